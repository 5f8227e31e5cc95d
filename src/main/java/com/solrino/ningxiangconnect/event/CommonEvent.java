/*
 * Carries an int code plus an optional text and a typed payload; each constructor chains back to
 * the code-only one, so text is empty unless given and t stays null unless given.
 */
package com.solrino.ningxiangconnect.event;

public class CommonEvent<T> {
    public int code;
    public String text = "";
    public T t;

    public CommonEvent(int code) {
        this.code = code;
    }

    public CommonEvent(int code, String s) {
        this(code);
        this.text = s;
    }

    public CommonEvent(int code, T t) {
        this(code);
        this.t = t;
    }

    public CommonEvent(int code, String s, T t) {
        this(code, s);
        this.t = t;
    }
}
