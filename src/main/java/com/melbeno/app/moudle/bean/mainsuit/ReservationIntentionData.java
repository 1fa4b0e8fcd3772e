/*
 * Holds a reservation intention response: a result code, a message and a content record, which
 * nests a patient card with phone entries, a resource list and a complaint list. Each class
 * implements Android's Parcelable so the whole tree can pass between components as one Parcel.
 * Writing walks the tree from the outside in: each writeToParcel writes its own parcelled fields
 * and then hands nested beans and lists to their own writeToParcel. Reading runs the same walk
 * through each protected Parcel constructor, so every reader must consume values in exactly the
 * order its writer produced them. Fields typed Object or List<?> are never written, so they come
 * back null after a round trip.
 */
package com.melbeno.app.moudle.bean.mainsuit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outer wrapper of the tree. Its only declared constructor takes a Parcel, so Java gives it no
 * no-argument constructor; outside the Parcel path, instances are set up through the setters.
 */
public class ReservationIntentionData implements Parcelable {

    /**
     * Parcelled as a plain int, so it always survives a round trip, with 0 as the value when
     * nothing was set.
     */
    private int code;
    /**
     * Typed Object and absent from both the constructor and writeToParcel, so it only lives in
     * memory; a value set here is null on the receiving side of a Parcel.
     */
    private Object msg;
    /**
     * May be null; writeParcelable and readParcelable carry a null through as null rather than
     * failing.
     */
    private ContentBean content;

    /**
     * Reads in the same order writeToParcel writes: first the int code, then the nested content.
     * msg is left at its default null because nothing was written for it.
     */
    protected ReservationIntentionData(Parcel in) {
        code = in.readInt();
        // The ContentBean class loader is passed so the class name that writeParcelable recorded
        // can be resolved to that class and its CREATOR during unmarshalling.
        content = in.readParcelable(ContentBean.class.getClassLoader());
    }

