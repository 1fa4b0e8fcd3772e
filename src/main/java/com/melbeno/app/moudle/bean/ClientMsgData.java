/*
 * Holds one response envelope (a numeric code, a message, a raw data string and one nested content
 * record) together with the nested types that record is built from. ContentBean carries one
 * patient record: mostly Strings, a nullable sex, one PatientFollowUpEntityBean and a list of
 * RemarkListBean entries. Every class here is Serializable, so the whole tree can be written with
 * Java serialization. The two innermost classes are also Parcelable, and each writes and reads its
 * fields in one fixed order through writeToParcel and its Parcel constructor. No accessor
 * validates or copies anything: getters return the stored value or reference, and setters
 * overwrite it.
 */
package com.melbeno.app.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a member changes it, and instances serialized with the old shape then fail
 * to deserialize.
 */
public class ClientMsgData implements Serializable {

    /**
     * A primitive, so it reads 0 until setCode is called, and an absent code cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Null until setContent is called. Serializing this envelope also serializes everything
     * reachable from this field, so every object in that tree must be Serializable.
     */
    private ContentBean content;
    private String msg;
    /**
     * Kept as an unparsed String; nothing in this class turns it into a structured value.
     */
    private String data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the live reference, so changes made through it are seen by every holder of this
     * envelope.
     */
    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference as given, without a copy; null is accepted and makes getContent return
     * null.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Static nested, so it holds no reference to an enclosing ClientMsgData and can be serialized
     * or passed on alone. Apart from patientId and sex, every scalar field is a String, so callers
     * must do any numeric or date handling themselves and must allow for null.
     */
    public static class ContentBean implements Serializable {

        /**
         * Primitive int, defaulting to 0 when never set.
         */
        private int patientId;
        private String patientName;
        private String patientDesc;
        private String fileNumber;
        private String firstVisitTime;
        private String doctor;
        private String doctorName;
        private String tenantId;
        /**
         * Boxed so it can be null when no value was set. Assigning getSex() straight to an int
         * unboxes it and throws NullPointerException in that case.
         */
        private Integer sex;
        private String age;
        private String birthday;
        private String visitAverage;
        private String oftenTel;
        private String oftenTelRelation;
        private String relationCircle;
        /**
         * A single follow-up object, not a list. Because its class is both Parcelable and
         * Serializable, it can travel inside this record or on its own through a Parcel.
         */
        private PatientFollowUpEntityBean patientFollowUpEntity;
        private String arrears;
        private String totalPay;
        private String complaintNum;
        private String lastVisitTime;
        /**
         * Held exactly as passed in. When the envelope is Java-serialized, the runtime List
         * implementation must itself be Serializable (ArrayList is), or writing fails with
         * NotSerializableException.
         */
        private List<RemarkListBean> remarkList;

        public int getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientDesc() {
            return patientDesc;
        }

        public String getFileNumber() {
            return fileNumber;
        }

        public String getFirstVisitTime() {
            return firstVisitTime;
        }

