/*
 * Plain holder for an area's detail data: a news string plus a list of PoliticsInfoModel entries,
 * filled through setters.
 */
package com.evnedor.android.library.modules.model;

import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import java.util.List;

/**
 * 问政机构详情：机构新闻与问政
 */
public class PoliticsDeptDetailsModel {

    private String AreaNews;
    private List<PoliticsInfoModel> IndexPoliticsInfo;

    public String getAreaNews() {
        return AreaNews;
    }

    public void setAreaNews(String AreaNews) {
        this.AreaNews = AreaNews;
    }

    /**
     * Returns the stored list itself, not a copy, and null if the setter was never called.
     */
    public List<PoliticsInfoModel> getIndexPoliticsInfo() {
        return IndexPoliticsInfo;
    }

    public void setIndexPoliticsInfo(List<PoliticsInfoModel> IndexPoliticsInfo) {
        this.IndexPoliticsInfo = IndexPoliticsInfo;
    }
}
