/*
 * Each public method builds a Retrofit client, turns the request bean into the matching POST and
 * hands the Observable to run. run unwraps the Rsp, performs the network call on the IO scheduler
 * and delivers results on the Android main thread, so the callbacks can touch views. The request
 * starts as soon as the method is called.
 */
package com.fendatec.android.pay.httpapi;

import com.fendatec.android.pay.AppConfig;
import com.fendatec.android.pay.bean.OrderListRP;
import com.fendatec.android.pay.bean.OrderListRQ;
import com.fendatec.android.pay.bean.OrderPayRP;
import com.fendatec.android.pay.bean.OrderPayRQ;
import com.fendatec.android.pay.bean.PaymentOrderRP;
import com.fendatec.android.pay.bean.PaymentOrderRQ;
import com.fendatec.android.pay.bean.Rsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Calls of the payment server (AppConfig.getHost()): each posts its signed request as JSON and
 * hands the reply's data, or its message as an error, to the ApiRequest on the main thread.
 */
public class ApiClient {

    /**
     * The paths are relative to the base URL, and Retrofit requires that URL to end with "/".
     */
    interface PayApi {
        @POST("pay/order/list")
        Observable<Rsp<OrderListRP>> queryOrderList(@Body OrderListRQ rq);

        @POST("pay/payment/order")
        Observable<Rsp<PaymentOrderRP>> requestPaymentOrder(@Body PaymentOrderRQ rq);

        @POST("pay/order/pay")
        Observable<Rsp<OrderPayRP>> requestOrderPay(@Body OrderPayRQ rq);
    }

    /**
     * Builds a new client on every call, so a changed AppConfig.getHost() takes effect on the next
     * request.
     */
    private static PayApi api() {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getHost())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PayApi.class);
    }

    public static void queryOrderList(ApiRequest<OrderListRP> request, OrderListRQ rq) {
        run(api().queryOrderList(rq), request);
    }

    public static void requestPaymentOrder(ApiRequest<PaymentOrderRP> request, PaymentOrderRQ rq) {
        run(api().requestPaymentOrder(rq), request);
    }

    public static void requestOrderPay(ApiRequest<OrderPayRP> request, OrderPayRQ rq) {
        run(api().requestOrderPay(rq), request);
    }

    private static <T> void run(Observable<Rsp<T>> call, ApiRequest<T> request) {
        call.map(new Function<Rsp<T>, T>() {
            @Override
            public T apply(Rsp<T> rsp) throws Exception {
                // A reply with code "0" but no data also fails. The exception thrown here reaches
                // the ApiRequest through onError, just as an HTTP or network failure does.
                if (!rsp.isSuccess() || rsp.getData() == null) {
                    // Falls back to a fixed message when the reply has no msg.
                    throw new Exception(rsp.getMsg() == null ? "服务器返回异常" : rsp.getMsg());
                }
                return rsp.getData();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request);
    }
}
