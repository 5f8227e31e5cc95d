/*
 * Parameterizes CommonRequest with ParasBean, whose only field is ProjectGuid, a string that stays
 * null until assigned.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class MyPreIdentifyDetailRequest extends CommonRequest<MyPreIdentifyDetailRequest.ParasBean> {
    
    public static class ParasBean {

        public String ProjectGuid;
        
    }
}
