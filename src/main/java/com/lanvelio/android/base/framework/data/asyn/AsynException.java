package com.lanvelio.android.base.framework.data.asyn;

import com.lanvelio.android.base.framework.data.asyn.core.ErrorMessages;

/**
 * 异步任务异常：包装链路中的原始异常，消息为面向用户的提示
 */
public class AsynException extends RuntimeException {

    public AsynException(String message) {
        super(message);
    }

    public AsynException(Throwable cause) {
        super(ErrorMessages.toUserMessage(cause), cause);
    }
}
