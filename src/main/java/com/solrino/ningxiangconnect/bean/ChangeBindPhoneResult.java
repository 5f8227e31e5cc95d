/*
 * Reply adding a msg text, empty by default, to the inherited ret code.
 */
package com.solrino.ningxiangconnect.bean;

public class ChangeBindPhoneResult extends CommonResult {
    public String msg = "";
}
