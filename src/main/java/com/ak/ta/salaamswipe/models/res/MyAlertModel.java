/*
 * Gson reply whose data list is shown one alert per row by MyAlertAdapter. data is null when the
 * reply omits it.
 */
package com.ak.ta.salaamswipe.models.res;

import java.util.List;

/**
 * The signed-in user's alerts, newest first.
 */
public class MyAlertModel {
    private boolean result;
    private String message;
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One alert. created_at is kept as the raw string and shown unparsed, and user_id is carried
     * but not displayed by MyAlertAdapter.
     */
    public static class DataBean {
        private String user_id;
        private String user_name;
        private String profile_pic;
        private String message;
        private String created_at;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
