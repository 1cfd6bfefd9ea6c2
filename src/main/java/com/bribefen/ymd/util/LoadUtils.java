/*
 * Wires RecyclerViews and SwipeRefreshLayouts for paged lists. loading and loadingasGridview set a
 * linear or grid layout manager and call the callback when the user scrolls forward while the last
 * item is in view; refresh calls it on pull-to-refresh. Both list setups also block touches on the
 * list while the given refresh layout is refreshing. setIndicator respaces the tabs of a
 * TabLayout, and WindowCallBack is the hook callers implement to load the next page or reload.
 */
package com.bribefen.ymd.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.bribefen.ymd.R;

import java.lang.reflect.Field;

public class LoadUtils {
    private boolean isLoading = false;
    /**
     * These managers are replaced on every call, and each scroll listener keeps the manager it was
     * created with.
     */
    private static LinearLayoutManager layoutManager;
    private static GridLayoutManager layoutManager_gv;
    /**
     * Reads the TabLayout's private mTabStrip through reflection and gives every tab equal weight
     * with the given dip margins on each side.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {

        Class<?> tabLayout = tabs.getClass();
        //通过反射拿到mTabStrip
        Field tabStrip = null;
        try {
            // The lookup uses this exact field name on the TabLayout class.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        //设置指示条
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        //左右间距
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        //将item的左右间隔padding设置为0，设置item的layout_margin，通过整体的layout_weight来设置各个item占的平分比例
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);

            // Padding is cleared so the margins alone set the gap between tabs.
            child.setPadding(0, 0, 0, 0);

            // Width 0 with weight 1 gives each tab an equal share of the strip's width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            params.leftMargin = left;
            params.rightMargin = right;

            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * @param context
     * @param swiperefresh
     * @param view
     * @param isHorizontal
     * @param callBack
     */
    public static void loading(Context context, SwipeRefreshLayout swiperefresh, RecyclerView view, boolean isHorizontal, WindowCallBack callBack) {
        if (isHorizontal) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            view.setLayoutManager(layoutManager);
        } else {
            layoutManager = new LinearLayoutManager(context);
            view.setLayoutManager(layoutManager);
        }
        // The local copy captures this call's manager, so the listener keeps using it after a
        // later call replaces the static field.
        final LinearLayoutManager layoutManager = LoadUtils.layoutManager;
        if (callBack != null) {
            view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // With 20 items the check below passes once findLastVisibleItemPosition
                    // returns 19, the final index.
                    int totalItemCount = layoutManager.getItemCount();
                    //dy > 0 表示向下滑动
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Fires on every forward scroll event while the last item is visible, so
                    // doWork can run several times per gesture and callers must guard against
                    // repeated loads. Horizontal lists check dx instead of dy.
                    if (lastVisibleItem >= totalItemCount - 1 && (isHorizontal ? dx : dy) > 0) {
                        callBack.doWork();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
        if (swiperefresh != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true while a refresh runs consumes the touch, so the list cannot
                    // be scrolled mid-refresh; false lets it handle touches as usual.
                    return swiperefresh.isRefreshing();
                }
            });
        }
    }

    /**
     * 类似GV的加载
     *
     * @param context
     * @param swiperefresh
     * @param view
     * @param colum
     * @param callBack
     */
    public static void loadingasGridview(Context context, SwipeRefreshLayout swiperefresh, RecyclerView view, int colum, WindowCallBack callBack) {
        // Same pattern as loading, on a grid with colum columns; only vertical movement (dy) can
        // trigger doWork, and the local copy below keeps this call's manager.
        layoutManager_gv = new GridLayoutManager(context, colum);
        view.setLayoutManager(layoutManager_gv);
        final GridLayoutManager layoutManager_gv = LoadUtils.layoutManager_gv;
        if (callBack != null) {
            view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int totalItemCount = layoutManager_gv.getItemCount();
//                    dy > 0 表示向下滑动
                    int lastVisibleItem = layoutManager_gv.findLastVisibleItemPosition();
                    if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                        callBack.doWork();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
        if (swiperefresh != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return swiperefresh.isRefreshing();
                }
            });
        }
    }

    /**
     * 刷新
     *
     * @param callBack
     */
    public static void refresh(Context context, SwipeRefreshLayout swipe, WindowCallBack callBack) {
        // Sets the spinner color and calls doWork on each pull. Nothing here stops the spinner, so
        // the caller must call setRefreshing(false) when its work ends.
        swipe.setColorSchemeColors(context.getResources().getColor(R.color.red));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callBack.doWork();
            }
        });
    }

    /**
     * A single hook used for both load-more and refresh, so one implementation can serve both.
     */
    public interface WindowCallBack {
        void doWork();
    }
}
