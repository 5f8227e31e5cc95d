/*
 * Stand-in for DBFlow 4's QueryBuilder: only quoteIfNeeded, which puts a name in backquotes unless it is quoted.
 */
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return "`" + name.replace(".", "`.`") + "`";
        }
        return name;
    }
}
