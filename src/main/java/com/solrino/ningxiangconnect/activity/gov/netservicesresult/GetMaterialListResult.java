/*
 * Typed result whose payload is a list of material entries. Each entry pairs a MaterialInfoBean of
 * strings with client-side state: a selection flag, an upload counter and a list of RealUploadBean
 * items. Entries implement Parcelable, so they can be written into a Parcel and rebuilt through
 * CREATOR. writeToParcel and the Parcel constructor must handle the same fields in the same order:
 * isSelected as a byte, then uploadSize as an int, then the typed list.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrino.ningxiangconnect.activity.gov.bean.RealUploadBean;

import java.util.ArrayList;
import java.util.List;

public class GetMaterialListResult extends CommonServicesResult<GetMaterialListResult.UserAreaBean> {

    public static class UserAreaBean {
        public List<MaterialListBean> getMaterialList() {
            return MaterialList;
        }

        public void setMaterialList(List<MaterialListBean> materialList) {
            MaterialList = materialList;
        }

        /**
         * Null until set; getMaterialList returns the stored list itself, not a copy, so edits
         * through it change this payload.
         */
        private List<MaterialListBean> MaterialList;

        public static class MaterialListBean implements Parcelable {

            /**
             * Defaults to false; it travels through the parcel as one byte.
             */
            public boolean isSelected;
            /**
             * Plain int that is carried through the parcel; nothing in this class changes it.
             */
            public int uploadSize;

            /**
             * The initializer gives an empty list, but the Parcel constructor replaces it with the
             * result of createTypedArrayList, which is null when a null list was written.
             */
            public ArrayList<RealUploadBean> realUploadBeanList = new ArrayList<>();

            public MaterialInfoBean getMaterialInfo() {
                return MaterialInfo;
            }

            public void setMaterialInfo(MaterialInfoBean materialInfo) {
                MaterialInfo = materialInfo;
            }

            /**
             * Not written by writeToParcel, so a MaterialListBean rebuilt through CREATOR has
             * MaterialInfo null and getMaterialInfo callers must handle that.
             */
            private MaterialInfoBean MaterialInfo;

            /**
             * Reads the fields back in exactly the order writeToParcel wrote them; changing one
             * method without the other shifts every later read onto the wrong bytes.
             */
            protected MaterialListBean(Parcel in) {
                isSelected = in.readByte() != 0;
                uploadSize = in.readInt();
                realUploadBeanList = in.createTypedArrayList(RealUploadBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The flag becomes 1 for true and 0 for false; the constructor treats any non-zero
                // byte as true.
                dest.writeByte((byte) (isSelected ? 1 : 0));
                dest.writeInt(uploadSize);
                // Each element is written with its own writeToParcel, which is why the constructor
                // reads the list back with RealUploadBean.CREATOR.
                dest.writeTypedList(realUploadBeanList);
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, so no special content flags are reported.
                return 0;
            }

            public static final Creator<MaterialListBean> CREATOR = new Creator<MaterialListBean>() {
                @Override
                public MaterialListBean createFromParcel(Parcel in) {
                    return new MaterialListBean(in);
                }

                @Override
                public MaterialListBean[] newArray(int size) {
                    // Array factory required by Parcelable.Creator; every slot starts as null.
                    return new MaterialListBean[size];
                }
            };

            /**
             * Every field here is a String, including MaxAttachCount and AttachCount. Callers must
             * parse those two before comparing them as numbers and must handle null or non-digit
             * text.
             */
            public static class MaterialInfoBean {
                public String getMaterialName() {
                    return MaterialName;
                }

                public void setMaterialName(String materialName) {
                    MaterialName = materialName;
                }

                public String getMaterialGuid() {
                    return MaterialGuid;
                }

                public void setMaterialGuid(String materialGuid) {
                    MaterialGuid = materialGuid;
                }

                public String getMaterialInstanceGuid() {
                    return MaterialInstanceGuid;
                }

                public void setMaterialInstanceGuid(String materialInstanceGuid) {
                    MaterialInstanceGuid = materialInstanceGuid;
                }

                public String getNecessity() {
                    return Necessity;
                }

                public void setNecessity(String necessity) {
                    Necessity = necessity;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String status) {
                    Status = status;
                }

                public String getClientGuid() {
                    return ClientGuid;
                }

                public void setClientGuid(String clientGuid) {
                    ClientGuid = clientGuid;
                }

                public String getMaxAttachCount() {
                    return MaxAttachCount;
                }

                public void setMaxAttachCount(String maxAttachCount) {
                    MaxAttachCount = maxAttachCount;
                }

                public String getAttachCount() {
                    return AttachCount;
                }

                public void setAttachCount(String attachCount) {
                    AttachCount = attachCount;
                }

                private String MaterialName;
                private String MaterialGuid;
                private String MaterialInstanceGuid;
                private String Necessity;
                private String Status;
                private String ClientGuid;
                private String MaxAttachCount;
                private String AttachCount;
            }
        }
    }
}
