/*
 * Models a paged project list payload: UserAreaBean carries a count and a list of ProjectListBean,
 * each wrapping a ProjectInfoBean whose nine private strings describe one project. Readers walk
 * getProjectList(), then getProjectInfo() on each entry, then the field getters, and each link
 * returns null until its setter has run. The layout matches MyIssueResult, with ProjectList and
 * ProjectInfo in place of ConsultList and ConsultInfo, and every accessor simply reads or writes
 * its field.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

import java.util.List;

/**
 * 获取我的意见结果类
 */
public class MyOpinionResult extends CommonServicesResult<MyOpinionResult.UserAreaBean> {
    public static class UserAreaBean {

        /**
         * TotalCount is kept as a string, so a caller wanting a number has to parse it and handle
         * the null it holds before being set.
         */
        private String TotalCount;
        private List<ProjectListBean> ProjectList;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Hands back the stored list reference, not a copy, so edits made through it alter this
         * object.
         */
        public List<ProjectListBean> getProjectList() {
            return ProjectList;
        }

        public void setProjectList(List<ProjectListBean> ProjectList) {
            this.ProjectList = ProjectList;
        }

        public static class ProjectListBean {

            /**
             * Entries keep no data of their own; every project field sits in ProjectInfo, which is
             * null until setProjectInfo runs.
             */
            private ProjectInfoBean ProjectInfo;

            public ProjectInfoBean getProjectInfo() {
                return ProjectInfo;
            }

            public void setProjectInfo(ProjectInfoBean ProjectInfo) {
                this.ProjectInfo = ProjectInfo;
            }

            public static class ProjectInfoBean {

                private String ProjectGuid;
                private String FLOWSN;
                private String ApplyDate;
                private String TaskName;
                /**
                 * MYD and Opnion are stored as text exactly as given; no accessor trims, validates
                 * or defaults them.
                 */
                private String MYD;
                private String Opnion;
                private String OUName;
                private String ApplyerName;
                /**
                 * Status has no default value, so code testing it must allow for null.
                 */
                private String Status;

                public String getProjectGuid() {
                    return ProjectGuid;
                }

                public void setProjectGuid(String ProjectGuid) {
                    this.ProjectGuid = ProjectGuid;
                }

                public String getFLOWSN() {
                    return FLOWSN;
                }

                public void setFLOWSN(String FLOWSN) {
                    this.FLOWSN = FLOWSN;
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

                public String getMYD() {
                    return MYD;
                }

                public void setMYD(String MYD) {
                    this.MYD = MYD;
                }

                public String getOpnion() {
                    return Opnion;
                }

                public void setOpnion(String Opnion) {
                    this.Opnion = Opnion;
                }

                public String getOUName() {
                    return OUName;
                }

                public void setOUName(String OUName) {
                    this.OUName = OUName;
                }

                public String getApplyerName() {
                    return ApplyerName;
                }

                public void setApplyerName(String ApplyerName) {
                    this.ApplyerName = ApplyerName;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }
            }
        }
    }
}
