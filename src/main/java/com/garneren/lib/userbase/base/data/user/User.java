/*
 * A DBFlow model whose public fields hold the user's profile and session data; save and delete
 * come from BaseModel. Getters cover only a few fields, and the rest are read and written
 * directly.
 */
package com.garneren.lib.userbase.base.data.user;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The signed-in user, stored in the `User` table (UserTableAdapter) keyed on mobileNo.
 * certificationType (not stored) lists the certification types done, comma-separated.
 */
public class User extends BaseModel {
    public String userId;
    public String userName;
    public String sex;
    public String mobileNo;
    public String idCard;
    public String address;
    public String headImg;
    public String idPassed;
    public String email;
    public String marry;
    public String volk;
    public String birthday;
    public String birthPlace;
    public String degree;
    public String census;
    /**
     * The token decides sign-in: UserManager.isLogin is true only when it is non-empty.
     */
    public String token;
    public String hasOpenface;
    public int collectionNum;
    public int businessNum;
    public String mid;
    public String yqbToken;
    public String sign;
    public long logintime;
    public int faceComparasionLoginCount;
    public String hasPassword;
    public String thirdUser;
    public String nickName;
    public String isBindThird;
    public String wxName;
    public String qqName;
    public String alipayName;
    public String bindThirdsSave;
    public String certIdListSave;
    public String nickNameStatus;
    public String payAccountId;

    public String certificationType;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getToken() {
        return token;
    }

    /**
     * Adds certType to the comma list once. Both sides are wrapped in commas so a type isn't found
     * inside a longer one: with "1,2", adding "2" leaves the list as it is and adding "12" gives
     * "1,2,12". An empty or null list becomes just certType.
     */
    public void addCertType(String certType) {
        if (TextUtils.isEmpty(certificationType)) {
            certificationType = certType;
        } else if (!("," + certificationType + ",").contains("," + certType + ",")) {
            certificationType = certificationType + "," + certType;
        }
    }
}
