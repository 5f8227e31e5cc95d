/*
 * Request parameterised by a single public String CodeName, which stays null until the caller
 * assigns it.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class TopicListRequest extends CommonRequest<TopicListRequest.ParasBean> {

    public static class ParasBean{
        public String CodeName;
    }
}
