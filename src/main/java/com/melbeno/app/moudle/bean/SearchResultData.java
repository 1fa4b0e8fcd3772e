/*
 * Holds a paged search response (an int code, a message string and a ContentBean whose list has
 * one ResultListBean per record) and lets the whole tree pass through an Android Parcel. Each
 * class writes its fields in writeToParcel and reads them back, in the same order, in its
 * protected Parcel constructor. Each class also exposes a static CREATOR that Parcel uses to
 * rebuild it. Nested beans go through writeParcelable or writeTypedList, so unparceling the outer
 * object rebuilds ContentBean, each ResultListBean and its TelBean and PresentIllnessBean children
 * in turn. Fields typed Object or List<?> never enter the parcel and come back null.
 */
package com.melbeno.app.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level wrapper. Its only declared constructor takes a Parcel, so the Java default no-arg
 * constructor does not exist, and shown code creates instances only through CREATOR.
 */
public class SearchResultData  implements Parcelable {

    /**
     * These three fields are parceled in the order code, content, msg. Reordering any of them
     * means changing the constructor and writeToParcel together.
     */
    private int code;
    private ContentBean content;
    private String msg;

    /**
     * Reads values in exactly the order writeToParcel wrote them. A Parcel holds bare values with
     * no field tags, so a read out of order takes every later value from the wrong position.
     */
    protected SearchResultData(Parcel in) {
        code = in.readInt();
        // Passing ContentBean's class loader lets Parcel resolve the class name that
        // writeParcelable stored ahead of the data. If null was written, this returns null and
        // content stays null.
        content = in.readParcelable(ContentBean.class.getClassLoader());
        msg = in.readString();
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns null when content was null at write time or was never set.
     */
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
     * Android finds this through the public static field named CREATOR, so the name and modifiers
     * must stay as they are.
     */
    public static final Creator<SearchResultData> CREATOR = new Creator<SearchResultData>() {
        @Override
        public SearchResultData createFromParcel(Parcel in) {
            return new SearchResultData(in);
        }

        @Override
        public SearchResultData[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill when it reads
            // arrays of this type.
            return new SearchResultData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are carried in the parcel.
        return 0;
    }

    /**
     * The flag i is passed down to the nested ContentBean so that it writes under the same
     * parcelable-write flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(code);
        // writeParcelable stores the concrete class name before the bean's own fields, which is
        // why the constructor reads with readParcelable and a class loader. A null content is
        // written as a null marker.
        parcel.writeParcelable(content, i);
        parcel.writeString(msg);
    }


    /**
     * One page of results: position, page size, total count and the records themselves. Its parcel
     * order is total, current, pageSize, which differs from the declaration order below.
     */
    public static class ContentBean  implements Parcelable {

        /**
         * Plain ints that default to 0 when never set. Nothing in this class checks them against
         * each other or against the list size.
         */
        private int current;
        private int pageSize;
        private int total;
        private List<ResultListBean> resultList;

        /**
         * Reads total first, then current, then pageSize, matching writeToParcel rather than the
         * field declarations. For example, with total 45, current 2 and pageSize 20 written in
         * that order, reading current first would set current to 45.
         */
        protected ContentBean(Parcel in) {
            total = in.readInt();
            current = in.readInt();
            pageSize = in.readInt();
            // The typed list holds no class names, so ResultListBean.CREATOR must be given here to
            // build each element. A list written as null comes back as null, not as an empty list.
            resultList = in.createTypedArrayList(ResultListBean.CREATOR);
        }

        public int getCurrent() {
            return current;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes elements changes this
         * bean.
         */
        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Stores the given reference without copying it. Later changes to the caller's list show
         * through getResultList.
         */
        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Used by SearchResultData's constructor through readParcelable, which finds it by
         * reflection on the class name written into the parcel.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor's order: total, current, pageSize, then the list. A new field
         * needs its write and its read added at the same relative position.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(total);
            parcel.writeInt(current);
            parcel.writeInt(pageSize);
            // writeTypedList writes the element count followed by each element's own writeToParcel
            // output, or -1 for a null list. For two records this is the count 2 followed by two
            // blocks of 39 values each.
            parcel.writeTypedList(resultList);
        }

        /**
         * One search record. Of its 59 fields, the 39 typed String, int, boolean, List<String>,
         * List<TelBean> or PresentIllnessBean are parceled. Every field typed Object or List<?> is
         * skipped, so those 20 read as null on any instance rebuilt from a Parcel.
         */
        public static class ResultListBean  implements Parcelable {

            /**
             * Fields typed List<?> or Object, such as this one, hold only what the setters put
             * there. No constructor assigns them.
             */
            private List<?> allergyList;
            private String appointmentDate;
            private List<?> appointmentDateList;
            private Object appointmentRemarks;
            private int appointmentType;
            private Object arrears;
            private String exclusiveCrmName;
            private String firstVisitTime;
            private int patientId;
            private int sex;
            private String sexDescribe;
            private String name;
            private Object userId;
            private String fileNumber;
            private String birthday;
            private String oftenTel;
            private String age;
            private String oftenTelRelation;
            /**
             * Parceled as a typed list through TelBean.CREATOR, so each phone entry keeps only the
             * four fields that TelBean parcels.
             */
            private List<TelBean> tel;
            private String visitSource;
            private String refereeRelationship;
            private int customerLevel;
            private String createdGmtAt;
            private int firstDoctor;
            /**
             * Travels through the parcel as a single byte. Its accessors are isChecked and
             * setChecked rather than names built from the full field name.
             */
            private boolean isChecked;
            private String patientRecommendName;
            private String birthdayTips;
            private String lastService;
            private Object visitListDto;
            private String doctorName;
            private int doctor;
            private String email;
            private String lastProject;
            private String vipGrade;
            private String lastVisitTime;
            private int isFirstVisit;
            private Object currentCure;
            private Object oralPhase;
            private Object potentialCure;
            private Object patientHead;
            private String firstDoctorName;
            private Object isSameDayAppointment;
            private String patientDesc;
            private String getCustomerWay;
            private Object isSettlement;
            /**
             * This field and lastUseInsurance are parceled as string lists. A null list
             * round-trips as null.
             */
            private List<String> lastUseWelfare;
            private List<String> lastUseInsurance;
            private Object healthPlanDto;
            private Object executeDoctorName;
            /**
             * Parceled through writeParcelable with its class name, so it can be null and is
             * restored as null.
             */
            private PresentIllnessBean presentIllness;
            private List<?> patientContact;
            private String stepDescribe;
            private Object patientWelfare;
            private Object exclusiveCrm;
            private String otherTel;
            private Object firmAddress;
            private String complaintNum;
            private Object recommendId;
            private List<?> labelList;

            /**
             * The 39 reads here must stay in step, one for one, with the 39 writes in
             * writeToParcel. Each int, string, byte, list or nested bean is read back with the
             * call that matches how it was written.
             */
            protected ResultListBean(Parcel in) {
                patientId = in.readInt();
                name = in.readString();
                sex = in.readInt();
                sexDescribe = in.readString();
                birthday = in.readString();
                birthdayTips = in.readString();
                oftenTel = in.readString();
                oftenTelRelation = in.readString();
                fileNumber = in.readString();
                firstVisitTime = in.readString();
                firstDoctor = in.readInt();
                firstDoctorName = in.readString();
                exclusiveCrmName = in.readString();
                age = in.readString();
                lastVisitTime = in.readString();
                lastService = in.readString();
                createdGmtAt = in.readString();
                lastProject = in.readString();
                doctor = in.readInt();
                doctorName = in.readString();
                appointmentType = in.readInt();
                vipGrade = in.readString();
                stepDescribe = in.readString();
                appointmentDate = in.readString();
                isFirstVisit = in.readInt();
                patientRecommendName = in.readString();
                refereeRelationship = in.readString();
                // Uses PresentIllnessBean's class loader to resolve the class name written before
                // the nested data. The result is null if null was written.
                presentIllness = in.readParcelable(PresentIllnessBean.class.getClassLoader());
                visitSource = in.readString();
                email = in.readString();
                patientDesc = in.readString();
                // Builds each phone entry through TelBean.CREATOR. The count written ahead of the
                // elements sets how many are read.
                tel = in.createTypedArrayList(TelBean.CREATOR);
                // Restores the string lists in the same order, welfare then insurance, that
                // writeToParcel used.
                lastUseWelfare = in.createStringArrayList();
                lastUseInsurance = in.createStringArrayList();
                otherTel = in.readString();
                getCustomerWay = in.readString();
                complaintNum = in.readString();
                // Any non-zero byte becomes true. writeToParcel only ever writes 1 or 0, so true
                // goes out as 1 and comes back as true.
                isChecked = in.readByte() != 0;
                customerLevel = in.readInt();
            }

            /**
             * Used by ContentBean through createTypedArrayList, which calls createFromParcel once
             * per written element.
             */
            public static final Creator<ResultListBean> CREATOR = new Creator<ResultListBean>() {
                @Override
                public ResultListBean createFromParcel(Parcel in) {
                    return new ResultListBean(in);
                }

                @Override
                public ResultListBean[] newArray(int size) {
                    return new ResultListBean[size];
                }
            };

            public String getAge() {
                return age;
            }

            /**
             * Always null on an instance rebuilt from a Parcel, since the constructor never
             * assigns it. A non-null value appears only after setAllergyList.
             */
            public List<?> getAllergyList() {
                return allergyList;
            }

            public String getAppointmentDate() {
                return appointmentDate;
            }

            public List<?> getAppointmentDateList() {
                return appointmentDateList;
            }

            /**
             * Like the other Object-typed getters here, this returns whatever
             * setAppointmentRemarks stored, and null after a parcel round trip.
             */
            public Object getAppointmentRemarks() {
                return appointmentRemarks;
            }

            public int getAppointmentType() {
                return appointmentType;
            }

            public Object getArrears() {
                return arrears;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getBirthdayTips() {
                return birthdayTips;
            }

            public String getComplaintNum() {
                return complaintNum;
            }

            public String getCreatedGmtAt() {
                return createdGmtAt;
            }

            public Object getCurrentCure() {
                return currentCure;
            }

            public int getCustomerLevel() {
                return customerLevel;
            }

            public int getDoctor() {
                return doctor;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getEmail() {
                return email;
            }

            public Object getExclusiveCrm() {
                return exclusiveCrm;
            }

            public String getExclusiveCrmName() {
                return exclusiveCrmName;
            }

            public Object getExecuteDoctorName() {
                return executeDoctorName;
            }

            public String getFileNumber() {
                return fileNumber;
            }

            public Object getFirmAddress() {
                return firmAddress;
            }

            public int getFirstDoctor() {
                return firstDoctor;
            }

            public String getFirstDoctorName() {
                return firstDoctorName;
            }

            public String getFirstVisitTime() {
                return firstVisitTime;
            }

            /**
             * The getter name repeats "get" because the field itself is named getCustomerWay. The
             * value is parceled as a string.
             */
            public String getGetCustomerWay() {
                return getCustomerWay;
            }

            public Object getHealthPlanDto() {
                return healthPlanDto;
            }

            /**
             * An int, not a boolean. The value is parceled unchanged, so nothing here limits it to
             * 0 or 1.
             */
            public int getIsFirstVisit() {
                return isFirstVisit;
            }

            public Object getIsSameDayAppointment() {
                return isSameDayAppointment;
            }

            public Object getIsSettlement() {
                return isSettlement;
            }

            public List<?> getLabelList() {
                return labelList;
            }

            public String getLastProject() {
                return lastProject;
            }

            public String getLastService() {
                return lastService;
            }

            public List<String> getLastUseInsurance() {
                return lastUseInsurance;
            }

            public List<String> getLastUseWelfare() {
                return lastUseWelfare;
            }

            public String getLastVisitTime() {
                return lastVisitTime;
            }

            public String getName() {
                return name;
            }

            public String getOftenTel() {
                return oftenTel;
            }

            public String getOftenTelRelation() {
                return oftenTelRelation;
            }

            public Object getOralPhase() {
                return oralPhase;
            }

            public String getOtherTel() {
                return otherTel;
            }

            public List<?> getPatientContact() {
                return patientContact;
            }

            public String getPatientDesc() {
                return patientDesc;
            }

            public Object getPatientHead() {
                return patientHead;
            }

            public int getPatientId() {
                return patientId;
            }

            public String getPatientRecommendName() {
                return patientRecommendName;
            }

            public Object getPatientWelfare() {
                return patientWelfare;
            }

            public Object getPotentialCure() {
                return potentialCure;
            }

            /**
             * May be null when no nested bean was set or when null was parceled. Callers reading
             * its fields need to check first.
             */
            public PresentIllnessBean getPresentIllness() {
                return presentIllness;
            }

            public Object getRecommendId() {
                return recommendId;
            }

            public String getRefereeRelationship() {
                return refereeRelationship;
            }

            public int getSex() {
                return sex;
            }

            public String getSexDescribe() {
                return sexDescribe;
            }

            public String getStepDescribe() {
                return stepDescribe;
            }

            /**
             * Returns the stored list reference. It is null when the parcel carried a null list.
             */
            public List<TelBean> getTel() {
                return tel;
            }

            public Object getUserId() {
                return userId;
            }

            public String getVipGrade() {
                return vipGrade;
            }

            public Object getVisitListDto() {
                return visitListDto;
            }

            public String getVisitSource() {
                return visitSource;
            }

            /**
             * Reads the field that writeToParcel turns into a 1 or 0 byte.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setAllergyList(List<?> allergyList) {
                this.allergyList = allergyList;
            }

            public void setAppointmentDate(String appointmentDate) {
                this.appointmentDate = appointmentDate;
            }

            public void setAppointmentDateList(List<?> appointmentDateList) {
                this.appointmentDateList = appointmentDateList;
            }

            public void setAppointmentRemarks(Object appointmentRemarks) {
                this.appointmentRemarks = appointmentRemarks;
            }

            public void setAppointmentType(int appointmentType) {
                this.appointmentType = appointmentType;
            }

            public void setArrears(Object arrears) {
                this.arrears = arrears;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setBirthdayTips(String birthdayTips) {
                this.birthdayTips = birthdayTips;
            }

            /**
             * The parameter is named checked, so the bare assignment reaches the field without
             * needing this.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setComplaintNum(String complaintNum) {
                this.complaintNum = complaintNum;
            }

            public void setCreatedGmtAt(String createdGmtAt) {
                this.createdGmtAt = createdGmtAt;
            }

            public void setCurrentCure(Object currentCure) {
                this.currentCure = currentCure;
            }

            public void setCustomerLevel(int customerLevel) {
                this.customerLevel = customerLevel;
            }

            public void setDoctor(int doctor) {
                this.doctor = doctor;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setExclusiveCrm(Object exclusiveCrm) {
                this.exclusiveCrm = exclusiveCrm;
            }

            public void setExclusiveCrmName(String exclusiveCrmName) {
                this.exclusiveCrmName = exclusiveCrmName;
            }

            public void setExecuteDoctorName(Object executeDoctorName) {
                this.executeDoctorName = executeDoctorName;
            }

            public void setFileNumber(String fileNumber) {
                this.fileNumber = fileNumber;
            }

            public void setFirmAddress(Object firmAddress) {
                this.firmAddress = firmAddress;
            }

            public void setFirstDoctor(int firstDoctor) {
                this.firstDoctor = firstDoctor;
            }

            public void setFirstDoctorName(String firstDoctorName) {
                this.firstDoctorName = firstDoctorName;
            }

            public void setFirstVisitTime(String firstVisitTime) {
                this.firstVisitTime = firstVisitTime;
            }

            /**
             * The setter name also repeats "Get", following the field name getCustomerWay.
             */
            public void setGetCustomerWay(String getCustomerWay) {
                this.getCustomerWay = getCustomerWay;
            }

            public void setHealthPlanDto(Object healthPlanDto) {
                this.healthPlanDto = healthPlanDto;
            }

            public void setIsFirstVisit(int isFirstVisit) {
                this.isFirstVisit = isFirstVisit;
            }

            public void setIsSameDayAppointment(Object isSameDayAppointment) {
                this.isSameDayAppointment = isSameDayAppointment;
            }

            public void setIsSettlement(Object isSettlement) {
                this.isSettlement = isSettlement;
            }

            public void setLabelList(List<?> labelList) {
                this.labelList = labelList;
            }

            public void setLastProject(String lastProject) {
                this.lastProject = lastProject;
            }

            public void setLastService(String lastService) {
                this.lastService = lastService;
            }

            /**
             * Stores the reference as given. The list is written with writeStringList, so only its
             * string contents survive parceling.
             */
            public void setLastUseInsurance(List<String> lastUseInsurance) {
                this.lastUseInsurance = lastUseInsurance;
            }

            public void setLastUseWelfare(List<String> lastUseWelfare) {
                this.lastUseWelfare = lastUseWelfare;
            }

            public void setLastVisitTime(String lastVisitTime) {
                this.lastVisitTime = lastVisitTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOftenTel(String oftenTel) {
                this.oftenTel = oftenTel;
            }

            public void setOftenTelRelation(String oftenTelRelation) {
                this.oftenTelRelation = oftenTelRelation;
            }

            public void setOralPhase(Object oralPhase) {
                this.oralPhase = oralPhase;
            }

            public void setOtherTel(String otherTel) {
                this.otherTel = otherTel;
            }

            public void setPatientContact(List<?> patientContact) {
                this.patientContact = patientContact;
            }

            public void setPatientDesc(String patientDesc) {
                this.patientDesc = patientDesc;
            }

            public void setPatientHead(Object patientHead) {
                this.patientHead = patientHead;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public void setPatientRecommendName(String patientRecommendName) {
                this.patientRecommendName = patientRecommendName;
            }

            public void setPatientWelfare(Object patientWelfare) {
                this.patientWelfare = patientWelfare;
            }

            public void setPotentialCure(Object potentialCure) {
                this.potentialCure = potentialCure;
            }

            /**
             * Stores the nested bean by reference. Changes made through it later also show in this
             * record.
             */
            public void setPresentIllness(PresentIllnessBean presentIllness) {
                this.presentIllness = presentIllness;
            }

            public void setRecommendId(Object recommendId) {
                this.recommendId = recommendId;
            }

            public void setRefereeRelationship(String refereeRelationship) {
                this.refereeRelationship = refereeRelationship;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setSexDescribe(String sexDescribe) {
                this.sexDescribe = sexDescribe;
            }

            public void setStepDescribe(String stepDescribe) {
                this.stepDescribe = stepDescribe;
            }

            /**
             * Stores the given list without copying. Its elements must be TelBean for
             * writeTypedList to write them.
             */
            public void setTel(List<TelBean> tel) {
                this.tel = tel;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public void setVipGrade(String vipGrade) {
                this.vipGrade = vipGrade;
            }

            public void setVisitListDto(Object visitListDto) {
                this.visitListDto = visitListDto;
            }

            public void setVisitSource(String visitSource) {
                this.visitSource = visitSource;
            }

            @Override
            public int describeContents() {
                // Zero because no field carries a file descriptor.
                return 0;
            }

            /**
             * The write order is the wire format read by the constructor. Inserting or moving a
             * line here without doing the same there shifts every later value.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(patientId);
                parcel.writeString(name);
                parcel.writeInt(sex);
                parcel.writeString(sexDescribe);
                parcel.writeString(birthday);
                parcel.writeString(birthdayTips);
                parcel.writeString(oftenTel);
                parcel.writeString(oftenTelRelation);
                parcel.writeString(fileNumber);
                parcel.writeString(firstVisitTime);
                parcel.writeInt(firstDoctor);
                parcel.writeString(firstDoctorName);
                parcel.writeString(exclusiveCrmName);
                parcel.writeString(age);
                parcel.writeString(lastVisitTime);
                parcel.writeString(lastService);
                parcel.writeString(createdGmtAt);
                parcel.writeString(lastProject);
                parcel.writeInt(doctor);
                parcel.writeString(doctorName);
                parcel.writeInt(appointmentType);
                parcel.writeString(vipGrade);
                parcel.writeString(stepDescribe);
                parcel.writeString(appointmentDate);
                parcel.writeInt(isFirstVisit);
                parcel.writeString(patientRecommendName);
                parcel.writeString(refereeRelationship);
                // Passes the caller's flags to the nested bean and writes its class name first, so
                // the constructor's readParcelable can locate PresentIllnessBean.
                parcel.writeParcelable(presentIllness, i);
                parcel.writeString(visitSource);
                parcel.writeString(email);
                parcel.writeString(patientDesc);
                // Writes the count followed by each TelBean's four values, with no class names,
                // which is why the reader must supply TelBean.CREATOR.
                parcel.writeTypedList(tel);
                parcel.writeStringList(lastUseWelfare);
                parcel.writeStringList(lastUseInsurance);
                parcel.writeString(otherTel);
                parcel.writeString(getCustomerWay);
                parcel.writeString(complaintNum);
                // Encodes the flag as 1 for true and 0 for false, matching the != 0 test in the
                // constructor.
                parcel.writeByte((byte) (isChecked() ? 1 : 0));
                parcel.writeInt(customerLevel);
            }

            /**
             * One phone entry of a record. Only patientId, patientTel, relationship and
             * contactRelationship go into the parcel. Its four Object fields read as null after a
             * round trip.
             */
            public static class TelBean  implements Parcelable{

                /**
                 * Object-typed fields with no parcel support. The setters are their only source.
                 */
                private Object recently;
                private int patientId;
                private String patientTel;
                private int relationship;
                private Object contactsName;
                private Object isAddWechat;
                private Object phoneId;
                private String contactRelationship;

                /**
                 * Reads int, string, int, string in the same order that writeToParcel writes them.
                 * This constructor runs once per element inside ResultListBean's typed-list read.
                 */
                protected TelBean(Parcel in) {
                    patientId = in.readInt();
                    patientTel = in.readString();
                    relationship = in.readInt();
                    contactRelationship = in.readString();
                }

                public String getContactRelationship() {
                    return contactRelationship;
                }

                public Object getContactsName() {
                    return contactsName;
                }

                public Object getIsAddWechat() {
                    return isAddWechat;
                }

                /**
                 * This value is kept independently of the enclosing record's patientId. Nothing in
                 * this file makes the two agree.
                 */
                public int getPatientId() {
                    return patientId;
                }

                public String getPatientTel() {
                    return patientTel;
                }

                public Object getPhoneId() {
                    return phoneId;
                }

                public Object getRecently() {
                    return recently;
                }

                public int getRelationship() {
                    return relationship;
                }

                public void setContactRelationship(String contactRelationship) {
                    this.contactRelationship = contactRelationship;
                }

                public void setContactsName(Object contactsName) {
                    this.contactsName = contactsName;
                }

                public void setIsAddWechat(Object isAddWechat) {
                    this.isAddWechat = isAddWechat;
                }

                public void setPatientId(int patientId) {
                    this.patientId = patientId;
                }

                public void setPatientTel(String patientTel) {
                    this.patientTel = patientTel;
                }

                public void setPhoneId(Object phoneId) {
                    this.phoneId = phoneId;
                }

                public void setRecently(Object recently) {
                    this.recently = recently;
                }

                public void setRelationship(int relationship) {
                    this.relationship = relationship;
                }

                /**
                 * Passed directly to createTypedArrayList and used through writeTypedList's
                 * counterpart. No reflection lookup by class name is involved for this type.
                 */
                public static final Creator<TelBean> CREATOR = new Creator<TelBean>() {
                    @Override
                    public TelBean createFromParcel(Parcel in) {
                        return new TelBean(in);
                    }

                    @Override
                    public TelBean[] newArray(int size) {
                        // Returns an array of nulls for Parcel to fill.
                        return new TelBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes exactly four values. A field added to the parcel needs a matching read
                 * inserted at the same point in the constructor.
                 */
                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeInt(patientId);
                    parcel.writeString(patientTel);
                    parcel.writeInt(relationship);
                    parcel.writeString(contactRelationship);
                }
            }

            /**
             * Health details nested inside a record. Only lastDate, patientId,
             * otherPreviousHistory and otherAllergy are parceled. Every Object-typed field is left
             * null on an instance rebuilt from a Parcel.
             */
            public static class PresentIllnessBean  implements Parcelable{

                /**
                 * Of these 25 fields, the three Strings and the single int are the only ones that
                 * survive parceling.
                 */
                private String lastDate;
                private Object lastDentistOrg;
                private Object lastDentistDate;
                private Object illness;
                private Object otherIllness;
                private Object previousHistory;
                private String otherPreviousHistory;
                private Object allergy;
                private String otherAllergy;
                private Object appetite;
                private Object otherAppetite;
                private Object missTeeth;
                private Object takeDrug;
                private Object otherTakeDrug;
                private Object smoke;
                private Object drink;
                private Object whetherForPregnant;
                private Object brushTeethBleed;
                private Object dentist;
                private int patientId;
                private Object visitId;
                private Object inspectionStatus;
                private Object returnVisitType;
                private Object inspectionBeforeId;
                private Object healthyAppetiteLabelDtos;

                /**
                 * Reads lastDate, patientId, otherPreviousHistory and otherAllergy, which is not
                 * the declaration order. The order must match writeToParcel, not the field list.
                 */
                protected PresentIllnessBean(Parcel in) {
                    lastDate = in.readString();
                    patientId = in.readInt();
                    otherPreviousHistory = in.readString();
                    otherAllergy = in.readString();
                }

                /**
                 * Found by reflection when ResultListBean's constructor calls readParcelable with
                 * this class's loader.
                 */
                public static final Creator<PresentIllnessBean> CREATOR = new Creator<PresentIllnessBean>() {
                    @Override
                    public PresentIllnessBean createFromParcel(Parcel in) {
                        return new PresentIllnessBean(in);
                    }

                    @Override
                    public PresentIllnessBean[] newArray(int size) {
                        return new PresentIllnessBean[size];
                    }
                };

                /**
                 * Like every Object-typed getter in this class, this returns null after
                 * unparceling unless a setter has run since.
                 */
                public Object getAllergy() {
                    return allergy;
                }

                public Object getAppetite() {
                    return appetite;
                }

                public Object getBrushTeethBleed() {
                    return brushTeethBleed;
                }

                public Object getDentist() {
                    return dentist;
                }

                public Object getDrink() {
                    return drink;
                }

                public Object getHealthyAppetiteLabelDtos() {
                    return healthyAppetiteLabelDtos;
                }

                public Object getIllness() {
                    return illness;
                }

                public Object getInspectionBeforeId() {
                    return inspectionBeforeId;
                }

                public Object getInspectionStatus() {
                    return inspectionStatus;
                }

                public String getLastDate() {
                    return lastDate;
                }

                public Object getLastDentistDate() {
                    return lastDentistDate;
                }

                public Object getLastDentistOrg() {
                    return lastDentistOrg;
                }

                public Object getMissTeeth() {
                    return missTeeth;
                }

                public String getOtherAllergy() {
                    return otherAllergy;
                }

                public Object getOtherAppetite() {
                    return otherAppetite;
                }

                public Object getOtherIllness() {
                    return otherIllness;
                }

                public String getOtherPreviousHistory() {
                    return otherPreviousHistory;
                }

                public Object getOtherTakeDrug() {
                    return otherTakeDrug;
                }

                /**
                 * Parceled as an int and kept apart from the enclosing record's patientId. Nothing
                 * here links the two values.
                 */
                public int getPatientId() {
                    return patientId;
                }

                public Object getPreviousHistory() {
                    return previousHistory;
                }

                public Object getReturnVisitType() {
                    return returnVisitType;
                }

                public Object getSmoke() {
                    return smoke;
                }

                public Object getTakeDrug() {
                    return takeDrug;
                }

                public Object getVisitId() {
                    return visitId;
                }

                public Object getWhetherForPregnant() {
                    return whetherForPregnant;
                }

                public void setAllergy(Object allergy) {
                    this.allergy = allergy;
                }

                public void setAppetite(Object appetite) {
                    this.appetite = appetite;
                }

                public void setBrushTeethBleed(Object brushTeethBleed) {
                    this.brushTeethBleed = brushTeethBleed;
                }

                public void setDentist(Object dentist) {
                    this.dentist = dentist;
                }

                public void setDrink(Object drink) {
                    this.drink = drink;
                }

                public void setHealthyAppetiteLabelDtos(Object healthyAppetiteLabelDtos) {
                    this.healthyAppetiteLabelDtos = healthyAppetiteLabelDtos;
                }

                public void setIllness(Object illness) {
                    this.illness = illness;
                }

                public void setInspectionBeforeId(Object inspectionBeforeId) {
                    this.inspectionBeforeId = inspectionBeforeId;
                }

                public void setInspectionStatus(Object inspectionStatus) {
                    this.inspectionStatus = inspectionStatus;
                }

                /**
                 * A String, parceled with writeString, so null round-trips as null.
                 */
                public void setLastDate(String lastDate) {
                    this.lastDate = lastDate;
                }

                public void setLastDentistDate(Object lastDentistDate) {
                    this.lastDentistDate = lastDentistDate;
                }

                public void setLastDentistOrg(Object lastDentistOrg) {
                    this.lastDentistOrg = lastDentistOrg;
                }

                public void setMissTeeth(Object missTeeth) {
                    this.missTeeth = missTeeth;
                }

                public void setOtherAllergy(String otherAllergy) {
                    this.otherAllergy = otherAllergy;
                }

                public void setOtherAppetite(Object otherAppetite) {
                    this.otherAppetite = otherAppetite;
                }

                public void setOtherIllness(Object otherIllness) {
                    this.otherIllness = otherIllness;
                }

                public void setOtherPreviousHistory(String otherPreviousHistory) {
                    this.otherPreviousHistory = otherPreviousHistory;
                }

                public void setOtherTakeDrug(Object otherTakeDrug) {
                    this.otherTakeDrug = otherTakeDrug;
                }

                public void setPatientId(int patientId) {
                    this.patientId = patientId;
                }

                public void setPreviousHistory(Object previousHistory) {
                    this.previousHistory = previousHistory;
                }

                public void setReturnVisitType(Object returnVisitType) {
                    this.returnVisitType = returnVisitType;
                }

                public void setSmoke(Object smoke) {
                    this.smoke = smoke;
                }

                public void setTakeDrug(Object takeDrug) {
                    this.takeDrug = takeDrug;
                }

                public void setVisitId(Object visitId) {
                    this.visitId = visitId;
                }

                public void setWhetherForPregnant(Object whetherForPregnant) {
                    this.whetherForPregnant = whetherForPregnant;
                }

                @Override
                public int describeContents() {
                    // Zero because no file descriptors are written.
                    return 0;
                }

                /**
                 * Writes the same four values in the same order that the constructor reads them.
                 * Only these four are restored after a round trip.
                 */
                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(lastDate);
                    parcel.writeInt(patientId);
                    parcel.writeString(otherPreviousHistory);
                    parcel.writeString(otherAllergy);
                }
            }
        }
    }
}
