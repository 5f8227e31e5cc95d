/*
 * Typed result whose payload holds a TotalCount string and a list of task entries. Each entry
 * wraps a TaskInfoBean of seven strings exposed through getter and setter pairs. Nothing is
 * derived or validated; values are stored and returned as given.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class TaskListResult extends CommonServicesResult<TaskListResult.UserAreaBean> {

    public static class UserAreaBean {

        /**
         * Kept apart from TaskList and never checked against it; use TaskList.size() for the count
         * actually held.
         */
        private String TotalCount;
        private List<TaskListBean> TaskList;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the stored list itself, so edits through it change this payload; the list is
         * null when it was never set.
         */
        public List<TaskListBean> getTaskList() {
            return TaskList;
        }

        public void setTaskList(List<TaskListBean> TaskList) {
            this.TaskList = TaskList;
        }

        public static class TaskListBean {

            /**
             * Null until set, so check getTaskInfo() before calling any of its getters.
             */
            private TaskInfoBean TaskInfo;

            public TaskInfoBean getTaskInfo() {
                return TaskInfo;
            }

            public void setTaskInfo(TaskInfoBean TaskInfo) {
                this.TaskInfo = TaskInfo;
            }

            public static class TaskInfoBean {

                private String TaskName;
                private String TaskGuid;
                private String OUName;
                /**
                 * A string, not a boolean. Compare it with a constant on the left of equals, so a
                 * null value gives false instead of throwing.
                 */
                private String CHARGE_FLAG;
                /**
                 * LINK_TEL and SUPERVISE_TEL are stored as given; nothing strips spaces or checks
                 * their format.
                 */
                private String LINK_TEL;
                private String SUPERVISE_TEL;
                private String Item_ID;

                public String getTaskName() {
                    return TaskName;
                }

                /**
                 * Parameters share the field names, so this. is needed for each setter to change
                 * the field rather than its own argument.
                 */
                public void setTaskName(String TaskName) {
                    this.TaskName = TaskName;
                }

                public String getTaskGuid() {
                    return TaskGuid;
                }

                public void setTaskGuid(String TaskGuid) {
                    this.TaskGuid = TaskGuid;
                }

                public String getOUName() {
                    return OUName;
                }

                public void setOUName(String OUName) {
                    this.OUName = OUName;
                }

                public String getCHARGE_FLAG() {
                    return CHARGE_FLAG;
                }

                public void setCHARGE_FLAG(String CHARGE_FLAG) {
                    this.CHARGE_FLAG = CHARGE_FLAG;
                }

                public String getLINK_TEL() {
                    return LINK_TEL;
                }

                public void setLINK_TEL(String LINK_TEL) {
                    this.LINK_TEL = LINK_TEL;
                }

                public String getSUPERVISE_TEL() {
                    return SUPERVISE_TEL;
                }

                public void setSUPERVISE_TEL(String SUPERVISE_TEL) {
                    this.SUPERVISE_TEL = SUPERVISE_TEL;
                }

                public String getItem_ID() {
                    return Item_ID;
                }

                public void setItem_ID(String Item_ID) {
                    this.Item_ID = Item_ID;
                }
            }
        }
    }
}
