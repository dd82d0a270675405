/*
 * Keeps a static reference to the running Application, reports whether an active network is
 * connected, and builds the single Retrofit implementation of Apis on first request. That client
 * reads the stored auth key for each request at send time. It takes the base URL from a system
 * property with a fallback, parses bodies with Gson and posts callbacks to the main thread.
 */
package com.ak.ta.salaamswipe.application;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.ak.ta.salaamswipe.retrofit.ApiConstants;
import com.ak.ta.salaamswipe.retrofit.Apis;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: gives screens the network state and the one API client.
 */
public class ApplicationController extends Application {
    /** System property naming the back end's base URL; ApiConstants.BASE_URL when unset. */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    /**
     * Set in onCreate, so getApplicationInstance returns null until the Application has been
     * created.
     */
    private static ApplicationController instance;
    /**
     * Null until the first getApis call builds it; guarded by that method's lock.
     */
    private Apis apis;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ApplicationController getApplicationInstance() {
        return instance;
    }

    /**
     * Returns false both when there is no active network and when one exists but is not connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Built once. Every request carries the AuthenticationKey that sign-in stored, and replies are
     * delivered on the main thread.
     */
    public synchronized Apis getApis() {
        // The synchronized method plus this null check ensure concurrent first callers build only
        // one client.
        if (apis == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    // The key is read from preferences on every request rather than once, so a key
                    // stored after the client was built, as at sign-in, is used without
                    // rebuilding; header() replaces any existing header of the same name.
                    Request request = chain.request().newBuilder()
                            .header(ApiConstants.AUTHENTICATION_KEY, PrefUtils.getSharedPrefString(ApplicationController.this, "auth_key"))
                            .build();
                    return chain.proceed(request);
                }
            }).build();
            // Posting each callback through a Handler on the main looper runs Retrofit's response
            // and failure callbacks on the UI thread, so they can update views directly.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // The system property wins when set; Retrofit's baseUrl throws
            // IllegalArgumentException for a URL whose path does not end in "/".
            apis = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, ApiConstants.BASE_URL))
                    .client(client)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Apis.class);
        }
        return apis;
    }
}
