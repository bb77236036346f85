/*
 * Shows the entries for one record chosen elsewhere, using a title and a numeric ID taken from the
 * launching intent. onCreate sets up the toolbar and a RecyclerView whose adapter is built on
 * listModels, then calls loadData once. loadData sends the stored API key, device ID, user name
 * and password along with the ID, refills listModels in place and notifies the adapter. Errors and
 * a missing connection are shown only as toasts.
 */
package com.dradedex.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradedex.pro.adapter.GenerationDetailsAdapter;
import com.dradedex.pro.databinding.ActivityGenerationDetailsBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.GenerationDetailsDataModel;
import com.dradedex.pro.modal.GenerationDetailsListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerationDetailsActivity extends AppCompatActivity {

    ActivityGenerationDetailsBinding binding;
    SessionManager sessionManager;
    String title;
    int id;
    InternetConnection internetConnection;
    LoadingAlertDialog loadingAlertDialog;
    GenerationDetailsAdapter adapter;
    /**
     * The same list instance is given to the adapter in onCreate. loadData only clears and refills
     * it and never reassigns the field.
     */
    List<GenerationDetailsListModel> listModels = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenerationDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar myToolbar = binding.myToolBar;
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Intent intent = getIntent();
        title = intent.getStringExtra("TITLE");
        // A missing "ID" extra yields the default 0, which is treated as having no record to show.
        id = intent.getIntExtra("ID",0);
        if (id == 0){
            finish();
        }
        // requireNonNull throws if no action bar was installed. The title is null when no "TITLE"
        // extra was supplied.
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);

        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);

        adapter = new GenerationDetailsAdapter(listModels,this);
        binding.genRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that changes to the adapter's content never change the view's own
        // size.
        binding.genRecycler.setHasFixedSize(true);
        binding.genRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.genRecycler.setAdapter(adapter);
        // Called once per creation. Nothing else in this class triggers a reload.
        loadData();
    }
    private void loadData(){
        // When offline, no request is sent and the loading dialog is never shown, so nothing needs
        // dismissing.
        if (internetConnection.isInternetConnected(this)){
            loadingAlertDialog.show();
            ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
            // Credentials are read from the session map under the keys "apiKey", "UserName" and
            // "UserPass". The record ID from the intent goes last.
            Call<GenerationDetailsDataModel> call = apiUrl.getGenDetails(
                    sessionManager.getUserDetails().get("apiKey"),
                    DeviceId.getDeviceId(this),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    id
            );
            call.enqueue(new Callback<GenerationDetailsDataModel>() {
                @Override
                public void onResponse(Call<GenerationDetailsDataModel> call, Response<GenerationDetailsDataModel> response) {
                    // A non-2xx HTTP status leaves the current rows and view visibility as they
                    // were and shows only a generic toast.
                    if (response.isSuccessful()){
                        // requireNonNull throws NullPointerException when a successful response
                        // has no body. An error field of 0 marks a usable result.
                        if (Objects.requireNonNull(response.body()).getError() == 0){
                            binding.genRecycler.setVisibility(View.VISIBLE);
                            binding.emptyImage.setVisibility(View.GONE);
                            // Clearing first means the rows from an earlier load are replaced
                            // rather than appended to.
                            listModels.clear();
                            listModels.addAll(response.body().getDataList());
                            // A full data-set notification is used because an unknown number of
                            // rows were removed and then added.
                            adapter.notifyDataSetChanged();
                        }else {
                            // A non-zero error hides the list, shows the empty image and puts the
                            // server's error_report text in the toast.
                            binding.genRecycler.setVisibility(View.GONE);
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            Toasty.error(GenerationDetailsActivity.this, response.body().getError_report(), Toast.LENGTH_SHORT, true).show();
                        }
                    }else {
                        Toasty.error(GenerationDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT, true).show();
                    }
                    // Pairs with the show() in loadData on each path of onResponse that completes
                    // normally.
                    loadingAlertDialog.dismiss();
                }
                @Override
                public void onFailure(Call<GenerationDetailsDataModel> call, Throwable t) {
                    Toasty.error(GenerationDetailsActivity.this, "Something went wrong", Toast.LENGTH_SHORT, true).show();
                    loadingAlertDialog.dismiss();
                }
            });
        }else {
            Toasty.error(GenerationDetailsActivity.this, "No Internet Connected", Toast.LENGTH_SHORT, true).show();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly. Every other key returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return false;
    }
}
