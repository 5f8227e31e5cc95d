/*
 * Plain DBFlow model whose two public fields map one-to-one onto the table's columns.
 */
package com.pingan.smt.servicepool.net.data;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One service of the service pool, a row of the ServicePoolBean table: its identifier and the route
 * (smt://smt.service/... with the service's gates as query parameters) that opens it.
 */
public class ServicePoolBean extends BaseModel {
    /**
     * The table's primary key, so only one row is kept per identifier.
     */
    public String identifier;
    public String route;
}
