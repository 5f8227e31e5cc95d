/*
 * One shared instance, so callers can test for it with getInstance().
 */
package com.garneren.lib.net.resp;

/** Stands for the data of a successful reply that has none. */
public class VoidObject {

    private static final VoidObject INSTANCE = new VoidObject();

    public static VoidObject getInstance() {
        return INSTANCE;
    }
}
