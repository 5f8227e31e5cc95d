/*
 * Represents one entry of a news list and is passed between screens as a Parcelable, for example
 * into the comment page. Eleven string fields hold server text and IsRead is a local boolean. The
 * Parcel layout is positional: eleven strings in declaration order followed by one byte for
 * IsRead.
 */
package com.evnedor.android.library.news.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻列表项（可经Intent传递）
 */
public class NewsListModel implements Parcelable {

    /**
     * openNews substitutes this GUID for {0} in the news-detail address when the item is opened.
     */
    private String ResourceGUID;
    private String ResourceType;
    private String RPID;
    private String IsNewTopice;
    private String ChID;
    private String Title;
    private String SmallPicUrl;
    private String CreateTime;
    /**
     * Counts such as CommentNum stay as strings, so arithmetic on them needs a parse that
     * tolerates null or non-numeric text.
     */
    private String CommentNum;
    private String GetGoodPoint;
    private String VoteNum;
    /**
     * Local read flag, false unless set, carried through the parcel as a single byte.
     */
    private boolean IsRead;

    public NewsListModel() {
    }

    public String getResourceGUID() {
        return ResourceGUID;
    }

    public void setResourceGUID(String ResourceGUID) {
        this.ResourceGUID = ResourceGUID;
    }

    public String getResourceType() {
        return ResourceType;
    }

    public void setResourceType(String ResourceType) {
        this.ResourceType = ResourceType;
    }

    public String getRPID() {
        return RPID;
    }

    public void setRPID(String RPID) {
        this.RPID = RPID;
    }

    public String getIsNewTopice() {
        return IsNewTopice;
    }

    public void setIsNewTopice(String IsNewTopice) {
        this.IsNewTopice = IsNewTopice;
    }

    public String getChID() {
        return ChID;
    }

    public void setChID(String ChID) {
        this.ChID = ChID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getSmallPicUrl() {
        return SmallPicUrl;
    }

    public void setSmallPicUrl(String SmallPicUrl) {
        this.SmallPicUrl = SmallPicUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(String CommentNum) {
        this.CommentNum = CommentNum;
    }

    public String getGetGoodPoint() {
        return GetGoodPoint;
    }

    public void setGetGoodPoint(String GetGoodPoint) {
        this.GetGoodPoint = GetGoodPoint;
    }

    public String getVoteNum() {
        return VoteNum;
    }

    public void setVoteNum(String VoteNum) {
        this.VoteNum = VoteNum;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor; changing one side without the
        // other shifts every later field.
        dest.writeString(ResourceGUID);
        dest.writeString(ResourceType);
        dest.writeString(RPID);
        dest.writeString(IsNewTopice);
        dest.writeString(ChID);
        dest.writeString(Title);
        dest.writeString(SmallPicUrl);
        dest.writeString(CreateTime);
        dest.writeString(CommentNum);
        dest.writeString(GetGoodPoint);
        dest.writeString(VoteNum);
        // The flag goes out as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (IsRead ? 1 : 0));
    }

    protected NewsListModel(Parcel in) {
        ResourceGUID = in.readString();
        ResourceType = in.readString();
        RPID = in.readString();
        IsNewTopice = in.readString();
        ChID = in.readString();
        Title = in.readString();
        SmallPicUrl = in.readString();
        CreateTime = in.readString();
        CommentNum = in.readString();
        GetGoodPoint = in.readString();
        VoteNum = in.readString();
        // Any non-zero byte reads as true, so the 1 written above comes back as true and 0 as
        // false.
        IsRead = in.readByte() != 0;
    }

    /**
     * The platform uses this creator to rebuild items from a parcel and to allocate typed arrays
     * when a list of items is unparcelled.
     */
    public static final Creator<NewsListModel> CREATOR = new Creator<NewsListModel>() {
        @Override
        public NewsListModel createFromParcel(Parcel source) {
            return new NewsListModel(source);
        }

        @Override
        public NewsListModel[] newArray(int size) {
            return new NewsListModel[size];
        }
    };

}
