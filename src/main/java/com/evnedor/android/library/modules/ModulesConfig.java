package com.evnedor.android.library.modules;

/**
 * 模块页面的配置，由宿主应用在启动时设置
 */
public class ModulesConfig {

    /** 提问时是否选择问政区域 */
    public static boolean wenzhengAreaEnabled = true;

    /** 提问时是否选择问政类型 */
    public static boolean wenzhengTypeEnabled = true;

    /** 问政详情是否可分享 */
    public static boolean shareEnabled = true;
}
