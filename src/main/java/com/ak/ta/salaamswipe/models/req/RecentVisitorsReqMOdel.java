/*
 * Request body holding only user_id, set before the call is made.
 */
package com.ak.ta.salaamswipe.models.req;

public class RecentVisitorsReqMOdel {
    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
