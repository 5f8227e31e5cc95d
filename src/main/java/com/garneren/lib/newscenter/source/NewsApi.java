/*
 * Retrofit description of the news list call: a POST whose path comes from @Url and whose body is
 * NewsListParam serialised to JSON.
 */
package com.garneren.lib.newscenter.source;

import com.garneren.lib.net.resp.BaseV2Resp;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NewsApi {

    @POST
    Single<BaseV2Resp<List<NewsItem>>> queryNewsList(@Url String url, @Body NewsListParam param);

    /**
     * The JSON names are fixed by SerializedName; NewsListRepository counts pageNum from 1.
     */
    class NewsListParam {
        @SerializedName("columnType")
        public final String columnType;
        @SerializedName("pageNum")
        public final int pageNum;
        @SerializedName("pageSize")
        public final int pageSize;

        public NewsListParam(String columnType, int pageNum, int pageSize) {
            this.columnType = columnType;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }
    }
}
