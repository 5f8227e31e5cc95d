/*
 * Request for one item's detail, selected by the RowGuid that callers assign to the public
 * ParasBean field.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class HotQuestionDetailRequest extends CommonRequest<HotQuestionDetailRequest.ParasBean> {

    public static class ParasBean {
        public String RowGuid;
    }

}
