/*
 * Models a task-list reply whose UserArea holds a TotalCount string and a List of ListBean, each
 * wrapping one InfoBean of String fields. Its nesting matches AffairsTaskListResult, but the
 * nested classes are separate types, so values from one can't be assigned to the other without
 * copying field by field. Reading goes getUserArea(), getList(), then getInfo() per entry, with a
 * null check at each level.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

/**
 * 我的申请其他页面
 */
public class DepartmentTaskListResult extends CommonServicesResult<DepartmentTaskListResult.UserAreaBean> {

    public static class UserAreaBean {

        /**
         * A String kept apart from the list; nothing here keeps it equal to List.size().
         */
        private String TotalCount;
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

            private InfoBean Info;

            public InfoBean getInfo() {
                return Info;
            }

            public void setInfo(InfoBean Info) {
                this.Info = Info;
            }

            public static class InfoBean {

                /**
                 * The fields are lower-case or snake_case, while several setter parameters are
                 * capitalized (Guid, ChangeFlag, LinkTel). Java is case-sensitive, so each setter
                 * writes the field its getter reads.
                 */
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

                /**
                 * The parameter is named ChangeFlag, yet the value is stored as charge_flag and
                 * read back by getCharge_flag.
                 */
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
