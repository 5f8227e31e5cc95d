/*
 * Holds one entry for an AI service chat screen: an answer type code, a content type code, the
 * list of question beans to show, and the question being answered. All four fields are plain
 * get/set pairs with no validation, so any int is accepted for either code. The question starts as
 * an empty string, while the list stays null until setListBeen is called, so readers must handle a
 * null list.
 */
package com.solrino.ningxiangconnect.model;

import com.solrino.ningxiangconnect.bean.AIServiceBean;

import java.util.List;

public class AiServiceModel {
    //0:AI机器人回复，1：载入状态，2：无结果，3：有结果，4：联系人工服务
    private int answerType;
    // 0.清空聊天记录；1.常见问题和不满意问题数据；
    //2： 加载更多的无结果相关问题；3：搜索结果；4：关联问题；5：不满意问题列表；6：解答问题；9：发表意见和建议‘
    //11：提交问题时的无结果；
    private int type;
    // 显示的list： 问题列表；相关问题列表；不满意问题列表；
    private List<AIServiceBean.DataBean.ListBean> mListBeen;
    // 解答的问题是什么
    private String question = "";

    public AiServiceModel() {
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AIServiceBean.DataBean.ListBean> getListBeen() {
        return mListBeen;
    }

    public void setListBeen(List<AIServiceBean.DataBean.ListBean> listBeen) {
        mListBeen = listBeen;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
