package com.lanvelio.android.base.framework.data.asyn.core;

/**
 * 请求适配器类型
 */
public enum AsynCallAdapterType {

    HTTP("http"),

    DATABASE("database");

    final String key;

    AsynCallAdapterType(String key) {
        this.key = key;
    }
}
