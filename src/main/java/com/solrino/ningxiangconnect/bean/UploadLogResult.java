package com.solrino.ningxiangconnect.bean;

/**
 * 描述：日志上传数据json字段
 */
public class UploadLogResult extends CommonResult {
    //    {
//        "statues": 0,
//            "msg": "日志上传完毕，成功！"
//    }
}
