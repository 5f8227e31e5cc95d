/*
 * Holds search parameters for a government service query and serves as the type argument of
 * CommonRequest, so the request wrapper carries an instance of the nested bean as its payload.
 * Every value, including the paging fields, is a String with a plain getter and setter. Nothing is
 * validated or defaulted, so any field left unset stays null.
 */
package com.solrino.ningxiangconnect.netservices;

public class GovSearchRequest extends CommonRequest<GovSearchRequest.ParasBean>{

    public static class ParasBean {
        /**
         * The field names keep their capitalised spellings. If the request is serialised by field
         * name, these exact spellings become the keys, so renaming a field changes what is sent.
         */
        private String ApplyerType;
        private String TaskName;
        private String OUGuid;
        /**
         * The class, lifecycle and applyer-class filters come in pairs, one ending FORPERSION and
         * one ending FORCOMPANY. Each has its own field, so a caller can set one side of a pair
         * and leave the other null.
         */
        private String TASKCLASS_FORPERSION;
        private String TASKCLASS_FORCOMPANY;
        private String LIFECYCLE_FORPERSION;
        private String LIFECYCLE_FORCOMPANY;
        private String APPLYERCLASS_FORPERSION;
        private String APPLYERCLASS_FORCOMPANY;
        /**
         * Paging values are Strings here, unlike the int fields in GovYuyueSerachRequest, so a
         * page number must be converted first, for example setCurrentPageIndex(String.valueOf(1))
         * for the first page.
         */
        private String CurrentPageIndex;
        private String PageSize;

        public String getApplyerType() {
            return ApplyerType;
        }

        public void setApplyerType(String ApplyerType) {
            this.ApplyerType = ApplyerType;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public String getOUGuid() {
            return OUGuid;
        }

        public void setOUGuid(String OUGuid) {
            this.OUGuid = OUGuid;
        }

        public String getTASKCLASS_FORPERSION() {
            return TASKCLASS_FORPERSION;
        }

        public void setTASKCLASS_FORPERSION(String TASKCLASS_FORPERSION) {
            this.TASKCLASS_FORPERSION = TASKCLASS_FORPERSION;
        }

        public String getTASKCLASS_FORCOMPANY() {
            return TASKCLASS_FORCOMPANY;
        }

        public void setTASKCLASS_FORCOMPANY(String TASKCLASS_FORCOMPANY) {
            this.TASKCLASS_FORCOMPANY = TASKCLASS_FORCOMPANY;
        }

        public String getLIFECYCLE_FORPERSION() {
            return LIFECYCLE_FORPERSION;
        }

        public void setLIFECYCLE_FORPERSION(String LIFECYCLE_FORPERSION) {
            this.LIFECYCLE_FORPERSION = LIFECYCLE_FORPERSION;
        }

        public String getLIFECYCLE_FORCOMPANY() {
            return LIFECYCLE_FORCOMPANY;
        }

        public void setLIFECYCLE_FORCOMPANY(String LIFECYCLE_FORCOMPANY) {
            this.LIFECYCLE_FORCOMPANY = LIFECYCLE_FORCOMPANY;
        }

        public String getAPPLYERCLASS_FORPERSION() {
            return APPLYERCLASS_FORPERSION;
        }

        public void setAPPLYERCLASS_FORPERSION(String APPLYERCLASS_FORPERSION) {
            this.APPLYERCLASS_FORPERSION = APPLYERCLASS_FORPERSION;
        }

        public String getAPPLYERCLASS_FORCOMPANY() {
            return APPLYERCLASS_FORCOMPANY;
        }

        public void setAPPLYERCLASS_FORCOMPANY(String APPLYERCLASS_FORCOMPANY) {
            this.APPLYERCLASS_FORCOMPANY = APPLYERCLASS_FORCOMPANY;
        }

        public String getCurrentPageIndex() {
            return CurrentPageIndex;
        }

        public void setCurrentPageIndex(String CurrentPageIndex) {
            this.CurrentPageIndex = CurrentPageIndex;
        }

        public String getPageSize() {
            return PageSize;
        }

        public void setPageSize(String PageSize) {
            this.PageSize = PageSize;
        }
    }
}