        public String getDoctor() {
            return doctor;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getTenantId() {
            return tenantId;
        }

        /**
         * May return null, so check before unboxing.
         */
        public Integer getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getVisitAverage() {
            return visitAverage;
        }

        public String getOftenTel() {
            return oftenTel;
        }

        public String getOftenTelRelation() {
            return oftenTelRelation;
        }

        public String getRelationCircle() {
            return relationCircle;
        }

        public PatientFollowUpEntityBean getPatientFollowUpEntity() {
            return patientFollowUpEntity;
        }

        public String getArrears() {
            return arrears;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public String getComplaintNum() {
            return complaintNum;
        }

        public String getLastVisitTime() {
            return lastVisitTime;
        }

        /**
         * Returns null rather than an empty list when nothing was set, and otherwise the caller's
         * own list instance.
         */
        public List<RemarkListBean> getRemarkList() {
            return remarkList;
        }

        public void setPatientId(int patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientDesc(String patientDesc) {
            this.patientDesc = patientDesc;
        }

        public void setFileNumber(String fileNumber) {
            this.fileNumber = fileNumber;
        }

        public void setFirstVisitTime(String firstVisitTime) {
            this.firstVisitTime = firstVisitTime;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setVisitAverage(String visitAverage) {
            this.visitAverage = visitAverage;
        }

        public void setOftenTel(String oftenTel) {
            this.oftenTel = oftenTel;
        }

        public void setOftenTelRelation(String oftenTelRelation) {
            this.oftenTelRelation = oftenTelRelation;
        }

        public void setRelationCircle(String relationCircle) {
            this.relationCircle = relationCircle;
        }

        /**
         * Stores the reference; the same follow-up object may then be shared with whoever passed
         * it in.
         */
        public void setPatientFollowUpEntity(PatientFollowUpEntityBean patientFollowUpEntity) {
            this.patientFollowUpEntity = patientFollowUpEntity;
        }

        public void setArrears(String arrears) {
            this.arrears = arrears;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        public void setComplaintNum(String complaintNum) {
            this.complaintNum = complaintNum;
        }

        public void setLastVisitTime(String lastVisitTime) {
            this.lastVisitTime = lastVisitTime;
        }

        /**
         * Keeps the caller's list object, so later additions or removals on that list show through
         * getRemarkList.
         */
        public void setRemarkList(List<RemarkListBean> remarkList) {
            this.remarkList = remarkList;
        }

        /**
         * Parcelable is implemented by hand. A Parcel carries no field names and is read back
         * purely by position, so writeToParcel and the Parcel constructor must stay in lockstep
         * field for field, and any new field must be added at the same position in both.
         */
        public static class PatientFollowUpEntityBean implements Parcelable, Serializable {

            private int id;
            private int patientId;
            private int appointmentId;
            private int resourceId;
            private String resourceName;
            private String phone;
            private String inTime;
            private int integrity;
            private String followType;
            private String followLevel;
            /**
             * The only boxed field in this class, and so the only one that needs a presence flag
             * in the parcel.
             */
            private Integer followState;
            private String remarks;
            private int isDel;
            private int isDisable;
            private String createdGmtAt;
            private int createId;
            private String createName;
            private String updatedGmtAt;
            private String updateId;
            private String updateName;
            private String organizationId;
            private String tenantId;
            private String executorId;
            private int source;
            private String executorTime;
            private int status;
            private String cureWait;

            /**
             * Reads fields in exactly the order writeToParcel writes them, and cureWait is read
             * right after followType on both sides rather than at its declared position. Reading
             * one field out of turn shifts every later value: if cureWait were read after
             * followLevel, followLevel's text would land in cureWait and cureWait's text in
             * followLevel.
             */
            protected PatientFollowUpEntityBean(Parcel in) {
                id = in.readInt();
                patientId = in.readInt();
                appointmentId = in.readInt();
                resourceId = in.readInt();
                resourceName = in.readString();
                phone = in.readString();
                inTime = in.readString();
                integrity = in.readInt();
                followType = in.readString();
                cureWait = in.readString();
                followLevel = in.readString();
                // A byte flag comes before followState. A value of 0 means null and no int
                // follows; any other value means an int follows. With followState 3 the stream
                // holds byte 1 then int 3; with null it holds byte 0 only, so the next read is
                // remarks.
                if (in.readByte() == 0) {
                    followState = null;
                } else {
                    followState = in.readInt();
                }
                remarks = in.readString();
                isDel = in.readInt();
                isDisable = in.readInt();
                createdGmtAt = in.readString();
                createId = in.readInt();
                createName = in.readString();
                updatedGmtAt = in.readString();
                updateId = in.readString();
                updateName = in.readString();
                organizationId = in.readString();
                tenantId = in.readString();
                executorId = in.readString();
                source = in.readInt();
                executorTime = in.readString();
                status = in.readInt();
            }

            public int getId() {
                return id;
            }

            public int getPatientId() {
                return patientId;
            }

            public int getAppointmentId() {
                return appointmentId;
            }

            public int getResourceId() {
                return resourceId;
            }

            public String getResourceName() {
                return resourceName;
            }

            public String getPhone() {
                return phone;
            }

            public String getInTime() {
                return inTime;
            }

            public int getIntegrity() {
                return integrity;
            }

            public String getFollowLevel() {
                return followLevel;
            }

            public Integer getFollowState() {
                return followState;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getIsDel() {
                return isDel;
            }

            public int getIsDisable() {
                return isDisable;
            }

            public String getCreatedGmtAt() {
                return createdGmtAt;
            }

            public int getCreateId() {
                return createId;
            }

            public String getCreateName() {
                return createName;
            }

            public String getUpdatedGmtAt() {
                return updatedGmtAt;
            }

            public String getUpdateId() {
                return updateId;
            }

            public String getUpdateName() {
                return updateName;
            }

            public String getOrganizationId() {
                return organizationId;
            }

            public String getTenantId() {
                return tenantId;
            }

            public String getExecutorId() {
                return executorId;
            }

            public String getExecutorTime() {
                return executorTime;
            }

            public int getStatus() {
                return status;
            }

            public String getFollowType() {
                return followType;
            }

            public int getSource() {
                return source;
            }

            public String getCureWait() {
                return cureWait;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setInTime(String inTime) {
                this.inTime = inTime;
            }

            public void setIntegrity(int integrity) {
                this.integrity = integrity;
            }

            public void setFollowType(String followType) {
                this.followType = followType;
            }

            public void setFollowLevel(String followLevel) {
                this.followLevel = followLevel;
            }

            public void setFollowState(Integer followState) {
                this.followState = followState;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public void setIsDisable(int isDisable) {
                this.isDisable = isDisable;
            }

            public void setCreatedGmtAt(String createdGmtAt) {
                this.createdGmtAt = createdGmtAt;
            }

            public void setCreateId(int createId) {
                this.createId = createId;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setUpdatedGmtAt(String updatedGmtAt) {
                this.updatedGmtAt = updatedGmtAt;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            public void setUpdateName(String updateName) {
                this.updateName = updateName;
            }

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public void setExecutorId(String executorId) {
                this.executorId = executorId;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setExecutorTime(String executorTime) {
                this.executorTime = executorTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setCureWait(String cureWait) {
                this.cureWait = cureWait;
            }

            /**
             * Android locates this public static field by name to rebuild instances.
             * createFromParcel delegates to the protected constructor, and newArray only allocates
             * an array of nulls of the requested size.
             */
            public static final Creator<PatientFollowUpEntityBean> CREATOR = new Creator<PatientFollowUpEntityBean>() {
                @Override
                public PatientFollowUpEntityBean createFromParcel(Parcel in) {
                    return new PatientFollowUpEntityBean(in);
                }

                @Override
                public PatientFollowUpEntityBean[] newArray(int size) {
                    return new PatientFollowUpEntityBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor, so the Parcel needs no special
                // handling.
                return 0;
            }

            /**
             * The flags argument is unused because no field is itself Parcelable. The write order
             * here defines the layout the constructor must mirror.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(patientId);
                dest.writeInt(appointmentId);
                dest.writeInt(resourceId);
                dest.writeString(resourceName);
                dest.writeString(phone);
                dest.writeString(inTime);
                dest.writeInt(integrity);
                dest.writeString(followType);
                dest.writeString(cureWait);
                dest.writeString(followLevel);
                // writeInt cannot take null, and unboxing a null followState would throw
                // NullPointerException, so a presence byte is written first and the int only when
                // a value exists.
                if (followState == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(followState);
                }
                dest.writeString(remarks);
                dest.writeInt(isDel);
                dest.writeInt(isDisable);
                dest.writeString(createdGmtAt);
                dest.writeInt(createId);
                dest.writeString(createName);
                dest.writeString(updatedGmtAt);
                dest.writeString(updateId);
                dest.writeString(updateName);
                dest.writeString(organizationId);
                dest.writeString(tenantId);
                dest.writeString(executorId);
                dest.writeInt(source);
                dest.writeString(executorTime);
                dest.writeInt(status);
            }
        }

        /**
         * Follows the same positional Parcelable contract with six fields. Its parcel order
         * (remarkType, appointmentDate, appointmentStart, remark, doctorName, organizationName)
         * differs from the declaration order but is identical on the read and write sides.
         */
        public static class RemarkListBean implements Parcelable, Serializable {

            private int remarkType;
            private String remark;
            private String appointmentDate;
            private String appointmentStart;
            private String organizationName;
            private String doctorName;

            /**
             * Must read in the same sequence writeToParcel writes. Swapping any two String reads,
             * for example remark and doctorName, silently exchanges their values, with no error
             * raised.
             */
            protected RemarkListBean(Parcel in) {
                remarkType = in.readInt();
                appointmentDate = in.readString();
                appointmentStart = in.readString();
                remark = in.readString();
                doctorName = in.readString();
                organizationName = in.readString();
            }

            public int getRemarkType() {
                return remarkType;
            }

            public String getRemark() {
                return remark;
            }

            public String getAppointmentDate() {
                return appointmentDate;
            }

            public String getAppointmentStart() {
                return appointmentStart;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setRemarkType(int remarkType) {
                this.remarkType = remarkType;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setAppointmentDate(String appointmentDate) {
                this.appointmentDate = appointmentDate;
            }

            public void setAppointmentStart(String appointmentStart) {
                this.appointmentStart = appointmentStart;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            /**
             * Android rebuilds instances through this field: createFromParcel calls the protected
             * constructor, and newArray returns an array of nulls.
             */
            public static final Creator<RemarkListBean> CREATOR = new Creator<RemarkListBean>() {
                @Override
                public RemarkListBean createFromParcel(Parcel in) {
                    return new RemarkListBean(in);
                }

                @Override
                public RemarkListBean[] newArray(int size) {
                    return new RemarkListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are written.
                return 0;
            }

            /**
             * Writes the int first and then the five Strings. Null Strings are accepted by
             * writeString and come back as null on the read side.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(remarkType);
                dest.writeString(appointmentDate);
                dest.writeString(appointmentStart);
                dest.writeString(remark);
                dest.writeString(doctorName);
                dest.writeString(organizationName);
            }
        }
    }

}
