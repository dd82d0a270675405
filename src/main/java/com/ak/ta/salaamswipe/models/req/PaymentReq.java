/*
 * Request body whose four strings are fixed by the constructor and serialized under their field
 * names; amount travels as text, not as a number.
 */
package com.ak.ta.salaamswipe.models.req;

public class PaymentReq {
    private String user_id;
    private String activity;
    private String amount;
    private String subtype;

    public PaymentReq(String user_id, String activity, String amount, String subtype) {
        this.user_id = user_id;
        this.activity = activity;
        this.amount = amount;
        this.subtype = subtype;
    }
}
