/*
 * Stand-in for small-video-record 2.0's LocalMediaCompress (not served by any registry; its FFmpeg encoder is a
 * native engine that is not here): startCompress (blocking) puts the video, unchanged, into a new folder under
 * JianXiCamera's video cache path (or beside the input), with a JPEG thumbnail taken at the configured second when
 * the platform can decode the video, and answers where they are. The input file is left in place.
 */
package com.zero.smallvideorecord;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.zero.smallvideorecord.model.LocalMediaConfig;
import com.zero.smallvideorecord.model.OnlyCompressOverBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalMediaCompress {
    private static final String TAG = "LocalMediaCompress";

    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    public OnlyCompressOverBean startCompress() {
        OnlyCompressOverBean bean = new OnlyCompressOverBean();
        String input = config.getVideoPath();
        bean.setVideoPath(input);
        bean.setDirPath("");
        if (input == null || !new File(input).isFile()) {
            Log.e(TAG, "no video at " + input);
            return bean;
        }
        String name = String.valueOf(System.currentTimeMillis());
        String cache = JianXiCamera.getVideoCachePath();
        File dir = new File(cache != null ? cache : new File(input).getParent(), name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot make " + dir);
            return bean;
        }
        File video = new File(dir, name + ".mp4");
        try {
            // The config's bit-rate settings and frame rate are never read. The library's compress
            // re-encodes with them through FFmpeg, while this copy only moves the bytes.
            copy(new File(input), video);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + video + ": " + e);
            return bean;
        }
        bean.setDirPath(dir.getAbsolutePath());
        bean.setVideoPath(video.getAbsolutePath());
        bean.setPicPath(thumbnail(video, new File(dir, name + ".jpg")));
        bean.setSucceed(true);
        return bean;
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** The thumbnail's path, or null when no frame can be decoded. */
    private String thumbnail(File video, File picture) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            Bitmap frame = retriever.getFrameAtTime(config.getCaptureThumbnailsTime() * 1000000L);
            if (frame == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(picture)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return picture.getAbsolutePath();
        } catch (RuntimeException | IOException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException ignored) {
                // already released
            }
        }
    }
}
