/*
 * Lists each push gateway and statistics endpoint the client can target, with each constant
 * holding its base URL; toString returns that URL and fromUrl maps a URL string back to its
 * constant.
 */
package com.fenrenix.push.entity;

/* 切换环境类型 */
public enum Environment {
    /* 测试环境 */
    TEST_STG1("https://push-gw-stg1.service.example:3001"),
    /* 测试环境 */
    TEST_STG2("http://203.0.113.10:3000"),
    /* 测试环境 */
    TEST_STG3("http://203.0.113.11:3000"),
    /* 测试环境 */
    TEST_F("https://fmip-gw-stg1.service.example:13843"),
    /* 生产环境 */
    PRODUCTION("https://push-gw.service.example:443"),
    PRODUCTION_F("https://fmip-gw.service.example:443"),

    PRODUCTION_GATEWAY_STAT("https://push-stat.service.example:443"), // 生产环境统计服务
    PRODUCTION_GATEWAY_STAT_HTTP("http://push-stat.service.example:3000"),
    /* 测试环境 */
    TEST_STG_GATEWAY_HTTP("http://203.0.113.12:3000"),
    PRODUCTION_GATEWAY_HTTP("http://push-gw.service.example:3000"),

    TEST_F_GATEWAY_HTTP("http://203.0.113.13:3000"),
    PRODUCTION_F_GATEWAY_HTTP("http://fmip-gw.service.example:3000");

    private String url;

    Environment(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }

    /**
     * Scans the constants in declaration order and returns the first whose URL equals the argument
     * exactly, so a trailing slash or a different port matches nothing and yields null.
     */
    public static Environment fromUrl(String url) {
        for (Environment item : Environment.values()) {
            if (item.toString().equals(url)) {
                return item;
            }
        }
        return null;
    }
}
