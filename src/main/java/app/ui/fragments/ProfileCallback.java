/*
 * Retrofit callback that stores a FlagCounts summary on an AccountFragment and binds it to the
 * screen. It does this both when the request succeeds and when it fails.
 */
package app.ui.fragments;

import app.model.FlagCounts;
import app.util.Helpers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCallback implements Callback<FlagCounts> {
  public final AccountFragment holder;

  public ProfileCallback(AccountFragment holder) {
    this.holder = holder;
  }

  @Override public void onResponse(Call<FlagCounts> call, Response<FlagCounts> response) {
    if (Helpers.isSuccessful(call, "call", response, "response")) {
      AccountFragment fragment = holder;
      FlagCounts body = response.body();
      // A null body is replaced with an empty FlagCounts, so bindSummary always receives an
      // object.
      FlagCounts summary = body != null ? body : new FlagCounts();
      fragment.earningsSummary = summary;
      AccountFragment.bindSummary(fragment, summary);
    }
  }

  @Override public void onFailure(Call<FlagCounts> call, Throwable t) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(t, "t");
    AccountFragment fragment = holder;
    // On failure, any earlier summary is replaced with an empty one, so the screen shows empty
    // counts rather than stale ones.
    AccountFragment.bindSummary(fragment, fragment.earningsSummary = new FlagCounts());
  }
}
