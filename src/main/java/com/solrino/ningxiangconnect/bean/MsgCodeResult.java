/*
 * Extends CommonResult with a msg string that starts empty, not null.
 */
package com.solrino.ningxiangconnect.bean;

public class MsgCodeResult extends CommonResult {
    public String msg = "";
}
