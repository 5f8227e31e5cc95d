/*
 * Typed result whose payload carries task detail strings plus two lists, one of material entries
 * and one of FAQ entries, each entry wrapping an info bean. The result and every nested bean
 * implement Serializable. A whole UserAreaBean can therefore be written with Java serialization as
 * long as the List objects it holds are serializable themselves.
 */
package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

import java.io.Serializable;
import java.util.List;

public class TaskDetailResult extends CommonServicesResult<TaskDetailResult.UserAreaBean> implements Serializable {

    public static class UserAreaBean implements Serializable {

        public String Item_ID;
        public String LINK_TEL;
        public String TaskName;
        public String SUPERVISE_TEL;
        public String OUName;
        public String WindowName;
        public String WEBAPPLYTYPE;
        public String CONDITION;
        public String PROMISE_DAY;
        public String APPLYERTYPE;
        public String CHARGE_FLAG;
        public String TaskOutImgAttachGuid;
        /**
         * Declared as List, so serialization works only if the concrete list is Serializable: an
         * ArrayList is, but a view returned by subList is not.
         */
        public List<MatericalListBean> MatericalList;
        public List<TaskFAQListBean> TaskFAQList;

        public static class MatericalListBean implements Serializable{

            public MatericalInfoBean MatericalInfo;
            /**
             * Implements Serializable as well; a single non-serializable nested bean would make
             * writing the whole UserAreaBean throw NotSerializableException.
             */
            public static class MatericalInfoBean implements Serializable{

                public String MaterialGuid;
                public String EXAMPLEATTACHGUID;
                public String MatericalName;
                public String Template_ASInfoGroupGuid;
                public String NECESSITY;
            }
        }

        /**
         * It implements Serializable, so a UserAreaBean with a non-empty TaskFAQList can be
         * serialized.
         */
        public static class TaskFAQListBean implements Serializable {

            public TaskFAQInfoBean TaskFAQInfo;

            public static class TaskFAQInfoBean implements Serializable {
                public String Answer;
                public String Question;
            }
        }
    }
}
