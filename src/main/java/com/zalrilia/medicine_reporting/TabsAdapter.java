/*
 * Creates a new fragment each time the pager needs a page, while the state pager adapter saves and
 * destroys pages that move out of range.
 */
package com.zalrilia.medicine_reporting;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalrilia.medicine_reporting.fragment.CreateEngagementFragment;
import com.zalrilia.medicine_reporting.fragment.ViewContactsFragment;

/**
 * The pages of LinkFragment: creating an engagement, then the contacts.
 */
public class TabsAdapter extends FragmentStatePagerAdapter {
    private final int tabCount;

    public TabsAdapter(FragmentManager fragmentManager, int tabCount) {
        // Only the visible page is moved to resumed; neighbouring pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the engagement form and every other position gets a contacts page, so when
        // tabCount exceeds 2 each page past the second is also contacts.
        return position == 0 ? new CreateEngagementFragment() : new ViewContactsFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
