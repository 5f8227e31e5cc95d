/*
 * Holds one ranking row for a unit. HandNum and ReplyNum are strings, so callers must parse them
 * before comparing or sorting, and any field may be null.
 */
package com.evnedor.android.library.wenzheng.db;


/**
 * 单位排行
 */
public class PaiHangBangModel {

    private String HandNum;
    private String ReplyNum;
    private String ResUnitName;

    public String getHandNum() {
        return HandNum;
    }

    public void setHandNum(String HandNum) {
        this.HandNum = HandNum;
    }

    public String getReplyNum() {
        return ReplyNum;
    }

    public void setReplyNum(String ReplyNum) {
        this.ReplyNum = ReplyNum;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String ResUnitName) {
        this.ResUnitName = ResUnitName;
    }
}
