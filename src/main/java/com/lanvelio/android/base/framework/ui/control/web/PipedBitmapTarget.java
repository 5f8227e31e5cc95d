/*
 * Turns an image path into an input stream of PNG bytes. createStream connects a pipe, posts this
 * object to the web view's thread and returns the reading end at once. run starts a Glide bitmap
 * load into this target. When the bitmap is ready, it is compressed as PNG into the writing end
 * and the pipe is closed. A failed load closes the pipe without data, so a reader sees end of
 * stream.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

public class PipedBitmapTarget extends SimpleTarget<Bitmap> implements Runnable {
    private PipedOutputStream pipeOutput;
    private String mPath;
    private WebView webView;

    private PipedBitmapTarget() {

    }

    /**
     * The stream comes back before any data exists, and reads block until the bitmap is written.
     * Read it off the web view's thread: the write happens there and blocks while the pipe buffer
     * is full.
     */
    public static PipedInputStream createStream(WebView webView, String imagePath) throws IOException {
        return new PipedBitmapTarget().startPipe(webView, imagePath);
    }

    private PipedInputStream startPipe(WebView webView, String path) throws IOException {
        pipeOutput = new PipedOutputStream();
        this.webView = webView;
        mPath = path;
        PipedInputStream pipeInput = new PipedInputStream(pipeOutput);
        webView.post(this);
        return pipeInput;
    }

    @Override
    public void run() {
        /* start the async loading of the image */
        Glide.with(webView.getContext()).load(mPath).asBitmap().into(this);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable GlideAnimation<? super Bitmap> transition) {
        try {
            // PNG is lossless, so the quality value of 100 does not change the output.
            resource.compress(Bitmap.CompressFormat.PNG, 100, pipeOutput);
            pipeOutput.close();
            pipeOutput = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        try {
            // Nulled after closing, so a second failure callback does not close it again.
            if (pipeOutput != null) {
                pipeOutput.close();
                pipeOutput = null;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private void writeFile(File file) throws IOException {
    }
}
