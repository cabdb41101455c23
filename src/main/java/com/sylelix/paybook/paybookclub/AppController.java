/*
 * Keeps the running Application object in a static field once the process starts.
 */
package com.sylelix.paybook.paybookclub;

import android.app.Application;

public class AppController extends Application {
    public static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
