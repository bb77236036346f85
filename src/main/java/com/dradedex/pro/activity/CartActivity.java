/*
 * Shows the signed-in user's shopping cart and keeps it in step with the server. onCreate sends
 * users who are not logged in to the login screen, then sets up the list with CartAdapter and
 * calls loadCartList, which fetches the cart and fills the shared list, the totals and the
 * checkout header. The adapter calls back into deleteCartProduct and updateCartProduct; each sends
 * one change and then calls loadCartList again, so rows and totals always come from the server
 * rather than from local edits. The checkout button passes on the totals of the last successful
 * load.
 */
package com.dradedex.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradedex.pro.adapter.CartAdapter;
import com.dradedex.pro.databinding.ActivityEcomCartBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.CartProductDeleteListener;
import com.dradedex.pro.helper.CartUpdateListener;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.EcomCartProductDataModel;
import com.dradedex.pro.modal.EcomCartProductListModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartActivity extends AppCompatActivity implements CartProductDeleteListener, CartUpdateListener {

    private ActivityEcomCartBinding binding;

    private InternetConnection internetConnection;
    private SessionManager sessionManager;

    /**
     * Totals as text from the last successful load; null until one succeeds, and passed to
     * checkout unchanged.
     */
    private String TOTAL_PRICE;
    private String TOTAL_POINT;

    private CartAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private List<EcomCartProductListModel> listModels = new ArrayList<>();

    private ApiUrl apiUrl;
    /**
     * Read once at creation; a key changed later in the session is not picked up here.
     */
    private String API_KEY;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Stays null when the stored user id is missing or not numeric.
     */
    private Integer UID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEcomCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        // Returns right after finishing so that nothing below reads session data for a user who is
        // not logged in.
        if (!sessionManager.isLoggedIn()) {
            startActivity(new Intent(this, MlmLoginActivity.class));
            finish();
            return;
        }

        setSupportActionBar(binding.myToolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle("My Cart");

        //Hide checkout header until the cart is loaded
        binding.checkoutHeader.setVisibility(View.GONE);

        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        API_KEY = sessionManager.getUserDetails().get("apiKey");

        loadingAlertDialog = new LoadingAlertDialog(this);

        try {
            // A missing or non-numeric "userid" lands in the catch, leaving UID null, and every
            // request below then passes that null.
            UID = Integer.parseInt(Objects.requireNonNull(sessionManager.getUserDetails().get("userid")));
        } catch (Exception e) {
            Log.e("UID", "NOT FOUND");
        }

        binding.checkoutBtn.setOnClickListener(view -> {
            final Intent checkoutIntent = new Intent(CartActivity.this, CheckoutActivity.class);
            checkoutIntent.putExtra("TOTAL_PRICE", TOTAL_PRICE);
            checkoutIntent.putExtra("TOTAL_POINT", TOTAL_POINT);
            startActivity(checkoutIntent);
        });

        // This activity is passed twice, as the delete listener and as the update listener.
        adapter = new CartAdapter(this, listModels, this, this);
        binding.cartRV.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView's own size does not change with its contents, so item changes do not
        // trigger a relayout of the list itself.
        binding.cartRV.setHasFixedSize(true);
        binding.cartRV.setAdapter(adapter);


        //Loading Cart List
        loadCartList();


    }


    /**
     * Shows the loading dialog for the request; onResponse dismisses it on every branch and
     * onFailure does so as well.
     */
    private void loadCartList() {
        if (internetConnection.isInternetConnected(this)) {
            loadingAlertDialog.show();
            apiUrl.getCartList(API_KEY, DeviceId.getDeviceId(this), UID).enqueue(new Callback<EcomCartProductDataModel>() {
                @Override
                public void onResponse(Call<EcomCartProductDataModel> call, Response<EcomCartProductDataModel> response) {
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {

                        // An error value of 0 means the cart was returned; any other value hides
                        // the header and cardView3 and shows the server's error_report text.
                        if (response.body().getError() == 0) {


                            // Cleared and refilled in place because the adapter holds this same
                            // list, then every row is redrawn.
                            listModels.clear();
                            listModels.addAll(response.body().getDataList());
                            adapter.notifyDataSetChanged();

                            TOTAL_PRICE = response.body().getTotalPrice();
                            TOTAL_POINT = response.body().getTotalPoint();

                            binding.totalPoint.setText(TOTAL_POINT);
                            binding.totalPrice.setText(TOTAL_PRICE);

                            binding.checkoutHeader.setVisibility(View.VISIBLE);

                        } else {

                            binding.checkoutHeader.setVisibility(View.GONE);
                            binding.cardView3.setVisibility(View.GONE);
                            Toast.makeText(CartActivity.this, response.body().getError_report(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // On a non-200 reply the previous rows and header stay as they were.
                        Toast.makeText(CartActivity.this, "Something went wrong*", Toast.LENGTH_SHORT).show();
                    }
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(Call<EcomCartProductDataModel> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    // A failed request hides the header but leaves the last loaded rows on screen.
                    binding.checkoutHeader.setVisibility(View.GONE);
                    Log.e("CART_ERROR", String.valueOf(t.getMessage()));
                    Toast.makeText(CartActivity.this, "Something went wrong**", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    //Handles cart product delete
    @Override
    public void deleteCartProduct(int start) {

        // Sends start and UID for removal, then reloads the whole cart whether or not the server
        // reports an error.
        if (internetConnection.isInternetConnected(this)) {

            loadingAlertDialog.show();

            apiUrl.deleteCartProduct(API_KEY, DeviceId.getDeviceId(this), start, UID).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Dismissed first: the reload below shows the dialog again until the cart is in
                    loadingAlertDialog.dismiss();
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {

                        // A positive error still falls through to the reload, so the list shows
                        // the server's state after a rejected delete too.
                        if (response.body().get("error").getAsInt() > 0) {
                            Toast.makeText(CartActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT).show();
                        }

                        loadCartList();



                    } else {
                        Toast.makeText(CartActivity.this, "Something went wrong*", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toast.makeText(CartActivity.this, "Something went wrong**", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends start, UID and the new quantity qnt as given by the adapter; the list and totals
     * change only after the reload that follows.
     */
    @Override
    public void updateCartProduct(int start, int qnt) {

        if (internetConnection.isInternetConnected(this)) {

            loadingAlertDialog.show();

            apiUrl.updateCartProduct(API_KEY, DeviceId.getDeviceId(this), start, UID, qnt).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Dismissed first: the reload below shows the dialog again until the cart is in
                    loadingAlertDialog.dismiss();
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {

                        // As with delete, a rejected update is reported and the cart is reloaded
                        // anyway.
                        if (response.body().get("error").getAsInt() > 0) {
                            Toast.makeText(CartActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT).show();
                        }

                        loadCartList();



                    } else {
                        Toast.makeText(CartActivity.this, "Something went wrong*", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toast.makeText(CartActivity.this, "Something went wrong**", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    //Handle toolbar back button
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the toolbar's up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {

            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //Handle Back Press button
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

        // Back only finishes this screen; every other key returns false without reaching the
        // default handling in super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();

            return true;
        }

        return false;
    }
}
