/*
 * Adds no fields or methods to CommonResult.
 */
package com.solrino.ningxiangconnect.bean;

public class SetUserInfoResultBean extends CommonResult {
}
