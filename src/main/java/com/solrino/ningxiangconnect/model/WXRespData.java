/*
 * Serializable pair of an error code and a parameter string with plain accessors; errCode defaults
 * to 0 and param to null.
 */
package com.solrino.ningxiangconnect.model;

import java.io.Serializable;

public class WXRespData implements Serializable {
    private int errCode;
    private String param;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
