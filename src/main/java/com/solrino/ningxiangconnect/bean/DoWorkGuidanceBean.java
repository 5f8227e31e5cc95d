/*
 * Service-guide reply in three parts: ReturnInfo and BusinessInfo status blocks, each a
 * Code/Description pair, and a UserArea payload. The payload holds a TotalCount string and two
 * lists, TaskList and HotTaskList. Entries in both lists share one wrapper type that exposes a
 * single TaskInfoBean with the task's details. A caller checks the status codes, reads
 * getUserArea(), picks a list and calls getTaskInfo() on each entry, and any link in that chain
 * can be null. Every scalar field is a String, even counts and day figures, so the reader must
 * parse numbers.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

//办事指南 数据存放的对象
public class DoWorkGuidanceBean {

    /**
     * Status block; starts null and is filled only through setReturnInfo.
     */
    private ReturnInfoBean ReturnInfo;
    /**
     * Shaped like ReturnInfo but a separate block with its own code, so both codes need reading.
     */
    private BusinessInfoBean BusinessInfo;
    /**
     * The payload; null until set, so guard it before reading the task lists.
     */
    private UserAreaBean UserArea;

    public ReturnInfoBean getReturnInfo() {
        return ReturnInfo;
    }

    public void setReturnInfo(ReturnInfoBean ReturnInfo) {
        this.ReturnInfo = ReturnInfo;
    }

    public BusinessInfoBean getBusinessInfo() {
        return BusinessInfo;
    }

    public void setBusinessInfo(BusinessInfoBean BusinessInfo) {
        this.BusinessInfo = BusinessInfo;
    }

    public UserAreaBean getUserArea() {
        return UserArea;
    }

    public void setUserArea(UserAreaBean UserArea) {
        this.UserArea = UserArea;
    }

    /**
     * Code is a String, so a value like "000000" keeps its leading zeros; compare codes with
     * equals, not as numbers.
     */
    public static class ReturnInfoBean {
        private String Code;
        private String Description;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }
    }

    /**
     * Same fields as ReturnInfoBean but a distinct class, so one cannot be passed where the other
     * is expected.
     */
    public static class BusinessInfoBean {
        private String Code;
        private String Description;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }
    }

    /**
     * Both lists hold HotTaskListBean entries, so one loop or adapter can render either list.
     */
    public static class UserAreaBean {
        /**
         * A String even though it is a count: "12" must go through Integer.parseInt before
         * arithmetic, and null or non-digit text would throw there.
         */
        private String TotalCount;
        /**
         * Full task list; null when never set, and independent of HotTaskList.
         */
        private List<HotTaskListBean> TaskList;
        /**
         * Uses the same entry type as TaskList; the class is named after this list but serves
         * both.
         */
        private List<HotTaskListBean> HotTaskList;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<HotTaskListBean> getTaskList() {
            return TaskList;
        }

        public void setTaskList(List<HotTaskListBean> TaskList) {
            this.TaskList = TaskList;
        }

        public List<HotTaskListBean> getHotTaskList() {
            return HotTaskList;
        }

        public void setHotTaskList(List<HotTaskListBean> HotTaskList) {
            this.HotTaskList = HotTaskList;
        }

        /**
         * Adds one level between a list entry and its details: entry.getTaskInfo().getTaskName(),
         * not entry.getTaskName().
         */
        public static class HotTaskListBean {
            /**
             * Null until set; reading a field through a null TaskInfo throws, so check it for each
             * entry.
             */
            private TaskInfoBean TaskInfo;

            public TaskInfoBean getTaskInfo() {
                return TaskInfo;
            }

            public void setTaskInfo(TaskInfoBean TaskInfo) {
                this.TaskInfo = TaskInfo;
            }

            /**
             * Details of one service task; every field, day counts and phone numbers included, is
             * text, so null and empty strings are both possible values.
             */
            public static class TaskInfoBean {
                private String TaskGuid;
                private String OUName;
                private String OUGuid;
                private String LINK_TEL;
                private String SUPERVISE_TEL;
                /**
                 * Day count held as text: "20" parses to 20, while null or blank has no numeric
                 * value.
                 */
                private String PROMISE_DAY;
                private String ANTICIPATE_DAY;//预计办结天数
                private String CONDITION;
                private String WEBAPPLYTYPE;
                private String APPLYERTYPE;
                private String ApplyAddress;  //申办地址

                private String TYPE;
                private String TaskName;
                private String Item_ID;//业务编号
                private String CHARGE_FLAG;//判断收费类型 {N:不收费 Y：收费}
                //权力书屋
                private String TaskOutImgAttachGuid;
                private String WindowName; //窗口名称
                private String TaskShortName; //事项简称
                private String TaskPicUrl; //政务事项图片
                /**是否收藏**/
                private String IsCollection; //服务事项是否被收藏，值为“1”为是，空或“0”为否

                /**申报材料**/
                private List<?> MaterialList;
                /**
                 * Kept apart from MaterialList; the getter notes mark one list as declared
                 * materials and the other as received materials, and both are untyped List<?>, so
                 * the reader must cast the elements.
                 */
                private List<?> MatericalList;
                /**
                 * Also List<?>, so the element type is not fixed here.
                 */
                private List<?> TaskFAQList;

                /**
                 * Plain accessors follow; none of them validate, so setters accept null and
                 * getters return whatever was stored.
                 */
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


                /**
                 * The underscore stays in the accessor names, as with LINK_TEL and the other
                 * upper-case fields, so property names match field names exactly.
                 */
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

                /**
                 * The parameter differs from the field only in case, so the assignment needs no
                 * this prefix; the same pattern recurs in the setters below.
                 */
                public void setANTICIPATE_DAY(String aNTICIPATE_DAY) {
                    ANTICIPATE_DAY = aNTICIPATE_DAY;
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

                public void setApplyAddress(String applyAddress) {
                    ApplyAddress = applyAddress;
                }

                public String getTYPE() {
                    return TYPE;
                }

                public void setTYPE(String TYPE) {
                    this.TYPE = TYPE;
                }

                /**
                 * Returns the raw flag; "Y".equals(flag) tests it without failing on null, and a
                 * null flag matches neither value.
                 */
                public String getCHARGE_FLAG() {
                    return CHARGE_FLAG;
                }

                public void setCHARGE_FLAG(String CHARGE_FLAG) {
                    this.CHARGE_FLAG = CHARGE_FLAG;
                }

                //权力书屋
                public String getTaskOutImgAttachGuid() {
                    return TaskOutImgAttachGuid;
                }

                public void setTaskOutImgAttachGuid(String taskOutImgAttachGuid) {
                    TaskOutImgAttachGuid = taskOutImgAttachGuid;
                }

                public String getWindowName() {
                    return WindowName;
                }

                public void setWindowName(String windowName) {
                    WindowName = windowName;
                }

                public String getTaskShortName() {
                    return TaskShortName;
                }

                public void setTaskShortName(String taskShortName) {
                    TaskShortName = taskShortName;
                }

                public String getTaskPicUrl() {
                    return TaskPicUrl;
                }

                public void setTaskPicUrl(String taskPicUrl) {
                    TaskPicUrl = taskPicUrl;
                }

                /**
                 * Raw flag; "1".equals(value) treats both null and "0" as not collected, which
                 * fits the rule stated on the field.
                 */
                public String getIsCollection() {
                    return IsCollection;
                }

                public void setIsCollection(String isCollection) {
                    IsCollection = isCollection;
                }

                //    <!-- 申报材料 -->
                public List<?> getMaterialList() {
                    // Returns the stored list itself, so changes made through it show up in this
                    // object.
                    return MaterialList;
                }

                public void setMaterialList(List<?> materialList) {
                    MaterialList = materialList;
                }

                //    <!-- 收件材料 -->
                public List<?> getMatericalList() {
                    // A separate field from MaterialList despite the near-identical name; choose
                    // the getter by which set of materials is needed.
                    return MatericalList;
                }

                public void setMatericalList(List<?> matericalList) {
                    MatericalList = matericalList;
                }

                //    <!-- 问题答复 -->
                public List<?> getTaskFAQList() {
                    // Returns the stored list, or null if it was never set.
                    return TaskFAQList;
                }

                public void setTaskFAQList(List<?> taskFAQList) {
                    TaskFAQList = taskFAQList;
                }

            }
        }
    }
}
