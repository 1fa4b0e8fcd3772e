/*
 * Holds an appointment-detail response as a tree of Android Parcelable beans, so the whole result
 * can be put into an Intent or Bundle and rebuilt on the other side. The outer object carries a
 * long code, a message string and one ContentBean. ContentBean nests a patient record, a block of
 * int icon values and typed lists of complaint, welfare, related-appointment and dictionary-icon
 * entries. Every class writes its parcelled fields in writeToParcel and reads them back in its
 * Parcel constructor in exactly the same order and with the same widths, and each hands its nested
 * beans to their own writeToParcel and CREATOR. Fields typed Object or List<?> are never
 * parcelled, so after a round trip they are null. Everything else is plain get/set state with no
 * validation or copying.
 */
package com.melbeno.app.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.melbeno.app.moudle.bean.comm.DictionaryIconParcelBean;

import java.util.List;

/**
 * Outer envelope of the response. The only constructor declared takes a Parcel, so CREATOR, or
 * that protected constructor, is the one path in this class that builds an instance. Setters then
 * change the fields in place without any checks.
 */
public class AppointmentDrtailsData implements Parcelable {

    /**
     * Result code. It crosses the parcel first as an 8-byte long, so the constructor must keep
     * reading it with readLong before anything else.
     */
    private long code;
    /**
     * Nested payload. It may be null: writeParcelable records a null marker for it, and
     * readParcelable turns that marker back into null.
     */
    private ContentBean content;
    /**
     * Message text, written last. A null value survives the round trip because writeString and
     * readString both accept null.
     */
    private String msg;

    /**
     * Reads code, content and msg in the order writeToParcel wrote them. If the order is changed
     * on only one side, each read consumes another field's bytes and the values come back garbled.
     */
    protected AppointmentDrtailsData(Parcel in) {
        code = in.readLong();
        // The ContentBean class loader lets readParcelable resolve the class name that
        // writeParcelable stored ahead of the bean. It then calls ContentBean.CREATOR to read the
        // bean's own bytes.
        content = in.readParcelable(ContentBean.class.getClassLoader());
        msg = in.readString();
    }


    /**
     * Plain accessor; the value is whatever the parcel or setCode last stored.
     */
    public long getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this envelope. It
     * is null if null was parcelled or set.
     */
    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(long code) {
        this.code = code;
    }

    /**
     * Stores the reference without copying, so later edits through the same ContentBean object are
     * visible here. Null is accepted and parcelled as a null marker.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Appointment payload. Its public no-arg constructor gives an empty bean, with every long and
     * int at 0 and every reference null. The Parcel constructor restores the primitive, String,
     * nested-bean and typed-list fields, but leaves every Object and List<?> field null.
     */
    public static class ContentBean implements Parcelable {

        /**
         * From here to doctorIdOfConsultation every field is typed Object. None of them is read or
         * written by the parcel methods, so their values exist only on the instance whose setters
         * filled them and come back null after parceling.
         */
        private Object consultationTimeStart;
        private Object consultationTimeLength;
        private Object number;
        private Object registrationTime;
        private Object taskId;
        private Object complaintEntities;
        private Object state;
        private Object waitingListBaseDto;
        private Object medicarePayments;
        private Object personalPayment;
        private Object medicareRefund;
        private Object expenseCategory;
        private Object organizationInfoDto;
        private Object isDel;
        private Object isDisable;
        private Object createName;
        private Object createId;
        private Object isToday;
        private Object registrationFee;
        private Object status;
        private Object docList;
        private Object appointmentComplaintEntities;
        private Object isAddNum;
        private Object alteration;
        private Object alterationEntityList;
        private Object qianzaizhiliao;
        private Object appointmentSource;
        private Object resourceInfoDtoList;
        private Object visitTherapyStepDtoList;
        private Object complaintTableDto;
        private Object rescheduleEntityList;
        private Object chargeLevel;
        private Object appointmentCreatFrom;
        private Object appointmentTaskNotesList;
        private Object doctorNameOfConsultation;
        private Object doctorIdOfConsultation;
        /**
         * The primitive, String, nested-bean and typed-list fields from here on are all parcelled.
         * The width used for each, writeLong for long and writeInt for int, must match both its
         * declared type and the read in the constructor.
         */
        private long isWelfare;
        /**
         * Nested patient record. It is the eighth value in the stream, written with
         * writeParcelable after isWelfare and before doctorIdOfAppointment.
         */
        private PatientInfoDtoBean patientInfoDto;
        private long isConsultationVisit;
        private long chairCode;
        /**
         * Held as an int, so it takes a 4-byte slot between the 8-byte slots of chairCode and
         * isConsultationVisit. Changing its type means changing writeInt and readInt together.
         */
        private int appointmentStatus;
        private long isInsurance;
        private long appointmentConfirmStatus;
        /**
         * Also an int. It is parcelled with writeInt right after doctorNameOfAppointment, followed
         * by isResourceAlter, which is an int as well.
         */
        private int isComplaint;
        private int isResourceAlter;
        private long isOrganizationAppoint;
        private long canBeSendShortMessage;
        private long isClean;
        private long doctorIdOfAppointment;
        private String doctorNameOfAppointment;
        private long isWaitingList;
        private long appointmentId;
        private long isConsultation;
        /**
         * An int, unlike createUserId, which is a long, so the parcel methods use writeInt and
         * readInt for it.
         */
        private int updateId;
        private String updateName;
        private String updatedGmtAt;
        private long patientId;
        private String organizationName;
        private long createUserId;
        private long type;
        private long isWorkIn;
        private String createUserName;
        private long isSendShortMessage;
        private String createdGmtAt;
        private long taskType;
        private String appointmentDate;
        private String timeStart;
        private String timeEnd;
        /**
         * Stored as an int, but its getter returns long, so callers see it widened: a stored 1
         * comes back as 1L. The setter takes only an int, and the parcel uses writeInt and
         * readInt.
         */
        private int isFirstVisit;
        private long timeLength;
        private String appointmentDatetimeStr;
        private String appointmentDateAndStartTimeStr;
        private long isSendTaskShortMessage;
        private String remark;
        private long isComeVisit;
        private long isLate;
        private String settlementId;
        private long isSettlement;
        private String insuranceId;
        /**
         * List<?> fields carry no element type. The parcel methods skip both of them, so they are
         * null after a round trip.
         */
        private List<?> chairNumList;
        private List<?> resourceGranularityList;
        /**
         * The typed lists are parcelled with writeTypedList and rebuilt with the matching element
         * CREATOR. A null list stays null, and an empty list comes back empty.
         */
        private List<ComplaintListBean> complaintList;
        private List<WelfareListBean> welfareList;
        private List<RelatedDtoListBean> relatedDtoList;
        /**
         * Its elements are rebuilt through DictionaryIconParcelBean.CREATOR. This list is the last
         * value in ContentBean's parcel stream.
         */
        private List<DictionaryIconParcelBean> appointmentIconNewDtoList;

        /**
         * This is the only no-arg constructor in the file. The outer envelope, PatientInfoDtoBean
         * and every list-element bean declare only Parcel constructors. It leaves every longs and
         * int at 0 and every String, bean and list null.
         */
        public ContentBean() {
        }

        /**
         * Restores the bean from the stream that writeToParcel produced, in the same sequence: IDs
         * and flags, the patient record, doctor values, dates and times, the icon block, insurance
         * and settlement values, audit names and times, then the four typed lists. For example,
         * the stream opens with appointmentId, taskType and chairCode as three longs, then
         * appointmentStatus as an int. If that readInt became readLong, it would swallow
         * appointmentStatus plus half of isConsultationVisit, and every later field would be
         * shifted.
         */
        protected ContentBean(Parcel in) {
            appointmentId = in.readLong();
            taskType = in.readLong();
            chairCode = in.readLong();
            appointmentStatus = in.readInt();
            isConsultationVisit = in.readLong();
            patientId = in.readLong();
            isWelfare = in.readLong();
            // Null if writeParcelable wrote a null marker for patientInfoDto. Otherwise
            // PatientInfoDtoBean.CREATOR builds it from the bytes that follow.
            patientInfoDto = in.readParcelable(PatientInfoDtoBean.class.getClassLoader());
            doctorIdOfAppointment = in.readLong();
            doctorNameOfAppointment = in.readString();
            isComplaint = in.readInt();
            isResourceAlter = in.readInt();
            isOrganizationAppoint = in.readLong();
            canBeSendShortMessage = in.readLong();
            isClean = in.readLong();
            appointmentDate = in.readString();
            timeStart = in.readString();
            timeEnd = in.readString();
            timeLength = in.readLong();
            appointmentDatetimeStr = in.readString();
            appointmentDateAndStartTimeStr = in.readString();
            // appointmentIconDto and isShuangAbout are declared further down, after the nested
            // types. Java allows instance fields to be assigned here wherever they are declared,
            // and only the stream position matters.
            appointmentIconDto = in.readParcelable(AppointmentIconDtoBean.class.getClassLoader());
            isInsurance = in.readLong();
            insuranceId = in.readString();
            remark = in.readString();
            // isFirstVisit is read with readInt to match the int field and its writeInt, even
            // though getIsFirstVisit exposes it as a long.
            isFirstVisit = in.readInt();
            isComeVisit = in.readLong();
            isLate = in.readLong();
            isSettlement = in.readLong();
            settlementId = in.readString();
            isConsultation = in.readLong();
            isWorkIn = in.readLong();
            isSendShortMessage = in.readLong();
            isSendTaskShortMessage = in.readLong();
            isWaitingList = in.readLong();
            type = in.readLong();
            createUserId = in.readLong();
            createUserName = in.readString();
            createdGmtAt = in.readString();
            updateId = in.readInt();
            updateName = in.readString();
            updatedGmtAt = in.readString();
            organizationName = in.readString();
            // Read between organizationName and appointmentConfirmStatus, which matches its slot
            // in writeToParcel.
            isShuangAbout = in.readLong();
            appointmentConfirmStatus = in.readLong();
            // createTypedArrayList reads the size that writeTypedList stored, then builds each
            // element with the given CREATOR. A stored size of -1, which is written for a null
            // list, yields null instead of an empty list.
            complaintList = in.createTypedArrayList(ComplaintListBean.CREATOR);
            welfareList = in.createTypedArrayList(WelfareListBean.CREATOR);
            relatedDtoList = in.createTypedArrayList(RelatedDtoListBean.CREATOR);
            appointmentIconNewDtoList = in.createTypedArrayList(DictionaryIconParcelBean.CREATOR);
        }

