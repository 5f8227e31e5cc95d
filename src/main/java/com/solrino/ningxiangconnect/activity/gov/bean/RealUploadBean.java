/*
 * Carries one upload entry (description, type, path, image URL and name) as Parcelable, so Android
 * can flatten and rebuild it. writeToParcel and the protected Parcel constructor must handle the
 * five strings in the same order. CREATOR is what the platform calls to rebuild instances.
 */
package com.solrino.ningxiangconnect.activity.gov.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RealUploadBean implements Parcelable {

	// 图片类型
	public static final String IMG_TYPE = "img_type";
	// 文件类型
	public static final String FILE_TYPE = "file_type";

	// 描述
	public String description;
	// 类型
	public String type;// img or file
	// 路径
	public String path;
	/**
	 * description, type, path, imgUrl and name are all written to the Parcel.
	 */
	public String imgUrl;

	public String name;

	public RealUploadBean() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.description);
		dest.writeString(this.type);
		dest.writeString(this.path);
		dest.writeString(this.imgUrl);
		dest.writeString(this.name);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	/**
	 * Reads the strings in exactly the order writeToParcel wrote them. Reordering either side
	 * swaps values without any error, e.g. path would receive the imgUrl string.
	 */
	protected RealUploadBean(Parcel in) {
		this.description = in.readString();
		this.type = in.readString();
		this.path = in.readString();
		this.imgUrl = in.readString();
		this.name = in.readString();
	}

	public static final Creator<RealUploadBean> CREATOR = new Creator<RealUploadBean>() {
		@Override
		public RealUploadBean createFromParcel(Parcel source) {
			return new RealUploadBean(source);
		}

		@Override
		public RealUploadBean[] newArray(int size) {
			// Creates an array of the requested length whose elements all start as null.
			return new RealUploadBean[size];
		}
	};
}
