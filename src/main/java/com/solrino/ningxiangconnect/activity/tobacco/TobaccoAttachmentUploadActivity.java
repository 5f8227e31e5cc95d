/*
 * Lists, adds, previews and deletes the image attachments of one client, identified by the
 * clientGuid extra, with every network call going through the injected presenter. Each request
 * opens a progress dialog, and the matching response handler first dismisses it and then checks
 * ret, where 1 means success. A successful upload or delete does not edit the list locally; it
 * fetches the whole list again, so alreadyUploadsize always comes from the latest server reply.
 * Leaving by the toolbar or the back key posts that count with materialPosition on EventBus before
 * the activity finishes.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.setting.PhotoWatchActivity;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentDownloadBean;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjAttachmentListBean;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;
import com.solrino.ningxiangconnect.adapter.TobaccoUploadFileAdapter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.CommonDialog2;
import com.solrino.ningxiangconnect.event.TobaccoMaterialRefreshEvent;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.hawk.Hawk;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TobaccoAttachmentUploadActivity extends BaseActivity{
    private  String clientGuid;
    private  int userId;
    private  String token;
    private  int  materialPosition;//表示是哪一个材料类型的附件
    private  int  maxUploadsize;//最大能上传的个数
    private  int  alreadyUploadsize;//已经上传附件的个数
    public static final  int  IMAGE_PICKER=1;
    private  TobaccoUploadFileAdapter  tobaccoUploadFileAdapter;
    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    private  List<BjAttachmentListBean.DataBean.AttachListBean>  attachmentList=new ArrayList<>();
    @BindView(R.id.tv_title)
    protected TextView mTvTitle;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.toolbar_right)
    FrameLayout mToolbarRight;
    @BindView(R.id.tv_upload_info)
    TextView mTvUploadInfo;
    @BindView(R.id.swipe_list)
    SwipeMenuListView mSwipeList;
    PopupWindow popupWindow;
    boolean   isWinShow;
    /**
     * 1024*1024*10 = 10,485,760 bytes, checked against the picked file before compression.
     */
    public static final  long  ATTACHMENT_MAX_SIZE= 1024*1024*10;//上传附件的最大值（10M）
    @Inject
    TobaccoSellApprovalPresenter  presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tobacco_attachment_upload);
        ButterKnife.bind(this);
        //注入
        DaggerNetComponent.builder().netModule(new NetModule(this,this)).build().inject(this);
        // initView runs first so the adapter exists before any list response calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        // User id and token come from Hawk storage, with 0 and an empty string when nothing is
        // stored, and are sent with every request.
        userId = Hawk.get("user_id",0);
        token = Hawk.get("token","");
        clientGuid = getIntent().getStringExtra("clientGuid");
        // A missing maxUploadsize extra gives 0, and with alreadyUploadsize at 0 the add check in
        // onClick then blocks every upload.
        maxUploadsize = getIntent().getIntExtra("maxUploadsize", 0);
        alreadyUploadsize = getIntent().getIntExtra("alreadyUploadsize", 0);
        materialPosition = getIntent().getIntExtra("materialPosition", 0);
        String materialName = getIntent().getStringExtra("materialName");
        // For an ID-card material the list is fetched only after the dialog asking for front and
        // back photos is confirmed; otherwise it is fetched at once.
        if(!TextUtils.isEmpty(materialName)&&materialName.contains("身份证")){
            CommonDialog2 dialog2=new CommonDialog2(this,"请分别上传身份证正面照、反面照","");
            dialog2.setOnSureClickListener(new CommonDialog2.SureClickListener() {
                @Override
                public void onClick() {
                    getAttachmentList();
                }
            });
            dialog2.show();
        }else{
            getAttachmentList();
        }

    }

    private void initView() {
        mTvTitle.setText("附件列表");
        mToolbarRight.setVisibility(View.VISIBLE);
        mToolbarRightText.setText("增加");
        tobaccoUploadFileAdapter = new TobaccoUploadFileAdapter(this, attachmentList);
        tobaccoUploadFileAdapter.setPicPreviewListener(new TobaccoUploadFileAdapter.PicPreviewListener() {
            @Override
            public void onPicPreview(String url) {
                // Previewing downloads first; downloadBjAttachmentSuccess opens the viewer with
                // the URL it returns.
                showDialog("下载附件图片中...");
                presenter.downloadBjAttachment(url,userId,token);
            }
        });
        mSwipeList.setAdapter(tobaccoUploadFileAdapter);
        SwipeMenuCreator creator=new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu swipeMenu) {
                SwipeMenuItem item=new SwipeMenuItem(getApplicationContext());
                item.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x35,0x55)));
                item.setWidth(dp2px(67));
                item.setTitle("删除");
                item.setTitleSize(16);
                item.setTitleColor(Color.WHITE);
                swipeMenu.addMenuItem(item);
            }
        };
        mSwipeList.setMenuCreator(creator);
        mSwipeList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu swipeMenu, int index) {
                // The creator adds a single item, so index 0 is the delete action.
                switch (index){
                    case 0:
                        // position indexes attachmentList, the list the adapter shows.
                        BjAttachmentListBean.DataBean.AttachListBean  attachListBean = attachmentList.get(position);
                        showDialog("附件删除中...");
                        presenter.deleteBjAttachment(attachListBean.getAttachInfo().getAttachGuid(),userId,token);
                        break;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                back();
                break;
            case R.id.toolbar_right:
                // Example: maxUploadsize 5 and alreadyUploadsize 5 shows the toast and no picker;
                // at 4 the picker opens.
                if(alreadyUploadsize>=maxUploadsize){
                    showToast("不能再上传啦~");
                    return;
                }
                showSelectedPhotoWin();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Shared by the toolbar back button and the system back key so both report the count.
     */
    private void back() {
        TobaccoMaterialRefreshEvent event=new TobaccoMaterialRefreshEvent();
        event.materialPosition=materialPosition;
        // The count is sent as a string, e.g. 3 becomes "3".
        event.attachCount= alreadyUploadsize+"";
        EventBus.getDefault().post(event);
        finish();
    }

    //拍照窗体
    private void showSelectedPhotoWin() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);//关闭裁剪功能

        isWinShow = true;
        // This local view shadows the popupWindow field, which is why the field is reached through
        // this.popupWindow below.
        View popupWindow = View.inflate(this, R.layout.win_select_photo_file, null);
        popupWindow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View fl_container = popupWindow.findViewById(R.id.fl_container);
        View tv_take_photo = popupWindow.findViewById(R.id.tv_take_photo);
        View tv_photo_repo = popupWindow.findViewById(R.id.tv_photo_repo);
        View tv_file = popupWindow.findViewById(R.id.tv_file);
        View tv_cancel = popupWindow.findViewById(R.id.tv_cancel);

        // The last argument makes the popup focusable, so it takes touches while shown.
        this.popupWindow = new PopupWindow(popupWindow,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        this.popupWindow.showAtLocation(mToolbarRightText, Gravity.BOTTOM, 0, 0);
        // The file option is hidden, leaving camera and gallery as the only sources.
        tv_file.setVisibility(View.GONE);

        // Tapping the outer container dismisses the popup like cancel.
        fl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWinShow = false;
                TobaccoAttachmentUploadActivity.this.popupWindow.dismiss();

            }
        });
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWinShow = false;
                TobaccoAttachmentUploadActivity.this.popupWindow.dismiss();
                Intent intent = new Intent(TobaccoAttachmentUploadActivity.this, ImageGridActivity.class);
                // The TAKE extra asks ImageGridActivity to start with the camera.
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });
        tv_photo_repo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWinShow = false;
                TobaccoAttachmentUploadActivity.this.popupWindow.dismiss();
                // The gallery path sets single-select mode; onActivityResult reads only the first
                // item either way.
                ImagePicker.getInstance().setMultiMode(false);
                Intent intent = new Intent(TobaccoAttachmentUploadActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWinShow = false;
                TobaccoAttachmentUploadActivity.this.popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and results without RESULT_CODE_ITEMS such as a cancelled pick, are
        // ignored.
        if (requestCode == IMAGE_PICKER && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                @SuppressWarnings("unchecked")
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Only the first selected image is used.
                ImageItem imageItem = images.get(0);
                String path = imageItem.path;
                File file=new File(path);
                if(file.isFile()){
                    // The limit applies to the original file; compression comes after this check.
                    if( file.length()>ATTACHMENT_MAX_SIZE){
                        ToastUtil.showToast("上传附件不能大于10M,请重新选择");
                        return;
                    }
                    // If compression throws, the exception is printed and the original file is
                    // uploaded instead.
                    try {
                        file=new Compressor(this).compressToFile(new File(path));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showDialog("图片附件上传中...");
                    // The file is sent as a multipart part named file, using the compressed file's
                    // name.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    presenter.uploadBjAttachment(clientGuid,userId,token,body);
                }else{
                    ToastUtil.showToast("请选择图片文件上传");
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getAttachmentList() {
        showDialog("获取最新附件列表中...");
        presenter.getBjAttachmentList(clientGuid,userId,token);
    }

    private void showPreviewPicDialog(String url) {
        // Before the viewer opens, one fixed host in the URL is replaced with another.
        if(url.contains("10.96.51.193")){
            url = url.replace("10.96.51.193","203.0.113.10");
        }
        // The viewer is opened with mode 1.
        PhotoWatchActivity.startAction(this,url, 1);

    }

    private void changeUploadInfo() {
        //还能上传的个数
        int leftUpload=maxUploadsize-alreadyUploadsize;
        mTvUploadInfo.setText("已上传"+alreadyUploadsize+"个附件,还能上传"+leftUpload+"个附件");
    }

    //获取附件列表返回
    @Override
    public void getBjAttachmentListSuccess(BjAttachmentListBean bean) {
        dismissDialog();
        // Every failure path, whether ret is not 1, data is null or the list is null, falls
        // through to the shared failure toast.
        if(bean.getRet()==1){
            BjAttachmentListBean.DataBean data = bean.getData();
            if(data!=null){
                List<BjAttachmentListBean.DataBean.AttachListBean> attachList = data.getAttachList();
                if(attachList!=null){
                //返回成功
                    alreadyUploadsize=attachList.size();
                    changeUploadInfo();
                    // Clearing before adding replaces the old rows, so an empty server list
                    // empties the screen.
                    attachmentList.clear();
                    if(attachList.size()>0){
                        attachmentList.addAll(attachList);
                    }
                    tobaccoUploadFileAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        //返回失败
        ToastUtil.showToast("获取附件列表失败,请稍后重试");
    }

    //附件删除返回
    @Override
    public void deleteBjAttachmentSuccess(CommonBean bean) {
       dismissDialog();
        // On success the list is reloaded, which also updates alreadyUploadsize and the upload
        // info text.
        if(bean.getRet()==1){
          //删除成功
            getAttachmentList();
            return;
        }
        //删除失败
        ToastUtil.showToast("附件图片删除失败,请稍后重试");
    }

    //附件下载
    @Override
    public void downloadBjAttachmentSuccess(BjAttachmentDownloadBean bean) {
     dismissDialog();
        // The viewer opens only when ret is 1, data exists and the URL is non-empty; anything else
        // shows the failure toast.
        if(bean.getRet()==1){
          //下载成功
            BjAttachmentDownloadBean.DataBean  data = bean.getData();
            if(data!=null){
                if(!TextUtils.isEmpty(data.getAttachURL())){
                    showPreviewPicDialog(data.getAttachURL());
                    return;
                }
            }
        }
        ToastUtil.showToast("附件图片下载失败,请稍后重试");
    }

    @Override
    public void uploadBjAttachmentSuccess(CommonBean bean) {
        dismissDialog();
        // As with delete, success reloads the list from the server instead of adding a row
        // locally.
        if(bean.getRet()==1){
            //上传成功
            getAttachmentList();
            return;
        }
        //上传失败
        ToastUtil.showToast("附件图片上传失败,请稍后重试");
    }
}
