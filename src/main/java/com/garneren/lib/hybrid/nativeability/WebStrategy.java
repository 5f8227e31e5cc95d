/*
 * Serializable so it can travel in the Intent extra that PascWebviewActivity reads.
 */
package com.garneren.lib.hybrid.nativeability;

import java.io.Serializable;

/** How to open a web page: its address and the title bar's text. */
public class WebStrategy implements Serializable {
    public String url;
    public String title;
}
