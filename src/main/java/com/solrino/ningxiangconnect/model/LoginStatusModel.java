/*
 * Holds a login flag alongside the login result bean, which may be null.
 */
package com.solrino.ningxiangconnect.model;

import com.solrino.ningxiangconnect.bean.LoginResult;

public class LoginStatusModel {
    public boolean isLogin;
    public LoginResult mLoginBean;
}
