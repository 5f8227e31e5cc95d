/*
 * Request for submitting applicant information for a project. ParasBean gathers the project Guid,
 * applicant type, Guids, names and contact details as Strings. Each setter stores its argument as
 * given, with no trimming, format check or required-field check. The caller must therefore fill
 * the values marked required in the field comments before the request is used.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class SubmitInfoRequest extends CommonRequest<SubmitInfoRequest.ParasBean> {

    public static class ParasBean{
        private String ProjectGuid;//项目Guid	是	String
        /**
         * The type is held as text, so a caller passes "1" or "2" rather than an int. Values
         * outside the listed codes are stored unchanged.
         */
        private String ApplerType;//事项申请人类别：0-未定义事项申请人；1-个人；2-法人	是	String
        private String ApplerUserGuid;//事项申请人（或法人）Guid	是	String
        /**
         * Separate from ApplerUserGuid: the field comments allow the two Guids to differ for a
         * legal-person applicant, and they give this one no required mark.
         */
        private String UserGuid;//事项申请个人Guid或法人联系人的UserGuid
        private String ApplerName;//事项申请人或法人名称	是	String
        private String ContactPerson;//联系人姓名	是	String
        /**
         * ContactPhone, CertNum, Address and Remark carry no required mark and may be left null.
         */
        private String ContactPhone;//联系电话
        private String CertNum;//证件号码
        private String Address;//联系地址
        private String Remark;//备注

        public String getProjectGuid() {
            return ProjectGuid;
        }

        public void setProjectGuid(String projectGuid) {
            ProjectGuid = projectGuid;
        }

        public String getApplerType() {
            return ApplerType;
        }

        public void setApplerType(String applerType) {
            ApplerType = applerType;
        }

        public String getApplerUserGuid() {
            return ApplerUserGuid;
        }

        public void setApplerUserGuid(String applerUserGuid) {
            ApplerUserGuid = applerUserGuid;
        }

        public String getUserGuid() {
            return UserGuid;
        }

        public void setUserGuid(String userGuid) {
            UserGuid = userGuid;
        }

        public String getApplerName() {
            return ApplerName;
        }

        public void setApplerName(String applerName) {
            ApplerName = applerName;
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

        public String getCertNum() {
            return CertNum;
        }

        public void setCertNum(String certNum) {
            CertNum = certNum;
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
    }
    
}
