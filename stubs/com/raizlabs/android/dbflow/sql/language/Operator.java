/*
 * Stand-in for DBFlow 4's Operator: "column = ?" with its value (NULL as "column IS NULL").
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        if (value == null) {
            query.append(column).append(" IS NULL");
        } else {
            // The value goes in as a ? parameter bound by rawQuery or execSQL, whereas DBFlow
            // writes escaped values straight into the query text.
            query.append(column).append("=?");
            args.add(value instanceof Boolean ? (((Boolean) value) ? "1" : "0") : String.valueOf(value));
        }
    }
}
