package com.solrino.ningxiangconnect.bean;

//部分功能的访问的接口返回值，仅有一个  int ret 参数
public class CommonResult {
    /**
     * The status code shared by every result subclass.
     */
    public int ret;
}
