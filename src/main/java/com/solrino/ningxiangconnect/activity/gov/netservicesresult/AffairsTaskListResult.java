/*
 * Models the payload of a task-list reply: CommonServicesResult supplies the ReturnInfo and
 * BusinessInfo envelope, and UserArea is typed as the nested UserAreaBean. That bean holds a
 * TotalCount string and a List of ListBean, and each ListBean wraps one InfoBean whose fields are
 * all Strings. Readers walk getUserArea(), then getList(), then getInfo() on each entry. Each step
 * needs a null check, because nothing here creates default values.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

/**我的申请其他页面
 *
 */
public class AffairsTaskListResult extends CommonServicesResult<AffairsTaskListResult.UserAreaBean> {

    public static class UserAreaBean {

        /**
         * Kept as a String, separate from the list, so nothing here keeps it equal to List.size();
         * parse it before doing arithmetic.
         */
        private String TotalCount;
        /**
         * The field is named List, like the java.util type. Java keeps field names and type names
         * apart, so List<ListBean> in the accessors below still means the interface.
         */
        private List<ListBean> List;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * Each list element holds its data one level deeper in Info rather than holding the
             * fields directly.
             */
            private InfoBean Info;

            public InfoBean getInfo() {
                return Info;
            }

            public void setInfo(InfoBean Info) {
                this.Info = Info;
            }

            public static class InfoBean {

                private String guid;
                private String name;
                private String charge_flag;
                private String link_tel;
                private String supervise_tel;
                private String OUName;

                public String getGuid() {
                    return guid;
                }

                public void setGuid(String Guid) {
                    this.guid = Guid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String Name) {
                    this.name = Name;
                }

                public String getCharge_flag() {
                    return charge_flag;
                }

                public void setCharge_flag(String ChangeFlag) {
                    this.charge_flag = ChangeFlag;
                }

                public String getLink_tel() {
                    return link_tel;
                }

                public void setLink_tel(String LinkTel) {
                    this.link_tel = LinkTel;
                }

                public String getSupervise_tel() {
                    return supervise_tel;
                }

                public void setSupervise_tel(String SuperviseTel) {
                    this.supervise_tel = SuperviseTel;
                }

                public String getOUName() {
                    return OUName;
                }

                public void setOUName(String OUName) {
                    this.OUName = OUName;
                }
            }
        }
    }
}
