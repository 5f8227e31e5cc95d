/*
 * Wraps a status ret and a Serializable DataBean whose int isPass this class leaves uninterpreted.
 */
package com.solrino.ningxiangconnect.bean;

import java.io.Serializable;

public class PersonCompareBean {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int isPass;

        public int getIsPass() {
            return isPass;
        }
    }
}
