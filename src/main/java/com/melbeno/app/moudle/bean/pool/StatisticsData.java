/*
 * Holds a statistics result as plain mutable data: an int code, a message, an untyped data object
 * and a ContentBean. ContentBean groups two lists of proportion rows, an average integrity string
 * and a follow-up count. Each row type has level, num, state, accuracy and integrity fields. The
 * two row types differ in their field types and in which getter substitutes a default, so code
 * that reads both must handle them separately.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：数据概况返回
 */
public class StatisticsData implements Serializable {

    private int code;
    private String msg;
    private ContentBean content;

    /**
     * data is typed Object, so whatever is stored comes back uncast, and callers must check its
     * runtime type before casting.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public static class ContentBean implements Serializable{

        /**
         * Both lists are stored and returned by reference and default to null rather than empty,
         * so iterating them needs a null check.
         */
        private List<LevelProportionBean> levelProportion;
        private List<StateProportionBean> stateProportion;
        private String avgIntegrity;
        /**
         * followUpNum is a boxed Integer and stays null when unset, and avgIntegrity is text, so
         * the average keeps whatever format was set.
         */
        private Integer followUpNum;

        public List<LevelProportionBean> getLevelProportion() {
            return levelProportion;
        }

        public List<StateProportionBean> getStateProportion() {
            return stateProportion;
        }

        public String getAvgIntegrity() {
            return avgIntegrity;
        }

        public Integer getFollowUpNum() {
            return followUpNum;
        }

        public void setLevelProportion(List<LevelProportionBean> levelProportion) {
            this.levelProportion = levelProportion;
        }

        public void setStateProportion(List<StateProportionBean> stateProportion) {
            this.stateProportion = stateProportion;
        }

        public void setAvgIntegrity(String avgIntegrity) {
            this.avgIntegrity = avgIntegrity;
        }

        public void setFollowUpNum(Integer followUpNum) {
            this.followUpNum = followUpNum;
        }

        /**
         * Level row where num is a primitive int defaulting to 0 and state is a String.
         */
        public static class LevelProportionBean {

            private String level;
            private int num;
            private String state;
            private String accuracy;

            private String integrity;

            /**
             * Substitutes "0" for a null accuracy, so this getter never returns null, while
             * getIntegrity in the same class still can.
             */
            public String getAccuracy() {
                if (accuracy == null){
                    return "0";
                }
                return accuracy;
            }

            public String getIntegrity() {
                return integrity;
            }

            public String getLevel() {
                return level;
            }

            public int getNum() {
                return num;
            }

            public String getState() {
                return state;
            }

            public void setAccuracy(String accuracy) {
                this.accuracy = accuracy;
            }

            public void setIntegrity(String integrity) {
                this.integrity = integrity;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * State row that, unlike the level row, keeps num as a String and state as a nullable
         * Integer, so the two row types cannot share one reading routine unchanged.
         */
        public static class StateProportionBean {

            private String level;
            private String num;
            private Integer state;
            private String accuracy;

            private String integrity;

            /**
             * Returns accuracy unchanged, null included, which differs from the level row's
             * getAccuracy.
             */
            public String getAccuracy() {
                return accuracy;
            }

            public String getIntegrity() {
                // Substitutes "0" when integrity is null, so callers can display or parse it
                // without a null check, though here accuracy gets no such default.
                if (integrity == null){
                    return "0";
                }
                return integrity;
            }

            public String getLevel() {
                return level;
            }

            public String getNum() {
                return num;
            }

            public Integer getState() {
                return state;
            }

            public void setAccuracy(String accuracy) {
                this.accuracy = accuracy;
            }

            public void setIntegrity(String integrity) {
                this.integrity = integrity;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setState(Integer state) {
                this.state = state;
            }
        }
    }
}
