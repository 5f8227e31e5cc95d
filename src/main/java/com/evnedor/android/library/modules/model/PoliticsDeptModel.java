/*
 * Plain holder pairing an area name with its list of PoliticsLeaderModel entries; unlike the
 * leaders themselves, this class is not Parcelable.
 */
package com.evnedor.android.library.modules.model;

import com.evnedor.android.library.modules.model.PoliticsLeaderModel;
import java.util.List;

/**
 * 问政机构及其领导
 */
public class PoliticsDeptModel {

    private List<PoliticsLeaderModel> AreaByLeader;
    private String PoliticsAreaName;

    /**
     * Gives back the same list object that was set, so edits by the caller change this model; null
     * until set.
     */
    public List<PoliticsLeaderModel> getAreaByLeader() {
        return AreaByLeader;
    }

    public void setAreaByLeader(List<PoliticsLeaderModel> AreaByLeader) {
        this.AreaByLeader = AreaByLeader;
    }

    public String getPoliticsAreaName() {
        return PoliticsAreaName;
    }

    public void setPoliticsAreaName(String PoliticsAreaName) {
        this.PoliticsAreaName = PoliticsAreaName;
    }
}
