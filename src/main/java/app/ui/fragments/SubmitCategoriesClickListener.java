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
    signupFragment.progressDialog = ProgressDialog.show(signupFragment.getContext(), "Please wait...", "Creating...", true);
    ProgressDialog progressDialog = signupFragment.progressDialog;
    if (progressDialog != null) {
      progressDialog.show();
    }
    Iterable $this$filter$iv = categories;
    Collection destination$iv$iv = new ArrayList();
    for (Object element$iv$iv : $this$filter$iv) {
      Category it = (Category) element$iv$iv;
      if (it.selected) destination$iv$iv.add(element$iv$iv);
    }
    Iterable $this$map$iv = (List) destination$iv$iv;
    Collection destination$iv$iv_ = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
    for (Object item$iv$iv : $this$map$iv) {
      Category it = (Category) item$iv$iv;
      destination$iv$iv_.add(it.value);
    }
    List selected = (List) destination$iv$iv_;
    ApiService api = ApiClientFactory.create("https://api.site.example:8081/");
    api.postContent(SessionManager.getRegistrationKey(), new ContentBoxRequest(selected)).enqueue(new ContentBoxCallback(signupFragment));
  }
}
