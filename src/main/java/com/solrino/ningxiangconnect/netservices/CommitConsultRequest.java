/*
 * Request whose paras carry a consultation: task and office GUIDs, the question, its type and
 * title, and the asker's identity, all as public strings.
 */
package com.solrino.ningxiangconnect.netservices;

public class CommitConsultRequest extends CommonRequest<CommitConsultRequest.ParasBean> {
    public static class ParasBean {

        public String TaskGuid;
        public String Question;
        public String ConsultType;
        public String OUGuid;
        public String AskerUserGuid;
        public String AskerLoginId;
        public String AskerUserName;
        public String Title;
    }
}
