/*
 * Gives field access to the views of a drawer screen, with the root DrawerLayout returned by
 * getRoot. The constructor only stores references and keeps nine of its sixteen arguments. What
 * each field refers to depends on the position the caller fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.Balancer.BalanceComponent;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.components.menu.CircularMenu;

public final class DrawerHomeBinding implements ViewBinding {
    public final ImageView avatarImage;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final AppCompatImageView menuIcon;
    public final PBCTextView nameText;
    public final DrawerLayout rootView;
    public final PBCTextView statusText;
    /**
     * drawerLayout comes from its own argument, the fourth, not from rootView; the code does not
     * require the two to be the same object.
     */
    public final DrawerLayout drawerLayout;

    /**
     * The balance component, circular menu, toolbar, frame layout, the first two image views and
     * the second linear layout get no field, so they can be reached only through the root view.
     */
    public DrawerHomeBinding(DrawerLayout rootView, BalanceComponent balanceComponent, CircularMenu circularMenu, DrawerLayout drawerLayout, ProgressBar progressBar, ImageView imageView, LinearLayout contentLayout, LinearLayout linearLayout2, RecyclerView listView, ImageView imageView2, ImageView avatarImage, PBCTextView nameText, FrameLayout frameLayout, AppCompatImageView menuIcon, PBCTextView statusText, Toolbar toolbar) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.menuIcon = menuIcon;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
