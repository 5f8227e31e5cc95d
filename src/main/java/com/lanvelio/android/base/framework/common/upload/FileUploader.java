/*
 * Uploads a list of local files, one after another, over a socket to the configured host, and
 * reports begin, progress, error and finish to a Listener. startUpload stores the paths and calls
 * execute. execute resets the counters, then on a pool thread sums the file sizes and connects.
 * connect starts the receive loop on the second pool thread and then sends the login packet. After
 * that the server's replies drive every step: Login leads to an Upload request, Upload supplies
 * the resume offset and starts the data send, and Eof either moves to the next file or resends.
 * Both threads share the volatile-free running flag as their stop signal.
 */
package com.lanvelio.android.base.framework.common.upload;

import com.evnedor.android.library.config.AppConstants;
import com.lanvelio.android.base.framework.activity.MainThreadPoster;
import com.lanvelio.android.base.framework.activity.SafeTask;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 基于socket的文件上传分发
 */
@SuppressWarnings("ALL")
public class FileUploader {
    /**
     * Passed to Listener.onError when opening the socket fails or throws.
     */
    public static final int ERROR_CONNECT = 0x601;
    /**
     * Passed to Listener.onError when the receive loop hits an IOException while running, or when
     * a file runs out of data attempts.
     */
    public static final int ERROR_UPLOAD = 0x602;
    /**
     * Limit on sendFileData passes per file; retryCount is reset to 0 on each accepted Eof, so
     * each file gets at most two passes before onError.
     */
    private static final int MAX_RETRY = 2;
    private OutputStream outputStream;
    private InputStream inputStream;
    private List<String> filePaths;
    private List<String> fileNames;
    /**
     * Byte offset taken from the FileSize header of the server's Upload reply; sendFileData seeks
     * the file there, so a pass resumes from what the server reports it already holds.
     */
    private volatile long resumeOffset;
    /**
     * Sum of all file lengths; it is the denominator of the overall percentage, so progress spans
     * every file rather than only the current one.
     */
    private long totalBytes;
    /**
     * Snapshot of sentBytes taken when an Upload reply arrives; it is restored when Eof reports a
     * non-zero Code, so a resend does not count the same bytes twice.
     */
    private long sentBytesBackup;
    private long sentBytes;
    /**
     * Index into filePaths, and into fileNames when given, of the file now being sent; it is also
     * the index reported with progress.
     */
    private int currentIndex;
    private volatile int retryCount;
    /**
     * Paths the server has accepted; used to skip later duplicate entries in the list. It is not
     * cleared by execute.
     */
    private List<String> uploadedFiles = new ArrayList<>();
    private ExecutorService executor;
    private Listener listener;
    /**
     * Set by execute and cleared by cancel, error and finishUpload; while true, execute returns
     * without starting anything.
     */
    private boolean running;
    private Socket socket;
    private Object mTag;


    public FileUploader() {
    }

    /**
     * With no fileNames, each file is sent under its own file name.
     */
    public void startUpload(List<String> paths, Listener listener) {
        this.listener = listener;
        this.filePaths = paths;
        this.execute();
    }

