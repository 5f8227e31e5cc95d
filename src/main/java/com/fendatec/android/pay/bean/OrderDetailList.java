package com.fendatec.android.pay.bean;

/**
 * A group of order lines (PayActivity keeps a list of them for the order it pays).
 */
public class OrderDetailList {
}
