/*
 * Maps ServicePoolBean to SQLite for DBFlow. The Property constants name the columns for queries,
 * and the statement strings and bind methods must list the columns in the same order. Insert binds
 * identifier then route. Update binds both and then identifier again for its WHERE. Delete and
 * exists find a row by identifier alone.
 */
package com.pingan.smt.servicepool.net.data;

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

/**
 * The columns of the ServicePoolBean table and its model adapter (written by hand in the form DBFlow
 * generates); identifier is the key.
 */
public final class ServicePoolColumns extends ModelAdapter<ServicePoolBean> {

    public static final Property<String> identifier = new Property<String>(ServicePoolBean.class, "identifier");

    public static final Property<String> route = new Property<String>(ServicePoolBean.class, "route");

    /**
     * The order here, identifier then route, matches the column order in the creation and insert
     * queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {identifier, route};

    public ServicePoolColumns(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ServicePoolBean> getModelClass() {
        return ServicePoolBean.class;
    }

    @Override
    public final ServicePoolBean newInstance() {
        return new ServicePoolBean();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "identifier" and "`identifier`" both
        // match. Any other name throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`identifier`":
                return identifier;
            case "`route`":
                return route;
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
        return "`ServicePoolBean`";
    }

    @Override
    public final String getCreationQuery() {
        // The PRIMARY KEY on identifier makes a second insert with the same identifier break the
        // table's key constraint rather than add a row.
        return "CREATE TABLE IF NOT EXISTS `ServicePoolBean`(`identifier` TEXT, `route` TEXT, PRIMARY KEY(`identifier`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ServicePoolBean`(`identifier`,`route`) VALUES (?,?)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ServicePoolBean model, int start) {
        // Placeholders are numbered from start + 1, so a caller that has already bound earlier
        // parameters passes their count as start. With start 0, identifier goes to ?1 and route to
        // ?2.
        statement.bindStringOrNull(start + 1, model.identifier);
        statement.bindStringOrNull(start + 2, model.route);
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Three placeholders: the two SET values and the key in WHERE.
        return "UPDATE `ServicePoolBean` SET `identifier`=?,`route`=? WHERE `identifier`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ServicePoolBean` WHERE `identifier`=?";
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ServicePoolBean model) {
        contentValues.put("`identifier`", model.identifier);
        contentValues.put("`route`", model.route);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ServicePoolBean model) {
        statement.bindStringOrNull(1, model.identifier);
        statement.bindStringOrNull(2, model.route);
        // The WHERE key is the model's current identifier. If a caller changes identifier, the
        // update looks for a row under the new value, not the old one.
        statement.bindStringOrNull(3, model.identifier);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ServicePoolBean model) {
        statement.bindStringOrNull(1, model.identifier);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ServicePoolBean model) {
        // Columns are read by name, so the select's column order does not matter here.
        model.identifier = cursor.getStringOrDefault("identifier");
        model.route = cursor.getStringOrDefault("route");
    }

    @Override
    public final boolean exists(ServicePoolBean model, DatabaseWrapper databaseWrapper) {
        // True when at least one row has the model's identifier.
        return SQLite.selectCountOf().from(ServicePoolBean.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ServicePoolBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(identifier.eq(model.identifier));
        return clause;
    }
}
