/*
 * Typed result whose payload carries two public strings, code and msg, with no logic around them.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class GetVerifyCodeResult extends CommonServicesResult<GetVerifyCodeResult.UserAreaBean> {

    public static class UserAreaBean {

        public String code;
        public String msg;
    }
}
