/*
 * Shows a two-tab ViewPager whose pages come from TabsAdapter. The static LF holds the latest
 * instance, and changeTab moves the pager to a given page index.
 */
package com.zalrilia.medicine_reporting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class LinkFragment extends Fragment {

    TabLayout tabLayout;
    ViewPager viewPager;

    public  static LinkFragment  LF;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view =  inflater.inflate(R.layout.fragment_link, container, false);

        LF = this;
        tabLayout = view.findViewById(R.id.tab_layout);
        // Both tabs have empty titles. Their count, 2, is passed to TabsAdapter as the number of
        // pages.
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = view.findViewById(R.id.view_pager);

        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both pages alive while the other one is showing.
        viewPager.setOffscreenPageLimit(2);


        return  view;

    }

    public void changeTab(Integer change){
        viewPager.setCurrentItem(change);
    }

}
