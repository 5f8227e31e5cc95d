package com.lanvelio.android.base.framework.common.image.compress;

/**
 * 压缩后文件的命名
 */
public interface OutputNamer {

    /**
     * @param originPath 原图路径
     * @return 压缩图的文件名
     */
    String name(String originPath);
}
