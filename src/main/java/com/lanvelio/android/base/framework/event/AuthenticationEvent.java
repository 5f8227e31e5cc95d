package com.lanvelio.android.base.framework.event;

/**
 * 需要实名认证的事件：用户未认证时由页面发布，宿主应用收到后打开认证流程
 */
public class AuthenticationEvent {
}
