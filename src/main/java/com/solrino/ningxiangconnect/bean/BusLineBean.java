/*
 * Models bus line results in three nested levels. Each DataBeanXX names a line and holds DataBeanX
 * runs with start and terminal stations and first and last times. Each run lists its stops as
 * DataBean names. The three inner levels implement Serializable, so a line can be passed on whole,
 * but the outer BusLineBean does not.
 */
package com.solrino.ningxiangconnect.bean;

import java.io.Serializable;
import java.util.List;

public class BusLineBean {
    private int ret;
    private List<DataBeanXX> data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public List<DataBeanXX> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Serializing a line also serializes its DataBeanX runs and their DataBean stops, which is why
     * those classes implement Serializable too.
     */
    public static class DataBeanXX implements Serializable {
        private String line;
        private List<DataBeanX> data;

        public String getLine() {
            return line;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX implements Serializable {
            private String startingStation;
            private String terminal;
            private List<DataBean> data;
            private String startingTime;
            private String lastTime;

            public String getStartingStation() {
                return startingStation;
            }

            public String getTerminal() {
                return terminal;
            }

            public List<DataBean> getData() {
                return data;
            }

            public String getStartingTime() {
                return startingTime;
            }

            public String getLastTime() {
                return lastTime;
            }

            public static class DataBean implements Serializable {
                private String bus_stop_name;

                public String getBus_stop_name() {
                    return bus_stop_name;
                }
            }
        }
    }
}
