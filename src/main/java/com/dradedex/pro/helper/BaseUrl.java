/*
 * Mutable static root URL; as a Retrofit base URL it must end with a slash.
 */
package com.dradedex.pro.helper;

public class BaseUrl {

    public static String URL = "https://api.example/";

    public BaseUrl() {
    }

}
