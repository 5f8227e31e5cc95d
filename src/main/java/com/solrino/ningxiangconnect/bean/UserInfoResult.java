/*
 * Extends CommonResult with customer strings; msg and isAuthentication start empty, while the
 * other six start null.
 */
package com.solrino.ningxiangconnect.bean;

/**
 * 描述：MVP-ning-获取用户详细信息接口返回实体类
 */
public class UserInfoResult extends CommonResult {

    public String msg = "";
    public String customerId;
    public String customerMobile;
    public String customerSex;
    public String customerCode;
    public String isAuthentication = "";
    public String icoUrl;
    public String customerNickname;
}
