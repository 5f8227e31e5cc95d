package com.lanvelio.android.base.framework.stub;

/**
 *这是一个空类
 */
public class Stub{
}
