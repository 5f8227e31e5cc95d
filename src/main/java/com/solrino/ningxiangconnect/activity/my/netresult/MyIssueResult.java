/*
 * Describes the payload of a paged consult list: UserAreaBean holds a total count and a list of
 * ConsultListBean, each of which wraps one ConsultInfoBean carrying the per-question strings. A
 * caller reaches a question's data in two steps, getConsultList() and then getConsultInfo() on an
 * entry, and either step yields null when the matching setter has not run. Every field is private
 * and reached only through a plain getter/setter pair that does no conversion or checking.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

import java.util.List;

/**
 * 我的问题结果
 */
public class MyIssueResult extends CommonServicesResult<MyIssueResult.UserAreaBean> {
    public static class UserAreaBean {

        /**
         * TotalCount is text, not a number, so callers that page or compare with it must parse it
         * first; it is null until set.
         */
        private String TotalCount;
        private List<ConsultListBean> ConsultList;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the stored list object itself rather than a copy, so additions or removals made
         * by the caller change this bean's contents.
         */
        public List<ConsultListBean> getConsultList() {
            return ConsultList;
        }

        public void setConsultList(List<ConsultListBean> ConsultList) {
            this.ConsultList = ConsultList;
        }

        public static class ConsultListBean {

            /**
             * Each list entry keeps no question data of its own; it all sits one level down in
             * ConsultInfo.
             */
            private ConsultInfoBean ConsultInfo;

            public ConsultInfoBean getConsultInfo() {
                return ConsultInfo;
            }

            public void setConsultInfo(ConsultInfoBean ConsultInfo) {
                this.ConsultInfo = ConsultInfo;
            }

            public static class ConsultInfoBean {

                private String ASKDATE;
                private String ISANSWER;
                private String QUESTION;
                private String Title;
                private String RowGuid;
                /**
                 * None of these six strings has an initializer, so ouname, like the others, is
                 * null until set, unlike the "" default given to ouname in MyIssueDetailResult.
                 */
                private String ouname;


                public String getQUESTION() {
                    return QUESTION;
                }

                public void setQUESTION(String QUESTION) {
                    this.QUESTION = QUESTION;
                }


                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getRowGuid() {
                    return RowGuid;
                }

                public void setRowGuid(String RowGuid) {
                    this.RowGuid = RowGuid;
                }

                public String getASKDATE() {
                    return ASKDATE;
                }

                public void setASKDATE(String ASKDATE) {
                    this.ASKDATE = ASKDATE;
                }

                public String getISANSWER() {
                    return ISANSWER;
                }

                public void setISANSWER(String ISANSWER) {
                    this.ISANSWER = ISANSWER;
                }

                public String getOuname() {
                    return ouname;
                }

                public void setOuname(String ouname) {
                    this.ouname = ouname;
                }
            }
        }
    }
}
