/*
 * Dialog button handler that finishes SplashScreenActivity whichever button it is attached to;
 * neither the dialog nor which is read.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes {@link SplashScreenActivity} when its dialog button is clicked.
 */
public final class SplashExitListener implements DialogInterface.OnClickListener {
	public final SplashScreenActivity splashActivity;

	public SplashExitListener(SplashScreenActivity activity) {
	this.splashActivity=activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Activity activity = this.splashActivity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.finish();
	}
}
