/*
 * Immutable event carrying the newly chosen unit's PoliticsInfoID, set once in the constructor
 * with no null check.
 */
package com.evnedor.android.library.wenzheng.event;

/**
 * 管理平台切换了所管理的单位
 */
public class PoliticsChangeEvent {

    private final String PoliticsInfoID;

    public PoliticsChangeEvent(String PoliticsInfoID) {
        this.PoliticsInfoID = PoliticsInfoID;
    }

    public String getPoliticsInfoID() {
        return PoliticsInfoID;
    }
}
