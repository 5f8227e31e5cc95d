/*
 * Holds the parsed detail response for one scenic spot: ret and msg wrap a block with the spot
 * itself, a preview of its evaluations, and its goods grouped by type. The spot part pairs a
 * Serializable record with picture and label lists, and each goods group holds its items, its type
 * entries and a type name. The Serializable classes can travel in Intent or Bundle extras; after
 * parsing, only the record's id and icon URL and a type entry's isSelected can be changed.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.bean;

import java.io.Serializable;
import java.util.List;

public class ScenicDetailBean {
    private int ret;
    private DataBeanXXXX data;
    private String msg;

    public int getRet() {
        return ret;
    }

    public DataBeanXXXX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The X suffixes only keep the many nested DataBean names apart; DataBeanXXXX is the top data
     * block.
     */
    public static class DataBeanXXXX {
        /**
         * ScenicBean here means the nested class below, which shadows the top-level ScenicBean in
         * this package; use the full name to reach the other one.
         */
        private ScenicBean scenic;
        private EvaluationBean evaluation;
        private List<GoodBean> good;

        public ScenicBean getScenic() {
            return scenic;
        }

        public EvaluationBean getEvaluation() {
            return evaluation;
        }

        public List<GoodBean> getGood() {
            return good;
        }

        /**
         * Not Serializable itself, unlike its DataBeanXX record, so pass the record rather than
         * this wrapper between screens.
         */
        public static class ScenicBean {
            private DataBeanXX data;
            private List<String> pic;
            private List<String> label;

            public DataBeanXX getData() {
                return data;
            }

            public List<String> getPic() {
                return pic;
            }

            public List<String> getLabel() {
                return label;
            }

            /**
             * Declares no serialVersionUID, so Java computes one from the class shape; adding or
             * removing fields makes copies serialized earlier unreadable.
             */
            public static class DataBeanXX implements Serializable {
                private int id;
                private String contact;
                private String address;
                private String introduction;
                private float star;
                private String videoUrl;
                /**
                 * A double, so format it for display: 30.0 would otherwise print with its trailing
                 * zero.
                 */
                private double minConsumption;
                private String introductionInfrastructure;
                private String name;
                private int consumptionNumber;
                private String icoUrl;

                public int getId() {
                    return id;
                }

                /**
                 * setId and setIcoUrl are the record's only setters, so these two values can be
                 * replaced after parsing while the rest stay as received.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public String getContact() {
                    return contact;
                }

                public String getAddress() {
                    return address;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public float getStar() {
                    return star;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public double getMinConsumption() {
                    return minConsumption;
                }

                public String getIntroductionInfrastructure() {
                    return introductionInfrastructure;
                }

                public String getName() {
                    return name;
                }

                public int getConsumptionNumber() {
                    return consumptionNumber;
                }

                public String getIcoUrl() {
                    return icoUrl;
                }

                public void setIcoUrl(String icoUrl) {
                    this.icoUrl = icoUrl;
                }
            }
        }

        /**
         * Serializable along with every class it holds, so a whole goods group can go into an
         * extra, provided its lists are Serializable implementations such as ArrayList.
         */
        public static class GoodBean implements Serializable {
            private List<DataBeanXXX> data;
            private List<Type_detailBean> type_detail;
            private String type_name;

            public List<DataBeanXXX> getData() {
                return data;
            }

            public List<Type_detailBean> getType_detail() {
                return type_detail;
            }

            public String getType_name() {
                return type_name;
            }

            /**
             * An item's type_detail_id has the same name and type as Type_detailBean's, and
             * refund_type is an int code kept as received.
             */
            public static class DataBeanXXX implements Serializable {
                private int id;
                private String name;
                private String attention;
                /**
                 * A double, so format it, for example to two decimals, before display.
                 */
                private double price;
                private String code;
                private int refund_type;
                private String introduction;
                private List<LabelBean> label;
                private int type_detail_id;
                private int month_sales;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getAttention() {
                    return attention;
                }

                public double getPrice() {
                    return price;
                }

                public String getCode() {
                    return code;
                }

                public int getRefund_type() {
                    return refund_type;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public List<LabelBean> getLabel() {
                    return label;
                }

                public int getType_detail_id() {
                    return type_detail_id;
                }

                public int getMonth_sales() {
                    return month_sales;
                }

                public static class LabelBean implements Serializable {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }

            public static class Type_detailBean implements Serializable {
                /**
                 * An int flag with a setter, so a screen can mark type entries chosen on the
                 * parsed objects themselves.
                 */
                private int isSelected;
                private int type_detail_id;
                private String type_detail_name;

                public int getIsSelected() {
                    return isSelected;
                }

                public void setIsSelected(int isSelected) {
                    this.isSelected = isSelected;
                }

                public int getType_detail_id() {
                    return type_detail_id;
                }

                public String getType_detail_name() {
                    return type_detail_name;
                }
            }
        }

        /**
         * Not Serializable; evaluationCount is a value of its own, apart from the size of the data
         * list.
         */
        public static class EvaluationBean {
            private List<DataBean> data;
            private int evaluationCount;

            public List<DataBean> getData() {
                return data;
            }

            public int getEvaluationCount() {
                return evaluationCount;
            }

            /**
             * Same five fields as EvaluationModel, so a row can be copied into one field by field
             * and passed to a detail screen.
             */
            public static class DataBean {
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
    }
}
