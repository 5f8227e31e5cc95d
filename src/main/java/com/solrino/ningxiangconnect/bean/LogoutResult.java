/*
 * Adds a read-only msg to CommonResult for the logout reply.
 */
package com.solrino.ningxiangconnect.bean;

public class LogoutResult extends CommonResult {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
