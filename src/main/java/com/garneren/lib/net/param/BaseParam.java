/*
 * Wraps request data for a form field and serialises it lazily through toString.
 */
package com.garneren.lib.net.param;

import com.google.gson.Gson;

/**
 * Wraps a request of the ".do" services; it is sent as the form field "jsonData", so its string
 * form is the request as JSON.
 */
public class BaseParam<T> {
    public final T data;

    public BaseParam(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(data);
    }
}
