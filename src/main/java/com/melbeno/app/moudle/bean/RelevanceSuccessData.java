/*
 * Holds a response made of an int code, an untyped message and a list of appointment entries, and
 * nests the beans that make up each entry. Each ContentBean pairs a slot (date, start time,
 * resource, chair) with a block of int flags, a patient record whose contacts and phone numbers
 * are further nested beans, and a list of icon beans. Every method except getTagList only reads or
 * writes one field, so values are filled through setters and read back through getters, with no
 * checks, defaults or links between fields. getTagList is the one derived view: it turns the icon
 * bean list into a list of icon names each time it is called. No instance shares state with
 * another except through list or object references handed to the setters.
 */
package com.melbeno.app.moudle.bean;

import com.melbeno.app.moudle.bean.comm.DictionaryIconBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder whose three fields are all independent; nothing here relates code to msg or
 * decides whether content is present.
 */
public class RelevanceSuccessData implements Serializable {

    /**
     * An int, so it reads 0 until set; nothing in this class gives meaning to particular values.
     */
    private int code;
    /**
     * Typed as Object, so it can hold any value; a caller has to check the runtime type before
     * casting, and it is null until set.
     */
    private Object msg;
    /**
     * Stays null until setContent is called, so readers must handle null as well as an empty list.
     */
    private List<ContentBean> content;


    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given reference as is; a list changed later by the caller changes this object
     * too, and null is accepted.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * One appointment entry; it is Serializable like its outer class and groups the slot fields, a
     * flag block, a patient record and an icon list.
     */
    public static class ContentBean implements Serializable {

        /**
         * Kept apart from the appointmentId inside AppointmentIconDtoBean; setting one never
         * updates the other, so a caller that needs them equal must set both.
         */
        private int appointmentId;
        /**
         * Date and start time are plain strings with no parsing or format check, so whatever text
         * is set is returned unchanged.
         */
        private String appointmentDate;
        private String startTime;
        private String resourceName;
        /**
         * resourceId and resourceName are stored separately and nothing here keeps the id and the
         * name consistent.
         */
        private int resourceId;
        /**
         * An int that reads 0 until set; this class does not check its range.
         */
        private int chairNum;
        /**
         * Typed as Object, so its runtime type depends on whoever sets it; null until set.
         */
        private Object remark;
        /**
         * A nested bean made only of int fields; null until set, so callers reach its flags only
         * after a null check.
         */
        private AppointmentIconDtoBean appointmentIconDto;
        /**
         * A patient record nested in this entry; null until set.
         */
        private PatientInfoDtoBean patientInfoDto;
        /**
         * Source list for getTagList; it may stay null, and getTagList treats null the same as an
         * empty list.
         */
        private List<DictionaryIconBean> appointmentIconNewDtoList;


