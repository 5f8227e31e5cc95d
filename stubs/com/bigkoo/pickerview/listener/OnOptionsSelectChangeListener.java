/*
 * Stand-in for Android-PickerView 4.1's OnOptionsSelectChangeListener (not served by any registry): told the rows
 * of an OptionsPickerView each time a wheel turns.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