        /**
         * Used by readParcelable in AppointmentDrtailsData's constructor to rebuild the payload.
         * createFromParcel simply delegates to the Parcel constructor.
         */
        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                // Only allocates the array; every slot stays null until the caller fills it.
                return new ContentBean[size];
            }
        };

        /**
         * The Object getters return whatever was set, uncast, so callers must check the runtime
         * type themselves. After a parcel round trip all of them return null.
         */
        public Object getConsultationTimeStart() {
            return consultationTimeStart;
        }

        public Object getConsultationTimeLength() {
            return consultationTimeLength;
        }

        public Object getNumber() {
            return number;
        }

        public Object getRegistrationTime() {
            return registrationTime;
        }

        public Object getTaskId() {
            return taskId;
        }

        public Object getComplaintEntities() {
            return complaintEntities;
        }

        public Object getState() {
            return state;
        }

        public Object getWaitingListBaseDto() {
            return waitingListBaseDto;
        }

        public Object getMedicarePayments() {
            return medicarePayments;
        }

        public Object getPersonalPayment() {
            return personalPayment;
        }

        public Object getMedicareRefund() {
            return medicareRefund;
        }

        public Object getExpenseCategory() {
            return expenseCategory;
        }

        public Object getOrganizationInfoDto() {
            return organizationInfoDto;
        }

        public Object getIsDel() {
            return isDel;
        }

        public Object getIsDisable() {
            return isDisable;
        }

        public Object getCreateName() {
            return createName;
        }

        public Object getCreateId() {
            return createId;
        }

        public Object getIsToday() {
            return isToday;
        }

        public Object getRegistrationFee() {
            return registrationFee;
        }

        public Object getStatus() {
            return status;
        }

        public Object getDocList() {
            return docList;
        }

        public Object getAppointmentComplaintEntities() {
            return appointmentComplaintEntities;
        }

        public Object getIsAddNum() {
            return isAddNum;
        }

        public Object getAlterationEntityList() {
            return alterationEntityList;
        }

        public Object getAlteration() {
            return alteration;
        }

        public Object getQianzaizhiliao() {
            return qianzaizhiliao;
        }

        public Object getAppointmentSource() {
            return appointmentSource;
        }

        public Object getResourceInfoDtoList() {
            return resourceInfoDtoList;
        }

        public Object getVisitTherapyStepDtoList() {
            return visitTherapyStepDtoList;
        }

        public Object getComplaintTableDto() {
            return complaintTableDto;
        }

        public Object getRescheduleEntityList() {
            return rescheduleEntityList;
        }

        public Object getChargeLevel() {
            return chargeLevel;
        }

        public Object getAppointmentCreatFrom() {
            return appointmentCreatFrom;
        }

        public Object getAppointmentTaskNotesList() {
            return appointmentTaskNotesList;
        }

        public Object getDoctorNameOfConsultation() {
            return doctorNameOfConsultation;
        }

        public Object getDoctorIdOfConsultation() {
            return doctorIdOfConsultation;
        }

        /**
         * Returns the stored list reference itself, so edits made by the caller change this bean's
         * list. It is null after parceling.
         */
        public List<?> getChairNumList() {
            return chairNumList;
        }

        public List<?> getResourceGranularityList() {
            return resourceGranularityList;
        }

        public long getIsWelfare() {
            return isWelfare;
        }

        /**
         * Null on a bean built by the no-arg constructor until setPatientInfoDto is called. It is
         * also null after parceling if it was null when written.
         */
        public PatientInfoDtoBean getPatientInfoDto() {
            return patientInfoDto;
        }

        public long getIsConsultationVisit() {
            return isConsultationVisit;
        }

        public long getChairCode() {
            return chairCode;
        }

        /**
         * Returns the int field as stored. No range is checked on either the setter or the parcel
         * path.
         */
        public int getAppointmentStatus() {
            return appointmentStatus;
        }

        public long getIsInsurance() {
            return isInsurance;
        }

        public long getAppointmentConfirmStatus() {
            return appointmentConfirmStatus;
        }

        /**
         * May be null, because the no-arg constructor never sets it and a null list is restored as
         * null. Check it before iterating.
         */
        public List<ComplaintListBean> getComplaintList() {
            return complaintList;
        }

        public List<WelfareListBean> getWelfareList() {
            return welfareList;
        }

        public int getIsComplaint() {
            return isComplaint;
        }

        public int getIsResourceAlter() {
            return isResourceAlter;
        }

        public long getIsOrganizationAppoint() {
            return isOrganizationAppoint;
        }

        public long getCanBeSendShortMessage() {
            return canBeSendShortMessage;
        }

        public long getIsClean() {
            return isClean;
        }

        public long getDoctorIdOfAppointment() {
            return doctorIdOfAppointment;
        }

        public String getDoctorNameOfAppointment() {
            return doctorNameOfAppointment;
        }

        public long getIsWaitingList() {
            return isWaitingList;
        }

        public long getAppointmentId() {
            return appointmentId;
        }

        public long getIsConsultation() {
            return isConsultation;
        }

        public int getUpdateId() {
            return updateId;
        }

        public String getUpdateName() {
            return updateName;
        }

        public String getUpdatedGmtAt() {
            return updatedGmtAt;
        }

        public long getPatientId() {
            return patientId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public long getCreateUserId() {
            return createUserId;
        }

        public long getType() {
            return type;
        }

        public long getIsWorkIn() {
            return isWorkIn;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public long getIsSendShortMessage() {
            return isSendShortMessage;
        }

        public String getCreatedGmtAt() {
            return createdGmtAt;
        }

        public long getTaskType() {
            return taskType;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public String getTimeStart() {
            return timeStart;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        /**
         * Widens the int field to long, so the return type differs from the int parameter of
         * setIsFirstVisit. A stored 2 reads back as 2L.
         */
        public long getIsFirstVisit() {
            return isFirstVisit;
        }

        public long getTimeLength() {
            return timeLength;
        }

        public String getAppointmentDatetimeStr() {
            return appointmentDatetimeStr;
        }

        public String getAppointmentDateAndStartTimeStr() {
            return appointmentDateAndStartTimeStr;
        }

        public long getIsSendTaskShortMessage() {
            return isSendTaskShortMessage;
        }

        public String getRemark() {
            return remark;
        }

        public long getIsComeVisit() {
            return isComeVisit;
        }

        public long getIsLate() {
            return isLate;
        }

        public String getSettlementId() {
            return settlementId;
        }

        public long getIsSettlement() {
            return isSettlement;
        }

        public String getInsuranceId() {
            return insuranceId;
        }

        public List<RelatedDtoListBean> getRelatedDtoList() {
            return relatedDtoList;
        }

        /**
         * Null when the list was null at write time or was never set. Otherwise the list holds
         * elements rebuilt through DictionaryIconParcelBean.CREATOR.
         */
        public List<DictionaryIconParcelBean> getAppointmentIconNewDtoList() {
            return appointmentIconNewDtoList;
        }

        /**
         * The Object setters accept any value without checks. None of these values is written to a
         * parcel, so they do not survive one.
         */
        public void setConsultationTimeStart(Object consultationTimeStart) {
            this.consultationTimeStart = consultationTimeStart;
        }

        public void setConsultationTimeLength(Object consultationTimeLength) {
            this.consultationTimeLength = consultationTimeLength;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public void setRegistrationTime(Object registrationTime) {
            this.registrationTime = registrationTime;
        }

        public void setTaskId(Object taskId) {
            this.taskId = taskId;
        }

        public void setComplaintEntities(Object complaintEntities) {
            this.complaintEntities = complaintEntities;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public void setWaitingListBaseDto(Object waitingListBaseDto) {
            this.waitingListBaseDto = waitingListBaseDto;
        }

        public void setMedicarePayments(Object medicarePayments) {
            this.medicarePayments = medicarePayments;
        }

        public void setPersonalPayment(Object personalPayment) {
            this.personalPayment = personalPayment;
        }

        public void setMedicareRefund(Object medicareRefund) {
            this.medicareRefund = medicareRefund;
        }

        public void setExpenseCategory(Object expenseCategory) {
            this.expenseCategory = expenseCategory;
        }

        public void setOrganizationInfoDto(Object organizationInfoDto) {
            this.organizationInfoDto = organizationInfoDto;
        }

        public void setIsDel(Object isDel) {
            this.isDel = isDel;
        }

        public void setIsDisable(Object isDisable) {
            this.isDisable = isDisable;
        }

        public void setCreateName(Object createName) {
            this.createName = createName;
        }

        public void setCreateId(Object createId) {
            this.createId = createId;
        }

        public void setIsToday(Object isToday) {
            this.isToday = isToday;
        }

        public void setRegistrationFee(Object registrationFee) {
            this.registrationFee = registrationFee;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setDocList(Object docList) {
            this.docList = docList;
        }

        public void setAppointmentComplaintEntities(Object appointmentComplaintEntities) {
            this.appointmentComplaintEntities = appointmentComplaintEntities;
        }

        public void setIsAddNum(Object isAddNum) {
            this.isAddNum = isAddNum;
        }

        public void setAlterationEntityList(Object alterationEntityList) {
            this.alterationEntityList = alterationEntityList;
        }

        public void setAlteration(Object alteration) {
            this.alteration = alteration;
        }

        public void setQianzaizhiliao(Object qianzaizhiliao) {
            this.qianzaizhiliao = qianzaizhiliao;
        }

        public void setAppointmentSource(Object appointmentSource) {
            this.appointmentSource = appointmentSource;
        }

        public void setResourceInfoDtoList(Object resourceInfoDtoList) {
            this.resourceInfoDtoList = resourceInfoDtoList;
        }

        public void setVisitTherapyStepDtoList(Object visitTherapyStepDtoList) {
            this.visitTherapyStepDtoList = visitTherapyStepDtoList;
        }

        public void setComplaintTableDto(Object complaintTableDto) {
            this.complaintTableDto = complaintTableDto;
        }

        public void setRescheduleEntityList(Object rescheduleEntityList) {
            this.rescheduleEntityList = rescheduleEntityList;
        }

        public void setChargeLevel(Object chargeLevel) {
            this.chargeLevel = chargeLevel;
        }

        public void setAppointmentCreatFrom(Object appointmentCreatFrom) {
            this.appointmentCreatFrom = appointmentCreatFrom;
        }

        public void setAppointmentTaskNotesList(Object appointmentTaskNotesList) {
            this.appointmentTaskNotesList = appointmentTaskNotesList;
        }

        public void setDoctorNameOfConsultation(Object doctorNameOfConsultation) {
            this.doctorNameOfConsultation = doctorNameOfConsultation;
        }

        public void setDoctorIdOfConsultation(Object doctorIdOfConsultation) {
            this.doctorIdOfConsultation = doctorIdOfConsultation;
        }

        /**
         * Stores the caller's list without copying. This field is not parcelled.
         */
        public void setChairNumList(List<?> chairNumList) {
            this.chairNumList = chairNumList;
        }

        public void setResourceGranularityList(List<?> resourceGranularityList) {
            this.resourceGranularityList = resourceGranularityList;
        }

        public void setIsWelfare(long isWelfare) {
            this.isWelfare = isWelfare;
        }

        /**
         * Accepts null, in which case writeToParcel writes a null marker and the reader gets null
         * back.
         */
        public void setPatientInfoDto(PatientInfoDtoBean patientInfoDto) {
            this.patientInfoDto = patientInfoDto;
        }

        public void setIsConsultationVisit(long isConsultationVisit) {
            this.isConsultationVisit = isConsultationVisit;
        }

        public void setChairCode(long chairCode) {
            this.chairCode = chairCode;
        }

        /**
         * Any int is accepted. It is parcelled as a 4-byte int in the fourth slot of the stream.
         */
        public void setAppointmentStatus(int appointmentStatus) {
            this.appointmentStatus = appointmentStatus;
        }

        public void setIsInsurance(long isInsurance) {
            this.isInsurance = isInsurance;
        }

        public void setAppointmentConfirmStatus(long appointmentConfirmStatus) {
            this.appointmentConfirmStatus = appointmentConfirmStatus;
        }

        public void setComplaintList(List<ComplaintListBean> complaintList) {
            this.complaintList = complaintList;
        }

        public void setWelfareList(List<WelfareListBean> welfareList) {
            this.welfareList = welfareList;
        }

        public void setIsComplaint(int isComplaint) {
            this.isComplaint = isComplaint;
        }

        public void setIsResourceAlter(int isResourceAlter) {
            this.isResourceAlter = isResourceAlter;
        }

        public void setIsOrganizationAppoint(long isOrganizationAppoint) {
            this.isOrganizationAppoint = isOrganizationAppoint;
        }

        public void setCanBeSendShortMessage(long canBeSendShortMessage) {
            this.canBeSendShortMessage = canBeSendShortMessage;
        }

        public void setIsClean(long isClean) {
            this.isClean = isClean;
        }

        public void setDoctorIdOfAppointment(long doctorIdOfAppointment) {
            this.doctorIdOfAppointment = doctorIdOfAppointment;
        }

        public void setDoctorNameOfAppointment(String doctorNameOfAppointment) {
            this.doctorNameOfAppointment = doctorNameOfAppointment;
        }

        public void setIsWaitingList(long isWaitingList) {
            this.isWaitingList = isWaitingList;
        }

        public void setAppointmentId(long appointmentId) {
            this.appointmentId = appointmentId;
        }

        public void setIsConsultation(long isConsultation) {
            this.isConsultation = isConsultation;
        }

        public void setUpdateId(int updateId) {
            this.updateId = updateId;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public void setUpdatedGmtAt(String updatedGmtAt) {
            this.updatedGmtAt = updatedGmtAt;
        }

        public void setPatientId(long patientId) {
            this.patientId = patientId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setCreateUserId(long createUserId) {
            this.createUserId = createUserId;
        }

        public void setType(long type) {
            this.type = type;
        }

        public void setIsWorkIn(long isWorkIn) {
            this.isWorkIn = isWorkIn;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setIsSendShortMessage(long isSendShortMessage) {
            this.isSendShortMessage = isSendShortMessage;
        }

        public void setCreatedGmtAt(String createdGmtAt) {
            this.createdGmtAt = createdGmtAt;
        }

        public void setTaskType(long taskType) {
            this.taskType = taskType;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public void setTimeStart(String timeStart) {
            this.timeStart = timeStart;
        }

        public void setTimeEnd(String timeEnd) {
            this.timeEnd = timeEnd;
        }

        /**
         * Takes an int while getIsFirstVisit returns a long, so any value set here reads back
         * widened.
         */
        public void setIsFirstVisit(int isFirstVisit) {
            this.isFirstVisit = isFirstVisit;
        }

        public void setTimeLength(long timeLength) {
            this.timeLength = timeLength;
        }

        public void setAppointmentDatetimeStr(String appointmentDatetimeStr) {
            this.appointmentDatetimeStr = appointmentDatetimeStr;
        }

        public void setAppointmentDateAndStartTimeStr(String appointmentDateAndStartTimeStr) {
            this.appointmentDateAndStartTimeStr = appointmentDateAndStartTimeStr;
        }

        public void setIsSendTaskShortMessage(long isSendTaskShortMessage) {
            this.isSendTaskShortMessage = isSendTaskShortMessage;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setIsComeVisit(long isComeVisit) {
            this.isComeVisit = isComeVisit;
        }

        public void setIsLate(long isLate) {
            this.isLate = isLate;
        }

        public void setSettlementId(String settlementId) {
            this.settlementId = settlementId;
        }

        public void setIsSettlement(long isSettlement) {
            this.isSettlement = isSettlement;
        }

        public void setInsuranceId(String insuranceId) {
            this.insuranceId = insuranceId;
        }

        /**
         * Stores the list reference as given. writeTypedList later writes each element's four
         * fields, or a null marker for a null element.
         */
        public void setRelatedDtoList(List<RelatedDtoListBean> relatedDtoList) {
            this.relatedDtoList = relatedDtoList;
        }

        public void setAppointmentIconNewDtoList(List<DictionaryIconParcelBean> appointmentIconNewDtoList) {
            this.appointmentIconNewDtoList = appointmentIconNewDtoList;
        }

        /**
         * Writes the parcelled fields in the fixed order that the Parcel constructor reads them.
         * To add a field, insert the write here and the read there at the same position and with
         * the same width. flags is passed on to the nested beans so they see the same write
         * context.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(appointmentId);
            dest.writeLong(taskType);
            dest.writeLong(chairCode);
            dest.writeInt(appointmentStatus);
            dest.writeLong(isConsultationVisit);
            dest.writeLong(patientId);
            dest.writeLong(isWelfare);
            // writeParcelable stores the class name before the bean's own data, which is why the
            // reading side passes a class loader.
            dest.writeParcelable(patientInfoDto, flags);
            dest.writeLong(doctorIdOfAppointment);
            dest.writeString(doctorNameOfAppointment);
            dest.writeInt(isComplaint);
            dest.writeInt(isResourceAlter);
            dest.writeLong(isOrganizationAppoint);
            dest.writeLong(canBeSendShortMessage);
            dest.writeLong(isClean);
            dest.writeString(appointmentDate);
            dest.writeString(timeStart);
            dest.writeString(timeEnd);
            dest.writeLong(timeLength);
            dest.writeString(appointmentDatetimeStr);
            dest.writeString(appointmentDateAndStartTimeStr);
            // This slot sits between appointmentDateAndStartTimeStr and isInsurance, and the
            // constructor reads it at the same point. A null icon block writes a null marker.
            dest.writeParcelable(appointmentIconDto, flags);
            dest.writeLong(isInsurance);
            dest.writeString(insuranceId);
            dest.writeString(remark);
            // Written with writeInt to match the int field, even though the getter widens it to
            // long.
            dest.writeInt(isFirstVisit);
            dest.writeLong(isComeVisit);
            dest.writeLong(isLate);
            dest.writeLong(isSettlement);
            dest.writeString(settlementId);
            dest.writeLong(isConsultation);
            dest.writeLong(isWorkIn);
            dest.writeLong(isSendShortMessage);
            dest.writeLong(isSendTaskShortMessage);
            dest.writeLong(isWaitingList);
            dest.writeLong(type);
            dest.writeLong(createUserId);
            dest.writeString(createUserName);
            dest.writeString(createdGmtAt);
            dest.writeInt(updateId);
            dest.writeString(updateName);
            dest.writeString(updatedGmtAt);
            dest.writeString(organizationName);
            // isShuangAbout goes here as a long, between organizationName and
            // appointmentConfirmStatus.
            dest.writeLong(isShuangAbout);
            dest.writeLong(appointmentConfirmStatus);
            // writeTypedList writes the size, or -1 for a null list, then for each element a
            // presence flag followed by that element's writeToParcel output.
            dest.writeTypedList(complaintList);
            dest.writeTypedList(welfareList);
            dest.writeTypedList(relatedDtoList);
            // This is the last write, so any new value added at the end must also be read after
            // appointmentIconNewDtoList in the constructor.
            dest.writeTypedList(appointmentIconNewDtoList);
        }

        /**
         * Returning 0 means no file descriptors are carried in this bean's parcel data.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Patient record nested in ContentBean. Only the Parcel constructor is declared, so
         * instances come from CREATOR. Object and List<?> fields are skipped by the parcel
         * methods, and presentIllness crosses the parcel as a bean that carries no data of its
         * own.
         */
        public static class PatientInfoDtoBean implements Parcelable {

            private String name;
            /**
             * Stored as an int and parcelled with writeInt. sexDescribe, the next field, is a
             * separate String that is parcelled on its own.
             */
            private int sex;
            private String sexDescribe;
            private long patientId;
            private String birthday;
            /**
             * age is a String, not a number, and it is parcelled with writeString.
             */
            private String age;
            private String otherTel;
            private String oftenTel;
            private String oftenTelRelation;
            private long firstDoctor;
            private String firstDoctorName;
            private String visitSource;
            private String lastVisitTime;
            private String lastService;
            private String lastProject;
            private String doctorName;
            private long appointmentType;
            private String vipGrade;
            private String exclusiveCrmName;
            private String currentCure;
            private String executeDoctorName;
            private String appointmentDate;
            private String createdGmtAt;
            private String refereeRelationship;
            private String appointmentRemarks;
            private String patientDesc;
            private long doctor;
            /**
             * The Object fields of this class, including email, recommendId, oralPhase and the
             * others typed Object, are left out of the parcel and are null after a round trip.
             */
            private Object email;
            private String complaintNum;
            private Object recommendId;
            private String patientRecommendName;
            private Object oralPhase;
            private int customerLevel;
            private Object stepDescribe;
            /**
             * A field whose name begins with get. Its accessor is therefore getGetCustomerWay and
             * its mutator setGetCustomerWay.
             */
            private String getCustomerWay;
            private Object healthPlanDto;
            private Object visitListDto;
            /**
             * Parcelled with writeParcelable. PresentIllnessBean writes no fields, so only whether
             * the reference is null carries across.
             */
            private PresentIllnessBean presentIllness;
            private String patientWelfare;
            private Object exclusiveCrm;
            private String birthdayTips;
            private Object patientHead;
            private Object potentialCure;
            private Object arrears;
            private Object isSettlement;
            /**
             * An int here, while the isSettlement next to it is an Object and is not parcelled.
             */
            private int isFirstVisit;
            private Object isAlreadyDel;
            private Object signRecordId;
            private long isSameDayAppointment;
            /**
             * Parcelled with writeTypedList and rebuilt with TelBean.CREATOR, so each phone entry
             * keeps only the six fields that TelBean parcels.
             */
            private List<TelBean> tel;
            /**
             * These List<?> fields, from here to lastUseInsurance, are not parcelled and come back
             * null.
             */
            private List<?> appointmentDateList;
            private List<?> patientContact;
            private List<?> lastUseWelfare;
            private List<?> lastUseInsurance;
            /**
             * Declared last but parcelled eleventh, between oftenTelRelation and firstDoctor. Its
             * position in the stream is set by writeToParcel, not by declaration order.
             */
            private String fileNumber;

            /**
             * Returns the String as stored. It is null if null was parcelled or never set.
             */
            public String getFileNumber() {
                return fileNumber;
            }

            public void setFileNumber(String fileNumber) {
                this.fileNumber = fileNumber;
            }

            /**
             * Reads the values in writeToParcel's order, which differs from declaration order:
             * patientId comes first, birthdayTips follows birthday, and customerLevel closes the
             * stream. For example, sex is written with writeInt right after the name string, so it
             * must be read with readInt here, and the next readString then picks up sexDescribe.
             */
            protected PatientInfoDtoBean(Parcel in) {
                patientId = in.readLong();
                name = in.readString();
                sex = in.readInt();
                sexDescribe = in.readString();
                birthday = in.readString();
                birthdayTips = in.readString();
                otherTel = in.readString();
                visitSource = in.readString();
                oftenTel = in.readString();
                oftenTelRelation = in.readString();
                fileNumber = in.readString();
                firstDoctor = in.readLong();
                firstDoctorName = in.readString();
                exclusiveCrmName = in.readString();
                age = in.readString();
                lastVisitTime = in.readString();
                lastService = in.readString();
                createdGmtAt = in.readString();
                lastProject = in.readString();
                doctor = in.readLong();
                doctorName = in.readString();
                appointmentType = in.readLong();
                vipGrade = in.readString();
                currentCure = in.readString();
                executeDoctorName = in.readString();
                appointmentDate = in.readString();
                isFirstVisit = in.readInt();
                patientRecommendName = in.readString();
                refereeRelationship = in.readString();
                patientWelfare = in.readString();
                // Rebuilt by PresentIllnessBean.CREATOR, which reads nothing. Any non-null value
                // therefore arrives as a bean whose fields are all null.
                presentIllness = in.readParcelable(PresentIllnessBean.class.getClassLoader());
                appointmentRemarks = in.readString();
                isSameDayAppointment = in.readLong();
                patientDesc = in.readString();
                // A null tel list stays null. Otherwise each entry is built by TelBean.CREATOR
                // from its six parcelled values.
                tel = in.createTypedArrayList(TelBean.CREATOR);
                getCustomerWay = in.readString();
                complaintNum = in.readString();
                // The last read. Any value appended to writeToParcel must be read after this one.
                customerLevel = in.readInt();
            }

            /**
             * Delegates to the Parcel constructor. Since that is the only constructor declared,
             * this class has no way to build a PatientInfoDtoBean without a Parcel.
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

            public String getName() {
                return name;
            }

            /**
             * Returns the int as stored, with no mapping to sexDescribe.
             */
            public int getSex() {
                return sex;
            }

            public String getSexDescribe() {
                return sexDescribe;
            }

            public long getPatientId() {
                return patientId;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getAge() {
                return age;
            }

            public String getOtherTel() {
                return otherTel;
            }

            public String getOftenTel() {
                return oftenTel;
            }

            public String getOftenTelRelation() {
                return oftenTelRelation;
            }

            public long getFirstDoctor() {
                return firstDoctor;
            }

            public String getFirstDoctorName() {
                return firstDoctorName;
            }

            public String getVisitSource() {
                return visitSource;
            }

            public String getLastVisitTime() {
                return lastVisitTime;
            }

            public String getLastService() {
                return lastService;
            }

            public String getLastProject() {
                return lastProject;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public long getAppointmentType() {
                return appointmentType;
            }

            public String getVipGrade() {
                return vipGrade;
            }

            public String getExclusiveCrmName() {
                return exclusiveCrmName;
            }

            public String getCurrentCure() {
                return currentCure;
            }

            public String getExecuteDoctorName() {
                return executeDoctorName;
            }

            public String getAppointmentDate() {
                return appointmentDate;
            }

            public String getCreatedGmtAt() {
                return createdGmtAt;
            }

            public String getRefereeRelationship() {
                return refereeRelationship;
            }

            public String getAppointmentRemarks() {
                return appointmentRemarks;
            }

            public String getPatientDesc() {
                return patientDesc;
            }

            public long getDoctor() {
                return doctor;
            }

            /**
             * Null after parceling, like every Object getter in this class.
             */
            public Object getEmail() {
                return email;
            }

            public String getComplaintNum() {
                return complaintNum;
            }

            public Object getRecommendId() {
                return recommendId;
            }

            public String getPatientRecommendName() {
                return patientRecommendName;
            }

            public Object getOralPhase() {
                return oralPhase;
            }

            public int getCustomerLevel() {
                return customerLevel;
            }

            public Object getStepDescribe() {
                return stepDescribe;
            }

            /**
             * Returns the field named getCustomerWay; the doubled prefix comes from that field
             * name.
             */
            public String getGetCustomerWay() {
                return getCustomerWay;
            }

            public Object getHealthPlanDto() {
                return healthPlanDto;
            }

            public Object getVisitListDto() {
                return visitListDto;
            }

            /**
             * After parceling this is either null or a PresentIllnessBean with every field null,
             * depending on whether a bean was written.
             */
            public PresentIllnessBean getPresentIllness() {
                return presentIllness;
            }

            public String getPatientWelfare() {
                return patientWelfare;
            }

            public Object getExclusiveCrm() {
                return exclusiveCrm;
            }

            public String getBirthdayTips() {
                return birthdayTips;
            }

            public Object getPatientHead() {
                return patientHead;
            }

            public Object getPotentialCure() {
                return potentialCure;
            }

            public Object getArrears() {
                return arrears;
            }

            /**
             * An Object here, unlike the long isSettlement on ContentBean. It is not parcelled.
             */
            public Object getIsSettlement() {
                return isSettlement;
            }

            /**
             * Returns an int, while the ContentBean getter of the same name widens its value to
             * long.
             */
            public int getIsFirstVisit() {
                return isFirstVisit;
            }

            public Object getIsAlreadyDel() {
                return isAlreadyDel;
            }

            public Object getSignRecordId() {
                return signRecordId;
            }

            public long getIsSameDayAppointment() {
                return isSameDayAppointment;
            }

            /**
             * Returns the stored list reference itself, so edits made by the caller change this
             * record's list.
             */
            public List<TelBean> getTel() {
                return tel;
            }

            /**
             * A List<?> that is never parcelled, so it is null after a round trip.
             */
            public List<?> getAppointmentDateList() {
                return appointmentDateList;
            }

            public List<?> getPatientContact() {
                return patientContact;
            }

            public List<?> getLastUseWelfare() {
                return lastUseWelfare;
            }

            public List<?> getLastUseInsurance() {
                return lastUseInsurance;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Any int is accepted. No link to sexDescribe is kept.
             */
            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setSexDescribe(String sexDescribe) {
                this.sexDescribe = sexDescribe;
            }

            public void setPatientId(long patientId) {
                this.patientId = patientId;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setOtherTel(String otherTel) {
                this.otherTel = otherTel;
            }

            public void setOftenTel(String oftenTel) {
                this.oftenTel = oftenTel;
            }

            public void setOftenTelRelation(String oftenTelRelation) {
                this.oftenTelRelation = oftenTelRelation;
            }

            public void setFirstDoctor(long firstDoctor) {
                this.firstDoctor = firstDoctor;
            }

            public void setFirstDoctorName(String firstDoctorName) {
                this.firstDoctorName = firstDoctorName;
            }

            public void setVisitSource(String visitSource) {
                this.visitSource = visitSource;
            }

            public void setLastVisitTime(String lastVisitTime) {
                this.lastVisitTime = lastVisitTime;
            }

            public void setLastService(String lastService) {
                this.lastService = lastService;
            }

            public void setLastProject(String lastProject) {
                this.lastProject = lastProject;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setAppointmentType(long appointmentType) {
                this.appointmentType = appointmentType;
            }

            public void setVipGrade(String vipGrade) {
                this.vipGrade = vipGrade;
            }

            public void setExclusiveCrmName(String exclusiveCrmName) {
                this.exclusiveCrmName = exclusiveCrmName;
            }

            public void setCurrentCure(String currentCure) {
                this.currentCure = currentCure;
            }

            public void setExecuteDoctorName(String executeDoctorName) {
                this.executeDoctorName = executeDoctorName;
            }

            public void setAppointmentDate(String appointmentDate) {
                this.appointmentDate = appointmentDate;
            }

            public void setCreatedGmtAt(String createdGmtAt) {
                this.createdGmtAt = createdGmtAt;
            }

            public void setRefereeRelationship(String refereeRelationship) {
                this.refereeRelationship = refereeRelationship;
            }

            public void setAppointmentRemarks(String appointmentRemarks) {
                this.appointmentRemarks = appointmentRemarks;
            }

            public void setPatientDesc(String patientDesc) {
                this.patientDesc = patientDesc;
            }

            public void setDoctor(long doctor) {
                this.doctor = doctor;
            }

            /**
             * Stored only on this instance; writeToParcel has no slot for it.
             */
            public void setEmail(Object email) {
                this.email = email;
            }

            public void setComplaintNum(String complaintNum) {
                this.complaintNum = complaintNum;
            }

            public void setRecommendId(Object recommendId) {
                this.recommendId = recommendId;
            }

            public void setPatientRecommendName(String patientRecommendName) {
                this.patientRecommendName = patientRecommendName;
            }

            public void setOralPhase(Object oralPhase) {
                this.oralPhase = oralPhase;
            }

            public void setCustomerLevel(int customerLevel) {
                this.customerLevel = customerLevel;
            }

            public void setStepDescribe(Object stepDescribe) {
                this.stepDescribe = stepDescribe;
            }

            /**
             * Sets the field named getCustomerWay, which is parcelled with writeString after tel.
             */
            public void setGetCustomerWay(String getCustomerWay) {
                this.getCustomerWay = getCustomerWay;
            }

            public void setHealthPlanDto(Object healthPlanDto) {
                this.healthPlanDto = healthPlanDto;
            }

            public void setVisitListDto(Object visitListDto) {
                this.visitListDto = visitListDto;
            }

            /**
             * Any data inside the given bean stays only on this instance, because
             * PresentIllnessBean parcels none of its fields.
             */
            public void setPresentIllness(PresentIllnessBean presentIllness) {
                this.presentIllness = presentIllness;
            }

            public void setPatientWelfare(String patientWelfare) {
                this.patientWelfare = patientWelfare;
            }

            public void setExclusiveCrm(Object exclusiveCrm) {
                this.exclusiveCrm = exclusiveCrm;
            }

            public void setBirthdayTips(String birthdayTips) {
                this.birthdayTips = birthdayTips;
            }

            public void setPatientHead(Object patientHead) {
                this.patientHead = patientHead;
            }

            public void setPotentialCure(Object potentialCure) {
                this.potentialCure = potentialCure;
            }

            public void setArrears(Object arrears) {
                this.arrears = arrears;
            }

            public void setIsSettlement(Object isSettlement) {
                this.isSettlement = isSettlement;
            }

            public void setIsFirstVisit(int isFirstVisit) {
                this.isFirstVisit = isFirstVisit;
            }

            public void setIsAlreadyDel(Object isAlreadyDel) {
                this.isAlreadyDel = isAlreadyDel;
            }

            public void setSignRecordId(Object signRecordId) {
                this.signRecordId = signRecordId;
            }

            public void setIsSameDayAppointment(long isSameDayAppointment) {
                this.isSameDayAppointment = isSameDayAppointment;
            }

            /**
             * Stores the list without copying. Null is accepted and parcelled as size -1.
             */
            public void setTel(List<TelBean> tel) {
                this.tel = tel;
            }

            public void setAppointmentDateList(List<?> appointmentDateList) {
                this.appointmentDateList = appointmentDateList;
            }

            public void setPatientContact(List<?> patientContact) {
                this.patientContact = patientContact;
            }

            public void setLastUseWelfare(List<?> lastUseWelfare) {
                this.lastUseWelfare = lastUseWelfare;
            }

            public void setLastUseInsurance(List<?> lastUseInsurance) {
                this.lastUseInsurance = lastUseInsurance;
            }

            /**
             * Returning 0 means no file descriptors are carried in this record's parcel data.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes in the same order the Parcel constructor reads. The Object and List<?> fields
             * have no entry here, so the read side needs none either.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(patientId);
                dest.writeString(name);
                dest.writeInt(sex);
                dest.writeString(sexDescribe);
                dest.writeString(birthday);
                dest.writeString(birthdayTips);
                dest.writeString(otherTel);
                dest.writeString(visitSource);
                dest.writeString(oftenTel);
                dest.writeString(oftenTelRelation);
                dest.writeString(fileNumber);
                dest.writeLong(firstDoctor);
                dest.writeString(firstDoctorName);
                dest.writeString(exclusiveCrmName);
                dest.writeString(age);
                dest.writeString(lastVisitTime);
                dest.writeString(lastService);
                dest.writeString(createdGmtAt);
                dest.writeString(lastProject);
                dest.writeLong(doctor);
                dest.writeString(doctorName);
                dest.writeLong(appointmentType);
                dest.writeString(vipGrade);
                dest.writeString(currentCure);
                dest.writeString(executeDoctorName);
                dest.writeString(appointmentDate);
                dest.writeInt(isFirstVisit);
                dest.writeString(patientRecommendName);
                dest.writeString(refereeRelationship);
                dest.writeString(patientWelfare);
                // Writes the class name, then PresentIllnessBean.writeToParcel, which adds
                // nothing. The receiver gets either an empty bean of that class or null.
                dest.writeParcelable(presentIllness, flags);
                dest.writeString(appointmentRemarks);
                dest.writeLong(isSameDayAppointment);
                dest.writeString(patientDesc);
                // Each TelBean writes four longs and two strings after its presence flag.
                dest.writeTypedList(tel);
                dest.writeString(getCustomerWay);
                dest.writeString(complaintNum);
                // customerLevel is the final int in the stream, matching the last read in the
                // constructor.
                dest.writeInt(customerLevel);
            }

            /**
             * Holds sixteen Object fields with getters and setters. Its Parcel constructor reads
             * nothing and its writeToParcel writes nothing, so parceling keeps only whether the
             * reference was null.
             */
            public static class PresentIllnessBean implements Parcelable {

                /**
                 * An Object here, while PatientInfoDtoBean.patientId is a long. The two are never
                 * linked by the code.
                 */
                private Object patientId;
                private Object visitId;
                private Object lastDate;
                private Object takeDrug;
                private Object allergy;
                private Object previousHistory;
                private Object illness;
                private Object otherTakeDrug;
                private Object otherAllergy;
                private Object otherPreviousHistory;
                private Object otherIllness;
                private Object appetite;
                private Object otherAppetite;
                private Object healthyAppetiteLabelDtos;
                private Object inspectionBeforeId;
                private Object inspectionStatus;

                /**
                 * Reads nothing, matching the empty writeToParcel. If writeToParcel ever writes
                 * values, this constructor must read them in the same order, or
                 * PatientInfoDtoBean's following reads, starting with appointmentRemarks, will be
                 * shifted.
                 */
                protected PresentIllnessBean(Parcel in) {
                }

                /**
                 * Used by readParcelable in PatientInfoDtoBean's constructor. Each call returns a
                 * fresh bean with every field null.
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
                 * Returns the stored Object uncast. It is null on any instance built from a
                 * parcel.
                 */
                public Object getPatientId() {
                    return patientId;
                }

                public Object getVisitId() {
                    return visitId;
                }

                public Object getLastDate() {
                    return lastDate;
                }

                public Object getTakeDrug() {
                    return takeDrug;
                }

                public Object getAllergy() {
                    return allergy;
                }

                public Object getPreviousHistory() {
                    return previousHistory;
                }

                public Object getIllness() {
                    return illness;
                }

                public Object getOtherTakeDrug() {
                    return otherTakeDrug;
                }

                public Object getOtherAllergy() {
                    return otherAllergy;
                }

                public Object getOtherPreviousHistory() {
                    return otherPreviousHistory;
                }

                public Object getOtherIllness() {
                    return otherIllness;
                }

                public Object getAppetite() {
                    return appetite;
                }

                public Object getOtherAppetite() {
                    return otherAppetite;
                }

                public Object getHealthyAppetiteLabelDtos() {
                    return healthyAppetiteLabelDtos;
                }

                public Object getInspectionBeforeId() {
                    return inspectionBeforeId;
                }

                public Object getInspectionStatus() {
                    return inspectionStatus;
                }

                /**
                 * The setters store values only on this instance; none of them survives a parcel.
                 */
                public void setPatientId(Object patientId) {
                    this.patientId = patientId;
                }

                public void setVisitId(Object visitId) {
                    this.visitId = visitId;
                }

                public void setLastDate(Object lastDate) {
                    this.lastDate = lastDate;
                }

                public void setTakeDrug(Object takeDrug) {
                    this.takeDrug = takeDrug;
                }

                public void setAllergy(Object allergy) {
                    this.allergy = allergy;
                }

                public void setPreviousHistory(Object previousHistory) {
                    this.previousHistory = previousHistory;
                }

                public void setIllness(Object illness) {
                    this.illness = illness;
                }

                public void setOtherTakeDrug(Object otherTakeDrug) {
                    this.otherTakeDrug = otherTakeDrug;
                }

                public void setOtherAllergy(Object otherAllergy) {
                    this.otherAllergy = otherAllergy;
                }

                public void setOtherPreviousHistory(Object otherPreviousHistory) {
                    this.otherPreviousHistory = otherPreviousHistory;
                }

                public void setOtherIllness(Object otherIllness) {
                    this.otherIllness = otherIllness;
                }

                public void setAppetite(Object appetite) {
                    this.appetite = appetite;
                }

                public void setOtherAppetite(Object otherAppetite) {
                    this.otherAppetite = otherAppetite;
                }

                public void setHealthyAppetiteLabelDtos(Object healthyAppetiteLabelDtos) {
                    this.healthyAppetiteLabelDtos = healthyAppetiteLabelDtos;
                }

                public void setInspectionBeforeId(Object inspectionBeforeId) {
                    this.inspectionBeforeId = inspectionBeforeId;
                }

                public void setInspectionStatus(Object inspectionStatus) {
                    this.inspectionStatus = inspectionStatus;
                }

                /**
                 * Returning 0 means no file descriptors are carried in this bean's parcel data.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes nothing, so a PresentIllnessBean adds no bytes of its own after the class
                 * name that writeParcelable records.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }
            }

            /**
             * Phone entry in PatientInfoDtoBean.tel. Six fields are parcelled; contactsName and
             * isAddWechat, both typed Object, are not.
             */
            public static class TelBean implements Parcelable {

                /**
                 * A long, parcelled first, before patientId.
                 */
                private long phoneId;
                private long patientId;
                /**
                 * A long that is parcelled after patientTel, not in its declaration position.
                 */
                private long recently;
                private String patientTel;
                private String contactRelationship;
                /**
                 * Typed Object and never parcelled, so it is null on entries rebuilt from a
                 * parcel.
                 */
                private Object contactsName;
                private long relationship;
                private Object isAddWechat;

                public long getPhoneId() {
                    return phoneId;
                }

                public long getPatientId() {
                    return patientId;
                }

                public long getRecently() {
                    return recently;
                }

                public String getPatientTel() {
                    return patientTel;
                }

                public String getContactRelationship() {
                    return contactRelationship;
                }

                /**
                 * Returns null on any entry rebuilt by TelBean.CREATOR.
                 */
                public Object getContactsName() {
                    return contactsName;
                }

                public long getRelationship() {
                    return relationship;
                }

                public Object getIsAddWechat() {
                    return isAddWechat;
                }

                /**
                 * Reads phoneId, patientId, patientTel, recently, relationship and
                 * contactRelationship. This is writeToParcel's order rather than declaration
                 * order: patientTel is read before recently. Only a Parcel constructor exists, so
                 * entries come from TelBean.CREATOR inside createTypedArrayList.
                 */
                protected TelBean(Parcel in) {
                    phoneId = in.readLong();
                    patientId = in.readLong();
                    patientTel = in.readString();
                    recently = in.readLong();
                    relationship = in.readLong();
                    contactRelationship = in.readString();

                }

                public void setPhoneId(long phoneId) {
                    this.phoneId = phoneId;
                }

                public void setPatientId(long patientId) {
                    this.patientId = patientId;
                }

                public void setRecently(long recently) {
                    this.recently = recently;
                }

                public void setPatientTel(String patientTel) {
                    this.patientTel = patientTel;
                }

                public void setContactRelationship(String contactRelationship) {
                    this.contactRelationship = contactRelationship;
                }

                /**
                 * Stored only on this instance; writeToParcel has no slot for it.
                 */
                public void setContactsName(Object contactsName) {
                    this.contactsName = contactsName;
                }

                public void setRelationship(long relationship) {
                    this.relationship = relationship;
                }

                public void setIsAddWechat(Object isAddWechat) {
                    this.isAddWechat = isAddWechat;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Each entry costs four longs and two strings in the parcel. Any change to this
                 * order must also be made in the constructor.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(phoneId);
                    dest.writeLong(patientId);
                    dest.writeString(patientTel);
                    dest.writeLong(recently);
                    dest.writeLong(relationship);
                    dest.writeString(contactRelationship);
                }

                /**
                 * Declared after the constructor and writeToParcel. PatientInfoDtoBean's
                 * constructor refers to it when rebuilding tel, and the class is initialized
                 * before that first access.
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
            }


        }


        /**
         * Complaint entry in ContentBean.complaintList. It parcels two longs and four strings, and
         * its twelve Object fields stay null after parceling.
         */
        public static class ComplaintListBean implements Parcelable {

            /**
             * A long, unlike the int appointmentId in RelatedDtoListBean.
             */
            private long appointmentId;
            private long treatType;
            /**
             * A String ID, while appointmentId and treatType are longs, so the parcel uses
             * writeString for it.
             */
            private String complaintId;
            private String complaintName;
            private String complaintMergeName;
            private String complaintCategoryName;
            /**
             * From here to visitTherapyDto every field is an Object with no parcel slot.
             */
            private Object receiveResourceId;
            private Object receiveResourceName;
            private Object medicalStageId;
            private Object medicalStageName;
            private Object medicalType;
            private Object medicalWorkbenchId;
            private Object taskId;
            private Object resourceId;
            private Object resourceName;
            private Object medicalDictionaryId;
            private Object medicalDictionaryName;
            private Object visitTherapyDto;

            /**
             * Reads appointmentId and treatType as longs, then the four strings, in the same
             * sequence as writeToParcel.
             */
            protected ComplaintListBean(Parcel in) {
                appointmentId = in.readLong();
                treatType = in.readLong();
                complaintId = in.readString();
                complaintName = in.readString();
                complaintMergeName = in.readString();
                complaintCategoryName = in.readString();

            }

            /**
             * Passed to createTypedArrayList by ContentBean's constructor to rebuild
             * complaintList.
             */
            public static final Creator<ComplaintListBean> CREATOR = new Creator<ComplaintListBean>() {
                @Override
                public ComplaintListBean createFromParcel(Parcel in) {
                    return new ComplaintListBean(in);
                }

                @Override
                public ComplaintListBean[] newArray(int size) {
                    return new ComplaintListBean[size];
                }
            };

            /**
             * Returns the long as stored. It is not checked against ContentBean.appointmentId.
             */
            public long getAppointmentId() {
                return appointmentId;
            }

            public long getTreatType() {
                return treatType;
            }

            public String getComplaintId() {
                return complaintId;
            }

            public String getComplaintName() {
                return complaintName;
            }

            public String getComplaintMergeName() {
                return complaintMergeName;
            }

            public String getComplaintCategoryName() {
                return complaintCategoryName;
            }

            /**
             * Null after parceling, like every Object getter in this class.
             */
            public Object getReceiveResourceId() {
                return receiveResourceId;
            }

            public Object getReceiveResourceName() {
                return receiveResourceName;
            }

            public Object getMedicalStageId() {
                return medicalStageId;
            }

            public Object getMedicalStageName() {
                return medicalStageName;
            }

            public Object getMedicalType() {
                return medicalType;
            }

            public Object getMedicalWorkbenchId() {
                return medicalWorkbenchId;
            }

            public Object getTaskId() {
                return taskId;
            }

            public Object getResourceId() {
                return resourceId;
            }

            public Object getResourceName() {
                return resourceName;
            }

            public Object getMedicalDictionaryId() {
                return medicalDictionaryId;
            }

            public Object getMedicalDictionaryName() {
                return medicalDictionaryName;
            }

            public Object getVisitTherapyDto() {
                return visitTherapyDto;
            }

            public void setAppointmentId(long appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setTreatType(long treatType) {
                this.treatType = treatType;
            }

            public void setComplaintId(String complaintId) {
                this.complaintId = complaintId;
            }

            public void setComplaintName(String complaintName) {
                this.complaintName = complaintName;
            }

            public void setComplaintMergeName(String complaintMergeName) {
                this.complaintMergeName = complaintMergeName;
            }

            public void setComplaintCategoryName(String complaintCategoryName) {
                this.complaintCategoryName = complaintCategoryName;
            }

            /**
             * Stored only on this instance; writeToParcel has no slot for it.
             */
            public void setReceiveResourceId(Object receiveResourceId) {
                this.receiveResourceId = receiveResourceId;
            }

            public void setReceiveResourceName(Object receiveResourceName) {
                this.receiveResourceName = receiveResourceName;
            }

            public void setMedicalStageId(Object medicalStageId) {
                this.medicalStageId = medicalStageId;
            }

            public void setMedicalStageName(Object medicalStageName) {
                this.medicalStageName = medicalStageName;
            }

            public void setMedicalType(Object medicalType) {
                this.medicalType = medicalType;
            }

            public void setMedicalWorkbenchId(Object medicalWorkbenchId) {
                this.medicalWorkbenchId = medicalWorkbenchId;
            }

            public void setTaskId(Object taskId) {
                this.taskId = taskId;
            }

            public void setResourceId(Object resourceId) {
                this.resourceId = resourceId;
            }

            public void setResourceName(Object resourceName) {
                this.resourceName = resourceName;
            }

            public void setMedicalDictionaryId(Object medicalDictionaryId) {
                this.medicalDictionaryId = medicalDictionaryId;
            }

            public void setMedicalDictionaryName(Object medicalDictionaryName) {
                this.medicalDictionaryName = medicalDictionaryName;
            }

            public void setVisitTherapyDto(Object visitTherapyDto) {
                this.visitTherapyDto = visitTherapyDto;
            }

            /**
             * Returning 0 means no file descriptors are carried in this entry's parcel data.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes two longs, then four strings, in the order the constructor reads them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(appointmentId);
                dest.writeLong(treatType);
                dest.writeString(complaintId);
                dest.writeString(complaintName);
                dest.writeString(complaintMergeName);
                dest.writeString(complaintCategoryName);
            }
        }

        /**
         * Welfare entry in ContentBean.welfareList. It parcels appointmentId, welfareId,
         * welfareName and beUsed; settlementId and status, typed Object, are not parcelled.
         */
        public static class WelfareListBean implements Parcelable {

            private long appointmentId;
            private String welfareId;
            private String welfareName;
            /**
             * A long, parcelled last, after welfareName.
             */
            private long beUsed;
            /**
             * An Object here, but a String on ContentBean. It is not parcelled.
             */
            private Object settlementId;
            private Object status;

            /**
             * Reads a long, two strings and a long, matching writeToParcel.
             */
            protected WelfareListBean(Parcel in) {
                appointmentId = in.readLong();
                welfareId = in.readString();
                welfareName = in.readString();
                beUsed = in.readLong();

            }

            /**
             * Passed to createTypedArrayList by ContentBean's constructor to rebuild welfareList.
             */
            public static final Creator<WelfareListBean> CREATOR = new Creator<WelfareListBean>() {
                @Override
                public WelfareListBean createFromParcel(Parcel in) {
                    return new WelfareListBean(in);
                }

                @Override
                public WelfareListBean[] newArray(int size) {
                    return new WelfareListBean[size];
                }
            };

            public long getAppointmentId() {
                return appointmentId;
            }

            public String getWelfareId() {
                return welfareId;
            }

            public String getWelfareName() {
                return welfareName;
            }

            /**
             * Returns the long as stored; no range is checked.
             */
            public long getBeUsed() {
                return beUsed;
            }

            /**
             * Null on entries rebuilt from a parcel.
             */
            public Object getSettlementId() {
                return settlementId;
            }

            public Object getStatus() {
                return status;
            }

            public void setAppointmentId(long appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setWelfareId(String welfareId) {
                this.welfareId = welfareId;
            }

            public void setWelfareName(String welfareName) {
                this.welfareName = welfareName;
            }

            public void setBeUsed(long beUsed) {
                this.beUsed = beUsed;
            }

            /**
             * Stored only on this instance; writeToParcel has no slot for it.
             */
            public void setSettlementId(Object settlementId) {
                this.settlementId = settlementId;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            /**
             * Returning 0 means no file descriptors are carried in this entry's parcel data.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes in the order long, string, string, long. For example, appointmentId 7,
             * welfareId "a", a null welfareName and beUsed 1 read back as 7, "a", null and 1.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(appointmentId);
                dest.writeString(welfareId);
                dest.writeString(welfareName);
                dest.writeLong(beUsed);
            }
        }

        /**
         * A block of int fields that ContentBean holds as appointmentIconDto. Both writeToParcel
         * and the constructor move every field with writeInt or readInt in declaration order.
         */
        public static class AppointmentIconDtoBean implements Parcelable {

            /**
             * An int here, while ContentBean.appointmentId is a long, so comparing the two widens
             * this one.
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

            /**
             * Reads 27 ints in declaration order, the same sequence writeToParcel uses. Because
             * every slot has the same width, swapping a pair of reads would not fail; it would
             * silently exchange two values, such as toothExtraction and firstOrthodontics.
             */
            protected AppointmentIconDtoBean(Parcel in) {
                appointmentId = in.readInt();
                toothExtraction = in.readInt();
                firstOrthodontics = in.readInt();
                appInsurance = in.readInt();
                hitSupport = in.readInt();
                implantSurgery = in.readInt();
                implantTwice = in.readInt();
                orthodontic = in.readInt();
                repairCrown = in.readInt();
                rootCanal = in.readInt();
                teethWhitening = in.readInt();
                platinumCard = in.readInt();
                policyHolder = in.readInt();
                lab = in.readInt();
                emergency = in.readInt();
                basicTreatment = in.readInt();
                majorTreatment = in.readInt();
                vipClient = in.readInt();
                bigCustomer = in.readInt();
                voucher = in.readInt();
                bankPlatinumCard = in.readInt();
                microscopicRootCanal = in.readInt();
                childrenBound = in.readInt();
                toothWhitening = in.readInt();
                regularCustomerVisit = in.readInt();
                comfortTreatment = in.readInt();
                crown = in.readInt();
            }

            /**
             * Used by readParcelable in ContentBean's constructor. It yields null when a null
             * marker was written instead of a bean.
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

            /**
             * Returns the int as stored. None of these int getters checks a range.
             */
            public int getAppointmentId() {
                return appointmentId;
            }

            public int getToothExtraction() {
                return toothExtraction;
            }

            public int getFirstOrthodontics() {
                return firstOrthodontics;
            }

            public int getAppInsurance() {
                return appInsurance;
            }

            public int getHitSupport() {
                return hitSupport;
            }

            public int getImplantSurgery() {
                return implantSurgery;
            }

            public int getImplantTwice() {
                return implantTwice;
            }

            public int getOrthodontic() {
                return orthodontic;
            }

            public int getRepairCrown() {
                return repairCrown;
            }

            public int getRootCanal() {
                return rootCanal;
            }

            public int getTeethWhitening() {
                return teethWhitening;
            }

            public int getPlatinumCard() {
                return platinumCard;
            }

            public int getPolicyHolder() {
                return policyHolder;
            }

            public int getLab() {
                return lab;
            }

            public int getEmergency() {
                return emergency;
            }

            public int getBasicTreatment() {
                return basicTreatment;
            }

            public int getMajorTreatment() {
                return majorTreatment;
            }

            public int getVipClient() {
                return vipClient;
            }

            public int getBigCustomer() {
                return bigCustomer;
            }

            public int getVoucher() {
                return voucher;
            }

            public int getBankPlatinumCard() {
                return bankPlatinumCard;
            }

            public int getMicroscopicRootCanal() {
                return microscopicRootCanal;
            }

            public int getChildrenBound() {
                return childrenBound;
            }

            public int getToothWhitening() {
                return toothWhitening;
            }

            public int getRegularCustomerVisit() {
                return regularCustomerVisit;
            }

            public int getComfortTreatment() {
                return comfortTreatment;
            }

            public int getCrown() {
                return crown;
            }

            /**
             * Any int is accepted and parcelled as is.
             */
            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setToothExtraction(int toothExtraction) {
                this.toothExtraction = toothExtraction;
            }

            public void setFirstOrthodontics(int firstOrthodontics) {
                this.firstOrthodontics = firstOrthodontics;
            }

            public void setAppInsurance(int appInsurance) {
                this.appInsurance = appInsurance;
            }

            public void setHitSupport(int hitSupport) {
                this.hitSupport = hitSupport;
            }

            public void setImplantSurgery(int implantSurgery) {
                this.implantSurgery = implantSurgery;
            }

            public void setImplantTwice(int implantTwice) {
                this.implantTwice = implantTwice;
            }

            public void setOrthodontic(int orthodontic) {
                this.orthodontic = orthodontic;
            }

            public void setRepairCrown(int repairCrown) {
                this.repairCrown = repairCrown;
            }

            public void setRootCanal(int rootCanal) {
                this.rootCanal = rootCanal;
            }

            public void setTeethWhitening(int teethWhitening) {
                this.teethWhitening = teethWhitening;
            }

            public void setPlatinumCard(int platinumCard) {
                this.platinumCard = platinumCard;
            }

            public void setPolicyHolder(int policyHolder) {
                this.policyHolder = policyHolder;
            }

            public void setLab(int lab) {
                this.lab = lab;
            }

            public void setEmergency(int emergency) {
                this.emergency = emergency;
            }

            public void setBasicTreatment(int basicTreatment) {
                this.basicTreatment = basicTreatment;
            }

            public void setMajorTreatment(int majorTreatment) {
                this.majorTreatment = majorTreatment;
            }

            public void setVipClient(int vipClient) {
                this.vipClient = vipClient;
            }

            public void setBigCustomer(int bigCustomer) {
                this.bigCustomer = bigCustomer;
            }

            public void setVoucher(int voucher) {
                this.voucher = voucher;
            }

            public void setBankPlatinumCard(int bankPlatinumCard) {
                this.bankPlatinumCard = bankPlatinumCard;
            }

            public void setMicroscopicRootCanal(int microscopicRootCanal) {
                this.microscopicRootCanal = microscopicRootCanal;
            }

            public void setChildrenBound(int childrenBound) {
                this.childrenBound = childrenBound;
            }

            public void setToothWhitening(int toothWhitening) {
                this.toothWhitening = toothWhitening;
            }

            public void setRegularCustomerVisit(int regularCustomerVisit) {
                this.regularCustomerVisit = regularCustomerVisit;
            }

            public void setComfortTreatment(int comfortTreatment) {
                this.comfortTreatment = comfortTreatment;
            }

            public void setCrown(int crown) {
                this.crown = crown;
            }

            /**
             * Returning 0 means no file descriptors are carried in this block's parcel data.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes 27 ints of 4 bytes each, so the block adds 108 bytes after the class name
             * that writeParcelable records.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(appointmentId);
                dest.writeInt(toothExtraction);
                dest.writeInt(firstOrthodontics);
                dest.writeInt(appInsurance);
                dest.writeInt(hitSupport);
                dest.writeInt(implantSurgery);
                dest.writeInt(implantTwice);
                dest.writeInt(orthodontic);
                dest.writeInt(repairCrown);
                dest.writeInt(rootCanal);
                dest.writeInt(teethWhitening);
                dest.writeInt(platinumCard);
                dest.writeInt(policyHolder);
                dest.writeInt(lab);
                dest.writeInt(emergency);
                dest.writeInt(basicTreatment);
                dest.writeInt(majorTreatment);
                dest.writeInt(vipClient);
                dest.writeInt(bigCustomer);
                dest.writeInt(voucher);
                dest.writeInt(bankPlatinumCard);
                dest.writeInt(microscopicRootCanal);
                dest.writeInt(childrenBound);
                dest.writeInt(toothWhitening);
                dest.writeInt(regularCustomerVisit);
                dest.writeInt(comfortTreatment);
                dest.writeInt(crown);
            }
        }

        /**
         * Declared after the nested types, but parcelled as a long between organizationName and
         * appointmentConfirmStatus.
         */
        private long isShuangAbout;

        public long getIsShuangAbout() {
            return isShuangAbout;
        }

        public void setIsShuangAbout(long isShuangAbout) {
            this.isShuangAbout = isShuangAbout;
        }

        /**
         * Parcelled through writeParcelable between appointmentDateAndStartTimeStr and
         * isInsurance. It is null on a bean from the no-arg constructor until it is set.
         */
        private AppointmentIconDtoBean appointmentIconDto;

        public AppointmentIconDtoBean getAppointmentIconDto() {
            return appointmentIconDto;
        }

        /**
         * Stores the reference without copying. Null is written as a null marker.
         */
        public void setAppointmentIconDto(AppointmentIconDtoBean appointmentIconDto) {
            this.appointmentIconDto = appointmentIconDto;
        }

        /**
         * Entry in ContentBean.relatedDtoList that pairs an appointment with another by int IDs
         * and a name. All four of its fields are parcelled.
         */
        public static class RelatedDtoListBean implements Parcelable {

            private int id;
            /**
             * An int, while ContentBean.appointmentId is a long.
             */
            private int appointmentId;
            private int relatedAppointmentId;
            private String relatedAppointmentName;

            /**
             * Reads id, appointmentId, relatedAppointmentId and relatedAppointmentName. For
             * example, a written sequence of 5, 12, 13 and "x" restores id 5, appointmentId 12,
             * relatedAppointmentId 13 and the name "x".
             */
            protected RelatedDtoListBean(Parcel in) {
                id = in.readInt();
                appointmentId = in.readInt();
                relatedAppointmentId = in.readInt();
                relatedAppointmentName = in.readString();
            }

            /**
             * Passed to createTypedArrayList by ContentBean's constructor to rebuild
             * relatedDtoList.
             */
            public static final Creator<RelatedDtoListBean> CREATOR = new Creator<RelatedDtoListBean>() {
                @Override
                public RelatedDtoListBean createFromParcel(Parcel in) {
                    return new RelatedDtoListBean(in);
                }

                @Override
                public RelatedDtoListBean[] newArray(int size) {
                    return new RelatedDtoListBean[size];
                }
            };

            public int getId() {
                return id;
            }

            /**
             * Any int is accepted; no uniqueness is checked within the list.
             */
            public void setId(int id) {
                this.id = id;
            }

            public int getAppointmentId() {
                return appointmentId;
            }

            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public int getRelatedAppointmentId() {
                return relatedAppointmentId;
            }

            public void setRelatedAppointmentId(int relatedAppointmentId) {
                this.relatedAppointmentId = relatedAppointmentId;
            }

            public String getRelatedAppointmentName() {
                return relatedAppointmentName;
            }

            public void setRelatedAppointmentName(String relatedAppointmentName) {
                this.relatedAppointmentName = relatedAppointmentName;
            }

            /**
             * Returning 0 means no file descriptors are carried in this entry's parcel data.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes three ints and a string, in the order the constructor reads them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(appointmentId);
                dest.writeInt(relatedAppointmentId);
                dest.writeString(relatedAppointmentName);
            }
        }
    }

    /**
     * Writes code, content and msg in the order the Parcel constructor reads them. content goes
     * through writeParcelable, which records ContentBean's class name and then calls
     * ContentBean.writeToParcel with the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(code);
        // A null content is written as a null marker and read back as null.
        dest.writeParcelable(content, flags);
        dest.writeString(msg);
    }

    /**
     * Returning 0 means no file descriptors are carried in the envelope's parcel data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Intents and Bundles rebuild the envelope. createFromParcel runs the Parcel constructor,
     * whose readParcelable in turn uses ContentBean.CREATOR for the payload.
     */
    public static final Creator<AppointmentDrtailsData> CREATOR = new Creator<AppointmentDrtailsData>() {
        @Override
        public AppointmentDrtailsData createFromParcel(Parcel in) {
            return new AppointmentDrtailsData(in);
        }

        // Only allocates; every slot stays null until the caller fills it.
        @Override
        public AppointmentDrtailsData[] newArray(int size) {
            return new AppointmentDrtailsData[size];
        }
    };

}
