/*
 * Carries an integer code, a message, a paged ContentBean of ResultListBean rows and a list of
 * DataBean resource id and name pairs, and moves them across Android Parcels. Each Parcelable
 * class writes its fields in writeToParcel and reads them back, in the same order, in its
 * protected Parcel constructor. The static CREATOR of each class calls that constructor, so
 * unparcelling the outer object rebuilds the nested ContentBean, ResultListBean and DataBean
 * objects in turn. Setters and getters only store and return references.
 */
package com.melbeno.app.moudle.bean.pool;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommonPoolData implements Parcelable{

    private int code;
    private ContentBean content;
    /**
     * msg is an Object and is neither written in writeToParcel nor read in the constructor, so an
     * instance rebuilt from a Parcel has msg null whatever the sender held.
     */
    private Object msg;
    private List<DataBean> data;

    /**
     * Reads code, content and data in the order writeToParcel writes them; any other order would
     * give each field bytes meant for another. This constructor is the only one and is protected,
     * so code outside this package and its subclasses obtains instances through CREATOR.
     */
    protected CommonPoolData(Parcel in) {
        code = in.readInt();
        // ContentBean's own class loader lets readParcelable resolve the class name that
        // writeParcelable stored; a null content written by writeParcelable comes back as null
        // here.
        content = in.readParcelable(ContentBean.class.getClassLoader());
        // A list written as null by writeTypedList comes back null, and an empty list comes back
        // as an empty ArrayList; each element is rebuilt through DataBean.CREATOR.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Parcel finds the creator through a public static final field with exactly this name when it
     * unparcels a CommonPoolData.
     */
    public static final Creator<CommonPoolData> CREATOR = new Creator<CommonPoolData>() {
        @Override
        public CommonPoolData createFromParcel(Parcel in) {
            return new CommonPoolData(in);
        }

        @Override
        public CommonPoolData[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel uses when it reads
            // arrays of this type.
            return new CommonPoolData[size];
        }
    };

    public int getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay code, content, data to match the Parcel constructor; a new field
        // has to be added at the same position in both places.
        dest.writeInt(code);
        // writeParcelable records ContentBean's class name before its fields, which is why the
        // reader supplies a class loader; flags are passed on unchanged to the nested write.
        dest.writeParcelable(content, flags);
        dest.writeTypedList(data);
    }

    /**
     * Page wrapper holding three ints and the row list, parcelled in the order total, current,
     * pageSize, resultList.
     */
    public static class ContentBean implements Parcelable{

        private int total;
        private int current;
        private int pageSize;
        private List<ResultListBean> resultList;

        /**
         * Mirrors writeToParcel field for field. Swapping two of these readInt calls would not
         * fail, because all three are ints; it would silently swap their values.
         */
        protected ContentBean(Parcel in) {
            total = in.readInt();
            current = in.readInt();
            pageSize = in.readInt();
            // Rows are rebuilt one by one through ResultListBean.CREATOR, and a null list stays
            // distinct from an empty one across the parcel.
            resultList = in.createTypedArrayList(ResultListBean.CREATOR);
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

        public int getCurrent() {
            return current;
        }

        public int getPageSize() {
            return pageSize;
        }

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

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(total);
            dest.writeInt(current);
            dest.writeInt(pageSize);
            // writeTypedList calls each row's writeToParcel, so the row layout defined below makes
            // up this part of the parcel.
            dest.writeTypedList(resultList);
        }

        /**
         * One row of ids, names, dates kept as strings and int values; its 40 fields are parcelled
         * in one fixed order that the constructor and writeToParcel share.
         */
        public static class ResultListBean implements Parcelable {

            private int id;
            private int patientId;
            private int appointmentId;
            private int resourceId;
            private String resourceName;
            private String phone;
            /**
             * Dates and times in this row are plain strings and are never parsed or validated
             * here.
             */
            private String inTime;
            private String integrity;
            private String followType;
            private String cureWait;
            private String followLevel;
            private String followState;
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
            /**
             * Integer rather than int, so status is the only numeric field here that can be
             * absent.
             */
            private Integer status;
            private String sourceId;
            private String patientName;
            private int sex;
            private String age;
            private String fileNumber;
            private String oftenTel;
            private String userId;
            private String userName;
            private String content;
            private String nextFollowUpDate;
            private String dateType;
            private String customDate;
            private String organizationName;

            /**
             * Reads the 40 fields in exactly the order writeToParcel writes them. A read added on
             * one side only shifts everything after it: an extra readString after phone would
             * consume inTime's bytes and leave every later field one position off.
             */
            protected ResultListBean(Parcel in) {
                id = in.readInt();
                patientId = in.readInt();
                appointmentId = in.readInt();
                resourceId = in.readInt();
                resourceName = in.readString();
                phone = in.readString();
                inTime = in.readString();
                integrity = in.readString();
                followType = in.readString();
                cureWait = in.readString();
                followLevel = in.readString();
                followState = in.readString();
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
                // status travels as a presence byte, followed by the int only when present. For
                // example, null writes byte 0 and nothing more, while 7 writes byte 1 and then 7.
                // Reading the byte first tells the constructor whether an int follows.
                if (in.readByte() == 0) {
                    status = null;
                } else {
                    status = in.readInt();
                }
                sourceId = in.readString();
                patientName = in.readString();
                // Primitive int fields such as sex, isDel, isDisable and source cannot be null;
                // values that were never set parcel as 0.
                sex = in.readInt();
                age = in.readString();
                fileNumber = in.readString();
                oftenTel = in.readString();
                userId = in.readString();
                userName = in.readString();
                content = in.readString();
                nextFollowUpDate = in.readString();
                dateType = in.readString();
                customDate = in.readString();
                organizationName = in.readString();
            }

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

            public int getAppointmentId() {
                return appointmentId;
            }

            public String getContent() {
                return content;
            }

            public int getCreateId() {
                return createId;
            }

            public String getCreateName() {
                return createName;
            }

            public String getCreatedGmtAt() {
                return createdGmtAt;
            }

            public String getCureWait() {
                return cureWait;
            }

            public String getCustomDate() {
                return customDate;
            }

            public String getDateType() {
                return dateType;
            }

            public String getExecutorId() {
                return executorId;
            }

            public String getExecutorTime() {
                return executorTime;
            }

            public String getFileNumber() {
                return fileNumber;
            }

            public String getFollowLevel() {
                return followLevel;
            }

            public String getFollowState() {
                return followState;
            }

            public String getFollowType() {
                return followType;
            }

            public int getId() {
                return id;
            }

            public String getInTime() {
                return inTime;
            }

            public String getIntegrity() {
                return integrity;
            }

            public int getIsDel() {
                return isDel;
            }

            public int getIsDisable() {
                return isDisable;
            }

            public String getNextFollowUpDate() {
                return nextFollowUpDate;
            }

            public String getOftenTel() {
                return oftenTel;
            }

            public String getOrganizationId() {
                return organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public int getPatientId() {
                return patientId;
            }

            public String getPatientName() {
                return patientName;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getResourceId() {
                return resourceId;
            }

            public String getResourceName() {
                return resourceName;
            }

            public int getSex() {
                return sex;
            }

            public int getSource() {
                return source;
            }

            public String getSourceId() {
                return sourceId;
            }

            public Integer getStatus() {
                return status;
            }

            public String getTenantId() {
                return tenantId;
            }

            public String getUpdateId() {
                return updateId;
            }

            public String getUpdateName() {
                return updateName;
            }

            public String getUpdatedGmtAt() {
                return updatedGmtAt;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateId(int createId) {
                this.createId = createId;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setCreatedGmtAt(String createdGmtAt) {
                this.createdGmtAt = createdGmtAt;
            }

            public void setCureWait(String cureWait) {
                this.cureWait = cureWait;
            }

            public void setCustomDate(String customDate) {
                this.customDate = customDate;
            }

            public void setDateType(String dateType) {
                this.dateType = dateType;
            }

            public void setExecutorId(String executorId) {
                this.executorId = executorId;
            }

            public void setExecutorTime(String executorTime) {
                this.executorTime = executorTime;
            }

            public void setFileNumber(String fileNumber) {
                this.fileNumber = fileNumber;
            }

            public void setFollowLevel(String followLevel) {
                this.followLevel = followLevel;
            }

            public void setFollowState(String followState) {
                this.followState = followState;
            }

            public void setFollowType(String followType) {
                this.followType = followType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInTime(String inTime) {
                this.inTime = inTime;
            }

            public void setIntegrity(String integrity) {
                this.integrity = integrity;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public void setIsDisable(int isDisable) {
                this.isDisable = isDisable;
            }

            public void setNextFollowUpDate(String nextFollowUpDate) {
                this.nextFollowUpDate = nextFollowUpDate;
            }

            public void setOftenTel(String oftenTel) {
                this.oftenTel = oftenTel;
            }

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            public void setUpdateName(String updateName) {
                this.updateName = updateName;
            }

            public void setUpdatedGmtAt(String updatedGmtAt) {
                this.updatedGmtAt = updatedGmtAt;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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
                // This write sequence and the read sequence in the constructor must stay
                // identical. Changing one without the other corrupts the parcel from that point
                // on, including later rows and the DataBean list that follows.
                dest.writeInt(id);
                dest.writeInt(patientId);
                dest.writeInt(appointmentId);
                dest.writeInt(resourceId);
                // writeString accepts null and readString returns it as null, so String fields,
                // unlike status, need no presence byte.
                dest.writeString(resourceName);
                dest.writeString(phone);
                dest.writeString(inTime);
                dest.writeString(integrity);
                dest.writeString(followType);
                dest.writeString(cureWait);
                dest.writeString(followLevel);
                dest.writeString(followState);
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
                // The presence byte must come before the optional int. writeInt(status) unboxes
                // the Integer, which is why the null case has to be handled first.
                if (status == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(status);
                }
                dest.writeString(sourceId);
                dest.writeString(patientName);
                dest.writeInt(sex);
                dest.writeString(age);
                dest.writeString(fileNumber);
                dest.writeString(oftenTel);
                dest.writeString(userId);
                dest.writeString(userName);
                dest.writeString(content);
                dest.writeString(nextFollowUpDate);
                dest.writeString(dateType);
                dest.writeString(customDate);
                dest.writeString(organizationName);
            }
        }
    }

    /**
     * Pairs a resource id with its name, the same two values ResultListBean carries; they are
     * parcelled as an int followed by a string.
     */
    public static class DataBean implements Parcelable {

        private int resourceId;
        private String resourceName;

        /**
         * Reads resourceId and then resourceName, the order writeToParcel uses.
         */
        protected DataBean(Parcel in) {
            resourceId = in.readInt();
            resourceName = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(resourceId);
            dest.writeString(resourceName);
        }
    }
}
