/*
 * Retrofit callback for one page of a profile's timeline posts. On a successful reply with a body
 * it makes the list visible. While the profile activity is resumed, it also appends the items to
 * both TypeStore.currentList and the activity's posts, stores the page count and refreshes the
 * adapter. On failure it shows a generic error and moves the page counter back. Both paths set
 * loadingPage to false.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.TypeStore;
import app.model.PaginatedResponse;
import app.model.Timeline;
import app.ui.common.AppUtils;
import app.ui.binding.PickerListBinding;
import app.util.Helpers;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class ProfilePostsCallback implements Callback<PaginatedResponse<Timeline>> {
    public final ProfileActivity activity;

    @Override
    public void onResponse(Call<PaginatedResponse<Timeline>> call, Response<PaginatedResponse<Timeline>> response) {
        // This is cleared before any check, so even an unsuccessful or empty reply leaves
        // loadingPage false.
        this.activity.loadingPage = false;
        // If Helpers.isSuccessful returns false or the body is null, the method ends with no
        // message and no change to the list.
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            PaginatedResponse<Timeline> paginatedResponse = response.body();
            if (paginatedResponse != null) {
                ProfileActivity profileActivity = this.activity;
                PickerListBinding pickerListBinding = profileActivity.binding;
                if (pickerListBinding != null) {
                    // The list is shown even when the screen is not resumed.
                    pickerListBinding.listView.setVisibility(View.VISIBLE);
                    if (profileActivity.isResumed) {
                        List<Timeline> items = paginatedResponse.getItems();
                        Intrinsics.checkNotNullParameter(items, "items");
                        // Items are added to TypeStore.currentList as well as to posts, so the two
                        // lists grow together page by page.
                        TypeStore.currentList.addAll(items);
                        List<Object> list = profileActivity.posts;
                        if (list != null) {
                            list.addAll(paginatedResponse.getItems());
                            // pageCount is replaced by the total page count from each reply, not
                            // added to.
                            profileActivity.pageCount = paginatedResponse.getPages();
                            RecyclerView.Adapter adapter = profileActivity.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("posts");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onFailure(Call<PaginatedResponse<Timeline>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        AppUtils.showGenericError(this.activity);
        this.activity.loadingPage = false;
        // The scroll listener moved page on before asking; step back so the failed page is asked again.
        if (this.activity.page > 1) {
            this.activity.page--;
        }
    }

    public ProfilePostsCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
