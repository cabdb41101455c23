/*
 * Sends one of two requests when the verify button in SelfieVerifyActivity is tapped, after
 * showing the progress view. When the activity's userId equals a fixed id, it calls paybookApprove
 * for memberId with the negation of the approved flag, and SelfieApproveCallback handles the
 * result. Otherwise it calls setRelation for userId with memberId, and SelfieRelationCallback
 * handles the result. Both branches build a client for the same base URL and enqueue the call, so
 * the click returns at once.
 */
package app.listeners;

import android.view.View;

import app.model.StatusResponse;
import app.network.api.ApiService;
import app.ui.binding.DetailBinding;
import app.model.ApproveRequest;
import app.model.RelationRequest;

import com.sylelix.paybook.paybookclub.activities.SelfieVerifyActivity;

import app.network.ApiClientFactory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Wire-up listener for the send/verify button in {@link SelfieVerifyActivity}.
 */
public final class SelfieVerifyClickListener implements View.OnClickListener {
	/**
	 * Used by {@code onClick(...)} to toggle progress and route API callbacks.
	 */
	public final SelfieVerifyActivity selfieActivity;

	public SelfieVerifyClickListener(SelfieVerifyActivity activity) {
		this.selfieActivity = activity;
	}

	@Override
	public final void onClick(View clickedView) {
		SelfieVerifyActivity activity = this.selfieActivity;

		Intrinsics.checkNotNullParameter(activity, "this$0");

		DetailBinding binding = activity.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			// Shown before the request; each callback hides it again.
			binding.progress.setVisibility(View.VISIBLE);
		}

		Call<StatusResponse> call;
		Callback<StatusResponse> callback;
		if (Intrinsics.areEqual(activity.userId, "36a66a")) {
			ApiService api = ApiClientFactory.create("https://api.app.example:8081/");
			String relationType = activity.memberId;
			// memberId must be set on this branch; a null value throws NullPointerException before
			// any request is made.
			Intrinsics.checkNotNull(relationType);
			// The request carries the opposite of the current flag: approved true sends false, and
			// false sends true.
			call = api.paybookApprove(relationType, new ApproveRequest(!activity.approved));
			callback = new SelfieApproveCallback(activity);
		} else {
			ApiService api = ApiClientFactory.create("https://api.app.example:8081/");
			String userId = activity.userId;
			Intrinsics.checkNotNull(userId);
			call = api.setRelation(userId, new RelationRequest(activity.memberId));
			callback = new SelfieRelationCallback(activity);
		}
		// enqueue runs the call off the main thread and delivers the result to the chosen
		// callback.
		call.enqueue(callback);

	}

}
