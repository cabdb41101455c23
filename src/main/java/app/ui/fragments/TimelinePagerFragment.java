/*
 * Shows the current card list in a swipeable pager and opens it at the card the caller asked for.
 * onCreateView builds the adapter over TypeStore.currentList with the child fragment manager, so
 * the page fragments belong to this fragment. onResume moves to the requested index each time the
 * fragment resumes.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.sylelix.paybook.paybookclub.R;

import app.api.TypeStore;
import app.rewards.DefaultPageTransformer;
import app.ui.adapter.CardsPagerAdapter;
import app.ui.binding.PagerBinding;

public final class TimelinePagerFragment extends Fragment {
    public CardsPagerAdapter adapter;
    public PagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_timeline_new, viewGroup, false);
        int missingId = R.id.view_pager;
        ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.view_pager);
        if (viewPager != null) {
            PagerBinding pagerBinding = new PagerBinding((RelativeLayout) inflate, viewPager);
            this.binding = pagerBinding;
            FragmentManager fragmentManager = getChildFragmentManager();
            this.adapter = new CardsPagerAdapter(fragmentManager, TypeStore.currentList, "Profile");
            // The true argument asks the ViewPager to draw pages in reverse order while the
            // transformer animates them.
            this.binding.pager.setPageTransformer(true, new DefaultPageTransformer());
            this.binding.pager.setAdapter(this.adapter);
            return this.binding.root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = this.getArguments();
        // Position is 0 when there are no arguments, and also when the bundle lacks CARD_NUMBER,
        // since getInt defaults to 0. Passing false makes the pager jump straight to the page, for
        // example card 3, without a scroll animation.
        int position = bundle == null ? 0 : bundle.getInt("CARD_NUMBER");
        this.binding.pager.setCurrentItem(position, false);
    }
}
