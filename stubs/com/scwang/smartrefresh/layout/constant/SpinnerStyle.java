/*
 * Stand-in for SmartRefreshLayout 1.0.5's SpinnerStyle (not served by any registry): how a header or footer moves
 * while it is pulled.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
