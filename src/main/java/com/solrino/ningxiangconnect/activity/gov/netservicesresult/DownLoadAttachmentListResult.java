/*
 * Models the reply listing attachments. UserArea holds a TotalCount string and an AttachList whose
 * entries each wrap one AttachInfoBean with a GUID and a file name. Callers go getUserArea(),
 * getAttachList(), then getAttachInfo() per entry.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

/**根据业务IID获取所有附件的信息
 *
 */
public class DownLoadAttachmentListResult extends CommonServicesResult<DownLoadAttachmentListResult.UserAreaBean> {


    public static class UserAreaBean {

        /**
         * Stored as a String apart from AttachList, so it need not match the list's size.
         */
        private String TotalCount;
        private List<AttachListBean> AttachList;

        public String getTotalCount() {
            return TotalCount;
        }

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
             * Entry data sits one level down in AttachInfo.
             */
            private AttachInfoBean AttachInfo;

            public AttachInfoBean getAttachInfo() {
                return AttachInfo;
            }

            public void setAttachInfo(AttachInfoBean AttachInfo) {
                this.AttachInfo = AttachInfo;
            }

            public static class AttachInfoBean {

                /**
                 * Both values are plain Strings with no checks, so an entry may carry a name
                 * without a GUID or the reverse.
                 */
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
