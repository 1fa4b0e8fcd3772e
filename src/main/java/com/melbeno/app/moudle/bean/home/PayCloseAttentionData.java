/*
 * Holds a reply listing appointment entries, each with a time string, doctor and patient names, an
 * integer level, an integer tomorrow flag and two string lists. Apart from one alias getter, only
 * plain accessors are present, and both classes are Serializable so a filled list can be passed on
 * whole.
 */
package com.melbeno.app.moudle.bean.home;

import java.io.Serializable;
import java.util.List;

public class PayCloseAttentionData implements Serializable {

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

        private String appointmentTime;
        private int customerLevel;
        private String doctorName;
        /**
         * An int rather than a boolean, so callers compare it against values; it reads 0 when
         * never set.
         */
        private int isTomorrow;
        private String patientName;
        /**
         * Also returned by getTagList, so two getters expose this one list.
         */
        private List<String> complaintList;
        private List<String> iconList;

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public int getCustomerLevel() {
            return customerLevel;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public int getIsTomorrow() {
            return isTomorrow;
        }

        public String getPatientName() {
            return patientName;
        }

        public List<String> getComplaintList() {
            return complaintList;
        }

        public List<String> getIconList() {
            return iconList;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public void setCustomerLevel(int customerLevel) {
            this.customerLevel = customerLevel;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setIsTomorrow(int isTomorrow) {
            this.isTomorrow = isTomorrow;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setComplaintList(List<String> complaintList) {
            this.complaintList = complaintList;
        }

        public void setIconList(List<String> iconList) {
            this.iconList = iconList;
        }
      //标签
        public List<String> getTagList() {
            // Returns complaintList itself, not a separate list, so a change made through
            // getTagList or getComplaintList shows in both, and setComplaintList is the only way
            // to replace what this returns.
            return complaintList;
        }
    }
}
