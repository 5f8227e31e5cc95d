/*
 * Paged list of the user's saved items: paging counters next to the inherited ret code, and one
 * ListBean per entry.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class CollectionListResult extends CommonResult{

    /**
     * All paging counters stay 0 until filled.
     */
    public int next_page;
    public int current_page;
    public int page_size;
    public int pre_page;
    public int total_count;
    public int page_count;
    public int total_page;
    /**
     * Null until set, so check it before iterating.
     */
    public List<ListBean> list;

    public static class ListBean {
        //取消收藏时使用的收藏id
        public int collectionId;
        //热点新闻详情的id
        public int id;
        //显示的标题
        public String title;
        public String url;
        public String introduce;  //副标题
        public String picUrl;     //图像路径
        public String publishTime; //发布时间
    }
}
