/*
 * Binds CommonServicesResult to a plain String payload, adding no fields.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class YuyueSubmitResult extends CommonServicesResult<String> {

}
