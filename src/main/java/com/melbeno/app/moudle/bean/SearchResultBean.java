/*
 * Holds a search response as a tree of plain data holders: a result code, a message and a list of
 * entries, each entry nesting patient details, a health plan, present-illness label lists, phone
 * numbers and a block of integer markers. Every level implements Parcelable, so the whole tree can
 * be flattened into an Android Parcel and rebuilt through each class's CREATOR. Each writeToParcel
 * and the matching Parcel constructor must handle the same fields in the same order and with the
 * same types. Only part of the fields cross a parcel: fields typed Object or List<?>, and msg, are
 * never written, so a copy rebuilt from a parcel holds null for them. Getters and setters hand the
 * stored references straight through, so lists and nested objects are shared between the holder
 * and its callers.
 */
package com.melbeno.app.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Root of the tree. The public no-argument constructor and the setters fill it field by field, and
 * the protected Parcel constructor rebuilds it from flattened data; nothing else sets its fields.
 */
public class SearchResultBean implements Parcelable {

    /**
     * Plain int that defaults to 0 until set. It is the first value in the parcel layout, ahead of
     * the content list.
     */
    private int code;
    /**
     * Typed as Object, so any value can be stored here. Neither writeToParcel nor the Parcel
     * constructor touches it, so an instance rebuilt through CREATOR always has msg null, whatever
     * the source held.
     */
    private Object msg;
    /**
     * May be null or empty, and a parcel keeps the two apart: writeTypedList records -1 for a null
     * list and 0 for an empty one, and createTypedArrayList gives back null or an empty ArrayList
     * to match.
     */
    private List<ContentBean> content;

