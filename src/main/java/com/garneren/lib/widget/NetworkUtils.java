package com.garneren.lib.widget;

/** The network checks of the base library's NetworkUtils, under the name the widget callers use. */
public class NetworkUtils extends com.garneren.lib.base.util.NetworkUtils {
}
