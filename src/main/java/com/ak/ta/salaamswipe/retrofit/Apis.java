/*
 * Declares the Retrofit endpoints the app calls. Each method maps one ApiConstants path to a POST
 * with the given object as its body, or, for alerts, to a GET with no body. Each returns a Call
 * that activities enqueue and tests execute synchronously. Replies come wrapped in ObjResp or
 * ListResp, or in an endpoint-specific model.
 */
package com.ak.ta.salaamswipe.retrofit;

import com.ak.ta.salaamswipe.models.BoostResModel;
import com.ak.ta.salaamswipe.models.req.DenominationReq;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.req.LikeDislikeReq;
import com.ak.ta.salaamswipe.models.req.LikedMeRequestModel;
import com.ak.ta.salaamswipe.models.req.PaymentReq;
import com.ak.ta.salaamswipe.models.req.RecentVisitorsReqMOdel;
import com.ak.ta.salaamswipe.models.res.ChatDataRes;
import com.ak.ta.salaamswipe.models.res.GetSettingRes;
import com.ak.ta.salaamswipe.models.res.LikedMeModel;
import com.ak.ta.salaamswipe.models.res.ListResp;
import com.ak.ta.salaamswipe.models.res.MyAlertModel;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.models.res.PurchasedModel;
import com.ak.ta.salaamswipe.models.res.UserListRes;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The back end's endpoints. The signed-in user is named by user_id in the body, and for
 * getMyAlerts by the AuthenticationKey header alone.
 */
public interface Apis {
    @POST(ApiConstants.USER_PROFILE)
    Call<ObjResp<UserProfileRes>> userProfile(@Body GeneralReq req);

    @POST(ApiConstants.GET_USER_SETTING)
    Call<ListResp<GetSettingRes>> getSetting(@Body GeneralReq req);

    /**
     * updateSetting and updateIncognito send the same GetSettingRes shape; HomeTest sets only the
     * fields it changes on a fresh object.
     */
    @POST(ApiConstants.UPDATE_USER_SETTING)
    Call<ObjResp> updateSetting(@Body GetSettingRes req);

    @POST(ApiConstants.UPDATE_INCOGNITO_MODE)
    Call<ObjResp> updateIncognito(@Body GetSettingRes req);

    @POST(ApiConstants.BOOST)
    Call<BoostResModel> boost(@Body GeneralReq req);

    /**
     * Crossed, liked-me and recent-visitor lists all share the LikedMeModel reply, so one row
     * format serves all three screens.
     */
    @POST(ApiConstants.CROSSED_PROFILES)
    Call<LikedMeModel> getcrossed(@Body GeneralReq req);

    /**
     * is_match picks the kind of list: "1" returns likers and "2" returns crush senders, as
     * HomeTest checks.
     */
    @POST(ApiConstants.LIKED_ME)
    Call<LikedMeModel> getLikedMe(@Body LikedMeRequestModel req);

    @POST(ApiConstants.LIST_RECENT_VISITORS)
    Call<LikedMeModel> getRecentVisitors(@Body RecentVisitorsReqMOdel req);

    @POST(ApiConstants.UPDATE_DENOMINATION)
    Call<ObjResp> updateDenomination(@Body DenominationReq req);

    /**
     * With no body naming a user, callers must switch the signed-in session first, as HomeTest's
     * alerts helper does with signIn.
     */
    @GET(ApiConstants.ALERTS)
    Call<MyAlertModel> getMyAlerts();

    @POST(ApiConstants.PURCHASE_HISTORY)
    Call<PurchasedModel> getPurchaseHistory(@Body GeneralReq req);

    @POST(ApiConstants.USER_LIST)
    Call<UserListRes> getUserList(@Body GeneralReq req);

    @POST(ApiConstants.USER_LIKE_DISLIKE)
    Call<ObjResp> likeDislike(@Body LikeDislikeReq req);

    /**
     * The tests' visit helper calls this to record a visit, which getRecentVisitors then lists
     * unless the viewer is incognito.
     */
    @POST(ApiConstants.OTHER_PROFILE)
    Call<ObjResp<UserListRes.DataBean>> otherProfile(@Body LikeDislikeReq req);

    /**
     * The body is the ProfileDetails object itself, not wrapped in a request model.
     */
    @POST(ApiConstants.EDIT_PROFILE)
    Call<ObjResp> editProfile(@Body UserProfileRes.ProfileDetails req);

    @POST(ApiConstants.STRIPE)
    Call<ObjResp> payment(@Body PaymentReq req);

    @POST(ApiConstants.GET_CHAT_DATA)
    Call<ListResp<ChatDataRes>> getChatData(@Body GeneralReq req);
}
