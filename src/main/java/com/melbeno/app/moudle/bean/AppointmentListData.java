/*
 * Holds a decoded list of appointments and lets each level of it pass between Android components
 * as a Parcel. AppointmentListData wraps a status code and a ContentBean. The content holds the
 * current time, work-day bounds and a list of events; each event may carry an appointment, a
 * consultation and a time record, and the appointment holds patient, phone, icon, complaint and
 * welfare beans. In every Parcelable class, writeToParcel writes a fixed subset of fields and the
 * protected Parcel constructor reads them back in the same order, reaching nested beans through
 * their CREATOR or class loader. Fields typed Object or List<?>, and the empty nested types, are
 * not written, so a rebuilt copy has them null.
 */
package com.melbeno.app.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.melbeno.app.moudle.bean.comm.DictionaryIconParcelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the bean tree. Only code and content cross a Parcel, and the content pulls every nested
 * Parcelable bean in with it. The only declared constructor takes a Parcel, so there is no
 * no-argument constructor in this class.
 */
public class AppointmentListData implements Parcelable {

    /**
     * Plain int, 0 until set. It is the first value written and the first read, so it sits at the
     * start of this object's flattened form.
     */
    private int code;
    /**
     * May be null. writeParcelable writes a null marker for a null value and readParcelable then
     * returns null, so a response without content keeps a null content after a round trip instead
     * of failing.
     */
    private ContentBean content;
    /**
     * Typed Object, so it can hold any value assigned to it. writeToParcel does not write it and
     * the Parcel constructor does not read it, so on a copy rebuilt from a Parcel it is null even
     * if the sender had a value.
     */
    private Object msg;

    /**
     * Reads the values in the order writeToParcel wrote them: the int first, then the nested
     * content. If the two reads were swapped, the content read would start at the wrong offset and
     * the int would take bytes from the middle of the content.
     */
    protected AppointmentListData(Parcel in) {
        code = in.readInt();
        // The ContentBean class loader is passed because writeParcelable stores the class name in
        // front of the content's own fields, and readParcelable needs a loader that can resolve
        // that name to the class and its CREATOR.
        content = in.readParcelable(ContentBean.class.getClassLoader());
    }

    /**
     * Android finds a public static final field named CREATOR by reflection when it reads a
     * Parcelable by class name, as readParcelable and bundle extras do. Renaming this field or
     * making it non-public stops instances from being rebuilt.
     */
    public static final Creator<AppointmentListData> CREATOR = new Creator<AppointmentListData>() {
        @Override
        public AppointmentListData createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes this object's values from the
            // Parcel at its current read position.
            return new AppointmentListData(in);
        }

