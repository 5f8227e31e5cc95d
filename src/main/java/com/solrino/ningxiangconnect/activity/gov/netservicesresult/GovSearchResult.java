/*
 * Typed result whose payload holds a TotalCount string and a list of task entries, each wrapping a
 * TaskInfoBean of four strings. Each entry also carries two public fields, highLightString and
 * shouldHighLight, that only other code can set.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class GovSearchResult extends CommonServicesResult<GovSearchResult.UserAreaBean> {

    public static class UserAreaBean {
        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String totalCount) {
            TotalCount = totalCount;
        }

        /**
         * Held apart from TaskList; nothing here keeps the two in step, so use TaskList.size() for
         * the number of entries actually received.
         */
        private String TotalCount;
        private List<TaskListBean> TaskList;

        public List<TaskListBean> getTaskList() {
            return TaskList;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            TaskList = taskList;
        }

        public static class TaskListBean {

            /**
             * Public fields outside the task data; they default to null and false until a caller
             * fills them.
             */
            public String highLightString;

            public boolean shouldHighLight;
            private TaskInfoBean TaskInfo;
            public TaskInfoBean getTaskInfo() {
                return TaskInfo;
            }

            public void setTaskInfo(TaskInfoBean taskInfo) {
                TaskInfo = taskInfo;
            }

            /**
             * Four private strings with plain accessors; none is checked, so each getter may
             * return null.
             */
            public static class TaskInfoBean {

                private String TaskName;
                private String TaskGuid;
                private String OUName;
                private String Item_ID;

                public String getTaskName() {
                    return TaskName;
                }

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
