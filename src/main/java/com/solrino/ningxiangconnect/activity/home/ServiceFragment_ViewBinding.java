/*
 * Binds the service fragment's views by resource id: each required view is found in source and
 * cast to its field type. Six of them also get a debounced click listener that forwards to the
 * fragment's onClick. Those six views are kept in private fields so unbind can still reach them.
 * unbind nulls every bound field on the fragment, then detaches the six listeners, and finally
 * drops the target, after which another unbind throws.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.widget.BounceScrollView;
import com.solrino.ningxiangconnect.widget.MyGridView;
import com.solrino.ningxiangconnect.widget.UPMarqueeView;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {

    /**
     * The fragment being bound; it stays set until unbind, and its null value is how a repeated
     * unbind is detected.
     */
    protected T target;
    /**
     * These six copies of the clickable views let unbind detach listeners after the fragment's own
     * fields have been nulled.
     */
    private View llSearchView;
    private View imgBannerView;
    private View llWeatherView;
    private View tvRefreshView;
    private View imgWeatherRefreshView;
    private View btnServiceSearchView;


    /**
     * target is final because each anonymous listener below captures it.
     */
    public ServiceFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredView returns a plain View so the listener can be attached to it, and
        // castView then checks it against LinearLayout before storing it. The message names both
        // the field and onClick, for the error raised when the id is missing.
        View llSearch = finder.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
        target.ll_search = finder.castView(llSearch, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        llSearchView = llSearch;
        // DebouncingOnClickListener ignores clicks until the main thread re-enables it, so a rapid
        // double tap reaches onClick only once.
        llSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onClick, which must tell the views apart by the
                // v passed in.
                target.onClick(v);
            }
        });

        // Views without a listener use findRequiredViewAsType, which looks up and casts in one
        // step.
        target.mBounceScrollView = finder.findRequiredViewAsType(source, R.id.flexible_scroll_vew, "field 'mBounceScrollView'", BounceScrollView.class);

        View imgBanner = finder.findRequiredView(source, R.id.img_banner, "field 'img_banner' and method 'onClick'");
        target.img_banner = finder.castView(imgBanner, R.id.img_banner, "field 'img_banner'", ImageView.class);
        imgBannerView = imgBanner;
        imgBanner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tv_temperature = finder.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);

        target.img_weather_icon = finder.findRequiredViewAsType(source, R.id.img_weather_icon, "field 'img_weather_icon'", ImageView.class);

        target.mUPMarqueeView = finder.findRequiredViewAsType(source, R.id.upMarqueeView, "field 'mUPMarqueeView'", UPMarqueeView.class);

        View llWeather = finder.findRequiredView(source, R.id.ll_weather, "field 'll_weather' and method 'onClick'");
        target.ll_weather = finder.castView(llWeather, R.id.ll_weather, "field 'll_weather'", LinearLayout.class);
        llWeatherView = llWeather;
        llWeather.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview_btn, "field 'mRecyclerView'", RecyclerView.class);

        target.rl_banner = finder.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);

        target.gridView = finder.findRequiredViewAsType(source, R.id.xmly_gridview, "field 'gridView'", MyGridView.class);

        View tvRefresh = finder.findRequiredView(source, R.id.tv_refresh, "field 'tv_refresh' and method 'onClick'");
        target.tv_refresh = finder.castView(tvRefresh, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
        tvRefreshView = tvRefresh;
        tvRefresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ll_has_network = finder.findRequiredViewAsType(source, R.id.ll_has_network, "field 'll_has_network'", LinearLayout.class);

        target.ll_no_network = finder.findRequiredViewAsType(source, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);

        View imgWeatherRefresh = finder.findRequiredView(source, R.id.img_weather_refresh, "field 'img_weather_refresh' and method 'onClick'");
        target.img_weather_refresh = finder.castView(imgWeatherRefresh, R.id.img_weather_refresh, "field 'img_weather_refresh'", ImageView.class);
        imgWeatherRefreshView = imgWeatherRefresh;
        imgWeatherRefresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.fl_header = finder.findRequiredViewAsType(source, R.id.fl_header, "field 'fl_header'", RelativeLayout.class);

        target.ll_customer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);

        target.ll_banner_bg = finder.findRequiredViewAsType(source, R.id.ll_banner_bg, "field 'll_banner_bg'", LinearLayout.class);

        target.ll_fixed_btn = finder.findRequiredViewAsType(source, R.id.ll_fixed_btn, "field 'll_fixed_btn'", LinearLayout.class);

        View btnServiceSearch = finder.findRequiredView(source, R.id.btn_service_search, "field 'btn_service_search' and method 'onClick'");
        target.btn_service_search = finder.castView(btnServiceSearch, R.id.btn_service_search, "field 'btn_service_search'", Button.class);
        btnServiceSearchView = btnServiceSearch;
        btnServiceSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of writing to nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Fragment fields are cleared first, while target is still held in the local.
        target.ll_search = null;

        target.mBounceScrollView = null;

        target.img_banner = null;

        target.tv_temperature = null;

        target.img_weather_icon = null;

        target.mUPMarqueeView = null;

        target.ll_weather = null;

        target.mRecyclerView = null;

        target.rl_banner = null;

        target.gridView = null;

        target.tv_refresh = null;

        target.ll_has_network = null;

        target.ll_no_network = null;

        target.img_weather_refresh = null;

        target.fl_header = null;

        target.ll_customer = null;

        target.ll_banner_bg = null;

        target.ll_fixed_btn = null;

        target.btn_service_search = null;

        // Listeners are removed through the private copies, because the fragment fields are
        // already null. This also drops each listener's reference to the fragment.
        llSearchView.setOnClickListener(null);
        llSearchView = null;

        imgBannerView.setOnClickListener(null);
        imgBannerView = null;

        llWeatherView.setOnClickListener(null);
        llWeatherView = null;

        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;

        imgWeatherRefreshView.setOnClickListener(null);
        imgWeatherRefreshView = null;
        btnServiceSearchView.setOnClickListener(null);
        btnServiceSearchView = null;

        // Clearing target last is what makes the check at the top reject the next unbind.
        this.target = null;
    }
}
