package com.evnedor.android.library.model.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 播放器的参数（可经Intent传递）：类型、封面、尺寸、播放地址（可多个）、标题、分享信息
 */
public class PlayerModel implements Parcelable {

    private int type;
    private String thumb;
    private int size;
    private List<String> urls = new ArrayList<>();
    private String title;
    private String shareText;
    private String shareTitle;
    private String shareDescription;

    public int getType() {
        return type;
    }

    public String getThumb() {
        return thumb;
    }

    public int getSize() {
        return size;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getTitle() {
        return title;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public static final class Builder {
        private final PlayerModel model = new PlayerModel();

        private Builder(int type) {
            model.type = type;
        }

        public static Builder newBuilder(int type) {
            return new Builder(type);
        }

        public Builder setThumb(String thumb) {
            model.thumb = thumb;
            return this;
        }

        public Builder setSize(int size) {
            model.size = size;
            return this;
        }

        public Builder addUrls(String... urls) {
            model.urls.addAll(Arrays.asList(urls));
            return this;
        }

        public Builder setTitle(String title) {
            model.title = title;
            return this;
        }

        public Builder setShareInfo(String text, String title, String description) {
            model.shareText = text;
            model.shareTitle = title;
            model.shareDescription = description;
            return this;
        }

        public PlayerModel build() {
            return model;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(thumb);
        dest.writeInt(size);
        dest.writeStringList(urls);
        dest.writeString(title);
        dest.writeString(shareText);
        dest.writeString(shareTitle);
        dest.writeString(shareDescription);
    }

    public static final Creator<PlayerModel> CREATOR = new Creator<PlayerModel>() {
        @Override
        public PlayerModel createFromParcel(Parcel in) {
            PlayerModel model = new PlayerModel();
            model.type = in.readInt();
            model.thumb = in.readString();
            model.size = in.readInt();
            in.readStringList(model.urls);
            model.title = in.readString();
            model.shareText = in.readString();
            model.shareTitle = in.readString();
            model.shareDescription = in.readString();
            return model;
        }

        @Override
        public PlayerModel[] newArray(int size) {
            return new PlayerModel[size];
        }
    };
}
