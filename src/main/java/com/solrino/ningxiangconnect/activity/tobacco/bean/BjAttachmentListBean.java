/*
 * Reply listing attachments: a status code and a data part whose attachList wraps each entry in an
 * AttachListBean, which in turn holds the AttachInfoBean with the guid and file name. Callers walk
 * data, then attachList, then attachInfo; since nothing here sets defaults, any of these is null
 * when the reply left it out.
 */
package com.solrino.ningxiangconnect.activity.tobacco.bean;

import java.util.List;

public class BjAttachmentListBean {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AttachListBean> attachList;

        public List<AttachListBean> getAttachList() {
            return attachList;
        }

        public static class AttachListBean {
            private AttachInfoBean attachInfo;

            public AttachInfoBean getAttachInfo() {
                return attachInfo;
            }

            public static class AttachInfoBean {
                private String attachGuid;
                private String attachFileName;

                public String getAttachGuid() {
                    return attachGuid;
                }

                public String getAttachFileName() {
                    return attachFileName;
                }
            }
        }
    }
}
