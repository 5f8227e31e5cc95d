/*
 * Stand-in for Android-PickerView 4.1's OnOptionsSelectListener (not served by any registry): told the rows chosen
 * in an OptionsPickerView (one index a column) when its submit button is tapped.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
