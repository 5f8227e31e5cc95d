/*
 * Request carrying a task Guid, an ID card number and a phone number as public lower-case String
 * fields, all null until assigned.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class TakeNumRequest extends CommonRequest<TakeNumRequest.ParasBean> {
    public static class ParasBean{
        public String taskguid;
        public String identitycardnum;//身份证号
        public String phonenum;
    }
}
