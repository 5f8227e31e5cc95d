/*
 * Shows three dialog fragments from the widget library in a FragmentActivity and checks what each
 * builder puts on screen and what the buttons do. The notice hides its title and close button when
 * asked, shows its description and button text, and passes itself to the confirm listener. The
 * confirmation puts its texts and confirm colour on the right buttons and sends each tap to its
 * own listener. The loading dialog shows a message set before it opened. In these tests the
 * listeners call dismiss, and that is what makes isAdded false.
 */
package com.garneren.lib.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.garneren.lib.widget.dialog.common.PermissionDialogFragment;
import com.garneren.lib.widget.dialog.loading.LoadingDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformDialogsTest {

    /**
     * Gives the activity an AppCompat theme before any dialog is shown on it.
     */
    private FragmentActivity activity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        return activity;
    }

    @Test
    public void aNoticeShowsItsTextAndHandsItsButtonToTheListener() {
        FragmentActivity activity = activity();
        final List<Object> confirmed = new ArrayList<>();
        // Both the title and the close button are hidden, even though a title text is set.
        PermissionDialogFragment dialog = new PermissionDialogFragment.PermissionBuilder()
                .setTitleVisible(false)
                .setCloseVisible(false)
                .setTitle("标题")
                .setDesc("因系统维护，该服务暂时无法使用")
                .setConfirmText("我知道了")
                .setConfirmListener(new OnConfirmListener<PermissionDialogFragment>() {
                    @Override
                    public void onConfirm(PermissionDialogFragment d) {
                        confirmed.add(d);
                        d.dismiss();
                    }
                })
                .build();
        dialog.show(activity.getSupportFragmentManager(), "notice");
        // show commits the fragment asynchronously. Idling the looper creates its view before
        // getView is read.
        ShadowLooper.idleMainLooper();
        View view = dialog.getView();
        assertEquals(View.GONE, view.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.rel_close_img).getVisibility());
        assertEquals("因系统维护，该服务暂时无法使用", ((TextView) view.findViewById(R.id.desc)).getText().toString());
        assertEquals("我知道了", ((TextView) view.findViewById(R.id.confirm)).getText().toString());

        view.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed.size());
        // The listener gets the very dialog instance that was shown, not a copy.
        assertSame(dialog, confirmed.get(0));
        // Checked after idling, because the dismiss called by the listener is only applied then.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aConfirmationPutsItsTextsAndColoursOnTheRightButtonsAndCloses() {
        FragmentActivity activity = activity();
        final List<String> events = new ArrayList<>();
        // Only the confirm colour is set; the cancel button keeps its default colour.
        ConfirmDialogFragment dialog = new ConfirmDialogFragment.ConfirmBuilder()
                .setDesc("是否放弃编辑？")
                .setConfirmText("放弃")
                .setConfirmTextColor(Color.RED)
                .setCancelText("继续")
                .setConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment d) {
                        events.add("confirm");
                    }
                })
                .setCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment d) {
                        events.add("close");
                        d.dismiss();
                    }
                })
                .build();
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        ShadowLooper.idleMainLooper();
        View view = dialog.getView();
        TextView confirm = view.findViewById(R.id.confirm_tv);
        TextView cancel = view.findViewById(R.id.cancel_tv);
        assertEquals("放弃", confirm.getText().toString());
        assertEquals(Color.RED, confirm.getCurrentTextColor());
        assertEquals("继续", cancel.getText().toString());

        // The confirm listener does not dismiss, so the dialog is still up for the cancel tap.
        // Cancel goes to the close listener, which dismisses.
        confirm.performClick();
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, events.size());
        // One event per tap, in tap order, so each button reaches its own listener.
        assertEquals("confirm", events.get(0));
        assertEquals("close", events.get(1));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aLoadingDialogShowsTheMessageSetBeforeItOpens() {
        FragmentActivity activity = activity();
        LoadingDialogFragment dialog = new LoadingDialogFragment.Builder().build();
        // Set before show, while the dialog has no view yet. The assertions below show the message
        // was kept and applied once the view was made, with the content text visible.
        dialog.setMessage("正在提交");
        dialog.show(activity.getSupportFragmentManager(), "loading");
        ShadowLooper.idleMainLooper();
        TextView content = dialog.getView().findViewById(R.id.content);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("正在提交", content.getText().toString());
    }
}
