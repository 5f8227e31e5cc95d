/*
 * Request carrying an appointment submission: user and task Guids, name, ID card, mobile, and a
 * date with start and end times. All are public Strings with no format check.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class YuyueSubmitRequest extends CommonRequest<YuyueSubmitRequest.ParasBean> {

    public static class  ParasBean{
        public String UserGuid;
        public String IdentityCardID;
        public String TaskGuid;
        public String UserName;
        public String Mobile;
        public String YuYueDate;
        public String YuYueTimeStart;
        public String YuYueTimeEnd;
    }
}
