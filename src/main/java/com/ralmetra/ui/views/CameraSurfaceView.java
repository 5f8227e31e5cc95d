/*
 * Shows a hardware camera preview on a SurfaceView and turns each captured JPEG into a rotated
 * Bitmap for an OnCameraResponseListener. The constructor reads three XML attributes: the camera
 * facing, which findCameraId turns into cameraId; whether to save to storage; and the rotation
 * angle. setCameraParams picks picture and preview sizes from the screen's longer side, and
 * focusAt sets a focus area around a point before asking for autofocus. When a picture arrives,
 * pictureCallback rotates it by orientation and then hands the listener either the path of a JPEG
 * written under DCIM/Camera or the Bitmap itself. It then stops the preview.
 */
package com.ralmetra.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.bangcle.andJni.JniLib1544509010;
import com.ralmetra.R;
import com.ralmetra.log.LogFactory;
import com.ralmetra.ui.listener.OnCameraResponseListener;
import com.ralmetra.utils.ScreenMetrics;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The view is its own autofocus callback: focusAt passes this to requestAutoFocus.
 */
public class CameraSurfaceView extends SurfaceView implements Camera.AutoFocusCallback, SurfaceHolder.Callback {

    private static final String LOG_TAG = "CameraSurfaceView";
    private Context context;
    /**
     * The open camera used by setCameraParams, focusAt, startPreview and pictureCallback; focusAt
     * treats null as having no camera to focus.
     */
    private Camera camera;
    private int cameraIndex;

    private SurfaceHolder holder;
    private OnCameraResponseListener responseListener;

