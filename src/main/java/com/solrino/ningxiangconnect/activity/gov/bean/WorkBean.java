/*
 * An empty type with no fields or methods.
 */
package com.solrino.ningxiangconnect.activity.gov.bean;

public class WorkBean {
}
