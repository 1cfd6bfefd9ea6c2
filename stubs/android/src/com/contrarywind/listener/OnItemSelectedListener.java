// Stand-in for wheelview's OnItemSelectedListener (library not served here): told when the user
// moves a WheelView to another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
