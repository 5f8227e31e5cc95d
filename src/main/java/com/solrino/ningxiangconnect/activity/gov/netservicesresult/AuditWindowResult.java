/*
 * Models the reply listing service windows. UserArea is a UserAreaBean holding a TotalCount string
 * and a WindowList, where each WindowListBean wraps one WindowInfoBean with a window name, a phone
 * and a remark. Callers go getUserArea(), getWindowList(), then getWindowInfo() on each entry,
 * null-checking each level.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

/**查询办事事项综合受理窗口
 *
 */
public class AuditWindowResult extends CommonServicesResult<AuditWindowResult.UserAreaBean> {


    public static class UserAreaBean {

        /**
         * A String stored apart from WindowList; nothing here ties it to the list's size.
         */
        private String TotalCount;
        private List<WindowListBean> WindowList;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<WindowListBean> getWindowList() {
            return WindowList;
        }

        public void setWindowList(List<WindowListBean> WindowList) {
            this.WindowList = WindowList;
        }

        public static class WindowListBean {

            /**
             * Each entry's data sits one level down in WindowInfo.
             */
            private WindowInfoBean WindowInfo;

            public WindowInfoBean getWindowInfo() {
                return WindowInfo;
            }

            public void setWindowInfo(WindowInfoBean WindowInfo) {
                this.WindowInfo = WindowInfo;
            }

            public static class WindowInfoBean {

                private String WindowName;
                private String Tel;
                /**
                 * Lower-case remark, unlike WindowName and Tel; the getter and setter follow that
                 * spelling as getRemark and setRemark.
                 */
                private String remark;

                public String getWindowName() {
                    return WindowName;
                }

                public void setWindowName(String WindowName) {
                    this.WindowName = WindowName;
                }

                public String getTel() {
                    return Tel;
                }

                public void setTel(String Tel) {
                    this.Tel = Tel;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
