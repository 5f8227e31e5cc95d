/*
 * Reply with only the inherited ret status code and no other data.
 */
package com.solrino.ningxiangconnect.bean;

public class FeedBackResult extends CommonResult {
}
