/*
 * Request whose ParasBean holds a title, asker details, question text and consult type as public
 * String fields. Callers assign these directly, with no setters or checks, so any field left
 * unassigned stays null.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

/**
 * 提交问题
 */
public class CommitQuestionRequest extends CommonRequest<CommitQuestionRequest.ParasBean> {

    public static class ParasBean {
        public String Title;//标题
        public String AskerLoginId;//用户名
        public String AskerUserName;//用户（xxx先生/女士）
        public String Question;
        public String AskerUserGuid;
        public String ConsultType;//1:经济；2:文卫；3：生态；4：民政；5：规划；6：人社
    }

}
