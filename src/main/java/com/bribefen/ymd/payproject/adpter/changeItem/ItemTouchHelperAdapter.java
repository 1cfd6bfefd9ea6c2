/*
 * Declares four callbacks an adapter implements to react when a holder moves onto another holder,
 * or is dismissed, selected or cleared.
 */
package com.bribefen.ymd.payproject.adpter.changeItem;

import android.support.v7.widget.RecyclerView;

public interface ItemTouchHelperAdapter {
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    void onItemDissmiss(RecyclerView.ViewHolder holder);

    void onItemSelect(RecyclerView.ViewHolder holder);

    void onItemClear(RecyclerView.ViewHolder holder);

}
