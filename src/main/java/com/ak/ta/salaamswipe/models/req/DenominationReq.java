/*
 * Request body carrying the user's id, a chosen denomination and a status, filled through setters
 * and serialized by Gson under these field names.
 */
package com.ak.ta.salaamswipe.models.req;

public class DenominationReq {
    private String user_id;
    private String denomination;
    private String status;

    public String getDenomination() {
        return denomination;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
