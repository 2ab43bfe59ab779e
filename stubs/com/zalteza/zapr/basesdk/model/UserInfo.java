// Stand-in for the video ad SDK's UserInfo: the user details sent with an ad request.
package com.zalteza.zapr.basesdk.model;

public class UserInfo {
    private Integer mYob;
    private String mGender;

    public void setYob(int yob) {
        mYob = yob;
    }

    public Integer getYob() {
        return mYob;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public String getGender() {
        return mGender;
    }
}
