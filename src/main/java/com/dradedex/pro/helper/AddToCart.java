/*
 * Adds a product to the server-side e-commerce cart for this device and, when logged in, for the
 * user. addedToCart shows a loading dialog, sends an asynchronous request and, on a reply whose
 * error field is 0, calls the CartStatusChangeListener and shows a success toast; otherwise it
 * shows the server's message or a generic error.
 */
package com.dradedex.pro.helper;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddToCart {

    private Context context;
    private CartStatusChangeListener listener;

    public AddToCart(Context context, CartStatusChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addedToCart(String api, int pid){
        LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(context);
        loadingAlertDialog.show();
        ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        SessionManager sessionManager = new SessionManager(context);
        // A user id of 0 is sent when no one is logged in.
        int userId = 0;
        // The stored user id must be present and numeric; a missing value throws from
        // requireNonNull and a non-numeric one from parseInt, before any request is sent.
        if(sessionManager.isLoggedIn()) userId = Integer.parseInt(Objects.requireNonNull(sessionManager.getUserDetails().get("userid")));
        Call<JsonObject> result = apiUrl.addToEcomCart(api, DeviceId.getDeviceId(context), userId, pid);
        result.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.isSuccessful()&&response.code()==200){
                    if(Objects.requireNonNull(response.body()).get("error").getAsInt()==0) {
                        // The listener is told only on success, so the cart state is refreshed
                        // only when the server accepted the item.
                        listener.changeCartStatus();
                        Toasty.success(context,response.body().get("error_report").getAsString(),Toast.LENGTH_SHORT,true).show();
                    }
                    else Toasty.error(context,response.body().get("error_report").getAsString(),Toast.LENGTH_SHORT,true).show();
                }
                else Toasty.error(context,"Something Went Wrong",Toast.LENGTH_SHORT,true).show();
                loadingAlertDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                loadingAlertDialog.dismiss();
                Toasty.error(context,"Something Went Wrong",Toast.LENGTH_SHORT,true).show();
            }
        });
    }
}
