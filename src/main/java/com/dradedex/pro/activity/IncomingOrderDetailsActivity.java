/*
 * Displays one incoming order, identified by the "VOU" intent extra, and lets the user move it to
 * another status. onCreate shows the session's company name and address, builds the adapter on the
 * final listModels list and calls loadOrderDetails. That method fills the header fields, three
 * Glide images, the item rows and the set of visible action buttons from the response. Each action
 * button calls updateOrderStatus with a fixed code, and on success that method calls
 * loadOrderDetails again, so the screen and its buttons are rebuilt from the server's new state
 * instead of being changed locally.
 */
package com.dradedex.pro.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dradedex.pro.adapter.OrderDetailsAdapter;
import com.dradedex.pro.databinding.ActivityIncomingOrderDetailsBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.ImagePopupDialog;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.OrderDetailsDataModel;
import com.dradedex.pro.modal.OrderDetailsListModel;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingOrderDetailsActivity extends AppCompatActivity {
    /**
     * Read once in onCreate and reused by both requests. The user name and password are instead
     * looked up from the session on each request.
     */
    private String API_KEY;
    private ActivityIncomingOrderDetailsBinding binding;
    private OrderDetailsAdapter adapter;
    /**
     * Final because the adapter is built on this one instance. Each load clears and refills it.
     */
    private final List<OrderDetailsListModel> listModels = new ArrayList<>();
    private SessionManager sessionManager;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Built once in onCreate from BaseUrl.URL and shared by the load and the status-update calls.
     */
    private ApiUrl apiUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncomingOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.myToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle("Incoming Order Details");
        // A missing "VOU" extra gives 0. Finishing and returning at this point means no session,
        // adapter, listener or request is set up for it.
        int vou = getIntent().getIntExtra("VOU", 0);
        if (vou ==0)
        {
            finish();
            return;
        }
        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);
        API_KEY = sessionManager.getUserDetails().get("apiKey");
        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        // These two fields come from the session rather than the order response, so they are
        // filled even if the order load fails.
        binding.companyName.setText(sessionManager.getUserDetails().get("companyName"));
        binding.companyAddress.setText(sessionManager.getUserDetails().get("companyAddress"));
        adapter = new OrderDetailsAdapter(this, listModels);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        loadOrderDetails(vou);
        // Codes sent by each button are 3 for cancel, 1 for shipped, 2 for delivery and 4 for
        // return. loadOrderDetails compares the same numbers with getStatus() when choosing which
        // buttons to show.
        binding.cancelBtn.setOnClickListener(view -> {
            updateOrderStatus(vou,3);
        });
        binding.shippedBtn.setOnClickListener(view -> {
            updateOrderStatus(vou,1);
        });
        binding.deliveryBtn.setOnClickListener(view -> {
            updateOrderStatus(vou,2);
        });
        binding.returnBtn.setOnClickListener(view -> {
            updateOrderStatus(vou,4);
        });

    }
    private void loadOrderDetails(int vou) {
        if (internetConnection.isInternetConnected(this)){
            loadingAlertDialog.show();
            // The vou is sent as the last argument. The credentials are the same ones
            // updateOrderStatus sends.
            apiUrl.incomingOrderDetails(API_KEY, DeviceId.getDeviceId(this), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass"), vou).enqueue(new Callback<OrderDetailsDataModel>() {
                @Override
                public void onResponse(Call<OrderDetailsDataModel> call, Response<OrderDetailsDataModel> response) {
                    // Dismissing before the body is inspected means every branch below leaves the
                    // dialog closed.
                    loadingAlertDialog.dismiss();
                    // Also rejecting codes other than 200 excludes 2xx responses such as 204 that
                    // isSuccessful() accepts. The null check stops the branches below from
                    // dereferencing a missing body.
                    if (!response.isSuccessful() || response.body() == null || response.code() != 200) {
                        Toasty.error(IncomingOrderDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getError() == 0) {
                        // Rows are replaced rather than appended, so a reload after a status
                        // update does not duplicate items.
                        listModels.clear();
                        listModels.addAll(response.body().getDataList());
                        adapter.notifyDataSetChanged();
                        binding.date.setText(response.body().getDate());
                        binding.vou.setText(response.body().getInvoice());
                        // The image path from the response is appended to BaseUrl.URL. The
                        // placeholder and error drawables come from the image-slider library's
                        // resources.
                        Glide.with(IncomingOrderDetailsActivity.this).load(BaseUrl.URL + response.body().getStatus_image()).placeholder(com.denzcoskun.imageslider.R.drawable.placeholder).error(com.denzcoskun.imageslider.R.drawable.error).into(binding.statusImage);
                        binding.name.setText(response.body().getName());
                        binding.user.setText(response.body().getUser());
                        binding.address.setText(response.body().getAddress());
                        // Shipping details appear only for role 1. For any other role the header
                        // is hidden and the ship fields are left untouched.
                        if (sessionManager.getUserRole() == 1) {
                            binding.shippedHeader.setVisibility(View.VISIBLE);
                            binding.shippedName.setText(response.body().getShip_name());
                            binding.shippedMobile.setText(response.body().getShip_mobile());
                            binding.shippedAddress.setText(response.body().getShip_address());
                        } else {
                            binding.shippedHeader.setVisibility(View.GONE);
                        }
                        binding.totalPrice.setText(response.body().getTotal_price());
                        binding.totalPoint.setText(response.body().getTotal_point());
                        Glide.with(IncomingOrderDetailsActivity.this).load(BaseUrl.URL + response.body().getGateway_image()).placeholder(com.denzcoskun.imageslider.R.drawable.placeholder).error(com.denzcoskun.imageslider.R.drawable.error).into(binding.gatewayImage);
                        binding.gatewayname.setText(response.body().getGateway_name());
                        binding.gatewayAccount.setText(response.body().getGateway_account());
                        Glide.with(IncomingOrderDetailsActivity.this).load(BaseUrl.URL + response.body().getPayment_image()).placeholder(com.denzcoskun.imageslider.R.drawable.placeholder).error(com.denzcoskun.imageslider.R.drawable.error).into(binding.proofImage);
                        // The listener is replaced on every load and captures that load's
                        // response, so the popup shows the latest proof image.
                        binding.proofImage.setOnClickListener(view -> {
                            new ImagePopupDialog(IncomingOrderDetailsActivity.this, BaseUrl.URL + response.body().getPayment_image()).show();
                        });
                        // All four buttons are hidden first, so a reload starts with none visible
                        // and the chain below turns on only the ones allowed.
                        binding.cancelBtn.setVisibility(View.GONE);
                        binding.shippedBtn.setVisibility(View.GONE);
                        binding.deliveryBtn.setVisibility(View.GONE);
                        binding.returnBtn.setVisibility(View.GONE);
                        int role = sessionManager.getUserRole();
                        int status = response.body().getStatus();
                        // Example: for role 1, status 0 shows cancel and shipped, 1 shows
                        // delivery, 2 shows return, and any other value shows none. For other
                        // roles, status 0 shows cancel and delivery, and every status other than
                        // 0, 3 and 4 shows return.
                        if (status == 3 || status == 4) {
                            // cancelled or returned orders offer no further actions
                        } else if (role == 1) {
                            if (status == 0) {
                                binding.cancelBtn.setVisibility(View.VISIBLE);
                                binding.shippedBtn.setVisibility(View.VISIBLE);
                            } else if (status == 1) {
                                binding.deliveryBtn.setVisibility(View.VISIBLE);
                            } else if (status == 2) {
                                binding.returnBtn.setVisibility(View.VISIBLE);
                            }
                        } else if (status == 0) {
                            binding.cancelBtn.setVisibility(View.VISIBLE);
                            binding.deliveryBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.returnBtn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero error shows the server's error_report and leaves the current
                        // screen content in place.
                        Toasty.error(IncomingOrderDetailsActivity.this, response.body().getError_report(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override

                public void onFailure(Call<OrderDetailsDataModel> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(IncomingOrderDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
           // Returning here limits the no-connection toast below to the offline path.
           return;
        }
        Toasty.error(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }
    /**
     * status is the target code fixed by the tapped button. The result is read from a raw
     * JsonObject with "error" and "error_report" members rather than from a model class.
     */
    private void updateOrderStatus(int vou, int status) {
        if (internetConnection.isInternetConnected(this)) {
            loadingAlertDialog.show();
            apiUrl.updateOrderStatus(API_KEY, DeviceId.getDeviceId(this), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass"), vou, status).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    loadingAlertDialog.dismiss();
                    if (!response.isSuccessful() || response.body() == null || response.code() != 200) {
                        Toasty.error(IncomingOrderDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    } else if (response.body().get("error").getAsInt() == 0) {
                        Toasty.success(IncomingOrderDetailsActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT).show();
                        // loadOrderDetails shows the same dialog instance again, after it was
                        // dismissed above, while the new state is fetched.
                        loadOrderDetails(vou);
                    } else {
                        Toasty.error(IncomingOrderDetailsActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override

                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(IncomingOrderDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        // Reached only when offline, in which case no dialog was shown.
        Toasty.error(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen at once. Other keys return false without calling the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return false;
    }
}
