/*
 * Parameterizes CommonRequest with ParasBean, a set of six string fields.
 */
package com.solrino.ningxiangconnect.activity.my.netrequest;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class MyPreIdentifyRequest extends CommonRequest<MyPreIdentifyRequest.ParasBean> {
    
    public static class ParasBean {

        /**
         * ApplyerGuid, ProjectStatus and TaskName start as empty strings, so they hold "" rather
         * than null when left unset; the other three start as null.
         */
        public String ApplyerGuid = "";
        public String CurrentPageIndex;
        public String PageSize;
        public String ProjectStatus = "";
        public String TaskName = "";
        public String UserGuid;

    }
}
