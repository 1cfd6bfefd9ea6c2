/*
 * Backs a ViewPager with a list of BaseFragment objects supplied by the caller.
 */
package com.bribefen.ymd.payproject.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bribefen.ymd.payproject.base.BaseFragment;

import java.util.List;

/**
 * Serves the given fragments as pager pages, in list order.
 */
public class NewMainFrgAdp extends FragmentPagerAdapter {
    private List<BaseFragment> list;

    public NewMainFrgAdp(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        // The list is held by reference, so changing it after construction changes what getCount
        // and getItem return.
        this.list = list;
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
