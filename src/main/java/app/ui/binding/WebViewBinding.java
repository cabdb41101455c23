package app.ui.binding;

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
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * Holds a web-view screen's views; caption and container are accepted but not kept in fields.
 */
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
  public final PBCEditText webUrl;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are in a different order from the fields; webView comes second, right after
   * rootView.
   */
  public WebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView,
      @NonNull PBCTextView title, @NonNull ScrollView scroll, @NonNull PBCEditText webUrl,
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
    this.webUrl = webUrl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
