/*
 * Holds the applicant, contact, workplace, enterprise, site and retail-range values of one saved
 * application as plain String properties. Each property has a getter and a setter that store and
 * return the reference with no checks or conversion. Because the class implements Serializable and
 * every field is a String, instances can go through Java serialization as a whole. Fields that are
 * never set stay null, and no field depends on another, so setters can be called in any order and
 * any subset can be left empty.
 */
package com.solrino.ningxiangconnect.activity.tobacco.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class TobaccoSaveData implements Serializable {

    /**
     * Nothing in this class generates or checks this value, so whoever builds the object must fill
     * it before the record can be identified by it.
     */
    private String projectGuid;//保存的业务编号

    private String proposerName;//申请人姓名

    private String proposerId;//申请人证件号码

    private String idCardAddress;//申请人地址

    private String livingAddress;//申请人住址

    private String phoneMust;//手机号码（必须）

    /**
     * Unlike phoneMust, no requirement is enforced on this or any other field here; the getter
     * simply returns null when the value was never set.
     */
    private String phoneOptional;//电话号码（可选）

    private String phoneForSms;//短信接收手机号码

    private String postType;//职务

    /**
     * Stored independently of postType and not cleared when postType changes, so an old
     * description stays until it is overwritten.
     */
    private String postTypeElseDesc;//职务其他

    private String postAddress;//职务地址

    private String personType;//人物类型

    private String uscc;//社会信用代码

    private String enterpriseName;//企业名称

    private String enterpriseRegAddr;//企业注册地址

    private String enterpriseType;//企业类型

    private String fieldType;//场地性质

    /**
     * Kept as free text rather than a date type, so neither its format nor its order relative to
     * fieldRentStartTime is checked here.
     */
    private String fieldRentEndTime;//场地租赁结束时间

    private String fieldRentStartTime;//场地租赁开始时间

    private String personGroupType;//人员团体类型

    /**
     * Like postTypeElseDesc, it is kept apart from its type field and not cleared when
     * personGroupType changes.
     */
    private String personGroupTypeElse;//其他

    private String tobaccoSellRange;//零售卷烟种类

    public String getProjectGuid() {
        return projectGuid;
    }

    public void setProjectGuid(String projectGuid) {
        this.projectGuid = projectGuid;
    }

    public String getProposerName() {
        return proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public String getProposerId() {
        return proposerId;
    }

    public void setProposerId(String proposerId) {
        this.proposerId = proposerId;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getLivingAddress() {
        return livingAddress;
    }

    public void setLivingAddress(String livingAddress) {
        this.livingAddress = livingAddress;
    }

    public String getPhoneMust() {
        return phoneMust;
    }

    public void setPhoneMust(String phoneMust) {
        this.phoneMust = phoneMust;
    }

    public String getPhoneOptional() {
        return phoneOptional;
    }

    public void setPhoneOptional(String phoneOptional) {
        this.phoneOptional = phoneOptional;
    }

    public String getPhoneForSms() {
        return phoneForSms;
    }

    public void setPhoneForSms(String phoneForSms) {
        this.phoneForSms = phoneForSms;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getPostTypeElseDesc() {
        return postTypeElseDesc;
    }

    public void setPostTypeElseDesc(String postTypeElseDesc) {
        this.postTypeElseDesc = postTypeElseDesc;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getUscc() {
        return uscc;
    }

    public void setUscc(String uscc) {
        this.uscc = uscc;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseRegAddr() {
        return enterpriseRegAddr;
    }

    public void setEnterpriseRegAddr(String enterpriseRegAddr) {
        this.enterpriseRegAddr = enterpriseRegAddr;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldRentStartTime() {
        return fieldRentStartTime;
    }

    public void setFieldRentStartTime(String fieldRentStartTime) {
        this.fieldRentStartTime = fieldRentStartTime;
    }

    public String getFieldRentEndTime() {
        return fieldRentEndTime;
    }

    public void setFieldRentEndTime(String fieldRentEndTime) {
        this.fieldRentEndTime = fieldRentEndTime;
    }

    public String getPersonGroupType() {
        return personGroupType;
    }

    public void setPersonGroupType(String personGroupType) {
        this.personGroupType = personGroupType;
    }

    public String getPersonGroupTypeElse() {
        return personGroupTypeElse;
    }

    public void setPersonGroupTypeElse(String personGroupTypeElse) {
        this.personGroupTypeElse = personGroupTypeElse;
    }

    public String getTobaccoSellRange() {
        return tobaccoSellRange;
    }

    public void setTobaccoSellRange(String tobaccoSellRange) {
        this.tobaccoSellRange = tobaccoSellRange;
    }
}
