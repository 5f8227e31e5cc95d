/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.solrino.ningxiangconnect.activity.life.bean;

public class LifeBannerNewsBean {
}
