/*
 * Reply listing tour places: status ret, message msg and a list of DataBean entries. Each entry
 * carries text for display (name, address, contact, pic_url, ico_url and label strings) and
 * numbers for star, min_consumption, latitude and longitude. Only the entries are Serializable, so
 * a single place can be passed on by itself while the wrapper cannot.
 */
package com.solrino.ningxiangconnect.activity.tour.bean;

import java.io.Serializable;
import java.util.List;

public class TourDataBean {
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

    /**
     * Fields are read-only here; doubles never set read as 0.0, so an entry without a position
     * reads as latitude 0, longitude 0.
     */
    public static class DataBean implements Serializable {
        private String pic_url;
        private String name;
        private String address;
        private String contact;
        private double star;
        private double min_consumption;
        private int id;
        private List<String> label;
        private double latitude;
        private double longitude;
        private String ico_url;

        public String getPic_url() {
            return pic_url;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getContact() {
            return contact;
        }

        public double getStar() {
            return star;
        }

        public double getMin_consumption() {
            return min_consumption;
        }

        public int getId() {
            return id;
        }

        public List<String> getLabel() {
            return label;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getIco_url() {
            return ico_url;
        }
    }
}
