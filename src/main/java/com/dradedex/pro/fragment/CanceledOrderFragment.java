/*
 * Shows a list of orders fetched from the incomingOrder endpoint with 3 as its last argument, and
 * opens IncomingOrderDetailsActivity for a tapped row. onCreateView builds the helpers, wires an
 * IncomingOrderAdapter to listModels and starts a first load; onResume loads again each time the
 * fragment resumes. Each load refills the list inside the Retrofit callback and switches between
 * the list header and the empty image, depending on whether rows came back. The adapter reports
 * taps back through onReportClick, because this fragment is its ReportClickListener.
 */
package com.dradedex.pro.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradedex.pro.activity.IncomingOrderDetailsActivity;
import com.dradedex.pro.adapter.IncomingOrderAdapter;
import com.dradedex.pro.databinding.FragmentNewOrderBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.ReportClickListener;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.IncomingOrderDataModel;
import com.dradedex.pro.modal.IncomingOrderListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CanceledOrderFragment extends Fragment implements ReportClickListener {
    /**
     * Owned by the fragment and handed to the adapter by reference. The callback therefore changes
     * it in place and then notifies the adapter, rather than building a new list.
     */
    private final List<IncomingOrderListModel> listModels = new ArrayList<>();
    //    Binding
    private FragmentNewOrderBinding binding;
    //    Adapter
    private IncomingOrderAdapter adapter;
    //    Api key & Url
    private ApiUrl apiUrl;
    /**
     * Read from the session once in onCreateView, whereas the user name and password are read
     * again on every request.
     */
    private String API_KEY;
    //    Session
    private SessionManager sessionManager;
    //    Internet
    private InternetConnection internetConnection;
    //    Loading indicator
    private LoadingAlertDialog loadingAlertDialog;

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewOrderBinding.inflate(inflater, container, false);

        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        loadingAlertDialog = new LoadingAlertDialog(requireContext());
        sessionManager = new SessionManager(requireContext());
        internetConnection = new InternetConnection();
        API_KEY = sessionManager.getUserDetails().get("apiKey");

        // The view starts in the empty state until a response with rows arrives.
        binding.liseHeader.setVisibility(View.GONE);
        binding.emptyImage.setVisibility(View.VISIBLE);

        adapter = new IncomingOrderAdapter(listModels, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        loadIncomingOrder();

        return binding.getRoot();
    }

    private void loadIncomingOrder() {
        // With no connection nothing is requested and the current list stays as it is; only a
        // toast is shown.
        if (internetConnection.isInternetConnected(requireContext())) {
            loadingAlertDialog.show();
            // The API key, device id and stored credentials go with each call. The final 3 is the
            // argument that separates this request from DeliveredOrderFragment's, which passes 2.
            apiUrl.incomingOrder(
                    API_KEY,
                    DeviceId.getDeviceId(requireContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    3
            ).enqueue(new Callback<IncomingOrderDataModel>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onResponse(@NonNull Call<IncomingOrderDataModel> call, @NonNull Response<IncomingOrderDataModel> response) {
                    // The dialog is dismissed before the isAdded check, so it does not stay up
                    // after the fragment is detached. The check then stops requireContext from
                    // throwing IllegalStateException and stops the binding from being touched.
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    // The list is cleared before the outcome is known, so a server error or a
                    // failed status also empties it. The header and empty image change only in the
                    // error == 0 branch.
                    listModels.clear();
                    // Requires exactly 200. For example, a 204 passes isSuccessful but fails this
                    // test, so it lands in the generic error branch with an empty list.
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        int error = response.body().getError();
                        if (error == 0) {
                            if (!response.body().getDataList().isEmpty()) {
                                binding.liseHeader.setVisibility(View.VISIBLE);
                                binding.emptyImage.setVisibility(View.GONE);
                                listModels.addAll(response.body().getDataList());
                            } else {
                                binding.liseHeader.setVisibility(View.GONE);
                                binding.emptyImage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-zero error shows the server's error_report text, and the
                            // adapter is still notified below about the emptied list.
                            Toasty.error(requireContext(), response.body().getError_report(), Toast.LENGTH_SHORT).show();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                        Toasty.error(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<IncomingOrderDataModel> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    // A network failure leaves the list and the header visibility untouched,
                    // unlike an error response.
                    Toasty.error(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toasty.error(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list whenever the fragment returns to the foreground, for example after
        // the details activity is closed.
        loadIncomingOrder();
    }

    @Override
    public void onReportClick(int vou) {
        // vou comes from the adapter's click and is passed on under the "VOU" extra key.
        Intent i = new Intent(requireContext(), IncomingOrderDetailsActivity.class);
        i.putExtra("VOU", vou);
        startActivity(i);
    }
}
