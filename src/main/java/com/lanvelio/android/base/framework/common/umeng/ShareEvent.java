/*
 * Event that ShareManager2.share posts on RxBus, carrying the content being shared.
 */
package com.lanvelio.android.base.framework.common.umeng;

public class ShareEvent {

    public ShareContent shareContent;

    public ShareEvent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }
}
