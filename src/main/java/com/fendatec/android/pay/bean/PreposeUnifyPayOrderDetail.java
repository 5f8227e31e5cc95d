/*
 * Gson reads only unitName from each detail in the reply and ignores the other keys.
 */
package com.fendatec.android.pay.bean;

/**
 * One line of an order to pay: the unit (merchant or service) it is paid to.
 */
public class PreposeUnifyPayOrderDetail {
    private String unitName;

    public String getUnitName() {
        return unitName;
    }
}