    /**
     * Read from the collectionType attribute, default true; pictureCallback uses it to choose
     * between a file path and a Bitmap.
     */
    private boolean saveToFile; // 拍摄完成后是否保存至内存卡。true  保存  false 不保存
    /**
     * Comes from the orientation attribute, default 0, and is applied to every captured photo.
     */
    private int orientation;// 拍摄照片旋转角度
    private int previewRotation;
    /**
     * Camera index from findCameraId, -1 when no camera has the requested facing; only index 0
     * gets auto focus mode in setCameraParams.
     */
    private int cameraId;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With the one-argument constructor attrs is null, so each attribute falls back to the
        // default given below.
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CameraSurfaceView, defStyleAttr, 0);
        // openType is compared with CameraInfo.facing, so 0 asks for the back camera and 1 for the
        // front camera.
        cameraId = findCameraId(array.getInt(R.styleable.CameraSurfaceView_openType, 0));
        saveToFile = array.getBoolean(R.styleable.CameraSurfaceView_collectionType, true);
        orientation = array.getInt(R.styleable.CameraSurfaceView_orientation, 0);
        // TypedArray对象使用结束后，进行回收
        array.recycle();
        // Runs after the attribute fields are set, so initialize sees cameraId, saveToFile and
        // orientation.
        initialize();
    }

    /**
     * Parameters are read from the field this.camera but applied to the argument camera, so both
     * must be the same open camera; width and height are only logged.
     */
    private void setCameraParams(Camera camera, int width, int height) {
        Log.i(LOG_TAG, "setCameraParams  width=" + width + "  height=" + height);
        Camera.Parameters parameters = this.camera.getParameters();
        parameters.setPictureFormat(ImageFormat.JPEG);
        // 设置照片质量
        parameters.setJpegQuality(100);
        // 设置最大分辨率
        ScreenMetrics mScreenMetrics = ScreenMetrics.instance(context);
        // The first supported picture size whose longer side reaches the screen's longer side
        // wins, so list order decides, not closeness. For example, a 1080x1920 screen gives
        // maxPixel 1920; from [4000x3000, 1920x1080] the 4000x3000 size is chosen. If none
        // qualifies, the camera keeps its default size.
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
        int pictureWidth = 0;
        int pictureHeight = 0;
        // 屏幕最大像素
        int maxPixel = Math.max(mScreenMetrics.width, mScreenMetrics.height);
        int j = 0;
        int k = pictureSizes.size();
        if (maxPixel > 0) {
            for (int i = j; i < k; i++) {
                // 最大分辨率
                if (maxPixel <= Math.max(pictureSizes.get(i).width, pictureSizes.get(i).height)) {
                    pictureWidth = pictureSizes.get(i).width;
                    pictureHeight = pictureSizes.get(i).height;
                    parameters.setPictureSize(pictureWidth, pictureHeight);
                    break;
                }
            }
        }

        // 摄像头分辨率
        int previewWidth = 0;
        int previewHeight = 0;
        // Same first-match rule as for picture sizes, applied to preview sizes.
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        j = 0;
        k = previewSizes.size();
        if (maxPixel > 0) {
            for (int i = j; i < k; i++) {
                // 最大分辨率
                if (maxPixel <= Math.max(previewSizes.get(i).width, previewSizes.get(i).height)) {
                    previewWidth = previewSizes.get(i).width;
                    previewHeight = previewSizes.get(i).height;
                    parameters.setPreviewSize(previewWidth, previewHeight);
                    break;
                }
            }
        }

        if (cameraId == 0) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // The 90-degree rotation affects only the on-screen preview, not the JPEG bytes, so
        // captured photos are rotated separately by orientation.
        camera.setDisplayOrientation(90);
        camera.setParameters(parameters);
    }

    private boolean requestAutoFocus(Camera.AutoFocusCallback callback) {
        return JniLib1544509010.cZ(this, callback, 165);
    }

    private void releaseCamera() {
        JniLib1544509010.cV(this, 166);
    }

    /**
     * 查找指定朝向的摄像头，找不到时返回-1。
     */
    public int findCameraId(int openType) {
        // Returns the first matching index; -1 when none match, including on a device with no
        // cameras.
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == openType) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    //按指定角度旋转图片
    public Bitmap rotateBitmap(int angle, Bitmap mBitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        return Bitmap.createBitmap(mBitmap, 0, 0,
                mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
    }

    /**
     * 逐步降低JPEG质量压缩图片，直到小于70KB或质量降到0。
     *
     * @param mBitmap
     * @return
     */
    protected Bitmap compressBitmap(Bitmap mBitmap) {
        // The first pass uses quality 100. Each later pass uses the current options value, which
        // then drops by 10, so the lowest quality tried is 10, not 0. Size is counted in units of
        // 1000 bytes with integer division, so 70,999 bytes already counts as 70 and stops the
        // loop. The log line prints the next quality, not the one just used.
        int options = 90;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Example: at quality 100 the output is 150,000 bytes, which counts as 150 > 70. The loop
        // recompresses at 90, then 80, and so on, until the result counts as 70 or less or the
        // pass at 10 has run.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //压缩好后写入baos
        while (baos.size() / 1000 > 70 && options > 0) {  //循环判断如果压缩后图片是否大于70kb,大于继续压缩
            baos.reset();  //重置baos即清空baos

            mBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            LogFactory.i(LOG_TAG, "options:" + options + "__size：" + baos.size() / 1000);
        }
        // 压缩好后写入baos后 creat新的bitmap from baos
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // Returns a new Bitmap decoded from the compressed bytes; the input bitmap is not
        // recycled.
        return BitmapFactory.decodeStream(bais, null, null);
    }

    /**
     * 合成文件路径
     *
     * @param suffix 文件后缀
     * @return
     */
    protected String buildPhotoPath(String suffix) {
        // The file name is the current time in milliseconds plus the suffix, e.g.
        // 1700000000000.jpg.
        String timeNow = String.valueOf(new Date().getTime());
        String photoPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
        Log.i(LOG_TAG, "系统相册路径：" + photoPath);
        return photoPath + File.separator + timeNow + suffix;
    }

    /**
     * 初始化方法
     *
     */
    public void initialize() {
        JniLib1544509010.cV(this, 157);
    }

    /**
     * 在指定点附近设置对焦区域并发起自动对焦
     *
     * @param point
     * @return 失败时返回false，否则返回自动对焦请求的结果
     */
    protected boolean focusAt(Point point) {
        // Returns false without focusing when no camera is open.
        if (camera == null) {
            return false;
        }
        Camera.Parameters params;
        try {
            // getParameters can throw, for example on a camera that is no longer usable; that
            // counts as failure.
            params = camera.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        //兼容部分不支持指定坐标区域聚焦的设备
        //单点区域聚焦
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            //设备是否支持指定聚焦区域
            if (params.getMaxNumFocusAreas() <= 0)
                return requestAutoFocus(this);
            Log.i(LOG_TAG, "onCameraFocus:" + point.x + "," + point.y);
            //设置焦点所在区域，该焦点也是测试的焦点位置
            ArrayList<Camera.Area> focusAreas = new ArrayList<>();
            // The point is used as is, so it must already be in the camera's -1000..1000 area
            // space, not in screen pixels. The box extends 300 units on each side, and each edge
            // is clamped toward the outer limit. Example: (900, -800) gives left 600, top -1000
            // (clamped from -1100), right 1000 (clamped from 1200) and bottom -500.
            int left = point.x - 300;
            int top = point.y - 300;
            int right = point.x + 300;
            int bottom = point.y + 300;
            left = left < -1000 ? -1000 : left;
            top = top < -1000 ? -1000 : top;
            right = right > 1000 ? 1000 : right;
            bottom = bottom > 1000 ? 1000 : bottom;
            // A single area, so its weight of 100 has nothing to be weighed against.
            focusAreas.add(new Camera.Area(new Rect(left, top, right, bottom), 100));
            params.setFocusAreas(focusAreas);
            //部分设备设置参数时抛出异常，在这里捕捉异常
            try {
                // If applying the area fails, no autofocus is requested and false is returned.
                camera.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        //调用相机的自动对焦API，当相机完成自动对焦时响应回调
        return requestAutoFocus(this);
    }

    /**
     * 开始Camera预览
     */
    public void startPreview() {
        // Requires an open camera; there is no null check here.
        camera.startPreview();
    }

    public void stopCamera() {
        JniLib1544509010.cV(this, 158);
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        JniLib1544509010.cV(this, success, camera, 159);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        JniLib1544509010.cV(this, widthMeasureSpec, heightMeasureSpec, 160);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return JniLib1544509010.cZ(this, event, 161);
    }

    /**
     * 将摄像后的照片存储在内存卡或返回bitmap给调用方
     */
    private android.hardware.Camera.PictureCallback pictureCallback = new android.hardware.Camera.PictureCallback() {
        // Holds the path of the most recent saved photo; each capture overwrites it.
        private String savedPath;

        @Override
        public void onPictureTaken(byte[] data, android.hardware.Camera camera) {
            try {
                // decodeByteArray returns null for data it cannot decode; rotateBitmap then
                // throws, and the catch block below handles it.
                Bitmap bitmap = rotateBitmap(orientation, BitmapFactory.decodeByteArray(data, 0, data.length)); // 旋转图片

                if (saveToFile) {
                    // When storage is not mounted only a toast is shown and the listener is not
                    // called.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        savedPath = buildPhotoPath(".jpg");
                        File file = new File(savedPath);
                        // Creates DCIM/Camera if it does not exist yet.
                        file.getParentFile().mkdirs();
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        // In this branch the bitmap is recycled after saving and the listener gets
                        // only the path. In the other branch the listener receives the live
                        // bitmap.
                        bitmap.recycle();
                        // setOnCameraResponseListener must have been called before a capture
                        // arrives.
                        responseListener.onCameraResponse(savedPath);
                    } else {
                        Toast.makeText(context, "没有检测到内存卡", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    responseListener.onCameraResponse(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // 关闭预览
                CameraSurfaceView.this.camera.stopPreview();
            }
        }
    };

    /**
     * Must be set before a picture is taken, because pictureCallback calls the listener without a
     * null check.
     */
    public void setOnCameraResponseListener(OnCameraResponseListener listener) {
        this.responseListener = listener;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        JniLib1544509010.cV(this, holder, format, width, height, 162);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        JniLib1544509010.cV(this, holder, 163);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        JniLib1544509010.cV(this, holder, 164);
    }

}
