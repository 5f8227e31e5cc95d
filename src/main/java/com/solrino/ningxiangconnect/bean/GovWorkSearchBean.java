/*
 * Same title-and-highlight trio as GovCityManagerBean, without the upload list.
 */
package com.solrino.ningxiangconnect.bean;

public class GovWorkSearchBean {
    public String bigTitle;   //主要的复杂异常时候的续写内容
    public boolean shouldHighLight;  //判定是否要高亮的标识
    public String highLightString ;   //需要高亮的内容
}
