/*
 * Shows a share row with an animated button and, the first time the fragment resumes, opens the
 * system share chooser with a referral text. The text is formatted from a string resource using
 * the session's registration key and user name. The shared flag stops the chooser from reopening
 * when the fragment resumes again after the chooser closes.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import app.api.SessionManager;

public class ShareCardFragment extends Fragment {
    public boolean shared = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.share_card_row, container, false);
        PBCTextView shareNowButton = rootView.findViewById(R.id.share_now_button);
        if (shareNowButton == null) {
            // Fails before any animation starts, naming the missing button by its resource name.
            String resourceName = rootView.getResources().getResourceName(R.id.share_now_button);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a LinearLayout, otherwise this cast throws.
        LinearLayout linearLayout = (LinearLayout) rootView;
        shareNowButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale));
        return linearLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // shared lives only in this instance, so a newly created fragment starts at false and
        // opens the chooser again.
        if (!shared) {
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            String keyCode = SessionManager.getRegistrationKey();
            String userToken = SessionManager.getUserName();
            // The two session values fill the reference string's format arguments in this order,
            // key first and user name second.
            sendIntent.putExtra("android.intent.extra.TEXT", getString(R.string.reference, keyCode, userToken));
            startActivity(Intent.createChooser(sendIntent, "Share via"));
            shared = true;
            System.out.println("Share Fragment: On Resume");
        }
    }
}
