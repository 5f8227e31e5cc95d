/*
 * Plain holder pairing a text content with an image URL; both start null.
 */
package com.solrino.ningxiangconnect.bean;

public class DeclareMaterialBean {
    public String content;
    public String imgUrl;
}
