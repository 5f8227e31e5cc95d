/*
 * Models a task listing reply in which every class implements Serializable, so a whole result or a
 * single TaskInfoBean can go through Java serialization. UserArea holds a TotalCount string, an
 * untyped HotTaskList and a typed TaskList. Each TaskListBean wraps one TaskInfoBean carrying the
 * task's identifiers, department, phones, day values, flags and three untyped lists. Every scalar
 * is a String, so callers must parse numeric values and compare flags as text.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.io.Serializable;
import java.util.List;

/**
 * 热门推荐
 */

public class BJMTaskResult extends CommonServicesResult<BJMTaskResult.UserAreaBean> implements Serializable {


    /**
     * Writing this bean also serializes both lists. That succeeds only when the concrete list
     * classes and every element in them are Serializable. TaskListBean is Serializable, but the
     * element type of HotTaskList is unknown.
     */
    public static class UserAreaBean implements Serializable{

        /**
         * Stored as a String apart from both lists; nothing here keeps it equal to either list's
         * size.
         */
        private String TotalCount;
        /**
         * The element type is left open, so callers must cast each element to whatever type the
         * filling code put there. A wrong cast fails with ClassCastException at the point of use.
         */
        private List<?> HotTaskList;
        private List<TaskListBean> TaskList;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<?> getHotTaskList() {
            return HotTaskList;
        }

        public void setHotTaskList(List<?> HotTaskList) {
            this.HotTaskList = HotTaskList;
        }

        public List<TaskListBean> getTaskList() {
            return TaskList;
        }

        public void setTaskList(List<TaskListBean> TaskList) {
            this.TaskList = TaskList;
        }

        public static class TaskListBean implements Serializable{

            /**
             * Each entry holds its task data one level deeper in TaskInfo; null-check it before
             * reading.
             */
            private TaskInfoBean TaskInfo;

            public TaskInfoBean getTaskInfo() {
                return TaskInfo;
            }

            public void setTaskInfo(TaskInfoBean TaskInfo) {
                this.TaskInfo = TaskInfo;
            }

            /**
             * No class here declares a serialVersionUID, so the JVM derives one from each class's
             * shape. Adding, removing or retyping a field makes earlier serialized copies fail to
             * deserialize.
             */
            public static class TaskInfoBean implements Serializable{

                /**
                 * Identifier values are kept as Strings with no format check, and an unset field
                 * stays null.
                 */
                private String Item_ID;
                private String TaskGuid;
                private String TaskName;//事项标题
                private String TaskShortName;
                private String OUGuid;
                private String OUName;
                /**
                 * Phone numbers are plain Strings; nothing here checks their format.
                 */
                private String LINK_TEL;
                private String SUPERVISE_TEL;
                /**
                 * Day values are Strings: "5" needs Integer.parseInt to become 5, and parseInt on
                 * null throws NumberFormatException, so check for null first.
                 */
                private String PROMISE_DAY;
                private String ANTICIPATE_DAY;
                private String CONDITION;
                /**
                 * WEBAPPLYTYPE, APPLYERTYPE and TYPE are opaque codes; no constants or checks in
                 * this class limit their values.
                 */
                private String WEBAPPLYTYPE;
                private String APPLYERTYPE;
                private String TYPE;
                private String CHARGE_FLAG;//是否收费
                /**
                 * TaskOutImgAttachGuid and TaskPicUrl are separate fields, and neither is derived
                 * from the other here.
                 */
                private String TaskOutImgAttachGuid;
                private String TaskPicUrl;
                /**
                 * A flag held as text. Compare it with equals on the expected string, not ==,
                 * since == on Strings tests identity.
                 */
                private String IsCollection;
                private String ApplyAddress;//申请表
                private String WindowName;//受理的窗口
                /**
                 * All three lists are untyped. MaterialList and MatericalList are distinct fields
                 * with separate accessors, so filling one leaves the other null.
                 */
                private List<?> TaskFAQList;
                private List<?> MaterialList;
                private List<?> MatericalList;

                public String getTaskName() {
                    return TaskName;
                }

                /**
                 * The parameter is the lower-case taskName, so the bare TaskName on the left names
                 * the field without needing this.
                 */
                public void setTaskName(String taskName) {
                    TaskName = taskName;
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

                public String getOUGuid() {
                    return OUGuid;
                }

                public void setOUGuid(String OUGuid) {
                    this.OUGuid = OUGuid;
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

                public String getPROMISE_DAY() {
                    return PROMISE_DAY;
                }

                public void setPROMISE_DAY(String PROMISE_DAY) {
                    this.PROMISE_DAY = PROMISE_DAY;
                }

                public String getANTICIPATE_DAY() {
                    return ANTICIPATE_DAY;
                }

                public void setANTICIPATE_DAY(String ANTICIPATE_DAY) {
                    this.ANTICIPATE_DAY = ANTICIPATE_DAY;
                }

                public String getCONDITION() {
                    return CONDITION;
                }

                public void setCONDITION(String CONDITION) {
                    this.CONDITION = CONDITION;
                }

                public String getWEBAPPLYTYPE() {
                    return WEBAPPLYTYPE;
                }

                public void setWEBAPPLYTYPE(String WEBAPPLYTYPE) {
                    this.WEBAPPLYTYPE = WEBAPPLYTYPE;
                }

                public String getAPPLYERTYPE() {
                    return APPLYERTYPE;
                }

                public void setAPPLYERTYPE(String APPLYERTYPE) {
                    this.APPLYERTYPE = APPLYERTYPE;
                }

                public String getApplyAddress() {
                    return ApplyAddress;
                }

                public void setApplyAddress(String ApplyAddress) {
                    this.ApplyAddress = ApplyAddress;
                }

                public String getTYPE() {
                    return TYPE;
                }

                public void setTYPE(String TYPE) {
                    this.TYPE = TYPE;
                }

                public String getCHARGE_FLAG() {
                    return CHARGE_FLAG;
                }

                public void setCHARGE_FLAG(String CHARGE_FLAG) {
                    this.CHARGE_FLAG = CHARGE_FLAG;
                }

                public String getTaskOutImgAttachGuid() {
                    return TaskOutImgAttachGuid;
                }

                public void setTaskOutImgAttachGuid(String TaskOutImgAttachGuid) {
                    this.TaskOutImgAttachGuid = TaskOutImgAttachGuid;
                }

                public String getWindowName() {
                    return WindowName;
                }

                public void setWindowName(String WindowName) {
                    this.WindowName = WindowName;
                }

                public String getTaskShortName() {
                    return TaskShortName;
                }

                public void setTaskShortName(String TaskShortName) {
                    this.TaskShortName = TaskShortName;
                }

                public String getTaskPicUrl() {
                    return TaskPicUrl;
                }

                public void setTaskPicUrl(String TaskPicUrl) {
                    this.TaskPicUrl = TaskPicUrl;
                }

                public String getIsCollection() {
                    return IsCollection;
                }

                public void setIsCollection(String IsCollection) {
                    this.IsCollection = IsCollection;
                }

                public List<?> getMaterialList() {
                    return MaterialList;
                }

                public void setMaterialList(List<?> MaterialList) {
                    this.MaterialList = MaterialList;
                }

                public List<?> getMatericalList() {
                    return MatericalList;
                }

                public void setMatericalList(List<?> MatericalList) {
                    this.MatericalList = MatericalList;
                }

                public List<?> getTaskFAQList() {
                    return TaskFAQList;
                }

                public void setTaskFAQList(List<?> TaskFAQList) {
                    this.TaskFAQList = TaskFAQList;
                }
            }
        }
    }
}
