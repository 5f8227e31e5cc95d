/*
 * Plain holder that pairs a text and an integer code with a Flags set; all fields are public and
 * mutable.
 */
package com.fenrenix.push.entity;

public class FlagEntry {

    public FlagEntry() {

    }

    public FlagEntry(String text, Flags flags, int code) {
        this.text = text;
        this.flags = flags;
        this.code = code;
    }

    public String text;
    public Flags flags;
    public int code;
}
