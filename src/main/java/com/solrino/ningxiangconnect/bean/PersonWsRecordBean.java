/*
 * Holds ret, msg and a list of person records with id, name, idCard, status, authTime and imgUrl.
 * Each record is Serializable, so it can be handed on whole.
 */
package com.solrino.ningxiangconnect.bean;

import java.io.Serializable;
import java.util.List;

public class PersonWsRecordBean {
    private int ret;
    private List<DataBean> data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        /**
         * isSelected is an int rather than a boolean and is the only writable field, so a
         * selection can be marked on a record after it arrives. This class gives its values no
         * meaning.
         */
        private int isSelected;
        private int id;
        private String name;
        private String idCard;
        private int status;
        private String authTime;
        private String imgUrl;

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getStatus() {
            return status;
        }

        public String getAuthTime() {
            return authTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
