package com.garneren.business.push.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.b;
import com.raizlabs.android.dbflow.sql.c_2;
import com.raizlabs.android.dbflow.sql.language.a.a;
import com.raizlabs.android.dbflow.sql.language.a.c;
import com.raizlabs.android.dbflow.sql.language.u;
import com.raizlabs.android.dbflow.sql.language.x;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.g;

/**
 * Maps NativeLinkItem to the `NativeLinkItem` table. The column order id, link, service_name is
 * shared by ALL_COLUMN_PROPERTIES, the INSERT and UPDATE text and every bind method, so a change
 * to one must be made in all of them.
 */
public final class NativeLinkItemAdapter extends g<NativeLinkItem> {

    public static final c<String> id = new c<String>(NativeLinkItem.class, "id");

    public static final c<String> linkProperty = new c<String>(NativeLinkItem.class, "link");

    public static final c<String> serviceNameProperty = new c<String>(NativeLinkItem.class, "service_name");

    public static final a[] ALL_COLUMN_PROPERTIES = {id, linkProperty, serviceNameProperty};

    public NativeLinkItemAdapter(b databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<NativeLinkItem> getModelClass() {
        return NativeLinkItem.class;
    }

    @Override
    public final NativeLinkItem newInstance() {
        return new NativeLinkItem();
    }

    @Override
    public final c getProperty(String columnName) {
        // Case labels are the backtick-quoted names. Any name other than these three throws.
        switch (c_2.zE(columnName)) {
            case "`id`":
                return id;
            case "`link`":
                return linkProperty;
            case "`service_name`":
                return serviceNameProperty;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final a[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`NativeLinkItem`";
    }

    @Override
    public final String getCreationQuery() {
        // id is the TEXT primary key and has no NOT NULL, so rows are unique per id.
        return "CREATE TABLE IF NOT EXISTS `NativeLinkItem`" +
                "(`id` TEXT, `link` TEXT, `service_name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `NativeLinkItem`(`id`,`link`,`service_name`) VALUES (?,?,?)";
    }

    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.b.g sqLiteStatement, NativeLinkItem model, int start) {
        // Positions are offset by start, so start + 1..3 follow the three placeholders of
        // getCompiledStatementQuery in order.
        sqLiteStatement.ap(start + 1, model.id);
        sqLiteStatement.ap(start + 2, model.link);
        sqLiteStatement.ap(start + 3, model.service_name);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `NativeLinkItem` SET `id`=?,`link`=?,`service_name`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `NativeLinkItem` WHERE `id`=?";
    }

    public final void bindToContentValues(ContentValues contentValues, NativeLinkItem model) {
        contentValues.put("`id`", model.id);
        contentValues.put("`link`", model.link);
        contentValues.put("`service_name`", model.service_name);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, NativeLinkItem model) {
        bindToContentValues(contentValues, model);
    }

    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.b.g sqLiteStatement, NativeLinkItem model) {
        // model.id is bound twice: position 1 sets the key and position 4 matches the row in
        // WHERE. Because both come from the same field, an update never changes the key.
        sqLiteStatement.ap(1, model.id);
        sqLiteStatement.ap(2, model.link);
        sqLiteStatement.ap(3, model.service_name);
        sqLiteStatement.ap(4, model.id);
    }

    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.b.g sqLiteStatement, NativeLinkItem model) {
        sqLiteStatement.ap(1, model.id);
    }

    @Override
    public final void loadFromCursor(j cursor, NativeLinkItem model) {
        model.id = cursor.Al("id");
        model.link = cursor.Al("link");
        model.service_name = cursor.Al("service_name");
    }

    @Override
    public final boolean exists(NativeLinkItem model, i databaseWrapper) {
        // Only the id condition from getPrimaryConditionClause decides whether a row exists.
        return x.l().bW(NativeLinkItem.class).a(getPrimaryConditionClause(model)).w(databaseWrapper);
    }

    @Override
    public final u getPrimaryConditionClause(NativeLinkItem model) {
        u clause = u.bGS();
        clause.c(id.ev(model.id));
        return clause;
    }
}
