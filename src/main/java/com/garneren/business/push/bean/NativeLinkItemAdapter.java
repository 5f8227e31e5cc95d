/*
 * Maps NativeLinkItem objects to rows of the `NativeLinkItem` table through DBFlow's ModelAdapter.
 * The table has three TEXT columns, with id as the primary key. Each SQL string for insert, update
 * and delete is paired with a bind method that fills its ? slots in the same column order.
 * loadFromCursor reads rows back into the model's fields. getPrimaryConditionClause builds the id
 * match that exists() runs, so a row's identity rests only on id.
 */
package com.garneren.business.push.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class NativeLinkItemAdapter extends ModelAdapter<NativeLinkItem> {

    /**
     * The id column is the key used by getPrimaryConditionClause and by the WHERE of the update
     * and delete statements.
     */
    public static final Property<String> id = new Property<String>(NativeLinkItem.class, "id");

    public static final Property<String> linkProperty = new Property<String>(NativeLinkItem.class, "link");

    public static final Property<String> serviceNameProperty = new Property<String>(NativeLinkItem.class, "service_name");

    /**
     * Listed in the same order as the columns of the creation and insert statements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, linkProperty, serviceNameProperty};

    public NativeLinkItemAdapter(DatabaseDefinition databaseHolder) {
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
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "link" and "`link`" reach the same
        // case. Any other name throws, including a column from a different table.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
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
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`NativeLinkItem`";
    }

    @Override
    public final String getCreationQuery() {
        // No column is NOT NULL, so null fields are stored as SQL NULL. Inserting a second row
        // with an id that already exists violates the primary key.
        return "CREATE TABLE IF NOT EXISTS `NativeLinkItem`" +
                "(`id` TEXT, `link` TEXT, `service_name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `NativeLinkItem`(`id`,`link`,`service_name`) VALUES (?,?,?)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, NativeLinkItem model, int start) {
        // Slots are offset by start so a caller can bind these values after other parameters. With
        // start 0 they fill ?1 to ?3 of the insert query.
        sqLiteStatement.bindStringOrNull(start + 1, model.id);
        sqLiteStatement.bindStringOrNull(start + 2, model.link);
        sqLiteStatement.bindStringOrNull(start + 3, model.service_name);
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
        // The keys carry backticks, matching the quoted column names used elsewhere in this
        // adapter.
        contentValues.put("`id`", model.id);
        contentValues.put("`link`", model.link);
        contentValues.put("`service_name`", model.service_name);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, NativeLinkItem model) {
        bindToContentValues(contentValues, model);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, NativeLinkItem model) {
        // Slots 1 to 3 take the new values and slot 4 is the WHERE id. Both come from the model's
        // current id, so this statement cannot move a row to a different id.
        sqLiteStatement.bindStringOrNull(1, model.id);
        sqLiteStatement.bindStringOrNull(2, model.link);
        sqLiteStatement.bindStringOrNull(3, model.service_name);
        sqLiteStatement.bindStringOrNull(4, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, NativeLinkItem model) {
        sqLiteStatement.bindStringOrNull(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NativeLinkItem model) {
        // A NULL or missing column leaves the cursor's default value in the field instead of
        // failing.
        model.id = cursor.getStringOrDefault("id");
        model.link = cursor.getStringOrDefault("link");
        model.service_name = cursor.getStringOrDefault("service_name");
    }

    @Override
    public final boolean exists(NativeLinkItem model, DatabaseWrapper databaseWrapper) {
        // Counts the rows whose id equals model.id and returns true when there is at least one.
        return SQLite.selectCountOf().from(NativeLinkItem.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NativeLinkItem model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }
}
