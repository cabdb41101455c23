/*
 * Starts the account activity when clicked, using the fragment's context; requireContext throws
 * IllegalStateException if the fragment is no longer attached when the click arrives.
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

public final class OpenAccountListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public OpenAccountListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        accountFragment.startActivity(new Intent(accountFragment.requireContext(), AccountActivity.class));
    }
}
