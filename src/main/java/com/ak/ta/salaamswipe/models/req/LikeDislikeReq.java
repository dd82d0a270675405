/*
 * Immutable request body: the constructor fixes all three values, and Gson reads the private
 * fields directly because there are no accessors.
 */
package com.ak.ta.salaamswipe.models.req;

/**
 * is_like: "1" like, "0" dislike, "2" crush. other_id is the user acted on or, for other_profile,
 * the user whose profile is opened.
 */
public class LikeDislikeReq {
    private String user_id;
    private String other_id;
    private String is_like;

    public LikeDislikeReq(String user_id, String other_id, String is_like) {
        this.user_id = user_id;
        this.other_id = other_id;
        this.is_like = is_like;
    }
}
