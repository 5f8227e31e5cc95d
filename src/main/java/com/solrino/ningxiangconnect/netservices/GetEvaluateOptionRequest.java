package com.solrino.ningxiangconnect.netservices;

/**
 * 获取评价选项
 * //利用String占位，兼容ValidateData
 */

public class GetEvaluateOptionRequest extends CommonRequest<String>{
}
