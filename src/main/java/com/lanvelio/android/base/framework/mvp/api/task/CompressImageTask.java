/*
 * Compresses one image when subscribed and emits the absolute path of the compressed file. The
 * path and an optional type prefix come from RequestParams, and the prefix is put in front of the
 * output file name.
 */
package com.lanvelio.android.base.framework.mvp.api.task;

import com.lanvelio.android.base.framework.BaseApplication;
import com.lanvelio.android.base.framework.common.image.compress.ImageCompressor;
import com.lanvelio.android.base.framework.common.image.compress.OutputNamer;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;

public class CompressImageTask extends BaseAsynCall<String> {

    @Override
    public Observable<String> call(RequestParams params) {
        final String type = params.get("type");
        final String path = params.get("path");
        // The compression runs inside map at subscription time. No scheduler is set here, so it
        // runs on the subscribing thread.
        return Observable.just(path).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                return compressImage(s);
            }

            public String compressImage(final String path) throws Exception {
                File file = ImageCompressor.with(BaseApplication.getInstance().getApplication())
                        .load(path)
                        .setOutputNamer(new OutputNamer() {
                            @Override
                            public String name(String originPath) {
                                File file = new File(originPath);
                                // For example, type "thumb_" with origin "/a/b.jpg" gives
                                // "thumb_b.jpg"; a null type keeps "b.jpg".
                                return type == null ? file.getName() : type + new File(originPath).getName();
                            }
                        })
                        .get().get(0);
                return file.getAbsolutePath();
            }
        });
    }
}
