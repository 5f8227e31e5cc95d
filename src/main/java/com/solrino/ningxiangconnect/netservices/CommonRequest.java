/*
 * Base request wrapper that pairs a typed parameter object with a validation string; subclasses
 * fix T to their nested ParasBean, and ValidateData defaults to empty.
 */
package com.solrino.ningxiangconnect.netservices;

public class CommonRequest<T> {
    protected T paras; //具体的请求参数
    protected String ValidateData="";//校验码
    public String getValidateData() {
        return ValidateData;
    }

    public void setValidateData(String validateData) {
        ValidateData = validateData;
    }

    public T getParas() {
        return paras;
    }

    public void setParas(T paras) {
        this.paras = paras;
    }
}
