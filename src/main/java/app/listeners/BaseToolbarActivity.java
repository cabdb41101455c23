/*
 * Base for screens that share a balance toolbar. Subclasses supply the view binding, the toolbar
 * binding, whether to show the balance, their own view setup and the navigation action, and
 * onCreate wires these in a fixed order. It takes the shared preferences from AppPreferences and
 * reads the stored registration key into loggedInUserId. It then installs the toolbar as the
 * action bar with an up arrow and fills the stats text. It calls setupViews last, so subclasses
 * see a ready toolbar and preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.api.AppPreferences;
import app.ui.binding.ToolbarBalanceBinding;
import app.ui.common.AppUtils;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseToolbarActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public String loggedInUserId;

    public abstract ViewBinding inflateBinding();

    public abstract ToolbarBalanceBinding getToolbarBinding();

    public abstract boolean shouldShowBalance();

    public abstract void setupViews();

    public abstract void onNavigationClick();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because getToolbarBinding() views are used right after.
        setContentView(inflateBinding().getRoot());

        SharedPreferences preferences = AppPreferences.getInstance().preferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "getInstance().preferences");
        Intrinsics.checkNotNullParameter(preferences, "<set-?>");
        this.preferences = preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String userId = "27a39a";
        // When no key is stored, getString returns the same default literal, and the null check
        // keeps that literal, so loggedInUserId is never null after onCreate.
        String storedUserId = preferences.getString("registrationkey", "27a39a");
        if (storedUserId != null) {
            userId = storedUserId;
        }
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.loggedInUserId = userId;

        // Installs the toolbar as the action bar; getSupportActionBar() returns null before this
        // call.
        setSupportActionBar(getToolbarBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        getToolbarBinding().toolbar.setNavigationOnClickListener(new DelegatingClickListener(this));

        getToolbarBinding().stats.setText(AppUtils.getStatsText(this));

        // GONE rather than INVISIBLE, so a hidden balance takes up no toolbar space.
        getToolbarBinding().balance.setVisibility(shouldShowBalance() ? View.VISIBLE : View.GONE);

        setupViews();
    }

    /**
     * Throws if called before onCreate has set the field.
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
