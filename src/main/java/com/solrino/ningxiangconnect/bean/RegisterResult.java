/*
 * Adds a msg string to CommonResult; it stays null until set.
 */
package com.solrino.ningxiangconnect.bean;

public class RegisterResult extends CommonResult {
    //    {"statues":1,"msg":"用户已经存在"}
    public String msg;
}
