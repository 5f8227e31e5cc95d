/*
 * Posts longitude, then latitude, as query parameters to the weather endpoint, and the Observable
 * emits the parsed WeatherResult.
 */
package com.solrino.ningxiangconnect.netservices;

import com.solrino.ningxiangconnect.bean.WeatherResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WeatherService {

    /**
     * 根据经纬度获取天气信息
     * @param lng  经度
     * @param lat  纬度
     */
    @POST("/bt_app_api/other/getWeather")
    Observable<WeatherResult> getWeather(@Query("lng") double lng,
                                         @Query("lat") double lat);

}
