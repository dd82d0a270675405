package com.ak.ta.salaamswipe.models.res;

/**
 * One conversation of the signed-in user: the other user and the last message.
 */
public class ChatDataRes {
    private String user_name;
    private String last_message;

    public String getUser_name() {
        return user_name;
    }

    public String getLast_message() {
        return last_message;
    }
}
