/*
 * Holds one generic factory, used with compose, so any Observable chain gets the same threading
 * without repeating the three scheduler calls.
 */
package com.fendatec.android.pay.utlis;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class RxSchedulers {

    // Subscribes and unsubscribes on a shared scheduler and delivers results on the Android main thread.
    static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@android.support.annotation.NonNull Observable<T> upstream) {
                // observeOn affects only what comes after it, so operators added after compose run
                // on the main thread while upstream work stays on io.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
