/*
 * Inflates the layout without a parent and collects thirteen child views by id. inflate is the
 * only factory here: it passes each findViewById result straight into the constructor in parameter
 * order, and getRoot returns the RelativeLayout at the top of the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * Holds the selfie verification screen's views (layout activity_selfie_verify): back, image and icon show the
 * first, second and third selfie; all thirteen constructor parameters are stored.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final PBCButton button;

  @NonNull
  public final PBCTextView footer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final PBCTextView label;

  @NonNull
  public final PBCTextView loading;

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

  /**
   * Arguments arrive in a different order from the fields: button, scroll and title come before
   * back. A caller passing views by hand must follow this list, since eight of the arguments share
   * a type with another.
   */
  public DetailBinding(@NonNull RelativeLayout rootView, @NonNull PBCButton button,
      @NonNull ScrollView scroll, @NonNull PBCTextView title, @NonNull AppCompatImageView back,
      @NonNull PBCTextView label, @NonNull PBCTextView loading, @NonNull PBCTextView footer,
      @NonNull ProgressBar progress, @NonNull AppCompatImageView image,
      @NonNull PBCTextView subtitle, @NonNull AppCompatImageView icon,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.scroll = scroll;
    this.title = title;
    this.back = back;
    this.label = label;
    this.loading = loading;
    this.footer = footer;
    this.progress = progress;
    this.image = image;
    this.subtitle = subtitle;
    this.icon = icon;
    this.toolbar = toolbar;
  }

  /**
   * Takes only an inflater, so the result is never attached to a parent here, and placing getRoot
   * in a container is left to the caller.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root, the layout_ attributes of the top element are not turned into
    // LayoutParams, as is standard for LayoutInflater, and attachToRoot has no effect.
    View root = inflater.inflate(R.layout.activity_selfie_verify, null, false);
    // No lookup is checked for null. Because the generic findViewById is cast to each parameter's
    // type at this call, a child of another type fails here with ClassCastException, while a
    // missing child is passed on as null.
    return new DetailBinding((RelativeLayout) root, root.findViewById(R.id.button), root.findViewById(R.id.scroll),
        root.findViewById(R.id.title), root.findViewById(R.id.back), root.findViewById(R.id.label),
        root.findViewById(R.id.loading), root.findViewById(R.id.footer), root.findViewById(R.id.progress),
        root.findViewById(R.id.image), root.findViewById(R.id.subtitle), root.findViewById(R.id.icon),
        root.findViewById(R.id.toolbar));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
