package com.solrino.ningxiangconnect.bean;

public class ServiceRequestBean {
}
