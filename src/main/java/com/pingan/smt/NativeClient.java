/*
 * Gets the device position through the platform LocationManager and reports it as a
 * PascLocationData to the callback inherited from BaseLocationClient. startLocation first releases
 * any earlier registration and fetches the LocationManager. It then checks permission and
 * registers the listener on the network provider, falling back to GPS, or opens the location
 * settings screen when neither provider is enabled. The listener it registers is the field that
 * initLocationListener fills once. Each accepted fix is reverse geocoded inside the listener
 * before the callback fires, and stopLocation unregisters the listener.
 */
package com.pingan.smt;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.garneren.lib.lbs.location.BaseLocationClient;
import com.garneren.lib.lbs.location.LocationException;
import com.garneren.lib.lbs.location.bean.PascLocationData;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 *
 * desc:使用原生API定位,带地址信息
 *
 */
class NativeClient extends BaseLocationClient {

    /**
     * Set by startLocation and cleared by releaseLocationManager, which uses it to unregister the
     * listener.
     */
    private LocationManager locationManager;
    /**
     * Created once and reused across restarts, because initLocationListener returns early when it
     * is already set; the same instance is handed to removeUpdates.
     */
    private LocationListener locationListener;

    private Context context;
    private int locationType;

    public NativeClient(Context context, int locationType) {
        this.context = context;
        this.locationType = locationType;
    }

    /**
     * Removes listener updates registered earlier, then drops the reference.
     */
    private void releaseLocationManager() {
        // removeUpdates runs before the reference is dropped, so an earlier registration stops
        // delivering fixes after a restart or a stop.
        if (locationManager != null) {
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
            locationManager = null;
        }
    }


    /**
     * Looks up one address for the coordinates in the default locale. It returns null when the
     * geocoder throws IOException or finds nothing, which sends the caller to its empty-address
     * branch.
     */
    private GeocodeResult reverseGeocode(double latitude, double longitude) {
        Geocoder gc = new Geocoder(context, Locale.getDefault());
        List<Address> locationList = null;
        try {
            locationList = gc.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (locationList == null || locationList.isEmpty()) {
            return null;
        }
        Address address = locationList.get(0);//得到Address实例
        String countryName = address.getCountryName();//得到国家名称
        String city = address.getLocality();//得到城市名
        String locationDescribe = "";
        // Walks the address lines until getAddressLine returns null and keeps only the last one.
        // For example, lines "A" and "B" give "B", and no lines leave the empty string.
        for (int i = 0; address.getAddressLine(i) != null; i++) {
            locationDescribe = address.getAddressLine(i);
        }

        return new GeocodeResult(countryName, city, locationDescribe);
    }

    private void initLocationManager() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected void startLocation() {
        // Releasing first means a repeated start never leaves an older registration active next to
        // the new one.
        releaseLocationManager();
        initLocationManager();
        // This branch is taken only when both permissions are missing; either one alone lets the
        // request go ahead. Without them, no updates are requested and the location settings
        // screen is opened instead.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, "无法定位，请打开定位服务", Toast.LENGTH_SHORT).show();
            Intent i = new Intent();
            i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(i);
            return;
        }
        if (null != locationManager) {
            // The network provider wins when it is enabled, and GPS is tried only when network is
            // off. Updates arrive at most every 2000 ms and only after a move of at least 2 m.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 2, locationListener);
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 2, locationListener);
            } else {
                Toast.makeText(context, "无法定位，请打开定位服务", Toast.LENGTH_SHORT).show();
                Intent i = new Intent();
                i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(i);
            }
        }
    }

    /**
     * Coordinates of the latest fix, written by the listener and used at once for geocoding.
     */
    private double latitude;//纬度
    private double longitude;//经度

    @Override
    protected void initLocationListener() {
        if (locationListener != null) {
            return;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location result) {
                // A null fix is reported to the callback as a NotResultException.
                if (result == null) {
                    callback.onLocationFailed(new NotResultException("result is null"));
                    return;
                }

                latitude = result.getLatitude();
                longitude = result.getLongitude();
                // Only fixes with both latitude and longitude above zero are reported; any other
                // fix produces no callback at all.
                if (latitude > 0f && longitude > 0f) {

                    // Geocoding runs synchronously inside onLocationChanged, so the success
                    // callback waits for the lookup.
                    GeocodeResult geocodeResult = reverseGeocode(latitude, longitude);
                    if (geocodeResult != null) {
                        // The city name fills both constructor arguments. City code, city tel code
                        // and coordinate type "0" are fixed values whatever the fix is.
                        PascLocationData locationData = new PascLocationData(geocodeResult.city, geocodeResult.city);
                        locationData.setCity(geocodeResult.city);
                        locationData.setLatitude(latitude);
                        locationData.setLongitude(longitude);
                        locationData.setAddress(geocodeResult.address);
                        locationData.setCoordinateType("0"); // 坐标系
                        locationData.setDistrictCode(""); //地区编码
                        locationData.setCityCode("430100");
                        locationData.setLocationDescribe(geocodeResult.address);
                        locationData.setCountry(geocodeResult.country);
                        locationData.setCityTelCode("0731");
                        callback.onLocationSuccess(locationData);
                    } else {
                        // Without an address the coordinates are still reported as a success, with
                        // empty text fields and the same fixed codes.
                        PascLocationData locationData = new PascLocationData("", "");
                        locationData.setCity("");
                        locationData.setLatitude(latitude);
                        locationData.setLongitude(longitude);
                        locationData.setAddress("");
                        locationData.setCoordinateType("0"); // 坐标系
                        locationData.setDistrictCode(""); //地区编码
                        locationData.setCityCode("430100");
                        locationData.setLocationDescribe("");
                        locationData.setCountry("");
                        locationData.setCityTelCode("0731");
                        callback.onLocationSuccess(locationData);
                    }
                }
            }

            // Status and provider changes are ignored, so a provider turned off mid-run produces
            // no callback.
            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        };
    }

    @Override
    protected void stopLocation() {
        // Stopping only unregisters; the listener object is kept for the next start.
        releaseLocationManager();
    }

    /**
     * Error type passed to onLocationFailed when the platform delivers a null location.
     */
    public static class NotResultException extends LocationException {
        public NotResultException(String s) {
            super(s);
        }
    }
}
