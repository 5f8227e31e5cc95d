/*
 * Routed variant of the live screen that shows a static image-and-title card in place of a video
 * player and uses the image-text share link. It builds on LiveMainActivity by overriding two
 * hooks: initView swaps the share URL after the parent's setup, and loadPlayer inflates the card
 * into the frame.
 */
package com.evnedor.android.library.video.ui.live;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.config.ShareConstants;
import com.evnedor.android.library.video.model.LiveProgramModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;

@Route(path = "/video/live/main/imagetext")
public class LiveMainImageTextActivity extends LiveMainActivity {
    @Override
    protected void initView() {
        super.initView();
        // Assigned after super.initView, so this value is the one left once the parent's setup has
        // run.
        shareUrl = ShareConstants.LIVE_IMAGE_TEXT_SHARE_URL;
    }

    @Override
    protected void loadPlayer(LiveProgramModel model) {
        // The image and title come from the inherited channel field, which must already be set
        // when this runs.
        FrameLayout frameLayout = findViewById(R.id.frame);
        // Inflated with the frame as parent for layout params but not attached, so the addView
        // below attaches it exactly once.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_live_main_image_text, frameLayout, false);
        ImageLoader2.load(view.findViewById(R.id.image_pic), channel.getLiveImageUrl());
        TextView title = view.findViewById(R.id.text_title);
        title.setText(channel.getLiveChannelName());

        ClickUtils.setOnClick(view.findViewById(R.id.image_back), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // The card's back image closes the screen.
                finish();
            }
        });

        frameLayout.addView(view);
    }
}
