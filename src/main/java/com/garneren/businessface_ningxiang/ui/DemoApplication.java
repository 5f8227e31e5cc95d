/*
 * An Application subclass that only keeps four strings in memory (device id, snap data, model and
 * compare) behind plain getters and setters. onCreate adds nothing beyond the base call, so the
 * values start as null and are lost when the process ends.
 */
package com.garneren.businessface_ningxiang.ui;

import android.app.Application;

public class DemoApplication extends Application {
    /**
     * Null until its setter runs; nothing here saves or restores it.
     */
    private String deviceId;
    private String snapData;
    private String model;
    private String compare;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSnapData() {
        return snapData;
    }

    public void setSnapData(String snapData) {
        this.snapData = snapData;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCompare() {
        return compare;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }
}
