/*
 * Models a server reply that carries a numeric code, a message and a content object, with the
 * content split into an Android entry and an iOS entry. Every class in the tree implements
 * Serializable, since Java serialization needs that of each object reached from the root, so the
 * whole reply can be passed or stored as one value. The classes hold data only, through plain
 * getters and setters. No field is checked or defaulted beyond Java defaults, so callers must
 * handle a null content or a null platform entry themselves.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class UpdataAppData implements Serializable {

    private int code;
    private ContentBean content;
    private String msg;

    public int getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds the two platform entries. Either one may be null, and nothing here falls back from one
     * platform to the other.
     */
    public static class ContentBean implements Serializable {

        private AndroidBean android;
        private IosBean ios;


        public AndroidBean getAndroid() {
            return android;
        }
        public IosBean getIos() {
            return ios;
        }

        public void setAndroid(AndroidBean android) {
            this.android = android;
        }

        public void setIos(IosBean ios) {
            this.ios = ios;
        }

        /**
         * iOS entry. It has no forceUpdate field, so code shared by both platforms can rely only
         * on isMust, updateDetail, url and version.
         */
        public static class IosBean implements Serializable {

            /**
             * Primitive int, so a value that is never set reads as 0 rather than null.
             */
            private int isMust;
            private String updateDetail;
            private String url;
            private String version;

            public int getIsMust() {
                return isMust;
            }

            public String getUpdateDetail() {
                return updateDetail;
            }

            public String getUrl() {
                return url;
            }

            public String getVersion() {
                return version;
            }

            public void setIsMust(int isMust) {
                this.isMust = isMust;
            }

            public void setUpdateDetail(String updateDetail) {
                this.updateDetail = updateDetail;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }

        /**
         * Android entry, with the same fields as the iOS entry plus forceUpdate.
         */
        public static class AndroidBean implements Serializable {

            /**
             * Kept as a String while isMust is an int, so the two values cannot be compared
             * directly and each needs its own check.
             */
            private String forceUpdate;
            private int isMust;
            private String updateDetail;
            private String url;
            private String version;

            public String getForceUpdate() {
                return forceUpdate;
            }

            public int getIsMust() {
                return isMust;
            }

            public String getUpdateDetail() {
                return updateDetail;
            }

            public String getUrl() {
                return url;
            }

            public String getVersion() {
                return version;
            }

            public void setForceUpdate(String forceUpdate) {
                this.forceUpdate = forceUpdate;
            }

            public void setIsMust(int isMust) {
                this.isMust = isMust;
            }

            public void setUpdateDetail(String updateDetail) {
                this.updateDetail = updateDetail;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
