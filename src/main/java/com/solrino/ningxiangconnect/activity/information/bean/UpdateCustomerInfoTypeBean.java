package com.solrino.ningxiangconnect.activity.information.bean;

/**
 * 定阅栏目修改结果
 */
public class UpdateCustomerInfoTypeBean {
}
