/*
 * File helper that copies a stream into a file path and always closes the input stream.
 */
package com.lanvelio.android.base.framework.uitl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 把输入流写入文件（必要时建目录），完成后关闭输入流
     *
     * @return 写成的文件，失败时null
     */
    public static File writeToFile(String path, InputStream input) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            // If missing parent directories can't be created, this returns null; the input is
            // still closed by finally.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return null;
            }
            try (OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Reads until read returns -1, and try-with-resources closes the output stream.
                for (int n; (n = input.read(buffer)) > 0; ) {
                    output.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException e) {
            // Any IO error is printed and reported to the caller as null.
            e.printStackTrace();
            return null;
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
    }
}
