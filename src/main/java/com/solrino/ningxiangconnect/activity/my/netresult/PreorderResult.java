/*
 * Models a paged appointment list: UserAreaBean holds an int count and a list of
 * AppointmentListBean, each wrapping one AppointmentInfoBean with the appointment's strings.
 * Readers go through getAppointmentList() and then getAppointmentInfo(), and each returns null
 * until its setter runs. Besides the stored data, each list entry carries a public isClickedCancel
 * flag, and AppointmentInfoBean mixes private fields behind accessors with one public field,
 * NOrderNum, that has none.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

import java.util.List;

/**
 * 获取预约结果解析类
 */
public class PreorderResult extends CommonServicesResult<PreorderResult.UserAreaBean> {
    public static class UserAreaBean {

        /**
         * Unlike the String counts in the other results, TotalCount is an int, so it reads 0
         * rather than null when never set.
         */
        private int TotalCount;
        private List<AppointmentListBean> AppointmentList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the stored list itself, so a caller changing it changes this bean.
         */
        public List<AppointmentListBean> getAppointmentList() {
            return AppointmentList;
        }

        public void setAppointmentList(List<AppointmentListBean> AppointmentList) {
            this.AppointmentList = AppointmentList;
        }

        public static class AppointmentListBean {

            private AppointmentInfoBean AppointmentInfo;
            /**
             * Public and without an initializer, so every entry starts false and becomes true only
             * when some code assigns it.
             */
            public boolean isClickedCancel;// 是否被点击了取消预约号按钮

            public AppointmentInfoBean getAppointmentInfo() {
                return AppointmentInfo;
            }

            public void setAppointmentInfo(AppointmentInfoBean AppointmentInfo) {
                this.AppointmentInfo = AppointmentInfo;
            }

            public static class AppointmentInfoBean {

                private String AppointmentGuid;
                private String AppointmentTime;
                /**
                 * Status and YuYueStatus are separate fields; setting one leaves the other
                 * unchanged.
                 */
                private String Status;
                private String YuYueStatus;
                private String TaskName;
                private String TaskGuid;
                /**
                 * NOrderNum has no getter or setter, so it is read and written as a field
                 * directly, and code that works only through accessors cannot reach it.
                 */
                public  String NOrderNum;  // 预约排号

                public String getAppointmentGuid() {
                    return AppointmentGuid;
                }

                public void setAppointmentGuid(String AppointmentGuid) {
                    this.AppointmentGuid = AppointmentGuid;
                }

                public String getAppointmentTime() {
                    return AppointmentTime;
                }

                public void setAppointmentTime(String AppointmentTime) {
                    this.AppointmentTime = AppointmentTime;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getYuYueStatus() {
                    return YuYueStatus;
                }

                public void setYuYueStatus(String YuYueStatus) {
                    this.YuYueStatus = YuYueStatus;
                }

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
            }
        }
    }
}
