/*
 * Plain string holder of the user's settings, filled by Gson from a reply and sent back after
 * changes through matching getters and setters. Every value is a string, flags included, so a flag
 * is the text "1" or "0" and not a boolean. A field absent from the reply stays null and, with
 * Gson's default settings, is left out when the object is serialized again. Implementing
 * Serializable lets the whole object be put into an Intent or Bundle.
 */
package com.ak.ta.salaamswipe.models.res;

import java.io.Serializable;

/**
 * The user's settings; also the body of update_user_settings and update_incognito. The flags are
 * "1" or "0"; height, build, languages and ethnicity are the match filters.
 */
public class GetSettingRes implements Serializable {
    /**
     * Identifies whose settings these are; setUser_id lets the sender fill it in before an update.
     */
    private String user_id;
    /**
     * Kept apart from interested_female, so both, either or neither can be "1".
     */
    private String interested_male;
    private String interested_female;
    private String new_match_notification;
    private String new_message_notification;
    /**
     * Also a "1" or "0" string, and the same object serves as the body of update_incognito.
     */
    private String incognito;
    /**
     * Stored as text like the other filters, so its format is whatever the server sends and it
     * goes back unchanged.
     */
    private String height;
    private String build;
    private String languages;
    private String ethnicity;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getInterested_male() {
        return interested_male;
    }

    public void setInterested_male(String interested_male) {
        this.interested_male = interested_male;
    }

    public String getInterested_female() {
        return interested_female;
    }

    public void setInterested_female(String interested_female) {
        this.interested_female = interested_female;
    }

    public String getNew_match_notification() {
        return new_match_notification;
    }

    public void setNew_match_notification(String new_match_notification) {
        this.new_match_notification = new_match_notification;
    }

    public String getNew_message_notification() {
        return new_message_notification;
    }

    public void setNew_message_notification(String new_message_notification) {
        this.new_message_notification = new_message_notification;
    }

    public String getIncognito() {
        return incognito;
    }

    public void setIncognito(String incognito) {
        this.incognito = incognito;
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
}
