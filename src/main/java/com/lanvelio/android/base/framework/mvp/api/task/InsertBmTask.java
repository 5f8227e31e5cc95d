/*
 * Posts a record of uploaded picture and video URLs through ApiService on the io scheduler and
 * emits the Url field of the first object in the reply array. The record also carries a date
 * folder string built from the current calendar and the station id from AppConstants.
 */
package com.lanvelio.android.base.framework.mvp.api.task;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.config.AppConstants;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

public class InsertBmTask extends BaseAsynCall<String> {
    /**
     * Key handed to http().call to choose the service base; SiteListTask uses the same one.
     */
    private static final String URL = "base";

    @Inject
    public InsertBmTask() {
    }

    @Override
    public Observable<String> call(RequestParams params) {
        String picUrl = params.get("PicUrl");
        String videoUrl = params.get("VideoUrl");
        Calendar calendar = Calendar.getInstance();
        String year = calendar.get(Calendar.YEAR) + "";
        int month = calendar.get(Calendar.MONTH) + 1;
        // Calendar months start at 0, so 1 is added, and values below 10 get a leading zero; for
        // example, 3 becomes "03".
        String monthStr = month < 10 ? "0" + String.valueOf(month) : String.valueOf(month);
        String dayStr = String.valueOf(calendar.get(Calendar.DATE));
        // Year, padded month and the day as Calendar returns it are joined and end with a slash.
        String fileDate = year + monthStr + dayStr + "/";
        String stid = AppConstants.CommentPageParams.ST_ID;
        return http().call(ApiService.class, URL).insertRecord(picUrl, videoUrl, fileDate, stid)
                .map(new ResultMapper<JSONArray>())
                .map(new Function<JSONArray, String>() {
                    @Override
                    public String apply(JSONArray jsonArray) throws Exception {
                        return extractUrl(jsonArray);
                    }

                    public String extractUrl(JSONArray jsonArray) throws Exception {
                        // An empty array makes getJSONObject(0) throw inside map, which RxJava
                        // delivers as an error to the subscriber.
                        return jsonArray.getJSONObject(0).getString("Url");
                    }
                })
                .subscribeOn(Schedulers.io());

    }
}
