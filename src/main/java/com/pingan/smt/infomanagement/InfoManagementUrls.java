/*
 * Mutable static endpoint paths: a relative news-list path and a slash-leading icon-display path.
 */
package com.pingan.smt.infomanagement;

public class InfoManagementUrls {

    public  static String infoListPath = "mg/adm/infomanagement/getInfoManagementList";

    public static String iconDisplayPath = "/api/platform/zhihui/iconWhetherToDisplay";
}
