package com.solrino.ningxiangconnect.bean;

/**
 * @描述 删除的返回结果
 */

public class DeleteResult extends CommonResult {
}
