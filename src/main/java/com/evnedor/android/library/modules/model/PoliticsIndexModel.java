/*
 * Plain holder for one page of data: advertisement models, area types, info entries and a news
 * string, each set and read back as is, with no copying or checks.
 */
package com.evnedor.android.library.modules.model;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.model.PoliticsTypeModel;
import java.util.List;

/**
 * 问政大厅首页：广告、机构类型、新闻与问政
 */
public class PoliticsIndexModel {

    /**
     * Each list field stays null until its setter runs, so readers must check for null as well as
     * for an empty list.
     */
    private List<ADModel> PoliticsADIndex;
    private List<PoliticsTypeModel> PoliticsArea;
    private List<PoliticsInfoModel> PoliticsInfo;
    private String PoliticsNews;

    public List<ADModel> getPoliticsADIndex() {
        return PoliticsADIndex;
    }

    public void setPoliticsADIndex(List<ADModel> PoliticsADIndex) {
        this.PoliticsADIndex = PoliticsADIndex;
    }

    public List<PoliticsTypeModel> getPoliticsArea() {
        return PoliticsArea;
    }

    public void setPoliticsArea(List<PoliticsTypeModel> PoliticsArea) {
        this.PoliticsArea = PoliticsArea;
    }

    public List<PoliticsInfoModel> getPoliticsInfo() {
        return PoliticsInfo;
    }

    public void setPoliticsInfo(List<PoliticsInfoModel> PoliticsInfo) {
        this.PoliticsInfo = PoliticsInfo;
    }

    /**
     * The news arrives as a single string; nothing here parses or splits it.
     */
    public String getPoliticsNews() {
        return PoliticsNews;
    }

    public void setPoliticsNews(String PoliticsNews) {
        this.PoliticsNews = PoliticsNews;
    }
}
