package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.api.SessionManager2;
import app.ui.binding.ToolbarBalanceBinding;
import app.ui.common.AppUtils;
import b.b.c.ActionBar;
import b.b.c.AppCompatActivity;
import b.c0.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for screens with a balance toolbar; subclasses supply the binding and choose whether the
 * balance shows.
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public String loggedInUserId;

    public abstract ViewBinding inflateBinding();

    public abstract ToolbarBalanceBinding getBinding();

    public abstract boolean shouldShowBalance();

    public abstract void setupViews();

    public abstract void loadContent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because getBinding() views are used right after.
        setContentView(inflateBinding().b());

        SharedPreferences SharedPreferences = SessionManager2.getInstance().preferences;
        Intrinsics.checkNotNullExpressionValue(SharedPreferences, "getInstance().preferences");
        Intrinsics.checkNotNullParameter(SharedPreferences, "<set-?>");
        this.preferences = SharedPreferences;
        if (SharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String userId = "27a39a";
        // Without a stored key the fallback id is used, so loggedInUserId is never null after
        // onCreate.
        String storedUserId = SharedPreferences.getString("registrationkey", "27a39a");
        if (storedUserId != null) {
            userId = storedUserId;
        }
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.loggedInUserId = userId;

        // Installs the toolbar as the action bar; s() returns null before this call.
        C(getBinding().toolbar);
        ActionBar actionBar = s();
        if (actionBar != null) {
            actionBar.n(true);
            actionBar.o(true);
        }
        getBinding().toolbar.setNavigationOnClickListener(new ToolbarNavigationClickListener(this));

        getBinding().statsText.setText(AppUtils.getStatsText(this));

        getBinding().balanceLayout.setVisibility(shouldShowBalance() ? View.VISIBLE : View.GONE);

        // Content loads last, once preferences, user id and toolbar are ready.
        loadContent();
    }

    /**
     * Throws if called before onCreate has set the id.
     */
    public final String getLoggedInUserId() {
        String loggedInUserId = this.loggedInUserId;
        if (loggedInUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loggedInUserId");
            throw null;
        }
        return loggedInUserId;
    }
}
