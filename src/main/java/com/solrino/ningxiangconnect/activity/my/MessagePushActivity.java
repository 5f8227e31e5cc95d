/*
 * Shows the user's pushed messages in a swipe-menu list, where each row can be marked read or
 * deleted, and an edit mode allows selecting rows and deleting them together. onCreate injects
 * aboutPersonPresenter, wires the swipe menu and row clicks, and asks the presenter for the list;
 * results come back through receiveMessageBean, receiveTagReadResult and receiveDeleteResult. All
 * handlers and the inner adapter share msgList along with the edit and selection flags. When the
 * user is logged in, read marks go to the server; otherwise they are stored on the device as a
 * comma-joined id string under "msg_has_read". That stored string is reapplied each time a list
 * arrives.
 */
package com.solrino.ningxiangconnect.activity.my;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.AlreadyReadResult;
import com.solrino.ningxiangconnect.bean.DeleteResult;
import com.solrino.ningxiangconnect.bean.MessageBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * The presenter calls back into the overridden receive and onFailed methods; each one first closes
 * the loading dialog that the matching request opened.
 */
public class MessagePushActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    FrameLayout mToolbarLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;
    @BindView(R.id.listView)
    SwipeMenuListView mListView;
    @BindView(R.id.ll_bottom)
    LinearLayout mRlBottom;
    @BindView(R.id.tv_all_select)
    TextView mTvAllSelect;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.container)
    FrameLayout mllContainer;
    @Inject
    AboutPersonPresenter aboutPersonPresenter;
    /**
     * Rows shown by the adapter; the swipe, click, select-all and delete handlers all read and
     * change this list.
     */
    private List<MessageBean.ListBean> msgList = new ArrayList<>();
    private MessagePushAdapter messagePushAdapter = new MessagePushAdapter();
    /**
     * Tracks whether the select-all button currently selects or clears, and its label changes to
     * match.
     */
    private boolean isAllSelect;

    /**
     * Read by the adapter to show the selection frame and icon, and by the row click listener to
     * skip opening the detail screen.
     */
    boolean isEditMode;

    /**
     * The row whose read-mark request is in flight; receiveTagReadResult sets isRead on it when
     * ret is 1.
     */
    private MessageBean.ListBean targetItem;
    private int userId;
    private boolean isLogin;
    /**
     * Comma-joined ids read while logged out; each one is appended with a trailing comma, e.g. ids
     * 5 then 9 give "5,9,". It is seeded with the stored string in receiveMessageBean so new
     * appends extend the saved list instead of replacing it.
     */
    private StringBuffer sb = new StringBuffer();
    private Subscription mReadSubscription;
    /**
     * Row chosen by a single swipe delete, removed by receiveDeleteResult when isMultiMode is
     * false.
     */
    private MessageBean.ListBean deleteTargetItem;
    private Subscription mDeleteSubscription;
    /**
     * Lets receiveDeleteResult choose between removing targetItems (bottom-bar delete) and
     * deleteTargetItem (swipe delete).
     */
    private boolean isMultiMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_push);
        ButterKnife.bind(this);

        mTvTitle.setText("消息推送");
        mToolbarRightText.setText("编辑");

        // Injection must run before the presenter is first used by getMessageList below.
        DaggerNetComponent.builder().netModule(new NetModule(this, this, "", "", "", "")).build().inject(this);
        // Falls back to 0 when no user id is stored.
        userId = Hawk.get("user_id", 0);
        // 创建一个SwipeMenuCreator对象
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Menu item order sets the index passed to onMenuItemClick: 0 marks a row read and 1
            // deletes it. The adapter later rewrites item 0's title and visibility for each row.
            @Override
            public void create(SwipeMenu menu) {
                // 创建一个item
                SwipeMenuItem item = new SwipeMenuItem(getApplicationContext());
                // 设置每个item的背景  orange
                item.setBackground(new ColorDrawable(Color.rgb(0xFF, 0xA8, 0x00)));
                // 设置每个item的宽度
                item.setWidth(dp2px(100));
                // 设置每个item的标题
                item.setTitle("LLL");
                // 设置标题大小
                item.setTitleSize(16);
                // 设置标题颜色
                item.setTitleColor(Color.WHITE);
                // 将item添加到SwipeMenu中
                menu.addMenuItem(item);

                item = new SwipeMenuItem(getApplicationContext());
                // red
                item.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x35, 0x55)));
                // set item width
                item.setWidth(dp2px(67));
                // set item title
                item.setTitle("删除");
                // set item title fontsize
                item.setTitleSize(16);
                // set item title font color
                item.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(item);
            }
        };
        mListView.setMenuCreator(creator);
        mListView.setAdapter(messagePushAdapter);
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // index follows the order of addMenuItem calls in the creator above.
                switch (index) {
                    case 0:
                        targetItem = msgList.get(position);
                        // Rows that are already read ignore the read action.
                        if (targetItem.isRead != 1) {
                            if (isLogin) {
                                // 当前登录  使用api
                                showDialog();
                                // The subscription is kept so cancelDialog can cancel it; the
                                // reply reaches receiveTagReadResult, which works on targetItem.
                                mReadSubscription = aboutPersonPresenter.updateMessageIsRead(targetItem.id + "", userId);
                            } else {
                                // 未登陆 使用sp
                                msgList.get(position).isRead = 1;
                                // The trailing comma is harmless, because String.split drops
                                // trailing empty strings when the ids are read back.
                                sb.append(msgList.get(position).id).append(",");
                                Hawk.put("msg_has_read", sb.toString());
                                messagePushAdapter.notifyDataSetChanged();
                            }
                        }

                        break;
                    case 1:
                        // Deletion needs a login; a logged-out user only sees a toast.
                        if (isLogin) {
                            CommonDialog commonDialog = new CommonDialog(MessagePushActivity.this, "确定要删除吗？", "", "");
                            commonDialog.show();
                            commonDialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                                @Override
                                public void onClick() {
                                    showDialog();
                                    isMultiMode = false;
                                    // The row is read from msgList when the dialog is confirmed,
                                    // not when it was swiped.
                                    deleteTargetItem = msgList.get(position);
                                    mDeleteSubscription = aboutPersonPresenter.deleteMessage(deleteTargetItem.id + "", userId);
                                }
                            });
                        } else {
                            ToastUtil.showToast("你还没有登录哦~");

                        }
                        break;
                }

                return false;
            }
        });

        // The dialog stays up until receiveMessageBean or onFailed dismisses it.
        showDialog();
        aboutPersonPresenter.getMessageList(userId);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isEditMode) {
                    // 是编辑模式就不走标记已读方法
                    return;
                }
                // 启动详情界面 调用标记已读网络请求
                Intent intent = MessagePushActivity.this.newIntent(MessagePushActivity.this, MessagePushDetailActivity.class);
                // The detail screen only receives title, content and create_time as extras.
                MessageBean.ListBean listBean = msgList.get(position);
                intent.putExtra("title", listBean.title);
                intent.putExtra("content", listBean.content);
                intent.putExtra("time", listBean.create_time);
                startActivity(intent);


                // targetItem is set here so receiveTagReadResult marks this row. This request is
                // not stored in a subscription field, so cancelDialog does not cancel it.
                targetItem = listBean;
                if (isLogin) {
                    // 当前登录  使用api
                    aboutPersonPresenter.updateMessageIsRead(listBean.id + "", userId);
                } else {
                    // 未登陆 使用sp
                    msgList.get(position).isRead = 1;
                    sb.append(msgList.get(position).id).append(",");
                    Hawk.put("msg_has_read", sb.toString());
                    messagePushAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a login made on another screen takes effect here when the user
        // comes back.
        isLogin = Hawk.get("isLogin", false);
    }

    @OnClick({R.id.tv_all_select, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_select:
                // Toggles every row's isSelected and flips the button label between its select and
                // cancel texts.
                if (!isAllSelect) {
                    for (int i = 0; i < msgList.size(); i++) {
                        msgList.get(i).isSelected = true;
                    }
                    isAllSelect = true;
                    mTvAllSelect.setText("取消");
                } else {
                    for (int i = 0; i < msgList.size(); i++) {
                        msgList.get(i).isSelected = false;
                    }
                    isAllSelect = false;
                    mTvAllSelect.setText("全选");
                }
                messagePushAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                if (isLogin) {
                    // Resets per-delete state so the items and requests from an earlier delete are
                    // not reused.
                    isMultiMode = true;
                    subscriptions.clear();
                    receiveCount = 0;
                    successCount = 0;
                    targetItems.clear();
                    StringBuilder stringBuilder = new StringBuilder();
                    // Walking from the end gathers targetItems and ids in reverse order, e.g.
                    // selected ids 3, 7, 9 give "9,7,3,".
                    for (int i = msgList.size() - 1; i >= 0; i--) {
                        MessageBean.ListBean remove = msgList.get(i);
                        if (remove.isSelected) {
                            targetItems.add(remove);
                            stringBuilder.append(remove.id + ",");
                        }
                    }
                    if (targetItems.size() > 0) {
                        // 选中则删除
                        CommonDialog commonDialog = new CommonDialog(MessagePushActivity.this, "确定要删除吗？", "", "");
                        commonDialog.show();
                        commonDialog.setOnSureClickListener(new CommonDialog.SureClickListener() {
                            @Override
                            public void onClick() {
                                // 只有一条时发送单个id，多条时发送逗号拼接的id
                                showDialog();
                                String ids = "";
                                // A single selection sends a bare id such as "7"; several send the
                                // joined string, which keeps its trailing comma.
                                if (targetItems.size() == 1) {
                                    ids = targetItems.get(0).id + "";
                                } else {
                                    ids = stringBuilder.toString();
                                }
                                // Tracked so cancelDialog can unsubscribe it.
                                subscriptions.add(aboutPersonPresenter.deleteMessage(ids, userId));
                            }
                        });
                    } else {
                        ToastUtil.showToast("请选中您要删除的选项");
                    }
                } else {
                    ToastUtil.showToast("你还没有登录哦~");
                }
                break;
        }
    }

    @OnClick(R.id.toolbar_right)
    public void onClick() {
        // The edit button is disabled once the list is empty, so edit mode cannot be entered with
        // no rows.
        if (mToolbarRightText.isEnabled()) {
            if (isEditMode) {
                isEditMode = false;
                mToolbarRightText.setText("编辑");
                dismissBottom();
            } else {
                isEditMode = true;
                mToolbarRightText.setText("取消");
                // Made visible first so that the slide-in animation can be seen.
                mRlBottom.setVisibility(View.VISIBLE);
                showBottom();
            }
            messagePushAdapter.notifyDataSetChanged();
        }
    }

    private void showBottom() {
        // Slides the bar's Y from the container's bottom edge up by dp2px(50) over 300 ms; with a
        // 1200 px container and dp2px(50) returning 150, Y moves from 1200 to 1050.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mRlBottom, "Y", mllContainer.getHeight(), mllContainer.getHeight() - dp2px(50));
        translationY.setInterpolator(new AccelerateInterpolator());
        translationY.setDuration(300);
        translationY.start();
    }

    private void dismissBottom() {
        // The reverse slide, from height minus dp2px(50) to height; visibility stays VISIBLE, so
        // the bar is only moved out of view.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mRlBottom, "Y", mllContainer.getHeight() - dp2px(50), mllContainer.getHeight());
        translationY.setInterpolator(new AccelerateInterpolator());
        translationY.setDuration(300);
        translationY.start();
    }

    @Override
    public void receiveTagReadResult(AlreadyReadResult alreadyReadResult) {
        // 如果成功就改变
        dismissDialog();
        // Only ret 1 counts as success; any other value leaves the row unread and shows a failure
        // toast.
        if (alreadyReadResult.ret == 1) {
            targetItem.isRead = 1;
            messagePushAdapter.notifyDataSetChanged();
        } else {
            showToast("标志失败");
        }
    }

    @Override
    public void receiveDeleteResult(DeleteResult deleteResult) {
        // 如果成功  才删除
        dismissDialog();
        // A null result only dismisses the dialog.
        if (deleteResult != null) {
            int ret = deleteResult.ret;
            if (isMultiMode) {
                if (ret == 1) {
                    // 删除成功
                    showToast("删除成功");
                    // Removes every selected row at once; the same empty-list handling as the
                    // single-delete branch follows.
                    msgList.removeAll(targetItems);
                    // With no rows left, edit mode is switched off for good: the button is
                    // disabled and hidden and the bar slides away.
                    if (msgList.size() == 0) {
                        mToolbarRightText.setEnabled(false);
                        mToolbarRight.setVisibility(View.INVISIBLE);
                        dismissBottom();
                    }
                    messagePushAdapter.notifyDataSetChanged();
                } else {
                    showToast("删除失败");
                }
            } else {
                if (ret == 1) {
                    // 删除成功
                    showToast("删除成功");
                    msgList.remove(deleteTargetItem);
                    if (msgList.size() == 0) {
                        mToolbarRightText.setEnabled(false);
                        mToolbarRight.setVisibility(View.INVISIBLE);
                        dismissBottom();
                    }
                    messagePushAdapter.notifyDataSetChanged();
                } else {
                    showToast("删除失败");
                }
            }
        }
    }

    @Override
    public void onFailed(Throwable e) {
        dismissDialog();
        // Any request failure hides the edit button.
        mToolbarRight.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void cancelDialog() {
        // Unsubscribes all multi-delete requests, plus the latest swipe read-mark and swipe delete
        // requests.
        for (int i = 0; i < subscriptions.size(); i++) {
            Subscription subscription = subscriptions.get(i);
            subscription.unsubscribe();
        }
        if (mReadSubscription != null) {
            mReadSubscription.unsubscribe();
        }
        if (mDeleteSubscription != null) {
            mDeleteSubscription.unsubscribe();
        }
    }

    @Override
    public void receiveMessageBean(MessageBean messageBean) {
        dismissDialog();
        // Cleared first, so a reload replaces the rows rather than adding to them.
        msgList.clear();
        if (messageBean.ret == 1) {
            msgList.addAll(messageBean.list);
            if (msgList != null && msgList.size() > 0) {
                // 根据本地保存的已读记录标记已读
                String msgHasRead = Hawk.get("msg_has_read", "");
                // Stored ids are matched by string against each row id, e.g. "5,9," splits into
                // "5" and "9" and marks rows 5 and 9 read. Ids that are no longer in the list are
                // skipped.
                if (msgHasRead != null && !msgHasRead.equals("")) {
                    sb.append(msgHasRead);
                    String[] split = msgHasRead.split(",");
                    for (int i = 0; i < split.length; i++) {
                        for (int j = 0; j < msgList.size(); j++) {
                            if (split[i].equals(String.valueOf(msgList.get(j).id))) {
                                msgList.get(j).isRead = 1;
                            }
                        }
                    }
                }
                messagePushAdapter.notifyDataSetChanged();
                // The edit button is shown only when at least one message was loaded.
                mToolbarRight.setVisibility(View.VISIBLE);
            } else {
                showToast("暂无消息");
                mToolbarRightText.setEnabled(false);
                mToolbarRight.setVisibility(View.INVISIBLE);
            }
        } else {
            // A ret other than 1 disables editing and reports a server error.
            mToolbarRightText.setEnabled(false);
            mToolbarRight.setVisibility(View.INVISIBLE);
            showToast("服务器错误");
        }
    }

    int receiveCount = 0;
    int successCount = 0;
    /**
     * Requests started by the bottom-bar delete; cleared on each delete tap and unsubscribed in
     * cancelDialog.
     */
    List<Subscription> subscriptions = new ArrayList<>();
    /**
     * Selected rows for the bottom-bar delete, filled in reverse list order and removed from
     * msgList when the server returns ret 1.
     */
    List<MessageBean.ListBean> targetItems = new ArrayList<>();

    /**
     * Reads msgList and isEditMode from the activity directly, so every state change must be
     * followed by notifyDataSetChanged. Item ids are simply the row positions.
     */
    private class MessagePushAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return msgList.size();
        }

        @Override
        public Object getItem(int position) {
            return msgList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and only inflates a new one otherwise; all
            // child state is reset below for that reason.
            if (null == convertView) {
                convertView = LayoutInflater.from(MessagePushActivity.this).inflate(R.layout.item_message_push, parent, false);
            }
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            TextView tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            ImageView iv_edit_mode = (ImageView) convertView.findViewById(R.id.iv_edit_mode);
            FrameLayout fl = (FrameLayout) convertView.findViewById(R.id.fl);
            final MessageBean.ListBean item = msgList.get(position);
            if (isEditMode) {
                fl.setVisibility(View.VISIBLE);
                iv_edit_mode.setVisibility(View.VISIBLE);
            } else {
                fl.setVisibility(View.GONE);
                iv_edit_mode.setVisibility(View.GONE);
            }

            // Read rows get a lighter title, and their swipe read item is relabelled and hidden.
            if (item.isRead == 1) {
                tv_title.setTextColor(getResources().getColor(R.color.black_text3));
                final View finalFconvertView = convertView;
                // Posted to the handler because the row has no parent yet while getView runs; the
                // runnable then reaches the swipe menu through the parent's second child.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup v = (ViewGroup) finalFconvertView.getParent();
                        ViewGroup childAt = (ViewGroup) v.getChildAt(1);
                        ViewGroup swipe_content = (ViewGroup) childAt.getChildAt(0);
                        ((TextView) (swipe_content).getChildAt(0)).setText("已读");
                        swipe_content.setVisibility(View.GONE);
                        swipe_content.setBackgroundColor(getResources().getColor(R.color.color_c8c7cd));
                    }
                });

            } else {
                tv_title.setTextColor(getResources().getColor(R.color.black_333333));
                final View finalFconvertView = convertView;
                // Unread rows make the swipe read item visible again with the mark-read label,
                // which undoes the hiding a recycled read row may carry.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup v = (ViewGroup) finalFconvertView.getParent();
                        ViewGroup childAt = (ViewGroup) ((ViewGroup) v.getChildAt(1)).getChildAt(0);
                        TextView tv = (TextView) (childAt).getChildAt(0);
                        childAt.setVisibility(View.VISIBLE);
                        tv.setText("标为已读");
                    }
                });
            }

            // The icon reflects isSelected on every bind, so recycled rows never keep a stale
            // tick.
            if (item.isSelected) {
                iv_edit_mode.setImageResource(R.drawable.ic_round_selected);
            } else {
                iv_edit_mode.setImageResource(R.drawable.ic_round_unselected);
            }

            // 设置点击事件
            fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps toggle selection only while the icon is visible, that is, in edit mode.
                    if (iv_edit_mode.getVisibility() == View.VISIBLE) {
                        item.isSelected = !item.isSelected;
                        // Rebinds the list so the row's icon shows its new selection state.
                        notifyDataSetChanged();
                    }
                }
            });

            tv_title.setText(item.title);

            tv_date.setText(item.create_time);

            tv_content.setText(item.content);

            return convertView;
        }
    }
}
