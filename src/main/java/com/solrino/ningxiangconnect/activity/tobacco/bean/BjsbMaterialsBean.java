/*
 * Holds a response made of an int ret, a String msg and a data object whose only content is a list
 * of material entries. Each entry carries two separately typed records, MaterialInfo and
 * MatericalInfo, which declare the same 22 fields with matching getters and setters, so writing
 * one record never touches the other. Every class is a plain holder: accessors store and return
 * references as given, with no checks, copies or defaults beyond Java's. A read therefore walks
 * getData, then getMaterialList, then an entry, then one of its records, and each step can yield
 * null.
 */
package com.solrino.ningxiangconnect.activity.tobacco.bean;

import java.util.List;

/**
 * A new instance has data and msg null and ret 0 until the setters run.
 */
public class BjsbMaterialsBean {
    /**
     * Not created on construction, so getData().getMaterialList() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public int getRet() {
        return ret;
    }

    /**
     * A plain int, so an unset ret reads 0 and cannot be told apart from a ret set to 0.
     */
    private int ret;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stays null unless set; nothing here supplies an empty default.
     */
    private String msg;


    /**
     * Stores the given reference itself, so later changes made through the caller's DataBean show
     * up here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it holds no link to an enclosing BjsbMaterialsBean and can be built alone
     * as new BjsbMaterialsBean.DataBean().
     */
    public static class DataBean {

        /**
         * May be null, empty or hold null entries; nothing here checks, so a loop over it must
         * guard each case.
         */
        private List<MaterialListBean> MaterialList;


        /**
         * Kept as passed, not copied, so adding to the caller's list later also changes what
         * getMaterialList returns.
         */
        public void setMaterialList(List<MaterialListBean> MaterialList) {
            this.MaterialList = MaterialList;
        }

        /**
         * Returns the stored list itself; adding or removing through it changes this bean.
         */
        public List<MaterialListBean> getMaterialList() {
            return MaterialList;
        }

        /**
         * One material entry; its two records are independent, so an entry can have both, either
         * or neither set.
         */
        public static class MaterialListBean {

            private MaterialInfoBean MaterialInfo;
            /**
             * Differs from the field above in spelling and type; MatericalInfo is reached only
             * through getMatericalInfo and setMatericalInfo.
             */
            private MatericalInfoBean MatericalInfo;

            public MaterialInfoBean getMaterialInfo() {
                return MaterialInfo;
            }

            /**
             * The parameter is lower-case materialInfo, so the bare name MaterialInfo here is the
             * field; renaming the parameter to match the field would make this line assign the
             * parameter to itself.
             */
            public void setMaterialInfo(MaterialInfoBean materialInfo) {
                MaterialInfo = materialInfo;
            }

            public MatericalInfoBean getMatericalInfo() {
                return MatericalInfo;
            }

            /**
             * Same case-based split as setMaterialInfo: matericalInfo is the parameter,
             * MatericalInfo the field.
             */
            public void setMatericalInfo(MatericalInfoBean matericalInfo) {
                MatericalInfo = matericalInfo;
            }

            /**
             * A distinct type from MaterialInfoBean despite the same members, so one cannot be
             * assigned where the other is expected and moving values between them means copying
             * field by field.
             */
            public static class MatericalInfoBean {
                private String Status;
                private String ClientIdentifier;
                private String bzyj;
                /**
                 * Necessity and NECESSITY are two separate fields because Java names are
                 * case-sensitive; setNecessity and setNECESSITY each change only their own.
                 */
                private String Necessity;
                private String MaterialInstanceGuid;
                private String MaterialType;
                private String MatericalName;
                private String EXAMPLEATTACHGUID;
                private String clshstatus;
                /**
                 * MaxAttachCount, OrderNum and AttachCount hold numbers as text, so callers
                 * convert them: Integer.parseInt("3") gives 3, while null or text such as "abc"
                 * makes that call throw NumberFormatException.
                 */
                private String MaxAttachCount;
                private String RowGuid;
                /**
                 * As text, "10" sorts before "9" under String.compareTo, so ordering entries by
                 * this field needs a numeric parse first.
                 */
                private String OrderNum;
                private String ClientGuid;
                private String Template_ASInfoGroupGuid;
                private String NECESSITY;
                private String AttachGuid;
                private String AttachCount;
                private String SubmitType;
                private String tip;
                private String MaterialGuid;
                private String MaterialName;
                /**
                 * Elements are typed Object, so each needs a cast or instanceof check before use;
                 * the list is null until setAttachList runs.
                 */
                private List<Object> AttachList;

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getClientIdentifier() {
                    return ClientIdentifier;
                }

