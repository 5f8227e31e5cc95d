/*
 * Pairs an int id with a token string, both public fields.
 */
package com.solrino.ningxiangconnect.model;

public class JSModel {
    public int id;
    public String token;
}
