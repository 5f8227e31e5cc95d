package com.garneren.lib.userbase.base.data.user;

/** A user signed in through a third party (WeChat, QQ, Alipay), stored in its own table. */
public class ThirdLoginUser extends User {
}
