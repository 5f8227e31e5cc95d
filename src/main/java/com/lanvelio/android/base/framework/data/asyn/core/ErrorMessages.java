/*
 * Maps a throwable to a short user-facing message by its type. Checks run in order and the first
 * match wins, so a subclass listed early takes precedence over a superclass checked later.
 */
package com.lanvelio.android.base.framework.data.asyn.core;

import android.database.sqlite.SQLiteException;

import com.lanvelio.android.base.framework.data.asyn.AsynException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ConcurrentModificationException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.greendao.DaoException;

/**
 *  网络请求异常拦截映射，针对已知异常在客户端进行分类提示
 */

public class ErrorMessages {
    public static String toUserMessage(Throwable e) {
        // AsynObserver wraps every error in AsynException, so errors passed straight from its
        // callbacks take this branch and keep the wrapper's message.
        if (e instanceof AsynException) {
            return e.getMessage();
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SSLHandshakeException) {
            return "网络连接异常";
        }
        if (e instanceof SocketTimeoutException) {
            return "请求超时";
        }
        // ConnectException, UnknownHostException, SSLHandshakeException and SocketTimeoutException
        // are IOException subclasses, so they match earlier; a SocketTimeoutException yields the
        // timeout message, not this one.
        if (e instanceof ClassCastException || e instanceof NullPointerException ||
                e instanceof DaoException || e instanceof IOException ||
                e instanceof SQLiteException || e instanceof ConcurrentModificationException) {
            return "运行时异常：" + e.getClass().getSimpleName();
        }
        return "未知错误";
    }
}
