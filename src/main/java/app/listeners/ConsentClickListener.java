package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentClickListener implements View.OnClickListener {
    public final PagerPageFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment must be attached: startActivity on a detached fragment throws
        // IllegalStateException, and getContext() would be null.
        fragment.startActivity(new Intent(fragment.getContext(), UserConsentActivity.class));
    }

    public ConsentClickListener(PagerPageFragment fragment) {
        this.fragment = fragment;
    }
}
