/*
 * Inflates activity_comment, checks fifteen ids and builds a binding that keeps fourteen views,
 * among them a WebView, an input, a FlexboxLayout and a Toolbar. inflate fills a View array in the
 * same order as the id array, then casts each slot to the type the constructor expects at that
 * position. caption and container are checked but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final PBCButton button;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final PBCTextView footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PBCTextView label;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final PBCTextView subtitle;

  @NonNull
  public final PBCTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PBCEditText input;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order is the order of the ids array in inflate, so changing one means changing the
   * other and the matching cast index as well.
   */
  public WebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView,
      @NonNull PBCTextView title, @NonNull ScrollView scroll, @NonNull PBCEditText input,
      @NonNull FlexboxLayout flex, @NonNull PBCTextView label, @NonNull ImageView image,
      @NonNull PBCTextView subtitle, @NonNull ProgressBar progress, @NonNull PBCTextView caption,
      @NonNull AppCompatImageView back, @NonNull PBCTextView footer, @NonNull PBCButton button,
      @NonNull RelativeLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.flex = flex;
    this.footer = footer;
    this.image = image;
    this.label = label;
    this.progress = progress;
    this.scroll = scroll;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.input = input;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates activity_comment; every view is required, and the first one missing is named. */
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_comment, null, false);
    // Index i here lines up with v[i] and with constructor argument i+2. For example, ids[3] is
    // R.id.input, so v[3] is cast to PBCEditText and becomes input, the fifth argument.
    int[] ids = {R.id.web_view, R.id.title, R.id.scroll, R.id.input, R.id.flex, R.id.label, R.id.image,
        R.id.subtitle, R.id.progress, R.id.caption, R.id.back, R.id.footer, R.id.button, R.id.container, R.id.toolbar};
    // Sized from ids, so both arrays always have the same length.
    View[] v = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Assigns and tests in one step. The loop stops at the first null, so later ids are never
      // looked up and the message names the earliest missing view in array order.
      if ((v[i] = root.findViewById(ids[i])) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // The casts run only after all fifteen views are found. A view whose real type differs from
    // its slot's cast throws ClassCastException instead of the missing-view message.
    return new WebViewBinding((RelativeLayout) root, (WebView) v[0], (PBCTextView) v[1], (ScrollView) v[2],
        (PBCEditText) v[3], (FlexboxLayout) v[4], (PBCTextView) v[5], (ImageView) v[6], (PBCTextView) v[7],
        (ProgressBar) v[8], (PBCTextView) v[9], (AppCompatImageView) v[10], (PBCTextView) v[11], (PBCButton) v[12],
        (RelativeLayout) v[13], (Toolbar) v[14]);
  }
}
