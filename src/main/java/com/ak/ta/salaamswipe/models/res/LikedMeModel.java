/*
 * Gson reply holding a result flag, a message and the listed users. getData is null when the reply
 * has no data array, so check isResult and null before iterating.
 */
package com.ak.ta.salaamswipe.models.res;

import java.util.List;

/**
 * Users listed by likedme, crossed_users and listvisitors.
 */
public class LikedMeModel {
    private boolean result;
    private String message;
    private List<DataEntity> data;

    public boolean isResult() {
        return result;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One listed user; every field is a string exactly as the server sent it, including age.
     */
    public static class DataEntity {
        private String user_id;
        private String user_name;
        private String age;
        private String profile_pic;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAge() {
            return age;
        }

        public String getProfile_pic() {
            return profile_pic;
        }
    }
}
