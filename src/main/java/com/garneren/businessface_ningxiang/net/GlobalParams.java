package com.garneren.businessface_ningxiang.net;

import java.util.HashMap;

/**
 * 全局动态参数
 */
public class GlobalParams {

    /**
     * 扩展参数，在下一次人脸比对请求中使用后清空.
     */
    public static HashMap<String, Object> extParams;

    /**
     * 系统编码，在下一次人脸比对请求中使用后清空.
     *
     * <ul>
     *     <li>13 - 变更手机号</li>
     *     <li>11 - 账号注销</li>
     *     <li>12 - 默认</li>
     * </ul>
     */
    public static String sysCode;

}
