/*
 * A vertical LinearLayout built in code: a FrameLayout taking the spare height for fragments, a
 * one-pixel divider, and a row of equally wide tabs. Callers chain init, the setters and
 * addTabItem. init must come first, because adding a tab sizes its icon from init's values and the
 * first tab commits a transaction through the stored FragmentManager. Each tab's click listener
 * passes its fixed index to select.
 */
package com.bribefen.ymd.payproject.tool.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A content area above a row of tabs (icon over title). Each tab's fragment is created on its first
 * selection and then shown or hidden. The shown fragment gets setMenuVisibility(true) and
 * setUserVisibleHint(true), the hidden one false, which the tab fragments rely on.
 */
public class BottomTabBar extends LinearLayout {
    /**
     * Its generated id is the container that select adds fragments into.
     */
    private final FrameLayout mContent;
    private final View mDivider;
    private final LinearLayout mTabRow;
    /**
     * A tab's position in this list is its index, fixed when it is added and captured by its click
     * listener.
     */
    private final List<Tab> mTabs = new ArrayList<>();
    /**
     * Null until init, and select dereferences it, so adding the first tab before init throws.
     */
    private FragmentManager mFragmentManager;
    /**
     * Icon size in pixels, or WRAP_CONTENT. It is read as each tab is added, so a later init does
     * not resize existing icons.
     */
    private int mImgWidth;
    private int mImgHeight;
    private int mSelectColor = Color.RED;
    private int mUnselectColor = Color.GRAY;
    /**
     * Title size in sp, applied only to tabs added after setFontSize.
     */
    private int mFontSize = 12;
    /**
     * Index of the shown tab. -1 means none yet, so the first select hides nothing.
     */
    private int mCurrent = -1;

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new FrameLayout(context);
        mContent.setId(View.generateViewId());
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mDivider = new View(context);
        mDivider.setBackgroundColor(0xFFDDDDDD);
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * imgWidth and imgHeight are the icon size in dp; 0 keeps the icon's own size.
     */
    public BottomTabBar init(FragmentManager fm, int imgWidth, int imgHeight) {
        mFragmentManager = fm;
        // Example: 24 dp at density 3.0 is 72 + 0.5, which dp() truncates to 72 px.
        mImgWidth = imgWidth > 0 ? dp(imgWidth) : LayoutParams.WRAP_CONTENT;
        mImgHeight = imgHeight > 0 ? dp(imgHeight) : LayoutParams.WRAP_CONTENT;
        return this;
    }

    public BottomTabBar setChangeColor(int selectColor, int unselectColor) {
        mSelectColor = selectColor;
        mUnselectColor = unselectColor;
        return this;
    }

    public BottomTabBar setFontSize(int sp) {
        mFontSize = sp;
        return this;
    }

    public BottomTabBar isShowDivider(boolean showDivider) {
        mDivider.setVisibility(showDivider ? VISIBLE : GONE);
        return this;
    }

    public BottomTabBar addTabItem(String title, int selectedIcon, int unselectedIcon, Class<? extends Fragment> fragmentClass) {
        final Tab tab = new Tab();
        tab.selectedIcon = selectedIcon;
        tab.unselectedIcon = unselectedIcon;
        tab.fragmentClass = fragmentClass;

        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, dp(5), 0, dp(5));
        tab.icon = new ImageView(getContext());
        item.addView(tab.icon, new LayoutParams(mImgWidth, mImgHeight));
        tab.title = new TextView(getContext());
        tab.title.setText(title);
        tab.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize);
        item.addView(tab.title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTabRow.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // Taken before the add, so tabs get 0, 1, 2 in the order they are added.
        final int index = mTabs.size();
        mTabs.add(tab);
        item.setOnClickListener(v -> select(index));
        // The first tab is selected at once, creating its fragment and committing a transaction.
        // Later tabs only get their unselected look.
        if (index == 0) {
            select(0);
        } else {
            style(tab, false);
        }
        return this;
    }

    private void select(int index) {
        // Tapping the shown tab does nothing, so its fragment is not added or shown again.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mCurrent >= 0) {
            Tab old = mTabs.get(mCurrent);
            ft.hide(old.fragment);
            old.fragment.setMenuVisibility(false);
            old.fragment.setUserVisibleHint(false);
            style(old, false);
        }
        Tab tab = mTabs.get(index);
        // Fragment.instantiate builds the fragment by class name and needs a public no-argument
        // constructor. Nothing here ever removes a fragment from the container.
        if (tab.fragment == null) {
            tab.fragment = Fragment.instantiate(getContext(), tab.fragmentClass.getName());
            ft.add(mContent.getId(), tab.fragment);
        } else {
            ft.show(tab.fragment);
        }
        tab.fragment.setMenuVisibility(true);
        tab.fragment.setUserVisibleHint(true);
        // commit() is asynchronous, so the add or show runs after this method returns. The styling
        // and the mCurrent update below take effect at once.
        ft.commit();
        style(tab, true);
        mCurrent = index;
    }

    private void style(Tab tab, boolean selected) {
        tab.icon.setImageResource(selected ? tab.selectedIcon : tab.unselectedIcon);
        tab.title.setTextColor(selected ? mSelectColor : mUnselectColor);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75 + 0.5, truncated to 14.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class Tab {
        int selectedIcon;
        int unselectedIcon;
        Class<? extends Fragment> fragmentClass;
        Fragment fragment;
        ImageView icon;
        TextView title;
    }
}
