/*
 * Request whose paras carry TaskGuid and YuYueDate, with the date given as a year-month-day string
 * like the sample.
 */
package com.solrino.ningxiangconnect.netservices;

public class GetTimeRequest extends CommonRequest<GetTimeRequest.ParasBean> {
    /**

     {
         "Paras": {
                "TaskGuid": "",
                "YuYueDate": "2016-04-22"

            }
     }
     */

    public static class ParasBean {
        public String TaskGuid;
        public String YuYueDate;
    }
}
