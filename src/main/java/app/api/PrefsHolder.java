/*
 * Keeps the AppPreferences preferences object in a static field, read once when this class is
 * first initialized.
 */
package app.api;

import android.content.SharedPreferences;

public final class PrefsHolder {

    public static final PrefsHolder instance = null;
    public static SharedPreferences prefs = AppPreferences.getInstance().preferences;

    public PrefsHolder() {
    }

}
