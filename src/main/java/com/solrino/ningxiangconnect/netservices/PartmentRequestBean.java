/*
 * Wraps a single LobbyType string as the Paras payload of a CommonRequest, set and read through
 * its plain accessors.
 */
package com.solrino.ningxiangconnect.netservices;

public class PartmentRequestBean extends CommonRequest<PartmentRequestBean.ParasBean>{

    /**
     * Paras : {"LobbyType":"全部类型"}
     */

    public static class ParasBean {
        private String LobbyType;

        public String getLobbyType() {
            return LobbyType;
        }

        public void setLobbyType(String LobbyType) {
            this.LobbyType = LobbyType;
        }
    }
}
