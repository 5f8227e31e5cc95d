/*
 * Reads and writes one named field by reflection, opening access first. Any failure is logged
 * through Logger and reported as false or null instead of being thrown.
 */
package com.lanvelio.android.base.framework.uitl;

import com.lanvelio.android.base.framework.uitl.log.Logger;

import java.lang.reflect.Field;

/**
 * 读写对象的私有字段（定制第三方控件时用）；字段不存在或不可访问时不改动（get得null）
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    public static boolean setField(Class<?> type, String name, Object target, Object value) {
        try {
            // getDeclaredField sees only fields declared on type itself, not inherited ones, so
            // type must be the class that declares the field. For a static field, target may be
            // null.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
            return true;
        } catch (Exception e) {
            Logger.error("ReflectUtils", "set " + type.getName() + "." + name, e);
            return false;
        }
    }

    public static Object getField(Class<?> type, String name, Object target) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // A null result means either a failure or a field that really holds null; the two
            // cannot be told apart here.
            return field.get(target);
        } catch (Exception e) {
            Logger.error("ReflectUtils", "get " + type.getName() + "." + name, e);
            return null;
        }
    }
}
