/*
 * Holds one paged reply of payment records: an int status code, a String message and a ContentBean
 * with page index, page size, total and ResultListBean rows. Each row mixes double amounts, text
 * amounts and ids, and owns a nested list of MsSpecListBean entries pairing a service project name
 * with a number, so the data forms lists at two levels. Getters hand back the stored objects
 * without copying, and the tree passes through Java serialization only if every list it holds is
 * of a serializable type.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 回款
 */
public class PayMentData implements Serializable {

    private int code;
    private ContentBean content;
    /**
     * A String here, unlike the Object msg of the other beans, so no cast is needed.
     */
    private String msg;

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

    /**
     * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
     * class's fields and any field change stops earlier serialized data from reading.
     */
    public static class ContentBean implements Serializable {

        /**
         * current, pageSize and total default to 0 and are never checked against resultList's
         * size; a pageSize of 0 used as a divisor throws ArithmeticException.
         */
        private int current;
        private int pageSize;
        private int total;
        /**
         * Null until set; shared with callers, not copied.
         */
        private List<ResultListBean> resultList;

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

        /**
         * Serializable, as is MsSpecListBean, so a ContentBean with entries can be written
         * through Java serialization.
         */
        public static class ResultListBean implements Serializable {

            /**
             * Kept as a String like refundAmount, not as a number; Double.parseDouble on it throws
             * NumberFormatException for non-numeric text and NullPointerException when it is null.
             */
            private String arrears;
            /**
             * Amounts held as double are binary floating point, so sums can drift: 0.1 + 0.2 gives
             * 0.30000000000000004, and totals need rounding before they are shown or compared.
             */
            private double bigCustomReceipts;
            /**
             * billingDate, payDate and updatedGmtAtStr are kept as text and never parsed here.
             */
            private String billingDate;
            private String billingDoctor;
            private double hospitalReceipts;
            private double insuranceReceipts;
            /**
             * lastInsurance and lastWelfare are text, while the receipt fields beside them are
             * double.
             */
            private String lastInsurance;
            private String lastWelfare;
            /**
             * netReceiptsThis and receivableThis are stored independently; nothing here derives
             * one from the other or from the receipt fields.
             */
            private double netReceiptsThis;
            private String organizationName;
            private int patientId;
            private String payDate;
            private double personnelReceipts;
            private double receivableThis;
            private String refundAmount;
            /**
             * A String while taskId, trystId and patientId are ints, so it is compared with
             * equals.
             */
            private String settlementId;
            /**
             * A plain int with no range check; 0 also results when it is never set.
             */
            private int status;
            private int taskId;
            private int trystId;
            private String updatedGmtAtStr;
            /**
             * Null until setMsSpecList is called, so iterating it without a null check throws
             * NullPointerException.
             */
            private List<MsSpecListBean> msSpecList;

            public String getArrears() {
                return arrears;
            }

            public double getBigCustomReceipts() {
                return bigCustomReceipts;
            }

            public String getBillingDate() {
                return billingDate;
            }

            public String getBillingDoctor() {
                return billingDoctor;
            }

            public double getHospitalReceipts() {
                return hospitalReceipts;
            }

            public double getInsuranceReceipts() {
                return insuranceReceipts;
            }

            public String getLastInsurance() {
                return lastInsurance;
            }

            public String getLastWelfare() {
                return lastWelfare;
            }

            public double getNetReceiptsThis() {
                return netReceiptsThis;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public int getPatientId() {
                return patientId;
            }

            public String getPayDate() {
                return payDate;
            }

            public double getPersonnelReceipts() {
                return personnelReceipts;
            }

            public double getReceivableThis() {
                return receivableThis;
            }

            public String getRefundAmount() {
                return refundAmount;
            }

            public String getSettlementId() {
                return settlementId;
            }

            public int getStatus() {
                return status;
            }

            public int getTaskId() {
                return taskId;
            }

            public int getTrystId() {
                return trystId;
            }

            public String getUpdatedGmtAtStr() {
                return updatedGmtAtStr;
            }

            public void setArrears(String arrears) {
                this.arrears = arrears;
            }

            public void setBigCustomReceipts(double bigCustomReceipts) {
                this.bigCustomReceipts = bigCustomReceipts;
            }

            public void setBillingDate(String billingDate) {
                this.billingDate = billingDate;
            }

            public void setBillingDoctor(String billingDoctor) {
                this.billingDoctor = billingDoctor;
            }

            public void setHospitalReceipts(double hospitalReceipts) {
                this.hospitalReceipts = hospitalReceipts;
            }

            public void setInsuranceReceipts(double insuranceReceipts) {
                this.insuranceReceipts = insuranceReceipts;
            }

            public void setLastInsurance(String lastInsurance) {
                this.lastInsurance = lastInsurance;
            }

            public void setLastWelfare(String lastWelfare) {
                this.lastWelfare = lastWelfare;
            }

            public void setNetReceiptsThis(double netReceiptsThis) {
                this.netReceiptsThis = netReceiptsThis;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public void setPersonnelReceipts(double personnelReceipts) {
                this.personnelReceipts = personnelReceipts;
            }

            public void setReceivableThis(double receivableThis) {
                this.receivableThis = receivableThis;
            }

            public void setRefundAmount(String refundAmount) {
                this.refundAmount = refundAmount;
            }

            public void setSettlementId(String settlementId) {
                this.settlementId = settlementId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public void setTrystId(int trystId) {
                this.trystId = trystId;
            }

            public void setUpdatedGmtAtStr(String updatedGmtAtStr) {
                this.updatedGmtAtStr = updatedGmtAtStr;
            }

            /**
             * Returns the row's own list, so changes made through it are seen by every holder of
             * this row.
             */
            public List<MsSpecListBean> getMsSpecList() {
                return msSpecList;
            }

            public void setMsSpecList(List<MsSpecListBean> msSpecList) {
                this.msSpecList = msSpecList;
            }

            /**
             * Serializable so a row holding these entries can be written; number is a String, so
             * any arithmetic on it needs parsing first.
             */
            public static class MsSpecListBean implements Serializable {

                private String number;
                private String serviceProjectName;

                public String getNumber() {
                    return number;
                }

                public String getServiceProjectName() {
                    return serviceProjectName;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setServiceProjectName(String serviceProjectName) {
                    this.serviceProjectName = serviceProjectName;
                }
            }
        }
    }
}
