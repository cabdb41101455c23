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
        AccountFragment this$0 = this.fragment;
        this$0.startActivity(new Intent(this$0.requireContext(), AccountActivity.class));
    }
}
