/*
 * Reply holding just the inherited ret status code.
 */
package com.solrino.ningxiangconnect.bean;

public class HasnotReadResult extends CommonResult {
}
