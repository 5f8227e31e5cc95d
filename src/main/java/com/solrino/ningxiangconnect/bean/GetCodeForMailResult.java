package com.solrino.ningxiangconnect.bean;

//政务获取验证码接口 结果,
public class GetCodeForMailResult extends CommonResult {

    //和错误信息一起的文字说明
    public String msg;
}
