package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

/**提交咨询
 *
 */
public class CommitConsultResult extends CommonServicesResult<String> {

}