    /**
     * Leaves code at 0 and msg and content at null. Nothing is validated, so callers that read
     * content must allow for null.
     */
    public SearchResultBean() {}

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns whatever was last set, or null on any instance that came out of a parcel, because
     * msg is not part of the parcel layout.
     */
    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy. Changes the caller makes to it show through this
     * object and end up in any later writeToParcel.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Stores the reference as given, null included; no copy is made and the elements are not
     * checked.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a parcel. Both methods only delegate, so the real parcel format lives in writeToParcel and
     * the protected constructor.
     */
    public static final Creator<SearchResultBean> CREATOR = new Creator<SearchResultBean>() {
        @Override
        public SearchResultBean createFromParcel(Parcel in) {
            // Expects the parcel to be positioned at the first value written by writeToParcel; the
            // constructor then reads forward from there.
            return new SearchResultBean(in);
        }

        @Override
        public SearchResultBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for Parcel code
            // that reads arrays of this type.
            return new SearchResultBean[size];
        }
    };

    /**
     * Returns 0 because no field in this tree holds a file descriptor, so the flattened data needs
     * no special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly two values, the int code and then the content list. The Parcel constructor
     * reads them back in the same order, and each entry in the list adds its own nested layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        // writeTypedList writes the element count and then, for each element, a presence marker
        // followed by ContentBean.writeToParcel, so a null element comes back as null rather than
        // as an empty entry.
        dest.writeTypedList(this.content);
    }

    /**
     * Mirror of writeToParcel: the reads must follow the writes one for one. If a value were added
     * to the write side after code but not read here, the list count would be taken from the bytes
     * of that new value and every later read would shift.
     */
    protected SearchResultBean(Parcel in) {
        this.code = in.readInt();
        // Uses ContentBean.CREATOR directly for each element, so no class name is stored per
        // entry. A count of -1 gives back null, and a count of 0 gives back an empty list.
        this.content = in.createTypedArrayList(ContentBean.CREATOR);
    }

    /**
     * One entry of the result list. It mixes ints and strings with two nested Parcelable objects.
     * Its only constructor is the protected Parcel constructor, so plain Java code outside this
     * package and its subclasses gets instances only through CREATOR.
     */
    public static class ContentBean implements Parcelable {

        /**
         * Nested object written with writeParcelable, so it may be null and still survive a parcel
         * round trip as null.
         */
        private PatientInfoDtoBean patientInfoDto;
        /**
         * Held separately from AppointmentIconDtoBean.appointmentId; nothing in this code keeps
         * the two ids equal.
         */
        private int appointmentId;
        private int resourceId;
        private String resourceName;
        /**
         * The date and the two times are kept as raw strings; no parsing, format check or ordering
         * between startTime and endTime happens here.
         */
        private String appointmentDate;
        private String startTime;
        private String endTime;
        /**
         * Stored as given; nothing here derives it from startTime and endTime or checks it against
         * them.
         */
        private int timeLength;
        private int chairNum;
        /**
         * These flags are ints, not booleans, so any int value set here is kept and parcelled
         * unchanged.
         */
        private int isFirstVisit;
        private int isOrganizationAppoint;
        private int isResourceAlter;
        /**
         * Unlike the int flags around it, this is a String, so it is parcelled with writeString
         * and can be null.
         */
        private String isInsurance;
        private int isConsultation;
        private String remark;
        /**
         * Second nested object, written last in the parcel layout; it may be null.
         */
        private AppointmentIconDtoBean appointmentIconDto;

        /**
         * Returns the nested object itself, so edits made through it change this entry.
         */
        public PatientInfoDtoBean getPatientInfoDto() {
            return patientInfoDto;
        }

        public void setPatientInfoDto(PatientInfoDtoBean patientInfoDto) {
            this.patientInfoDto = patientInfoDto;
        }

        public int getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public int getChairNum() {
            return chairNum;
        }

        public void setChairNum(int chairNum) {
            this.chairNum = chairNum;
        }

        public int getIsFirstVisit() {
            return isFirstVisit;
        }

        public void setIsFirstVisit(int isFirstVisit) {
            this.isFirstVisit = isFirstVisit;
        }

        public int getIsOrganizationAppoint() {
            return isOrganizationAppoint;
        }

        public void setIsOrganizationAppoint(int isOrganizationAppoint) {
            this.isOrganizationAppoint = isOrganizationAppoint;
        }

        public int getIsResourceAlter() {
            return isResourceAlter;
        }

        public void setIsResourceAlter(int isResourceAlter) {
            this.isResourceAlter = isResourceAlter;
        }

        public String getIsInsurance() {
            return isInsurance;
        }

        public void setIsInsurance(String isInsurance) {
            this.isInsurance = isInsurance;
        }

        public int getIsConsultation() {
            return isConsultation;
        }

        public void setIsConsultation(int isConsultation) {
            this.isConsultation = isConsultation;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public AppointmentIconDtoBean getAppointmentIconDto() {
            return appointmentIconDto;
        }

        public void setAppointmentIconDto(AppointmentIconDtoBean appointmentIconDto) {
            this.appointmentIconDto = appointmentIconDto;
        }

        /**
         * Delegates to the protected constructor. PatientInfoDtoBean and AppointmentIconDtoBean
         * are resolved there through their own CREATOR fields.
         */
        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                // Gives a null-filled array of the requested length.
                return new ContentBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because no field in this entry or in its nested objects holds a file descriptor.
            return 0;
        }

        /**
         * Writes 16 values: the patient object, then the ints and strings from appointmentId to
         * remark, then the icon object. The constructor at the end of this class reads them in
         * this exact order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the class name before the object's own data, which is why the
            // reading side passes a class loader. A null value is recorded as a null name and read
            // back as null.
            dest.writeParcelable(this.patientInfoDto, flags);
            dest.writeInt(this.appointmentId);
            dest.writeInt(this.resourceId);
            // Strings go in with writeString; a null string is recorded as such and comes back as
            // null, not as an empty string.
            dest.writeString(this.resourceName);
            dest.writeString(this.appointmentDate);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeInt(this.timeLength);
            dest.writeInt(this.chairNum);
            dest.writeInt(this.isFirstVisit);
            dest.writeInt(this.isOrganizationAppoint);
            dest.writeInt(this.isResourceAlter);
            // The one string among the flag block; it sits between isResourceAlter and
            // isConsultation, and the read side must keep it there.
            dest.writeString(this.isInsurance);
            dest.writeInt(this.isConsultation);
            dest.writeString(this.remark);
            // The flags given to this method are passed on to the nested object, as they are for
            // patientInfoDto.
            dest.writeParcelable(this.appointmentIconDto, flags);
        }

        /**
         * Reads the 16 values in the order writeToParcel wrote them. Because ints and strings
         * alternate, swapping two reads of different types would misread the stream from that
         * point onward.
         */
        protected ContentBean(Parcel in) {
            // The class loader of PatientInfoDtoBean is used to resolve the class name that
            // writeParcelable stored; a null marker yields a null field.
            this.patientInfoDto = in.readParcelable(PatientInfoDtoBean.class.getClassLoader());
            this.appointmentId = in.readInt();
            this.resourceId = in.readInt();
            this.resourceName = in.readString();
            this.appointmentDate = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            // timeLength, chairNum and the four flags that follow are read as six consecutive
            // ints, matching the writes from timeLength to isResourceAlter.
            this.timeLength = in.readInt();
            this.chairNum = in.readInt();
            this.isFirstVisit = in.readInt();
            this.isOrganizationAppoint = in.readInt();
            this.isResourceAlter = in.readInt();
            // Read as a string at the same position where writeToParcel wrote it.
            this.isInsurance = in.readString();
            this.isConsultation = in.readInt();
            this.remark = in.readString();
            // The last read; the icon object is rebuilt with its own class loader and CREATOR.
            this.appointmentIconDto = in.readParcelable(AppointmentIconDtoBean.class.getClassLoader());
        }

        /**
         * Patient details nested in each entry. Of its 52 fields, only the 25 declared from
         * patientId to customerLevel cross a parcel, in declaration order; the Object and List<?>
         * fields after them do not.
         */
        public static class PatientInfoDtoBean implements Parcelable {

            /**
             * An int id, default 0. PresentIllnessBean and TelBean carry their own patientId
             * fields, and nothing here keeps them equal.
             */
            private int patientId;
            private String name;
            /**
             * The int sex and the String sexDescribe are stored independently; nothing derives one
             * from the other.
             */
            private int sex;
            private String sexDescribe;
            private String birthday;
            /**
             * Kept as an int next to the String birthday; nothing here computes it from the date.
             */
            private int birthdayTips;
            private String visitSource;
            private String oftenTel;
            private String oftenTelRelation;
            private String fileNumber;
            private int firstDoctor;
            private String firstDoctorName;
            /**
             * Age is a String, not a number, so it is stored and parcelled exactly as given.
             */
            private String age;
            private String lastVisitTime;
            private String lastService;
            private String createdGmtAt;
            private String lastProject;
            private int doctor;
            private String doctorName;
            /**
             * Nested plan object written with writeParcelable; it may be null.
             */
            private HealthPlanDtoBean healthPlanDto;
            /**
             * Separate from ContentBean.isFirstVisit; each is parcelled on its own and nothing
             * keeps them in sync.
             */
            private int isFirstVisit;
            /**
             * Nested object that carries the three label lists; it may be null and is parcelled
             * with writeParcelable.
             */
            private PresentIllnessBean presentIllness;
            private int signRecordId;
            /**
             * List of phone entries, parcelled as a typed list; null and empty stay distinct after
             * a round trip.
             */
            private List<TelBean> tel;
            private int customerLevel;
            /**
             * The fields from here through visitListDto are typed Object or List<?> and are never
             * written to a parcel, so after a round trip they are all null whatever they held
             * before.
             */
            private Object appointmentDate;
            private Object appointmentDateList;
            private Object appointmentRemarks;
            private Object appointmentType;
            private Object arrears;
            private Object currentCure;
            private Object email;
            private Object exclusiveCrm;
            private Object exclusiveCrmName;
            private Object executeDoctorName;
            private Object isAlreadyDel;
            private Object isSameDayAppointment;
            private Object isSettlement;
            /**
             * These wildcard lists accept any element type and are only stored and returned; none
             * of them is parcelled.
             */
            private List<?> lastUseInsurance;
            private List<?> lastUseWelfare;
            private Object oralPhase;
            private List<?> patientContact;
            private Object patientDesc;
            private Object patientHead;
            private Object patientRecommendName;
            private Object patientWelfare;
            private Object potentialCure;
            private Object recommendId;
            private Object refereeRelationship;
            private Object stepDescribe;
            private Object vipGrade;
            private Object visitListDto;

            public int getPatientId() {
                return patientId;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getSexDescribe() {
                return sexDescribe;
            }

            public void setSexDescribe(String sexDescribe) {
                this.sexDescribe = sexDescribe;
            }

            public int getDoctor() {
                return doctor;
            }

            public void setDoctor(int doctor) {
                this.doctor = doctor;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            /**
             * Returns the nested plan object itself; changes made through it show in this patient
             * object.
             */
            public HealthPlanDtoBean getHealthPlanDto() {
                return healthPlanDto;
            }

            public void setHealthPlanDto(HealthPlanDtoBean healthPlanDto) {
                this.healthPlanDto = healthPlanDto;
            }

            public int getIsFirstVisit() {
                return isFirstVisit;
            }

            public void setIsFirstVisit(int isFirstVisit) {
                this.isFirstVisit = isFirstVisit;
            }

            public int getSignRecordId() {
                return signRecordId;
            }

            public void setSignRecordId(int signRecordId) {
                this.signRecordId = signRecordId;
            }

            public int getCustomerLevel() {
                return customerLevel;
            }

            public void setCustomerLevel(int customerLevel) {
                this.customerLevel = customerLevel;
            }

            public String getFileNumber() {
                return fileNumber;
            }

            public void setFileNumber(String fileNumber) {
                this.fileNumber = fileNumber;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getBirthdayTips() {
                return birthdayTips;
            }

            public void setBirthdayTips(int birthdayTips) {
                this.birthdayTips = birthdayTips;
            }

            public String getVisitSource() {
                return visitSource;
            }

            public void setVisitSource(String visitSource) {
                this.visitSource = visitSource;
            }

            public String getOftenTel() {
                return oftenTel;
            }

            public void setOftenTel(String oftenTel) {
                this.oftenTel = oftenTel;
            }

            public String getOftenTelRelation() {
                return oftenTelRelation;
            }

            public void setOftenTelRelation(String oftenTelRelation) {
                this.oftenTelRelation = oftenTelRelation;
            }

            public int getFirstDoctor() {
                return firstDoctor;
            }

            public void setFirstDoctor(int firstDoctor) {
                this.firstDoctor = firstDoctor;
            }

            public String getFirstDoctorName() {
                return firstDoctorName;
            }

            public void setFirstDoctorName(String firstDoctorName) {
                this.firstDoctorName = firstDoctorName;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getLastVisitTime() {
                return lastVisitTime;
            }

            public void setLastVisitTime(String lastVisitTime) {
                this.lastVisitTime = lastVisitTime;
            }

            public String getLastService() {
                return lastService;
            }

            public void setLastService(String lastService) {
                this.lastService = lastService;
            }

            public String getLastProject() {
                return lastProject;
            }

            public void setLastProject(String lastProject) {
                this.lastProject = lastProject;
            }

            public String getCreatedGmtAt() {
                return createdGmtAt;
            }

            public void setCreatedGmtAt(String createdGmtAt) {
                this.createdGmtAt = createdGmtAt;
            }

            /**
             * Returns the shared nested object; its lists are the ones parcelled after lastDate
             * and patientId.
             */
            public PresentIllnessBean getPresentIllness() {
                return presentIllness;
            }

            public void setPresentIllness(PresentIllnessBean presentIllness) {
                this.presentIllness = presentIllness;
            }

            /**
             * Returns the stored list itself; changes to it go into any later parcel write.
             */
            public List<TelBean> getTel() {
                return tel;
            }

            /**
             * Stores the reference as given. A null list is allowed and is written as a count of
             * -1.
             */
            public void setTel(List<TelBean> tel) {
                this.tel = tel;
            }

            /**
             * Getters and setters for the Object and List<?> fields only store and return
             * references; their values do not survive a parcel.
             */
            public List<?> getLastUseWelfare() {
                return lastUseWelfare;
            }

            public void setLastUseWelfare(List<?> lastUseWelfare) {
                this.lastUseWelfare = lastUseWelfare;
            }

            public List<?> getLastUseInsurance() {
                return lastUseInsurance;
            }

            public void setLastUseInsurance(List<?> lastUseInsurance) {
                this.lastUseInsurance = lastUseInsurance;
            }

            public Object getRecommendId() {
                return recommendId;
            }

            public void setRecommendId(Object recommendId) {
                this.recommendId = recommendId;
            }

            public Object getPatientWelfare() {
                return patientWelfare;
            }

            public void setPatientWelfare(Object patientWelfare) {
                this.patientWelfare = patientWelfare;
            }

            public Object getRefereeRelationship() {
                return refereeRelationship;
            }

            public void setRefereeRelationship(Object refereeRelationship) {
                this.refereeRelationship = refereeRelationship;
            }

            public Object getAppointmentRemarks() {
                return appointmentRemarks;
            }

            public void setAppointmentRemarks(Object appointmentRemarks) {
                this.appointmentRemarks = appointmentRemarks;
            }

            public Object getIsAlreadyDel() {
                return isAlreadyDel;
            }

            public void setIsAlreadyDel(Object isAlreadyDel) {
                this.isAlreadyDel = isAlreadyDel;
            }

            public Object getVipGrade() {
                return vipGrade;
            }

            public void setVipGrade(Object vipGrade) {
                this.vipGrade = vipGrade;
            }

            public Object getPotentialCure() {
                return potentialCure;
            }

            public void setPotentialCure(Object potentialCure) {
                this.potentialCure = potentialCure;
            }

            public Object getCurrentCure() {
                return currentCure;
            }

            public void setCurrentCure(Object currentCure) {
                this.currentCure = currentCure;
            }

            public Object getArrears() {
                return arrears;
            }

            public void setArrears(Object arrears) {
                this.arrears = arrears;
            }

            public Object getExclusiveCrm() {
                return exclusiveCrm;
            }

            public void setExclusiveCrm(Object exclusiveCrm) {
                this.exclusiveCrm = exclusiveCrm;
            }

            public Object getIsSettlement() {
                return isSettlement;
            }

            public void setIsSettlement(Object isSettlement) {
                this.isSettlement = isSettlement;
            }

            public Object getAppointmentDate() {
                return appointmentDate;
            }

            public void setAppointmentDate(Object appointmentDate) {
                this.appointmentDate = appointmentDate;
            }

            public Object getPatientDesc() {
                return patientDesc;
            }

            public void setPatientDesc(Object patientDesc) {
                this.patientDesc = patientDesc;
            }

            public Object getExecuteDoctorName() {
                return executeDoctorName;
            }

            public void setExecuteDoctorName(Object executeDoctorName) {
                this.executeDoctorName = executeDoctorName;
            }

            public Object getAppointmentDateList() {
                return appointmentDateList;
            }

            public void setAppointmentDateList(Object appointmentDateList) {
                this.appointmentDateList = appointmentDateList;
            }

            public Object getIsSameDayAppointment() {
                return isSameDayAppointment;
            }

            public void setIsSameDayAppointment(Object isSameDayAppointment) {
                this.isSameDayAppointment = isSameDayAppointment;
            }

            public Object getAppointmentType() {
                return appointmentType;
            }

            public void setAppointmentType(Object appointmentType) {
                this.appointmentType = appointmentType;
            }

            public Object getOralPhase() {
                return oralPhase;
            }

            public void setOralPhase(Object oralPhase) {
                this.oralPhase = oralPhase;
            }

            public Object getStepDescribe() {
                return stepDescribe;
            }

            public void setStepDescribe(Object stepDescribe) {
                this.stepDescribe = stepDescribe;
            }

            public Object getExclusiveCrmName() {
                return exclusiveCrmName;
            }

            public void setExclusiveCrmName(Object exclusiveCrmName) {
                this.exclusiveCrmName = exclusiveCrmName;
            }

            public Object getPatientHead() {
                return patientHead;
            }

            public void setPatientHead(Object patientHead) {
                this.patientHead = patientHead;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getPatientRecommendName() {
                return patientRecommendName;
            }

            public void setPatientRecommendName(Object patientRecommendName) {
                this.patientRecommendName = patientRecommendName;
            }

            public Object getVisitListDto() {
                return visitListDto;
            }

            public void setVisitListDto(Object visitListDto) {
                this.visitListDto = visitListDto;
            }

            public List<?> getPatientContact() {
                return patientContact;
            }

            public void setPatientContact(List<?> patientContact) {
                this.patientContact = patientContact;
            }

            /**
             * Delegates to the protected constructor; the nested HealthPlanDtoBean,
             * PresentIllnessBean and TelBean are rebuilt inside it.
             */
            public static final Creator<PatientInfoDtoBean> CREATOR = new Creator<PatientInfoDtoBean>() {
                @Override
                public PatientInfoDtoBean createFromParcel(Parcel in) {
                    return new PatientInfoDtoBean(in);
                }

                @Override
                public PatientInfoDtoBean[] newArray(int size) {
                    return new PatientInfoDtoBean[size];
                }
            };

            /**
             * 0 because none of the parcelled fields holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the 25 parcelled fields in declaration order, from patientId to
             * customerLevel. The two nested objects go out with writeParcelable and the phone list
             * with writeTypedList.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.patientId);
                dest.writeString(this.name);
                dest.writeInt(this.sex);
                dest.writeString(this.sexDescribe);
                dest.writeString(this.birthday);
                dest.writeInt(this.birthdayTips);
                dest.writeString(this.visitSource);
                dest.writeString(this.oftenTel);
                dest.writeString(this.oftenTelRelation);
                dest.writeString(this.fileNumber);
                dest.writeInt(this.firstDoctor);
                dest.writeString(this.firstDoctorName);
                dest.writeString(this.age);
                dest.writeString(this.lastVisitTime);
                dest.writeString(this.lastService);
                dest.writeString(this.createdGmtAt);
                dest.writeString(this.lastProject);
                dest.writeInt(this.doctor);
                dest.writeString(this.doctorName);
                // Stores HealthPlanDtoBean's class name and then its seven values, or a null
                // marker when the field is null.
                dest.writeParcelable(this.healthPlanDto, flags);
                dest.writeInt(this.isFirstVisit);
                // Same pattern for the present-illness object: class name, then lastDate,
                // patientId and the three lists.
                dest.writeParcelable(this.presentIllness, flags);
                dest.writeInt(this.signRecordId);
                // Count first, then each phone entry behind a presence marker.
                dest.writeTypedList(this.tel);
                dest.writeInt(this.customerLevel);
            }

            /**
             * Reads back the 25 values in the order written. Adding or moving a field means
             * changing both sides at the same position, or every read after the change picks up
             * the wrong bytes.
             */
            protected PatientInfoDtoBean(Parcel in) {
                this.patientId = in.readInt();
                this.name = in.readString();
                this.sex = in.readInt();
                this.sexDescribe = in.readString();
                this.birthday = in.readString();
                this.birthdayTips = in.readInt();
                this.visitSource = in.readString();
                this.oftenTel = in.readString();
                this.oftenTelRelation = in.readString();
                this.fileNumber = in.readString();
                this.firstDoctor = in.readInt();
                this.firstDoctorName = in.readString();
                this.age = in.readString();
                this.lastVisitTime = in.readString();
                this.lastService = in.readString();
                this.createdGmtAt = in.readString();
                this.lastProject = in.readString();
                this.doctor = in.readInt();
                this.doctorName = in.readString();
                // The class loader here resolves the class name that writeParcelable stored at
                // that position.
                this.healthPlanDto = in.readParcelable(HealthPlanDtoBean.class.getClassLoader());
                this.isFirstVisit = in.readInt();
                // Same pattern as the plan object above: the stored class name is resolved, or a
                // null marker gives null.
                this.presentIllness = in.readParcelable(PresentIllnessBean.class.getClassLoader());
                this.signRecordId = in.readInt();
                // TelBean.CREATOR rebuilds each element; a stored count of -1 yields a null list.
                this.tel = in.createTypedArrayList(TelBean.CREATOR);
                // customerLevel is the final int; it must stay the last read because it was the
                // last write.
                this.customerLevel = in.readInt();
            }

            /**
             * Health plan summary nested in the patient object. Seven of its nine fields are
             * parcelled; exceedDay and healthCare are Object and come back null after a round
             * trip.
             */
            public static class HealthPlanDtoBean implements Parcelable {

                private int planId;
                private String lastTime;
                /**
                 * Typed Object and not part of the parcel layout, unlike the int sinceLastDay
                 * beside them.
                 */
                private Object exceedDay;
                private Object healthCare;
                private int sinceLastDay;
                private String healthCareName;
                private int plannedTime;
                private int whetherExceed;
                private int message;

                public int getPlanId() {
                    return planId;
                }

                public void setPlanId(int planId) {
                    this.planId = planId;
                }

                public String getLastTime() {
                    return lastTime;
                }

                public void setLastTime(String lastTime) {
                    this.lastTime = lastTime;
                }

                public Object getExceedDay() {
                    return exceedDay;
                }

                public void setExceedDay(Object exceedDay) {
                    this.exceedDay = exceedDay;
                }

                public Object getHealthCare() {
                    return healthCare;
                }

                public void setHealthCare(Object healthCare) {
                    this.healthCare = healthCare;
                }

                public int getSinceLastDay() {
                    return sinceLastDay;
                }

                public void setSinceLastDay(int sinceLastDay) {
                    this.sinceLastDay = sinceLastDay;
                }

                public String getHealthCareName() {
                    return healthCareName;
                }

                public void setHealthCareName(String healthCareName) {
                    this.healthCareName = healthCareName;
                }

                public int getPlannedTime() {
                    return plannedTime;
                }

                public void setPlannedTime(int plannedTime) {
                    this.plannedTime = plannedTime;
                }

                public int getWhetherExceed() {
                    return whetherExceed;
                }

                public void setWhetherExceed(int whetherExceed) {
                    this.whetherExceed = whetherExceed;
                }

                public int getMessage() {
                    return message;
                }

                public void setMessage(int message) {
                    this.message = message;
                }

                /**
                 * Delegates to the protected constructor, which reads the seven parcelled values.
                 */
                public static final Creator<HealthPlanDtoBean> CREATOR = new Creator<HealthPlanDtoBean>() {
                    @Override
                    public HealthPlanDtoBean createFromParcel(Parcel in) {
                        return new HealthPlanDtoBean(in);
                    }

                    @Override
                    public HealthPlanDtoBean[] newArray(int size) {
                        return new HealthPlanDtoBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The write order is planId, healthCareName, plannedTime, lastTime, whetherExceed,
                 * message, sinceLastDay, which differs from the declaration order. Only the match
                 * with the constructor matters; reordering the declarations has no effect, but
                 * reordering one side alone breaks reads.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.planId);
                    dest.writeString(this.healthCareName);
                    dest.writeInt(this.plannedTime);
                    dest.writeString(this.lastTime);
                    dest.writeInt(this.whetherExceed);
                    dest.writeInt(this.message);
                    dest.writeInt(this.sinceLastDay);
                }

                /**
                 * Follows the write sequence exactly: int, string, int, string, then three ints.
                 */
                protected HealthPlanDtoBean(Parcel in) {
                    this.planId = in.readInt();
                    this.healthCareName = in.readString();
                    this.plannedTime = in.readInt();
                    this.lastTime = in.readString();
                    this.whetherExceed = in.readInt();
                    this.message = in.readInt();
                    this.sinceLastDay = in.readInt();
                }
            }

            /**
             * Present-illness data holding three typed label lists. Only lastDate, patientId and
             * the three lists are parcelled; the eleven Object fields come back null.
             */
            public static class PresentIllnessBean implements Parcelable {

                private String lastDate;
                private int patientId;
                private Object inspectionBeforeId;
                private Object inspectionStatus;
                private Object visitId;
                private Object previousHistory;
                private Object otherPreviousHistory;
                private Object otherIllness;
                private Object healthyAppetiteLabelDtos;
                private Object appetite;
                private Object otherAppetite;
                private Object otherTakeDrug;
                private Object otherAllergy;
                /**
                 * The lists are declared as takeDrug, allergy, illness, but they are parcelled in
                 * reverse: illness, allergy, takeDrug.
                 */
                private List<TakeDrugBean> takeDrug;
                private List<AllergyBean> allergy;
                private List<IllnessBean> illness;

                public String getLastDate() {
                    return lastDate;
                }

                public void setLastDate(String lastDate) {
                    this.lastDate = lastDate;
                }

                public int getPatientId() {
                    return patientId;
                }

                public void setPatientId(int patientId) {
                    this.patientId = patientId;
                }

                public Object getInspectionBeforeId() {
                    return inspectionBeforeId;
                }

                public void setInspectionBeforeId(Object inspectionBeforeId) {
                    this.inspectionBeforeId = inspectionBeforeId;
                }

                public Object getInspectionStatus() {
                    return inspectionStatus;
                }

                public void setInspectionStatus(Object inspectionStatus) {
                    this.inspectionStatus = inspectionStatus;
                }

                public Object getVisitId() {
                    return visitId;
                }

                public void setVisitId(Object visitId) {
                    this.visitId = visitId;
                }

                public Object getPreviousHistory() {
                    return previousHistory;
                }

                public void setPreviousHistory(Object previousHistory) {
                    this.previousHistory = previousHistory;
                }

                public Object getOtherPreviousHistory() {
                    return otherPreviousHistory;
                }

                public void setOtherPreviousHistory(Object otherPreviousHistory) {
                    this.otherPreviousHistory = otherPreviousHistory;
                }

                public Object getOtherIllness() {
                    return otherIllness;
                }

                public void setOtherIllness(Object otherIllness) {
                    this.otherIllness = otherIllness;
                }

                public Object getHealthyAppetiteLabelDtos() {
                    return healthyAppetiteLabelDtos;
                }

                public void setHealthyAppetiteLabelDtos(Object healthyAppetiteLabelDtos) {
                    this.healthyAppetiteLabelDtos = healthyAppetiteLabelDtos;
                }

                public Object getAppetite() {
                    return appetite;
                }

                public void setAppetite(Object appetite) {
                    this.appetite = appetite;
                }

                public Object getOtherAppetite() {
                    return otherAppetite;
                }

                public void setOtherAppetite(Object otherAppetite) {
                    this.otherAppetite = otherAppetite;
                }

                public Object getOtherTakeDrug() {
                    return otherTakeDrug;
                }

                public void setOtherTakeDrug(Object otherTakeDrug) {
                    this.otherTakeDrug = otherTakeDrug;
                }

                public Object getOtherAllergy() {
                    return otherAllergy;
                }

                public void setOtherAllergy(Object otherAllergy) {
                    this.otherAllergy = otherAllergy;
                }

                /**
                 * Returns the live list; items added here are written by the next writeToParcel.
                 */
                public List<TakeDrugBean> getTakeDrug() {
                    return takeDrug;
                }

                public void setTakeDrug(List<TakeDrugBean> takeDrug) {
                    this.takeDrug = takeDrug;
                }

                public List<AllergyBean> getAllergy() {
                    return allergy;
                }

                public void setAllergy(List<AllergyBean> allergy) {
                    this.allergy = allergy;
                }

                public List<IllnessBean> getIllness() {
                    return illness;
                }

                public void setIllness(List<IllnessBean> illness) {
                    this.illness = illness;
                }

                /**
                 * Delegates to the protected constructor, which picks the right CREATOR for each
                 * of the three lists.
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

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes lastDate, patientId and then the three lists in the order illness,
                 * allergy, takeDrug.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.lastDate);
                    dest.writeInt(this.patientId);
                    // The three typed lists sit back to back, so their order is load-bearing. If
                    // the constructor read allergy first, AllergyBean.CREATOR would parse
                    // IllnessBean data, which has six values per item instead of four, and
                    // everything after would be misaligned.
                    dest.writeTypedList(this.illness);
                    dest.writeTypedList(this.allergy);
                    dest.writeTypedList(this.takeDrug);
                }

                /**
                 * Reads in the write order, with each list rebuilt by the CREATOR of its own
                 * element type.
                 */
                protected PresentIllnessBean(Parcel in) {
                    this.lastDate = in.readString();
                    this.patientId = in.readInt();
                    this.illness = in.createTypedArrayList(IllnessBean.CREATOR);
                    this.allergy = in.createTypedArrayList(AllergyBean.CREATOR);
                    this.takeDrug = in.createTypedArrayList(TakeDrugBean.CREATOR);
                }

                /**
                 * One take-drug label. It is parcelled as four values: int id, typeLabel,
                 * labelName, int labelStatus. crisisVal, labelMark and referVal are Object and are
                 * not parcelled.
                 */
                public static class TakeDrugBean implements Parcelable {

                    private int healthyAppetiteLabelId;
                    private String typeLabel;
                    private String labelName;
                    private int labelStatus;
                    /**
                     * These three Object fields are only stored and returned; they are null after
                     * a round trip.
                     */
                    private Object crisisVal;
                    private Object labelMark;
                    private Object referVal;

                    public int getHealthyAppetiteLabelId() {
                        return healthyAppetiteLabelId;
                    }

                    public void setHealthyAppetiteLabelId(int healthyAppetiteLabelId) {
                        this.healthyAppetiteLabelId = healthyAppetiteLabelId;
                    }

                    public String getTypeLabel() {
                        return typeLabel;
                    }

                    public void setTypeLabel(String typeLabel) {
                        this.typeLabel = typeLabel;
                    }

                    public String getLabelName() {
                        return labelName;
                    }

                    public void setLabelName(String labelName) {
                        this.labelName = labelName;
                    }

                    public int getLabelStatus() {
                        return labelStatus;
                    }

                    public void setLabelStatus(int labelStatus) {
                        this.labelStatus = labelStatus;
                    }

                    public Object getCrisisVal() {
                        return crisisVal;
                    }

                    public void setCrisisVal(Object crisisVal) {
                        this.crisisVal = crisisVal;
                    }

                    public Object getLabelMark() {
                        return labelMark;
                    }

                    public void setLabelMark(Object labelMark) {
                        this.labelMark = labelMark;
                    }

                    public Object getReferVal() {
                        return referVal;
                    }

                    public void setReferVal(Object referVal) {
                        this.referVal = referVal;
                    }

                    /**
                     * Delegates to the protected constructor, which reads the four parcelled
                     * values.
                     */
                    public static final Creator<TakeDrugBean> CREATOR = new Creator<TakeDrugBean>() {
                        @Override
                        public TakeDrugBean createFromParcel(Parcel in) {
                            return new TakeDrugBean(in);
                        }

                        @Override
                        public TakeDrugBean[] newArray(int size) {
                            return new TakeDrugBean[size];
                        }
                    };

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Layout int, string, string, int; AllergyBean uses the same layout, but
                     * IllnessBean does not.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.healthyAppetiteLabelId);
                        dest.writeString(this.typeLabel);
                        dest.writeString(this.labelName);
                        dest.writeInt(this.labelStatus);
                    }

                    /**
                     * Reads the four values back in the order they were written.
                     */
                    protected TakeDrugBean(Parcel in) {
                        this.healthyAppetiteLabelId = in.readInt();
                        this.typeLabel = in.readString();
                        this.labelName = in.readString();
                        this.labelStatus = in.readInt();
                    }
                }

                /**
                 * Same fields and the same four-value parcel layout as TakeDrugBean, but a
                 * separate type with its own CREATOR, so the allergy list is rebuilt with
                 * AllergyBean elements.
                 */
                public static class AllergyBean implements Parcelable {

                    private int healthyAppetiteLabelId;
                    private String typeLabel;
                    private String labelName;
                    private int labelStatus;
                    private Object crisisVal;
                    private Object labelMark;
                    private Object referVal;

                    public int getHealthyAppetiteLabelId() {
                        return healthyAppetiteLabelId;
                    }

                    public void setHealthyAppetiteLabelId(int healthyAppetiteLabelId) {
                        this.healthyAppetiteLabelId = healthyAppetiteLabelId;
                    }

                    public String getTypeLabel() {
                        return typeLabel;
                    }

                    public void setTypeLabel(String typeLabel) {
                        this.typeLabel = typeLabel;
                    }

                    public String getLabelName() {
                        return labelName;
                    }

                    public void setLabelName(String labelName) {
                        this.labelName = labelName;
                    }

                    public int getLabelStatus() {
                        return labelStatus;
                    }

                    public void setLabelStatus(int labelStatus) {
                        this.labelStatus = labelStatus;
                    }

                    public Object getCrisisVal() {
                        return crisisVal;
                    }

                    public void setCrisisVal(Object crisisVal) {
                        this.crisisVal = crisisVal;
                    }

                    public Object getLabelMark() {
                        return labelMark;
                    }

                    public void setLabelMark(Object labelMark) {
                        this.labelMark = labelMark;
                    }

                    public Object getReferVal() {
                        return referVal;
                    }

                    public void setReferVal(Object referVal) {
                        this.referVal = referVal;
                    }

                    public static final Creator<AllergyBean> CREATOR = new Creator<AllergyBean>() {
                        @Override
                        public AllergyBean createFromParcel(Parcel in) {
                            return new AllergyBean(in);
                        }

                        @Override
                        public AllergyBean[] newArray(int size) {
                            // Returns a null-filled array like the other creators.
                            return new AllergyBean[size];

                        }
                    };

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Writes id, typeLabel, labelName and labelStatus, the same sequence the
                     * constructor below reads.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.healthyAppetiteLabelId);
                        dest.writeString(this.typeLabel);
                        dest.writeString(this.labelName);
                        dest.writeInt(this.labelStatus);
                    }

                    protected AllergyBean(Parcel in) {
                        this.healthyAppetiteLabelId = in.readInt();
                        this.typeLabel = in.readString();
                        this.labelName = in.readString();
                        this.labelStatus = in.readInt();
                    }
                }

                /**
                 * Illness label. Here referVal and crisisVal are Strings and are parcelled, unlike
                 * in the other two label types; only labelMark, typed Object, stays out of the
                 * parcel.
                 */
                public static class IllnessBean implements Parcelable {

                    private int healthyAppetiteLabelId;
                    private String typeLabel;
                    private String labelName;
                    private int labelStatus;
                    private String referVal;
                    private String crisisVal;
                    private Object labelMark;

                    public int getHealthyAppetiteLabelId() {
                        return healthyAppetiteLabelId;
                    }

                    public void setHealthyAppetiteLabelId(int healthyAppetiteLabelId) {
                        this.healthyAppetiteLabelId = healthyAppetiteLabelId;
                    }

                    public String getTypeLabel() {
                        return typeLabel;
                    }

                    public void setTypeLabel(String typeLabel) {
                        this.typeLabel = typeLabel;
                    }

                    public String getLabelName() {
                        return labelName;
                    }

                    public void setLabelName(String labelName) {
                        this.labelName = labelName;
                    }

                    public int getLabelStatus() {
                        return labelStatus;
                    }

                    public void setLabelStatus(int labelStatus) {
                        this.labelStatus = labelStatus;
                    }

                    /**
                     * A plain String here, whereas TakeDrugBean and AllergyBean hold the same name
                     * as Object.
                     */
                    public String getReferVal() {
                        return referVal;
                    }

                    public void setReferVal(String referVal) {
                        this.referVal = referVal;
                    }

                    public String getCrisisVal() {
                        return crisisVal;
                    }

                    public void setCrisisVal(String crisisVal) {
                        this.crisisVal = crisisVal;
                    }

                    public Object getLabelMark() {
                        return labelMark;
                    }

                    public void setLabelMark(Object labelMark) {
                        this.labelMark = labelMark;
                    }

                    public static final Creator<IllnessBean> CREATOR = new Creator<IllnessBean>() {
                        @Override
                        public IllnessBean createFromParcel(Parcel in) {
                            return new IllnessBean(in);
                        }

                        @Override
                        public IllnessBean[] newArray(int size) {
                            return new IllnessBean[size];
                        }
                    };

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Six values: id, typeLabel, labelName, referVal, crisisVal and then
                     * labelStatus. labelStatus comes last here, unlike its fourth place in the
                     * other label types.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.healthyAppetiteLabelId);
                        dest.writeString(this.typeLabel);
                        dest.writeString(this.labelName);
                        dest.writeString(this.referVal);
                        dest.writeString(this.crisisVal);
                        dest.writeInt(this.labelStatus);
                    }

                    /**
                     * Reads in the same six-step order. Reading labelStatus fourth, as the sibling
                     * classes do, would take an int out of referVal's string data.
                     */
                    protected IllnessBean(Parcel in) {
                        this.healthyAppetiteLabelId = in.readInt();
                        this.typeLabel = in.readString();
                        this.labelName = in.readString();
                        this.referVal = in.readString();
                        this.crisisVal = in.readString();
                        this.labelStatus = in.readInt();
                    }
                }
            }

            /**
             * One phone entry for the patient. Its three int and two String fields cross a parcel;
             * recently, isAddWechat and contactsName are Object and do not.
             */
            public static class TelBean implements Parcelable {

                private int phoneId;
                private int patientId;
                private String patientTel;
                /**
                 * The int relationship and the String contactRelationship are stored
                 * independently; nothing maps one to the other.
                 */
                private int relationship;
                private String contactRelationship;
                private Object recently;
                private Object isAddWechat;
                private Object contactsName;

                public int getPhoneId() {
                    return phoneId;
                }

                public void setPhoneId(int phoneId) {
                    this.phoneId = phoneId;
                }

                public int getPatientId() {
                    return patientId;
                }

                public void setPatientId(int patientId) {
                    this.patientId = patientId;
                }

                public String getPatientTel() {
                    return patientTel;
                }

                public void setPatientTel(String patientTel) {
                    this.patientTel = patientTel;
                }

                public int getRelationship() {
                    return relationship;
                }

                public void setRelationship(int relationship) {
                    this.relationship = relationship;
                }

                public String getContactRelationship() {
                    return contactRelationship;
                }

                public void setContactRelationship(String contactRelationship) {
                    this.contactRelationship = contactRelationship;
                }

                public Object getRecently() {
                    return recently;
                }

                public void setRecently(Object recently) {
                    this.recently = recently;
                }

                public Object getIsAddWechat() {
                    return isAddWechat;
                }

                public void setIsAddWechat(Object isAddWechat) {
                    this.isAddWechat = isAddWechat;
                }

                public Object getContactsName() {
                    return contactsName;
                }

                public void setContactsName(Object contactsName) {
                    this.contactsName = contactsName;
                }

                /**
                 * Used directly by createTypedArrayList when the patient's phone list is read
                 * back.
                 */
                public static final Creator<TelBean> CREATOR = new Creator<TelBean>() {
                    @Override
                    public TelBean createFromParcel(Parcel in) {
                        return new TelBean(in);
                    }

                    @Override
                    public TelBean[] newArray(int size) {
                        return new TelBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes phoneId, patientId, patientTel, relationship and contactRelationship in
                 * declaration order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.phoneId);
                    dest.writeInt(this.patientId);
                    dest.writeString(this.patientTel);
                    dest.writeInt(this.relationship);
                    dest.writeString(this.contactRelationship);
                }

                /**
                 * Reads the five values in the written order; the three Object fields keep their
                 * default null.
                 */
                protected TelBean(Parcel in) {
                    this.phoneId = in.readInt();
                    this.patientId = in.readInt();
                    this.patientTel = in.readString();
                    this.relationship = in.readInt();
                    this.contactRelationship = in.readString();
                }
            }
        }


        /**
         * Block of 27 int fields attached to each entry. Every field is parcelled in declaration
         * order, so unlike the other classes here a round trip keeps all of its state.
         */
        public static class AppointmentIconDtoBean implements Parcelable {

            /**
             * Separate from ContentBean.appointmentId; the two ids are parcelled independently and
             * nothing checks that they match.
             */
            private int appointmentId;
            private int toothExtraction;
            private int firstOrthodontics;
            private int appInsurance;
            private int hitSupport;
            private int implantSurgery;
            private int implantTwice;
            private int orthodontic;
            private int repairCrown;
            private int rootCanal;
            /**
             * teethWhitening and toothWhitening are two independent int fields with their own
             * getters, setters and parcel slots; nothing links their values.
             */
            private int teethWhitening;
            private int platinumCard;
            private int policyHolder;
            private int lab;
            private int emergency;
            private int basicTreatment;
            private int majorTreatment;
            private int vipClient;
            private int bigCustomer;
            private int voucher;
            private int bankPlatinumCard;
            private int microscopicRootCanal;
            private int childrenBound;
            private int toothWhitening;
            private int regularCustomerVisit;
            private int comfortTreatment;
            private int crown;

            public int getAppointmentId() {
                return appointmentId;
            }

            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public int getToothExtraction() {
                return toothExtraction;
            }

            public void setToothExtraction(int toothExtraction) {
                this.toothExtraction = toothExtraction;
            }

            public int getFirstOrthodontics() {
                return firstOrthodontics;
            }

            public void setFirstOrthodontics(int firstOrthodontics) {
                this.firstOrthodontics = firstOrthodontics;
            }

            public int getAppInsurance() {
                return appInsurance;
            }

            public void setAppInsurance(int appInsurance) {
                this.appInsurance = appInsurance;
            }

            public int getHitSupport() {
                return hitSupport;
            }

            public void setHitSupport(int hitSupport) {
                this.hitSupport = hitSupport;
            }

            public int getImplantSurgery() {
                return implantSurgery;
            }

            public void setImplantSurgery(int implantSurgery) {
                this.implantSurgery = implantSurgery;
            }

            public int getImplantTwice() {
                return implantTwice;
            }

            public void setImplantTwice(int implantTwice) {
                this.implantTwice = implantTwice;
            }

            public int getOrthodontic() {
                return orthodontic;
            }

            public void setOrthodontic(int orthodontic) {
                this.orthodontic = orthodontic;
            }

            public int getRepairCrown() {
                return repairCrown;
            }

            public void setRepairCrown(int repairCrown) {
                this.repairCrown = repairCrown;
            }

            public int getRootCanal() {
                return rootCanal;
            }

            public void setRootCanal(int rootCanal) {
                this.rootCanal = rootCanal;
            }

            public int getTeethWhitening() {
                return teethWhitening;
            }

            public void setTeethWhitening(int teethWhitening) {
                this.teethWhitening = teethWhitening;
            }

            public int getPlatinumCard() {
                return platinumCard;
            }

            public void setPlatinumCard(int platinumCard) {
                this.platinumCard = platinumCard;
            }

            public int getPolicyHolder() {
                return policyHolder;
            }

            public void setPolicyHolder(int policyHolder) {
                this.policyHolder = policyHolder;
            }

            public int getLab() {
                return lab;
            }

            public void setLab(int lab) {
                this.lab = lab;
            }

            public int getEmergency() {
                return emergency;
            }

            public void setEmergency(int emergency) {
                this.emergency = emergency;
            }

            public int getBasicTreatment() {
                return basicTreatment;
            }

            public void setBasicTreatment(int basicTreatment) {
                this.basicTreatment = basicTreatment;
            }

            public int getMajorTreatment() {
                return majorTreatment;
            }

            public void setMajorTreatment(int majorTreatment) {
                this.majorTreatment = majorTreatment;
            }

            public int getVipClient() {
                return vipClient;
            }

            public void setVipClient(int vipClient) {
                this.vipClient = vipClient;
            }

            public int getBigCustomer() {
                return bigCustomer;
            }

            public void setBigCustomer(int bigCustomer) {
                this.bigCustomer = bigCustomer;
            }

            public int getVoucher() {
                return voucher;
            }

            public void setVoucher(int voucher) {
                this.voucher = voucher;
            }

            public int getBankPlatinumCard() {
                return bankPlatinumCard;
            }

            public void setBankPlatinumCard(int bankPlatinumCard) {
                this.bankPlatinumCard = bankPlatinumCard;
            }

            public int getMicroscopicRootCanal() {
                return microscopicRootCanal;
            }

            public void setMicroscopicRootCanal(int microscopicRootCanal) {
                this.microscopicRootCanal = microscopicRootCanal;
            }

            public int getChildrenBound() {
                return childrenBound;
            }

            public void setChildrenBound(int childrenBound) {
                this.childrenBound = childrenBound;
            }

            public int getToothWhitening() {
                return toothWhitening;
            }

            public void setToothWhitening(int toothWhitening) {
                this.toothWhitening = toothWhitening;
            }

            public int getRegularCustomerVisit() {
                return regularCustomerVisit;
            }

            public void setRegularCustomerVisit(int regularCustomerVisit) {
                this.regularCustomerVisit = regularCustomerVisit;
            }

            public int getComfortTreatment() {
                return comfortTreatment;
            }

            public void setComfortTreatment(int comfortTreatment) {
                this.comfortTreatment = comfortTreatment;
            }

            public int getCrown() {
                return crown;
            }

            public void setCrown(int crown) {
                this.crown = crown;
            }

            /**
             * Delegates to the protected constructor, which reads all 27 ints.
             */
            public static final Creator<AppointmentIconDtoBean> CREATOR = new Creator<AppointmentIconDtoBean>() {
                @Override
                public AppointmentIconDtoBean createFromParcel(Parcel in) {
                    return new AppointmentIconDtoBean(in);
                }

                @Override
                public AppointmentIconDtoBean[] newArray(int size) {
                    return new AppointmentIconDtoBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because the object holds only ints.
                return 0;
            }

            /**
             * Writes all 27 ints in declaration order, from appointmentId to crown.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.appointmentId);
                dest.writeInt(this.toothExtraction);
                dest.writeInt(this.firstOrthodontics);
                dest.writeInt(this.appInsurance);
                dest.writeInt(this.hitSupport);
                dest.writeInt(this.implantSurgery);
                dest.writeInt(this.implantTwice);
                dest.writeInt(this.orthodontic);
                dest.writeInt(this.repairCrown);
                dest.writeInt(this.rootCanal);
                dest.writeInt(this.teethWhitening);
                dest.writeInt(this.platinumCard);
                dest.writeInt(this.policyHolder);
                dest.writeInt(this.lab);
                dest.writeInt(this.emergency);
                dest.writeInt(this.basicTreatment);
                dest.writeInt(this.majorTreatment);
                dest.writeInt(this.vipClient);
                dest.writeInt(this.bigCustomer);
                dest.writeInt(this.voucher);
                dest.writeInt(this.bankPlatinumCard);
                dest.writeInt(this.microscopicRootCanal);
                dest.writeInt(this.childrenBound);
                dest.writeInt(this.toothWhitening);
                dest.writeInt(this.regularCustomerVisit);
                dest.writeInt(this.comfortTreatment);
                dest.writeInt(this.crown);
            }

            /**
             * Reads the 27 ints back in the write order. All values share one type, so a swapped
             * pair of reads would not misalign the stream; it would quietly exchange values, for
             * example teethWhitening with toothWhitening.
             */
            protected AppointmentIconDtoBean(Parcel in) {
                this.appointmentId = in.readInt();
                this.toothExtraction = in.readInt();
                this.firstOrthodontics = in.readInt();
                this.appInsurance = in.readInt();
                this.hitSupport = in.readInt();
                this.implantSurgery = in.readInt();
                this.implantTwice = in.readInt();
                this.orthodontic = in.readInt();
                this.repairCrown = in.readInt();
                this.rootCanal = in.readInt();
                this.teethWhitening = in.readInt();
                this.platinumCard = in.readInt();
                this.policyHolder = in.readInt();
                this.lab = in.readInt();
                this.emergency = in.readInt();
                this.basicTreatment = in.readInt();
                this.majorTreatment = in.readInt();
                this.vipClient = in.readInt();
                this.bigCustomer = in.readInt();
                this.voucher = in.readInt();
                this.bankPlatinumCard = in.readInt();
                this.microscopicRootCanal = in.readInt();
                this.childrenBound = in.readInt();
                this.toothWhitening = in.readInt();
                this.regularCustomerVisit = in.readInt();
                this.comfortTreatment = in.readInt();
                // crown is the last value written and must stay the last one read.
                this.crown = in.readInt();
            }
        }
    }
}
