package com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /**
     * Per title, in the navigator's coordinates: the title's bounds and the bounds of its text.
     */
    void onPositionDataProvide(List<Rect> titleRects, List<Rect> contentRects);
}
