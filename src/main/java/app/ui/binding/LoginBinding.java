package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

/**
 * Binding for the log-in form: country code, phone number and password.
 */
public final class LoginBinding implements ViewBinding {
    /**
     * A plain View rather than a layout type, so any root layout can be passed.
     */
    public final View rootView;
    public final CountryCodePicker loginCcp;
    public final EditText loginPhoneNo;
    public final EditText loginPassword;

    /**
     * All four views are stored as passed, and none is checked for null.
     */
    public LoginBinding(View rootView, CountryCodePicker loginCcp, EditText loginPhoneNo, EditText loginPassword) {
        this.rootView = rootView;
        this.loginCcp = loginCcp;
        this.loginPhoneNo = loginPhoneNo;
        this.loginPassword = loginPassword;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
