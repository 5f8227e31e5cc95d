package com.evnedor.android.library.baoliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoActivity;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoActivity;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.evnedor.android.library.wenzheng.JobsTestBase;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.comment.CommentDialog;
import com.lanvelio.android.base.framework.common.umeng.ShareContent;
import com.lanvelio.android.base.framework.common.umeng.ShareManager2;
import com.lanvelio.android.base.framework.common.umeng.ShareMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The citizen report library's jobs, each started through its ARouter route.
 */
public class BaoliaoJobsTest extends JobsTestBase {

    static final String REPORT = "{\"ID\":\"b1\",\"RevelationTitle\":\"井盖丢失\",\"RevelationContent\":\"人民路井盖丢失\","
            + "\"ClassName\":\"城建\",\"UserNickName\":\"甲\",\"IsComment\":\"True\",\"GoodPoint\":\"2\",\"CommentCount\":\"1\"}";

    @Test
    public void reportListShowsTheReportsAndOpensOne() throws Exception {
        backend.put("interface/RevelationManagementAPI/GetRevelationList.ashx", "[" + REPORT + "]");
        ARouter.getInstance().build("/baoliao/main").navigation();
        BaoliaoActivity host = startedActivity(BaoliaoActivity.class);
        final RecyclerView list = host.findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);
        View item = row(list, 0);
        assertEquals("人民路井盖丢失", text(item, R.id.item_content));
        assertEquals("2", text(item, R.id.item_zan_count));
        assertEquals("top=10", params(backend.requests("interface/RevelationManagementAPI/GetRevelationList.ashx").get(0).query, "top"));