        public int getAppointmentId() {
            return appointmentId;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getResourceName() {
            return resourceName;
        }

        public int getResourceId() {
            return resourceId;
        }

        public int getChairNum() {
            return chairNum;
        }

        public Object getRemark() {
            return remark;
        }

        public AppointmentIconDtoBean getAppointmentIconDto() {
            return appointmentIconDto;
        }



        public PatientInfoDtoBean getPatientInfoDto() {
            return patientInfoDto;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public void setChairNum(int chairNum) {
            this.chairNum = chairNum;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setAppointmentIconDto(AppointmentIconDtoBean appointmentIconDto) {
            this.appointmentIconDto = appointmentIconDto;
        }


        public void setPatientInfoDto(PatientInfoDtoBean patientInfoDto) {
            this.patientInfoDto = patientInfoDto;
        }

        /**
         * Returns the live list, so edits through it also change what getTagList produces on the
         * next call.
         */
        public List<DictionaryIconBean> getAppointmentIconNewDtoList() {
            return appointmentIconNewDtoList;
        }

        /**
         * Replaces the reference without copying; later changes to the passed list show up in
         * getTagList results.
         */
        public void setAppointmentIconNewDtoList(List<DictionaryIconBean> appointmentIconNewDtoList) {
            this.appointmentIconNewDtoList = appointmentIconNewDtoList;
        }

        /**
         * Builds the names anew on every call from the current icon list, so the result is never
         * cached and changing it does not touch this entry.
         */
        public ArrayList<String> getTagList(){
            // A fresh ArrayList, so a null or empty source still yields an empty, non-null list.
            ArrayList<String> tagList = new ArrayList<>();
            // Without this guard a null icon list would throw on the for-each; with it the method
            // returns an empty list instead.
            if(appointmentIconNewDtoList != null){
                // Walks the list in its own order, so names come out in the same order and
                // duplicates are kept; for icons named A, B, A the result is [A, B, A].
                for (DictionaryIconBean dictionaryIconBean : appointmentIconNewDtoList) {
                    // Each element must be non-null, since getIconName is called on it directly;
                    // whatever that call returns, null included, is added unchanged because
                    // ArrayList accepts null.
                    tagList.add(dictionaryIconBean.getIconName());
                }
            }

            // The caller owns this list; adding to or clearing it leaves appointmentIconNewDtoList
            // as it was.
            return tagList;
        }

        /**
         * A flat block of int fields with matching getters and setters and no other logic; unlike
         * its outer classes it does not implement Serializable.
         */
        public static class AppointmentIconDtoBean {

            /**
             * Independent of ContentBean.appointmentId; the two can hold different values because
             * nothing copies one into the other.
             */
            private int appointmentId;
            /**
             * Every flag in this block is a primitive int, so an unset flag reads 0 and cannot be
             * told apart from one set to 0.
             */
            private int firstOrthodontics;

            private int majorTreatment;
            private int basicTreatment;
            private int comfortTreatment;
            private int voucher;
            private int implantTwice;
            private int regularCustomerVisit;
            private int emergency;
            /**
             * teethWhitening here and toothWhitening further down are two separate fields with
             * separate accessors; setting one leaves the other unchanged.
             */
            private int teethWhitening;

            /**
             * Like the fields above, these ints carry no range check; any int value is stored as
             * given.
             */
            private int appInsurance;
            private int implantSurgery;
            private int hitSupport;
            private int vipClient;
            private int bigCustomer;
            private int platinumCard;
            private int bankPlatinumCard;
            private int microscopicRootCanal;

            /**
             * The last group of flags follows the same rule: plain int storage, default 0, no
             * validation.
             */
            private int policyHolder;
            private int crown;
            private int repairCrown;
            private int rootCanal;
            private int orthodontic;
            private int toothExtraction;
            private int lab;
            private int childrenBound;
            private int toothWhitening;

            /**
             * Each getter in this block returns its field directly, with no mapping or default
             * beyond Java's 0.
             */
            public int getAppointmentId() {
                return appointmentId;
            }

            public int getFirstOrthodontics() {
                return firstOrthodontics;
            }

            public int getMajorTreatment() {
                return majorTreatment;
            }

            public int getBasicTreatment() {
                return basicTreatment;
            }

            public int getComfortTreatment() {
                return comfortTreatment;
            }

            public int getVoucher() {
                return voucher;
            }

            public int getImplantTwice() {
                return implantTwice;
            }

            public int getRegularCustomerVisit() {
                return regularCustomerVisit;
            }

            public int getEmergency() {
                return emergency;
            }

            public int getTeethWhitening() {
                return teethWhitening;
            }

            public int getAppInsurance() {
                return appInsurance;
            }

            public int getImplantSurgery() {
                return implantSurgery;
            }

            public int getHitSupport() {
                return hitSupport;
            }

            public int getVipClient() {
                return vipClient;
            }

            public int getBigCustomer() {
                return bigCustomer;
            }

            public int getPlatinumCard() {
                return platinumCard;
            }

            public int getBankPlatinumCard() {
                return bankPlatinumCard;
            }

            public int getMicroscopicRootCanal() {
                return microscopicRootCanal;
            }

            public int getPolicyHolder() {
                return policyHolder;
            }

            public int getCrown() {
                return crown;
            }

            public int getRepairCrown() {
                return repairCrown;
            }

            public int getRootCanal() {
                return rootCanal;
            }

            public int getOrthodontic() {
                return orthodontic;
            }

            public int getToothExtraction() {
                return toothExtraction;
            }

            public int getLab() {
                return lab;
            }

            public int getChildrenBound() {
                return childrenBound;
            }

            public int getToothWhitening() {
                return toothWhitening;
            }

            /**
             * Each setter in this block overwrites its field with no check, so the last value set
             * wins.
             */
            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setFirstOrthodontics(int firstOrthodontics) {
                this.firstOrthodontics = firstOrthodontics;
            }

            public void setMajorTreatment(int majorTreatment) {
                this.majorTreatment = majorTreatment;
            }

            public void setBasicTreatment(int basicTreatment) {
                this.basicTreatment = basicTreatment;
            }

            public void setComfortTreatment(int comfortTreatment) {
                this.comfortTreatment = comfortTreatment;
            }

            public void setVoucher(int voucher) {
                this.voucher = voucher;
            }

            public void setImplantTwice(int implantTwice) {
                this.implantTwice = implantTwice;
            }

            public void setRegularCustomerVisit(int regularCustomerVisit) {
                this.regularCustomerVisit = regularCustomerVisit;
            }

            public void setEmergency(int emergency) {
                this.emergency = emergency;
            }

            public void setTeethWhitening(int teethWhitening) {
                this.teethWhitening = teethWhitening;
            }

            public void setAppInsurance(int appInsurance) {
                this.appInsurance = appInsurance;
            }

            public void setImplantSurgery(int implantSurgery) {
                this.implantSurgery = implantSurgery;
            }

            public void setHitSupport(int hitSupport) {
                this.hitSupport = hitSupport;
            }

            public void setVipClient(int vipClient) {
                this.vipClient = vipClient;
            }

            public void setBigCustomer(int bigCustomer) {
                this.bigCustomer = bigCustomer;
            }

            public void setPlatinumCard(int platinumCard) {
                this.platinumCard = platinumCard;
            }

            public void setBankPlatinumCard(int bankPlatinumCard) {
                this.bankPlatinumCard = bankPlatinumCard;
            }

            public void setMicroscopicRootCanal(int microscopicRootCanal) {
                this.microscopicRootCanal = microscopicRootCanal;
            }

            public void setPolicyHolder(int policyHolder) {
                this.policyHolder = policyHolder;
            }

            public void setCrown(int crown) {
                this.crown = crown;
            }

            public void setRepairCrown(int repairCrown) {
                this.repairCrown = repairCrown;
            }

            public void setRootCanal(int rootCanal) {
                this.rootCanal = rootCanal;
            }

            public void setOrthodontic(int orthodontic) {
                this.orthodontic = orthodontic;
            }

            public void setToothExtraction(int toothExtraction) {
                this.toothExtraction = toothExtraction;
            }

            public void setLab(int lab) {
                this.lab = lab;
            }

            public void setChildrenBound(int childrenBound) {
                this.childrenBound = childrenBound;
            }

            public void setToothWhitening(int toothWhitening) {
                this.toothWhitening = toothWhitening;
            }
        }

        /**
         * Patient record nested under an entry; it mixes String, int, Object and List fields, has
         * no logic beyond accessors and does not implement Serializable.
         */
        public static class PatientInfoDtoBean {
            /**
             * Age is kept as text, and nothing here computes it from birthday or checks the two
             * against each other.
             */
            private String age;
            private String createdGmtAt;
            private String refereeRelationship;
            /**
             * One of several fields typed as Object, so each can hold any runtime type; callers
             * must check before casting, and each is null until set.
             */
            private Object patientWelfare;
            private String visitSource;

            private Object exclusiveCrm;
            private String lastVisitTime;
            private String doctorName;
            private String patientRecommendName;
            private String executeDoctorName;

            /**
             * Stored apart from the patientId fields in PatientContactBean and TelBean; nothing
             * here keeps them equal.
             */
            private int patientId;
            /**
             * sex is an int and sexDescribe a separate string; they are set independently, so they
             * can disagree.
             */
            private int sex;
            private String appointmentRemarks;
            private String sexDescribe;
            /**
             * doctor is an int while doctorName is a separate string, and firstDoctor and
             * firstDoctorName follow the same split; no lookup ties an id to its name.
             */
            private int doctor;
            private Object isSettlement;
            /**
             * These int fields read 0 until set, and this class assigns no meaning to particular
             * values.
             */
            private int isFirstVisit;
            private int appointmentType;
            /**
             * isSettlement, signRecordId and isAlreadyDel are Objects rather than ints, so their
             * runtime type depends on what was set.
             */
            private Object signRecordId;
            private Object isAlreadyDel;
            private int isSameDayAppointment;
            /**
             * A plain string stored and returned unchanged, null until set.
             */
            private String name;
            private Object stepDescribe;
            /**
             * Independent of ContentBean.appointmentDate and of appointmentDateList; none of the
             * three is derived from another here.
             */
            private String appointmentDate;
            /**
             * List of TelBean; null until set, and its order is whatever order the setter was
             * given.
             */
            private List<TelBean> tel;
            /**
             * Dates kept as strings with no parsing; the list may be null or empty.
             */
            private List<String> appointmentDateList;
            private String lastService;
            private Object lastProject;
            private String vipGrade;
            private String patientDesc;
            private String email;
            private Object visitListDto;
            private String oftenTelRelation;
            private Object presentIllness;
            private Object potentialCure;
            private Object oralPhase;
            private Object currentCure;
            private int recommendId;
            private Object exclusiveCrmName;    // 专属CRM名称
            /**
             * List of PatientContactBean, separate from the tel list; nothing merges or
             * de-duplicates the two.
             */
            private List<PatientContactBean> patientContact;
            private Object healthPlanDto;
            /**
             * A wildcard list, so elements read from it come back as Object; nothing can be added
             * except null.
             */
            private List<?> lastUseWelfare;
            /**
             * An int that reads 0 until set, like the other int fields in this class.
             */
            private int birthdayTips;
            private String fileNumber;
            private int firstDoctor;
            private String firstDoctorName;
            /**
             * Also a wildcard list, so the same read-as-Object rule applies.
             */
            private List<?> lastUseInsurance;
            /**
             * oftenTel and oftenTelRelation are plain strings kept apart from the tel list;
             * nothing here picks one of the tel entries to fill them.
             */
            private String oftenTel;
            private Object patientHead;
            private String birthday;
            private Object arrears;

            public String getAge() {
                return age;
            }

            public String getCreatedGmtAt() {
                return createdGmtAt;
            }

            public String getRefereeRelationship() {
                return refereeRelationship;
            }

            public Object getPatientWelfare() {
                return patientWelfare;
            }

            public String getVisitSource() {
                return visitSource;
            }

            public Object getExclusiveCrm() {
                return exclusiveCrm;
            }

            public String getLastVisitTime() {
                return lastVisitTime;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getPatientRecommendName() {
                return patientRecommendName;
            }

            public String getExecuteDoctorName() {
                return executeDoctorName;
            }

            public int getPatientId() {
                return patientId;
            }

            public int getSex() {
                return sex;
            }

            public String getAppointmentRemarks() {
                return appointmentRemarks;
            }

            public String getSexDescribe() {
                return sexDescribe;
            }

            public int getDoctor() {
                return doctor;
            }

            public Object getIsSettlement() {
                return isSettlement;
            }

            public int getIsFirstVisit() {
                return isFirstVisit;
            }

            public int getAppointmentType() {
                return appointmentType;
            }

            public Object getSignRecordId() {
                return signRecordId;
            }

            public Object getIsAlreadyDel() {
                return isAlreadyDel;
            }

            public int getIsSameDayAppointment() {
                return isSameDayAppointment;
            }

            public String getName() {
                return name;
            }

            public Object getStepDescribe() {
                return stepDescribe;
            }

            public String getAppointmentDate() {
                return appointmentDate;
            }

            /**
             * Returns the stored list itself, so callers that change it change this record.
             */
            public List<TelBean> getTel() {
                return tel;
            }

            /**
             * Returns the live list, or null if it was never set.
             */
            public List<String> getAppointmentDateList() {
                return appointmentDateList;
            }

            public String getLastService() {
                return lastService;
            }

            public Object getLastProject() {
                return lastProject;
            }

            public String getVipGrade() {
                return vipGrade;
            }

            public String getPatientDesc() {
                return patientDesc;
            }

            public String getEmail() {
                return email;
            }

            public Object getVisitListDto() {
                return visitListDto;
            }

            public String getOftenTelRelation() {
                return oftenTelRelation;
            }

            public Object getPresentIllness() {
                return presentIllness;
            }

            public Object getPotentialCure() {
                return potentialCure;
            }

            public Object getOralPhase() {
                return oralPhase;
            }

            public Object getCurrentCure() {
                return currentCure;
            }

            public int getRecommendId() {
                return recommendId;
            }

            public Object getExclusiveCrmName() {
                return exclusiveCrmName;
            }

            /**
             * Returns the stored contact list directly; a null check is needed before iterating.
             */
            public List<PatientContactBean> getPatientContact() {
                return patientContact;
            }

            public Object getHealthPlanDto() {
                return healthPlanDto;
            }

            /**
             * Elements come back as Object because of the wildcard.
             */
            public List<?> getLastUseWelfare() {
                return lastUseWelfare;
            }

            public int getBirthdayTips() {
                return birthdayTips;
            }

            public String getFileNumber() {
                return fileNumber;
            }

            public int getFirstDoctor() {
                return firstDoctor;
            }

            public String getFirstDoctorName() {
                return firstDoctorName;
            }

            public List<?> getLastUseInsurance() {
                return lastUseInsurance;
            }

            public String getOftenTel() {
                return oftenTel;
            }

            public Object getPatientHead() {
                return patientHead;
            }

            public String getBirthday() {
                return birthday;
            }

            public Object getArrears() {
                return arrears;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setCreatedGmtAt(String createdGmtAt) {
                this.createdGmtAt = createdGmtAt;
            }

            public void setRefereeRelationship(String refereeRelationship) {
                this.refereeRelationship = refereeRelationship;
            }

            public void setPatientWelfare(Object patientWelfare) {
                this.patientWelfare = patientWelfare;
            }

            public void setVisitSource(String visitSource) {
                this.visitSource = visitSource;
            }

            public void setExclusiveCrm(Object exclusiveCrm) {
                this.exclusiveCrm = exclusiveCrm;
            }

            public void setLastVisitTime(String lastVisitTime) {
                this.lastVisitTime = lastVisitTime;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setPatientRecommendName(String patientRecommendName) {
                this.patientRecommendName = patientRecommendName;
            }

            public void setExecuteDoctorName(String executeDoctorName) {
                this.executeDoctorName = executeDoctorName;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setAppointmentRemarks(String appointmentRemarks) {
                this.appointmentRemarks = appointmentRemarks;
            }

            public void setSexDescribe(String sexDescribe) {
                this.sexDescribe = sexDescribe;
            }

            public void setDoctor(int doctor) {
                this.doctor = doctor;
            }

            public void setIsSettlement(Object isSettlement) {
                this.isSettlement = isSettlement;
            }

            public void setIsFirstVisit(int isFirstVisit) {
                this.isFirstVisit = isFirstVisit;
            }

            public void setAppointmentType(int appointmentType) {
                this.appointmentType = appointmentType;
            }

            public void setSignRecordId(Object signRecordId) {
                this.signRecordId = signRecordId;
            }

            public void setIsAlreadyDel(Object isAlreadyDel) {
                this.isAlreadyDel = isAlreadyDel;
            }

            public void setIsSameDayAppointment(int isSameDayAppointment) {
                this.isSameDayAppointment = isSameDayAppointment;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStepDescribe(Object stepDescribe) {
                this.stepDescribe = stepDescribe;
            }

            public void setAppointmentDate(String appointmentDate) {
                this.appointmentDate = appointmentDate;
            }

            /**
             * Stores the reference without copying; later edits by the caller show up here.
             */
            public void setTel(List<TelBean> tel) {
                this.tel = tel;
            }

            public void setAppointmentDateList(List<String> appointmentDateList) {
                this.appointmentDateList = appointmentDateList;
            }

            public void setLastService(String lastService) {
                this.lastService = lastService;
            }

            public void setLastProject(Object lastProject) {
                this.lastProject = lastProject;
            }

            public void setVipGrade(String vipGrade) {
                this.vipGrade = vipGrade;
            }

            public void setPatientDesc(String patientDesc) {
                this.patientDesc = patientDesc;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setVisitListDto(Object visitListDto) {
                this.visitListDto = visitListDto;
            }

            public void setOftenTelRelation(String oftenTelRelation) {
                this.oftenTelRelation = oftenTelRelation;
            }

            public void setPresentIllness(Object presentIllness) {
                this.presentIllness = presentIllness;
            }

            public void setPotentialCure(Object potentialCure) {
                this.potentialCure = potentialCure;
            }

            public void setOralPhase(Object oralPhase) {
                this.oralPhase = oralPhase;
            }

            public void setCurrentCure(Object currentCure) {
                this.currentCure = currentCure;
            }

            public void setRecommendId(int recommendId) {
                this.recommendId = recommendId;
            }

            public void setExclusiveCrmName(Object exclusiveCrmName) {
                this.exclusiveCrmName = exclusiveCrmName;
            }

            /**
             * Keeps the given list as is, null included.
             */
            public void setPatientContact(List<PatientContactBean> patientContact) {
                this.patientContact = patientContact;
            }

            public void setHealthPlanDto(Object healthPlanDto) {
                this.healthPlanDto = healthPlanDto;
            }

            public void setLastUseWelfare(List<?> lastUseWelfare) {
                this.lastUseWelfare = lastUseWelfare;
            }

            public void setBirthdayTips(int birthdayTips) {
                this.birthdayTips = birthdayTips;
            }

            public void setFileNumber(String fileNumber) {
                this.fileNumber = fileNumber;
            }

            public void setFirstDoctor(int firstDoctor) {
                this.firstDoctor = firstDoctor;
            }

            public void setFirstDoctorName(String firstDoctorName) {
                this.firstDoctorName = firstDoctorName;
            }

            public void setLastUseInsurance(List<?> lastUseInsurance) {
                this.lastUseInsurance = lastUseInsurance;
            }

            public void setOftenTel(String oftenTel) {
                this.oftenTel = oftenTel;
            }

            public void setPatientHead(Object patientHead) {
                this.patientHead = patientHead;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setArrears(Object arrears) {
                this.arrears = arrears;
            }

            /**
             * One contact of the patient, with its own patientId that is not tied to the enclosing
             * record's patientId.
             */
            public static class PatientContactBean {

                /**
                 * Ids in this bean are ints and read 0 until set, so an unset id cannot be told
                 * apart from one set to 0.
                 */
                private int contactId;
                private int patientId;
                /**
                 * relationship is an int and contactRelationship a separate string; they are set
                 * independently and can disagree.
                 */
                private int relationship;
                private String contactsName;
                private String contactsTel;
                /**
                 * isDefault and isAddWechat are Objects, so callers must check their runtime type
                 * before using them.
                 */
                private Object isDefault;
                private Object isAddWechat;
                private String contactRelationship;

                public int getContactId() {
                    return contactId;
                }

                public int getPatientId() {
                    return patientId;
                }

                public int getRelationship() {
                    return relationship;
                }

                public String getContactsName() {
                    return contactsName;
                }

                public String getContactsTel() {
                    return contactsTel;
                }

                public Object getIsDefault() {
                    return isDefault;
                }

                public Object getIsAddWechat() {
                    return isAddWechat;
                }

                public String getContactRelationship() {
                    return contactRelationship;
                }

                public void setContactId(int contactId) {
                    this.contactId = contactId;
                }

                public void setPatientId(int patientId) {
                    this.patientId = patientId;
                }

                public void setRelationship(int relationship) {
                    this.relationship = relationship;
                }

                public void setContactsName(String contactsName) {
                    this.contactsName = contactsName;
                }

                public void setContactsTel(String contactsTel) {
                    this.contactsTel = contactsTel;
                }

                public void setIsDefault(Object isDefault) {
                    this.isDefault = isDefault;
                }

                public void setIsAddWechat(Object isAddWechat) {
                    this.isAddWechat = isAddWechat;
                }

                public void setContactRelationship(String contactRelationship) {
                    this.contactRelationship = contactRelationship;
                }
            }
            /**
             * One phone entry; it shares several field names with PatientContactBean, but the two
             * types are unrelated and not interchangeable.
             */
            public static class TelBean {

                /**
                 * Stored apart from PatientInfoDtoBean.patientId; nothing copies or checks it.
                 */
                private int patientId;
                private int relationship;
                /**
                 * An int that reads 0 until set.
                 */
                private int phoneId;
                private Object isAddWechat;
                private String patientTel;
                /**
                 * Typed as Object, so its runtime type depends on the setter's argument.
                 */
                private Object recently;
                /**
                 * Here contactsName is an Object, while PatientContactBean stores it as a String;
                 * code that copies between the two must convert it.
                 */
                private Object contactsName;
                private String contactRelationship;

                public int getPatientId() {
                    return patientId;
                }

                public int getRelationship() {
                    return relationship;
                }

                public int getPhoneId() {
                    return phoneId;
                }

                public Object getIsAddWechat() {
                    return isAddWechat;
                }

                public String getPatientTel() {
                    return patientTel;
                }

                public Object getRecently() {
                    return recently;
                }

                public Object getContactsName() {
                    return contactsName;
                }

                public String getContactRelationship() {
                    return contactRelationship;
                }

                public void setPatientId(int patientId) {
                    this.patientId = patientId;
                }

                public void setRelationship(int relationship) {
                    this.relationship = relationship;
                }

                public void setPhoneId(int phoneId) {
                    this.phoneId = phoneId;
                }

                public void setIsAddWechat(Object isAddWechat) {
                    this.isAddWechat = isAddWechat;
                }

                public void setPatientTel(String patientTel) {
                    this.patientTel = patientTel;
                }

                public void setRecently(Object recently) {
                    this.recently = recently;
                }

                /**
                 * Accepts any Object, so the getter can return a type other than String.
                 */
                public void setContactsName(Object contactsName) {
                    this.contactsName = contactsName;
                }

                public void setContactRelationship(String contactRelationship) {
                    this.contactRelationship = contactRelationship;
                }
            }

        }
    }
}
