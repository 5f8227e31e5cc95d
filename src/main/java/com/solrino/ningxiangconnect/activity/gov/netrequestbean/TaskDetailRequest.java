/*
 * Request for one task's detail, selected by the TaskGuid held in its ParasBean. The setter stores
 * the Guid unchecked.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class TaskDetailRequest extends CommonRequest<TaskDetailRequest.ParasBean> {
    public static class ParasBean {
        private String TaskGuid;//任务Guid

        public String getTaskGuid() {
            return TaskGuid;
        }

        public void setTaskGuid(String taskGuid) {
            TaskGuid = taskGuid;
        }
    }
}
