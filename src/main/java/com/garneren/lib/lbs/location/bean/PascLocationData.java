/*
 * Plain mutable record of a located place, filled by a location client. Province and city come in
 * through the constructor, the other fields through setters, and the getters read them back.
 */
package com.garneren.lib.lbs.location.bean;

/** A located place: coordinates and what is known of the address. */
public class PascLocationData {
    /**
     * Province has no setter, so it is fixed at construction; city can be replaced later.
     */
    private String province;
    private String city;
    /**
     * The coordinates stay 0.0 until they are set, so an unset place reads as 0,0 rather than
     * null.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * These strings stay null until their setters run.
     */
    private String coordinateType;
    private String districtCode;
    private String cityCode;
    private String locationDescribe;
    private String country;
    private String cityTelCode;

    public PascLocationData(String province, String city) {
        this.province = province;
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCoordinateType(String coordinateType) {
        this.coordinateType = coordinateType;
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setCityTelCode(String cityTelCode) {
        this.cityTelCode = cityTelCode;
    }

    public String getCityTelCode() {
        return cityTelCode;
    }
}
