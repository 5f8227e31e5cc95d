/*
 * Typed result whose payload carries a single public ProjectGuid string.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class InitDeclareResult extends CommonServicesResult<InitDeclareResult.UserAreaBean> {

    public static class UserAreaBean {

        public String ProjectGuid;
    }
}
