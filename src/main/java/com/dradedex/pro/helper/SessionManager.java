package com.dradedex.pro.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context _context;

    int PRIVATE_MODE = 0;

    private static final String PREF_NAME = "DSBDSOFT";

    private static final String USER_IS_LOGIN = "IsLoggedIn";

    public static final int USER_ROLE = 0;

    public static final String KEY_API_KEY = "apiKey";
    public static final String USER_CID = "userid";
    public static final String KEY_USERNAME = "UserName";
    public static final String KEY_PASSWORD = "UserPass";
    public static final String KEY_FULLNAME = "userFullName";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_USERADDRESS = "userAddress";
    public static final String KEY_PROFILEIMAGEURL = "profileImageURL";
    public static final String KEY_OFFER_TODAY = "today";
    public static final long KEY_EMAIL_SESSION_TIME = 1;
    public static final String KEY_SESSION_OTP = "sessionOTP";
    public static final String KEY_SESSION_EMAIL = "sessionEmail";

    public static final String KEY_COM_MOTTO = "company_email";
    public static final String KEY_COM_NAME = "companyName";
    public static final String KEY_COM_ADDRESS = "companyAddress";
    public static final String KEY_COM_MOBILE = "companyMobile";
    public static final String KEY_COM_EMAIL = "companyEmail";


    public SessionManager(Context context) {
        this._context = context;

        sharedPreferences = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);

        editor = sharedPreferences.edit();

    }

    //timer
    public long getEmailSessionTime() {
        return sharedPreferences.getLong(String.valueOf(KEY_EMAIL_SESSION_TIME), 0);
    }

    ///===================user role
    public void updateUserRole(int role){
        editor.putInt(String.valueOf(USER_ROLE), role);
        editor.commit();
    }
    public int getUserRole() {
        return sharedPreferences.getInt(String.valueOf(USER_ROLE), 0);
    }

    //stored email of the email session
    public String getEmailSession() {
        // Stored String from sharedPreferences
        return sharedPreferences.getString(KEY_SESSION_EMAIL, "");
    }

    /**
     * Stored user otp session
     * */
    public String getSessionOTP() {
        // Stored OTP from sharedPreferences
        return sharedPreferences.getString(KEY_SESSION_OTP, "");
    }

    public void storeEmailSession(String OTP, String email, long time) {

        //PUT String value in editor
        editor.putString(KEY_SESSION_OTP, OTP);
        editor.putString(KEY_SESSION_EMAIL, email);
        editor.putLong(String.valueOf(KEY_EMAIL_SESSION_TIME), time);

        //Commit the value
        editor.commit();
    }

    public void makeUserSession(String cid, String user, String pass, String name, String email, String image, String address) {

        // * Storing login value as TRUE

        //PUT Boolean value in editor
        editor.putBoolean(USER_IS_LOGIN, true);

        //PUT String value in editor
        editor.putString(USER_CID, cid);
        editor.putString(KEY_USERNAME, user);
        editor.putString(KEY_PASSWORD, pass);
        editor.putString(KEY_FULLNAME, name);
        editor.putString(KEY_EMAIL, email);
        editor.putString(KEY_PROFILEIMAGEURL, image);
        editor.putString(KEY_USERADDRESS, address);

        //Commit the value
        editor.commit();
    }

    public void changePassword(String pass) {
        //PUT String value in editor
        editor.putString(KEY_PASSWORD, pass);

        //Commit the value
        editor.commit();
    }

    public void storeApiKey(String apiKey) {
        //PUT String value in editor
        editor.putString(KEY_API_KEY, apiKey);

        //Commit the value
        editor.commit();
    }

    public void storeCompanyDetails(String name, String address, String mobile, String email, String motto) {
        //PUT String value in editor
        editor.putString(KEY_COM_NAME, name);
        editor.putString(KEY_COM_ADDRESS, address);
        editor.putString(KEY_COM_MOBILE, mobile);
        editor.putString(KEY_COM_EMAIL, email);
        editor.putString(KEY_COM_MOTTO, motto);

        //Commit the value
        editor.commit();
    }

    public void storeProfileImageUrl(String url) {
        //PUT String value in editor
        editor.putString(KEY_PROFILEIMAGEURL, url);

        //Commit the value
        editor.commit();
    }

    public HashMap<String, String> getUserDetails() {
        //Use hash map to store user credentials
        HashMap<String, String> user = new HashMap<String, String>();

        //user id
        user.put(USER_CID, sharedPreferences.getString(USER_CID, null));

        // user name
        user.put(KEY_USERNAME, sharedPreferences.getString(KEY_USERNAME, null));

        // user password
        user.put(KEY_PASSWORD, sharedPreferences.getString(KEY_PASSWORD, null));

        // user full name
        user.put(KEY_FULLNAME, sharedPreferences.getString(KEY_FULLNAME, null));

        // email id
        user.put(KEY_EMAIL, sharedPreferences.getString(KEY_EMAIL, null));

        // user address
        user.put(KEY_USERADDRESS, sharedPreferences.getString(KEY_USERADDRESS, null));

        // user image
        user.put(KEY_PROFILEIMAGEURL, sharedPreferences.getString(KEY_PROFILEIMAGEURL, null));

        // com name
        user.put(KEY_COM_NAME, sharedPreferences.getString(KEY_COM_NAME, null));

        // api key
        user.put(KEY_API_KEY, sharedPreferences.getString(KEY_API_KEY, null));

        // com address
        user.put(KEY_COM_ADDRESS, sharedPreferences.getString(KEY_COM_ADDRESS, null));

        // com mobile
        user.put(KEY_COM_MOBILE, sharedPreferences.getString(KEY_COM_MOBILE, null));

        // com email
        user.put(KEY_COM_EMAIL, sharedPreferences.getString(KEY_COM_EMAIL, null));

        // com motto
        user.put(KEY_COM_MOTTO, sharedPreferences.getString(KEY_COM_MOTTO, null));


        //return user
        return user;
    }

    public void sessionOutSys() {
        sharedPreferences = _context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);

        //Clearing user data from Shared Preferences
        //set put boolean value in editor
        sharedPreferences.edit().putBoolean(USER_IS_LOGIN, false).apply();

        //set remove value in editor
        sharedPreferences.edit().remove(USER_CID).apply();
        sharedPreferences.edit().remove(KEY_USERNAME).apply();
        sharedPreferences.edit().remove(KEY_PASSWORD).apply();
        sharedPreferences.edit().remove(KEY_FULLNAME).apply();
        sharedPreferences.edit().remove(KEY_EMAIL).apply();
        sharedPreferences.edit().remove(KEY_USERADDRESS).apply();
        sharedPreferences.edit().remove(KEY_PROFILEIMAGEURL).apply();

    }

    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(USER_IS_LOGIN, false);
    }

    public void storeOfferToday(String date) {
        //set put String value in editor
        editor.putString(KEY_OFFER_TODAY, date);

        //Commit the value
        editor.commit();
    }

    public String offerToday() {
        return sharedPreferences.getString(KEY_OFFER_TODAY, "");
    }
}
