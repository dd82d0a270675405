/*
 * Parsed from the reply by Gson; only the name field is read back here.
 */
package com.ak.ta.salaamswipe.models.res;

/**
 * One conversation of the signed-in user: the other user.
 */
public class ChatDataRes {
    private String user_name;

    public String getUser_name() {
        return user_name;
    }
}
