package com.solrino.ningxiangconnect.bean;

public class WeatherResult {
//    ret	int	返回码，0表示成功
//    cityName	string	城市
//    weatherPic	string	天气图标
//    weather	string	天气描述
//    temperature	string	气温
//    dayAirTemperature	string	白天气温
//    nightAirTemperature	string	夜间气温
//    pm2_5	string	PM2.5指数
//    url	string	天气说明链接


    public int ret;
    public String cityName;
    public String weatherPic;
    public String weather;
    public String temperature;
    public String dayAirTemperature;
    public String nightAirTemperature;
    public String url;
    /**
     * Every weather value is kept as a string, so numeric use needs parsing.
     */
    public String pm2_5;
}
