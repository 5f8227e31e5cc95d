/*
 * Typed result whose payload holds a TotalCount string and a list of window entries. Each entry
 * wraps one WindowInfoBean of five fields, and its accessors only store and return values.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.util.List;

public class OuWindowResult extends CommonServicesResult<OuWindowResult.UserAreaBean> {

    public static class UserAreaBean {

        /**
         * A string kept apart from WindowList; nothing ties it to the list size, so use
         * WindowList.size() for the entries actually held.
         */
        private String TotalCount;
        private List<WindowListBean> WindowList;

        public String getTotalCount() {
            return TotalCount;
        }

        /**
         * Setter parameters share the field names, so this. is what makes each assignment reach
         * the field rather than the argument.
         */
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

            private WindowInfoBean WindowInfo;

            public WindowInfoBean getWindowInfo() {
                return WindowInfo;
            }

            public void setWindowInfo(WindowInfoBean WindowInfo) {
                this.WindowInfo = WindowInfo;
            }

            public static class WindowInfoBean {

                /**
                 * Typed as Object rather than String, so the stored value comes back uncast. Check
                 * it with instanceof before casting, or a wrong cast throws ClassCastException.
                 */
                private Object categoryname;
                private String windowname;
                private String tel;
                /**
                 * Stored as a string; parse it before numeric use and handle null or non-digit
                 * text.
                 */
                private String queuelen;
                private String remark;

                public Object getCategoryname() {
                    return categoryname;
                }

                public void setCategoryname(Object categoryname) {
                    this.categoryname = categoryname;
                }

                public String getWindowname() {
                    return windowname;
                }

                public void setWindowname(String windowname) {
                    this.windowname = windowname;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public String getQueuelen() {
                    return queuelen;
                }

                public void setQueuelen(String queuelen) {
                    this.queuelen = queuelen;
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
