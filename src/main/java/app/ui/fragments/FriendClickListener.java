package app.ui.fragments;

import android.view.View;

import app.model.Friend;
import app.ui.adapter.FriendsAdapter;

/**
 * Row actions of the members list: the verify button opens the selfie verification of the member;
 * it reads "Verified" for an approved member and "Verify" otherwise.
 */
public final class FriendClickListener implements FriendsAdapter.FriendActionListener {
    public final FriendsFragment fragment;

    public FriendClickListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVerifyClick(Friend friend) {
        FriendsFragment.openSelfieVerify(fragment, friend);
    }

    @Override
    public int getButtonVisibility(Friend friend) {
        // The button is visible for every member, verified or not, so verified members can still
        // open selfie verification.
        return View.VISIBLE;
    }

    @Override
    public String getButtonText(Friend friend) {
        return friend.getApprovedStatus() ? "Verified" : "Verify";
    }
}
