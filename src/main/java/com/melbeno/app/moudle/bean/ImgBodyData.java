package com.melbeno.app.moudle.bean;

import java.io.Serializable;

/**
 * Response of a file upload: content holds the stored path (fileUrl, the value submitted
 * afterwards) and the address to show it (fileUrlView).
 */
public class ImgBodyData implements Serializable {

    /**
     * Absent content in the reply leaves this null.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Serializable like the outer class; otherwise serializing an ImgBodyData that holds a content
     * would throw NotSerializableException.
     */
    public static class ContentBean implements Serializable {

        private String fileUrl;
        private String fileUrlView;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileUrlView() {
            return fileUrlView;
        }

        public void setFileUrlView(String fileUrlView) {
            this.fileUrlView = fileUrlView;
        }
    }
}
