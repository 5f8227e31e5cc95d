/*
 * Reply adding listCount to the inherited ret code; listCount stays 0 until set.
 */
package com.solrino.ningxiangconnect.bean;

/**
 * @描述    未读信息总数读取接口
 */

public class CountOfNotReadResult extends CommonResult {
    public int listCount;  //查询到的未读信息总数
}
