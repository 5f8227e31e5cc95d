/*
 * A CommonServicesResult whose payload is an untyped Object; it adds no members.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class GetEvaluateOptionResult extends CommonServicesResult<Object> {
}
