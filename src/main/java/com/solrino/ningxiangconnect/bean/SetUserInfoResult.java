/*
 * Adds to CommonResult a msg that starts empty and an icoUrl that starts null.
 */
package com.solrino.ningxiangconnect.bean;

/**
 * 修改用户昵称，性别，头像返回实体类
 *
 * @see CommonResult
 */

public class SetUserInfoResult extends CommonResult {

    public String msg = "";
    public String icoUrl;
}
