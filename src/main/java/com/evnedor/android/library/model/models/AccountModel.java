/*
 * Plain bean for the logged-in user that AccountHelper stores as JSON and reads back. It has a
 * no-argument constructor and a getter and setter for each string field.
 */
package com.evnedor.android.library.model.models;

/**
 * 登录用户
 */
public class AccountModel {

    /**
     * The one field AccountHelper checks: a null or empty value means not logged in, and it is the
     * UserGUID sent with requests.
     */
    private String UserGUID;
    private String UserName;
    private String UserNickName;
    private String UserRealName;
    private String UserPhone;
    /**
     * Kept as a string, not a boolean; no code here interprets its values.
     */
    private String IsAuthentication;

    public AccountModel() {
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getUserRealName() {
        return UserRealName;
    }

    public void setUserRealName(String UserRealName) {
        this.UserRealName = UserRealName;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getIsAuthentication() {
        return IsAuthentication;
    }

    public void setIsAuthentication(String IsAuthentication) {
        this.IsAuthentication = IsAuthentication;
    }

}
