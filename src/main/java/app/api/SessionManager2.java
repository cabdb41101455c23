package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylelix.paybook.paybookclub.AppController;

/**
 * Holds the app's preferences file "MyData".
 */
public final class SessionManager2 {
    private static SessionManager2 instance;

    private final Context context;
    public final SharedPreferences preferences;

    private SessionManager2(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("MyData", Context.MODE_PRIVATE);
    }

    public static synchronized SessionManager2 getInstance() {
        if (instance == null || instance.context != AppController.instance) {
            instance = new SessionManager2(AppController.instance);
        }
        return instance;
    }
}
