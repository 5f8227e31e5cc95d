/*
 * Immutable row data: a title plus one or two lines, each with a left and a right string. Both
 * classes are Serializable, so a whole item can be written with Java serialization; Line needs it
 * because it is a field.
 */
package com.garneren.lib.widget.list.model;

import java.io.Serializable;

/** A row of a directory list: a title over one or two lines of left and right text (item2 may be null). */
public class DirectoryItem implements Serializable {

    private final String title;
    private final Line item1;
    private final Line item2;

    public DirectoryItem(String title, Line item1, Line item2) {
        this.title = title;
        this.item1 = item1;
        // No copies or checks are made, so any argument, title included, may be null.
        this.item2 = item2;
    }

    public String getTitle() {
        return title;
    }

    public Line getItem1() {
        return item1;
    }

    public Line getItem2() {
        return item2;
    }

    public static class Line implements Serializable {
        private final String leftText;
        private final String rightText;

        public Line(String leftText, String rightText) {
            this.leftText = leftText;
            this.rightText = rightText;
        }

        public String getLeftText() {
            return leftText;
        }

        public String getRightText() {
            return rightText;
        }
    }
}
