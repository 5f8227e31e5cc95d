/*
 * Reply carrying only the inherited ret status code, with no fields of its own.
 */
package com.solrino.ningxiangconnect.bean;

public class AlreadyReadResult extends CommonResult {
}
