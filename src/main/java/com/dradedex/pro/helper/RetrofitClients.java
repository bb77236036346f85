/*
 * Caches one Retrofit instance in a static field shared by all callers, with Gson turning response
 * bodies into JsonObject or the model classes. getClient builds it on first use and rebuilds it
 * only when the requested base URL string differs from the cached one's; otherwise it returns the
 * same instance.
 */
package com.dradedex.pro.helper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClients {

    public static Retrofit retrofit = null;
    public static Retrofit getClient(String bsURL){

        if(retrofit == null){
            final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .build();
            // The first build uses a 30-minute connect timeout and 5-minute read and write
            // timeouts, while a rebuild uses 60 seconds for all three. baseUrl throws
            // IllegalArgumentException unless the URL ends in a slash.
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(bsURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }else if(!retrofit.baseUrl().toString().equals(bsURL)){
            // Base URL changed: rebuild the client for the new host
            final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(bsURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
