package com.solrino.ningxiangconnect.activity.tobacco.bean;

public class InfoValidResult {
}
