/*
 * Carries one authentication result that Gson reads from a push message's JSON body.
 */
package com.solrino.ningxiangconnect.receiver;

import java.io.Serializable;

/**
 * 认证消息对象
 */
public class AuthorizeMessage implements Serializable {
    public int ret;
    public String userguid="";
    public String realName = "";
    public String idNumber = "";
}
