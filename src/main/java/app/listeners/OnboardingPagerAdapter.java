/*
 * Supplies exactly four fragment pages to a view pager. All pages are created and given their
 * arguments in the constructor, and getItem only looks them up by index, so the same instances are
 * returned on every call.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends FragmentPagerAdapter {

    public final int pageCount = 4;

    public final ArrayList<PagerPageFragment> pages;

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        ArrayList<PagerPageFragment> pageList = new ArrayList<>(this.pageCount);
        this.pages = pageList;
        int position = 0;
        // The position is incremented before it is stored, so the POSITION arguments run 1 to 4
        // while list indexes run 0 to 3; getItem(0) returns the page whose POSITION is 1.
        do {
            position++;
            PagerPageFragment pagerPageFragment = new PagerPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", position);
            pagerPageFragment.setArguments(bundle);
            pageList.add(pagerPageFragment);
        } while (position < this.pageCount);
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside 0..3 throws IndexOutOfBoundsException from the list.
        return this.pages.get(position);
    }
}
