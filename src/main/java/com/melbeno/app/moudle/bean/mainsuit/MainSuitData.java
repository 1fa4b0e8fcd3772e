/*
 * Holds a reply of categories, each with an id, a name, a checked flag and a list of
 * AppointmentVMListBean items describing complaints within it. The category and each item carry
 * their own checked flag, and nothing here links them, so they change independently. Several item
 * fields are typed Object, so they accept any value and callers must check the runtime type before
 * use.
 */
package com.melbeno.app.moudle.bean.mainsuit;

import java.io.Serializable;
import java.util.List;

/**
 * 主诉点和项目
 */
public class MainSuitData implements Serializable {

    private int code;
    private String msg;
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

    public static class ContentBean implements Serializable {

        private String categoryId;
        private String categoryName;
        /**
         * The field is named isChecked, but the accessors are isChecked and setChecked, so under
         * JavaBeans naming the property is called checked; code that maps by field name and code
         * that maps by accessor name see different names.
         */
        private boolean isChecked;
        private List<AppointmentVMListBean> appointmentVMList;

        /**
         * Returns the stored list itself, so edits through it change this category; null until
         * set.
         */
        public List<AppointmentVMListBean> getAppointmentVMList() {
            return appointmentVMList;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setAppointmentVMList(List<AppointmentVMListBean> appointmentVMList) {
            this.appointmentVMList = appointmentVMList;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Changing this does not touch the items' own flags; a caller that wants a category toggle
         * to cover its items must update each item.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public static class AppointmentVMListBean implements Serializable {

            /**
             * Typed Object, so any value or null fits; reading it as a number or a string needs an
             * instanceof check or a cast by the caller.
             */
            private Object appointmentId;
            /**
             * The category id is a String while the matching category name below is an Object, so
             * the two must be read differently.
             */
            private String complaintCategoryId;
            private Object complaintCategoryName;
            private String complaintId;
            private Object complaintMergeName;
            private String complaintName;
            /**
             * Same field and accessor naming as the category flag: through accessors the property
             * is called checked.
             */
            private boolean isChecked;
            private Object medicalDictionaryName;
            /**
             * An int, so an unset type reads as 0.
             */
            private int treatType;
            /**
             * Object-typed like the other loose fields, so nothing here fixes its shape; Java
             * serialization of the bean also needs whatever object is stored here to be
             * Serializable, or writing fails with NotSerializableException.
             */
            private Object visitTherapyDto;

            public Object getAppointmentId() {
                return appointmentId;
            }

            public String getComplaintCategoryId() {
                return complaintCategoryId;
            }

            public Object getComplaintCategoryName() {
                return complaintCategoryName;
            }

            public String getComplaintId() {
                return complaintId;
            }

            public Object getComplaintMergeName() {
                return complaintMergeName;
            }

            public String getComplaintName() {
                return complaintName;
            }

            public Object getMedicalDictionaryName() {
                return medicalDictionaryName;
            }

            public int getTreatType() {
                return treatType;
            }

            public Object getVisitTherapyDto() {
                return visitTherapyDto;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setAppointmentId(Object appointmentId) {
                this.appointmentId = appointmentId;
            }

            /**
             * Sets only this item's flag; the enclosing category's flag keeps its value.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setComplaintCategoryId(String complaintCategoryId) {
                this.complaintCategoryId = complaintCategoryId;
            }

            public void setComplaintCategoryName(Object complaintCategoryName) {
                this.complaintCategoryName = complaintCategoryName;
            }

            public void setComplaintId(String complaintId) {
                this.complaintId = complaintId;
            }

            public void setComplaintMergeName(Object complaintMergeName) {
                this.complaintMergeName = complaintMergeName;
            }

            public void setComplaintName(String complaintName) {
                this.complaintName = complaintName;
            }

            public void setMedicalDictionaryName(Object medicalDictionaryName) {
                this.medicalDictionaryName = medicalDictionaryName;
            }

            public void setTreatType(int treatType) {
                this.treatType = treatType;
            }

            public void setVisitTherapyDto(Object visitTherapyDto) {
                this.visitTherapyDto = visitTherapyDto;
            }
        }
    }
}
