/*
 * Request with an empty ParasBean, so no parameter values are set through it.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class PartmentYuyueRequestBean extends CommonRequest<PartmentYuyueRequestBean.ParasBean> {

    public static class ParasBean{

    }
    
}
