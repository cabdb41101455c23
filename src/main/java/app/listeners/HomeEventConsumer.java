package app.listeners;

import app.api.ShowAppBrainsAd;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an interstitial ad in {@link HomeActivity} when a {@link ShowAppBrainsAd} event arrives.
 */
public final class HomeEventConsumer implements d.d.w.c_2 {
	/**
	 * Activity the interstitial is attached to and shown from.
	 */
	public final HomeActivity homeActivity;

	public HomeEventConsumer(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public final void h(Object event) {
		final HomeActivity activity = this.homeActivity;
		// Throws ClassCastException if the event is not a ShowAppBrainsAd.
		ShowAppBrainsAd adEvent = (ShowAppBrainsAd) event;

		Intrinsics.checkNotNullParameter(activity, "this$0");
		// A new builder for each event, so nothing is carried over between ads.
		c.c.s adBuilder = c.c.s.b();
		adBuilder.d(c.c.m.a("int-000000"));
		adBuilder.c(activity);
		adBuilder.e(activity);
	}

}
