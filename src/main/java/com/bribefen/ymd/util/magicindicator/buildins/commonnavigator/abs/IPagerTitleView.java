/*
 * Notified by the navigator on each selection, with its index and the title count.
 */
package com.bribefen.ymd.util.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeSelected(int index, int totalCount);
}
