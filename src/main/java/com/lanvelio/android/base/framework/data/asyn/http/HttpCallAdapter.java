package com.lanvelio.android.base.framework.data.asyn.http;

import com.alibaba.fastjson.JSON;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallAdapter;
import com.lanvelio.android.base.framework.data.asyn.progress.ProgressInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 远程Http请求适配器：call(接口类, 主机名) 返回该主机上的Retrofit接口实现，响应体按fastjson解析。
 * 主机"base"为内容服务器，地址取系统属性 evnedor.host（默认 http://portal.example/）。
 */
public class HttpCallAdapter implements AsynCallAdapter {

    public static final String HOST_PROPERTY = "evnedor.host";
    public static final String DEFAULT_HOST = "http://portal.example/";

    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new ProgressInterceptor())
            .build();

    /**
     * 主机名对应的根地址
     */
    public static String baseUrl(String host) {
        String url = System.getProperty(HOST_PROPERTY, DEFAULT_HOST);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * 请求参数去掉空值（Retrofit的QueryMap/FieldMap不接受null）
     */
    public static Map<String, Object> params(Map<String, Object> params) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                out.put(entry.getKey(), entry.getValue());
            }
        }
        return out;
    }

    @Override
    public synchronized <T> T call(Class<T> clz, Object... param) {
        String host = param != null && param.length > 0 ? String.valueOf(param[0]) : "base";
        String url = baseUrl(host);
        Retrofit retrofit = retrofits.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(new FastJsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(url, retrofit);
        }
        return retrofit.create(clz);
    }

    static final class FastJsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws java.io.IOException {
                    try {
                        return JSON.parseObject(value.string(), type);
                    } finally {
                        value.close();
                    }
                }
            };
        }
    }
}
