/*
 * Carries one evaluation as read/write properties and is Serializable, so it can be put into an
 * Intent or Bundle extra and rebuilt on the next screen.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一条评价的详情，传给评价详情页面
 */
public class EvaluationModel implements Serializable {
    private String customer_name;//评价人
    private String customer_pic_url;//评价人头像
    private float evaluation_star;//评价星级
    private String evaluation_content;//评价内容
    /**
     * Serializing only succeeds if the list set here is itself Serializable, as ArrayList is; a
     * list that is not makes writing the model throw.
     */
    private List<String> pics;//评价图片

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_pic_url() {
        return customer_pic_url;
    }

    public void setCustomer_pic_url(String customer_pic_url) {
        this.customer_pic_url = customer_pic_url;
    }

    public float getEvaluation_star() {
        return evaluation_star;
    }

    public void setEvaluation_star(float evaluation_star) {
        this.evaluation_star = evaluation_star;
    }

    public String getEvaluation_content() {
        return evaluation_content;
    }

    public void setEvaluation_content(String evaluation_content) {
        this.evaluation_content = evaluation_content;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
