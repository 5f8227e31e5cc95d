package com.garneren.lib.push;

/**
 * Adds nothing to com.fenrenix.push.d.a, so instances pass straight into the b_2 calls.
 */
public interface OperationCallback extends com.fenrenix.push.d.a {

}
