/*
 * Aggregates one client's profile into a single Serializable object: identity and contact strings,
 * follow-up status fields, a list of treatment names, a list of ContentBean history entries and
 * summary figures. Every field is set and read through a plain accessor pair with no validation,
 * so any field left unset reads as null. All values, including counts and amounts, are Strings, so
 * anything that compares or sums them must parse them first.
 */
package com.melbeno.app.moudle.bean.virtualbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualClientMsg implements Serializable{

    /**
     * The field is spelled Name while its accessors are getName and setName; code that reads
     * fields by name rather than through the accessors sees the capitalized key.
     */
    private String Name;
    private String phone;
    private String sex;
    private String fileNum;
    private String relevanceClient;
    private String remakeCount;
    private String followUpStatus;
    /**
     * A String here, whereas ContentBean stores followUpLevel as an int, so moving a level between
     * the two needs a conversion.
     */
    private String followUpLevel;
    private String followUpRemake;
    private String followUpType;
    /**
     * Declared as ArrayList rather than List, so setCureList accepts only an ArrayList, and the
     * stored list is the caller's own instance, not a copy.
     */
    private ArrayList<String> cureList;
    /**
     * Resolves to virtualbean.ContentBean in this package, not to the nested
     * VirtualMainBean.ContentBean or ScreenData.ContentBean of the same simple name.
     */
    private List<ContentBean> content;
    private String lastTime;//最近一次就诊
    private String averageTime;//平均就诊次数
    private String remakeNum;//总修改次数
    /**
     * Amounts are kept as text, so a value such as "12.50" must be parsed before arithmetic, and a
     * non-numeric string fails only at that parse.
     */
    private String totalConsumption;//总消费金额
    private String balance;//总账户余额
    private String birthday;//生日

    public String getAverageTime() {
        return averageTime;
    }

    public String getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public ArrayList<String> getCureList() {
        return cureList;
    }

    public String getFileNum() {
        return fileNum;
    }

    public String getFollowUpLevel() {
        return followUpLevel;
    }

    public String getFollowUpRemake() {
        return followUpRemake;
    }

    public String getFollowUpStatus() {
        return followUpStatus;
    }

    public String getFollowUpType() {
        return followUpType;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getName() {
        return Name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelevanceClient() {
        return relevanceClient;
    }

    public String getRemakeCount() {
        return remakeCount;
    }

    public String getRemakeNum() {
        return remakeNum;
    }

    public String getSex() {
        return sex;
    }

    public String getTotalConsumption() {
        return totalConsumption;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setCureList(ArrayList<String> cureList) {
        this.cureList = cureList;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }

    public void setFollowUpLevel(String followUpLevel) {
        this.followUpLevel = followUpLevel;
    }

    public void setFollowUpRemake(String followUpRemake) {
        this.followUpRemake = followUpRemake;
    }

    public void setFollowUpStatus(String followUpStatus) {
        this.followUpStatus = followUpStatus;
    }

    public void setFollowUpType(String followUpType) {
        this.followUpType = followUpType;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelevanceClient(String relevanceClient) {
        this.relevanceClient = relevanceClient;
    }

    public void setRemakeCount(String remakeCount) {
        this.remakeCount = remakeCount;
    }

    public void setRemakeNum(String remakeNum) {
        this.remakeNum = remakeNum;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTotalConsumption(String totalConsumption) {
        this.totalConsumption = totalConsumption;
    }
}
