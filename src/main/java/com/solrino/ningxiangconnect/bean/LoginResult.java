/*
 * Extends CommonResult with the login reply's msg, user id and session token, all as public
 * fields.
 */
package com.solrino.ningxiangconnect.bean;

public class LoginResult extends CommonResult {
    public String msg;
    /** The user's id, kept as Hawk "user_id" after a login. */
    public int id;
    /** The session token, kept as Hawk "token"; requests that need the user send it. */
    public String token;
}
