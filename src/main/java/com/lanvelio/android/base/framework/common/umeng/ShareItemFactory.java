/*
 * Builds the lists of ShareItem entries that the share menu shows. getDefaultShareItems adds QQ,
 * WEIXIN and SINA, each only when its SHOW_ flag is true. getAllShareItems adds up to five entries
 * in the order WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, each gated by its own SHARE_ flag.
 * getShareItems maps a caller's list through createShareItem and keeps the caller's order. The
 * flags are read on every call, so each list reflects their current values.
 */
package com.lanvelio.android.base.framework.common.umeng;

import com.evnedor.android.library.config.ShareConstants;
import com.lanvelio.android.base.framework.R;

import java.util.ArrayList;
import java.util.List;

public class ShareItemFactory {

    public static List<ShareItem> getDefaultShareItems() {
        List<ShareItem> list = new ArrayList<>();
        if (ShareConstants.SHOW_QQ) {
            list.add(new ShareItem(ShareMedia.QQ, "QQ", R.drawable.ic_share_qq));
        }
        if (ShareConstants.SHOW_WEIXIN) {
            list.add(new ShareItem(ShareMedia.WEIXIN, "微信", R.drawable.ic_share_weixin));
        }
        if (ShareConstants.SHOW_SINA) {
            list.add(new ShareItem(ShareMedia.SINA, "微博", R.drawable.ic_share_sina));
        }
        return list;
    }

    /**
     * Maps one media value to its entry with a fixed label and icon. The switch covers all five
     * ShareMedia constants, so the null result is only reached for a value outside them.
     */
    private static ShareItem createShareItem(ShareMedia media) {

        ShareItem shareItem = null;
        // A null element in the list reaches this switch and throws NullPointerException.
        switch (media) {
            case QQ:
                shareItem = new ShareItem(ShareMedia.QQ, "QQ", R.drawable.ic_share_qq);
                break;
            case WEIXIN:
                shareItem = new ShareItem(ShareMedia.WEIXIN, "微信", R.drawable.ic_share_weixin);
                break;
            case WEIXIN_CIRCLE:
                shareItem = new ShareItem(ShareMedia.WEIXIN_CIRCLE, "朋友圈", R.drawable.ic_share_friends);
                break;
            case QZONE:
                shareItem = new ShareItem(ShareMedia.QZONE, "QQ空间", R.drawable.ic_share_qqzone);
                break;
            case SINA:
                shareItem = new ShareItem(ShareMedia.SINA, "微博", R.drawable.ic_share_sina);
                break;
        }
        return shareItem;
    }

    public static List<ShareItem> getAllShareItems() {
        List<ShareItem> list = new ArrayList<>();
        if (ShareConstants.SHARE_WEIXIN) {
            list.add(new ShareItem(ShareMedia.WEIXIN, "微信", R.drawable.ic_share_weixin));
        }
        if (ShareConstants.SHARE_WEIXIN_CIRCLE) {
            list.add(new ShareItem(ShareMedia.WEIXIN_CIRCLE, "朋友圈", R.drawable.ic_share_friends));
        }
        if (ShareConstants.SHARE_QQ) {
            list.add(new ShareItem(ShareMedia.QQ, "QQ", R.drawable.ic_share_qq));
        }
        if (ShareConstants.SHARE_QZONE) {
            list.add(new ShareItem(ShareMedia.QZONE, "QQ空间", R.drawable.ic_share_qqzone));
        }
        if (ShareConstants.SHARE_SINA) {
            list.add(new ShareItem(ShareMedia.SINA, "微博", R.drawable.ic_share_sina));
        }
        return list;
    }

    /**
     * Only a null list falls back to the flag-gated full list. An empty list gives an empty
     * result. Duplicates produce duplicate entries, and the SHARE_ flags are not checked here. For
     * example, [SINA, QQ, SINA] gives three items in that order.
     */
    public static List<ShareItem> getShareItems(List<ShareMedia> mediaList) {
        if (mediaList == null) {
            return getAllShareItems();
        }
        List<ShareItem> list = new ArrayList<>();
        for (ShareMedia media : mediaList) {
            ShareItem shareItem = createShareItem(media);
            if (shareItem != null) {
                list.add(shareItem);
            }
        }
        return list;
    }
}
