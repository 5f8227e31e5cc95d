package com.solrino.ningxiangconnect.bean;

/**
 * 描述：我的信息收藏与保存接口返回实体类
 * @see CommonResult
 */

public class SaveCollectionResult extends CommonResult {
}
