/*
 * Typed result whose payload is a list of task entries, each wrapping a TaskInfoBean with TaskName
 * and TaskGuid strings.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class HotWorkItemResult extends CommonServicesResult<HotWorkItemResult.UserAreaBean> {

    public static class UserAreaBean {
        public List<HotTaskListBean> getHotTaskList() {
            return HotTaskList;
        }

        public void setHotTaskList(List<HotTaskListBean> hotTaskList) {
            HotTaskList = hotTaskList;
        }

        /**
         * Null until set; getHotTaskList returns the stored list itself, so changes through it are
         * seen by every holder of this payload.
         */
        private List<HotTaskListBean> HotTaskList;

        public static class HotTaskListBean {

            private TaskInfoBean TaskInfo;

            public TaskInfoBean getTaskInfo() {
                return TaskInfo;
            }

            public void setTaskInfo(TaskInfoBean taskInfo) {
                TaskInfo = taskInfo;
            }

            public static class TaskInfoBean {

                /**
                 * Both fields are public and also have accessors, so a direct write and a setter
                 * call change the same value.
                 */
                public String TaskName;
                public String TaskGuid;

                public String getTaskGuid() {
                    return TaskGuid;
                }

                public void setTaskGuid(String taskGuid) {
                    TaskGuid = taskGuid;
                }

                public String getTaskName() {
                    return TaskName;
                }

                public void setTaskName(String taskName) {
                    TaskName = taskName;
                }
            }
        }
    }
}
