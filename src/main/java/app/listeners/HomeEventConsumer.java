/*
 * RxJava consumer that reacts to each ShowAppBrainsAd event by building an AppBrain interstitial
 * with a fixed custom ad id, preloading it for HomeActivity and showing it straight away.
 */
package app.listeners;

import app.api.ShowAppBrainsAd;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an interstitial ad in {@link HomeActivity} when a {@link ShowAppBrainsAd} event arrives.
 */
public final class HomeEventConsumer implements io.reactivex.functions.Consumer {
	public final HomeActivity homeActivity;

	public HomeEventConsumer(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public final void accept(Object event) {
		final HomeActivity activity = this.homeActivity;
		// The cast throws ClassCastException if any other event type reaches this consumer.
		ShowAppBrainsAd adEvent = (ShowAppBrainsAd) event;

		Intrinsics.checkNotNullParameter(activity, "this$0");
		com.appbrain.InterstitialBuilder adBuilder = com.appbrain.InterstitialBuilder.create();
		adBuilder.setAdId(com.appbrain.AdId.custom("int-000000"));
		adBuilder.preload(activity);
		adBuilder.show(activity);
	}

}
