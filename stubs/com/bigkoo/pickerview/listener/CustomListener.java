/*
 * Stand-in for Android-PickerView 4.1's CustomListener (not served by any registry): given the custom layout that
 * TimePickerBuilder.setLayoutRes put in place of the title bar, to wire its own buttons (e.g. to returnData and
 * dismiss).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
