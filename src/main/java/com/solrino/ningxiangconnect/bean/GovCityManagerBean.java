/*
 * Display model for one item: a title, an optional highlighted substring with its on/off flag, and
 * the uploaded detail entries shown on the page.
 */
package com.solrino.ningxiangconnect.bean;

import com.solrino.ningxiangconnect.activity.gov.bean.RealUploadBean;

import java.util.List;

public class GovCityManagerBean {
    public String bigTitle;   //主要的复杂异常时候的续写内容
    public boolean shouldHighLight;  //判定是否要高亮的标识
    public String highLightString ;   //需要高亮的内容
    public List<RealUploadBean> uploadInfoList;//上传异常详情，里面可放置图片的地址，以便于填充到页面
}
