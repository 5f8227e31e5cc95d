/*
 * Binds VideoPlayActivity's videoPlayer field to the required video_player view after the base
 * binding runs, and clears it again on unbind.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import butterknife.internal.Finder;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity_ViewBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayActivity_ViewBinding<T extends VideoPlayActivity> extends BaseActivity_ViewBinding<T> {
  public VideoPlayActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.videoPlayer = finder.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so its field can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.videoPlayer = null;
  }
}
