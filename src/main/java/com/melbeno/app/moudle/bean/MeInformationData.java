/*
 * Holds a status code, a String message and a ContentBean of profile fields, and flattens them
 * into an Android Parcel and back. writeToParcel writes code, then the content through
 * writeParcelable, then msg, and the protected Parcel constructor reads them in that same order;
 * CREATOR calls that constructor when a Parcel is unpacked. ContentBean repeats the pattern for
 * sixteen of its fields, while its twelve Object-typed fields are never written, so a copy rebuilt
 * from a Parcel has them null. The only constructors take a Parcel, so there is no no-argument
 * constructor.
 */
package com.melbeno.app.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的信息
 */
public class MeInformationData implements Parcelable {

    private int code;
    private ContentBean content;
    private String msg;

    /**
     * Reads must mirror writeToParcel exactly, since a Parcel carries no field names: swapping two
     * reads would hand one field's bytes to another and shift every later value. readParcelable
     * uses ContentBean's class loader to find the class named in the stream, and returns null when
     * writeParcelable was given a null content.
     */
    protected MeInformationData(Parcel in) {
        code = in.readInt();
        content = in.readParcelable(ContentBean.class.getClassLoader());
        msg = in.readString();
    }


    /**
     * Android looks up this public static field named CREATOR by reflection when unpacking;
     * renaming it or making it non-static makes unpacking fail with BadParcelableException.
     */
    public static final Creator<MeInformationData> CREATOR = new Creator<MeInformationData>() {
        @Override
        public MeInformationData createFromParcel(Parcel in) {
            return new MeInformationData(in);
        }

        @Override
        public MeInformationData[] newArray(int size) {
            // Returns an array of the given length filled with nulls, for when a Parcel reads a
            // typed array of these objects.
            return new MeInformationData[size];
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
        // No file descriptors are written, so no CONTENTS_FILE_DESCRIPTOR bit is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract the Parcel constructor reads against; a new field must go at
        // the same position in both. flags is passed on so ContentBean is written with the same
        // options.
        dest.writeInt(code);
        dest.writeParcelable(content, flags);
        dest.writeString(msg);
    }

    /**
     * Only the Parcel constructor is declared, so Java adds no default constructor for this class
     * either.
     */
    public static class ContentBean implements Parcelable {

        private String accountNumber;
        /**
         * This and the other Object fields hold a value of any type; they appear in neither
         * writeToParcel nor the Parcel constructor.
         */
        private Object adeptSubjects;
        private String age;
        private Object appointPersonList;
        private Object assignerList;
        private String belongOrganization;
        private String cardNo;
        private Object chargeLevelName;
        private String education;
        private String email;
        private Object graded;
        private String graduatedFrom;
        private String headUrlView;
        private int id;
        private String intro;
        private int isResource;
        private Object noLeaders;
        private Object otherOrganizations;
        private Object outCallTimes;
        private String phone;
        private String photoUrl;
        private Object roles;
        private Object section;
        private String sex;
        private Object superLeaderList;
        private Object title;
        private String unionId;
        private String userName;

        /**
         * Sixteen reads matching the sixteen writes in writeToParcel one for one: id first,
         * isResource as the only other int at position fourteen, then headUrlView and unionId. A
         * change in type or order on one side only would read string data as ints or shift every
         * later field.
         */
        protected ContentBean(Parcel in) {
            id = in.readInt();
            accountNumber = in.readString();
            photoUrl = in.readString();
            userName = in.readString();
            cardNo = in.readString();
            sex = in.readString();
            age = in.readString();
            phone = in.readString();
            email = in.readString();
            graduatedFrom = in.readString();
            education = in.readString();
            belongOrganization = in.readString();
            intro = in.readString();
            isResource = in.readInt();
            headUrlView = in.readString();
            unionId = in.readString();
        }


        public String getAccountNumber() {
            return accountNumber;
        }

        public Object getAdeptSubjects() {
            return adeptSubjects;
        }

        public String getAge() {
            return age;
        }

        public Object getAppointPersonList() {
            return appointPersonList;
        }

        public Object getAssignerList() {
            return assignerList;
        }

        public String getBelongOrganization() {
            return belongOrganization;
        }

        public String getCardNo() {
            return cardNo;
        }

        public Object getChargeLevelName() {
            return chargeLevelName;
        }

        public String getEducation() {
            return education;
        }

        public String getEmail() {
            return email;
        }

        public Object getGraded() {
            return graded;
        }

        public String getGraduatedFrom() {
            return graduatedFrom;
        }

        public String getHeadUrlView() {
            return headUrlView;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public int getIsResource() {
            return isResource;
        }

        public Object getNoLeaders() {
            return noLeaders;
        }

        public Object getOtherOrganizations() {
            return otherOrganizations;
        }

        public Object getOutCallTimes() {
            return outCallTimes;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public Object getRoles() {
            return roles;
        }

        public Object getSection() {
            return section;
        }

        public String getSex() {
            return sex;
        }

        public Object getSuperLeaderList() {
            return superLeaderList;
        }

        public Object getTitle() {
            return title;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setAdeptSubjects(Object adeptSubjects) {
            this.adeptSubjects = adeptSubjects;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAppointPersonList(Object appointPersonList) {
            this.appointPersonList = appointPersonList;
        }

        public void setAssignerList(Object assignerList) {
            this.assignerList = assignerList;
        }

        public void setBelongOrganization(String belongOrganization) {
            this.belongOrganization = belongOrganization;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setChargeLevelName(Object chargeLevelName) {
            this.chargeLevelName = chargeLevelName;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGraded(Object graded) {
            this.graded = graded;
        }

        public void setGraduatedFrom(String graduatedFrom) {
            this.graduatedFrom = graduatedFrom;
        }

        public void setHeadUrlView(String headUrlView) {
            this.headUrlView = headUrlView;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIsResource(int isResource) {
            this.isResource = isResource;
        }

        public void setNoLeaders(Object noLeaders) {
            this.noLeaders = noLeaders;
        }

        public void setOtherOrganizations(Object otherOrganizations) {
            this.otherOrganizations = otherOrganizations;
        }

        public void setOutCallTimes(Object outCallTimes) {
            this.outCallTimes = outCallTimes;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setRoles(Object roles) {
            this.roles = roles;
        }

        public void setSection(Object section) {
            this.section = section;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSuperLeaderList(Object superLeaderList) {
            this.superLeaderList = superLeaderList;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The same sixteen fields in the same order as the Parcel constructor; a null String
            // is written as a null marker and read back as null, while the two ints always carry a
            // number.
            dest.writeInt(id);
            dest.writeString(accountNumber);
            dest.writeString(photoUrl);
            dest.writeString(userName);
            dest.writeString(cardNo);
            dest.writeString(sex);
            dest.writeString(age);
            dest.writeString(phone);
            dest.writeString(email);
            dest.writeString(graduatedFrom);
            dest.writeString(education);
            dest.writeString(belongOrganization);
            dest.writeString(intro);
            dest.writeInt(isResource);
            dest.writeString(headUrlView);
            dest.writeString(unionId);
        }

        /**
         * Found through ContentBean's class loader when the outer class calls readParcelable, and
         * used to rebuild the content from the stream.
         */
        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                // As in the outer class, a null-filled array of the requested size.
                return new ContentBean[size];
            }
        };

    }
}
