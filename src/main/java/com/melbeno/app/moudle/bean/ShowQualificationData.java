/*
 * Holds one person's qualification record (identity fields, certificate data and two URLs) inside
 * a code/content/message wrapper, and makes both levels Parcelable so the record can pass between
 * Android components. The outer writeToParcel writes code, then the nested ContentBean through
 * writeParcelable, then msg, and the Parcel constructor reads them back in that order. ContentBean
 * writes its twelve fields in its own fixed order, which differs from their declaration order.
 * Both classes declare only a protected constructor that takes a Parcel.
 */
package com.melbeno.app.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowQualificationData implements Parcelable {

    private int code;
    private ContentBean content;
    private String msg;

    /**
     * Read order must match writeToParcel: int code, then the parcelable content, then msg.
     */
    protected ShowQualificationData(Parcel in) {
        code = in.readInt();
        // Passing ContentBean's class loader lets readParcelable resolve the class name that
        // writeParcelable stored; a content written as null comes back as null.
        content = in.readParcelable(ContentBean.class.getClassLoader());
        msg = in.readString();
    }

    public static final Creator<ShowQualificationData> CREATOR = new Creator<ShowQualificationData>() {
        @Override
        public ShowQualificationData createFromParcel(Parcel in) {
            return new ShowQualificationData(in);
        }

        @Override
        public ShowQualificationData[] newArray(int size) {
            return new ShowQualificationData[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        // writeParcelable stores the class name before the fields and a null marker when content
        // is null, so the reader can restore either case.
        dest.writeParcelable(content, flags);
        dest.writeString(msg);
    }

    public static class ContentBean implements Parcelable {

        private String birthday;
        private String cardNo;
        private String certificateCode;
        /**
         * birthday and failureTime are raw Strings with no date parsing here.
         */
        private String failureTime;
        private String practisingPlace;
        private String practisingRange;
        private String practisingType;
        private String qualificationUrl;
        private String qualificationUrlView;
        private String sex;
        private int userId;
        private String userName;

        /**
         * Parcel order is userId, userName, sex, cardNo, birthday, qualificationUrl, failureTime,
         * practisingType, practisingRange, certificateCode, practisingPlace, qualificationUrlView,
         * not the declaration order above, and writeToParcel must follow the same sequence.
         */
        protected ContentBean(Parcel in) {
            // Read with readInt because writeToParcel uses writeInt for it; reading it as a String
            // instead would misalign every later field.
            userId = in.readInt();
            userName = in.readString();
            sex = in.readString();
            cardNo = in.readString();
            birthday = in.readString();
            qualificationUrl = in.readString();
            failureTime = in.readString();
            practisingType = in.readString();
            practisingRange = in.readString();
            certificateCode = in.readString();
            practisingPlace = in.readString();
            qualificationUrlView = in.readString();
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };

        public String getBirthday() {
            return birthday;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCertificateCode() {
            return certificateCode;
        }

        public String getFailureTime() {
            return failureTime;
        }

        public String getPractisingPlace() {
            return practisingPlace;
        }

        public String getPractisingRange() {
            return practisingRange;
        }

        public String getPractisingType() {
            return practisingType;
        }

        public String getQualificationUrl() {
            return qualificationUrl;
        }

        public String getQualificationUrlView() {
            return qualificationUrlView;
        }

        public String getSex() {
            return sex;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCertificateCode(String certificateCode) {
            this.certificateCode = certificateCode;
        }

        public void setFailureTime(String failureTime) {
            this.failureTime = failureTime;
        }

        public void setPractisingPlace(String practisingPlace) {
            this.practisingPlace = practisingPlace;
        }

        public void setPractisingRange(String practisingRange) {
            this.practisingRange = practisingRange;
        }

        public void setPractisingType(String practisingType) {
            this.practisingType = practisingType;
        }

        public void setQualificationUrl(String qualificationUrl) {
            this.qualificationUrl = qualificationUrl;
        }

        public void setQualificationUrlView(String qualificationUrlView) {
            this.qualificationUrlView = qualificationUrlView;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because only an int and Strings are written, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write here pairs with the read at the same position in ContentBean(Parcel); a
            // new field must be added at the same point in both.
            dest.writeInt(userId);
            dest.writeString(userName);
            dest.writeString(sex);
            dest.writeString(cardNo);
            dest.writeString(birthday);
            dest.writeString(qualificationUrl);
            dest.writeString(failureTime);
            dest.writeString(practisingType);
            dest.writeString(practisingRange);
            dest.writeString(certificateCode);
            dest.writeString(practisingPlace);
            dest.writeString(qualificationUrlView);
        }
    }
}
