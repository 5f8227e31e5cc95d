/*
 * Typed result whose payload is one flat record of thirty-three String fields describing a single
 * application. Thirty-two of them are private and have a getter and setter that only store and
 * return the value. TaskName is public and has no accessor pair.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

public class GetProgressDetailResult extends CommonServicesResult<GetProgressDetailResult.UserAreaBean> {

    /**
     * No field is validated or converted, so any getter can return null when its value was never
     * set.
     */
    public static class UserAreaBean {

        private String ProjectGuid;
        private String FLOWSN;
        /**
         * ApplyDate and BanwanDate are raw strings. Sorting or comparing them needs parsing first,
         * because string order only matches date order when the format is fixed-width.
         */
        private String ApplyDate;
        private String ApplyerName;
        private String BanwanDate;
        private String CertNum;
        private String ContactPerson;
        private String ContactPhone;
        private String Address;
        private String Remark;
        private String PVIGuid;
        private String TASKTYPE;
        private String OUName;
        /**
         * ProjectStatus and Status are separate fields; setting one leaves the other unchanged.
         */
        private String ProjectStatus;
        private String Status;
        private String CONTACTFAX;
        /**
         * The contact values in ContactPerson, ContactPhone, CONTACTFAX, CONTACTPOSTCODE,
         * CONTACTEMAIL and CONTACTMOBILE are independent, so any subset may be filled while the
         * rest stay null.
         */
        private String CONTACTPOSTCODE;
        private String CONTACTEMAIL;
        private String CONTACTMOBILE;
        private String CertTypeText;
        private String ApplyerTypeText;
        /**
         * PROMISE_DAY, ResultAttachCount and MaterialCount are strings, so Integer.parseInt on
         * them throws NumberFormatException for null, empty or non-digit text.
         */
        private String PROMISE_DAY;
        /**
         * CHARGE_FLAG and IS_CERTIFICATE are strings, not booleans. Put a constant on the left of
         * equals when testing them, so a null value yields false instead of throwing
         * NullPointerException.
         */
        private String CHARGE_FLAG;
        private String IS_CERTIFICATE;
        private String CONDITION;
        private String Project_MYD;
        private String Opnion;
        private String ResultAttachCount;
        private String ResultName;
        private String TaskAPPLYERTYPE;
        private String MaterialCount;
        /**
         * Unlike every other field here, this one is public and has no accessors, so callers read
         * and write it directly; renaming it breaks those uses.
         */
        public String TaskName;
        private String ApplerUserGuid;

        /**
         * Each getter and setter name mirrors its field name, including upper-case and underscored
         * ones such as getFLOWSN and getPROMISE_DAY. A renamed field needs its accessor pair
         * renamed with it, or callers and fields drift apart.
         */
        public String getProjectGuid() {
            return ProjectGuid;
        }

        /**
         * Setters store the reference exactly as given, with no trimming, copying or null check.
         */
        public void setProjectGuid(String projectGuid) {
            ProjectGuid = projectGuid;
        }

        public String getFLOWSN() {
            return FLOWSN;
        }

        /**
         * The parameter shadows the field, so this. is required; without it the assignment would
         * only overwrite the parameter and the field would stay unchanged.
         */
        public void setFLOWSN(String FLOWSN) {
            this.FLOWSN = FLOWSN;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public void setApplyDate(String applyDate) {
            ApplyDate = applyDate;
        }

        public String getApplyerName() {
            return ApplyerName;
        }

        public void setApplyerName(String applyerName) {
            ApplyerName = applyerName;
        }

        public String getBanwanDate() {
            return BanwanDate;
        }

        public void setBanwanDate(String banwanDate) {
            BanwanDate = banwanDate;
        }

        public String getCertNum() {
            return CertNum;
        }

        public void setCertNum(String certNum) {
            CertNum = certNum;
        }

        public String getContactPerson() {
            return ContactPerson;
        }

        public void setContactPerson(String contactPerson) {
            ContactPerson = contactPerson;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String contactPhone) {
            ContactPhone = contactPhone;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getPVIGuid() {
            return PVIGuid;
        }

        public void setPVIGuid(String PVIGuid) {
            this.PVIGuid = PVIGuid;
        }

        public String getTASKTYPE() {
            return TASKTYPE;
        }

        public void setTASKTYPE(String TASKTYPE) {
            this.TASKTYPE = TASKTYPE;
        }

        public String getOUName() {
            return OUName;
        }

        public void setOUName(String OUName) {
            this.OUName = OUName;
        }

        public String getProjectStatus() {
            return ProjectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            ProjectStatus = projectStatus;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getCONTACTFAX() {
            return CONTACTFAX;
        }

        public void setCONTACTFAX(String CONTACTFAX) {
            this.CONTACTFAX = CONTACTFAX;
        }

        public String getCONTACTPOSTCODE() {
            return CONTACTPOSTCODE;
        }

        public void setCONTACTPOSTCODE(String CONTACTPOSTCODE) {
            this.CONTACTPOSTCODE = CONTACTPOSTCODE;
        }

        public String getCONTACTEMAIL() {
            return CONTACTEMAIL;
        }

        public void setCONTACTEMAIL(String CONTACTEMAIL) {
            this.CONTACTEMAIL = CONTACTEMAIL;
        }

        public String getCONTACTMOBILE() {
            return CONTACTMOBILE;
        }

        public void setCONTACTMOBILE(String CONTACTMOBILE) {
            this.CONTACTMOBILE = CONTACTMOBILE;
        }

        public String getCertTypeText() {
            return CertTypeText;
        }

        public void setCertTypeText(String certTypeText) {
            CertTypeText = certTypeText;
        }

        public String getApplyerTypeText() {
            return ApplyerTypeText;
        }

        public void setApplyerTypeText(String applyerTypeText) {
            ApplyerTypeText = applyerTypeText;
        }

        public String getPROMISE_DAY() {
            return PROMISE_DAY;
        }

        public void setPROMISE_DAY(String PROMISE_DAY) {
            this.PROMISE_DAY = PROMISE_DAY;
        }

        public String getCHARGE_FLAG() {
            return CHARGE_FLAG;
        }

        public void setCHARGE_FLAG(String CHARGE_FLAG) {
            this.CHARGE_FLAG = CHARGE_FLAG;
        }

        public String getIS_CERTIFICATE() {
            return IS_CERTIFICATE;
        }

        public void setIS_CERTIFICATE(String IS_CERTIFICATE) {
            this.IS_CERTIFICATE = IS_CERTIFICATE;
        }

        public String getCONDITION() {
            return CONDITION;
        }

        public void setCONDITION(String CONDITION) {
            this.CONDITION = CONDITION;
        }

        public String getProject_MYD() {
            return Project_MYD;
        }

        public void setProject_MYD(String project_MYD) {
            Project_MYD = project_MYD;
        }

        public String getOpnion() {
            return Opnion;
        }

        public void setOpnion(String opnion) {
            Opnion = opnion;
        }

        public String getResultAttachCount() {
            return ResultAttachCount;
        }

        public void setResultAttachCount(String resultAttachCount) {
            ResultAttachCount = resultAttachCount;
        }

        public String getResultName() {
            return ResultName;
        }

        public void setResultName(String resultName) {
            ResultName = resultName;
        }

        public String getTaskAPPLYERTYPE() {
            return TaskAPPLYERTYPE;
        }

        public void setTaskAPPLYERTYPE(String taskAPPLYERTYPE) {
            TaskAPPLYERTYPE = taskAPPLYERTYPE;
        }

        public String getMaterialCount() {
            return MaterialCount;
        }

        public void setMaterialCount(String materialCount) {
            MaterialCount = materialCount;
        }

        public String getApplerUserGuid() {
            return ApplerUserGuid;
        }

        public void setApplerUserGuid(String applerUserGuid) {
            ApplerUserGuid = applerUserGuid;
        }
    }
}
