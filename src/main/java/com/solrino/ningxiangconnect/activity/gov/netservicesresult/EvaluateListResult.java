/*
 * Models a list reply of applications. UserArea holds a ProjectList and a TotalCount string, and
 * each ProjectListBean wraps one ProjectInfoBean with a project GUID, apply date, task name,
 * status, applicant name and an evaluation flag. Every value is a String. Readers go
 * getUserArea(), getProjectList(), then getProjectInfo() per entry, checking each for null.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

/**
 * 我的评估
 */
public class EvaluateListResult extends CommonServicesResult<EvaluateListResult.UserAreaBean> {


    public static class UserAreaBean {
        /**
         * Declared before TotalCount here, the reverse of the other list replies; field order has
         * no effect on the accessors.
         */
        private List<ProjectListBean> ProjectList;
        /**
         * Stored apart from ProjectList; nothing keeps it equal to the list's size.
         */
        private String TotalCount;
        public List<ProjectListBean> getProjectList() {
            return ProjectList;
        }

        public void setProjectList(List<ProjectListBean> ProjectList) {
            this.ProjectList = ProjectList;
        }
        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        public static class ProjectListBean {

            private ProjectInfoBean ProjectInfo;

            public ProjectInfoBean getProjectInfo() {
                return ProjectInfo;
            }

            public void setProjectInfo(ProjectInfoBean ProjectInfo) {
                this.ProjectInfo = ProjectInfo;
            }

            public static class ProjectInfoBean {

                /**
                 * ProjectGuid and isevaliate have the same names as fields in
                 * EvaluateDetailResult.UserAreaBean, but the two classes share no code, so a
                 * change to one is not reflected in the other.
                 */
                private String ProjectGuid;
                private String ApplyDate;
                private String TaskName;
                private String Status;
                private String ApplyerName;
                /**
                 * A text flag. Compare it with equals, literal first, so a null value gives false
                 * instead of throwing.
                 */
                private String isevaliate;


                public String getProjectGuid() {
                    return ProjectGuid;
                }

                public void setProjectGuid(String ProjectGuid) {
                    this.ProjectGuid = ProjectGuid;
                }

                public String getApplyDate() {
                    return ApplyDate;
                }

                public void setApplyDate(String ApplyDate) {
                    this.ApplyDate = ApplyDate;
                }

                public String getTaskName() {
                    return TaskName;
                }

                public void setTaskName(String TaskName) {
                    this.TaskName = TaskName;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getApplyerName() {
                    return ApplyerName;
                }

                public void setApplyerName(String ApplyerName) {
                    this.ApplyerName = ApplyerName;
                }

                public String getIsevaliate() {
                    return isevaliate;
                }

                public void setIsevaliate(String isevaliate) {
                    this.isevaliate = isevaliate;
                }
            }
        }
    }
}
