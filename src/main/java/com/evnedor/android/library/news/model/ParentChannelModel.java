/*
 * One group from the full channel catalogue: the group's own ID and name plus ChanneljuniorList,
 * the ChannelModel children filled from the nested array. Nothing here sets parentId on those
 * children, so they hold only what the response carried.
 */
package com.evnedor.android.library.news.model;

import java.util.List;

/**
 * 频道分组及其下级频道
 */
public class ParentChannelModel {

    private String ID;
    private String ChannelName;
    private List<ChannelModel> ChanneljuniorList;

    public ParentChannelModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String ChannelName) {
        this.ChannelName = ChannelName;
    }

    public List<ChannelModel> getChanneljuniorList() {
        return ChanneljuniorList;
    }

    public void setChanneljuniorList(List<ChannelModel> ChanneljuniorList) {
        this.ChanneljuniorList = ChanneljuniorList;
    }

}
