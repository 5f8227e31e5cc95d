/*
 * Result holder: status ret, and msg starting empty instead of null.
 */
package com.solrino.ningxiangconnect.activity.life.bean;

public class SetQuestionResultBean {

    public int ret;
    public String msg = "";

}
