/*
 * Describes a single-record payload: UserAreaBean is a flat bean of private strings, each exposed
 * through a getter and setter that read or write that field with no conversion or checks. No field
 * is initialized, so every getter returns null until its setter runs or the object is otherwise
 * filled in. Dates, counts and status values all sit in plain String fields, so any parsing,
 * ordering or comparison is left to the callers.
 */
package com.solrino.ningxiangconnect.activity.my.netresult;

import com.solrino.ningxiangconnect.activity.gov.netservicesresult.CommonServicesResult;

public class MyPreIdentifyDetailresult extends CommonServicesResult<MyPreIdentifyDetailresult.UserAreaBean> {

    /**
     * Payload type named in the extends clause above, so the result's data object is an instance
     * of this class.
     */
    public static class UserAreaBean {

        private String ProjectGuid;
        private String FLOWSN;
        /**
         * ApplyDate and BanwanDate are plain strings in whatever form they were given; nothing
         * here parses or orders them, so comparing the two needs explicit parsing first.
         */
        private String ApplyDate;
        private String TaskName;
        private String ApplyerName;
        private String BanwanDate;
        private String CertNum;
        /**
         * Contact details are split across ContactPerson, ContactPhone and the later CONTACTFAX,
         * CONTACTPOSTCODE, CONTACTEMAIL and CONTACTMOBILE fields; each has its own independent
         * accessors, so a display needing all of them must read each one.
         */
        private String ContactPerson;
        private String ContactPhone;
        private String Address;
        private String Remark;
        private String PVIGuid;
        private String TASKTYPE;
        private String OUName;
        /**
         * ProjectStatus and Status are separate fields with separate accessors; writing one never
         * changes the other, so code must choose the one it means.
         */
        private String ProjectStatus;
        private String Status;
        private String CONTACTFAX;
        private String CONTACTPOSTCODE;
        private String CONTACTEMAIL;
        private String CONTACTMOBILE;
        private String CertTypeText;
        private String ApplyerTypeText;
        /**
         * PROMISE_DAY is a String, so any arithmetic on it needs an explicit parse that also
         * handles null or non-numeric text.
         */
        private String PROMISE_DAY;
        /**
         * CHARGE_FLAG and IS_CERTIFICATE are Strings rather than booleans, so tests on them must
         * compare text and allow for null.
         */
        private String CHARGE_FLAG;
        private String IS_CERTIFICATE;
        private String CONDITION;
        /**
         * Project_MYD and Opnion are stored as given; no accessor trims, checks or defaults them.
         */
        private String Project_MYD;
        private String Opnion;
        /**
         * ResultAttachCount and MaterialCount are counts held as text; for example a null
         * MaterialCount passed straight to Integer.parseInt throws NumberFormatException, so a
         * caller wanting zero for a missing value must map null itself.
         */
        private String ResultAttachCount;
        private String ResultName;
        private String TaskAPPLYERTYPE;
        private String MaterialCount;
        private String ApplerUserGuid;
        private String isevaliate;
        private String evaliateinfo;

        /**
         * Each getter returns the field as stored, null included, and each setter overwrites it
         * without checks, so passing null clears a value.
         */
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

        public String getApplyerName() {
            return ApplyerName;
        }

        public void setApplyerName(String ApplyerName) {
            this.ApplyerName = ApplyerName;
        }

        public String getBanwanDate() {
            return BanwanDate;
        }

        public void setBanwanDate(String BanwanDate) {
            this.BanwanDate = BanwanDate;
        }

        public String getCertNum() {
            return CertNum;
        }

        public void setCertNum(String CertNum) {
            this.CertNum = CertNum;
        }

        public String getContactPerson() {
            return ContactPerson;
        }

        public void setContactPerson(String ContactPerson) {
            this.ContactPerson = ContactPerson;
        }

        public String getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(String ContactPhone) {
            this.ContactPhone = ContactPhone;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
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

        public void setProjectStatus(String ProjectStatus) {
            this.ProjectStatus = ProjectStatus;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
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

        public void setCertTypeText(String CertTypeText) {
            this.CertTypeText = CertTypeText;
        }

        public String getApplyerTypeText() {
            return ApplyerTypeText;
        }

        public void setApplyerTypeText(String ApplyerTypeText) {
            this.ApplyerTypeText = ApplyerTypeText;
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

        /**
         * Accessor names copy the field names with underscores and capitals intact, as in
         * getProject_MYD and getPROMISE_DAY, so renaming a field means renaming its pair of
         * methods as well.
         */
        public String getProject_MYD() {
            return Project_MYD;
        }

        public void setProject_MYD(String Project_MYD) {
            this.Project_MYD = Project_MYD;
        }

        public String getOpnion() {
            return Opnion;
        }

        public void setOpnion(String Opnion) {
            this.Opnion = Opnion;
        }

        public String getResultAttachCount() {
            return ResultAttachCount;
        }

        public void setResultAttachCount(String ResultAttachCount) {
            this.ResultAttachCount = ResultAttachCount;
        }

        public String getResultName() {
            return ResultName;
        }

        public void setResultName(String ResultName) {
            this.ResultName = ResultName;
        }

        public String getTaskAPPLYERTYPE() {
            return TaskAPPLYERTYPE;
        }

        public void setTaskAPPLYERTYPE(String TaskAPPLYERTYPE) {
            this.TaskAPPLYERTYPE = TaskAPPLYERTYPE;
        }

        public String getMaterialCount() {
            return MaterialCount;
        }

        public void setMaterialCount(String MaterialCount) {
            this.MaterialCount = MaterialCount;
        }

        public String getApplerUserGuid() {
            return ApplerUserGuid;
        }

        /**
         * The parameter name differs from the field only in its first letter, so the plain
         * assignment targets the field without needing this.
         */
        public void setApplerUserGuid(String applerUserGuid) {
            ApplerUserGuid = applerUserGuid;
        }

        /**
         * Returns the raw text; nothing maps it to a boolean, so callers compare its value
         * themselves and must handle null.
         */
        public String getIsevaliate() {
            return isevaliate;
        }

        public void setIsevaliate(String isevaliate) {
            this.isevaliate = isevaliate;
        }

        public String getEvaliateinfo() {
            return evaliateinfo;
        }

        public void setEvaliateinfo(String evaliateinfo) {
            this.evaliateinfo = evaliateinfo;
        }
    }
}
