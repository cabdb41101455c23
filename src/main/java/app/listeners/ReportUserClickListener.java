/*
 * Opens the report-user screen from a profile. It packs the profile's user id, a name, an about
 * text and a display name into a ReportUserUIData extra named "user".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import app.model.UserDetail;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;
import com.sylelix.paybook.paybookclub.activities.ReportUserActivity;
import com.sylelix.paybook.paybookclub.models.ReportUserUIData;
import kotlin.jvm.internal.Intrinsics;

public final class ReportUserClickListener implements View.OnClickListener {
  public final ProfileActivity activity;
  public final UserDetail user;

  @Override
  public final void onClick(View view) {
    ProfileActivity activity = this.activity;
    UserDetail user = this.user;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(user, "$user");
    Intent intent = new Intent(activity, ReportUserActivity.class);
    String safeDisplayName;
    String userId = activity.userId;
    // The activity's userId must already be set; otherwise an uninitialized-property exception is
    // thrown and no screen opens.
    if (userId == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userId");
      throw null;
    } else {
      String userName = user.getName();
      // The profile's name is preferred and the user id is the fallback. A user with a null name
      // and id "42" is therefore reported with name "42".
      String name = userName != null ? userName : activity.userId;
      if (name == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
      } else {
        String aboutMe = user.getAboutMe();
        // A null about text and a null display name both become empty strings, so the extra never
        // holds null for these fields.
        if (aboutMe == null) {
          aboutMe = "";
        }
        String displayName = activity.displayName;
        if (displayName != null) {
          safeDisplayName = displayName;
        } else {
          safeDisplayName = "";
        }
        // ReportUserUIData is put with putExtra, so it must be a type an Intent extra accepts.
        intent.putExtra("user", new ReportUserUIData(userId, name, aboutMe, safeDisplayName));
        activity.startActivity(intent);
      }
    }
  }

  public ReportUserClickListener(ProfileActivity activity, UserDetail user) {
    this.activity = activity;
    this.user = user;
  }
}
