package com.lanvelio.android.base.framework.data.component;

import java.util.Map;

/**
 * 以名称注册到ComponentRegistry的功能：request按参数给出结果（如"adapter"），execute按参数执行操作
 */
public interface ComponentHandler {

    Map<String, Object> request(Map<String, Object> params);

    void execute(Map<String, Object> params);
}
