/*
 * Holds one user's profile as plain string fields, each starting at the empty string so a fresh
 * object reads "" rather than null. Moshi's @JsonClass(generateAdapter = true) requests a
 * generated adapter for turning JSON into this class and back, and ApiService.getUserInfo returns
 * it inside an ApiResponse. Getters and setters pass values through unchanged, with no checks or
 * conversion.
 */
package com.template.commonlibrary.entity;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserInfoBean {

    // 用户id
    private String id = "";

    // 用户姓名
    private String userName = "";

    // 性别
    private String sex = "";

    // 生日
    private String birthday = "";

    // 手机号
    private String mobile = "";

    // 院校
    private String school = "";

    // 学历
    private String education = "";

    // 毕业日期
    private String graduate = "";

    // 头像
    private String portrait = "";

    // 微信 unionid
    private String wxUnionId = "";

    // 微信 openid
    private String wxOpenId = "";

    // 渠道
    private String channel = "";

    // 登录日期
    private String loginDate = "";

    /**
     * Starts at "" like the other fields; its allowed values are not checked here.
     */
    private String authState = "";

    public final String getAuthState() {
        return authState;
    }

    /**
     * Dates such as birthday, graduate and loginDate stay raw strings; no parsing or format check
     * happens in this class.
     */
    public final String getBirthday() {
        return birthday;
    }

    public final String getChannel() {
        return channel;
    }

    public final String getEducation() {
        return education;
    }

    public final String getGraduate() {
        return graduate;
    }

    public final String getId() {
        return id;
    }

    public final String getLoginDate() {
        return loginDate;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getPortrait() {
        return portrait;
    }

    public final String getSchool() {
        return school;
    }

    public final String getSex() {
        return sex;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getWxOpenId() {
        return wxOpenId;
    }

    public final String getWxUnionId() {
        return wxUnionId;
    }

    /**
     * Setters accept any value, including null, which replaces the "" default so the matching
     * getter then returns null.
     */
    public final void setAuthState(String authState) {
        this.authState = authState;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setEducation(String education) {
        this.education = education;
    }

    public final void setGraduate(String graduate) {
        this.graduate = graduate;
    }

    /**
     * id is a String here, unlike the long ids of the key-value entities.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public final void setSchool(String school) {
        this.school = school;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    /**
     * Like the other setters, it only assigns its own field; nothing else changes.
     */
    public final void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }

}
