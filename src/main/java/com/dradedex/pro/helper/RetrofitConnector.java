/*
 * Logs the base URL under the tag responseUrl, then returns an ApiUrl proxy from the cached
 * client.
 */
package com.dradedex.pro.helper;

import android.util.Log;

public class RetrofitConnector {

    public static ApiUrl getApiService(String baseUrl) {
        Log.d("responseUrl",baseUrl);
        return RetrofitClients.getClient(baseUrl)
                .create(ApiUrl.class);
    }
}
