/*
 * A mutable carrier that is filled field by field through setters and then serialized as a whole,
 * so every field added here must also be Serializable. Amounts and codes alike are Strings, and
 * payType is the only number.
 */
package com.solrino.ningxiangconnect.model;

import java.io.Serializable;

/**
 * What the cable-TV card lookup found, handed from the search screen to the payment screen.
 */
public class TVPayParams implements Serializable {
    /**
     * payType is an int chosen by the caller. This class gives its values no meaning, and it is 0
     * until set.
     */
    private int payType;
    private String customerName;
    private String customerCode;
    private String areaid;
    /**
     * Unlike most fields here, smartCardCode and userCode have no counterpart in
     * TVCustomerInfoBean's data.
     */
    private String smartCardCode;
    private String city;
    /**
     * balance is a String, so a caller comparing or adding amounts has to parse it first.
     */
    private String balance;
    private String productName;
    private String userCode;
    private String sku;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getSmartCardCode() {
        return smartCardCode;
    }

    public void setSmartCardCode(String smartCardCode) {
        this.smartCardCode = smartCardCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
