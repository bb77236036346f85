/*
 * Lists the user's purchase reports from the server and switches between a list header and an
 * empty-state image depending on whether rows came back. onCreateView sets up the API service,
 * session, dialogs and adapter before loadPurchaseReport uses them. The adapter is given this
 * fragment as its ReportClickListener, and onReportClick opens PurchaseDetailsActivity with the
 * clicked id.
 */
package com.dradedex.pro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradedex.pro.activity.PurchaseDetailsActivity;
import com.dradedex.pro.adapter.PurchaseReportAdapter;
import com.dradedex.pro.databinding.FragmentPurchaseReportBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.ReportClickListener;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.PurchaseReportDataModel;
import com.dradedex.pro.modal.PurchaseReportListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseReportFragment extends Fragment implements ReportClickListener {


    /**
     * Read once from the session when the view is created and reused for each request.
     */
    private String API_KEY;
    private ApiUrl apiUrl;
    private LoadingAlertDialog loadingAlertDialog;
    private SessionManager sessionManager;
    private InternetConnection internetConnection;
    /**
     * Backing rows for PurchaseReportAdapter. The callback clears and refills this list in place,
     * then notifies the adapter.
     */
    private final List<PurchaseReportListModel> listModels = new ArrayList<>();
    private PurchaseReportAdapter adapter;
    /**
     * Kept as a field because the response callback toggles the header and empty image after
     * onCreateView has returned.
     */
    private FragmentPurchaseReportBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPurchaseReportBinding.inflate(inflater, container, false);

        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        loadingAlertDialog = new LoadingAlertDialog(requireContext());
        sessionManager = new SessionManager(requireContext());
        internetConnection = new InternetConnection();
        API_KEY = sessionManager.getUserDetails().get("apiKey");

        // The empty state shows until a response with rows arrives.
        binding.liseHeader.setVisibility(View.GONE);
        binding.emptyImage.setVisibility(View.VISIBLE);

        adapter = new PurchaseReportAdapter(listModels, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        loadPurchaseReport();
        return binding.getRoot();
    }

    /**
     * Requires connectivity and sends the API key, device id, user name and stored password. The
     * rows and the header/empty visibility are updated only when the response is HTTP 200, the
     * body is non-null and error is 0.
     */
    private void loadPurchaseReport() {
        if (internetConnection.isInternetConnected(requireContext())) {
            loadingAlertDialog.show();
            apiUrl.getPurchaseReport(
                    API_KEY,
                    DeviceId.getDeviceId(requireContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")
            ).enqueue(new Callback<PurchaseReportDataModel>() {
                @Override
                public void onResponse(@NonNull Call<PurchaseReportDataModel> call, @NonNull Response<PurchaseReportDataModel> response) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    // Clearing happens on every response that reaches an attached fragment, so an
                    // error or non-200 reply also removes old rows. onFailure leaves the list
                    // untouched.
                    listModels.clear();
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        int error = response.body().getError();
                        if (error == 0) {
                            // A non-empty list shows the header and hides the image, and an empty
                            // list does the opposite. When error is non-zero, the visibility stays
                            // as it was.
                            if (!response.body().getDataList().isEmpty()) {
                                binding.liseHeader.setVisibility(View.VISIBLE);
                                binding.emptyImage.setVisibility(View.GONE);
                                listModels.addAll(response.body().getDataList());
                            } else {
                                binding.liseHeader.setVisibility(View.GONE);
                                binding.emptyImage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toasty.error(requireContext(), response.body().getError_report(), Toast.LENGTH_SHORT).show();
                        }
                        // The adapter is notified in both branches because the list was cleared
                        // above, even when nothing was added.
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                        Toasty.error(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PurchaseReportDataModel> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    Toasty.error(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toasty.error(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReportClick(int id) {
        Intent intent = new Intent(requireContext(), PurchaseDetailsActivity.class);
        // The id is put as an int extra under "VOU", so the receiving activity must read it as an
        // int.
        intent.putExtra("VOU", id);
        startActivity(intent);
    }
}
