/*
 * Result holder carrying only an integer status code, ret.
 */
package com.solrino.ningxiangconnect.activity.life.bean;

public class SetRoundItemsBean {

    public int ret;

}
