/*
 * Carries one order's display fields, all as strings, and lets them travel between Android
 * components as a Parcelable. writeToParcel puts all eighteen fields into a single string array,
 * and the Parcel constructor reads them back by index, so the two orders must match exactly. The
 * only constructor reads from a Parcel, and no setters exist.
 */
package com.fendatec.android.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order as the server lists it (amounts as shown, in yuan).
 */
public class OrderInfo implements Parcelable {
    private String merchantFullName;
    private String amount;
    private String stateDesc;
    private String subject;
    private String updateTime;
    private String productCodeDesc;
    private String refundAmount;
    private String outTradeNo;
    private String platTradeNo;
    private String thirdTradeNo;
    private String channelTradeNo;
    private String merchantCode;
    private String storeFullName;
    private String storeCode;
    private String operatorName;
    private String operatorId;
    private String institutionName;
    private String attach;

    /**
     * Index i of the array must hold the field written at index i in writeToParcel; for example,
     * values[1] is amount because amount is second there. An array shorter than eighteen entries
     * throws ArrayIndexOutOfBoundsException.
     */
    protected OrderInfo(Parcel in) {
        String[] values = in.createStringArray();
        merchantFullName = values[0];
        amount = values[1];
        stateDesc = values[2];
        subject = values[3];
        updateTime = values[4];
        productCodeDesc = values[5];
        refundAmount = values[6];
        outTradeNo = values[7];
        platTradeNo = values[8];
        thirdTradeNo = values[9];
        channelTradeNo = values[10];
        merchantCode = values[11];
        storeFullName = values[12];
        storeCode = values[13];
        operatorName = values[14];
        operatorId = values[15];
        institutionName = values[16];
        attach = values[17];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing one array keeps all fields, nulls included, in a fixed order. A new field must
        // be added at the same index on both sides.
        dest.writeStringArray(new String[]{merchantFullName, amount, stateDesc, subject, updateTime,
                productCodeDesc, refundAmount, outTradeNo, platTradeNo, thirdTradeNo, channelTradeNo,
                merchantCode, storeFullName, storeCode, operatorName, operatorId, institutionName, attach});
    }

    @Override
    public int describeContents() {
        // No file descriptors are stored, so the result is 0.
        return 0;
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild an order, for example from
     * an Intent extra.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    public String getMerchantFullName() {
        return merchantFullName;
    }

    public String getAmount() {
        return amount;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public String getSubject() {
        return subject;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getProductCodeDesc() {
        return productCodeDesc;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPlatTradeNo() {
        return platTradeNo;
    }

    public String getThirdTradeNo() {
        return thirdTradeNo;
    }

    public String getChannelTradeNo() {
        return channelTradeNo;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getStoreFullName() {
        return storeFullName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getAttach() {
        return attach;
    }
}
