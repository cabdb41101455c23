package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelix.paybook.paybookclub.AppController;

/**
 * Holds the app's preferences file "MyData".
 */
public final class AppPreferences {
    private static AppPreferences instance;

    private final Context context;
    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("MyData", Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance() {
        // The instance is rebuilt whenever AppController.instance is a different object, so the
        // preferences always come from the current one. synchronized keeps concurrent callers from
        // building two instances.
        if (instance == null || instance.context != AppController.instance) {
            instance = new AppPreferences(AppController.instance);
        }
        return instance;
    }
}
