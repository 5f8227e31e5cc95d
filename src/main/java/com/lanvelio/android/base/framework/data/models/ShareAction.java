package com.lanvelio.android.base.framework.data.models;

/**
 * 分享面板上的一项操作
 */
public class ShareAction {
}
