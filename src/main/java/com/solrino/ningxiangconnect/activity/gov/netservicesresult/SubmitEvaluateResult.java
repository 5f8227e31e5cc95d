/*
 * Typed result whose payload type is a plain String; it declares nothing further.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class SubmitEvaluateResult extends CommonServicesResult<String> {
}
