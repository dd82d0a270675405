/*
 * Gson reply listing users with a result flag. Each DataBean carries one user's card data,
 * including a profile picture and up to four further image URLs held in separate fields rather
 * than a list.
 */
package com.ak.ta.salaamswipe.models.res;

import java.util.List;

/**
 * Users shown on the home grid and the swipe cards; distance is in miles from the signed-in user.
 */
public class UserListRes {
    private boolean result;
    private String message;
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String user_name;
        private String age;
        /**
         * Kept as a string; no numeric parsing happens here.
         */
        private String distance;
        private String work;
        private String education;
        private String about;
        private String profile_pic;
        /**
         * Four fixed image slots; any slot missing from the reply stays null.
         */
        private String user_image1;
        private String user_image2;
        private String user_image3;
        private String user_image4;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAge() {
            return age;
        }

        public String getDistance() {
            return distance;
        }

        public String getWork() {
            return work;
        }

        public String getEducation() {
            return education;
        }

        public String getAbout() {
            return about;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public String getUser_image1() {
            return user_image1;
        }

        public String getUser_image2() {
            return user_image2;
        }

        public String getUser_image3() {
            return user_image3;
        }

        public String getUser_image4() {
            return user_image4;
        }

        /**
         * The only setter, so profile_pic is the one field that can change after parsing.
         */
        public void setProfile_pic(String profile_pic) {
            this.profile_pic = profile_pic;
        }
    }
}
