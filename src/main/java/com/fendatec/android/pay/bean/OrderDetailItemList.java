package com.fendatec.android.pay.bean;

/**
 * One order line (PayActivity keeps a list of them for the order it pays).
 */
public class OrderDetailItemList {
}
