/*
 * Holds a person's age, sex, intro, card number, school graduated from and education as plain
 * strings. Each field has a getter and setter that store and return the value with no checks, so
 * any field stays null until it is set. The class is Serializable, so instances can go through
 * Java object serialization.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class PersonalDetailsData implements Serializable {
    /**
     * Age is kept as text, so callers must parse it before doing any arithmetic with it.
     */
    private  String age; //年龄
    private  String sex; //性别
    private  String intro; //介绍
    /**
     * Kept as a String, so no format or length is enforced on the number.
     */
    private String  cardNo;
    private String graduatedFrom;
    private String education;

    public String getAge() {
        return age;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getEducation() {
        return education;
    }

    public String getGraduatedFrom() {
        return graduatedFrom;
    }

    public String getIntro() {
        return intro;
    }

    public String getSex() {
        return sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGraduatedFrom(String graduatedFrom) {
        this.graduatedFrom = graduatedFrom;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
