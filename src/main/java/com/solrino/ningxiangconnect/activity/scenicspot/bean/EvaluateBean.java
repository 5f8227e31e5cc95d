/*
 * Holds a parsed evaluation response: ret and msg wrap a block with a list of labels and one page
 * of evaluations. Each evaluation has a reviewer name and picture URL, a float star score, text
 * and picture URLs, and page_count gives the number of pages. Labels are the only part that can
 * change after parsing, through setIsSelected.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

import java.util.List;

public class EvaluateBean {
    private int ret;
    private DataBeanX data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The X suffix only keeps this wrapper apart from the inner DataBean.
     */
    public static class DataBeanX {
        private List<LabelBean> label;
        private DataBean data;

        public List<LabelBean> getLabel() {
            return label;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<ListBean> list;
            private int page_count;

            public List<ListBean> getList() {
                return list;
            }

            public int getPage_count() {
                return page_count;
            }

            /**
             * Same five fields as EvaluationModel, so a row can be copied into one field by field.
             */
            public static class ListBean {
                private String customer_name;
                private String customer_pic_url;
                private float evaluation_star;
                private String evaluation_content;
                private List<String> pics;

                public String getCustomer_name() {
                    return customer_name;
                }

                public String getCustomer_pic_url() {
                    return customer_pic_url;
                }

                public float getEvaluation_star() {
                    return evaluation_star;
                }

                public String getEvaluation_content() {
                    return evaluation_content;
                }

                public List<String> getPics() {
                    return pics;
                }
            }
        }

        public static class LabelBean {
            private String name;
            /**
             * An int flag with a setter, so a screen can mark a label chosen on the parsed object
             * itself.
             */
            private int isSelected;

            public String getName() {
                return name;
            }

            public int getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }
        }
    }
}
