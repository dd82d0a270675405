/*
 * Holds the signed-in user's profile in two layers. The outer object carries server-computed
 * counters and the subscription list. The nested ProfileDetails carries the editable fields, each
 * with a setter, so it can be filled from a reply and also sent as an edit. Counters are ints, so
 * a missing key reads as 0. ProfileDetails must also be Serializable, or serializing the outer
 * object throws NotSerializableException.
 */
package com.ak.ta.salaamswipe.models.res;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's profile with counts and credits computed by the server. Serializable, as
 * the drawer hands it to EditProfileActivity.
 */
public class UserProfileRes implements Serializable {
    /**
     * Nested object; null when the reply has no profileDetails key.
     */
    private ProfileDetails profileDetails;
    /**
     * Totals computed by the server and read-only here, as the class has no setters for them.
     */
    private int visitors_count;
    private int liked_count;
    private int crossed_count;
    private int crushed_count;
    /**
     * Credits left; a missing key also reads as 0, which cannot be told apart from having none.
     */
    private int remaining_crush_count;
    private int remaining_boost_count;
    /** Active plans; any entry means the user is subscribed. */
    private List<String> subscription;

    public ProfileDetails getProfileDetails() {
        return profileDetails;
    }

    public int getVisitors_count() {
        return visitors_count;
    }

    public int getLiked_count() {
        return liked_count;
    }

    public int getCrossed_count() {
        return crossed_count;
    }

    public int getCrushed_count() {
        return crushed_count;
    }

    public int getRemaining_crush_count() {
        return remaining_crush_count;
    }

    public int getRemaining_boost_count() {
        return remaining_boost_count;
    }

    /**
     * Null when the key is missing, so test for null before looking for entries.
     */
    public List<String> getSubscription() {
        return subscription;
    }

    /**
     * Profile fields; also the body of edit_profile, where only the fields set are changed.
     * show_work, show_education and show_location are "1" or "0".
     */
    public static class ProfileDetails implements Serializable {
        /**
         * Fields left null are dropped from the JSON under Gson's defaults, which is how an edit
         * body sends only the fields that were set.
         */
        private String user_id;
        private String user_name;
        /**
         * Age and height are strings, so they pass through unchanged, with no unit or range
         * checks.
         */
        private String age;
        private String gender;
        private String about;
        private String work;
        private String education;
        private String location;
        private String interests;
        private String outlook;
        private String denomination;
        private String height;
        private String build;
        private String languages;
        private String ethnicity;
        /**
         * Each visibility flag is separate from the value it governs, so hiding work leaves the
         * work text itself in place.
         */
        private String show_work;
        private String show_education;
        private String show_location;
        private String profile_pic;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getInterests() {
            return interests;
        }

        public void setInterests(String interests) {
            this.interests = interests;
        }

        public String getOutlook() {
            return outlook;
        }

        public void setOutlook(String outlook) {
            this.outlook = outlook;
        }

        public String getDenomination() {
            return denomination;
        }

        public void setDenomination(String denomination) {
            this.denomination = denomination;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getBuild() {
            return build;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public String getLanguages() {
            return languages;
        }

        public void setLanguages(String languages) {
            this.languages = languages;
        }

        public String getEthnicity() {
            return ethnicity;
        }

        public void setEthnicity(String ethnicity) {
            this.ethnicity = ethnicity;
        }

        public String getShow_work() {
            return show_work;
        }

        public void setShow_work(String show_work) {
            this.show_work = show_work;
        }

        public String getShow_education() {
            return show_education;
        }

        public void setShow_education(String show_education) {
            this.show_education = show_education;
        }

        public String getShow_location() {
            return show_location;
        }

        public void setShow_location(String show_location) {
            this.show_location = show_location;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public void setProfile_pic(String profile_pic) {
            this.profile_pic = profile_pic;
        }
    }
}
