/*
 * Converts dp to pixels using the density read once at construction, rounding to nearest: 3 dp at
 * density 1.5 is 4.5 + 0.5, cast to 5.
 */
package com.bribefen.ymd.util;

import android.content.Context;

public class DensityUtils {

    private final float density;

    public DensityUtils(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public int dip2px(float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }
}
