/*
 * Holds a list of hospitals, each with a name, grade, nature, address and phone number as
 * read-only Strings. There is no ret or msg field. The fields use underscores, so their getters,
 * such as getHospital_name, do too.
 */
package com.solrino.ningxiangconnect.bean;

import java.util.List;

public class HospitalBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String hospital_name;
        private String hospital_grade;
        private String hospital_nature;
        private String hospital_address;
        private String phone_number;

        public String getHospital_name() {
            return hospital_name;
        }

        public String getHospital_grade() {
            return hospital_grade;
        }

        public String getHospital_nature() {
            return hospital_nature;
        }

        public String getHospital_address() {
            return hospital_address;
        }

        public String getPhone_number() {
            return phone_number;
        }
    }
}
