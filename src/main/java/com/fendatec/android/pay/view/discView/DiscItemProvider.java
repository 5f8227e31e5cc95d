/*
 * Single-method contract for objects that can supply a DiscItem.
 */
package com.fendatec.android.pay.view.discView;

public interface DiscItemProvider {

    DiscItem getDiscItem();
}
