/*
 * Stand-in for lzy ImagePicker 0.6's CropImageView (not served by any registry): only its Style, the shape of the
 * crop frame, which the code sets on the picker.
 */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
