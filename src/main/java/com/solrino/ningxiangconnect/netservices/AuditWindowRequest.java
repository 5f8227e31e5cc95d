/*
 * Builds a request whose paras carry a window search: a window name, a lobby type and paging.
 * ParasBean holds all four values as strings, including the page index and size, and CommonRequest
 * adds the ValidateData string beside it.
 */
package com.solrino.ningxiangconnect.netservices;

public class AuditWindowRequest extends CommonRequest<AuditWindowRequest.ParasBean> {
    public static class ParasBean {
        /**
         * WindowName :
         * LobbyType :
         * CurrentPageIndex : 0
         * PageSize : 0
         */

        private String WindowName;
        private String LobbyType;
        /**
         * Page index and size are strings here, unlike EvaluateListRequest where they are ints, so
         * callers pass them as text such as "0".
         */
        private String CurrentPageIndex;
        private String PageSize;

        public String getWindowName() {
            return WindowName;
        }

        public void setWindowName(String WindowName) {
            this.WindowName = WindowName;
        }

        public String getLobbyType() {
            return LobbyType;
        }

        public void setLobbyType(String LobbyType) {
            this.LobbyType = LobbyType;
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
