/*
 * Holds twenty-four independent integer fields, each reachable only through its own getter and
 * setter. No logic links them and there is no validation, and every field reads 0 until set.
 * AppointmentBodyData nests one instance of this type, and Java serialization of that body depends
 * on this class being Serializable.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class AppointmentIconForm implements Serializable {

    /**
     * Every field is an int with no range check. Whatever integer is set is stored and returned
     * unchanged, so any meaning of particular values lives with the callers.
     */
    private int basicTreatment;
    private int childrenBound;
    private int orthodontic;
    private int implantSurgery;
    /**
     * implantTwice and implantSurgery are separate fields, and setting one never changes the
     * other.
     */
    private int implantTwice;
    private int rootCanal;
    private int crown;
    /**
     * teethWhitening and toothWhitening are two distinct fields with no link between them. A value
     * written to one is not visible through the other's getter, so reads and writes must use the
     * same name.
     */
    private int teethWhitening;
    private int lab;
    private int toothWhitening;
    /**
     * repairCrown is kept apart from crown, and each has its own getter and setter.
     */
    private int repairCrown;
    private int comfortTreatment;
    private int emergency;
    private int bigCustomer;
    private int regularCustomerVisit;
    private int vipClient;
    /**
     * bankPlatinumCard and platinumCard are independent values, and nothing derives one from the
     * other.
     */
    private int bankPlatinumCard;
    private int platinumCard;
    private int policyHolder;
    private int majorTreatment;
    private int toothExtraction;
    /**
     * microscopicRootCanal is stored separately from rootCanal, and firstOrthodontics separately
     * from orthodontic. Keeping related pairs consistent is left to the code that sets them.
     */
    private int microscopicRootCanal;
    private int firstOrthodontics;
    private int hitSupport;

    /**
     * Getters return the stored int directly, so a field that was never set cannot be told apart
     * from one explicitly set to 0.
     */
    public int getBasicTreatment() {
        return basicTreatment;
    }

    public int getChildrenBound() {
        return childrenBound;
    }

    public int getOrthodontic() {
        return orthodontic;
    }

    public int getImplantSurgery() {
        return implantSurgery;
    }

    public int getImplantTwice() {
        return implantTwice;
    }

    public int getRootCanal() {
        return rootCanal;
    }

    public int getCrown() {
        return crown;
    }

    public int getTeethWhitening() {
        return teethWhitening;
    }

    public int getLab() {
        return lab;
    }

    public int getToothWhitening() {
        return toothWhitening;
    }

    public int getRepairCrown() {
        return repairCrown;
    }

    public int getComfortTreatment() {
        return comfortTreatment;
    }

    public int getEmergency() {
        return emergency;
    }

    public int getBigCustomer() {
        return bigCustomer;
    }

    public int getRegularCustomerVisit() {
        return regularCustomerVisit;
    }

    public int getVipClient() {
        return vipClient;
    }

    public int getBankPlatinumCard() {
        return bankPlatinumCard;
    }

    public int getPlatinumCard() {
        return platinumCard;
    }

    public int getPolicyHolder() {
        return policyHolder;
    }

    public int getMajorTreatment() {
        return majorTreatment;
    }

    public int getToothExtraction() {
        return toothExtraction;
    }

    public int getMicroscopicRootCanal() {
        return microscopicRootCanal;
    }

    public int getFirstOrthodontics() {
        return firstOrthodontics;
    }

    public int getHitSupport() {
        return hitSupport;
    }

    /**
     * Setters overwrite the stored value as is, with no side effects on any other field.
     */
    public void setBasicTreatment(int basicTreatment) {
        this.basicTreatment = basicTreatment;
    }

    public void setChildrenBound(int childrenBound) {
        this.childrenBound = childrenBound;
    }

    public void setOrthodontic(int orthodontic) {
        this.orthodontic = orthodontic;
    }

    public void setImplantSurgery(int implantSurgery) {
        this.implantSurgery = implantSurgery;
    }

    public void setImplantTwice(int implantTwice) {
        this.implantTwice = implantTwice;
    }

    public void setRootCanal(int rootCanal) {
        this.rootCanal = rootCanal;
    }

    public void setCrown(int crown) {
        this.crown = crown;
    }

    public void setTeethWhitening(int teethWhitening) {
        this.teethWhitening = teethWhitening;
    }

    public void setLab(int lab) {
        this.lab = lab;
    }

    public void setToothWhitening(int toothWhitening) {
        this.toothWhitening = toothWhitening;
    }

    public void setRepairCrown(int repairCrown) {
        this.repairCrown = repairCrown;
    }

    public void setComfortTreatment(int comfortTreatment) {
        this.comfortTreatment = comfortTreatment;
    }

    public void setEmergency(int emergency) {
        this.emergency = emergency;
    }

    public void setBigCustomer(int bigCustomer) {
        this.bigCustomer = bigCustomer;
    }

    public void setRegularCustomerVisit(int regularCustomerVisit) {
        this.regularCustomerVisit = regularCustomerVisit;
    }

    public void setVipClient(int vipClient) {
        this.vipClient = vipClient;
    }

    public void setBankPlatinumCard(int bankPlatinumCard) {
        this.bankPlatinumCard = bankPlatinumCard;
    }

    public void setPlatinumCard(int platinumCard) {
        this.platinumCard = platinumCard;
    }

    public void setPolicyHolder(int policyHolder) {
        this.policyHolder = policyHolder;
    }

    public void setMajorTreatment(int majorTreatment) {
        this.majorTreatment = majorTreatment;
    }

    public void setToothExtraction(int toothExtraction) {
        this.toothExtraction = toothExtraction;
    }

    public void setMicroscopicRootCanal(int microscopicRootCanal) {
        this.microscopicRootCanal = microscopicRootCanal;
    }

    public void setFirstOrthodontics(int firstOrthodontics) {
        this.firstOrthodontics = firstOrthodontics;
    }

    /**
     * hitSupport is the last of the twenty-four fields and follows the same plain store-and-return
     * pattern.
     */
    public void setHitSupport(int hitSupport) {
        this.hitSupport = hitSupport;
    }
}
