/*
 * Keeps references to views inside a ScrollView: a title, two PBCEditText fields, an icon, three
 * labels and an image. It has no inflate or bind step, so a caller creates the views and hands
 * each one to the constructor, and getRoot returns the ScrollView that wraps them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class ContentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final PBCTextView title;

  @NonNull
  public final PBCEditText inputField;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PBCEditText secondInput;

  @NonNull
  public final PBCTextView label1;

  @NonNull
  public final PBCTextView label2;

  @NonNull
  public final PBCTextView label3;

  @NonNull
  public final ImageView image;

  /**
   * caption and inputLayout are required by the signature but dropped, so the TextInputLayout
   * can't be reached from here. label1 to label3 share a type with title, so swapping them at a
   * call site compiles without error.
   */
  public ContentBinding(@NonNull ScrollView rootView, @NonNull PBCTextView title,
      @NonNull PBCEditText inputField, @NonNull PBCTextView caption,
      @NonNull AppCompatImageView icon, @NonNull PBCEditText secondInput,
      @NonNull TextInputLayout inputLayout, @NonNull PBCTextView label1, @NonNull PBCTextView label2,
      @NonNull PBCTextView label3, @NonNull ImageView image) {
    this.rootView = rootView;
    this.title = title;
    this.inputField = inputField;
    this.icon = icon;
    this.secondInput = secondInput;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
