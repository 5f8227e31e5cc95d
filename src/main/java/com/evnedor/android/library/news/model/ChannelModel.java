/*
 * Holds one news channel and serves both as the fastjson target for channel responses and as a row
 * of the local channel table. Field names follow the server's JSON keys, and every flag, order and
 * count is kept as the string received. _id is the local row key and parentId groups rows for
 * replacement. Equality rests on ID alone, so copies from different loads compare equal.
 */
package com.evnedor.android.library.news.model;

/**
 * 新闻频道（本地库CHANNEL_MODEL表）
 */
public class ChannelModel implements java.io.Serializable {

    /**
     * Local row key, separate from the server's ID; TopChannelRepository clears it before each
     * insert.
     */
    private Long _id;
    /**
     * Parent this row is stored under. It is filled from the request's parentID when the response
     * leaves it null, and it is the key used to delete a parent's rows.
     */
    private String parentId;
    /**
     * Server channel ID. It is the only field equals and hashCode read, and channels without it
     * are never stored.
     */
    private String ID;
    private String ChannelName;
    private String ImageUrl;
    /**
     * Flag fields hold the server's strings; nothing here converts them to booleans.
     */
    private String IsAd;
    private String IsShowHome;
    private String IsTopic;
    /**
     * Kept as text, so comparing two values directly orders them as strings, and "10" sorts before
     * "9".
     */
    private String ShowOrder;
    private String HadChild;
    private String Issubscribe;
    private String IsHtml;
    private String ChannelUrl;
    private String ReMark;
    private String isDingYue;
    private String IsDel;
    private String StID;
    private String Type;
    private String EnChName;
    private String BigFont;
    private String ChannelLogo;

    public ChannelModel() {
    }

    /**
     * All-field constructor in declaration order; it stores the arguments as given, without
     * checks.
     */
    public ChannelModel(Long _id, String parentId, String ID, String ChannelName, String ImageUrl, String IsAd, String IsShowHome, String IsTopic, String ShowOrder, String HadChild, String Issubscribe, String IsHtml, String ChannelUrl, String ReMark, String isDingYue, String IsDel, String StID, String Type, String EnChName, String BigFont, String ChannelLogo) {
        this._id = _id;
        this.parentId = parentId;
        this.ID = ID;
        this.ChannelName = ChannelName;
        this.ImageUrl = ImageUrl;
        this.IsAd = IsAd;
        this.IsShowHome = IsShowHome;
        this.IsTopic = IsTopic;
        this.ShowOrder = ShowOrder;
        this.HadChild = HadChild;
        this.Issubscribe = Issubscribe;
        this.IsHtml = IsHtml;
        this.ChannelUrl = ChannelUrl;
        this.ReMark = ReMark;
        this.isDingYue = isDingYue;
        this.IsDel = IsDel;
        this.StID = StID;
        this.Type = Type;
        this.EnChName = EnChName;
        this.BigFont = BigFont;
        this.ChannelLogo = ChannelLogo;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getIsAd() {
        return IsAd;
    }

    public void setIsAd(String IsAd) {
        this.IsAd = IsAd;
    }

    public String getIsShowHome() {
        return IsShowHome;
    }

    public void setIsShowHome(String IsShowHome) {
        this.IsShowHome = IsShowHome;
    }

    public String getIsTopic() {
        return IsTopic;
    }

    public void setIsTopic(String IsTopic) {
        this.IsTopic = IsTopic;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    public String getHadChild() {
        return HadChild;
    }

    public void setHadChild(String HadChild) {
        this.HadChild = HadChild;
    }

    public String getIssubscribe() {
        return Issubscribe;
    }

    public void setIssubscribe(String Issubscribe) {
        this.Issubscribe = Issubscribe;
    }

    public String getIsHtml() {
        return IsHtml;
    }

    public void setIsHtml(String IsHtml) {
        this.IsHtml = IsHtml;
    }

    public String getChannelUrl() {
        return ChannelUrl;
    }

    public void setChannelUrl(String ChannelUrl) {
        this.ChannelUrl = ChannelUrl;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String ReMark) {
        this.ReMark = ReMark;
    }

    public String getIsDingYue() {
        return isDingYue;
    }

    public void setIsDingYue(String isDingYue) {
        this.isDingYue = isDingYue;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }

    public String getStID() {
        return StID;
    }

    public void setStID(String StID) {
        this.StID = StID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getEnChName() {
        return EnChName;
    }

    public void setEnChName(String EnChName) {
        this.EnChName = EnChName;
    }

    public String getBigFont() {
        return BigFont;
    }

    public void setBigFont(String BigFont) {
        this.BigFont = BigFont;
    }

    public String getChannelLogo() {
        return ChannelLogo;
    }

    public void setChannelLogo(String ChannelLogo) {
        this.ChannelLogo = ChannelLogo;
    }

    /**
     * 同一ID即同一频道
     */
    @Override
    public boolean equals(Object o) {
        // After the identity check, any ChannelModel with the same ID matches, whatever its _id,
        // parentId or name. Two channels both lacking an ID are equal too, and the instanceof test
        // also admits subclasses.
        if (this == o) return true;
        if (!(o instanceof ChannelModel)) return false;
        String other = ((ChannelModel) o).ID;
        return ID == null ? other == null : ID.equals(other);
    }

    /**
     * Consistent with equals: only ID is hashed, with 0 when it is null, so hash sets deduplicate
     * channels by server ID.
     */
    @Override
    public int hashCode() {
        return ID == null ? 0 : ID.hashCode();
    }

}