    /**
     * fileNames is read by the same index as paths, so both lists must have the same order and at
     * least the same length.
     */
    public void startUpload(List<String> paths, List<String> fileNames, Listener listener) {
        this.listener = listener;
        this.filePaths = paths;
        this.fileNames = fileNames;
        this.execute();
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    /**
     * Only clears the flag; both loops stop at their next check, and the socket stays open until a
     * read or write fails.
     */
    public void cancel() {
        running = false;
    }

    /**
     * shutdownNow interrupts the pool threads. Dropping the listener makes any callbacks already
     * posted to the main thread do nothing.
     */
    public void release() {
        cancel();
        if (executor != null) {
            executor.shutdownNow();
        }
        listener = null;
        executor = null;
    }

    /**
     * Reuses the pool unless it was shut down by release. Every counter is reset here, so a second
     * startUpload after a finish or error starts from zero.
     */
    private void execute() {
        if (running) return;
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(2);
        }
        currentIndex = 0;
        sentBytes = 0L;
        totalBytes = 0L;
        retryCount = 0;
        resumeOffset = 0L;
        running = true;
        // onBegin runs synchronously on the caller's thread, before any size is read or connection
        // is made.
        if (listener != null) {
            listener.onBegin();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Summed off the caller's thread. A path that does not exist adds 0, because
                // File.length returns 0 for it.
                for (String path : filePaths) {
                    totalBytes += new File(path).length();
                }
                connect();
            }
        });
    }

    private void connect() {
        try {
            socket = new Socket(AppConstants.CommentPageParams.UPLOAD_HOST, AppConstants.CommentPageParams.UPLOAD_PORT);
            if (socket.isConnected()) {
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
                // The receive loop is started before the login bytes are written, so the Login
                // reply is read by the loop that drives the rest of the exchange.
                startReceiving();
                sendLogin();
            } else {
                error(ERROR_CONNECT, "连接服务器失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Releases whatever part of the socket was opened before the exception.
            close();
            error(ERROR_CONNECT, "连接服务器失败！");
        }
    }

    private void close() {
        try {
            if (socket != null) {
                socket.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each reply is dispatched by command. The sends that follow run on this receive thread, so
     * from here on reading and writing share one thread.
     */
    private void startReceiving() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    while (running) {
                        int first;
                        // Blocks until the server sends something. -1 means the server closed the
                        // stream, which is handled as a failed upload.
                        if ((first = inputStream.read()) == -1) throw new IOException("end of stream");
                        // A packet is taken as the first byte plus whatever available() reports at
                        // that moment. For example, one byte read with 99 more buffered gives a
                        // 100-byte array for Packet.parse.
                        byte[] buffer = new byte[inputStream.available() + 1];
                        buffer[0] = (byte) first;
                        inputStream.read(buffer, 1, buffer.length - 1);
                        Packet packet = Packet.parse(buffer);
                        HashMap<String, String> headers = packet.getParams();
                        switch (packet.getCommand()) {
                            case "Login":
                                sendUploadRequest();
                                break;
                            case "Eof":
                                // A Code of "0" means the server accepted the file. Any other Code
                                // restores the progress snapshot and sends the data again.
                                if ("0".equals(headers.get("Code"))) {
                                    retryCount = 0;
                                    uploadedFiles.add(filePaths.get(currentIndex));
                                    currentIndex++;
                                    // Skips entries already accepted. For example, with paths [a,
                                    // b, a], after b is accepted index 2 holds a, which is in
                                    // uploadedFiles, so the index reaches 3 and the upload
                                    // finishes.
                                    while (currentIndex < filePaths.size()) {
                                        if (uploadedFiles.contains(filePaths.get(currentIndex))) {
                                            currentIndex++;
                                        } else {
                                            break;
                                        }
                                    }
                                    if (currentIndex < filePaths.size()) {
                                        sendUploadRequest();
                                    } else {
                                        // The finally block makes sure finishUpload runs even if a
                                        // close throws. finishUpload clears running first, so the
                                        // IOException that follows produces no error callback.
                                        try {
                                            inputStream.close();
                                            outputStream.close();
                                            socket.close();
                                        } finally {
                                            finishUpload();
                                        }
                                    }
                                } else {
                                    sentBytes = sentBytesBackup;
                                    sendFileData();
                                }
                                break;
                            case "Upload":
                                // StringUtils.parseLong turns the FileSize header into the resume
                                // offset. The progress snapshot is taken before any data of this
                                // pass is counted.
                                resumeOffset = StringUtils.parseLong(headers.get("FileSize"));
                                sentBytesBackup = sentBytes;
                                sendFileData();
                                break;
                        }
                    }
                } catch (IOException e) {
                    // An error is reported only while still running, so a stream ended by cancel,
                    // error or finish stays silent.
                    close();
                    if (running) {
                        error(ERROR_UPLOAD, "上传失败！");
                    }
                }
            }
        });
    }

    /**
     * Writes a single byte of value 2, then a Login packet carrying the configured user name and
     * password.
     */
    private void sendLogin() throws IOException {
        byte[] b = new byte[1];
        b[0] = 2;
        outputStream.write(b);
        Packet loginPacket = Packet.create("Login")
                .addParam("UserName", AppConstants.CommentPageParams.UPLOAD_USER_NAME)
                .addParam("Password", AppConstants.CommentPageParams.UPLOAD_PASSWORD);
        outputStream.write(loginPacket.toBytes(null));
    }

    /**
     * DirName is sent empty. FileName comes from fileNames at currentIndex if given, otherwise
     * from the path's own name.
     */
    private void sendUploadRequest() throws IOException {
        Packet uploadPacket = Packet.create("Upload")
                .addParam("DirName", "")
                .addParam("FileName", fileNames == null ?
                        new File(filePaths.get(currentIndex)).getName() : fileNames.get(currentIndex));
        outputStream.write(uploadPacket.toBytes(null));
    }

    /**
     * Sends the current file from resumeOffset in Data packets of up to 307200 bytes, then an Eof
     * carrying the file length. For example, a 700000-byte file from offset 0 goes out as chunks
     * of 307200, 307200 and 85600. Each call counts as one attempt.
     */
    private void sendFileData() throws IOException {
        if (retryCount < MAX_RETRY) {
            retryCount++;
            long offset = resumeOffset;
            RandomAccessFile file = new RandomAccessFile(new File(filePaths.get(currentIndex)), "r");
            file.seek(offset);
            Packet filePacket = Packet.create("Data");
            byte[] bytes = new byte[307200];
            int read;
            while (running && (read = file.read(bytes)) != -1) {
                sentBytes += read;
                // A short read is copied into an array of exactly the read length, so the Data
                // packet carries only file bytes.
                if (read != 307200) {
                    byte[] b = new byte[read]; // trim bytes
                    System.arraycopy(bytes, 0, b, 0, read);
                    bytes = b;
                }
                outputStream.write(filePacket.toBytes(bytes));
                // The percentage covers all files. For example, 614400 bytes sent of 1228800 in
                // total gives 50.
                publishProgress((int) (sentBytes * 100 / totalBytes));
            }
            Packet eofPacket = Packet.create("Eof")
                    .addParam("FileSize", String.valueOf(file.length()));
            outputStream.write(eofPacket.toBytes(null));
        } else {
            error(ERROR_UPLOAD, "上传失败！");
        }
    }

    /**
     * Clearing running stops both loops. The callback is posted through MainThreadPoster, so
     * onError runs on the main thread.
     */
    private void error(final int code, final String msg) {
        running = false;
        MainThreadPoster.getInstance().post(new SafeTask() {
            @Override
            protected void execute() {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    private void publishProgress(final int progress) {
        MainThreadPoster.getInstance().post(new SafeTask() {
            @Override
            protected void execute() {
                if (listener != null) {
                    // currentIndex is read when the task runs, not when it was posted, so it may
                    // already point at a later file.
                    listener.onProgress(currentIndex, progress);
                }
            }
        });
    }


    /**
     * Posts onFinish and then release, which shuts the pool and clears the listener, so the
     * uploader must be started again from startUpload.
     */
    private void finishUpload() {
        running = false;
        MainThreadPoster.getInstance().post(new SafeTask() {
            @Override
            protected void execute() {
                if (listener != null) {
                    listener.onFinish();
                }
                release();
            }
        });
    }

    /**
     * onBegin runs on the thread that called startUpload; the other three are posted to the main
     * thread. index is currentIndex and progress is the overall percentage across all files.
     */
    public interface Listener {
        void onFinish();

        void onProgress(int index, int progress);

        void onError(int code, String msg);

        void onBegin();
    }

}
