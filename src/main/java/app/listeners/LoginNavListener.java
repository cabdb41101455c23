package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sylelix.paybook.paybookclub.activities.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for login call-to-action inside a {@link PagerPageFragment}.
 */
public final class LoginNavListener implements View.OnClickListener {
	/**
	 * Used by {@code onClick(...)} when building intents.
	 */
	public final PagerPageFragment fragment;

	/**
	 * Holds the pager page whose host context the login intent uses.
	 */
	public LoginNavListener(PagerPageFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public final void onClick(View view) {
		final Fragment page = this.fragment;
		// Throws early if the captured fragment is null.
		Intrinsics.checkNotNullParameter(page, "this$0");
		// The page stays in place; this only adds login on top.
		page.startActivity(new Intent(page.getContext(), LoginActivity.class));
	}

}
