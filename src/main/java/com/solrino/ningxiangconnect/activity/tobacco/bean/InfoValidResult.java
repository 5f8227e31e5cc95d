/*
 * Reply to the identity check; TobaccoMatterInfoFragment goes on only when ret and data.isExist
 * are both 1.
 */
package com.solrino.ningxiangconnect.activity.tobacco.bean;

public class InfoValidResult {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isExist;

        public int getIsExist() {
            return isExist;
        }
    }
}
