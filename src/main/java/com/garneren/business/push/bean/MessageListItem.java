/*
 * Holds one push message as Gson parses it, using the JSON names in the SerializedName
 * annotations, and stores it as a DBFlow model through BaseModel, with MessageListItemAdapter
 * mapping each field to a column. getItemType picks a list layout by whether an image is present.
 * equals and hashCode treat two items with the same non-blank messageId as the same message, which
 * matches the adapter's use of messageId as the table key.
 */
package com.garneren.business.push.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MessageListItem extends BaseModel implements MultiItemEntity {

    //消息接口返回数据模型
    @SerializedName("Id")
    public int Id;
    /**
     * messageId is the table's primary key in MessageListItemAdapter and the identity used by
     * equals and hashCode, so a blank value falls back to the base class comparison.
     */
    @SerializedName("messageId")
    public String messageId;
    @SerializedName("updateBy")
    public String updateBy;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("updateTime")
    public long updateTime;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("messageTitle")
    public String messageTitle;
    @SerializedName("messageContent")
    public String messageContent;
    @SerializedName("messageType")
    public String messageType;
    @SerializedName("messageSummary")
    public String messageSummary;
    @SerializedName("messageContentType")
    public String messageContentType;
    @SerializedName("messageSendType")
    public String messageSendType;
    @SerializedName("messageRecievers")
    public String messageRecievers;
    @SerializedName("osType")
    public String osType;
    @SerializedName("pushDate")
    public long pushDate;
    @SerializedName("messageChannelId")
    public String messageChannelId;
    @SerializedName("messageSendingStatus")
    public int messageSendingStatus;
    @SerializedName("needToken")
    public int needToken;
    @SerializedName("isPopup")
    public int isPopup;
    @SerializedName("messageUrl")
    public String messageUrl;
    @SerializedName("messageImage")
    public String messageImage;
    @SerializedName("messageRecieverType")
    public int messageRecieverType;


    @SerializedName("unread")
    public int unread;

    /**
     * Returned by getItemType as the view type of a multi-item list, so each value needs its own
     * layout registered where the list is built.
     */
    public static final int TEXT_TYPE = 1;
    public static final int IMAGE_TEXT_TYPE = 2;


    /**
     * A whitespace-only image is treated as absent: messageImage "  " trims to empty and gives
     * TEXT_TYPE (1), while any non-blank string gives IMAGE_TEXT_TYPE (2).
     */
    @Override
    public int getItemType() {
        if (messageImage == null || TextUtils.isEmpty(messageImage.trim())) {
            return TEXT_TYPE;
        } else {
            return IMAGE_TEXT_TYPE;
        }
    }

    /**
     * When this item has a non-blank messageId, only the ids are compared and all other fields are
     * ignored; a blank or null messageId on this side defers to BaseModel's equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof MessageListItem) {
            MessageListItem messageItem = ((MessageListItem) o);
            if (messageId == null || TextUtils.isEmpty(messageId.trim())) {
                return super.equals(o);
            }
            return messageId.equals(messageItem.messageId);
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Matches equals: a keyed item hashes by messageId, otherwise by the base class.
        if (messageId == null || TextUtils.isEmpty(messageId.trim())) {
            return super.hashCode();
        }
        return messageId.hashCode();
    }
}
