package com.evnedor.android.library.model.models;

/**
 * 积分事件：用户完成一项可得积分的操作（code为操作编号），宿主应用收到后记分
 */
public class ScoreModel {

    private final String code;

    public ScoreModel(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
