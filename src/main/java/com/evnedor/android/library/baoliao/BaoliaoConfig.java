package com.evnedor.android.library.baoliao;

/**
 * 爆料的显示配置，由宿主应用在启动时设置
 */
public class BaoliaoConfig {

    /** 发布爆料时是否填写标题 */
    public static boolean titleEnabled = true;

    /** 列表样式：1为默认（文字与照片格子），2为紧凑（文字与一张缩略图） */
    public static int listStyle = 1;
}
