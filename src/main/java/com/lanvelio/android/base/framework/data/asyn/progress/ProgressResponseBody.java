/*
 * Wraps a response body so that reading it reports download progress as a whole percentage. The
 * listener is taken from ProgressInterceptor's map when the body is built. Progress is computed
 * only inside read, so it advances only as the consumer pulls bytes through source. Once the total
 * reaches the content length, the listener is released and later reads report nothing.
 */
package com.lanvelio.android.base.framework.data.asyn.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载进度响应体
 */

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String key, ResponseBody responseBody) {
        this.responseBody = responseBody;
        // Looked up once here, so a listener added after the response arrives is not used for it.
        this.listener = ProgressInterceptor.listeners.get(key);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so every read passes through the same counting source and its
        // running total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private class ProgressSource extends ForwardingSource {

        long totalBytesRead = 0L;
        int lastProgress;

        ProgressSource(Source delegate) {
            super(delegate);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            long contentLength = responseBody.contentLength();

            if (bytesRead == -1) {
                // End of stream sets the total to the content length, so the final computed
                // progress is 100.
                totalBytesRead = contentLength;
            } else {
                totalBytesRead += bytesRead;
            }

            // For example, 2500 of 10000 bytes gives 2500 * 100 / 10000 = 25.
            int progress = (int) ((float) totalBytesRead * 100 / contentLength);
            // Reads that stay within the same percentage, such as two reads ending at 25, notify
            // only once.
            if (listener != null && progress != lastProgress) {
                listener.onProgress(progress);
            }
            if (listener != null && totalBytesRead == contentLength) {
                // Dropping the listener at full length stops further calls from reads after
                // completion.
                listener = null;
            }

            lastProgress = progress;
            return bytesRead;
        }
    }
}
