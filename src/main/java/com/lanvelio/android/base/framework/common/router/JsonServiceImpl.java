/*
 * Gives ARouter a JSON serialization service at the path /service/json by delegating each
 * conversion to fastjson's JSON class. init keeps no state, so the three conversion methods are
 * stateless.
 */
package com.lanvelio.android.base.framework.common.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * json 解析服务 ARouter
 */

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return JSON.parseObject(s, aClass);
    }

    @Override
    public String object2Json(Object o) {
        return JSON.toJSONString(o);
    }

    @Override
    public <T> T parseObject(String s, Type type) {
        return JSON.parseObject(s, type);
    }
}
