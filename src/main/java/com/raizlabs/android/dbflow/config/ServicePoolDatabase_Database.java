/*
 * Defines the service pool database. The constructor registers ServicePoolColumns with the holder,
 * so the ServicePoolBean table is found under this name at version 1.
 */
package com.raizlabs.android.dbflow.config;

import com.pingan.smt.servicepool.net.data.ServicePoolColumns;

/**
 * The service pool's database (written by hand in the form DBFlow generates): the ServicePoolBean table.
 */
public final class ServicePoolDatabase_Database extends DatabaseDefinition {

    public ServicePoolDatabase_Database(DatabaseHolder holder) {
        // Registering with the holder makes ServicePoolBean queries route to this database.
        addModelAdapter(new ServicePoolColumns(this), holder);
    }

    @Override
    public final String getDatabaseName() {
        return "ServicePoolDatabase";
    }

    @Override
    public final int getDatabaseVersion() {
        return 1;
    }
}
