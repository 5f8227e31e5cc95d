/*
 * Reply with nothing beyond the inherited ret status code.
 */
package com.solrino.ningxiangconnect.bean;

public class CancelCollectionResult extends CommonResult{
}
