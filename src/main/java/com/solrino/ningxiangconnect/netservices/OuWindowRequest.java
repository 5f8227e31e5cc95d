/*
 * Wraps a window lookup filter as the Paras payload of a CommonRequest: a center list, a category
 * name and paging values, all held as Strings.
 */
package com.solrino.ningxiangconnect.netservices;

public class OuWindowRequest extends CommonRequest<OuWindowRequest.ParasBean>{

    /**
     * Paras : {"CenterValue":"10,30,40","Categoryname":"人社预约","CurrentPageIndex":"","PageSize":"100"}
     */

    public static class ParasBean {
        /**
         * As the sample above shows, CenterValue holds several values joined by commas in one
         * String, such as 10,30,40. In the same sample CurrentPageIndex is left empty while
         * PageSize is 100.
         */
        private String CenterValue;
        private String Categoryname;
        private String CurrentPageIndex;
        private String PageSize;

        public String getCenterValue() {
            return CenterValue;
        }

        public void setCenterValue(String CenterValue) {
            this.CenterValue = CenterValue;
        }

        public String getCategoryname() {
            return Categoryname;
        }

        public void setCategoryname(String Categoryname) {
            this.Categoryname = Categoryname;
        }

        public String getCurrentPageIndex() {
            return CurrentPageIndex;
        }

        public void setCurrentPageIndex(String CurrentPageIndex) {
            this.CurrentPageIndex = CurrentPageIndex;
        }

        public String getPageSize() {
            return PageSize;
        }

        public void setPageSize(String PageSize) {
            this.PageSize = PageSize;
        }
    }
}
