/*
 * Public-field record of an image URL, text, size and selection flag.
 */
package com.solrino.ningxiangconnect.bean;

import com.solrino.ningxiangconnect.activity.gov.bean.RealUploadBean;

import java.util.ArrayList;

public class OnlineUpLoadBean {
    public String imgUrl;
    public String content;
    public int uploadSize;
    public boolean isSelected;
    /**
     * Starts empty, so it is non-null unless reassigned.
     */
    public ArrayList<RealUploadBean> realUploadBeanList= new ArrayList<>();

}
