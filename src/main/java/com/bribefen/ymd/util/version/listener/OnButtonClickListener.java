/*
 * Told which update dialog button was pressed, as UPGRADE or CANCEL.
 */
package com.bribefen.ymd.util.version.listener;

public interface OnButtonClickListener {
    int UPGRADE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
