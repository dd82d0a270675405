/*
 * Collects the string constants used to reach the server: a base address, values describing the
 * client device and app version, the name of an authentication key, relative endpoint names, and
 * three web page addresses. Every field is public static final with a literal value, so Java
 * inlines each one into the classes that read it. Changing a value therefore means recompiling
 * those callers too.
 */
package com.ak.ta.salaamswipe.retrofit;

public class ApiConstants {
    public static final String BASE_URL = "https://203.0.113.10/";
    /**
     * Kept as a string rather than an int, so it is sent exactly as written.
     */
    public static final String DEVICE_TYPE = "1";
    public static final String APP_VERSION = "1.0";

    /**
     * Holds the name under which a key is sent, not the key value itself.
     */
    public static final String AUTHENTICATION_KEY = "AuthenticationKey";

    /**
     * Endpoint names must match the server's spelling exactly; most use underscores, but BOOST and
     * PURCHASE_HISTORY use hyphens.
     */
    public static final String REGISTER = "login_register";
    public static final String GOOGLE_REGISTER = "google_login";
    public static final String MOBILE_REGISTER = "mobile_login";

    public static final String SIGNOUT = "signout" ;
    public static final String ALERTS = "myalerts" ;
    public static final String USER_PROFILE = "user_profile" ;
    public static final String EDIT_PROFILE = "edit_profile" ;
    public static final String OTHER_PROFILE = "other_profile" ;
    public static final String UPDATE_LOCATION ="update_location" ;
    public static final String UPDATE_INCOGNITO_MODE ="update_incognito";
    public static final String UPDATE_DENOMINATION ="update_status_denomination" ;
    public static final String BOOST ="boost-user" ;

    /**
     * These two visitor endpoints are separate server paths whose names differ only slightly, so
     * take care not to swap them.
     */
    public static final String LIST_RECENT_VISITORS="listvisitors" ;
    public static final String RECENT_VISITOR="recentvisitors" ;

    public static final String DELETE_PROFILE_IMAGES ="delete_profile_images" ;
    public static final String CHANGE_PROFILE_IMAGES ="change_profile_images" ;
    public static final String UPLOAD_IMAGE = "upload_image";


    public static final String GET_UNREAD_CHAT_DATA = "get_unread_chat_data";
    public static final String GET_CHAT_DATA = "get_chat_data";
    public static final String USER_LIKE_DISLIKE = "users_like_dislike";
    public static final String SEND_MESSAGE = "send_message";

    public static final String USER_LIST = "users_list";
    public static final String USER_MATCH = "get_user_matches";
    public static final String INTEREST_LIST = "interests_list";
    public static final String USER_INTEREST = "user_interests";
    public static final String GET_USER_FILTER = "get_user_filters";
    public static final String UPDATE_USER_FILTER = "update_user_filters";
    public static final String GET_USER_SETTING = "get_user_settings";
    public static final String UPDATE_USER_SETTING = "update_user_settings";
    /**
     * Has no separator at all, unlike most of the neighbouring names.
     */
    public static final String LIKED_ME="likedme";

    public static final String CROSSED_PROFILES="crossed_users";
    public static final String UN_MATCH_USER="unmatch_user";
    public static final String REMOVE_ACCOUNT="remove_account";
    public static final String FLAGED_USER="flaged_user";

    public static final String STRIPE = "stripe";
    public static final String CHAT_CONV = "chat_conversation_screen";
    public static final String PURCHASE_HISTORY="purchase-listing" ;


    /**
     * These are full page addresses on a different host and are used as they stand, not joined
     * onto BASE_URL.
     */
    public static final String URL_CONTACT = "http://dating-app.example/#contact";
    public static final String URL_TERMS = "http://dating-app.example/terms.html";
    public static final String URL_PRIVACY = "http://dating-app.example/privacy.html";
}
