/*
 * Wraps the injected WeatherService so that getWeather returns its longitude and latitude request
 * passed through BaseModel.transformObservable; the service is set by MainModel_MembersInjector
 * after construction.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.bean.WeatherResult;
import com.solrino.ningxiangconnect.netservices.WeatherService;

import javax.inject.Inject;

import rx.Observable;

public class MainModel extends BaseModel {

    @Inject
    WeatherService mWeatherService;

    @Inject
    MainModel() {
    }

    public Observable<WeatherResult> getWeather(double mLongitude, double mLatitude) {
        return transformObservable(mWeatherService.getWeather(mLongitude, mLatitude));
    }
}
