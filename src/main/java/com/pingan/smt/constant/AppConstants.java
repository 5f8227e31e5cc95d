/*
 * String keys grouped by topic, for user login state and message-centre badge updates; each value
 * is the constant's name written in snake case.
 */
package com.pingan.smt.constant;

/**
 * Holds only nested constant classes and has no members of its own.
 */
public class AppConstants {


    /*
    用户相关常量
     */
    public static class UserKeys {
        //用户登录状态key
        public static final String userLoginStatus = "user_login_status";
        //用户登录状态进
        public static final String userLoginStatusInValue = "user_login_status_in_value";
        //用户登录状态出
        public static final String userLoginStatusOutValue = "user_login_status_out_value";
        //用户登录成功
        public static final String userLoginSucceed = "user_login_succeed";
        //用户被踢下线
        public static final String userKickoffTag = "user_kickoff_tag";
        //无效Token
        public static final String userInvalidToken = "user_invalid_token";
        //用户未认证
        public static final String userCertificateNot = "user_certificate_not";
        //用户登出
        public static final String userFromExit = "user_from_exit";
    }


    /*
    消息中心常量
     */
    public static class MessageKeys {

        //显示、刷新角标
        public static final String messageShowNumTag = "message_show_num_tag";
        /**
         * Sits beside the show tag; both share the message_ prefix with the count key below.
         */
        public static final String messageRefreshNumTag = "message_refresh_num_tag";
        //消息条数key
        public static final String messageNumKey = "message_num_key";
    }


}