                public void setClientIdentifier(String ClientIdentifier) {
                    this.ClientIdentifier = ClientIdentifier;
                }

                public String getBzyj() {
                    return bzyj;
                }

                public void setBzyj(String bzyj) {
                    this.bzyj = bzyj;
                }

                public String getNecessity() {
                    return Necessity;
                }

                public void setNecessity(String Necessity) {
                    this.Necessity = Necessity;
                }

                public String getMaterialInstanceGuid() {
                    return MaterialInstanceGuid;
                }

                public void setMaterialInstanceGuid(String MaterialInstanceGuid) {
                    this.MaterialInstanceGuid = MaterialInstanceGuid;
                }

                public String getMaterialType() {
                    return MaterialType;
                }

                public void setMaterialType(String MaterialType) {
                    this.MaterialType = MaterialType;
                }

                public String getMatericalName() {
                    return MatericalName;
                }

                public void setMatericalName(String MatericalName) {
                    this.MatericalName = MatericalName;
                }

                public String getEXAMPLEATTACHGUID() {
                    return EXAMPLEATTACHGUID;
                }

                public void setEXAMPLEATTACHGUID(String EXAMPLEATTACHGUID) {
                    this.EXAMPLEATTACHGUID = EXAMPLEATTACHGUID;
                }

                public String getClshstatus() {
                    return clshstatus;
                }

                public void setClshstatus(String clshstatus) {
                    this.clshstatus = clshstatus;
                }

                public String getMaxAttachCount() {
                    return MaxAttachCount;
                }

                /**
                 * Takes any string without checking that it parses as a number or that AttachCount
                 * stays within it.
                 */
                public void setMaxAttachCount(String MaxAttachCount) {
                    this.MaxAttachCount = MaxAttachCount;
                }

                public String getRowGuid() {
                    return RowGuid;
                }

                public void setRowGuid(String RowGuid) {
                    this.RowGuid = RowGuid;
                }

                public String getOrderNum() {
                    return OrderNum;
                }

                public void setOrderNum(String OrderNum) {
                    this.OrderNum = OrderNum;
                }

                public String getClientGuid() {
                    return ClientGuid;
                }

                public void setClientGuid(String ClientGuid) {
                    this.ClientGuid = ClientGuid;
                }

                public String getTemplate_ASInfoGroupGuid() {
                    return Template_ASInfoGroupGuid;
                }

                public void setTemplate_ASInfoGroupGuid(String Template_ASInfoGroupGuid) {
                    this.Template_ASInfoGroupGuid = Template_ASInfoGroupGuid;
                }

                public String getNECESSITY() {
                    return NECESSITY;
                }

                public void setNECESSITY(String NECESSITY) {
                    this.NECESSITY = NECESSITY;
                }

                public String getAttachGuid() {
                    return AttachGuid;
                }

                public void setAttachGuid(String AttachGuid) {
                    this.AttachGuid = AttachGuid;
                }

                public String getAttachCount() {
                    return AttachCount;
                }

                public void setAttachCount(String AttachCount) {
                    this.AttachCount = AttachCount;
                }

                public String getSubmitType() {
                    return SubmitType;
                }

                public void setSubmitType(String SubmitType) {
                    this.SubmitType = SubmitType;
                }

                public String getTip() {
                    return tip;
                }

                public void setTip(String tip) {
                    this.tip = tip;
                }

                public String getMaterialGuid() {
                    return MaterialGuid;
                }

                public void setMaterialGuid(String MaterialGuid) {
                    this.MaterialGuid = MaterialGuid;
                }

                public String getMaterialName() {
                    return MaterialName;
                }

                public void setMaterialName(String MaterialName) {
                    this.MaterialName = MaterialName;
                }

                /**
                 * Returns the stored list, not a copy; changes through it are visible to every
                 * holder of this record.
                 */
                public List<Object> getAttachList() {
                    return AttachList;
                }

                /**
                 * Keeps the caller's list reference rather than copying it.
                 */
                public void setAttachList(List<Object> AttachList) {
                    this.AttachList = AttachList;
                }
            }

            /**
             * Mirrors MatericalInfoBean field for field, but the two share no supertype beyond
             * Object, so code that handles both needs separate branches or copies.
             */
            public static class MaterialInfoBean {
                private String Status;
                private String ClientIdentifier;
                private String bzyj;
                private String Necessity;
                private String MaterialInstanceGuid;
                private String MaterialType;
                private String MatericalName;
                private String EXAMPLEATTACHGUID;
                private String clshstatus;
                /**
                 * Numeric text as in the other record; parse before comparing or doing arithmetic.
                 */
                private String MaxAttachCount;
                private String RowGuid;
                private String OrderNum;
                private String ClientGuid;
                private String Template_ASInfoGroupGuid;
                /**
                 * Independent of Necessity above; the two can hold different values at once.
                 */
                private String NECESSITY;
                private String AttachGuid;
                private String AttachCount;
                private String SubmitType;
                private String tip;
                private String MaterialGuid;
                private String MaterialName;
                /**
                 * Same Object element type as the other record's list, so element handling needs
                 * the same casts.
                 */
                private List<Object> AttachList;

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String Status) {
                    this.Status = Status;
                }

