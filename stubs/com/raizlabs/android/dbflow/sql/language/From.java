/*
 * Stand-in for DBFlow 4's From and Where: a query on one model class's table, with optional conditions, that lists
 * models, gives the first one, tells whether rows match or runs (for DELETE).
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final String head;
    private final Class<T> table;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private boolean hasConditions;

    From(String head, Class<T> table) {
        this.head = head;
        this.table = table;
    }

    public From<T> where(SQLOperator... operators) {
        for (SQLOperator operator : operators) {
            conditions.and(operator);
            hasConditions = true;
        }
        return this;
    }

    public From<T> and(SQLOperator operator) {
        return where(operator);
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    private DatabaseWrapper db() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private String sql(List<String> args) {
        StringBuilder query = new StringBuilder(head).append(" FROM ").append(adapter().getTableName());
        if (hasConditions) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        return query.toString();
    }

    private FlowCursor query(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String sql = sql(args);
        return wrapper.rawQuery(sql, args.toArray(new String[0]));
    }

    public List<T> queryList() {
        List<T> list = new ArrayList<>();
        FlowCursor cursor = query(db());
        try {
            while (cursor.moveToNext()) {
                T model = adapter().newInstance();
                adapter().loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * This loads every matching row and keeps the first. DBFlow's querySingle on a Where adds
     * LIMIT 1 before it runs the query.
     */
    public T querySingle() {
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    /** For SELECT COUNT(*): the count; for other selects, the number of rows. */
    public long count(DatabaseWrapper wrapper) {
        FlowCursor cursor = query(wrapper);
        try {
            if (head.startsWith("SELECT COUNT")) {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0;
            }
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    public long count() {
        return count(db());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public boolean hasData() {
        return hasData(db());
    }

    public void execute() {
        List<String> args = new ArrayList<>();
        String sql = sql(args);
        db().execSQL(sql, args.toArray());
    }
}
