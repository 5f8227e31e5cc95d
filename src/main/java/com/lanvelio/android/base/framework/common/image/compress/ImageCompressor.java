/*
 * Collects source image paths through a builder. get then compresses each one with Compressor on
 * the calling thread into the cache directory's compressed folder, naming outputs by the
 * OutputNamer or, without one, by the source file name.
 */
package com.lanvelio.android.base.framework.common.image.compress;

import android.content.Context;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩（交由Compressor完成），压缩图写入应用缓存目录：with(context).load(路径...).setOutputNamer(命名).get()
 */
public final class ImageCompressor {

    private final Context context;
    /**
     * load appends, so repeated calls add more paths, and a duplicate path is compressed twice.
     */
    private final List<String> paths = new ArrayList<>();
    private OutputNamer outputNamer;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String... paths) {
        for (String path : paths) {
            this.paths.add(path);
        }
        return this;
    }

    public ImageCompressor setOutputNamer(OutputNamer outputNamer) {
        this.outputNamer = outputNamer;
        return this;
    }

    /**
     * 同步压缩，按load的顺序返回压缩后的文件
     */
    public List<File> get() throws IOException {
        Compressor compressor = new Compressor(context)
                .setDestinationDirectoryPath(new File(context.getCacheDir(), "compressed").getAbsolutePath());
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            // Without a namer, sources that share a file name in different folders get the same
            // output name in the one shared directory.
            String name = outputNamer == null ? file.getName() : outputNamer.name(path);
            // An IOException from any file stops the loop and is thrown, so nothing is returned
            // for the files already done.
            files.add(compressor.compressToFile(file, name));
        }
        return files;
    }
}
