/*
 * Carries the outcome of a booking request as a result code and description, both plain strings
 * with unchecked getters and setters.
 */
package com.evnedor.android.library.modules.model;


/**
 * 预约挂号结果
 */
public class HospitalOrderModel {

    private String ResultCode;
    private String ResultDesc;

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getResultDesc() {
        return ResultDesc;
    }

    public void setResultDesc(String ResultDesc) {
        this.ResultDesc = ResultDesc;
    }
}
