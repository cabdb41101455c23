/*
 * Wraps a Toolbar that holds a BalanceComponent, a logo and a stats text view. bind is the entry
 * point used by FormBinding and TimelineActivityBinding. It checks the three children in order and
 * throws naming the first absent one, then casts the given view to Toolbar and stores it twice, as
 * rootView and as toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.Balancer.BalanceComponent;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class ToolbarBalanceBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final BalanceComponent balance;

  @NonNull
  public final PBCTextView stats;

  @NonNull
  public final Toolbar toolbar;

  /**
   * logo is required by bind but not stored.
   */
  public ToolbarBalanceBinding(@NonNull Toolbar rootView, @NonNull BalanceComponent balance,
      @NonNull ImageView logo, @NonNull PBCTextView stats, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.balance = balance;
    this.stats = stats;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a Toolbar, or the cast after the checks throws ClassCastException. The
   * child checks run first, so a missing child is reported even when the type is also wrong.
   */
  @NonNull
  public static ToolbarBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance_placeholder;
      BalanceComponent balance = rootView.findViewById(R.id.balance_placeholder);
      if (balance == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.stats;
      PBCTextView stats = rootView.findViewById(R.id.stats);
      if (stats == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarBalanceBinding((Toolbar) rootView, balance, logo, stats, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
