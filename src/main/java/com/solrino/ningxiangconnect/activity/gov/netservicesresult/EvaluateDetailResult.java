/*
 * Models the reply for one application's full record: unlike the list replies, UserArea is a
 * single flat UserAreaBean rather than a list. Every field is a String, including dates, counts,
 * flags and statuses, so callers parse or compare them as text and must expect null for anything
 * never set. The block comment inside the bean names each field, and ApplyerTypeText is the one
 * field it leaves out.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

/**
 *查询评估申请详细信息
 */
public class EvaluateDetailResult extends CommonServicesResult<EvaluateDetailResult.UserAreaBean> {

    /**
     * Holds no TotalCount or list, only the record's own fields.
     */
    public static class UserAreaBean {
        /**
         * ProjectGuid			申请事项业务ID
         * FLOWSN			申请编号
         * ApplyDate			申请日期
         * TaskName			申请事项名称
         * ApplyerName			申请单位或申请人名称
         * BanwanDate			办结时间
         * CertNum			证件号码
         * CertTypeText			证件类型
         * ContactPerson		联系人
         * CONTACTMOBILE		移动电话
         * CONTACTFAX			传真
         * CONTACTPOSTCODE		邮政编码
         * CONTACTEMAIL			电子邮件
         * ContactPhone			联系人电话
         * Address			地址
         * Remark			备注
         * PVIGuid			项目ID guid
         * TASKTYPE			事项类型名称
         * OUName			申报部门
         * ProjectStatus		申报状态名称
         * Project_MYD			满意度
         * Opnion			办件意见
         * ResultAttachCount		办件附件数量
         * ResultName			办件名称
         * TaskAPPLYERTYPE		申请类型
         * MaterialCount		材料数量
         * ApplerUserGuid		申请用户guid
         * isevaliate			是否评价
         * evaliateinfo			评价信息
         * PROMISE_DAY			承诺办件时限
         * CHARGE_FLAG			审批费用减免类型
         * IS_CERTIFICATE		是否发放证照
         * CONDITION			事项条件
         * Status			申请状态
         */

        private String ProjectGuid;
        /**
         * Field order differs from the list in the comment above, and the getters and setters
         * below follow yet another order, so search by name rather than position.
         */
        private String FLOWSN;
        /**
         * ApplyDate and BanwanDate are text in whatever format they were set with; nothing here
         * parses or checks them.
         */
        private String ApplyDate;
        private String TaskName;
        private String ApplyerName;
        private String BanwanDate;
        /**
         * CertNum and CertTypeText are set separately, and nothing here checks that they agree.
         */
        private String CertNum;
        private String CertTypeText;
        private String ContactPerson;
        /**
         * The upper-case contact fields, ContactPerson and ContactPhone are separate values;
         * getContactPhone returns only ContactPhone, never CONTACTMOBILE.
         */
        private String CONTACTMOBILE;
        private String CONTACTFAX;
        private String CONTACTPOSTCODE;
        private String CONTACTEMAIL;
        private String ContactPhone;
        private String Address;
        private String Remark;
        private String PVIGuid;
        private String TASKTYPE;
        /**
         * OUName reuses the name found in the list replies' InfoBean and TaskInfoBean, but here it
         * is a field of this bean alone.
         */
        private String OUName;
        /**
         * ProjectStatus and Status are two distinct fields with their own accessors; reading one
         * never falls back to the other.
         */
        private String ProjectStatus;
        private String Status;
        /**
         * CHARGE_FLAG, IS_CERTIFICATE and CONDITION are opaque text; no constants here define
         * their allowed values.
         */
        private String CHARGE_FLAG;
        /**
         * A String day value: "20" becomes 20 through Integer.parseInt, while null or non-numeric
         * text throws NumberFormatException, so guard the parse.
         */
        private String PROMISE_DAY;
        private String IS_CERTIFICATE;
        private String CONDITION;
        /**
         * Missing from the field list comment above. Its setter takes applyerTypeText and stores
         * it through this.
         */
        private String ApplyerTypeText;
        /**
         * Project_MYD, Opnion and evaliateinfo are free text as far as this class goes; nothing
         * limits their length or content.
         */
        private String Project_MYD;
        private String Opnion;
        /**
         * A count held as text: "3" parses to 3, and an unset value stays null rather than
         * defaulting to "0".
         */
        private String ResultAttachCount;
        /**
         * ResultName and ResultAttachCount are set independently, so a non-zero count does not
         * guarantee a name, or the reverse.
         */
        private String ResultName;
        private String TaskAPPLYERTYPE;
        private String MaterialCount;
        private String ApplerUserGuid;
        /**
         * A flag stored as text. Test it with equals on the expected literal, written literal
         * first, so a null field yields false.
         */
        private String isevaliate;
        private String evaliateinfo;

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

        /**
         * The parameter is the lower-case certTypeText, so the bare CertTypeText on the left is
         * the field. Renaming the parameter to match would make this line assign the parameter to
         * itself.
         */
        public void setCertTypeText(String certTypeText) {
            CertTypeText = certTypeText;
        }

        public String getApplyerTypeText() {
            return ApplyerTypeText;
        }

        /**
         * Uses this. explicitly, so renaming the parameter to ApplyerTypeText would still store
         * into the field.
         */
        public void setApplyerTypeText(String applyerTypeText) {
            this.ApplyerTypeText = applyerTypeText;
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

        public void setApplerUserGuid(String ApplerUserGuid) {
            this.ApplerUserGuid = ApplerUserGuid;
        }

        /**
         * The getter capitalizes the first letter of isevaliate to form getIsevaliate, so tools
         * that map bean properties by getter name see a property called isevaliate.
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
