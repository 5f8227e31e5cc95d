package com.solrino.ningxiangconnect.bean;

/**
 * 功能：通用的用户收藏实体，目前没有字段
 */
public class CollectionBean {
}
