/*
 * Looks up the detail screen's views in the source, writes them into the activity's fields, and
 * clears those fields again on unbind. The constructor runs the base binding first and then each
 * required lookup; a lookup fails, naming the quoted field, if the id is absent or the view has a
 * different type. unbind runs the base unbind and then nulls every field set here, so the activity
 * no longer references its views.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ReportDetailActivity_ViewBinding<T extends ReportDetailActivity> extends BaseActivity_ViewBinding<T> {
  public ReportDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // tv_title is bound here along with the report views; all thirteen lookups must succeed for
    // the binding to be created.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_report_title = finder.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tv_report_title'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_hits = finder.findRequiredViewAsType(source, R.id.tv_hits, "field 'tv_hits'", TextView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_deal_time = finder.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tv_deal_time'", TextView.class);
    target.tv_explain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    // The field mBanner is backed by the id banner, so renaming either side means changing this
    // mapping.
    target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.rl_banner = finder.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.img_video = finder.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.img_banner = finder.findRequiredViewAsType(source, R.id.img_banner, "field 'img_banner'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local reference is taken before super.unbind(), so the nulling below does not depend on
    // the base class's own target field afterwards.
    ReportDetailActivity target = this.target;

    super.unbind();

    target.tv_title = null;
    target.tv_report_title = null;
    target.tv_date = null;
    target.tv_hits = null;
    target.tv_content = null;
    target.tv_status = null;
    target.tv_deal_time = null;
    target.tv_explain = null;
    target.mBanner = null;
    target.rl_banner = null;
    target.img_video = null;
    target.tv_address = null;
    target.img_banner = null;
  }
}
