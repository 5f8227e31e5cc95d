/*
 * Builds ARouter navigation requests for the small-video detail, comment and list screens, packs
 * each screen's arguments as extras under fixed keys, and returns whatever navigation() returns.
 */
package com.evnedor.android.library.smallvideo.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoNavigator {
    public static Object openDetail(List<SmallVideoModel> dataList, int postion){
        // The list is copied into a new ArrayList because withParcelableArrayList takes that type
        // rather than any List.
        return ARouter.getInstance().build("/smallvideo/detail")
                .withParcelableArrayList("dataList",new ArrayList<>(dataList))
                .withInt("position",postion).navigation();
    }


    public static Object openComment(String videoid,String count){
        // The keys "VideoID" and "count" must match the ones read back by
        // VideoCommentAcitivity$$ARouter$$Autowired.
        return ARouter.getInstance().build("/smallvideo/videocomment")
                .withString("VideoID", videoid)
                .withString("count",count)
                .navigation();
    }
    public static Object openList(String resUnitId){
        return ARouter.getInstance().build("/smallvideo/list")
                .withString("ResUnitID",resUnitId)
                .navigation();
    }
}
