/*
 * Maps the server's numeric status codes, passed as strings, to a display kind, a label, a colour,
 * a progress rank and yes/no checks. categoryOf picks the kind, and labelOf and colorOf use that
 * kind as an index into parallel arrays, so the arrays must keep one entry per kind in the same
 * order. The kind values are public and not final, and the arrays are indexed by whatever they
 * hold when a lookup runs.
 */
package com.evnedor.android.library.wenzheng.ui.common;

public class StatusHelper {

    /**
     * Kinds are indices into the six-entry label and colour arrays below, so they must stay in
     * 0..5.
     */
    public static int kindNone = 0;
    public static int kindProcessing = 1;
    public static int kindReply = 2;
    public static int kindAppraisal = 3;
    public static int kindDone = 4;
    public static int kindExtra = 5;

    /**
     * Indexed by kind; pendingLabels has the same length and order.
     */
    public static String[] submittedLabels = {"已提交", "已交办", "已受理", "已答复", "已评分", "完成"};
    public static String[] pendingLabels = {"未提交", "未交办", "未受理", "待答复", "待评分", "完成"};

    public static String[] processingLabels = {"受理", "答复", "完成"};
    public static String[] statusColors = {"#00e09e", "#fa804b", "#7dde84", "#61ceff", "#71cdff", "#8ce196"};

    /**
     * A null status throws NullPointerException from the string switch. Codes not listed, such as
     * "30", fall to the default and get 0, the same index as kindNone. With the kind values as
     * declared, only 0 to 3 come back.
     */
    public static int categoryOf(String status) {
        switch (status) {
            case "15":
            case "16":
            case "17":
                return kindProcessing;
            case "20":
                return kindReply;
            case "25":
            case "100":
            case "120":
                return kindAppraisal;
            case "0":
            case "1":
            case "5":
            case "10":
            case "11":
            case "12":
                return kindNone;
            default:
                return 0;
        }
    }

    /**
     * Example: "20" gives kindReply, index 2, so the label is "已答复".
     */
    public static String labelOf(String status) {
        int category = categoryOf(status);
        return submittedLabels[category];
    }

    /**
     * Example: "20" gives index 2, so the colour is "#7dde84". The label and colour for one status
     * come from the same index.
     */
    public static String colorOf(String status) {
        int category = categoryOf(status);
        return statusColors[category];
    }


    /**
     * Only an exact match on one of six codes returns true. Because each constant calls equals, a
     * null status returns false rather than throwing.
     */
    public static boolean isHandledStatus(String status) {
        String filterStatus1 = "5";
        String filterStatus2 = "10";
        String filterStatus3 = "15";
        String filterStatus4 = "25";
        String filterStatus5 = "100";
        String filterStatus6 = "0";

        return filterStatus1.equals(status)
                || filterStatus2.equals(status)
                || filterStatus3.equals(status)
                || filterStatus4.equals(status)
                || filterStatus5.equals(status)
                || filterStatus6.equals(status);
    }

    /**
     * 状态为 15、25 或大于 100 时返回 true，无法解析时返回 false
     */
    public static boolean isPublicCode(String code) {
        try {
            Integer type = Integer.valueOf(code);
            // The test is strictly greater, so "100" returns false while "101" returns true. A
            // null code also ends in NumberFormatException and false.
            if (type == 15 || type == 25 || type > 100) {
                return true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only an exact match on one of these four codes is true; null gives false.
     */
    public static boolean isReplyableCode(String status) {
        return "15".equals(status)
                || "25".equals(status)
                || "100".equals(status)
                || "20".equals(status);
    }


    /**
     * 状态对应的进度序号
     */
    public static int rankOf(String status) {
        // Codes 10, 11 and 12 return -1. Any other unlisted code, including "0", "1" and "5",
        // returns 0, and null throws NullPointerException.
        switch (status) {
            case "15":
            case "16":
            case "17":
                return 1;
            case "20":
            case "25":
                return 2;
            case "100":
            case "120":
                return 3;
            case "30":
                return 4;
            case "11":
            case "12":
            case "10":
                return -1;
            default:
                return 0;
        }
    }


}
