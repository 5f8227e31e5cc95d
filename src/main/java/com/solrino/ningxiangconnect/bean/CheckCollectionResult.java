package com.solrino.ningxiangconnect.bean;

//验证是否收藏了某条信息  该信息返回值只有ret字段，处理正常的收到一个bean类中即可
public class CheckCollectionResult extends CommonResult{
}