        @Override
        public AppointmentListData[] newArray(int size) {
            // Used by Parcel when it needs a typed array of this class. The array's elements start
            // null and are filled by the caller.
            return new AppointmentListData[size];
        }
    };

    public int getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * For an instance rebuilt from a Parcel this is null, because msg is not carried. The declared
     * type is Object, so a caller has to check the runtime type before casting.
     */
    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference as given. Null is accepted here and stays null through writeToParcel
     * and the Parcel constructor.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Only affects this instance; the value is not written to a Parcel.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }


    /**
     * 0 declares that the flattened form holds no special objects such as file descriptors. Every
     * nested bean in this file also returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only code and content. A field added to this class must be written here and read at
     * the same position in the Parcel constructor; otherwise every value after it is read from the
     * wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        // Writes the content's class name and then calls its writeToParcel with the same flags, so
        // the nested beans see the same write context.
        dest.writeParcelable(content, flags);
    }


    /**
     * Payload of the response: the current time and the work-day bounds as strings, plus the event
     * list. Only these four values cross a Parcel. The count, paging and calendar fields stay with
     * the instance that received them and are null on a rebuilt copy.
     */
    public static class ContentBean implements Parcelable{

        /**
         * Its type is an empty nested class, so the field can hold only such an instance and
         * carries no data through it. It is not parceled.
         */
        private AppointmentCountAfterWorkTimeBean appointmentCountAfterWorkTime;
        /**
         * Typed Object and not parceled. Nothing in this class fixes its runtime type.
         */
        private Object appointmentCountBeforeWorkTime;
        /**
         * Wildcard list, so elements can be read only as Object. The list is not parceled and is
         * null on a rebuilt copy.
         */
        private List<?> calendarTableDtoList;
        /**
         * The work-time strings are stored as received. Nothing here parses or checks their
         * format. Null is accepted, because writeString and readString carry null as well as text.
         */
        private String startWorkTime;
        private String endWorkTime;
        /**
         * Written first and read first, although it is declared after the two work-time strings.
         * The parcel order follows writeToParcel, not the declaration order.
         */
        private String timeNow;
        /**
         * total, current and pageSize are typed Object and not parceled. Code reading them must
         * check their runtime type, since this class does not constrain it.
         */
        private Object total;
        private Object current;
        private Object pageSize;
        /**
         * Event entries in the order they were set. May be null: writeTypedList writes a null list
         * as a length of -1, and createTypedArrayList turns that back into null rather than an
         * empty list.
         */
        private List<AppointmentInfoEventDtoListBean> appointmentInfoEventDtoList;

        /**
         * Reads timeNow, startWorkTime, endWorkTime and then the event list. This sequence must
         * match writeToParcel exactly, because Parcel stores no field names and values are told
         * apart only by their position.
         */
        protected ContentBean(Parcel in) {
            timeNow = in.readString();
            startWorkTime = in.readString();
            endWorkTime = in.readString();
            // createTypedArrayList calls the element CREATOR directly for each entry, so no class
            // loader or class name is involved here, unlike readParcelable. Each entry carries
            // only a presence marker, and a null entry comes back null.
            appointmentInfoEventDtoList = in.createTypedArrayList(AppointmentInfoEventDtoListBean.CREATOR);
        }

        /**
         * Found by reflection when the root object reads its content through readParcelable with
         * the ContentBean class loader.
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

        /**
         * Returns an instance of an empty class, so there is nothing in it to read. It is null
         * after a Parcel round trip.
         */
        public AppointmentCountAfterWorkTimeBean getAppointmentCountAfterWorkTime() {
            return appointmentCountAfterWorkTime;
        }

        /**
         * Typed Object and not parceled, so this is null on a rebuilt copy.
         */
        public Object getAppointmentCountBeforeWorkTime() {
            return appointmentCountBeforeWorkTime;
        }

        /**
         * Returns the stored wildcard list itself, not a copy. It is null on a rebuilt copy.
         */
        public List<?> getCalendarTableDtoList() {
            return calendarTableDtoList;
        }

        public String getStartWorkTime() {
            return startWorkTime;
        }

        public String getEndWorkTime() {
            return endWorkTime;
        }

        /**
         * The string as stored. Nothing here compares it with the work-time bounds.
         */
        public String getTimeNow() {
            return timeNow;
        }

        public Object getTotal() {
            return total;
        }

        public Object getCurrent() {
            return current;
        }

        public Object getPageSize() {
            return pageSize;
        }

        /**
         * Returns the stored list itself, not a copy. Changes made through it alter this bean and
         * anything later written from it. After a round trip it is null if it was null when
         * written.
         */
        public List<AppointmentInfoEventDtoListBean> getAppointmentInfoEventDtoList() {
            return appointmentInfoEventDtoList;
        }

        public void setAppointmentCountAfterWorkTime(AppointmentCountAfterWorkTimeBean appointmentCountAfterWorkTime) {
            this.appointmentCountAfterWorkTime = appointmentCountAfterWorkTime;
        }

        public void setAppointmentCountBeforeWorkTime(Object appointmentCountBeforeWorkTime) {
            this.appointmentCountBeforeWorkTime = appointmentCountBeforeWorkTime;
        }

        /**
         * Kept by reference only, for this instance. It is not written by writeToParcel.
         */
        public void setCalendarTableDtoList(List<?> calendarTableDtoList) {
            this.calendarTableDtoList = calendarTableDtoList;
        }

        public void setStartWorkTime(String startWorkTime) {
            this.startWorkTime = startWorkTime;
        }

        public void setEndWorkTime(String endWorkTime) {
            this.endWorkTime = endWorkTime;
        }

        /**
         * Null is accepted and carried through a Parcel as null.
         */
        public void setTimeNow(String timeNow) {
            this.timeNow = timeNow;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public void setCurrent(Object current) {
            this.current = current;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show up here and in
         * any later writeToParcel call.
         */
        public void setAppointmentInfoEventDtoList(List<AppointmentInfoEventDtoListBean> appointmentInfoEventDtoList) {
            this.appointmentInfoEventDtoList = appointmentInfoEventDtoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The three strings are written before the list, timeNow first, then startWorkTime and
         * endWorkTime. The constructor depends on this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(timeNow);
            dest.writeString(startWorkTime);
            dest.writeString(endWorkTime);
            // Each element is flattened by its own writeToParcel after a count. A null list is
            // written as -1, and a null element is written as a zero marker and read back as null.
            dest.writeTypedList(appointmentInfoEventDtoList);
        }

        /**
         * No fields and no methods, so an instance carries no data. It is not Parcelable, so it
         * cannot be written to a Parcel.
         */
        public static class AppointmentCountAfterWorkTimeBean {
        }

        /**
         * One calendar event. Its int and String fields and its three nested records are parceled.
         * Each record goes through writeParcelable, which keeps null as null, so an event may
         * carry any combination of the three. The colour, count, rule, remark and date values
         * typed Object are not parceled.
         */
        public static class AppointmentInfoEventDtoListBean implements Parcelable{

            /**
             * The Object-typed values from here through date are kept only in memory.
             * writeToParcel skips them, so they are null on a rebuilt copy, and their runtime type
             * is whatever was assigned.
             */
            private Object appointmentCount;
            private Object textColor;
            private Object color;
            private Object reservationRule;
            private Object remarks;
            private Object date;
            /**
             * id, checked and resourceId are ints that default to 0, so an unset value cannot be
             * told from a real 0. The class does not limit checked to 0 or 1.
             */
            private int id;
            private int checked;
            private int resourceId;
            /**
             * title, start and end are written with writeString, which carries null as well as
             * text. The times are kept as strings; nothing here parses them or checks that start
             * comes before end.
             */
            private String title;
            private String start;
            private String end;
            /**
             * Plain int codes. This class gives them no fixed set of values and does no range
             * check.
             */
            private int type;
            private int operationType;
            /**
             * The three nested records are separate fields. The shown code does not require
             * exactly one of them to be set, and a consumer should check each for null.
             */
            private AppointmentInfoOfTableDtoBean  appointmentInfoOfTableDto;
            private ConsultationInfoOfTableDtoBean consultationInfoOfTableDto;
            private OccupyTimeDtoBean occupyTimeDto;

            /**
             * Reads eight values first, in the order id, checked, resourceId, title, start, end,
             * type, operationType, then the three records in the order appointment, consultation,
             * time record. The writer must use the same order.
             */
            protected AppointmentInfoEventDtoListBean(Parcel in) {
                id = in.readInt();
                checked = in.readInt();
                resourceId = in.readInt();
                title = in.readString();
                start = in.readString();
                end = in.readString();
                type = in.readInt();
                operationType = in.readInt();
                // Each nested read uses that class's own loader to resolve the class name stored
                // by writeParcelable. If the writer stored null, the result is null.
                appointmentInfoOfTableDto = in.readParcelable(AppointmentInfoOfTableDtoBean.class.getClassLoader());
                consultationInfoOfTableDto = in.readParcelable(ConsultationInfoOfTableDtoBean.class.getClassLoader());
                occupyTimeDto = in.readParcelable(OccupyTimeDtoBean.class.getClassLoader());
            }

            /**
             * Called directly by ContentBean's createTypedArrayList for each list entry. It is
             * also found by reflection if an event is written on its own with writeParcelable.
             */
            public static final Creator<AppointmentInfoEventDtoListBean> CREATOR = new Creator<AppointmentInfoEventDtoListBean>() {
                @Override
                public AppointmentInfoEventDtoListBean createFromParcel(Parcel in) {
                    return new AppointmentInfoEventDtoListBean(in);
                }

                @Override
                public AppointmentInfoEventDtoListBean[] newArray(int size) {
                    return new AppointmentInfoEventDtoListBean[size];
                }
            };

            /**
             * Returns the nested record as stored. It may be null, including after a round trip if
             * null was written.
             */
            public AppointmentInfoOfTableDtoBean getAppointmentInfoOfTableDto() {
                return appointmentInfoOfTableDto;
            }

            /**
             * Typed Object and not parceled, so it is null on a rebuilt copy.
             */
            public Object getAppointmentCount() {
                return appointmentCount;
            }

            public ConsultationInfoOfTableDtoBean getConsultationInfoOfTableDto() {
                return consultationInfoOfTableDto;
            }

            public OccupyTimeDtoBean getOccupyTimeDto() {
                return occupyTimeDto;
            }

            public Object getTextColor() {
                return textColor;
            }

            /**
             * color and textColor are two separate Object fields, and neither is parceled.
             */
            public Object getColor() {
                return color;
            }

            public Object getReservationRule() {
                return reservationRule;
            }

            public Object getRemarks() {
                return remarks;
            }

            public Object getDate() {
                return date;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public int getChecked() {
                // Returns the int as stored. The class gives it no range beyond int.
                return checked;
            }

            public int getResourceId() {
                return resourceId;
            }

            /**
             * 0 until set or read from a Parcel. It is the first value in the event's flattened
             * form.
             */
            public int getId() {
                return id;
            }

            public int getOperationType() {
                return operationType;
            }

            /**
             * Stores the reference as given. Null is accepted and written as a null marker.
             */
            public void setAppointmentInfoOfTableDto(AppointmentInfoOfTableDtoBean appointmentInfoOfTableDto) {
                this.appointmentInfoOfTableDto = appointmentInfoOfTableDto;
            }

            public void setAppointmentCount(Object appointmentCount) {
                this.appointmentCount = appointmentCount;
            }

            public void setConsultationInfoOfTableDto(ConsultationInfoOfTableDtoBean consultationInfoOfTableDto) {
                this.consultationInfoOfTableDto = consultationInfoOfTableDto;
            }

            public void setOccupyTimeDto(OccupyTimeDtoBean occupyTimeDto) {
                this.occupyTimeDto = occupyTimeDto;
            }

            public void setTextColor(Object textColor) {
                this.textColor = textColor;
            }

            public void setColor(Object color) {
                this.color = color;
            }

            public void setReservationRule(Object reservationRule) {
                this.reservationRule = reservationRule;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public void setDate(Object date) {
                this.date = date;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            /**
             * Accepts any int. The class keeps no rule such as 0 or 1.
             */
            public void setChecked(int checked) {
                this.checked = checked;
            }

            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOperationType(int operationType) {
                this.operationType = operationType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order must match the Parcel constructor. Adding a field means inserting a
             * write here and a read there at the same position; otherwise the three nested records
             * are read from shifted offsets.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(checked);
                dest.writeInt(resourceId);
                dest.writeString(title);
                dest.writeString(start);
                dest.writeString(end);
                dest.writeInt(type);
                dest.writeInt(operationType);
                // writeParcelable writes the nested class name and then calls that class's
                // writeToParcel with the same flags. For null it writes only a null marker, which
                // readParcelable turns back into null.
                dest.writeParcelable(appointmentInfoOfTableDto,flags);
                dest.writeParcelable(consultationInfoOfTableDto,flags);
                dest.writeParcelable(occupyTimeDto,flags);
            }


            /**
             * Flat record of eleven int and String fields, every one of which is parceled in
             * declaration order, so a rebuilt copy keeps all field values.
             */
            public static class OccupyTimeDtoBean implements Parcelable {

                private int occupyId;
                /**
                 * A String here, while the enclosing event's resourceId is an int. They are
                 * separate fields and nothing converts between them.
                 */
                private String resourceId;
                private int chairNum;
                /**
                 * someday, startTime and endTime are kept as strings with no parsing. lengthOfTime
                 * is a separate int, and nothing here checks that it matches the span between the
                 * two times.
                 */
                private String someday;
                private String startTime;
                private String endTime;
                private int lengthOfTime;
                /**
                 * causeCode is an int and occupyCause a string. They are stored independently, and
                 * nothing here keeps them consistent.
                 */
                private int causeCode;
                private String occupyCause;
                private String moreInfo;
                private String otherOrgId;

                /**
                 * Reads all eleven fields in declaration order, which is also the order
                 * writeToParcel uses. A field inserted in the middle must be added at the same
                 * spot in both methods.
                 */
                protected OccupyTimeDtoBean(Parcel in) {
                    occupyId = in.readInt();
                    resourceId = in.readString();
                    chairNum = in.readInt();
                    someday = in.readString();
                    startTime = in.readString();
                    endTime = in.readString();
                    lengthOfTime = in.readInt();
                    causeCode = in.readInt();
                    occupyCause = in.readString();
                    moreInfo = in.readString();
                    otherOrgId = in.readString();
                }

                /**
                 * Found by reflection when the event constructor calls readParcelable with this
                 * class's loader.
                 */
                public static final Creator<OccupyTimeDtoBean> CREATOR = new Creator<OccupyTimeDtoBean>() {
                    @Override
                    public OccupyTimeDtoBean createFromParcel(Parcel in) {
                        return new OccupyTimeDtoBean(in);
                    }

                    @Override
                    public OccupyTimeDtoBean[] newArray(int size) {
                        return new OccupyTimeDtoBean[size];
                    }
                };

                /**
                 * Returns the int as stored. This class does not map it to occupyCause.
                 */
                public int getCauseCode() {
                    return causeCode;
                }

                public int getChairNum() {
                    return chairNum;
                }

                public String getEndTime() {
                    return endTime;
                }

                public int getLengthOfTime() {
                    return lengthOfTime;
                }

                public String getMoreInfo() {
                    return moreInfo;
                }

                public String getOccupyCause() {
                    return occupyCause;
                }

                public int getOccupyId() {
                    return occupyId;
                }

                public String getOtherOrgId() {
                    return otherOrgId;
                }

                /**
                 * Returns the String-typed resourceId of this record, not the int of the same name
                 * on the enclosing event.
                 */
                public String getResourceId() {
                    return resourceId;
                }

                public String getSomeday() {
                    return someday;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setCauseCode(int causeCode) {
                    this.causeCode = causeCode;
                }

                public void setChairNum(int chairNum) {
                    this.chairNum = chairNum;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setLengthOfTime(int lengthOfTime) {
                    this.lengthOfTime = lengthOfTime;
                }

                public void setMoreInfo(String moreInfo) {
                    this.moreInfo = moreInfo;
                }

                public void setOccupyCause(String occupyCause) {
                    this.occupyCause = occupyCause;
                }

                public void setOccupyId(int occupyId) {
                    this.occupyId = occupyId;
                }

                public void setOtherOrgId(String otherOrgId) {
                    this.otherOrgId = otherOrgId;
                }

                /**
                 * Takes a String, unlike the int setter of the same name on the enclosing event.
                 */
                public void setResourceId(String resourceId) {
                    this.resourceId = resourceId;
                }

                public void setSomeday(String someday) {
                    this.someday = someday;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Eleven writes that alternate between ints and strings. Reading a value of the
                 * wrong kind at any position would shift every value after it, so the constructor
                 * must follow this list exactly.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(occupyId);
                    dest.writeString(resourceId);
                    dest.writeInt(chairNum);
                    dest.writeString(someday);
                    dest.writeString(startTime);
                    dest.writeString(endTime);
                    dest.writeInt(lengthOfTime);
                    dest.writeInt(causeCode);
                    dest.writeString(occupyCause);
                    dest.writeString(moreInfo);
                    dest.writeString(otherOrgId);
                }
            }


            /**
             * Consultation details for an event. Every field except patientInfoDto is parceled.
             * That field's type is an empty class that is not Parcelable, so it is not written and
             * is null on a rebuilt copy.
             */
            public static class ConsultationInfoOfTableDtoBean implements Parcelable {

                /**
                 * Holds an instance of an empty class. It is not parceled and carries no data.
                 */
                private PatientInfoDtoBeanX patientInfoDto;
                /**
                 * The ids here are Strings, while AppointmentInfoOfTableDtoBean keeps its
                 * appointmentId and patientId as ints. Nothing converts between them.
                 */
                private String taskId;
                private String appointmentId;
                /**
                 * This and the is* fields below are ints that default to 0. The class does not
                 * limit them to 0 or 1.
                 */
                private int isDoctorOrDepartment;
                private String appointmentResourceId;
                private String appointmentResourceName;
                private String consultationResourceId;
                private String consultationResourceName;
                /**
                 * The date and the two times are kept as strings with no parsing. timeLength is
                 * stored separately, and nothing here derives it from them.
                 */
                private String consultationDate;
                private String consultationStart;
                private String consultationEnd;
                /**
                 * timeLength and chairCode are written and read as ints in this order, between
                 * consultationEnd and patientId.
                 */
                private int timeLength;
                private int chairCode;
                private String patientId;
                private int isComeVisit;
                private int isLate;
                private int isConsultationVisit;
                private int isSettlement;
                private int isShuangAbout;

                /**
                 * Reads eighteen values, starting with taskId and ending with isShuangAbout, in
                 * the same sequence writeToParcel uses. patientInfoDto is not among them.
                 */
                protected ConsultationInfoOfTableDtoBean(Parcel in) {
                    taskId = in.readString();
                    appointmentId = in.readString();
                    isDoctorOrDepartment = in.readInt();
                    appointmentResourceId = in.readString();
                    appointmentResourceName = in.readString();
                    consultationResourceId = in.readString();
                    consultationResourceName = in.readString();
                    consultationDate = in.readString();
                    consultationStart = in.readString();
                    consultationEnd = in.readString();
                    timeLength = in.readInt();
                    chairCode = in.readInt();
                    patientId = in.readString();
                    isComeVisit = in.readInt();
                    isLate = in.readInt();
                    isConsultationVisit = in.readInt();
                    isSettlement = in.readInt();
                    isShuangAbout = in.readInt();
                }

                /**
                 * Found by reflection when the event constructor reads its consultation record
                 * through readParcelable.
                 */
                public static final Creator<ConsultationInfoOfTableDtoBean> CREATOR = new Creator<ConsultationInfoOfTableDtoBean>() {
                    @Override
                    public ConsultationInfoOfTableDtoBean createFromParcel(Parcel in) {
                        return new ConsultationInfoOfTableDtoBean(in);
                    }

                    @Override
                    public ConsultationInfoOfTableDtoBean[] newArray(int size) {
                        return new ConsultationInfoOfTableDtoBean[size];
                    }
                };

                public String getAppointmentId() {
                    return appointmentId;
                }

                public String getAppointmentResourceId() {
                    return appointmentResourceId;
                }

                public String getAppointmentResourceName() {
                    return appointmentResourceName;
                }

                public int getChairCode() {
                    return chairCode;
                }

                public String getConsultationDate() {
                    return consultationDate;
                }

                public String getConsultationEnd() {
                    return consultationEnd;
                }

                public String getConsultationResourceId() {
                    return consultationResourceId;
                }

                public String getConsultationResourceName() {
                    return consultationResourceName;
                }

                public String getConsultationStart() {
                    return consultationStart;
                }

                public int getIsComeVisit() {
                    return isComeVisit;
                }

                public int getIsConsultationVisit() {
                    return isConsultationVisit;
                }

                public int getIsDoctorOrDepartment() {
                    return isDoctorOrDepartment;
                }

                public int getIsLate() {
                    return isLate;
                }

                public int getIsSettlement() {
                    return isSettlement;
                }

                public int getIsShuangAbout() {
                    return isShuangAbout;
                }

                public String getPatientId() {
                    return patientId;
                }

                /**
                 * Returns an instance of an empty class or null. It is null on any rebuilt copy.
                 */
                public PatientInfoDtoBeanX getPatientInfoDto() {
                    return patientInfoDto;
                }

                public String getTaskId() {
                    return taskId;
                }

                public int getTimeLength() {
                    return timeLength;
                }

                public void setAppointmentId(String appointmentId) {
                    this.appointmentId = appointmentId;
                }

                public void setAppointmentResourceId(String appointmentResourceId) {
                    this.appointmentResourceId = appointmentResourceId;
                }

                public void setAppointmentResourceName(String appointmentResourceName) {
                    this.appointmentResourceName = appointmentResourceName;
                }

                public void setChairCode(int chairCode) {
                    this.chairCode = chairCode;
                }

                public void setConsultationDate(String consultationDate) {
                    this.consultationDate = consultationDate;
                }

                public void setConsultationEnd(String consultationEnd) {
                    this.consultationEnd = consultationEnd;
                }

                public void setConsultationResourceId(String consultationResourceId) {
                    this.consultationResourceId = consultationResourceId;
                }

                public void setConsultationResourceName(String consultationResourceName) {
                    this.consultationResourceName = consultationResourceName;
                }

                public void setConsultationStart(String consultationStart) {
                    this.consultationStart = consultationStart;
                }

                public void setIsComeVisit(int isComeVisit) {
                    this.isComeVisit = isComeVisit;
                }

                public void setIsConsultationVisit(int isConsultationVisit) {
                    this.isConsultationVisit = isConsultationVisit;
                }

                public void setIsDoctorOrDepartment(int isDoctorOrDepartment) {
                    this.isDoctorOrDepartment = isDoctorOrDepartment;
                }

                public void setIsLate(int isLate) {
                    this.isLate = isLate;
                }

                public void setIsSettlement(int isSettlement) {
                    this.isSettlement = isSettlement;
                }

                public void setIsShuangAbout(int isShuangAbout) {
                    this.isShuangAbout = isShuangAbout;
                }

                public void setPatientId(String patientId) {
                    this.patientId = patientId;
                }

                /**
                 * Kept only in memory; writeToParcel does not write this field.
                 */
                public void setPatientInfoDto(PatientInfoDtoBeanX patientInfoDto) {
                    this.patientInfoDto = patientInfoDto;
                }

                public void setTaskId(String taskId) {
                    this.taskId = taskId;
                }

                public void setTimeLength(int timeLength) {
                    this.timeLength = timeLength;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes eighteen values. The three ids and names come before the date and times,
                 * and the five int flags come last. The constructor must read this same sequence.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(taskId);
                    dest.writeString(appointmentId);
                    dest.writeInt(isDoctorOrDepartment);
                    dest.writeString(appointmentResourceId);
                    dest.writeString(appointmentResourceName);
                    dest.writeString(consultationResourceId);
                    dest.writeString(consultationResourceName);
                    dest.writeString(consultationDate);
                    dest.writeString(consultationStart);
                    dest.writeString(consultationEnd);
                    dest.writeInt(timeLength);
                    dest.writeInt(chairCode);
                    dest.writeString(patientId);
                    dest.writeInt(isComeVisit);
                    dest.writeInt(isLate);
                    dest.writeInt(isConsultationVisit);
                    dest.writeInt(isSettlement);
                    dest.writeInt(isShuangAbout);
                }

                /**
                 * Empty and not Parcelable, unlike PatientInfoDtoBean. They are separate types, so
                 * an instance of one cannot be assigned to a field of the other.
                 */
                public static class PatientInfoDtoBeanX {
                }
            }


            /**
             * The largest record. It holds appointment identity, date and times, many int flags,
             * audit fields, the patient, an icon-flag bean and three typed lists. Its Parcel form
             * holds the int, String and typed-list fields plus the patient and icon beans, and
             * leaves out every Object-typed field. getTagList turns the icon list into names.
             */
            public static class AppointmentInfoOfTableDtoBean implements Parcelable{

                /**
                 * The Object-typed fields from here through waitingListBaseDto are kept only in
                 * memory. writeToParcel skips them, so they are null on a rebuilt copy, and their
                 * runtime types are whatever was assigned.
                 */
                private Object alteration;
                private Object alterationEntityList;
                private Object appointmentComplaintEntities;
                private Object appointmentConfirmStatus;
                private Object appointmentCreatFrom;
                private Object appointmentSource;
                private Object appointmentTaskNotesList;
                private Object chairNumList;
                private Object chargeLevel;
                private Object complaintEntities;
                private Object complaintTableDto;
                private Object consultationTimeLength;
                private Object consultationTimeStart;
                private Object createId;
                private Object createName;
                private Object docList;
                private Object doctorIdOfConsultation;
                private Object doctorNameOfConsultation;
                private Object expenseCategory;
                private Object isAddNum;
                private Object isDel;
                private Object isDisable;
                private Object medicarePayments;
                private Object medicareRefund;
                private Object number;
                private Object organizationInfoDto;
                private Object personalPayment;
                private Object qianzaizhiliao;
                private Object registrationFee;
                private Object registrationTime;
                private Object rescheduleEntityList;
                private Object resourceGranularityList;
                private Object resourceInfoDtoList;
                private Object state;
                private Object status;
                /**
                 * Typed Object here, while ConsultationInfoOfTableDtoBean keeps its taskId as a
                 * String. getTaskId returns whatever object was stored.
                 */
                private Object taskId;
                private Object visitTherapyStepDtoList;
                private Object waitingListBaseDto;
                /**
                 * appointmentId is the first value written and read. It and the other ints below
                 * default to 0 until set.
                 */
                private int appointmentId;
                private int taskType;
                private int chairCode;
                private int isConsultationVisit;
                /**
                 * The patient's id as an int. PatientInfoDtoBean keeps its own patientId, and
                 * nothing here keeps the two equal.
                 */
                private int patientId;
                private int isWelfare;
                /**
                 * Parceled with writeParcelable, so a null patient stays null after a round trip.
                 */
                private PatientInfoDtoBean patientInfoDto;
                private int doctorIdOfAppointment;
                private String doctorNameOfAppointment;
                private int isComplaint;
                private int isResourceAlter;
                private int isOrganizationAppoint;
                private int isToday;
                private int canBeSendShortMessage;
                private int isClean;
                /**
                 * The appointment date and times are kept as received strings. timeLength is a
                 * separate int, and nothing here derives it from timeStart and timeEnd.
                 */
                private String appointmentDate;
                private String timeStart;
                private String timeEnd;
                private int timeLength;
                /**
                 * Two preformatted strings stored next to the raw date and times. A setter on a
                 * raw value does not update them.
                 */
                private String appointmentDatetimeStr;
                private String appointmentDateAndStartTimeStr;
                /**
                 * One int per icon kind plus an id, parceled as a nested bean. It is separate from
                 * appointmentIconNewDtoList, which is the list getTagList reads.
                 */
                private AppointmentIconDtoBean appointmentIconDto;
                private int isInsurance;
                private String insuranceId;
                private String remark;
                private int isFirstVisit;
                private int isComeVisit;
                private int isLate;
                private int isSettlement;
                private String settlementId;
                private int isConsultation;
                private int isWorkIn;
                private int isSendShortMessage;
                private int isSendTaskShortMessage;
                private int isWaitingList;
                private int type;
                private int createUserId;
                private String createUserName;
                /**
                 * Audit timestamps kept as strings. No time-zone conversion happens in this class.
                 */
                private String createdGmtAt;
                private int updateId;
                private String updateName;
                private String updatedGmtAt;
                private String organizationName;
                private int isShuangAbout;
                /**
                 * Typed lists flattened element by element through the element CREATORs. Each may
                 * be null, and null survives a round trip.
                 */
                private List<ComplaintListBean> complaintList;
                private List<WelfareListBean> welfareList;
                private int appointmentStatus;
                /**
                 * Plain strings written after appointmentStatus and before the icon list. The
                 * class attaches no behaviour to them.
                 */
                private String qian;
                private String hop;
                /**
                 * Declared as ArrayList rather than List, matching what createTypedArrayList
                 * returns and what getTagList iterates.
                 */
                private ArrayList<DictionaryIconParcelBean> appointmentIconNewDtoList;

                /**
                 * Reads in writeToParcel order, which mixes ints, strings, two nested beans and
                 * three typed lists. The sequence is long, so when changing it, compare the two
                 * methods value by value.
                 */
                protected AppointmentInfoOfTableDtoBean(Parcel in) {
                    appointmentId = in.readInt();
                    taskType = in.readInt();
                    chairCode = in.readInt();
                    isConsultationVisit = in.readInt();
                    patientId = in.readInt();
                    isWelfare = in.readInt();
                    // Seventh value in the flattened form, after six ints. The patient's class
                    // loader resolves the name written by writeParcelable, and a stored null reads
                    // back as null.
                    patientInfoDto = in.readParcelable(PatientInfoDtoBean.class.getClassLoader());
                    doctorIdOfAppointment = in.readInt();
                    doctorNameOfAppointment = in.readString();
                    isComplaint = in.readInt();
                    isResourceAlter = in.readInt();
                    isOrganizationAppoint = in.readInt();
                    isToday = in.readInt();
                    canBeSendShortMessage = in.readInt();
                    isClean = in.readInt();
                    appointmentDate = in.readString();
                    timeStart = in.readString();
                    timeEnd = in.readString();
                    timeLength = in.readInt();
                    appointmentDatetimeStr = in.readString();
                    appointmentDateAndStartTimeStr = in.readString();
                    // Icon-flag bean, read through its own loader with the same null handling as
                    // the patient bean.
                    appointmentIconDto = in.readParcelable(AppointmentIconDtoBean.class.getClassLoader());
                    isInsurance = in.readInt();
                    insuranceId = in.readString();
                    remark = in.readString();
                    isFirstVisit = in.readInt();
                    isComeVisit = in.readInt();
                    isLate = in.readInt();
                    isSettlement = in.readInt();
                    settlementId = in.readString();
                    isConsultation = in.readInt();
                    isWorkIn = in.readInt();
                    isSendShortMessage = in.readInt();
                    isSendTaskShortMessage = in.readInt();
                    isWaitingList = in.readInt();
                    type = in.readInt();
                    createUserId = in.readInt();
                    createUserName = in.readString();
                    createdGmtAt = in.readString();
                    updateId = in.readInt();
                    updateName = in.readString();
                    updatedGmtAt = in.readString();
                    organizationName = in.readString();
                    isShuangAbout = in.readInt();
                    // The lists come near the end: complaints and welfare here, then
                    // appointmentStatus, qian and hop, then the icon list.
                    complaintList = in.createTypedArrayList(ComplaintListBean.CREATOR);
                    welfareList = in.createTypedArrayList(WelfareListBean.CREATOR);
                    appointmentStatus = in.readInt();
                    qian = in.readString();
                    hop = in.readString();
                    // DictionaryIconParcelBean comes from another package. Its CREATOR must read
                    // exactly what its writeToParcel writes, or this last read goes wrong.
                    appointmentIconNewDtoList = in.createTypedArrayList(DictionaryIconParcelBean.CREATOR);
                }

                /**
                 * Found by reflection when the event constructor reads the appointment record
                 * through readParcelable.
                 */
                public static final Creator<AppointmentInfoOfTableDtoBean> CREATOR = new Creator<AppointmentInfoOfTableDtoBean>() {
                    @Override
                    public AppointmentInfoOfTableDtoBean createFromParcel(Parcel in) {
                        return new AppointmentInfoOfTableDtoBean(in);
                    }

                    @Override
                    public AppointmentInfoOfTableDtoBean[] newArray(int size) {
                        return new AppointmentInfoOfTableDtoBean[size];
                    }
                };

                public String getQian() {
                    return qian;
                }

                public String getHop() {
                    return hop;
                }

                /**
                 * Returns the stored list, not a copy. It may be null, including after a round
                 * trip if null was written.
                 */
                public List<ComplaintListBean> getComplaintList() {
                    return complaintList;
                }

                public int getAppointmentId() {
                    return appointmentId;
                }

                /**
                 * Returns whatever object was stored. It is null on a rebuilt copy, because the
                 * field is not parceled.
                 */
                public Object getTaskId() {
                    return taskId;
                }

                public int getType() {
                    return type;
                }

                public Object getAppointmentCreatFrom() {
                    return appointmentCreatFrom;
                }

                public int getChairCode() {
                    return chairCode;
                }

                public int getDoctorIdOfAppointment() {
                    return doctorIdOfAppointment;
                }

                public String getDoctorNameOfAppointment() {
                    return doctorNameOfAppointment;
                }

                public int getIsConsultation() {
                    return isConsultation;
                }

                public Object getConsultationTimeStart() {
                    return consultationTimeStart;
                }

                public Object getConsultationTimeLength() {
                    return consultationTimeLength;
                }

                public Object getDoctorIdOfConsultation() {
                    return doctorIdOfConsultation;
                }

                public Object getDoctorNameOfConsultation() {
                    return doctorNameOfConsultation;
                }

                public int getIsWorkIn() {
                    return isWorkIn;
                }

                /**
                 * The int patient id of the appointment. It can differ from the id held in
                 * getPatientInfoDto, because nothing syncs them.
                 */
                public int getPatientId() {
                    return patientId;
                }

                public int getAppointmentStatus() {
                    return appointmentStatus;
                }

                public int getIsToday() {
                    return isToday;
                }

                public Object getCreateId() {
                    return createId;
                }

                public Object getCreateName() {
                    return createName;
                }

                public int getCreateUserId() {
                    return createUserId;
                }

                public String getCreateUserName() {
                    return createUserName;
                }

                public String getCreatedGmtAt() {
                    return createdGmtAt;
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

                public Object getChargeLevel() {
                    return chargeLevel;
                }

                public Object getComplaintEntities() {
                    return complaintEntities;
                }

                public Object getMedicareRefund() {
                    return medicareRefund;
                }

                public Object getPersonalPayment() {
                    return personalPayment;
                }

                public Object getQianzaizhiliao() {
                    return qianzaizhiliao;
                }

                public Object getVisitTherapyStepDtoList() {
                    return visitTherapyStepDtoList;
                }

                public Object getAppointmentComplaintEntities() {
                    return appointmentComplaintEntities;
                }

                public Object getComplaintTableDto() {
                    return complaintTableDto;
                }

                public Object getAppointmentSource() {
                    return appointmentSource;
                }

                public Object getRescheduleEntityList() {
                    return rescheduleEntityList;
                }

                public Object getAlterationEntityList() {
                    return alterationEntityList;
                }

                public Object getIsDel() {
                    return isDel;
                }

                public Object getRegistrationFee() {
                    return registrationFee;
                }

                public Object getExpenseCategory() {
                    return expenseCategory;
                }

                public Object getMedicarePayments() {
                    return medicarePayments;
                }

                public Object getRegistrationTime() {
                    return registrationTime;
                }

                public Object getAlteration() {
                    return alteration;
                }

                public Object getStatus() {
                    return status;
                }

                public Object getState() {
                    return state;
                }

                public Object getNumber() {
                    return number;
                }

                public Object getIsDisable() {
                    return isDisable;
                }

                /**
                 * Returns the live list, so changes through it also change what getTagList
                 * returns.
                 */
                public ArrayList<DictionaryIconParcelBean> getAppointmentIconNewDtoList() {
                    return appointmentIconNewDtoList;
                }

                public Object getResourceGranularityList() {
                    return resourceGranularityList;
                }

                public int getIsComplaint() {
                    return isComplaint;
                }

                public int getIsResourceAlter() {
                    return isResourceAlter;
                }

                public int getIsOrganizationAppoint() {
                    return isOrganizationAppoint;
                }

                public String getOrganizationName() {
                    return organizationName;
                }

                public String getInsuranceId() {
                    return insuranceId;
                }

                public String getRemark() {
                    return remark;
                }

                public int getCanBeSendShortMessage() {
                    return canBeSendShortMessage;
                }

                public int getIsClean() {
                    return isClean;
                }

                public Object getWaitingListBaseDto() {
                    return waitingListBaseDto;
                }

                public int getIsWaitingList() {
                    return isWaitingList;
                }

                /**
                 * May be null. It is rebuilt through writeParcelable and readParcelable.
                 */
                public PatientInfoDtoBean getPatientInfoDto() {
                    return patientInfoDto;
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
                 * Returns the int as stored. It is not computed from getTimeStart and getTimeEnd.
                 */
                public int getTimeLength() {
                    return timeLength;
                }

                public Object getChairNumList() {
                    return chairNumList;
                }

                public Object getResourceInfoDtoList() {
                    return resourceInfoDtoList;
                }

                public int getIsSendShortMessage() {
                    return isSendShortMessage;
                }

                public int getIsSendTaskShortMessage() {
                    return isSendTaskShortMessage;
                }

                public Object getDocList() {
                    return docList;
                }

                public int getIsShuangAbout() {
                    return isShuangAbout;
                }

                public int getIsInsurance() {
                    return isInsurance;
                }

                public String getSettlementId() {
                    return settlementId;
                }

                public Object getOrganizationInfoDto() {
                    return organizationInfoDto;
                }

                public Object getAppointmentConfirmStatus() {
                    return appointmentConfirmStatus;
                }

                public Object getIsAddNum() {
                    return isAddNum;
                }

                public String getAppointmentDateAndStartTimeStr() {
                    return appointmentDateAndStartTimeStr;
                }

                public String getAppointmentDatetimeStr() {
                    return appointmentDatetimeStr;
                }

                public Object getAppointmentTaskNotesList() {
                    return appointmentTaskNotesList;
                }

                public int getIsFirstVisit() {
                    return isFirstVisit;
                }

                /**
                 * Returns the icon-flag bean, which may be null. getTagList does not consult it.
                 */
                public AppointmentIconDtoBean getAppointmentIconDto() {
                    return appointmentIconDto;
                }

                public int getIsWelfare() {
                    return isWelfare;
                }

                public int getTaskType() {
                    return taskType;
                }

                public int getIsConsultationVisit() {
                    return isConsultationVisit;
                }

                public int getIsComeVisit() {
                    return isComeVisit;
                }

                public int getIsLate() {
                    return isLate;
                }

                public int getIsSettlement() {
                    return isSettlement;
                }

                public List<WelfareListBean> getWelfareList() {
                    return welfareList;
                }

                // Names of the icons in appointmentIconNewDtoList; empty when there are none
                public ArrayList<String> getTagList() {
                    // A new list on each call, so callers may modify the result without affecting
                    // this bean.
                    ArrayList<String> list = new ArrayList<>();
                    // Copied into a local before the null check and the loop, so the loop runs
                    // over the list captured here.
                    ArrayList<DictionaryIconParcelBean> appointmentIconNewDtoList = this.appointmentIconNewDtoList;
                    // A null icon list gives an empty result rather than null.
                    if (appointmentIconNewDtoList != null) {
                        for (DictionaryIconParcelBean bean : appointmentIconNewDtoList) {
                            // One name per icon, in list order; repeated names and null names are
                            // kept. Each element is dereferenced, so the list must hold no null
                            // entries. Example: icons named A, B and A give [A, B, A].
                            list.add(bean.getIconName());
                        }
                    }
                    return list;
                }

                public void setAlteration(Object alteration) {
                    this.alteration = alteration;
                }

                public void setAlterationEntityList(Object alterationEntityList) {
                    this.alterationEntityList = alterationEntityList;
                }

                public void setAppointmentComplaintEntities(Object appointmentComplaintEntities) {
                    this.appointmentComplaintEntities = appointmentComplaintEntities;
                }

                public void setAppointmentConfirmStatus(Object appointmentConfirmStatus) {
                    this.appointmentConfirmStatus = appointmentConfirmStatus;
                }

                public void setAppointmentCreatFrom(Object appointmentCreatFrom) {
                    this.appointmentCreatFrom = appointmentCreatFrom;
                }

                public void setAppointmentDate(String appointmentDate) {
                    this.appointmentDate = appointmentDate;
                }

                /**
                 * Sets only the display string. The raw date and start time are not updated.
                 */
                public void setAppointmentDateAndStartTimeStr(String appointmentDateAndStartTimeStr) {
                    this.appointmentDateAndStartTimeStr = appointmentDateAndStartTimeStr;
                }

                public void setAppointmentDatetimeStr(String appointmentDatetimeStr) {
                    this.appointmentDatetimeStr = appointmentDatetimeStr;
                }

                public void setAppointmentIconDto(AppointmentIconDtoBean appointmentIconDto) {
                    this.appointmentIconDto = appointmentIconDto;
                }

                /**
                 * Stores the given list by reference, so getTagList reflects later changes to that
                 * list.
                 */
                public void setAppointmentIconNewDtoList(ArrayList<DictionaryIconParcelBean> appointmentIconNewDtoList) {
                    this.appointmentIconNewDtoList = appointmentIconNewDtoList;
                }

                public void setAppointmentId(int appointmentId) {
                    this.appointmentId = appointmentId;
                }

                public void setAppointmentSource(Object appointmentSource) {
                    this.appointmentSource = appointmentSource;
                }

                public void setAppointmentStatus(int appointmentStatus) {
                    this.appointmentStatus = appointmentStatus;
                }

                public void setAppointmentTaskNotesList(Object appointmentTaskNotesList) {
                    this.appointmentTaskNotesList = appointmentTaskNotesList;
                }

                public void setCanBeSendShortMessage(int canBeSendShortMessage) {
                    this.canBeSendShortMessage = canBeSendShortMessage;
                }

                public void setChairCode(int chairCode) {
                    this.chairCode = chairCode;
                }

                public void setChairNumList(Object chairNumList) {
                    this.chairNumList = chairNumList;
                }

                public void setChargeLevel(Object chargeLevel) {
                    this.chargeLevel = chargeLevel;
                }

                public void setComplaintEntities(Object complaintEntities) {
                    this.complaintEntities = complaintEntities;
                }

                /**
                 * Keeps the caller's list by reference. It is written element by element on the
                 * next writeToParcel.
                 */
                public void setComplaintList(List<ComplaintListBean> complaintList) {
                    this.complaintList = complaintList;
                }

                public void setComplaintTableDto(Object complaintTableDto) {
                    this.complaintTableDto = complaintTableDto;
                }

                public void setConsultationTimeLength(Object consultationTimeLength) {
                    this.consultationTimeLength = consultationTimeLength;
                }

                public void setConsultationTimeStart(Object consultationTimeStart) {
                    this.consultationTimeStart = consultationTimeStart;
                }

                public void setCreateId(Object createId) {
                    this.createId = createId;
                }

                public void setCreateName(Object createName) {
                    this.createName = createName;
                }

                public void setCreateUserId(int createUserId) {
                    this.createUserId = createUserId;
                }

                public void setCreateUserName(String createUserName) {
                    this.createUserName = createUserName;
                }

                public void setCreatedGmtAt(String createdGmtAt) {
                    this.createdGmtAt = createdGmtAt;
                }

                public void setDocList(Object docList) {
                    this.docList = docList;
                }

                public void setDoctorIdOfAppointment(int doctorIdOfAppointment) {
                    this.doctorIdOfAppointment = doctorIdOfAppointment;
                }

                public void setDoctorIdOfConsultation(Object doctorIdOfConsultation) {
                    this.doctorIdOfConsultation = doctorIdOfConsultation;
                }

                public void setDoctorNameOfAppointment(String doctorNameOfAppointment) {
                    this.doctorNameOfAppointment = doctorNameOfAppointment;
                }

                public void setDoctorNameOfConsultation(Object doctorNameOfConsultation) {
                    this.doctorNameOfConsultation = doctorNameOfConsultation;
                }

                public void setExpenseCategory(Object expenseCategory) {
                    this.expenseCategory = expenseCategory;
                }

                public void setHop(String hop) {
                    this.hop = hop;
                }

                public void setInsuranceId(String insuranceId) {
                    this.insuranceId = insuranceId;
                }

                public void setIsAddNum(Object isAddNum) {
                    this.isAddNum = isAddNum;
                }

                public void setIsClean(int isClean) {
                    this.isClean = isClean;
                }

                public void setIsComeVisit(int isComeVisit) {
                    this.isComeVisit = isComeVisit;
                }

                public void setIsComplaint(int isComplaint) {
                    this.isComplaint = isComplaint;
                }

                public void setIsConsultation(int isConsultation) {
                    this.isConsultation = isConsultation;
                }

                public void setIsConsultationVisit(int isConsultationVisit) {
                    this.isConsultationVisit = isConsultationVisit;
                }

                public void setIsDel(Object isDel) {
                    this.isDel = isDel;
                }

                public void setIsDisable(Object isDisable) {
                    this.isDisable = isDisable;
                }

                public void setIsFirstVisit(int isFirstVisit) {
                    this.isFirstVisit = isFirstVisit;
                }

                public void setIsInsurance(int isInsurance) {
                    this.isInsurance = isInsurance;
                }

                public void setIsLate(int isLate) {
                    this.isLate = isLate;
                }

                public void setIsOrganizationAppoint(int isOrganizationAppoint) {
                    this.isOrganizationAppoint = isOrganizationAppoint;
                }

                public void setIsResourceAlter(int isResourceAlter) {
                    this.isResourceAlter = isResourceAlter;
                }

                public void setIsSendShortMessage(int isSendShortMessage) {
                    this.isSendShortMessage = isSendShortMessage;
                }

                public void setIsSendTaskShortMessage(int isSendTaskShortMessage) {
                    this.isSendTaskShortMessage = isSendTaskShortMessage;
                }

                public void setIsSettlement(int isSettlement) {
                    this.isSettlement = isSettlement;
                }

                public void setIsShuangAbout(int isShuangAbout) {
                    this.isShuangAbout = isShuangAbout;
                }

                public void setIsToday(int isToday) {
                    this.isToday = isToday;
                }

                public void setIsWaitingList(int isWaitingList) {
                    this.isWaitingList = isWaitingList;
                }

                public void setIsWelfare(int isWelfare) {
                    this.isWelfare = isWelfare;
                }

                public void setIsWorkIn(int isWorkIn) {
                    this.isWorkIn = isWorkIn;
                }

                public void setMedicarePayments(Object medicarePayments) {
                    this.medicarePayments = medicarePayments;
                }

                public void setMedicareRefund(Object medicareRefund) {
                    this.medicareRefund = medicareRefund;
                }

                public void setNumber(Object number) {
                    this.number = number;
                }

                public void setOrganizationInfoDto(Object organizationInfoDto) {
                    this.organizationInfoDto = organizationInfoDto;
                }

                public void setOrganizationName(String organizationName) {
                    this.organizationName = organizationName;
                }

                public void setPatientId(int patientId) {
                    this.patientId = patientId;
                }

                /**
                 * Stores the reference as given. Null is accepted and survives parceling as null.
                 */
                public void setPatientInfoDto(PatientInfoDtoBean patientInfoDto) {
                    this.patientInfoDto = patientInfoDto;
                }

                public void setPersonalPayment(Object personalPayment) {
                    this.personalPayment = personalPayment;
                }

                public void setQian(String qian) {
                    this.qian = qian;
                }

                public void setQianzaizhiliao(Object qianzaizhiliao) {
                    this.qianzaizhiliao = qianzaizhiliao;
                }

                public void setRegistrationFee(Object registrationFee) {
                    this.registrationFee = registrationFee;
                }

                public void setRegistrationTime(Object registrationTime) {
                    this.registrationTime = registrationTime;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setRescheduleEntityList(Object rescheduleEntityList) {
                    this.rescheduleEntityList = rescheduleEntityList;
                }

                public void setResourceGranularityList(Object resourceGranularityList) {
                    this.resourceGranularityList = resourceGranularityList;
                }

                public void setResourceInfoDtoList(Object resourceInfoDtoList) {
                    this.resourceInfoDtoList = resourceInfoDtoList;
                }

                public void setSettlementId(String settlementId) {
                    this.settlementId = settlementId;
                }

                public void setState(Object state) {
                    this.state = state;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                /**
                 * Accepts any object. It is not parceled.
                 */
                public void setTaskId(Object taskId) {
                    this.taskId = taskId;
                }

                public void setTaskType(int taskType) {
                    this.taskType = taskType;
                }

                public void setTimeEnd(String timeEnd) {
                    this.timeEnd = timeEnd;
                }

                public void setTimeLength(int timeLength) {
                    this.timeLength = timeLength;
                }

                public void setTimeStart(String timeStart) {
                    this.timeStart = timeStart;
                }

                public void setType(int type) {
                    this.type = type;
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

                public void setVisitTherapyStepDtoList(Object visitTherapyStepDtoList) {
                    this.visitTherapyStepDtoList = visitTherapyStepDtoList;
                }

                public void setWaitingListBaseDto(Object waitingListBaseDto) {
                    this.waitingListBaseDto = waitingListBaseDto;
                }

                /**
                 * Keeps the caller's list by reference. Null is written as a -1 length and read
                 * back as null.
                 */
                public void setWelfareList(List<WelfareListBean> welfareList) {
                    this.welfareList = welfareList;
                }


                /**
                 * One complaint attached to an appointment. Only appointmentId, treatType and
                 * complaintName cross a Parcel, so every Object-typed field is null on a rebuilt
                 * copy.
                 */
                public static class ComplaintListBean implements Parcelable{
                    /**
                     * appointmentId : 22
                     * resourceId : null
                     * resourceName : null
                     * treatType : 2
                     * complaintId : null
                     * complaintName : 查头
                     * medicalType : null
                     * taskId : null
                     * receiveResourceId : null
                     * receiveResourceName : null
                     * medicalWorkbenchId : null
                     * medicalStageId : null
                     * medicalStageName : null
                     * medicalDictionaryId : null
                     * medicalDictionaryName : null
                     * visitTherapyDto : null
                     */

                    private int appointmentId;
                    /**
                     * The Object-typed fields from here to visitTherapyDto hold whatever was
                     * assigned, and none of them is written by writeToParcel.
                     */
                    private Object resourceId;
                    private Object resourceName;
                    /**
                     * An int that defaults to 0. The class does not restrict its values.
                     */
                    private int treatType;
                    private Object complaintId;
                    private String complaintName;
                    private Object medicalType;
                    private Object taskId;
                    private Object receiveResourceId;
                    private Object receiveResourceName;
                    private Object medicalWorkbenchId;
                    private Object medicalStageId;
                    private Object medicalStageName;
                    private Object medicalDictionaryId;
                    private Object medicalDictionaryName;
                    private Object visitTherapyDto;

                    /**
                     * Reads the three parceled fields in write order: appointmentId, treatType,
                     * complaintName.
                     */
                    protected ComplaintListBean(Parcel in) {
                        appointmentId = in.readInt();
                        treatType = in.readInt();
                        complaintName = in.readString();
                    }

                    /**
                     * Called directly by createTypedArrayList in the appointment constructor for
                     * each complaint entry.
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

                    public int getAppointmentId() {
                        return appointmentId;
                    }

                    public Object getResourceId() {
                        return resourceId;
                    }

                    public Object getResourceName() {
                        return resourceName;
                    }

                    public int getTreatType() {
                        return treatType;
                    }

                    public Object getComplaintId() {
                        return complaintId;
                    }

                    /**
                     * The only String field that crosses a Parcel in this bean. It may be null.
                     */
                    public String getComplaintName() {
                        return complaintName;
                    }

                    public Object getMedicalType() {
                        return medicalType;
                    }

                    /**
                     * Typed Object and not parceled, so it is null on a rebuilt copy.
                     */
                    public Object getTaskId() {
                        return taskId;
                    }

                    public Object getReceiveResourceId() {
                        return receiveResourceId;
                    }

                    public Object getReceiveResourceName() {
                        return receiveResourceName;
                    }

                    public Object getMedicalWorkbenchId() {
                        return medicalWorkbenchId;
                    }

                    public Object getMedicalStageId() {
                        return medicalStageId;
                    }

                    public Object getMedicalStageName() {
                        return medicalStageName;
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

                    public void setAppointmentId(int appointmentId) {
                        this.appointmentId = appointmentId;
                    }

                    public void setResourceId(Object resourceId) {
                        this.resourceId = resourceId;
                    }

                    public void setResourceName(Object resourceName) {
                        this.resourceName = resourceName;
                    }

                    public void setTreatType(int treatType) {
                        this.treatType = treatType;
                    }

                    public void setComplaintId(Object complaintId) {
                        this.complaintId = complaintId;
                    }

                    public void setComplaintName(String complaintName) {
                        this.complaintName = complaintName;
                    }

                    public void setMedicalType(Object medicalType) {
                        this.medicalType = medicalType;
                    }

                    public void setTaskId(Object taskId) {
                        this.taskId = taskId;
                    }

                    public void setReceiveResourceId(Object receiveResourceId) {
                        this.receiveResourceId = receiveResourceId;
                    }

                    public void setReceiveResourceName(Object receiveResourceName) {
                        this.receiveResourceName = receiveResourceName;
                    }

                    public void setMedicalWorkbenchId(Object medicalWorkbenchId) {
                        this.medicalWorkbenchId = medicalWorkbenchId;
                    }

                    public void setMedicalStageId(Object medicalStageId) {
                        this.medicalStageId = medicalStageId;
                    }

                    public void setMedicalStageName(Object medicalStageName) {
                        this.medicalStageName = medicalStageName;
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

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // appointmentId first, treatType second and complaintName third. This
                        // sequence must stay in step with the constructor.
                        dest.writeInt(appointmentId);
                        dest.writeInt(treatType);
                        dest.writeString(complaintName);
                    }
                }


                /**
                 * One welfare entry on an appointment. It parcels welfareId, welfareName and
                 * beUsed. appointmentId, settlementId and status are Object-typed and not written.
                 */
                public static class WelfareListBean implements  Parcelable{
                    /**
                     * appointmentId : null
                     * welfareId : 1
                     * beUsed : 1
                     * welfareName : 提前三个工作日以上预约
                     * settlementId : null
                     * status : null
                     */

                    private Object appointmentId;
                    /**
                     * welfareId is a String here, although other beans in this file use int ids.
                     * Nothing converts it.
                     */
                    private String welfareId;
                    /**
                     * An int that defaults to 0. The class does not limit it to 0 or 1.
                     */
                    private int beUsed;
                    private String welfareName;
                    private Object settlementId;
                    private Object status;

                    /**
                     * Reads welfareId, welfareName and then beUsed. This differs from the
                     * declaration order, where beUsed sits between the two strings; writeToParcel
                     * fixes the order, not the field list.
                     */
                    protected WelfareListBean(Parcel in) {
                        welfareId = in.readString();
                        welfareName = in.readString();
                        beUsed = in.readInt();
                    }

                    /**
                     * Called directly by createTypedArrayList in the appointment constructor for
                     * each welfare entry.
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

                    public Object getAppointmentId() {
                        return appointmentId;
                    }

                    public String getWelfareId() {
                        return welfareId;
                    }

                    public int getBeUsed() {
                        return beUsed;
                    }

                    public String getWelfareName() {
                        return welfareName;
                    }

                    public Object getSettlementId() {
                        return settlementId;
                    }

                    public Object getStatus() {
                        return status;
                    }

                    public void setAppointmentId(Object appointmentId) {
                        this.appointmentId = appointmentId;
                    }

                    public void setWelfareId(String welfareId) {
                        this.welfareId = welfareId;
                    }

                    public void setBeUsed(int beUsed) {
                        this.beUsed = beUsed;
                    }

                    public void setWelfareName(String welfareName) {
                        this.welfareName = welfareName;
                    }

                    public void setSettlementId(Object settlementId) {
                        this.settlementId = settlementId;
                    }

                    public void setStatus(Object status) {
                        this.status = status;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Writes both strings before the int, matching the constructor rather than
                        // the field declarations.
                        dest.writeString(welfareId);
                        dest.writeString(welfareName);
                        dest.writeInt(beUsed);
                    }
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes about fifty values in one fixed sequence. The constructor reads the same
                 * sequence, so any change here needs the same change there at the same position.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(appointmentId);
                    dest.writeInt(taskType);
                    dest.writeInt(chairCode);
                    dest.writeInt(isConsultationVisit);
                    dest.writeInt(patientId);
                    dest.writeInt(isWelfare);
                    // Comes after six ints, appointmentId through isWelfare, so the patient bean
                    // starts 24 bytes into this record's own data. writeParcelable writes its
                    // class name first.
                    dest.writeParcelable(patientInfoDto, flags);
                    dest.writeInt(doctorIdOfAppointment);
                    dest.writeString(doctorNameOfAppointment);
                    dest.writeInt(isComplaint);
                    dest.writeInt(isResourceAlter);
                    dest.writeInt(isOrganizationAppoint);
                    dest.writeInt(isToday);
                    dest.writeInt(canBeSendShortMessage);
                    dest.writeInt(isClean);
                    dest.writeString(appointmentDate);
                    dest.writeString(timeStart);
                    dest.writeString(timeEnd);
                    dest.writeInt(timeLength);
                    dest.writeString(appointmentDatetimeStr);
                    dest.writeString(appointmentDateAndStartTimeStr);
                    // The icon-flag bean is written between appointmentDateAndStartTimeStr and
                    // isInsurance. It is written as a null marker when unset.
                    dest.writeParcelable(appointmentIconDto, flags);
                    dest.writeInt(isInsurance);
                    dest.writeString(insuranceId);
                    dest.writeString(remark);
                    dest.writeInt(isFirstVisit);
                    dest.writeInt(isComeVisit);
                    dest.writeInt(isLate);
                    dest.writeInt(isSettlement);
                    dest.writeString(settlementId);
                    dest.writeInt(isConsultation);
                    dest.writeInt(isWorkIn);
                    dest.writeInt(isSendShortMessage);
                    dest.writeInt(isSendTaskShortMessage);
                    dest.writeInt(isWaitingList);
                    dest.writeInt(type);
                    dest.writeInt(createUserId);
                    dest.writeString(createUserName);
                    dest.writeString(createdGmtAt);
                    dest.writeInt(updateId);
                    dest.writeString(updateName);
                    dest.writeString(updatedGmtAt);
                    dest.writeString(organizationName);
                    dest.writeInt(isShuangAbout);
                    // Complaints and welfare are written as typed lists. appointmentStatus, qian
                    // and hop come before the icon list, as in the constructor.
                    dest.writeTypedList(complaintList);
                    dest.writeTypedList(welfareList);
                    dest.writeInt(appointmentStatus);
                    dest.writeString(qian);
                    dest.writeString(hop);
                    // The icon list is the last value written. A new trailing field must be
                    // appended after this write and after the matching read.
                    dest.writeTypedList(appointmentIconNewDtoList);
                }

                /**
                 * One int per icon kind plus the appointment id, all parceled in declaration
                 * order. That is 27 ints, so this bean's own part of a Parcel is 27 × 4 = 108
                 * bytes, written after the class name that writeParcelable puts in front of it.
                 */
                public static class AppointmentIconDtoBean implements Parcelable {
                    /**
                     * appointmentId : 24
                     * toothExtraction : 0
                     * firstOrthodontics : 0
                     * appInsurance : 0
                     * hitSupport : 0
                     * implantSurgery : 0
                     * implantTwice : 0
                     * orthodontic : 0
                     * repairCrown : 0
                     * rootCanal : 0
                     * teethWhitening : 0
                     * platinumCard : 0
                     * policyHolder : 0
                     * lab : 0
                     * emergency : 0
                     * basicTreatment : 0
                     * majorTreatment : 0
                     * vipClient : 0
                     * bigCustomer : 0
                     * voucher : 0
                     * bankPlatinumCard : 0
                     * microscopicRootCanal : 0
                     * childrenBound : 0
                     * toothWhitening : 0
                     * regularCustomerVisit : 0
                     * comfortTreatment : 0
                     * crown : 0
                     */



                    private int appointmentId;
                    /**
                     * Each flag is an int that defaults to 0. The class does not limit the values
                     * to 0 or 1.
                     */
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
                     * Reads all 27 ints in the same order writeToParcel writes them. A new flag
                     * must be added at the same position in both methods; otherwise every later
                     * flag shifts by one.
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
                        lab=in.readInt();
                        emergency=in.readInt();
                        basicTreatment=in.readInt();
                        majorTreatment=in.readInt();
                        vipClient=in.readInt();
                        bigCustomer=in.readInt();
                        voucher=in.readInt();
                        bankPlatinumCard=in.readInt();
                        microscopicRootCanal=in.readInt();
                        childrenBound=in.readInt();
                        toothWhitening=in.readInt();
                        regularCustomerVisit=in.readInt();
                        comfortTreatment=in.readInt();
                        crown=in.readInt();
                    }

                    /**
                     * Found by reflection when the appointment constructor reads the icon bean
                     * through readParcelable.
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

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // appointmentId first, then the 26 flags in declaration order, ending with
                        // crown.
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
                 * Patient details attached to an appointment. The int and String fields, the phone
                 * list, the date list and customerLevel are parceled; the Object-typed fields and
                 * the three List<?> fields are not.
                 */
                public static class PatientInfoDtoBean implements Parcelable {

                    /**
                     * The Object-typed fields in this bean are kept only in memory. writeToParcel
                     * does not write them, so they are null on a rebuilt copy.
                     */
                    private Object arrears;
                    private Object email;
                    private Object exclusiveCrm;
                    private Object exclusiveCrmName;
                    private Object healthPlanDto;
                    private Object isAlreadyDel;
                    private Object isSettlement;
                    /**
                     * The wildcard lists lastUseInsurance, lastUseWelfare and patientContact are
                     * not parceled, and their elements can be read only as Object.
                     */
                    private List<?> lastUseInsurance;
                    private List<?> lastUseWelfare;
                    private Object oralPhase;
                    private List<?> patientContact;
                    private Object patientHead;
                    private Object patientRecommendName;
                    private Object potentialCure;
                    private Object presentIllness;
                    private Object recommendId;
                    private Object refereeRelationship;
                    private Object signRecordId;
                    private Object visitListDto;
                    /**
                     * The first value written and read. It is kept separately from the
                     * appointment's own patientId.
                     */
                    private int patientId;
                    private String name;
                    private int sex;
                    /**
                     * sexDescribe is stored next to the int sex. Nothing here derives one from the
                     * other.
                     */
                    private String sexDescribe;
                    private String birthday;
                    private int birthdayTips;
                    private String visitSource;
                    private String oftenTel;
                    private String oftenTelRelation;
                    private String fileNumber;
                    private int firstDoctor;
                    private String firstDoctorName;
                    /**
                     * age is a String stored as given. It is not computed from birthday.
                     */
                    private String age;
                    private String lastVisitTime;
                    private String lastService;
                    private String createdGmtAt;
                    private String lastProject;
                    private int doctor;
                    private String doctorName;
                    private int appointmentType;
                    private String vipGrade;
                    private String currentCure;
                    private String stepDescribe;
                    private String executeDoctorName;
                    private String appointmentDate;
                    private int isFirstVisit;
                    private String patientWelfare;
                    private String appointmentRemarks;
                    private int isSameDayAppointment;
                    private String patientDesc;
                    /**
                     * tel is parceled through TelBean.CREATOR. appointmentDateList is parceled as
                     * a string list.
                     */
                    private List<TelBean> tel;
                    private List<String> appointmentDateList;
                    /**
                     * Declared last and parceled last.
                     */
                    private int customerLevel;

                    /**
                     * Reads thirty-three values in writeToParcel order, from patientId through
                     * customerLevel. Object and wildcard-list fields are not read.
                     */
                    protected PatientInfoDtoBean(Parcel in) {
                        patientId = in.readInt();
                        name = in.readString();
                        sex = in.readInt();
                        sexDescribe = in.readString();
                        birthday = in.readString();
                        birthdayTips = in.readInt();
                        visitSource = in.readString();
                        oftenTel = in.readString();
                        oftenTelRelation = in.readString();
                        fileNumber = in.readString();
                        firstDoctor = in.readInt();
                        firstDoctorName = in.readString();
                        age = in.readString();
                        lastVisitTime = in.readString();
                        lastService = in.readString();
                        createdGmtAt = in.readString();
                        lastProject = in.readString();
                        doctor = in.readInt();
                        doctorName = in.readString();
                        appointmentType = in.readInt();
                        vipGrade = in.readString();
                        currentCure = in.readString();
                        stepDescribe = in.readString();
                        executeDoctorName = in.readString();
                        appointmentDate = in.readString();
                        isFirstVisit = in.readInt();
                        patientWelfare = in.readString();
                        appointmentRemarks = in.readString();
                        isSameDayAppointment = in.readInt();
                        patientDesc = in.readString();
                        // tel is rebuilt one entry at a time with TelBean.CREATOR.
                        // appointmentDateList comes back as an ArrayList of strings, or null if
                        // null was written.
                        tel = in.createTypedArrayList(TelBean.CREATOR);
                        appointmentDateList = in.createStringArrayList();
                        // The final read. A field added after it must be appended after this read
                        // and after the matching write.
                        customerLevel = in.readInt();
                    }

                    /**
                     * Found by reflection when the appointment constructor reads the patient
                     * through readParcelable.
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

                    public String getAge() {
                        return age;
                    }

                    public String getAppointmentDate() {
                        return appointmentDate;
                    }

                    /**
                     * Returns the stored list, not a copy. It may be null.
                     */
                    public List<String> getAppointmentDateList() {
                        return appointmentDateList;
                    }

                    public String getAppointmentRemarks() {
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

                    public int getBirthdayTips() {
                        return birthdayTips;
                    }

                    public String getCreatedGmtAt() {
                        return createdGmtAt;
                    }

                    public String getCurrentCure() {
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

                    public Object getEmail() {
                        return email;
                    }

                    public Object getExclusiveCrm() {
                        return exclusiveCrm;
                    }

                    public Object getExclusiveCrmName() {
                        return exclusiveCrmName;
                    }

                    public String getExecuteDoctorName() {
                        return executeDoctorName;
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

                    public Object getHealthPlanDto() {
                        return healthPlanDto;
                    }

                    public Object getIsAlreadyDel() {
                        return isAlreadyDel;
                    }

                    public int getIsFirstVisit() {
                        return isFirstVisit;
                    }

                    public int getIsSameDayAppointment() {
                        return isSameDayAppointment;
                    }

                    public Object getIsSettlement() {
                        return isSettlement;
                    }

                    public String getLastProject() {
                        return lastProject;
                    }

                    public String getLastService() {
                        return lastService;
                    }

                    public List<?> getLastUseInsurance() {
                        return lastUseInsurance;
                    }

                    public List<?> getLastUseWelfare() {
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

                    public Object getPatientRecommendName() {
                        return patientRecommendName;
                    }

                    public String getPatientWelfare() {
                        return patientWelfare;
                    }

                    public Object getPotentialCure() {
                        return potentialCure;
                    }

                    public Object getPresentIllness() {
                        return presentIllness;
                    }

                    public Object getRecommendId() {
                        return recommendId;
                    }

                    public Object getRefereeRelationship() {
                        return refereeRelationship;
                    }

                    public int getSex() {
                        return sex;
                    }

                    public String getSexDescribe() {
                        return sexDescribe;
                    }

                    public Object getSignRecordId() {
                        return signRecordId;
                    }

                    public String getStepDescribe() {
                        return stepDescribe;
                    }

                    /**
                     * Returns the live phone list. Changes through it alter this bean and its next
                     * parcel.
                     */
                    public List<TelBean> getTel() {
                        return tel;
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

                    public void setAge(String age) {
                        this.age = age;
                    }

                    public void setAppointmentDate(String appointmentDate) {
                        this.appointmentDate = appointmentDate;
                    }

                    public void setAppointmentDateList(List<String> appointmentDateList) {
                        this.appointmentDateList = appointmentDateList;
                    }

                    public void setAppointmentRemarks(String appointmentRemarks) {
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

                    public void setBirthdayTips(int birthdayTips) {
                        this.birthdayTips = birthdayTips;
                    }

                    public void setCreatedGmtAt(String createdGmtAt) {
                        this.createdGmtAt = createdGmtAt;
                    }

                    public void setCurrentCure(String currentCure) {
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

                    public void setEmail(Object email) {
                        this.email = email;
                    }

                    public void setExclusiveCrm(Object exclusiveCrm) {
                        this.exclusiveCrm = exclusiveCrm;
                    }

                    public void setExclusiveCrmName(Object exclusiveCrmName) {
                        this.exclusiveCrmName = exclusiveCrmName;
                    }

                    public void setExecuteDoctorName(String executeDoctorName) {
                        this.executeDoctorName = executeDoctorName;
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

                    public void setHealthPlanDto(Object healthPlanDto) {
                        this.healthPlanDto = healthPlanDto;
                    }

                    public void setIsAlreadyDel(Object isAlreadyDel) {
                        this.isAlreadyDel = isAlreadyDel;
                    }

                    public void setIsFirstVisit(int isFirstVisit) {
                        this.isFirstVisit = isFirstVisit;
                    }

                    public void setIsSameDayAppointment(int isSameDayAppointment) {
                        this.isSameDayAppointment = isSameDayAppointment;
                    }

                    public void setIsSettlement(Object isSettlement) {
                        this.isSettlement = isSettlement;
                    }

                    public void setLastProject(String lastProject) {
                        this.lastProject = lastProject;
                    }

                    public void setLastService(String lastService) {
                        this.lastService = lastService;
                    }

                    public void setLastUseInsurance(List<?> lastUseInsurance) {
                        this.lastUseInsurance = lastUseInsurance;
                    }

                    public void setLastUseWelfare(List<?> lastUseWelfare) {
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

                    public void setPatientRecommendName(Object patientRecommendName) {
                        this.patientRecommendName = patientRecommendName;
                    }

                    public void setPatientWelfare(String patientWelfare) {
                        this.patientWelfare = patientWelfare;
                    }

                    public void setPotentialCure(Object potentialCure) {
                        this.potentialCure = potentialCure;
                    }

                    public void setPresentIllness(Object presentIllness) {
                        this.presentIllness = presentIllness;
                    }

                    public void setRecommendId(Object recommendId) {
                        this.recommendId = recommendId;
                    }

                    public void setRefereeRelationship(Object refereeRelationship) {
                        this.refereeRelationship = refereeRelationship;
                    }

                    public void setSex(int sex) {
                        this.sex = sex;
                    }

                    public void setSexDescribe(String sexDescribe) {
                        this.sexDescribe = sexDescribe;
                    }

                    public void setSignRecordId(Object signRecordId) {
                        this.signRecordId = signRecordId;
                    }

                    public void setStepDescribe(String stepDescribe) {
                        this.stepDescribe = stepDescribe;
                    }

                    /**
                     * Keeps the caller's list by reference. Each entry is written through
                     * TelBean.writeToParcel.
                     */
                    public void setTel(List<TelBean> tel) {
                        this.tel = tel;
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
                        return 0;
                    }

                    /**
                     * The write order matches the constructor. tel and appointmentDateList are the
                     * last two list values, followed by customerLevel.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(patientId);
                        dest.writeString(name);
                        dest.writeInt(sex);
                        dest.writeString(sexDescribe);
                        dest.writeString(birthday);
                        dest.writeInt(birthdayTips);
                        dest.writeString(visitSource);
                        dest.writeString(oftenTel);
                        dest.writeString(oftenTelRelation);
                        dest.writeString(fileNumber);
                        dest.writeInt(firstDoctor);
                        dest.writeString(firstDoctorName);
                        dest.writeString(age);
                        dest.writeString(lastVisitTime);
                        dest.writeString(lastService);
                        dest.writeString(createdGmtAt);
                        dest.writeString(lastProject);
                        dest.writeInt(doctor);
                        dest.writeString(doctorName);
                        dest.writeInt(appointmentType);
                        dest.writeString(vipGrade);
                        dest.writeString(currentCure);
                        dest.writeString(stepDescribe);
                        dest.writeString(executeDoctorName);
                        dest.writeString(appointmentDate);
                        dest.writeInt(isFirstVisit);
                        dest.writeString(patientWelfare);
                        dest.writeString(appointmentRemarks);
                        dest.writeInt(isSameDayAppointment);
                        dest.writeString(patientDesc);
                        // A null phone list is written as -1 and read back as null, not as an
                        // empty list.
                        dest.writeTypedList(tel);
                        // writeStringList writes a count and then each string. Null entries are
                        // carried as null.
                        dest.writeStringList(appointmentDateList);
                        dest.writeInt(customerLevel);
                    }

                    /**
                     * One phone entry for a patient. contactsName and isAddWechat are Object-typed
                     * and not parceled; the other six fields are.
                     */
                    public static class TelBean implements Parcelable {

                        /**
                         * Kept only in memory, so both are null on a rebuilt copy.
                         */
                        private Object contactsName;
                        private Object isAddWechat;
                        /**
                         * phoneId, patientId, recently and relationship are ints that default to
                         * 0, with no range check.
                         */
                        private int phoneId;
                        private int patientId;
                        private String patientTel;
                        private int recently;
                        /**
                         * relationship is an int and contactRelationship a String. They are stored
                         * independently, and nothing keeps them consistent.
                         */
                        private int relationship;
                        private String contactRelationship;

                        /**
                         * Reads the six parceled fields in declaration order, matching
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
                         * Called directly by createTypedArrayList in the patient constructor for
                         * each phone entry.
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

                        public String getContactRelationship() {
                            return contactRelationship;
                        }

                        public Object getContactsName() {
                            return contactsName;
                        }

                        public Object getIsAddWechat() {
                            return isAddWechat;
                        }

                        public int getPatientId() {
                            return patientId;
                        }

                        public String getPatientTel() {
                            return patientTel;
                        }

                        public int getPhoneId() {
                            return phoneId;
                        }

                        public int getRecently() {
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

                        public void setPhoneId(int phoneId) {
                            this.phoneId = phoneId;
                        }

                        public void setRecently(int recently) {
                            this.recently = recently;
                        }

                        public void setRelationship(int relationship) {
                            this.relationship = relationship;
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        /**
                         * phoneId first, contactRelationship last. The constructor reads the same
                         * sequence.
                         */
                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeInt(phoneId);
                            dest.writeInt(patientId);
                            dest.writeString(patientTel);
                            dest.writeInt(recently);
                            dest.writeInt(relationship);
                            dest.writeString(contactRelationship);
                        }
                    }
                }
            }
        }
    }
}
