package com.solrino.ningxiangconnect.bean;

/**
 * 政务查看更多实体类，用于其他地方调用！
 */

public   class GovStrategyMoreBean {
    /**
     * typeId records which top-level list opened the page.
     */
    public int id;
    public String title;   //主标题
    public String icoUrl;  //图片地址
    public String url;   //视频路径地址
    public String publishTime; //发布时间
    public int typeId;    //分类ID，用来确定是不是通过那个一级列表进入的页面（讯息公开 、新闻。。。）
    public String introduce;
}
