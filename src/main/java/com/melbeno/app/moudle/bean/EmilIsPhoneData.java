/*
 * Wraps a response whose ContentBean holds a boolean isEmail together with a phone string and an
 * email string. The outer class does not implement Serializable while ContentBean does, so only
 * the content object can go through Java serialization on its own.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class EmilIsPhoneData {

    private int code;
    private ContentBean content;
    private Object msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public static class ContentBean  implements Serializable{

        private boolean isEmail;
        private String phone;
        private String email;

        /**
         * Because the field is named isEmail, its accessors are isIsEmail and setIsEmail. Bean
         * introspection therefore sees a property named isEmail, distinct from the email property
         * that getEmail exposes.
         */
        public boolean isIsEmail() {
            return isEmail;
        }

        public void setIsEmail(boolean isEmail) {
            this.isEmail = isEmail;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
