/*
 * Carries paging values and a task name filter as the Paras payload of a CommonRequest, using
 * public fields with no accessors.
 */
package com.solrino.ningxiangconnect.netservices;

public class GovYuyueSerachRequest  extends CommonRequest<GovYuyueSerachRequest.ParasBean>{

    /**
     * {
     "Paras":{“CurrentPageIndex”:"1", "PageSize":"10”,"TaskName":"异地办结"},
     "Token":"[*Token*]",
     "Version":"[*Version*]",
     "UserId":"100000001",
     "ClientId":"YOUR_CLIENT_ID",
     "Platform":"Android",
     "AppKey":"YOUR_APP_KEY",
     "TimeStamp":"20160622201649"
     }
     */

    public static class ParasBean {
        /**
         * Callers assign these fields directly, for example CurrentPageIndex = 1 and PageSize = 10
         * for a first page of ten.
         */
        public int CurrentPageIndex;
        public int PageSize;
        public String TaskName;

    }
}
