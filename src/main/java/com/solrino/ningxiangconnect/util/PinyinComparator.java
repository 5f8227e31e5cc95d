/*
 * Compares departments first by index letter, then by pinyin of the name.
 */
package com.solrino.ningxiangconnect.util;

import com.solrino.ningxiangconnect.bean.GovAppointDepartBean;

import java.util.Comparator;

/**
 * Orders departments by index letter, the "#" group last; within a letter by the pinyin of the
 * name, so Chinese and Latin names sort together.
 */
public class PinyinComparator implements Comparator<GovAppointDepartBean> {

    @Override
    public int compare(GovAppointDepartBean o1, GovAppointDepartBean o2) {
        // When the letters differ, "#" always comes last: "B" against "#" returns -1, so "B" sorts
        // first.
        if (!o1.getFirstLetter().equals(o2.getFirstLetter())) {
            if ("#".equals(o1.getFirstLetter())) {
                return 1;
            }
            if ("#".equals(o2.getFirstLetter())) {
                return -1;
            }
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        }
        // Names under the same letter are compared as pinyin, ignoring case. The pinyin is
        // converted again on every comparison.
        return PinyinUtils.getPingYin(o1.getDepartName()).compareToIgnoreCase(PinyinUtils.getPingYin(o2.getDepartName()));
    }
}
