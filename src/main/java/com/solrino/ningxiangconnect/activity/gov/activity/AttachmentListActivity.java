/*
 * Shows the attachments handed in by the caller and lets the user add, delete or replace them. Add
 * opens a full-screen window with camera, album and file options. The chosen file is uploaded
 * through the injected presenter, and a row is appended only when the upload result arrives.
 * Delete and re-upload run a chain: fetch the server's attachment list, match the row's file name
 * to an attachment guid, then delete by guid. On success the row is removed, and for re-upload the
 * picker window opens again. The fields removePosition, mTagetAttachmentName, isClickReUpload and
 * uploadingItem are set before a request and read in its callback, so a second request sent before
 * the first answers overwrites them. Back returns copies of the current rows to the caller.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.gov.bean.RealUploadBean;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.DeleteAttachmentResult;
import com.solrino.ningxiangconnect.activity.gov.netservicesresult.GetAttachmentListResult;
import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.netservices.DeleteAttachMentRequest;
import com.solrino.ningxiangconnect.netservices.GetAttachMentListRequest;
import com.solrino.ningxiangconnect.util.FileUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Subscription;

/**
 * @ 类内容：上传附件
 */
public class AttachmentListActivity extends BaseActivity {
    //回调函数
    private static final int REQUEST_CHOOSER = 12;//文件选择器
    /**
     * Request code for ImageGridActivity results. onActivityResult handles it next to
     * REQUEST_CHOOSER.
     */
    public static final int IMAGE_PICKER = 1;//图片选择器
    /**
     * Key under which rollBack returns the list. onCreate reads the incoming list under the same
     * literal.
     */
    public static final String UPLOADLIST = "realUploadBeanList";
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;
    @BindView(R.id.tv_upload_info)
    TextView mTvUploadInfo;
    @BindView(R.id.swipe_list)
    SwipeMenuListView mSwipeList;
    /**
     * Rows shown by MyAdapter. Its indexes equal list view positions, which removePosition relies
     * on.
     */
    private ArrayList<RealUploadBean> mDatalist = new ArrayList<>();
    /**
     * Replaced in onCreate by the parsed "maxcount" extra, so the 3 applies only if onCreate never
     * reaches that line.
     */
    private int maxUploadsize=3;//附件的上传数量
    /**
     * Starts at the incoming list size. It goes up by one on each upload result and down by one on
     * each successful delete, the same paths that add and remove rows in mDatalist.
     */
    private int alreadyUploadsize=0;//已上传数量
    private MyAdapter mMyAdapter = new MyAdapter();
    private String clientMaterialGuid;
    public List<RealUploadBean>uploadInfoList;
    PopupWindow popupWindow;
    boolean isWinShow;
    /**
     * Bean for the upload in flight. receiveUploadResult appends it, so it must be set before
     * uploadFile is called.
     */
    private RealUploadBean uploadingItem;
    /**
     * Row index picked in the swipe menu. The successful delete removes this index, not a row
     * found by name.
     */
    private  int removePosition;
    /**
     * Server file name mapped to attachment guid, rebuilt on each list response. With duplicate
     * names, the later entry's guid wins.
     */
    HashMap<String,String> mAttachmentMap=new HashMap<>();
    @Inject
    GovPresenterNing mPresenterNing;
    /**
     * Only the re-upload menu item sets this. The delete callback reads it to decide whether to
     * reopen the picker, then resets it.
     */
    private boolean isClickReUpload;//是否点击了重新上传
    String mTagetAttachmentName="";//目标附件名
    String mTagetAttachmentGuid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gov_attachment);
        ButterKnife.bind(this);
        // Supplies mPresenterNing. It must run before any request method below uses the presenter.
        DaggerNetComponent.builder().netModule(new NetModule(this,this, "", "")).build().inject(this);
        //设置主页面
        mTvTitle.setText("附件列表");
        mToolbarRight.setVisibility(View.VISIBLE);
        mToolbarRightText.setText("增加");
        mSwipeList.setAdapter(mMyAdapter);
        // Assumes the caller put both the extras and this list. A missing list fails with a
        // NullPointerException at the size call below.
        uploadInfoList = getIntent().getExtras().getParcelableArrayList("realUploadBeanList");
        clientMaterialGuid = getIntent().getStringExtra("clientMaterialGuid");
        // The limit arrives as a string. A missing or non-numeric value throws, for example
        // NumberFormatException for "abc".
        maxUploadsize=Integer.parseInt(getIntent().getStringExtra("maxcount"));
        // Example: maxcount "3" and two incoming beans give 2 uploaded and 1 remaining in the info
        // text.
        alreadyUploadsize=uploadInfoList.size();
        for (int i = 0; i < uploadInfoList.size(); i++) {
            mDatalist.add(uploadInfoList.get(i));
        }
        mMyAdapter.notifyDataSetChanged();
        changeUploadInfo();

        //swipeMenuListView
        //创建菜单项
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Called per row. The order of addMenuItem sets the index passed to onMenuItemClick: 0
            // is re-upload (100dp, orange), 1 is delete (67dp, red).
            @Override
            public void create(SwipeMenu menu) {

                // create "重新上传" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(255, 168, 0)));
                // set item width
                openItem.setWidth(dp2px(100));
                // set item title
                openItem.setTitle("重新上传");
                // set item title fontsize
                openItem.setTitleSize(16);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

                // create "删除" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(255, 53, 85)));
                // set item width
                deleteItem.setWidth(dp2px(67));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        mSwipeList.setMenuCreator(creator);
        //为子条目各个按钮时间
        mSwipeList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Both cases start the same list-then-delete chain. Only case 0 sets
                // isClickReUpload, so only it reopens the picker after the delete succeeds.
                switch (index) {
                    case 0:
                        //重新上传->则先执行删除，再重新上传
                        showDialog();
                        // Set before the request because the delete callback reads these fields,
                        // not the arguments here.
                        isClickReUpload=true;
                        removePosition=position;
                        mTagetAttachmentName=mDatalist.get(position).name;
                        getAttachmentList();
                        break;
                    case 1:
                        //删除-> 直接删除
                        showDialog();
                        removePosition=position;
                        mTagetAttachmentName=mDatalist.get(position).name;
                        getAttachmentList();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 获取附件列表
     */
    private Subscription getAttachmentList(){
      GetAttachMentListRequest request=new GetAttachMentListRequest();
      GetAttachMentListRequest.ParasBean parasBean=new GetAttachMentListRequest.ParasBean();
      parasBean.setClientGuid(clientMaterialGuid);
      request.setParas(parasBean);
      return mPresenterNing.getAttachmentList(request);
    }

    /**
     * 获取附件列表返回结果
     * @param result
     */
    @Override
    public void receiveGetAttachmentListResult(GetAttachmentListResult result) {
        // Cleared so that names from an earlier response cannot match.
        mAttachmentMap.clear();
        GetAttachmentListResult.UserAreaBean userAreaBean = result.getUserArea();
        // Example: server entries a.jpg→g1 and b.pdf→g2 with target name b.pdf give
        // mTagetAttachmentGuid g2.
        for (int i = 0; i < userAreaBean.getAttachList().size(); i++) {
            mAttachmentMap.put(userAreaBean.getAttachList().get(i).getAttachInfo().getAttachFileName(),
                    userAreaBean.getAttachList().get(i).getAttachInfo().getAttachGuid());
        }

        for (Map.Entry<String,String> entry :mAttachmentMap.entrySet()) {
            if (entry.getKey().equals(mTagetAttachmentName)) {
                mTagetAttachmentGuid=entry.getValue();
                break;
            }
        }
        // Runs whether or not a name matched, with whatever guid the field then holds.
        deleteAttachMent();

    }

    /**
     * Sends the guid found by name. The answer arrives in receiveDeleteAttachmentResult.
     */
    private Subscription deleteAttachMent(){
        DeleteAttachMentRequest request=new DeleteAttachMentRequest();
        DeleteAttachMentRequest.ParasBean parasBean=new DeleteAttachMentRequest.ParasBean();
        parasBean.setAttachGuid(mTagetAttachmentGuid);
        request.setParas(parasBean);
            return   mPresenterNing.deleteAttachMent(request);
    }

    /**
     * 附件删除的结果
     * @param result
     */
    @Override
    public void receiveDeleteAttachmentResult(DeleteAttachmentResult result) {
        dismissDialog();
        // Only return code "1" changes the list. Any other code just closes the dialog, with no
        // message.
        if (result.getReturnInfo().getCode().equals("1")) {
            showToast("删除成功");
            // Removes by the saved position. The counter and the info text are updated to match.
            this.mDatalist.remove(removePosition);
            alreadyUploadsize--;
            mMyAdapter.notifyDataSetChanged();
            changeUploadInfo();
            // For re-upload, the old row is now gone, and the picker opens so the replacement is
            // uploaded as a new row at the end.
            if (isClickReUpload) {
                isClickReUpload=false;
                showSelectedPhotoWin();
            }
        }
    }

    /**
     * 发生异常时调用
     * @param t
     */
    @Override
    public void onFailed(Throwable t) {
        // Closes the progress dialog opened before each request. The message is fixed and does not
        // depend on t.
        dismissDialog();
        showToast("上传失败");
    }

    /**
     * Example: max 3 and already 1 give "已上传1个附件,还能上传2个附件".
     */
    private void changeUploadInfo(){
       int i=maxUploadsize-alreadyUploadsize;
        mTvUploadInfo.setText("已上传"+alreadyUploadsize+"个附件,"+"还能上传"+i+"个附件");
    }

    //处理回调结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two sources reach here: ImageGridActivity (camera or album) and the system content
        // chooser.
        switch (requestCode) {
            case IMAGE_PICKER://图片选择器的返回
                // ImagePicker reports picked images with its own result code rather than
                // RESULT_OK.
                if(resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                    if (data != null) {
                        // Only the first item is used. The album path sets single mode, so it
                        // yields one item.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        //此处是ArrayList<ImageItem>数组。包含了这次选择的图片（如果是单选列表只有一个ImageItem），务请注意！
                        File file=new File(images.get(0).path);
                        RealUploadBean realUploadBean=new RealUploadBean();
                        realUploadBean.type = "img_type";
                        realUploadBean.imgUrl = images.get(0).path;
                        realUploadBean.path = images.get(0).path;
                        realUploadBean.description = "图片类附件样式" + file.getName();
                        realUploadBean.name=file.getName();
                        upLoadAttachment(file,realUploadBean);
                    } else {
                        Toast.makeText(AttachmentListActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case REQUEST_CHOOSER:
                if (resultCode == RESULT_OK) {
                        // Assumes data is present whenever the chooser returns RESULT_OK.
                        final Uri uri = data.getData();
                        final String path = FileUtils.getPath(this, uri);
                        // If no local path can be resolved, the pick is dropped without a message.
                        if (path != null && FileUtils.isLocal(path)) {
                            File file=new File(path);
                            RealUploadBean realUploadBean=new RealUploadBean();
                            // The type is chosen by the path suffix: "a/photo.jpg" becomes
                            // img_type and "a/report.pdf" becomes file_type. endsWith is
                            // case-sensitive, so "IMG.JPG" becomes file_type.
                            if (path.endsWith("png")||path.endsWith("jpeg")||path.endsWith("jpg")) {
                                realUploadBean.type = "img_type";
                                realUploadBean.imgUrl = path;
                                realUploadBean.path = path;
                                realUploadBean.description = "图片类附件样式" + file.getName();
                                realUploadBean.name=file.getName();
                            }else {
                                realUploadBean.type = "file_type";
                                realUploadBean.imgUrl ="";
                                realUploadBean.path = path;
                                realUploadBean.description = "文档类附件样式" + file.getName();
                                realUploadBean.name=file.getName();
                            }
                            upLoadAttachment(file,realUploadBean);

                    }
                }
                break;
        }
    }

    /**
     * Sends the file as a multipart part named "file" with a wildcard media type. The list and the
     * counter change only when receiveUploadResult is called.
     */
    private void upLoadAttachment(File file,RealUploadBean realUploadBean){
        uploadingItem=realUploadBean;
        showDialog();
        RequestBody requestFile =RequestBody.create(MediaType.parse("*/*"),file);
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("file",file.getName(),requestFile);
        mPresenterNing.uploadFile(uploadFile,clientMaterialGuid);
    }

    /**
     * 附件上传成功后调用此方法
     * @param responseBody
     */
    @Override
    public void receiveUploadResult(ResponseBody responseBody) {
        // The response body is not read. Reaching this method is treated as success.
        dismissDialog();
        mDatalist.add(uploadingItem);
        mMyAdapter.notifyDataSetChanged();
        alreadyUploadsize++;
        changeUploadInfo();
    }

    /**
     * 拍照和从手机内存选择照片
     */
    private void showSelectedPhotoWin() {
        // Builds a full-screen, focusable popup with camera, album, file and cancel options. Each
        // option dismisses the window before anything else, and the picks come back through
        // onActivityResult.
        ImagePicker.getInstance().setCrop(false);//禁用剪裁
        isWinShow = true;
        View rootView = View.inflate(this, R.layout.win_select_photo_file, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        View flContainer = rootView.findViewById(R.id.fl_container);
        View tvTakePhoto = rootView.findViewById(R.id.tv_take_photo);
        View tvPhotoRepo = rootView.findViewById(R.id.tv_photo_repo);
        View tvFile=rootView.findViewById(R.id.tv_file);
        View tvCancel = rootView.findViewById(R.id.tv_cancel);
        //构造PopupWindow(contentView,宽,高,是否可获得焦点)
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        //显示PopupWindow
        popupWindow.showAtLocation(mToolbarRightText, Gravity.BOTTOM, 0, 0);
        //文件
        tvFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Create the ACTION_GET_CONTENT Intent
                Intent getContentIntent = FileUtils.createGetContentIntent();
                Intent intent = Intent.createChooser(getContentIntent, "Select a file");
                startActivityForResult(intent, REQUEST_CHOOSER);
            }
        });
        // Tapping the background container closes the window without a pick.
        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWinShow = false;
                popupWindow.dismiss();
            }
        });
        //拍照
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWinShow = false;
                popupWindow.dismiss();
                Intent intent = new Intent(AttachmentListActivity.this, ImageGridActivity.class);
                // The only difference from the album path is this TAKE extra. Multi-mode is not
                // reset here.
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });
        //从相册选择
        tvPhotoRepo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWinShow = false;
                popupWindow.dismiss();
                // Single mode keeps the result to one image, matching the first-item read in
                // onActivityResult.
                ImagePicker.getInstance().setMultiMode(false);
                Intent intent = new Intent(AttachmentListActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWinShow = false;
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Example: with max 3 and 3 already uploaded, the toast shows and no window opens.
     */
    @OnClick({R.id.toolbar_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
                    // The add button compares against maxUploadsize.
                    if (this.alreadyUploadsize>=maxUploadsize) {
                        showToast("不能再上传啦~");
                    }else {
                        showSelectedPhotoWin();
                    }
                break;
        }

    }

    /**
     * Adapts mDatalist to the swipe list. Item ids are simply positions.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDatalist.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatalist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Reuses the recycled row and its holder from the tag, inflating only when no row is
            // offered.
            if (convertView == null) {
                convertView = LayoutInflater.from(AttachmentListActivity.this).inflate(R.layout.item_real_upload, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            RealUploadBean uploadBean = mDatalist.get(position);
            // A type other than these two leaves a recycled row's old image and text in place. A
            // null type throws.
            switch (uploadBean.type) {
                case "img_type":
                    Glide.with(AttachmentListActivity.this).load(uploadBean.imgUrl).into(vh.mIvImg);
                    vh.mTvDescription.setText(uploadBean.description);
                    break;
                case "file_type":
                    Glide.with(AttachmentListActivity.this).load(R.drawable.ic_file_type).into(vh.mIvImg);
                    vh.mTvDescription.setText(uploadBean.description);
                    break;
            }
            return convertView;
        }

        /**
         * ButterKnife.bind fills the two fields through the row holder binding.
         */
        class ViewHolder {
            @BindView(R.id.iv_img)
            ImageView mIvImg;
            @BindView(R.id.tv_description)
            TextView mTvDescription;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * The system back key and the toolbar back both return the rows to the caller.
     */
    @Override
    public void onBackPressed() {
        rollBack();
    }

    @Override
    public void onBackClick() {
        rollBack();
    }

    /**
     * Fresh beans copy description, imgUrl, type, path and name.
     */
    private void rollBack(){
        // Always finishes with RESULT_OK, even with an empty or unchanged list.
        Intent intent = new Intent();
        ArrayList<RealUploadBean> iconList = new ArrayList<>();
        for (int i = 0; i < mDatalist.size(); i++) {
            RealUploadBean bean = new RealUploadBean();
            RealUploadBean source = mDatalist.get(i);
            bean.description = source.description;
            bean.imgUrl = source.imgUrl;
            bean.type = source.type;
            bean.path = source.path;
            bean.name = source.name;
            iconList.add(bean);
        }
        intent.putParcelableArrayListExtra(UPLOADLIST, iconList);
        setResult(RESULT_OK, intent);
        finish();
    }
}
