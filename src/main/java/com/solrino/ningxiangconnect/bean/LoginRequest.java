/*
 * Empty class with no fields or methods of its own.
 */
package com.solrino.ningxiangconnect.bean;

public class LoginRequest {
}
