/*
 * Gson writes user_id as the only field; a null id is left out of the JSON under Gson's default
 * settings.
 */
package com.ak.ta.salaamswipe.models.req;

/**
 * Request that carries only the signed-in user's id.
 */
public class GeneralReq {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
