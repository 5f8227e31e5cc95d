/*
 * Empty class with no fields, no methods and no declared base type.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class ReservationDepResult {
}
