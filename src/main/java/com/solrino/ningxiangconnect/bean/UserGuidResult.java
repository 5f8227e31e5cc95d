/*
 * Adds a userguid string, null until set, to CommonResult.
 */
package com.solrino.ningxiangconnect.bean;

/**
 * 描述：请求用户ID响应json字段
 */

public class UserGuidResult extends CommonResult {
    public String userguid;
}
