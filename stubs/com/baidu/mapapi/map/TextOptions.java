/*
 * Stand-in for the Baidu Map SDK's TextOptions (not served by any registry): a label to add to the map. A label
 * needs a position and a text.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class TextOptions extends OverlayOptions {
    private String text;
    private LatLng position;
    private int bgColor;
    private int fontColor = 0xFF000000;
    private int fontSize = 12;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("when you add a text overlay, you must provide text");
        }
        if (position == null) {
            throw new IllegalArgumentException("when you add a text overlay, you must set the position");
        }
        Text overlay = new Text();
        overlay.text = text;
        overlay.position = position;
        overlay.bgColor = bgColor;
        overlay.fontColor = fontColor;
        overlay.fontSize = fontSize;
        return fill(overlay);
    }
}
