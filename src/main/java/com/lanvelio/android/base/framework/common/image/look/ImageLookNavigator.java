/*
 * Opens the image viewer route through ARouter with a start index, a copy of the image list, and
 * captions. Captions go either as a per-image list or as one shared string. The variants differ
 * only in how the index is found and which caption extra is sent. The viewer reads the same extra
 * keys for every variant.
 */
package com.lanvelio.android.base.framework.common.image.look;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 查看图片的的导航器
 */
public class ImageLookNavigator {

    /**
     * The index is taken from the first equal entry. If the image is absent, indexOf gives -1,
     * which the viewer clamps to page 0.
     */
    public static void launchAt(String image, List<String> images, List<String> contents) {
        launch(images.indexOf(image), images, contents);
    }

    /**
     * Both lists must be non-null, because each is copied into a new ArrayList before it is put in
     * the extras.
     */
    public static void launch(int index, List<String> images, List<String> contents) {
        ARouter.getInstance()
                .build("/framework/image/look")
                .withInt("index", index)
                .withStringArrayList("images", new ArrayList<>(images))
                .withStringArrayList("contents", new ArrayList<>(contents))
                .navigation();
    }


    /**
     * Always starts at the first image and sends one caption for every page.
     */
    public static void launchWithContent(List<String> images, String content) {
        ARouter.getInstance()
                .build("/framework/image/look")
                .withInt("index", 0)
                .withStringArrayList("images", new ArrayList<>(images))
                .withString("content", content)
                .navigation();
    }

    public static void launchAtWithContent(int index, List<String> images, String content) {
        ARouter.getInstance()
                .build("/framework/image/look")
                .withInt("index", index)
                .withStringArrayList("images", new ArrayList<>(images))
                .withString("content", content)
                .navigation();
    }

    /**
     * Has the same -1 case as launchAt when the image is not in the list.
     */
    public static void launchAtImageWithContent(String image, List<String> images, String content) {
        ARouter.getInstance()
                .build("/framework/image/look")
                .withInt("index", images.indexOf(image))
                .withStringArrayList("images", new ArrayList<>(images))
                .withString("content", content)
                .navigation();
    }
}
