/*
 * Wraps views under a LinearLayout root: title and subtitle text, a CheckBox and the githubAgree
 * PBCButton. It can only be built by passing views to the constructor, and getRoot returns that
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class AgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final PBCButton githubAgree;

  @NonNull
  public final PBCTextView subtitle;

  @NonNull
  public final PBCTextView title;

  /**
   * The footer argument is taken but not stored, so it can't be reached through this object.
   */
  public AgreementBinding(@NonNull LinearLayout rootView, @NonNull PBCTextView title,
      @NonNull PBCTextView subtitle, @NonNull PBCTextView footer, @NonNull PBCButton githubAgree,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.githubAgree = githubAgree;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
