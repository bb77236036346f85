/*
 * Shows one purchase voucher, identified by the integer VOU extra and loaded from the
 * purchase-details endpoint with the stored API key, device id, user name and password. The
 * company name and address come straight from the session. The line items fill a RecyclerView
 * through OrderDetailsAdapter, and the header fields, totals, shipping block and gateway details
 * come from the response. Three images (status, gateway and payment proof) are loaded with Glide
 * from BaseUrl.URL plus a relative path, and tapping the proof image opens it in a popup. Errors
 * at every stage surface as Toasty error toasts.
 */
package com.dradedex.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dradedex.pro.adapter.OrderDetailsAdapter;
import com.dradedex.pro.databinding.ActivityPurchaseDetailsBinding;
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

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseDetailsActivity extends AppCompatActivity {

    private ActivityPurchaseDetailsBinding binding;
    private SessionManager sessionManager;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Session API key, read once in onCreate and sent with the request.
     */
    private String API_KEY;
    /**
     * Retrofit service for BaseUrl.URL, built once in onCreate.
     */
    private ApiUrl apiUrl;
    private OrderDetailsAdapter adapter;
    /**
     * Backing list shared with the adapter and refilled in place on each successful load.
     */
    private final List<OrderDetailsListModel> listModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPurchaseDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.myToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle("Purchase Details");


        // Voucher number from the VOU extra. A value of 0 means the extra was absent.
        int vou = getIntent().getIntExtra("VOU", 0);

        if(vou == 0){
            finish();
        }

        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);

        API_KEY = sessionManager.getUserDetails().get("apiKey");
        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);

        binding.companyName.setText(sessionManager.getUserDetails().get("companyName"));
        binding.companyAddress.setText(sessionManager.getUserDetails().get("companyAddress"));



        adapter = new OrderDetailsAdapter(this, listModels);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not change
        // the RecyclerView's own size, so it can skip a full relayout when items change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);


        loadOrderDetails(vou);




    }

    private void loadOrderDetails(int vou) {
        if(internetConnection.isInternetConnected(this)){
            loadingAlertDialog.show();
            // The request carries the stored user name and password along with the key, device id
            // and voucher number.
            apiUrl.purchaseDetails(API_KEY,DeviceId.getDeviceId(this),sessionManager.getUserDetails().get("UserName"),sessionManager.getUserDetails().get("UserPass"),vou).enqueue(new Callback<OrderDetailsDataModel>() {
                @Override
                public void onResponse(@NonNull Call<OrderDetailsDataModel> call, @NonNull Response<OrderDetailsDataModel> response) {
                    // The dialog is closed before the body is inspected, so every response path,
                    // including errors, clears it.
                    loadingAlertDialog.dismiss();
                    if(response.isSuccessful() && response.body() != null && response.code() == 200){

                        // The body's error field must be 0 for success. Any other value shows the
                        // server's error_report text.
                        if(response.body().getError() == 0){
                            listModels.clear();
                            listModels.addAll(response.body().getDataList());
                            adapter.notifyDataSetChanged();


                            binding.date.setText(response.body().getDate());
                            binding.vou.setText(response.body().getInvoice());

                            // Each image URL is BaseUrl.URL followed by a relative path from the
                            // response. The placeholder shows while loading, and the error image
                            // replaces it if the load fails.
                            Glide.with(PurchaseDetailsActivity.this)
                                    .load(BaseUrl.URL + response.body().getStatus_image())
                                    .placeholder(com.denzcoskun.imageslider.R.drawable.placeholder) // Optional placeholder
                                    .error(com.denzcoskun.imageslider.R.drawable.error) // Optional error image
                                    .into(binding.statusImage);



                            // Only role 0 sees the shipping name, mobile and address, and every
                            // other role has the block hidden.
                            if(sessionManager.getUserRole() == 0){
                                binding.shippedHeader.setVisibility(View.VISIBLE);
                                binding.shippedName.setText(response.body().getShip_name());
                                binding.shippedMobile.setText(response.body().getShip_mobile());
                                binding.shippedAddress.setText(response.body().getShip_address());
                            }else{
                                binding.shippedHeader.setVisibility(View.GONE);
                            }

                            binding.totalPrice.setText(response.body().getTotal_price());
                            binding.totalPoint.setText(response.body().getTotal_point());

                            Glide.with(PurchaseDetailsActivity.this)
                                    .load(BaseUrl.URL + response.body().getGateway_image())
                                    .placeholder(com.denzcoskun.imageslider.R.drawable.placeholder) // Optional placeholder
                                    .error(com.denzcoskun.imageslider.R.drawable.error) // Optional error image
                                    .into(binding.gatewayImage);

                            binding.gatewayname.setText(response.body().getGateway_name());
                            binding.gatewayAccount.setText(response.body().getGateway_account());

                            Glide.with(PurchaseDetailsActivity.this)
                                    .load(BaseUrl.URL + response.body().getPayment_image())
                                    .placeholder(com.denzcoskun.imageslider.R.drawable.placeholder) // Optional placeholder
                                    .error(com.denzcoskun.imageslider.R.drawable.error) // Optional error image
                                    .into(binding.proofImage);


                            // The listener is set only after a successful load and captures this
                            // response, so the popup shows the same proof image that was loaded
                            // above.
                            binding.proofImage.setOnClickListener(view -> {
                                ImagePopupDialog imagePopupDialog = new ImagePopupDialog(PurchaseDetailsActivity.this, BaseUrl.URL + response.body().getPayment_image());
                                imagePopupDialog.show();
                            });


                        }else{
                            Toasty.error(PurchaseDetailsActivity.this, response.body().getError_report(), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toasty.error(PurchaseDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OrderDetailsDataModel> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(PurchaseDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            // Without a connection no request is made and the loading dialog never opens.
            Toasty.error(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }


    }


}
