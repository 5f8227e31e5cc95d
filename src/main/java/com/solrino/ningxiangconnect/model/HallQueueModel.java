/*
 * Groups a service hall's queue rows under an office name: hallList holds one bean per task type,
 * each with a waiting count and an in-progress count. Accessors only store and return values.
 * OuName defaults to an empty string, while hallList stays null until setHallList is called.
 */
package com.solrino.ningxiangconnect.model;

import java.util.List;

public class HallQueueModel {
    /**
     * WaitNum : 1
     * TaskTypeName : 除自建2/3/4层房竣工验收及全县3层以下房屋竣工验收（乡镇跨、市县跨、工业项目流程单轨制办理）
     * BanliNum : 0
     */

    private List<HallQueueModelBean> hallList;
    /**
     * Keeps its capitalized name; it starts as empty, so getOuName returns null only if null was
     * set.
     */
    private String OuName="";

    public String getOuName() {
        return OuName;
    }

    public void setOuName(String ouName) {
        OuName = ouName;
    }

    public List<HallQueueModelBean> getHallList() {
        return hallList;
    }

    public void setHallList(List<HallQueueModelBean> hallList) {
        this.hallList = hallList;
    }

    /**
     * One task type's queue row; WaitNum and BanliNum default to 0 and TaskTypeName to null when
     * not set.
     */
    public static class HallQueueModelBean {
        private int WaitNum;
        private String TaskTypeName;
        private int BanliNum;

        public int getWaitNum() {
            return WaitNum;
        }

        public void setWaitNum(int WaitNum) {
            this.WaitNum = WaitNum;
        }

        public String getTaskTypeName() {
            return TaskTypeName;
        }

        public void setTaskTypeName(String TaskTypeName) {
            this.TaskTypeName = TaskTypeName;
        }

        public int getBanliNum() {
            return BanliNum;
        }

        public void setBanliNum(int BanliNum) {
            this.BanliNum = BanliNum;
        }
    }
}
