// Stand-in for Android-PickerView's CustomListener (library not served here): given the inflated
// custom layout of a picker while it is built.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
