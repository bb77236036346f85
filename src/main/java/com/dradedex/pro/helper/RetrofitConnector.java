package com.dradedex.pro.helper;

import android.util.Log;

public class RetrofitConnector {

    /**
     * Logs the URL, then creates a new ApiUrl proxy from the shared Retrofit instance.
     */
    public static ApiUrl getApiService(String responseUrl) {
        Log.d("responseUrl",responseUrl);
        return RetrofitClients.getClient(responseUrl)
                .create(ApiUrl.class);
    }
}
