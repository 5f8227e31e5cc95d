package com.solrino.ningxiangconnect.model;

/**
 * Button definition; isLogin of 1 means the target needs a logged-in user, 0 means it does not.
 */
public class ServiceButtonModel {
    public String title = "";
    //跳转影响模块的的model id
    public String param ="";
    public String url = "";
    public String view ="";
    //是否需要登录 0不需要 1需要
    public int isLogin;
}
