/*
 * Groups the four filter option lists under content. Every element has the same shape, a name and
 * a checked flag, because each list uses LastTimeBean or one of its empty subclasses.
 */
package com.melbeno.app.moudle.bean.virtualbean.screen;

import java.util.List;

/**
 * The own-pool filter's fixed options, parsed from VirtualScreenData.bean(). Each option is a name
 * the server does not send a checked mark for: checked is set here when the user picks it.
 */
public class VirtualScreen {

    /**
     * No setters exist for code, msg or content, so these three are filled only by parsing.
     */
    private int code;
    private Object msg;
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<LastTimeBean> lastTime;
        /**
         * Typed as LastTimeBean, so a doctor option is known by its name alone, with no id.
         */
        private List<LastTimeBean> doctor;
        private List<AgeBean> age;
        private List<StatusBean> status;

        public List<LastTimeBean> getLastTime() {
            return lastTime;
        }

        public List<LastTimeBean> getDoctor() {
            return doctor;
        }

        public List<AgeBean> getAge() {
            return age;
        }

        public List<StatusBean> getStatus() {
            return status;
        }

        public static class LastTimeBean {

            private String name;
            private boolean checked;

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }

        /**
         * Empty subclass: it only gives its list its own element type. Gson still fills the
         * inherited name and checked fields.
         */
        public static class AgeBean extends LastTimeBean {
        }

        public static class StatusBean extends LastTimeBean {
        }

        public static class YetCureBean extends LastTimeBean {
        }
    }
}
