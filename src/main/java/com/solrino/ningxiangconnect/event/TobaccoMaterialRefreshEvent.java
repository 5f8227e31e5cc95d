/*
 * Carries a material list position and its attachment count as a string.
 */
package com.solrino.ningxiangconnect.event;

/**
 * 工单材料列表刷新Event
 */

public class TobaccoMaterialRefreshEvent {
    public int materialPosition;
    public String attachCount;

}
