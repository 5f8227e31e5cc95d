/*
 * Plain data for one slice of the disc chart: its numeric value, fill color and two label lines.
 * DiscView sizes each slice by its value divided by the sum of all item values, and draws the top
 * and bottom text above and below the slice's label line.
 */
package com.fendatec.android.pay.view.discView;

public class DiscItem {

    private int value;
    private int color;
    private String topText;
    private String bottomText;

    public DiscItem(int value, String topText, String bottomText, int color) {
        this.value = value;
        this.topText = topText;
        this.bottomText = bottomText;
        this.color = color;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
