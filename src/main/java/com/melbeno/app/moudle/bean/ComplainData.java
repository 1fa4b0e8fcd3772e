/*
 * Holds a response envelope with a code, a message, a raw data string and a list of complaint
 * records. Each ContentBean stores several int codes alongside matching String fields
 * (complainType with complainTypeStr, complainChannel with complainChannelStr, and so on) and
 * carries a list of ComplainFollowRecordsDtoBean entries. All three classes are Serializable value
 * holders whose accessors only read or replace fields. No link is kept between an int code and its
 * String partner: each is set and read on its own.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a member changes the derived
 * one, and older serialized instances no longer deserialize.
 */
public class ComplainData implements Serializable {

    /**
     * Primitive, so it defaults to 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Kept as an unparsed String, separate from the structured content list.
     */
    private String data;
    /**
     * Null until set, which is different from an empty list. For Java serialization to succeed,
     * the List implementation and each element must be Serializable.
     */
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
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

    public void setData(String data) {
        this.data = data;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested, so an entry holds no reference to the envelope and can be serialized or
     * passed around alone.
     */
    public static class ContentBean implements Serializable {

        /**
         * The id here is a String, while ComplainFollowRecordsDtoBean.complainId is an int, so
         * matching a follow record to its complaint needs a conversion. For example, id "42" has
         * to be parsed before it can be compared with complainId 42.
         */
        private String id;
        /**
         * Each int code in this class has a String partner with the same name plus Str. Setting
         * one never updates the other, so code that changes complainTreatment must also set
         * complainTreatmentStr if both are read later.
         */
        private int complainTreatment;
        private String complainTreatmentStr;
        private int complainTargetObject;
        private String complainTargetObjectStr;
        private String complainDate;
        private String complainDoctorName;
        private String complainContent;
        /**
         * An unset int reads 0, while an unset Str partner reads null, so the two fields of a pair
         * can disagree on whether a value exists.
         */
        private int complainType;
        private String complainTypeStr;
        private int complainChannel;
        private String complainChannelStr;
        private int complainClassification;
        private String complainClassificationStr;
        private int complainConcerned;
        private String complainConcernedStr;
        private String organizationId;
        private String organizationName;
        /**
         * Nested list of follow records for this complaint. It may be null when none were set.
         */
        private List<ComplainFollowRecordsDtoBean> complainFollowRecordsDto;

        public String getId() {
            return id;
        }

        public int getComplainTreatment() {
            return complainTreatment;
        }

        public String getComplainTreatmentStr() {
            return complainTreatmentStr;
        }

        public int getComplainTargetObject() {
            return complainTargetObject;
        }

        public String getComplainTargetObjectStr() {
            return complainTargetObjectStr;
        }

        public String getComplainDate() {
            return complainDate;
        }

        public String getComplainDoctorName() {
            return complainDoctorName;
        }

        public String getComplainContent() {
            return complainContent;
        }

        public int getComplainType() {
            return complainType;
        }

        public String getComplainTypeStr() {
            return complainTypeStr;
        }

        public int getComplainChannel() {
            return complainChannel;
        }

        public String getComplainChannelStr() {
            return complainChannelStr;
        }

        public int getComplainClassification() {
            return complainClassification;
        }

        public String getComplainClassificationStr() {
            return complainClassificationStr;
        }

        public int getComplainConcerned() {
            return complainConcerned;
        }

        public String getComplainConcernedStr() {
            return complainConcernedStr;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        /**
         * Returns the stored list itself, which may be null; callers iterating it should check for
         * null first.
         */
        public List<ComplainFollowRecordsDtoBean> getComplainFollowRecordsDto() {
            return complainFollowRecordsDto;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setComplainTreatment(int complainTreatment) {
            this.complainTreatment = complainTreatment;
        }

        public void setComplainTreatmentStr(String complainTreatmentStr) {
            this.complainTreatmentStr = complainTreatmentStr;
        }

        public void setComplainTargetObject(int complainTargetObject) {
            this.complainTargetObject = complainTargetObject;
        }

        public void setComplainTargetObjectStr(String complainTargetObjectStr) {
            this.complainTargetObjectStr = complainTargetObjectStr;
        }

        public void setComplainDate(String complainDate) {
            this.complainDate = complainDate;
        }

        public void setComplainDoctorName(String complainDoctorName) {
            this.complainDoctorName = complainDoctorName;
        }

        public void setComplainContent(String complainContent) {
            this.complainContent = complainContent;
        }

        public void setComplainType(int complainType) {
            this.complainType = complainType;
        }

        public void setComplainTypeStr(String complainTypeStr) {
            this.complainTypeStr = complainTypeStr;
        }

        public void setComplainChannel(int complainChannel) {
            this.complainChannel = complainChannel;
        }

        public void setComplainChannelStr(String complainChannelStr) {
            this.complainChannelStr = complainChannelStr;
        }

        public void setComplainClassification(int complainClassification) {
            this.complainClassification = complainClassification;
        }

        public void setComplainClassificationStr(String complainClassificationStr) {
            this.complainClassificationStr = complainClassificationStr;
        }

        public void setComplainConcerned(int complainConcerned) {
            this.complainConcerned = complainConcerned;
        }

        public void setComplainConcernedStr(String complainConcernedStr) {
            this.complainConcernedStr = complainConcernedStr;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        /**
         * Keeps the caller's list object, so later changes to that list show through the getter.
         */
        public void setComplainFollowRecordsDto(List<ComplainFollowRecordsDtoBean> complainFollowRecordsDto) {
            this.complainFollowRecordsDto = complainFollowRecordsDto;
        }

        /**
         * Static nested and Serializable. Every field is a primitive int or a String, so
         * serializing it needs nothing beyond the default mechanism.
         */
        public static class ComplainFollowRecordsDtoBean implements Serializable {

            /**
             * A primitive int that defaults to 0 when unset, so 0 cannot be told apart from a
             * missing value.
             */
            private int complainId;
            private int followUserId;
            private String followUserName;
            /**
             * Unlike the codes in ContentBean, this int has no String partner.
             */
            private int followType;
            private String followContent;
            private String followDate;

            public int getComplainId() {
                return complainId;
            }

            public int getFollowUserId() {
                return followUserId;
            }

            public String getFollowUserName() {
                return followUserName;
            }

            public int getFollowType() {
                return followType;
            }

            public String getFollowContent() {
                return followContent;
            }

            public String getFollowDate() {
                return followDate;
            }

            public void setComplainId(int complainId) {
                this.complainId = complainId;
            }

            public void setFollowUserId(int followUserId) {
                this.followUserId = followUserId;
            }

            public void setFollowUserName(String followUserName) {
                this.followUserName = followUserName;
            }

            public void setFollowType(int followType) {
                this.followType = followType;
            }

            public void setFollowContent(String followContent) {
                this.followContent = followContent;
            }

            public void setFollowDate(String followDate) {
                this.followDate = followDate;
            }
        }
    }
}