                public String getClientIdentifier() {
                    return ClientIdentifier;
                }

                public void setClientIdentifier(String ClientIdentifier) {
                    this.ClientIdentifier = ClientIdentifier;
                }

                public String getBzyj() {
                    return bzyj;
                }

                public void setBzyj(String bzyj) {
                    this.bzyj = bzyj;
                }

                public String getNecessity() {
                    return Necessity;
                }

                public void setNecessity(String Necessity) {
                    this.Necessity = Necessity;
                }

                public String getMaterialInstanceGuid() {
                    return MaterialInstanceGuid;
                }

                public void setMaterialInstanceGuid(String MaterialInstanceGuid) {
                    this.MaterialInstanceGuid = MaterialInstanceGuid;
                }

                public String getMaterialType() {
                    return MaterialType;
                }

                public void setMaterialType(String MaterialType) {
                    this.MaterialType = MaterialType;
                }

                public String getMatericalName() {
                    return MatericalName;
                }

                public void setMatericalName(String MatericalName) {
                    this.MatericalName = MatericalName;
                }

                public String getEXAMPLEATTACHGUID() {
                    return EXAMPLEATTACHGUID;
                }

                public void setEXAMPLEATTACHGUID(String EXAMPLEATTACHGUID) {
                    this.EXAMPLEATTACHGUID = EXAMPLEATTACHGUID;
                }

                public String getClshstatus() {
                    return clshstatus;
                }

                /**
                 * Stores the value as given; no set of allowed values is enforced here.
                 */
                public void setClshstatus(String clshstatus) {
                    this.clshstatus = clshstatus;
                }

                public String getMaxAttachCount() {
                    return MaxAttachCount;
                }

                public void setMaxAttachCount(String MaxAttachCount) {
                    this.MaxAttachCount = MaxAttachCount;
                }

                public String getRowGuid() {
                    return RowGuid;
                }

                public void setRowGuid(String RowGuid) {
                    this.RowGuid = RowGuid;
                }

                public String getOrderNum() {
                    return OrderNum;
                }

                public void setOrderNum(String OrderNum) {
                    this.OrderNum = OrderNum;
                }

                public String getClientGuid() {
                    return ClientGuid;
                }

                public void setClientGuid(String ClientGuid) {
                    this.ClientGuid = ClientGuid;
                }

                public String getTemplate_ASInfoGroupGuid() {
                    return Template_ASInfoGroupGuid;
                }

                public void setTemplate_ASInfoGroupGuid(String Template_ASInfoGroupGuid) {
                    this.Template_ASInfoGroupGuid = Template_ASInfoGroupGuid;
                }

                public String getNECESSITY() {
                    return NECESSITY;
                }

                /**
                 * Writes only NECESSITY; getNecessity keeps returning whatever setNecessity last
                 * stored.
                 */
                public void setNECESSITY(String NECESSITY) {
                    this.NECESSITY = NECESSITY;
                }

                public String getAttachGuid() {
                    return AttachGuid;
                }

                public void setAttachGuid(String AttachGuid) {
                    this.AttachGuid = AttachGuid;
                }

                public String getAttachCount() {
                    return AttachCount;
                }

                public void setAttachCount(String AttachCount) {
                    this.AttachCount = AttachCount;
                }

                public String getSubmitType() {
                    return SubmitType;
                }

                public void setSubmitType(String SubmitType) {
                    this.SubmitType = SubmitType;
                }

                public String getTip() {
                    return tip;
                }

                public void setTip(String tip) {
                    this.tip = tip;
                }

                public String getMaterialGuid() {
                    return MaterialGuid;
                }

                public void setMaterialGuid(String MaterialGuid) {
                    this.MaterialGuid = MaterialGuid;
                }

                public String getMaterialName() {
                    return MaterialName;
                }

                public void setMaterialName(String MaterialName) {
                    this.MaterialName = MaterialName;
                }

                public List<Object> getAttachList() {
                    return AttachList;
                }

                public void setAttachList(List<Object> AttachList) {
                    // Shares the caller's list, so a list passed to both records makes them see
                    // each other's changes.
                    this.AttachList = AttachList;
                }
            }
        }
    }
}
