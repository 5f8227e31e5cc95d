/*
 * Models the reply listing result files. UserArea holds a TotalCount string and an AttachList,
 * with each entry wrapping one AttachInfoBean with a GUID and a file name. It mirrors
 * DownLoadAttachmentListResult, yet its nested classes are separate types that can't be assigned
 * across.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

/**
 *获取办件结果文件
 */
public class GetAttachmentListResult extends CommonServicesResult<GetAttachmentListResult.UserAreaBean> {

    public static class UserAreaBean {

        private List<AttachListBean> AttachList;

        /**
         * This getter sits above the TotalCount field it returns; Java lets methods use fields
         * declared later in the class.
         */
        public String getTotalCount() {
            return TotalCount;
        }
        /**
         * A String kept apart from AttachList; nothing ties it to the list's size.
         */
        private String TotalCount;
        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }
        public List<AttachListBean> getAttachList() {
            return AttachList;
        }

        public void setAttachList(List<AttachListBean> AttachList) {
            this.AttachList = AttachList;
        }

        public static class AttachListBean {

            /**
             * Entry data sits in AttachInfo, one level down.
             */
            private AttachInfoBean AttachInfo;
            public AttachInfoBean getAttachInfo() {
                return AttachInfo;
            }

            public void setAttachInfo(AttachInfoBean AttachInfo) {
                this.AttachInfo = AttachInfo;
            }
            public static class AttachInfoBean {

                private String AttachGuid;
                private String AttachFileName;

                public String getAttachGuid() {
                    return AttachGuid;
                }

                public void setAttachGuid(String AttachGuid) {
                    this.AttachGuid = AttachGuid;
                }

                public String getAttachFileName() {
                    return AttachFileName;
                }

                public void setAttachFileName(String AttachFileName) {
                    this.AttachFileName = AttachFileName;
                }
            }
        }
    }
}