    /**
     * Parcelable requires a public static field with exactly this name; the framework finds it by
     * name when it rebuilds a ReservationIntentionData, so renaming or removing it breaks
     * unmarshalling.
     */
    public static final Creator<ReservationIntentionData> CREATOR = new Creator<ReservationIntentionData>() {
        @Override
        public ReservationIntentionData createFromParcel(Parcel in) {
            return new ReservationIntentionData(in);
        }

        @Override
        public ReservationIntentionData[] newArray(int size) {
            // Returns an array of the given size with every slot null; the framework fills it when
            // a Parcel holds an array of these objects.
            return new ReservationIntentionData[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * Whatever is stored here is not parcelled, so code on the far side of an Intent or Bundle
     * sees null.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Stores the reference as given; the same ContentBean object is later written out by
     * writeToParcel, so changes made to it after this call still show up in the Parcel.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        // Records the ContentBean class name and then calls ContentBean.writeToParcel with the
        // same flags, so the nested bean is written inline within this Parcel.
        dest.writeParcelable(content, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Core record of the response. Its parcelled data includes the patient card and two typed
     * lists, while its Object fields claimResourceName, processingPersonName, processingGmtAt and
     * complaint are kept only in memory.
     */
    public static class ContentBean implements Parcelable {

        private int id;
        private PatientCardDtoBean patientCardDto;
        /**
         * Kept as an unparsed String; neither this class nor the Parcel code reads or checks its
         * format.
         */
        private String claimTime;
        private String claimRemark;
        private int waitingListType;
        /**
         * One of four Object fields in this class that are neither written nor read, so after
         * unmarshalling it is null whatever it held before.
         */
        private Object claimResourceName;
        private int processingStatus;
        private Object processingPersonName;
        private Object processingGmtAt;
        private String organizationName;
        /**
         * Parcelled through writeTypedList and createTypedArrayList, so a null list comes back
         * null, and an empty list comes back as an empty ArrayList.
         */
        private List<ResourceDtoListBean> resourceDtoList;
        private List<ComplaintDtoListBean> complaintDtoList;
        /**
         * Like the other Object fields it is skipped by the Parcel code, so it is null after a
         * round trip.
         */
        private Object complaint;

        /**
         * Reads nine values in the writer's order: id, patient card, claimTime, claimRemark,
         * waitingListType, processingStatus, organizationName, then the resource list and the
         * complaint list. The two lists must be read last because that is where writeToParcel puts
         * them.
         */
        protected ContentBean(Parcel in) {
            id = in.readInt();
            // Resolves the nested bean through PatientCardDtoBean's class loader; if null was
            // written, the field stays null.
            patientCardDto = in.readParcelable(PatientCardDtoBean.class.getClassLoader());
            claimTime = in.readString();
            claimRemark = in.readString();
            waitingListType = in.readInt();
            processingStatus = in.readInt();
            organizationName = in.readString();
            // Reads the size the writer recorded and rebuilds each element with
            // ResourceDtoListBean.CREATOR. For example, a two-item list is read as the count 2
            // followed by two elements of four values each, giving a new ArrayList of size 2.
            resourceDtoList = in.createTypedArrayList(ResourceDtoListBean.CREATOR);
            // Uses ComplaintDtoListBean.CREATOR the same way; it has to come after the resource
            // list because writeToParcel writes the complaint list second.
            complaintDtoList = in.createTypedArrayList(ComplaintDtoListBean.CREATOR);
        }

        /**
         * Found by name when the outer constructor calls readParcelable, so it must stay public,
         * static and named CREATOR.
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public PatientCardDtoBean getPatientCardDto() {
            return patientCardDto;
        }

        public void setPatientCardDto(PatientCardDtoBean patientCardDto) {
            this.patientCardDto = patientCardDto;
        }

        public String getClaimTime() {
            return claimTime;
        }

        public void setClaimTime(String claimTime) {
            this.claimTime = claimTime;
        }

        public String getClaimRemark() {
            return claimRemark;
        }

        public void setClaimRemark(String claimRemark) {
            this.claimRemark = claimRemark;
        }

        public int getWaitingListType() {
            return waitingListType;
        }

        public void setWaitingListType(int waitingListType) {
            this.waitingListType = waitingListType;
        }

        public Object getClaimResourceName() {
            return claimResourceName;
        }

        public void setClaimResourceName(Object claimResourceName) {
            this.claimResourceName = claimResourceName;
        }

        public int getProcessingStatus() {
            return processingStatus;
        }

        public void setProcessingStatus(int processingStatus) {
            this.processingStatus = processingStatus;
        }

        public Object getProcessingPersonName() {
            return processingPersonName;
        }

        public void setProcessingPersonName(Object processingPersonName) {
            this.processingPersonName = processingPersonName;
        }

        public Object getProcessingGmtAt() {
            return processingGmtAt;
        }

        public void setProcessingGmtAt(Object processingGmtAt) {
            this.processingGmtAt = processingGmtAt;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes items
         * changes what this bean will write to a Parcel.
         */
        public List<ResourceDtoListBean> getResourceDtoList() {
            return resourceDtoList;
        }

        /**
         * Keeps the caller's list reference; a null passed here is written as a null list and read
         * back as null.
         */
        public void setResourceDtoList(List<ResourceDtoListBean> resourceDtoList) {
            this.resourceDtoList = resourceDtoList;
        }

        public List<ComplaintDtoListBean> getComplaintDtoList() {
            return complaintDtoList;
        }

        public void setComplaintDtoList(List<ComplaintDtoListBean> complaintDtoList) {
            this.complaintDtoList = complaintDtoList;
        }

        public Object getComplaint() {
            return complaint;
        }

        public void setComplaint(Object complaint) {
            this.complaint = complaint;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            // Passes the caller's flags on to the patient card, which writes its own fields inline
            // after the class name.
            dest.writeParcelable(patientCardDto, flags);
            dest.writeString(claimTime);
            dest.writeString(claimRemark);
            dest.writeInt(waitingListType);
            dest.writeInt(processingStatus);
            dest.writeString(organizationName);
            // The one-argument writeTypedList takes no flags; it writes the list size and then
            // each element through that element's own writeToParcel, which createTypedArrayList in
            // the constructor undoes.
            dest.writeTypedList(resourceDtoList);
            dest.writeTypedList(complaintDtoList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Patient details nested inside ContentBean. Only its int and String fields plus the tel
         * list are parcelled; every Object field and the four List<?> fields stay in memory only.
         */
        public static class PatientCardDtoBean implements Parcelable {

            private int patientId;
            /**
             * Typed Object and not parcelled, so it is null after unmarshalling.
             */
            private Object appointmentDate;
            private String name;
            private int sex;
            private String sexDescribe;
            private String birthday;
            private String birthdayTips;
            private String visitSource;
            private String oftenTel;
            private String oftenTelRelation;
            private String fileNumber;
            private Object currentCure;
            private Object potentialCure;
            /**
             * Parcelled as an int, separate from firstDoctorName; the two are written at
             * neighbouring positions, but nothing in this class keeps them consistent.
             */
            private int firstDoctor;
            private String firstDoctorName;
            private Object exclusiveCrm;
            private String exclusiveCrmName;
            /**
             * Held as a String, not a number; it is copied as text and no arithmetic is done on it
             * here.
             */
            private String age;
            private Object isSettlement;
            private String lastService;
            private int appointmentType;
            private String createdGmtAt;
            private Object lastProject;
            private Object patientWelfare;
            private String vipGrade;
            private Object executeDoctorName;
            private Object recommendId;
            private String doctorName;
            private int isFirstVisit;
            private Object patientLabelDto;
            private Object healthPlanDto;
            private Object presentIllness;
            private Object oralPhase;
            private Object lastVisitTime;
            private Object isNeedSignRecord;
            private Object signRecordId;
            private Object visitListDto;
            private String patientRecommendName;
            private String refereeRelationship;
            private Object isSameDayAppointment;
            private String patientDesc;
            private Object appointmentRemarks;
            private Object email;
            private Object patientHead;
            private String otherTel;
            private Object stepDescribe;
            private Object arrears;
            private Object isAlreadyDel;
            private String getCustomerWay;
            private String complaintNum;
            private int customerLevel;
            /**
             * The element type of these List<?> fields is unknown to this class, so they cannot go
             * through writeTypedList and are left out of the Parcel; all four are null on the
             * receiving side.
             */
            private List<?> lastUseWelfare;
            private List<?> lastUseInsurance;
            private List<?> appointmentDateList;
            private List<?> patientContact;
            /**
             * The only list in this class that is parcelled; each entry is a TelBean with its own
             * CREATOR.
             */
            private List<TelBean> tel;

            /**
             * Read order follows writeToParcel, not the order the fields are declared in. For
             * example, doctorName is read before appointmentType, and the tel list sits between
             * otherTel and getCustomerWay.
             */
            protected PatientCardDtoBean(Parcel in) {
                patientId = in.readInt();
                name = in.readString();
                sex = in.readInt();
                sexDescribe = in.readString();
                birthday = in.readString();
                birthdayTips = in.readString();
                visitSource = in.readString();
                oftenTel = in.readString();
                oftenTelRelation = in.readString();
                fileNumber = in.readString();
                firstDoctor = in.readInt();
                firstDoctorName = in.readString();
                exclusiveCrmName = in.readString();
                age = in.readString();
                lastService = in.readString();
                createdGmtAt = in.readString();
                // doctorName, an int appointmentType, then vipGrade: this String, int, String
                // sequence must match the writer exactly, or a String read would consume an int's
                // bytes and every later field would go wrong.
                doctorName = in.readString();
                appointmentType = in.readInt();
                vipGrade = in.readString();
                isFirstVisit = in.readInt();
                patientRecommendName = in.readString();
                refereeRelationship = in.readString();
                patientDesc = in.readString();
                otherTel = in.readString();
                // Rebuilt mid-stream with TelBean.CREATOR, so the three values after it are only
                // read correctly if the tel list was written at this same point.
                tel = in.createTypedArrayList(TelBean.CREATOR);
                getCustomerWay = in.readString();
                complaintNum = in.readString();
                // Last value read; anything appended to writeToParcel after customerLevel needs a
                // matching read added after this line.
                customerLevel = in.readInt();
            }

            public static final Creator<PatientCardDtoBean> CREATOR = new Creator<PatientCardDtoBean>() {
                @Override
                public PatientCardDtoBean createFromParcel(Parcel in) {
                    return new PatientCardDtoBean(in);
                }

                @Override
                public PatientCardDtoBean[] newArray(int size) {
                    return new PatientCardDtoBean[size];
                }
            };

            /**
             * Returns the parcelled int, which is 0 when nothing was set.
             */
            public int getPatientId() {
                return patientId;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public Object getAppointmentDate() {
                return appointmentDate;
            }

            public void setAppointmentDate(Object appointmentDate) {
                this.appointmentDate = appointmentDate;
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

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getBirthdayTips() {
                return birthdayTips;
            }

            public void setBirthdayTips(String birthdayTips) {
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

            public String getFileNumber() {
                return fileNumber;
            }

            public void setFileNumber(String fileNumber) {
                this.fileNumber = fileNumber;
            }

            public Object getCurrentCure() {
                return currentCure;
            }

            public void setCurrentCure(Object currentCure) {
                this.currentCure = currentCure;
            }

            public Object getPotentialCure() {
                return potentialCure;
            }

            public void setPotentialCure(Object potentialCure) {
                this.potentialCure = potentialCure;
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

            public Object getExclusiveCrm() {
                return exclusiveCrm;
            }

            public void setExclusiveCrm(Object exclusiveCrm) {
                this.exclusiveCrm = exclusiveCrm;
            }

            public String getExclusiveCrmName() {
                return exclusiveCrmName;
            }

            public void setExclusiveCrmName(String exclusiveCrmName) {
                this.exclusiveCrmName = exclusiveCrmName;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public Object getIsSettlement() {
                return isSettlement;
            }

            public void setIsSettlement(Object isSettlement) {
                this.isSettlement = isSettlement;
            }

            public String getLastService() {
                return lastService;
            }

            public void setLastService(String lastService) {
                this.lastService = lastService;
            }

            public int getAppointmentType() {
                return appointmentType;
            }

            public void setAppointmentType(int appointmentType) {
                this.appointmentType = appointmentType;
            }

            public String getCreatedGmtAt() {
                return createdGmtAt;
            }

            public void setCreatedGmtAt(String createdGmtAt) {
                this.createdGmtAt = createdGmtAt;
            }

            public Object getLastProject() {
                return lastProject;
            }

            public void setLastProject(Object lastProject) {
                this.lastProject = lastProject;
            }

            public Object getPatientWelfare() {
                return patientWelfare;
            }

            public void setPatientWelfare(Object patientWelfare) {
                this.patientWelfare = patientWelfare;
            }

            public String getVipGrade() {
                return vipGrade;
            }

            public void setVipGrade(String vipGrade) {
                this.vipGrade = vipGrade;
            }

            public Object getExecuteDoctorName() {
                return executeDoctorName;
            }

            public void setExecuteDoctorName(Object executeDoctorName) {
                this.executeDoctorName = executeDoctorName;
            }

            public Object getRecommendId() {
                return recommendId;
            }

            public void setRecommendId(Object recommendId) {
                this.recommendId = recommendId;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public int getIsFirstVisit() {
                return isFirstVisit;
            }

            public void setIsFirstVisit(int isFirstVisit) {
                this.isFirstVisit = isFirstVisit;
            }

            public Object getPatientLabelDto() {
                return patientLabelDto;
            }

            public void setPatientLabelDto(Object patientLabelDto) {
                this.patientLabelDto = patientLabelDto;
            }

            public Object getHealthPlanDto() {
                return healthPlanDto;
            }

            public void setHealthPlanDto(Object healthPlanDto) {
                this.healthPlanDto = healthPlanDto;
            }

            public Object getPresentIllness() {
                return presentIllness;
            }

            public void setPresentIllness(Object presentIllness) {
                this.presentIllness = presentIllness;
            }

            public Object getOralPhase() {
                return oralPhase;
            }

            public void setOralPhase(Object oralPhase) {
                this.oralPhase = oralPhase;
            }

            public Object getLastVisitTime() {
                return lastVisitTime;
            }

            public void setLastVisitTime(Object lastVisitTime) {
                this.lastVisitTime = lastVisitTime;
            }

            public Object getIsNeedSignRecord() {
                return isNeedSignRecord;
            }

            public void setIsNeedSignRecord(Object isNeedSignRecord) {
                this.isNeedSignRecord = isNeedSignRecord;
            }

            public Object getSignRecordId() {
                return signRecordId;
            }

            public void setSignRecordId(Object signRecordId) {
                this.signRecordId = signRecordId;
            }

            public Object getVisitListDto() {
                return visitListDto;
            }

            public void setVisitListDto(Object visitListDto) {
                this.visitListDto = visitListDto;
            }

            public String getPatientRecommendName() {
                return patientRecommendName;
            }

            public void setPatientRecommendName(String patientRecommendName) {
                this.patientRecommendName = patientRecommendName;
            }

            public String getRefereeRelationship() {
                return refereeRelationship;
            }

            public void setRefereeRelationship(String refereeRelationship) {
                this.refereeRelationship = refereeRelationship;
            }

            public Object getIsSameDayAppointment() {
                return isSameDayAppointment;
            }

            public void setIsSameDayAppointment(Object isSameDayAppointment) {
                this.isSameDayAppointment = isSameDayAppointment;
            }

            public String getPatientDesc() {
                return patientDesc;
            }

            public void setPatientDesc(String patientDesc) {
                this.patientDesc = patientDesc;
            }

            public Object getAppointmentRemarks() {
                return appointmentRemarks;
            }

            public void setAppointmentRemarks(Object appointmentRemarks) {
                this.appointmentRemarks = appointmentRemarks;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getPatientHead() {
                return patientHead;
            }

            public void setPatientHead(Object patientHead) {
                this.patientHead = patientHead;
            }

            public String getOtherTel() {
                return otherTel;
            }

            public void setOtherTel(String otherTel) {
                this.otherTel = otherTel;
            }

            public Object getStepDescribe() {
                return stepDescribe;
            }

            public void setStepDescribe(Object stepDescribe) {
                this.stepDescribe = stepDescribe;
            }

            public Object getArrears() {
                return arrears;
            }

            public void setArrears(Object arrears) {
                this.arrears = arrears;
            }

            public Object getIsAlreadyDel() {
                return isAlreadyDel;
            }

            public void setIsAlreadyDel(Object isAlreadyDel) {
                this.isAlreadyDel = isAlreadyDel;
            }

            /**
             * Accessor for the field getCustomerWay, named by the usual get plus field-name
             * pattern, which is why the word get appears twice.
             */
            public String getGetCustomerWay() {
                return getCustomerWay;
            }

            public void setGetCustomerWay(String getCustomerWay) {
                this.getCustomerWay = getCustomerWay;
            }

            public String getComplaintNum() {
                return complaintNum;
            }

            public void setComplaintNum(String complaintNum) {
                this.complaintNum = complaintNum;
            }

            public int getCustomerLevel() {
                return customerLevel;
            }

            public void setCustomerLevel(int customerLevel) {
                this.customerLevel = customerLevel;
            }

            /**
             * Returns null after unmarshalling, because List<?> fields are not written to the
             * Parcel.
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

            public List<?> getAppointmentDateList() {
                return appointmentDateList;
            }

            public void setAppointmentDateList(List<?> appointmentDateList) {
                this.appointmentDateList = appointmentDateList;
            }

            public List<?> getPatientContact() {
                return patientContact;
            }

            public void setPatientContact(List<?> patientContact) {
                this.patientContact = patientContact;
            }

            public List<TelBean> getTel() {
                return tel;
            }

            public void setTel(List<TelBean> tel) {
                this.tel = tel;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(patientId);
                dest.writeString(name);
                dest.writeInt(sex);
                dest.writeString(sexDescribe);
                dest.writeString(birthday);
                dest.writeString(birthdayTips);
                dest.writeString(visitSource);
                dest.writeString(oftenTel);
                dest.writeString(oftenTelRelation);
                dest.writeString(fileNumber);
                dest.writeInt(firstDoctor);
                dest.writeString(firstDoctorName);
                dest.writeString(exclusiveCrmName);
                dest.writeString(age);
                dest.writeString(lastService);
                dest.writeString(createdGmtAt);
                dest.writeString(doctorName);
                dest.writeInt(appointmentType);
                dest.writeString(vipGrade);
                dest.writeInt(isFirstVisit);
                dest.writeString(patientRecommendName);
                dest.writeString(refereeRelationship);
                dest.writeString(patientDesc);
                dest.writeString(otherTel);
                // Written between otherTel and getCustomerWay to match the read position of the
                // tel list in the constructor.
                dest.writeTypedList(tel);
                dest.writeString(getCustomerWay);
                dest.writeString(complaintNum);
                // Closes this bean's section of the Parcel; ContentBean.writeToParcel continues
                // with claimTime right after it.
                dest.writeInt(customerLevel);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * One phone entry of a patient card. Only the ints and two of its Strings are
             * parcelled; isAddWechat and contactsName are not.
             */
            public static class TelBean implements Parcelable {

                private int phoneId;
                private int patientId;
                private String patientTel;
                /**
                 * Typed Object and skipped by the Parcel code. Example: an entry with phoneId 5,
                 * patientId 7, patientTel "123", recently 1, relationship 2 and isAddWechat set is
                 * written as 5, 7, "123", 1, 2 and then contactRelationship, and is read back with
                 * those values but isAddWechat null.
                 */
                private Object isAddWechat;
                private int recently;
                private int relationship;
                /**
                 * Not parcelled, so it is null after a round trip even if set, while the String
                 * contactRelationship is carried.
                 */
                private Object contactsName;
                private String contactRelationship;

                /**
                 * Reads two ints, a String, two ints and a String, in the same order as
                 * writeToParcel.
                 */
                protected TelBean(Parcel in) {
                    phoneId = in.readInt();
                    patientId = in.readInt();
                    patientTel = in.readString();
                    recently = in.readInt();
                    relationship = in.readInt();
                    contactRelationship = in.readString();
                }

                /**
                 * Passed directly to createTypedArrayList by PatientCardDtoBean's constructor, so
                 * besides the name it must keep this type.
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

                public int getPhoneId() {
                    return phoneId;
                }

                public void setPhoneId(int phoneId) {
                    this.phoneId = phoneId;
                }

                /**
                 * Carried as its own value in each phone entry; nothing here checks that it equals
                 * the enclosing card's patientId.
                 */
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

                public Object getIsAddWechat() {
                    return isAddWechat;
                }

                public void setIsAddWechat(Object isAddWechat) {
                    this.isAddWechat = isAddWechat;
                }

                public int getRecently() {
                    return recently;
                }

                public void setRecently(int recently) {
                    this.recently = recently;
                }

                public int getRelationship() {
                    return relationship;
                }

                public void setRelationship(int relationship) {
                    this.relationship = relationship;
                }

                public Object getContactsName() {
                    return contactsName;
                }

                public void setContactsName(Object contactsName) {
                    this.contactsName = contactsName;
                }

                public String getContactRelationship() {
                    return contactRelationship;
                }

                public void setContactRelationship(String contactRelationship) {
                    this.contactRelationship = contactRelationship;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(phoneId);
                    dest.writeInt(patientId);
                    dest.writeString(patientTel);
                    dest.writeInt(recently);
                    dest.writeInt(relationship);
                    dest.writeString(contactRelationship);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }

        /**
         * One resource attached to the content record, carried in ContentBean's typed resource
         * list.
         */
        public static class ResourceDtoListBean implements Parcelable {

            private int id;
            private int resourceId;
            private String resourceName;
            /**
             * Typed Object and skipped when parcelling, so only id, resourceId, resourceName and
             * sortNum survive a round trip.
             */
            private Object resourceUserId;
            /**
             * Carried as a plain int; no code here sorts the list by it, so the list keeps
             * whatever order it was built in.
             */
            private int sortNum;

            /**
             * Reads int, int, String, int, matching writeToParcel.
             */
            protected ResourceDtoListBean(Parcel in) {
                id = in.readInt();
                resourceId = in.readInt();
                resourceName = in.readString();
                sortNum = in.readInt();
            }

            /**
             * Used directly by createTypedArrayList in ContentBean's constructor to rebuild each
             * list element.
             */
            public static final Creator<ResourceDtoListBean> CREATOR = new Creator<ResourceDtoListBean>() {
                @Override
                public ResourceDtoListBean createFromParcel(Parcel in) {
                    return new ResourceDtoListBean(in);
                }

                @Override
                public ResourceDtoListBean[] newArray(int size) {
                    return new ResourceDtoListBean[size];
                }
            };

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public Object getResourceUserId() {
                return resourceUserId;
            }

            public void setResourceUserId(Object resourceUserId) {
                this.resourceUserId = resourceUserId;
            }

            public int getSortNum() {
                return sortNum;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(resourceId);
                dest.writeString(resourceName);
                dest.writeInt(sortNum);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One complaint entry linked to the content record, carried in ContentBean's typed
         * complaint list.
         */
        public static class ComplaintDtoListBean implements Parcelable {

            private int id;
            /**
             * Held as a separate int on each entry; nothing here compares it with the enclosing
             * ContentBean id.
             */
            private int waitingListId;
            private int treatType;
            /**
             * The category and complaint ids are Strings, unlike the int id fields, so they are
             * written with writeString and may be null.
             */
            private String complaintCategoryId;
            private String complaintCategoryName;
            private String complaintId;
            private String complaintName;
            private String complaintMergeName;
            /**
             * Typed Object and not parcelled, so it is null after unmarshalling.
             */
            private Object medicalType;

            /**
             * Reads three ints and then five Strings, the exact order writeToParcel uses.
             */
            protected ComplaintDtoListBean(Parcel in) {
                id = in.readInt();
                waitingListId = in.readInt();
                treatType = in.readInt();
                complaintCategoryId = in.readString();
                complaintCategoryName = in.readString();
                complaintId = in.readString();
                complaintName = in.readString();
                complaintMergeName = in.readString();
            }

            /**
             * Passed to createTypedArrayList by ContentBean's constructor, so removing or renaming
             * it breaks reading the complaint list.
             */
            public static final Creator<ComplaintDtoListBean> CREATOR = new Creator<ComplaintDtoListBean>() {
                @Override
                public ComplaintDtoListBean createFromParcel(Parcel in) {
                    return new ComplaintDtoListBean(in);
                }

                @Override
                public ComplaintDtoListBean[] newArray(int size) {
                    return new ComplaintDtoListBean[size];
                }
            };

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getWaitingListId() {
                return waitingListId;
            }

            public void setWaitingListId(int waitingListId) {
                this.waitingListId = waitingListId;
            }

            public int getTreatType() {
                return treatType;
            }

            public void setTreatType(int treatType) {
                this.treatType = treatType;
            }

            public String getComplaintCategoryId() {
                return complaintCategoryId;
            }

            public void setComplaintCategoryId(String complaintCategoryId) {
                this.complaintCategoryId = complaintCategoryId;
            }

            public String getComplaintCategoryName() {
                return complaintCategoryName;
            }

            public void setComplaintCategoryName(String complaintCategoryName) {
                this.complaintCategoryName = complaintCategoryName;
            }

            public String getComplaintId() {
                return complaintId;
            }

            public void setComplaintId(String complaintId) {
                this.complaintId = complaintId;
            }

            public String getComplaintName() {
                return complaintName;
            }

            public void setComplaintName(String complaintName) {
                this.complaintName = complaintName;
            }

            /**
             * Returns the String as it was stored; no code here builds it from the name and
             * category fields.
             */
            public String getComplaintMergeName() {
                return complaintMergeName;
            }

            public void setComplaintMergeName(String complaintMergeName) {
                this.complaintMergeName = complaintMergeName;
            }

            public Object getMedicalType() {
                return medicalType;
            }

            public void setMedicalType(Object medicalType) {
                this.medicalType = medicalType;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(waitingListId);
                dest.writeInt(treatType);
                dest.writeString(complaintCategoryId);
                dest.writeString(complaintCategoryName);
                dest.writeString(complaintId);
                dest.writeString(complaintName);
                dest.writeString(complaintMergeName);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
