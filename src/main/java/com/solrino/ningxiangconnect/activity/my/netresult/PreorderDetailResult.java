/*
 * Extends CommonServicesResult with UserAreaBean as payload: nine public strings, all null until
 * assigned.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

/**
 * 获取预约详情结果
 */
public class PreorderDetailResult extends CommonServicesResult<PreorderDetailResult.UserAreaBean> {
    public static class UserAreaBean {

        public String Task;
        /**
         * WaitNumber is text, so counting with it or comparing values needs a parse that allows
         * for null.
         */
        public String WaitNumber;
        public String Ouname;
        public String SeriesNumber;
        public String UserName;
        public String mobile;
        public String cid;
        public String Window;
        public String Status; // 队列状态
    }
}
