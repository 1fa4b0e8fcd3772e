/*
 * Models a paged list response: an int code and a String msg wrap a ContentBean with pageNum,
 * pageSize, total and a list of ResultListBean rows. Each row describes one appointment record
 * with ids, organization and resource names, unparsed date-time strings, a first-visit int, a
 * complaint name, a remark and an AppointmentIconDtoBean. That bean is a flat set of int fields
 * named after treatments, cards and client types, plus its own appointmentId. All nested levels
 * implement Serializable, so the whole tree can be written with Java serialization, and every
 * accessor stores or returns values without checks.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class FollowupData implements Serializable {

    private int code;
    private ContentBean content;
    /**
     * Unlike the Object-typed msg in the other envelopes of this package, msg here is a String, so
     * it can be read without a cast; it is null until set.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ContentBean implements Serializable {

        private int pageNum;
        private int pageSize;
        /**
         * No page count is stored here. With pageSize 10, the integer formula (total + 10 - 1) /
         * 10 gives 0 pages for total 0 and 3 pages for total 21.
         */
        private int total;
        /**
         * Null until set, and the getter returns this same list, so code that sorts or filters the
         * returned list changes the bean's contents.
         */
        private List<ResultListBean> resultList;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * Nothing in this row requires any field to be set: strings and the icon bean start as
         * null and ints start at 0, so readers see those defaults for anything never assigned.
         */
        public static class ResultListBean implements Serializable {

            /**
             * appointmentId is an int here and also appears inside appointmentIconDto; the two
             * fields are independent, so nothing keeps them equal.
             */
            private int appointmentId;
            private String updateName;
            private int resourceId;
            private String organizationName;
            /**
             * appointmentDateTime and updatedGmtAt are plain strings; no parsing, time zone
             * handling or format check happens in this class.
             */
            private String appointmentDateTime;
            private String updatedGmtAt;
            /**
             * organizationId is a String while resourceId is an int, the same split of types that
             * the other beans in this package use for these ids.
             */
            private String organizationId;
            /**
             * isFirstVisit is an int rather than a boolean, so it can hold any int value; it
             * defaults to 0.
             */
            private int isFirstVisit;
            private String resourceName;
            private String complaintName;
            private String remark;
            /**
             * Null until set, so getAppointmentIconDto returns null for rows built without it, and
             * reading its flags needs a null check first.
             */
            private AppointmentIconDtoBean appointmentIconDto;

            public int getAppointmentId() {
                return appointmentId;
            }

            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public String getUpdateName() {
                return updateName;
            }

            public void setUpdateName(String updateName) {
                this.updateName = updateName;
            }

            public int getResourceId() {
                return resourceId;
            }

            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public String getAppointmentDateTime() {
                return appointmentDateTime;
            }

            public void setAppointmentDateTime(String appointmentDateTime) {
                this.appointmentDateTime = appointmentDateTime;
            }

            public String getUpdatedGmtAt() {
                return updatedGmtAt;
            }

            public void setUpdatedGmtAt(String updatedGmtAt) {
                this.updatedGmtAt = updatedGmtAt;
            }

            public String getOrganizationId() {
                return organizationId;
            }

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public String getComplaintName() {
                return complaintName;
            }

            public void setComplaintName(String complaintName) {
                this.complaintName = complaintName;
            }

            /**
             * The accessor pair is getIsFirstVisit and setIsFirstVisit, so bean introspection
             * names this property isFirstVisit.
             */
            public int getIsFirstVisit() {
                return isFirstVisit;
            }

            public void setIsFirstVisit(int isFirstVisit) {
                this.isFirstVisit = isFirstVisit;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Returns the stored icon bean by reference, so changing its fields through the
             * returned object changes this row.
             */
            public AppointmentIconDtoBean getAppointmentIconDto() {
                return appointmentIconDto;
            }

            public void setAppointmentIconDto(AppointmentIconDtoBean appointmentIconDto) {
                this.appointmentIconDto = appointmentIconDto;
            }

            /**
             * Every field is an int, so an unset field reads as 0 and no field can be null. The
             * class has no methods beyond one getter and one setter per field.
             */
            public static class AppointmentIconDtoBean implements Serializable {

                private int crown;
                private int microscopicRootCanal;
                /**
                 * This appointmentId duplicates the enclosing row's own appointmentId field;
                 * neither setter updates the other.
                 */
                private int appointmentId;
                private int childrenBound;
                private int orthodontic;
                private int emergency;
                private int regularCustomerVisit;
                /**
                 * appInsurance and appletInsurance are two separate int fields; setting one leaves
                 * the other at whatever value it already had.
                 */
                private int appInsurance;
                private int rootCanal;
                private int firstOrthodontics;
                private int toothExtraction;
                private int comfortTreatment;
                /**
                 * teethWhitening and toothWhitening are likewise separate fields with separate
                 * accessors; code that reads one does not see values written to the other.
                 */
                private int teethWhitening;
                private int repairCrown;
                /**
                 * bankPlatinumCard and platinumCard are independent as well; no method here
                 * combines or compares any of these flags.
                 */
                private int bankPlatinumCard;
                private int voucher;
                private int implantSurgery;
                private int appletInsurance;
                private int implantTwice;
                private int platinumCard;
                private int basicTreatment;
                private int bigCustomer;
                private int majorTreatment;
                private int policyHolder;
                private int vipClient;
                private int lab;
                private int toothWhitening;
                /**
                 * The class defines no constants for what the int values mean, so any int passed
                 * to a setter is kept as is, including negatives.
                 */
                private int hitSupport;

                public int getCrown() {
                    return crown;
                }

                public void setCrown(int crown) {
                    this.crown = crown;
                }

                public int getMicroscopicRootCanal() {
                    return microscopicRootCanal;
                }

                public void setMicroscopicRootCanal(int microscopicRootCanal) {
                    this.microscopicRootCanal = microscopicRootCanal;
                }

                public int getAppointmentId() {
                    return appointmentId;
                }

                public void setAppointmentId(int appointmentId) {
                    this.appointmentId = appointmentId;
                }

                public int getChildrenBound() {
                    return childrenBound;
                }

                public void setChildrenBound(int childrenBound) {
                    this.childrenBound = childrenBound;
                }

                public int getOrthodontic() {
                    return orthodontic;
                }

                public void setOrthodontic(int orthodontic) {
                    this.orthodontic = orthodontic;
                }

                public int getEmergency() {
                    return emergency;
                }

                public void setEmergency(int emergency) {
                    this.emergency = emergency;
                }

                public int getRegularCustomerVisit() {
                    return regularCustomerVisit;
                }

                public void setRegularCustomerVisit(int regularCustomerVisit) {
                    this.regularCustomerVisit = regularCustomerVisit;
                }

                public int getAppInsurance() {
                    return appInsurance;
                }

                public void setAppInsurance(int appInsurance) {
                    this.appInsurance = appInsurance;
                }

                public int getRootCanal() {
                    return rootCanal;
                }

                public void setRootCanal(int rootCanal) {
                    this.rootCanal = rootCanal;
                }

                public int getFirstOrthodontics() {
                    return firstOrthodontics;
                }

                public void setFirstOrthodontics(int firstOrthodontics) {
                    this.firstOrthodontics = firstOrthodontics;
                }

                public int getToothExtraction() {
                    return toothExtraction;
                }

                public void setToothExtraction(int toothExtraction) {
                    this.toothExtraction = toothExtraction;
                }

                public int getComfortTreatment() {
                    return comfortTreatment;
                }

                public void setComfortTreatment(int comfortTreatment) {
                    this.comfortTreatment = comfortTreatment;
                }

                public int getTeethWhitening() {
                    return teethWhitening;
                }

                public void setTeethWhitening(int teethWhitening) {
                    this.teethWhitening = teethWhitening;
                }

                public int getRepairCrown() {
                    return repairCrown;
                }

                public void setRepairCrown(int repairCrown) {
                    this.repairCrown = repairCrown;
                }

                public int getBankPlatinumCard() {
                    return bankPlatinumCard;
                }

                public void setBankPlatinumCard(int bankPlatinumCard) {
                    this.bankPlatinumCard = bankPlatinumCard;
                }

                public int getVoucher() {
                    return voucher;
                }

                public void setVoucher(int voucher) {
                    this.voucher = voucher;
                }

                public int getImplantSurgery() {
                    return implantSurgery;
                }

                public void setImplantSurgery(int implantSurgery) {
                    this.implantSurgery = implantSurgery;
                }

                public int getAppletInsurance() {
                    return appletInsurance;
                }

                public void setAppletInsurance(int appletInsurance) {
                    this.appletInsurance = appletInsurance;
                }

                public int getImplantTwice() {
                    return implantTwice;
                }

                public void setImplantTwice(int implantTwice) {
                    this.implantTwice = implantTwice;
                }

                public int getPlatinumCard() {
                    return platinumCard;
                }

                public void setPlatinumCard(int platinumCard) {
                    this.platinumCard = platinumCard;
                }

                public int getBasicTreatment() {
                    return basicTreatment;
                }

                public void setBasicTreatment(int basicTreatment) {
                    this.basicTreatment = basicTreatment;
                }

                public int getBigCustomer() {
                    return bigCustomer;
                }

                public void setBigCustomer(int bigCustomer) {
                    this.bigCustomer = bigCustomer;
                }

                public int getMajorTreatment() {
                    return majorTreatment;
                }

                public void setMajorTreatment(int majorTreatment) {
                    this.majorTreatment = majorTreatment;
                }

                public int getPolicyHolder() {
                    return policyHolder;
                }

                public void setPolicyHolder(int policyHolder) {
                    this.policyHolder = policyHolder;
                }

                public int getVipClient() {
                    return vipClient;
                }

                public void setVipClient(int vipClient) {
                    this.vipClient = vipClient;
                }

                public int getLab() {
                    return lab;
                }

                public void setLab(int lab) {
                    this.lab = lab;
                }

                public int getToothWhitening() {
                    return toothWhitening;
                }

                public void setToothWhitening(int toothWhitening) {
                    this.toothWhitening = toothWhitening;
                }

                public int getHitSupport() {
                    return hitSupport;
                }

                public void setHitSupport(int hitSupport) {
                    this.hitSupport = hitSupport;
                }
            }
        }
    }
}
