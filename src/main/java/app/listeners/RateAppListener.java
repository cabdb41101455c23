package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the app's store page from a dialog shown in {@link SplashScreenActivity}.
 */
public final class RateAppListener implements DialogInterface.OnClickListener {
	public final SplashScreenActivity splashActivity;

	public RateAppListener(SplashScreenActivity activity) {
		this.splashActivity =activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Activity activity = this.splashActivity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		// The dialog is cancelled before leaving, so it does not stay open behind the store page.
		dialog.cancel();
		String packageName = activity.getPackageName();
		try {
			activity.startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse(Intrinsics.stringPlus("market://details?id=", packageName))));
		} catch (Exception e) {
			// No store app available: fall back to the web page
			activity.startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", packageName))));
		}
	}

}
