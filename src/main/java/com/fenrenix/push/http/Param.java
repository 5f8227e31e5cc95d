package com.fenrenix.push.http;

/**
 * One name/value pair of a form request (HttpRequester).
 */
public class Param {

    private final String name;
    private final String value;

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
