package app.listeners;

import app.model.UpdateUserRequest;
import com.sylelix.paybook.paybookclub.activities.ProfileUpdateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler for the profile image upload: given the uploaded image URL, it sends the profile
 * update with the names read when save was tapped.
 */
public final class ProfileUploadSuccessHandler extends Lambda implements Function1 {
    public final ProfileUpdateActivity activity;
    /**
     * The names are captured at click time, so edits made to the form during the upload do not
     * reach this request.
     */
    public final String firstName;
    public final String lastName;

    public ProfileUploadSuccessHandler(ProfileUpdateActivity activity, String firstName, String lastName) {
        super(1);
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public Object invoke(Object value) {
        String url = (String) value;
        // A null URL fails here, and no update is sent.
        Intrinsics.checkNotNullParameter(url, "url");
        this.activity.updateProfile(new UpdateUserRequest(firstName, lastName, url));
        return Unit.INSTANCE;
    }
}
