package com.ak.ta.salaamswipe.models.res;

/**
 * One conversation of the signed-in user: the other user and the last message.
 */
public class ChatDataRes {
    private String user_id;
    private String user_name;
    private String profile_pic;
    private String last_message;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getLast_message() {
        return last_message;
    }
}
