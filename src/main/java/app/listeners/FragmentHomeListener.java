/*
 * Starts HomeActivity from a pager page in guest mode. The click turns on the static
 * SessionManager.demoMode flag and then launches the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.api.SessionManager;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Guest-mode entry point for users who want to explore without signing in.
 */
public final class FragmentHomeListener implements View.OnClickListener {
	public final PagerPageFragment fragment;

	public FragmentHomeListener(PagerPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		final Fragment page = this.fragment;
		Intrinsics.checkNotNullParameter(page, "this$0");
		// The flag is set before startActivity, so it is already true when the new screen is
		// created.
		SessionManager.demoMode = true;
		page.startActivity(new Intent(page.getContext(), HomeActivity.class));
	}
}
