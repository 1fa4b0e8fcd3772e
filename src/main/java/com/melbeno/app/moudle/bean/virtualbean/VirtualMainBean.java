/*
 * Describes a two-level selectable tree. The top level carries code and msg with a list of groups.
 * Each group has a name, an int typeId, a checked flag and a list of ContentDataBeanBean options,
 * and each option has its own names, typeIds and checked flag. The nested classes are static and
 * Serializable so the whole tree can be serialized from the top. The checked flags on group and
 * option are separate fields, and nothing here keeps them in sync.
 */
package com.melbeno.app.moudle.bean.virtualbean;

import java.io.Serializable;
import java.util.List;

public class VirtualMainBean implements Serializable {

    /**
     * code : 200
     * msg :
     */

    private int code;
    private String msg;
    /**
     * Inside this class the simple name ContentBean means the nested class below, which shadows
     * virtualbean.ContentBean from the same package, so the two are not interchangeable.
     */
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean  implements Serializable {
        /**
         * ContentDataBean : []
         * name : 随访时间
         * names :
         * typeId : 1
         * isChecked : false
         */

        private String name;
        private String names;
        private int typeId;
        private boolean isChecked;
        /**
         * The field name starts with a capital to match the ContentDataBean key in the sample
         * above. It is null until set, even though the sample shows an empty array.
         */
        private List<ContentDataBeanBean> ContentDataBean;

        public String getName() {
            return name;
        }

        public String getNames() {
            return names;
        }

        public int getTypeId() {
            return typeId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public List<ContentDataBeanBean> getContentDataBean() {
            return ContentDataBean;
        }

        public void setContentDataBean(List<ContentDataBeanBean> ContentDataBean) {
            this.ContentDataBean = ContentDataBean;
        }
        public void setName(String name) {
            this.name = name;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
        public static class ContentDataBeanBean implements Serializable {
            /**
             * names : 待随访
             * isChecked : false
             */

            private String names;
            /**
             * Not in the sample above, so it reads 0 unless setTypeIds is called.
             */
            private int typeIds;
            private boolean isChecked;

            public String getNames() {
                return names;
            }

            public int getTypeIds() {
                return typeIds;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setNames(String names) {
                this.names = names;
            }

            public void setTypeIds(int typeIds) {
                this.typeIds = typeIds;
            }
        }
    }
}
