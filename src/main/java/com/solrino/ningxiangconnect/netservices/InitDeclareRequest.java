/*
 * Wraps a single TaskGuid string as the Paras payload of a CommonRequest; it stays null until
 * setTaskGuid is called.
 */
package com.solrino.ningxiangconnect.netservices;

public class InitDeclareRequest extends CommonRequest<InitDeclareRequest.ParasBean>{

    /**
     * Paras : {"TaskGuid":""}
     */

    public static class ParasBean {
        private String TaskGuid;

        public String getTaskGuid() {
            return TaskGuid;
        }

        public void setTaskGuid(String TaskGuid) {
            this.TaskGuid = TaskGuid;
        }
    }
}
