/*
 * Records a page analytics event: the request JSON gives the event id, label and attribute map,
 * which go to the event utility, and the unchanged response is sent back.
 */
package com.pingan.smt.behavior;

import android.content.Context;

import com.google.gson.Gson;
import com.garneren.business.mine.util.EventUtils;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.ResponseBean;
import com.pingan.smt.bean.StatsEventParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * @Description: Web 埋点
 */

public class WebStatsEventBehavior implements BehaviorHandler ,Serializable {

    @Override
    public void handler(Context context, String data, CallBackFunction function, ResponseBean response) {
        // Any RuntimeException, such as one from malformed JSON or a null parse result, skips both
        // the event and the reply.
        try {
            Gson gson = new Gson();
            StatsEventParams params = gson.fromJson(data,StatsEventParams.class);
            if(params.map == null){
                params.map = new HashMap<>();
            }
            EventUtils.onEvent(params.eventId,params.label,params.map);
            function.onCallBack(gson.toJson(response));
        }catch (RuntimeException e){
            e.printStackTrace();
        }

    }
}
