/*
 * Sends the categories picked during signup to the server. It shows a blocking progress dialog
 * stored on the SignupFragment. It keeps only the Category items whose selected flag is set and
 * maps them to their value fields. These are posted in a ContentBoxRequest with the registration
 * key, and the response goes to a ContentBoxCallback holding the same fragment.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.view.View;

import app.api.SessionManager;
import app.network.ApiClientFactory;
import app.network.api.ApiService;
import com.sylelix.paybook.paybookclub.models.ContentBoxRequest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitCategoriesClickListener implements View.OnClickListener {
  public final SignupFragment owner;

  public final List categories;

  public SubmitCategoriesClickListener(SignupFragment owner, List categories) {
    this.owner = owner;
    this.categories = categories;
  }

  @Override public final void onClick(View view) {
    SignupFragment signupFragment = owner;
    Iterable categories = this.categories;
    Intrinsics.checkNotNullParameter(signupFragment, "this$0");
    Intrinsics.checkNotNullParameter(categories, "$categories");
    // The dialog reference is kept on the fragment, where the callback given that fragment can
    // reach it.
    signupFragment.progressDialog = ProgressDialog.show(signupFragment.getContext(), "Please wait...", "Creating...", true);
    ProgressDialog progressDialog = signupFragment.progressDialog;
    if (progressDialog != null) {
      progressDialog.show();
    }
    Collection selectedCategories = new ArrayList();
    for (Object element : categories) {
      Category category = (Category) element;
      if (category.selected) selectedCategories.add(element);
    }
    // Example: four categories with the second and fourth selected give a list of those two values
    // in their original order. With none selected, an empty list is sent.
    Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedCategories, 10));
    for (Object item : selectedCategories) {
      Category category = (Category) item;
      values.add(category.value);
    }
    List selected = (List) values;
    ApiService api = ApiClientFactory.create("https://api.site.example:8081/");
    api.postContent(SessionManager.getRegistrationKey(), new ContentBoxRequest(selected)).enqueue(new ContentBoxCallback(signupFragment));
  }
}
