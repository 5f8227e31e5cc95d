/*
 * Holds the values of one product offer as plain strings, stored exactly as given with no parsing
 * or checking, plus a flag a caller toggles. Every getter returns the last value set, or null
 * before any setter runs.
 */
package com.solrino.ningxiangconnect.model;

/**
 * One cable-TV product offer that can be bought: a price entry of a product, and whether it is chosen.
 */
public class TVPayProduct {
    private String productName;
    private String productPrice;
    private String amount;
    private String monthQty;
    private String sku;
    /**
     * Starts false, so a new offer counts as not chosen until setSelected(true) is called.
     */
    private boolean selected;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMonthQty() {
        return monthQty;
    }

    public void setMonthQty(String monthQty) {
        this.monthQty = monthQty;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
