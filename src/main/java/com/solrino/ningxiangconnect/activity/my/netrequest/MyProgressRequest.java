/*
 * Parameterizes CommonRequest with ParasBean, six strings that all start as null; unlike the
 * similar MyPreIdentifyRequest, none defaults to an empty string.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class MyProgressRequest extends CommonRequest<MyProgressRequest.ParasBean> {
    
    public static class ParasBean {

        public String ApplyerGuid;
        public String CurrentPageIndex;
        public String PageSize;
        public String ProjectStatus;
        public String Search;
        public String UserGuid;
        
    }
}
