/*
 * Stand-in for DBFlow 4's SQLite: the start of a SELECT, SELECT COUNT(*) or DELETE.
 */
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select("SELECT *");
    }

    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)");
    }

    public static Delete delete() {
        return new Delete();
    }
}
