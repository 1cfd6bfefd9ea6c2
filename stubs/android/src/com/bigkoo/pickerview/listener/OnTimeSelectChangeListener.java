// Stand-in for Android-PickerView's OnTimeSelectChangeListener (library not served here): told
// the new date each time the user moves one of the picker's wheels.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
