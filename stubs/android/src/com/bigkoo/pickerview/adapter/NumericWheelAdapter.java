// Stand-in for Android-PickerView's NumericWheelAdapter (library not served here): the whole
// numbers minValue..maxValue, each followed by the label when one is given ("5" or "5月").
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Object> {
    private final int minValue;
    private final int maxValue;
    private final String label;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    public NumericWheelAdapter(int minValue, int maxValue, String label) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public Object getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            // An index out of range gives an empty string in this stub, while the library's
            // NumericWheelAdapter returns 0.
            return "";
        }
        int value = minValue + index;
        return label == null ? (Object) value : value + label;
    }

    @Override
    public int indexOf(Object o) {
        String s = String.valueOf(o);
        if (label != null && s.endsWith(label)) {
            s = s.substring(0, s.length() - label.length());
        }
        try {
            int index = Integer.parseInt(s.trim()) - minValue;
            return index >= 0 && index < getItemsCount() ? index : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
