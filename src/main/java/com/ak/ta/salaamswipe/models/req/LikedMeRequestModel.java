/*
 * Request body filled through setters and serialized under the field names; with Gson's defaults,
 * an unset is_match is left out of the JSON.
 */
package com.ak.ta.salaamswipe.models.req;

/**
 * is_match "1" asks for who liked the user, "2" for who sent a crush.
 */
public class LikedMeRequestModel {
    private String user_id;
    private String is_match;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setIs_match(String is_match) {
        this.is_match = is_match;
    }
}
