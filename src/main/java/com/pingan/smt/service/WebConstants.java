/*
 * Holds the route path and argument keys used to open H5 pages; fields in these nested interfaces
 * are implicitly public static final.
 */
package com.pingan.smt.service;

public interface WebConstants {

    // 跳转到H5页面 Path
    interface WebTransferConstants {
        String transferPath = "/app/web/transfer";
        // android 上跳转到H5页面 所需参数，对应的 value 为 视图路由地址
        String keyUrl = "key_url";
    }

    interface WebPageArgs {
        String toolbarTitleKey = "toolbarTitle";
        String needToolbarKey = "needToolbar";
        String tokenPlaceholder = "{token}";
    }

}
