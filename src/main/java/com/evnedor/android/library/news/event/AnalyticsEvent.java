/*
 * Holds one request-and-response record for three kinds of news action (zan, comment and obtain),
 * and its fields are set only by the constructor and read through getters. Callers create a
 * Builder and call setType first. The three format methods each switch on that type to choose a
 * URL path, a MessageFormat parameter pattern and a response JSON. Plain setters fill method,
 * region code, time and uniCode. build logs the builder and copies every field into a new
 * AnalyticsEvent.
 */
package com.evnedor.android.library.news.event;

import android.util.Log;

import java.text.MessageFormat;

public class AnalyticsEvent {


    /**
     * formatResponseText stores this for the zan and comment types instead of building a payload.
     */
    public final static String EMPTY_JSON = "{}";

    public static final String DEFAULT_TYPE = "default";

    public static final String TYPE_ZAN = "zan";
    public static final String URL_NEWS_UPDATE = "/comment/newsupdate";
    public static final String FORMAT_ZAN_PARAMS = "appid={0}&id={1}";

    //添加评论
    public static final String TYPE_COMMENT = "comment";
    public static final String URL_COMMENT_SAVE = "/comment/save";
    public static final String FORMAT_COMMENT_PARAMS = "appid={0}&id={1}&content={2}";

    //获取新闻内容
    public static final String TYPE_OBTAIN = "obtain";
    /**
     * Unlike the zan and comment paths, this one carries its query inside the URL; formatUrl fills
     * it, so appId "7" and tid "9" give /news/getcontent?appid=7&tid=9.
     */
    public static final String URL_NEWS_CONTENT = "/news/getcontent?appid={0}&tid={1}";
    public static final String FORMAT_OBTAIN_PARAMS = "appid={0}&id={1}";
    //视频: {"data":{"title":标题,"PublishTime":时间戳,"video":视频id}}
    public static final String FORMAT_VIDEO_JSON = "{\\\"data\\\":{\\\"title\\\":\\\"{0}\\\",\\\"PublishTime\\\":{1},\\\"video\\\":\\\"{2}\\\"}}";

    /**
     * Starts as DEFAULT_TYPE, but the constructor always replaces it with the builder's type,
     * which stays null unless setType was called.
     */
    private String type = DEFAULT_TYPE;
    private String body;
    private String method;
    private String regionCode;
    private String responseText;
    private String time;
    private String uniCode;
    private String url;

    public AnalyticsEvent(Builder builder) {
        type = builder.type;
        body = builder.body;
        method = builder.method;
        regionCode = builder.regionCode;
        responseText = builder.responseText;
        time = builder.time;
        uniCode = builder.uniCode;
        url = builder.url;
    }

    public String getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getTime() {
        return time;
    }

    public String getUniCode() {
        return uniCode;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Builder.type has no default, so setType must run before formatBody, formatResponseText or
     * formatUrl, because a switch on a null String throws NullPointerException.
     */
    public static class Builder {
        private String body;
        private String type;
        private String method;
        private String regionCode;
        private String responseText;
        private String time;
        private String uniCode;
        private String url;

        public Builder() {
        }

        public Builder setType(final String type) {
            this.type = type;
            return this;
        }

        /*提交参数:  appid={0}&id={1}&content={2}
         {0}:appid
         {1}:条目id
         {2}:评论内容
        */
        public Builder formatBody(String appId, String id, String content) {
            // Picks the MessageFormat pattern by type: for comment, appId "7", id "42" and content
            // "hi" give appid=7&id=42&content=hi, while zan and obtain ignore content.
            switch (type) {
                case AnalyticsEvent.TYPE_ZAN:
                    body = MessageFormat.format(AnalyticsEvent.FORMAT_ZAN_PARAMS, appId, id);
                    break;
                case AnalyticsEvent.TYPE_COMMENT:
                    body = MessageFormat.format(AnalyticsEvent.FORMAT_COMMENT_PARAMS, appId, id, content);
                    break;
                case AnalyticsEvent.TYPE_OBTAIN:
                    body = MessageFormat.format(AnalyticsEvent.FORMAT_OBTAIN_PARAMS, appId, id);
                    break;
                // Any other type, DEFAULT_TYPE included, leaves body as it was, so it stays null
                // unless an earlier formatBody call set it.
                default:
                    break;
            }
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setRegionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        /*返回值:  {"data":{"title":标题,"PublishTime":时间戳,"video":视频id}}
         * {0}:视频标题
          * {1}:时间戳
          * {2}:视频id
          * */
        public Builder formatResponseText(String title, String publishTime, String video) {
            switch (type) {
                case AnalyticsEvent.TYPE_ZAN:
                    responseText = AnalyticsEvent.EMPTY_JSON;
                    break;
                case AnalyticsEvent.TYPE_COMMENT:
                    responseText = AnalyticsEvent.EMPTY_JSON;
                    break;
                case AnalyticsEvent.TYPE_OBTAIN:
                    // Built by concatenation rather than MessageFormat, with title and video
                    // quoted and publishTime inserted bare so it lands as a JSON number: title
                    // "A", publishTime "1" and video "v" give
                    // {"data":{"title":"A","PublishTime":1,"video":"v"}}.
                    String FORMAT_VIDEO_JSON = "{\"data\":{\"title\":\"" + title + "\"," +
                            "\"PublishTime\":" + publishTime + ",\"video\":\"" + video + "\"}}";
                    responseText = FORMAT_VIDEO_JSON;
                    break;
                default:
                    break;
            }
            return this;
        }


        public Builder setTime(String time) {
            this.time = time;
            return this;
        }

        public Builder setUniCode(String uniCode) {
            this.uniCode = uniCode;
            return this;
        }

        /**
         * Zan and comment map to fixed paths and ignore both arguments; only obtain uses appId and
         * tid.
         */
        public Builder formatUrl(String appId, String tid) {
            switch (type) {
                case AnalyticsEvent.TYPE_ZAN:
                    url = AnalyticsEvent.URL_NEWS_UPDATE;
                    break;
                case AnalyticsEvent.TYPE_COMMENT:
                    url = AnalyticsEvent.URL_COMMENT_SAVE;
                    break;
                case AnalyticsEvent.TYPE_OBTAIN:
                    url = MessageFormat.format(AnalyticsEvent.URL_NEWS_CONTENT, appId, tid);
                    break;
                default:
                    break;
            }
            return this;
        }

        public AnalyticsEvent build() {
            // Logs the whole builder state through toString at error level before copying. Each
            // field holds a String, so later builder calls do not change an event that is already
            // built.
            Log.e("GDYMaiDianEvent.Builder", toString());
            return new AnalyticsEvent(this);
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "body='" + body + '\'' +
                    ", type='" + type + '\'' +
                    ", method='" + method + '\'' +
                    ", regionCode='" + regionCode + '\'' +
                    ", responseText='" + responseText + '\'' +
                    ", time='" + time + '\'' +
                    ", uniCode='" + uniCode + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
