/*
 * Inflates activity_report and binds its views after checking that each of ten ids is present.
 * inflate walks the ids in a fixed order inside a labelled block and records the current id before
 * each lookup. The first null breaks out to a NullPointerException naming that id; otherwise the
 * constructor receives every view. The rlHeader Toolbar is verified but not kept as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class ReportActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PBCTextView description;

  @NonNull
  public final PBCEditText descriptionInput;

  @NonNull
  public final FlexboxLayout reasonFlex;

  @NonNull
  public final PBCTextView header;

  @NonNull
  public final ImageView postPic;

  @NonNull
  public final PBCTextView reasonHeader;

  @NonNull
  public final PBCButton submitButton;

  @NonNull
  public final PBCTextView titleText;

  /**
   * Argument order follows the alphabetical order of the layout ids checked in inflate, not the
   * field names. For example, descriptionInput comes from et_description and titleText comes from
   * title.
   */
  public ReportActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull PBCTextView description, @NonNull PBCEditText descriptionInput,
      @NonNull FlexboxLayout reasonFlex, @NonNull PBCTextView header, @NonNull ImageView postPic,
      @NonNull PBCTextView reasonHeader, @NonNull Toolbar rlHeader, @NonNull PBCButton submitButton,
      @NonNull PBCTextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.description = description;
    this.descriptionInput = descriptionInput;
    this.reasonFlex = reasonFlex;
    this.header = header;
    this.postPic = postPic;
    this.reasonHeader = reasonHeader;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is never attached here, and the top element must be a
    // LinearLayout for the cast at the end.
    View rootView = inflater.inflate(R.layout.activity_report, null, false);
    int id;
    missingId: {
      // Each step repeats the id constant in findViewById instead of reading id. When adding a
      // view, both places must use the same constant, or the message names a different resource
      // from the one that was missing.
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      PBCTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.et_description;
      PBCEditText descriptionInput = rootView.findViewById(R.id.et_description);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.flex;
      FlexboxLayout reasonFlex = rootView.findViewById(R.id.flex);
      if (reasonFlex == null) {
        break missingId;
      }

      id = R.id.header;
      PBCTextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.post_pic;
      ImageView postPic = rootView.findViewById(R.id.post_pic);
      if (postPic == null) {
        break missingId;
      }

      id = R.id.reason_header;
      PBCTextView reasonHeader = rootView.findViewById(R.id.reason_header);
      if (reasonHeader == null) {
        break missingId;
      }

      // The Toolbar is not kept, but its lookup must still succeed: a layout without rlHeader
      // makes inflate throw.
      id = R.id.rlHeader;
      Toolbar rlHeader = rootView.findViewById(R.id.rlHeader);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.submit;
      PBCButton submitButton = rootView.findViewById(R.id.submit);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      PBCTextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The argument order must match the
      // constructor, where header, reasonHeader, description and titleText all share the
      // PBCTextView type.
      return new ReportActivityBinding((LinearLayout) rootView, back, description, descriptionInput,
          reasonFlex, header, postPic, reasonHeader, rlHeader, submitButton, titleText);
    }
    // Example: if back through post_pic resolve and reason_header is absent, id holds
    // R.id.reason_header, and getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