        item.performClick();
        BaoliaoDetailsActivity details = startedActivity(BaoliaoDetailsActivity.class);
        assertEquals("井盖丢失", details.getToolbar().getTitle().getText().toString());
    }

    @Test
    public void aReportsPhotoIsPickedAndUploadedBeforeTheReportIsPosted() throws Exception {
        login("u1");
        backend.put("interface/RevelationManagementAPI/GetClassName.ashx", "[{\"ID\":\"5\",\"ClassName\":\"城建\"}]");
        ARouter.getInstance().build("/baoliao/publish").navigation();
        BaoliaoPublishActivity publish = startedActivity(BaoliaoPublishActivity.class);
        waitFor(() -> backend.requests("interface/RevelationManagementAPI/GetClassName.ashx").size() == 1);
        ((EditText) publish.findViewById(R.id.text_title)).setText("井盖丢失");
        ((EditText) publish.findViewById(R.id.text_content)).setText("人民路井盖丢失");

        // the photo comes back from the system's picker and is shown in the grid
        publish.findViewById(R.id.btn_pic).performClick();
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(publish).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> ((GridView) publish.findViewById(R.id.FixGridView)).getAdapter().getCount() == 1);

        publish.getToolbar().getRightLayout().performClick();
        // the upload server is out of reach here: the report is not posted without its photo
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null
                && !(ShadowAlertDialog.getLatestDialog() instanceof ProgressDialog));
        assertEquals("文件上传失败！", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        assertEquals(0, backend.requests("interface/RevelationManagementAPI.ashx").size());
        assertTrue(publish.getToolbar().getRightLayout().isEnabled());
    }

    @Test
    public void aVideoFromTheGalleryIsCopiedOffTheMainThreadAndThenShown() throws Exception {
        login("u1");
        backend.put("interface/RevelationManagementAPI/GetClassName.ashx", "[{\"ID\":\"5\",\"ClassName\":\"城建\"}]");
        ARouter.getInstance().build("/baoliao/publish").navigation();
        BaoliaoPublishActivity publish = startedActivity(BaoliaoPublishActivity.class);
        publish.findViewById(R.id.btn_video).performClick();
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        // the gallery answers with a content address: the video is copied to the cache, not on the main thread
        final AtomicReference<Thread> reader = new AtomicReference<>();
        Uri video = Uri.parse("content://com.android.providers.media.documents/document/video%3A7");
        shadowOf(publish.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(new byte[]{1, 2, 3}) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                reader.compareAndSet(null, Thread.currentThread());
                return super.read(b, off, len);
            }
        });
        shadowOf(publish).receiveResult(pick, -1, new Intent().setData(video));
        waitFor(() -> publish.getUploadAdapter().getCount() == 1);
        assertNotSame(Looper.getMainLooper().getThread(), reader.get());
        assertEquals(3, new File(publish.getUploadAdapter().getItems().get(0).videoUrl).length());
    }

    @Test
    public void reportDetailsListCommentsAndTakeALikeAndAComment() throws Exception {
        login("u1");
        backend.put("interface/RevelationManagementAPI/GetCommentList.ashx",
                "[{\"ID\":\"c1\",\"UserNickName\":\"乙\",\"CommentContent\":\"已报修\",\"GetGoodPoint\":\"4\"}]");
        backend.put("interface/RevelationManagementAPI/ZanComment.ashx", "{\"result\":true}");
        backend.put("interface/RevelationManagementAPI/AddComment.ashx", "{\"result\":1}");
        BaoliaoModel model = com.alibaba.fastjson.JSON.parseObject(REPORT, BaoliaoModel.class);
        ARouter.getInstance().build("/baoliao/details").withParcelable("model", model).withBoolean("isAccept", true).navigation();
        BaoliaoDetailsActivity details = startedActivity(BaoliaoDetailsActivity.class);
        final RecyclerView comments = details.findViewById(R.id.RecyclerView);
        waitFor(() -> count(comments) == 1);
        assertEquals("rid=b1&drop=0", params(backend.requests("interface/RevelationManagementAPI/GetCommentList.ashx").get(0).query, "rid", "drop"));

        row(comments, 0).findViewById(R.id.item_zan_image).performClick();
        waitFor(() -> "5".equals(text(row(comments, 0), R.id.item_zan_count)));
        assertEquals("ID=c1&UserGUID=u1", params(backend.requests("interface/RevelationManagementAPI/ZanComment.ashx").get(0).body, "ID", "UserGUID"));

        details.findViewById(R.id.action_bar_edittext).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof CommentDialog && shown.isShowing()) {
                dialog = shown;
            }
        }
        ((EditText) dialog.findViewById(R.id.action_bar_edittext)).setText("谢谢关注");
        dialog.findViewById(R.id.action_bar_submit).performClick();
        waitFor(() -> "评论成功，请等待管理员审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("rid=b1&commentContent=%E8%B0%A2%E8%B0%A2%E5%85%B3%E6%B3%A8",
                params(backend.requests("interface/RevelationManagementAPI/AddComment.ashx").get(0).body, "rid", "commentContent"));
    }

    @Test
    public void myReportsAreListedAndOneIsDeleted() throws Exception {
        login("u1");
        backend.put("interface/RevelationManagementAPI/GetRevelationListByUserGUID.ashx", "[" + REPORT + "]");
        backend.put("interface/RevelationManagementAPI/DelRevelation.ashx", "{\"result\":true}");
        ARouter.getInstance().build("/baoliao/my").navigation();
        IPublishedBaoliaoActivity mine = startedActivity(IPublishedBaoliaoActivity.class);
        final RecyclerView list = mine.findViewById(R.id.RecyclerView);
        waitFor(() -> count(list) == 1);
        assertEquals("UserGUID=u1", params(backend.requests("interface/RevelationManagementAPI/GetRevelationListByUserGUID.ashx").get(0).query, "UserGUID"));

        row(list, 0).findViewById(R.id.item_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(list) == 0);
        assertEquals("ID=b1", params(backend.requests("interface/RevelationManagementAPI/DelRevelation.ashx").get(0).body, "ID"));
    }

    public static CommentDialog shownCommentDialog() {
        ShadowLooper.idleMainLooper();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof CommentDialog && shown.isShowing()) {
                return (CommentDialog) shown;
            }
        }
        return null;
    }

    @Test
    public void aReplyGoesUnderItsCommentAndAReportClosedToCommentsTakesNone() throws Exception {
        login("u1");
        backend.put("interface/RevelationManagementAPI/GetCommentList.ashx",
                "[{\"ID\":\"c1\",\"UserNickName\":\"乙\",\"CommentContent\":\"已报修\",\"GetGoodPoint\":\"4\"}]");
        backend.put("interface/RevelationManagementAPI/AddComment.ashx", "{\"result\":1}");
        BaoliaoModel model = com.alibaba.fastjson.JSON.parseObject(REPORT, BaoliaoModel.class);
        ARouter.getInstance().build("/baoliao/details").withParcelable("model", model).withBoolean("isAccept", true).navigation();
        BaoliaoDetailsActivity details = startedActivity(BaoliaoDetailsActivity.class);
        final RecyclerView comments = details.findViewById(R.id.RecyclerView);
        waitFor(() -> count(comments) == 1);

        row(comments, 0).findViewById(R.id.item_edit).performClick();
        CommentDialog reply = shownCommentDialog();
        EditText edit = reply.findViewById(R.id.action_bar_edittext);
        assertEquals("回复 乙", edit.getHint().toString());
        edit.setText("何时修好");
        reply.findViewById(R.id.action_bar_submit).performClick();
        waitFor(() -> backend.requests("interface/RevelationManagementAPI/AddComment.ashx").size() == 1);
        assertEquals("rid=b1&pid=c1", params(backend.requests("interface/RevelationManagementAPI/AddComment.ashx").get(0).body, "rid", "pid"));
        reply.dismiss();

        // a report that takes no comments says so and opens no comment box
        model.setIsComment("False");
        ARouter.getInstance().build("/baoliao/details").withParcelable("model", model).withBoolean("isAccept", true).navigation();
        BaoliaoDetailsActivity closed = startedActivity(BaoliaoDetailsActivity.class);
        closed.findViewById(R.id.action_bar_edittext).performClick();
        assertEquals("该爆料不可评论", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shownCommentDialog());
    }

    @Test
    public void aReportWithMoreVideoCoversThanVideosOpensWithItsVideo() throws Exception {
        BaoliaoModel model = com.alibaba.fastjson.JSON.parseObject(REPORT, BaoliaoModel.class);
        model.setVideoImageUrl("c1.jpg,c2.jpg");
        model.setVideoUrl("v1.mp4");
        ARouter.getInstance().build("/baoliao/details").withParcelable("model", model).withBoolean("isAccept", true).navigation();
        BaoliaoDetailsActivity details = startedActivity(BaoliaoDetailsActivity.class);
        assertEquals(1, ((GridView) details.findViewById(R.id.item_grid)).getAdapter().getCount());
    }

    @Test
    public void aReportWithAPictureButNoSmallPictureIsSharedWithoutALogo() throws Exception {
        backend.put("interface/RevelationManagementAPI/GetRevelationList.ashx", "[" + REPORT.replace("}", ",\"PicUrl\":\"a.jpg\"}") + "]");
        final String[] shared = new String[2];
        ShareManager2.getInstance().setShareListener(new ShareManager2.ShareListener() {
            @Override
            public void onShareRequest(android.app.Activity activity, String title, String content, String imgUri, String newsID) {
                shared[0] = title;
                shared[1] = newsID;
            }

            @Override
            public void onShareMedia(ShareMedia media, ShareContent shareContent, android.app.Activity activity) {
            }
        });
        try {
            ARouter.getInstance().build("/baoliao/main").navigation();
            BaoliaoActivity host = startedActivity(BaoliaoActivity.class);
            final RecyclerView list = host.findViewById(R.id.RecyclerView);
            waitFor(() -> count(list) == 1);
            row(list, 0).findViewById(R.id.item_layout_share).performClick();
            assertEquals("人民路井盖丢失", shared[0]);
            assertEquals(null, shared[1]);
        } finally {
            ShareManager2.getInstance().setShareListener(null);
        }
    }
}
