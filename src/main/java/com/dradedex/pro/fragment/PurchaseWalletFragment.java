/*
 * Shows the purchase wallet by reusing the income-wallet layout and adapter. It retitles the
 * screen, hides the withdraw button, then fetches the current balance and transaction rows in one
 * request. The adapter is created locally and reached again through the RecyclerView when data
 * arrives. Row clicks only show a toast with the id.
 */
package com.dradedex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradedex.pro.R;
import com.dradedex.pro.adapter.IncomeWalletAdapter;
import com.dradedex.pro.databinding.FragmentIncomeWalletBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.ReportClickListener;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.IncomeWalletDataModel;
import com.dradedex.pro.modal.IncomeWalletListModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseWalletFragment extends Fragment implements ReportClickListener {


    private SessionManager sessionManager;
    private LoadingAlertDialog loadingAlertDialog;
    private InternetConnection internet;
    private FragmentIncomeWalletBinding binding;
    /**
     * Rows for IncomeWalletAdapter. They are refilled in place only on a successful response with
     * error 0.
     */
    private final List<IncomeWalletListModel> incomeWalletListModel = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentIncomeWalletBinding.inflate(inflater, container, false);

        // The shared layout is retitled, and its withdraw button is hidden on this screen.
        binding.tvIWTitle.setText(R.string.purchase_wallet);
        binding.withdrawBtn.setVisibility(View.GONE);

        sessionManager = new SessionManager(requireContext());
        internet = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(requireContext());

        // No field holds the adapter. The callback fetches it back with
        // binding.detailsRv.getAdapter().
        IncomeWalletAdapter incomeWalletAdapter = new IncomeWalletAdapter(incomeWalletListModel, this);
        binding.detailsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.detailsRv.setItemAnimator(new DefaultItemAnimator());
        binding.detailsRv.setHasFixedSize(true);
        binding.detailsRv.setAdapter(incomeWalletAdapter);
        loadWallet();

        return binding.getRoot();
    }

    /**
     * Requires connectivity and sends the API key, device id, user name and stored password for
     * the purchase wallet.
     */
    private void loadWallet() {

        if (internet.isInternetConnected(requireContext())) {
            loadingAlertDialog.show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
            apiUrl.getPurchaseWallet(
                    sessionManager.getUserDetails().get("apiKey"),
                    DeviceId.getDeviceId(requireContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")
            ).enqueue(new Callback<IncomeWalletDataModel>() {
                @Override
                public void onResponse(@NonNull Call<IncomeWalletDataModel> call, @NonNull Response<IncomeWalletDataModel> response) {
                    // When the fragment is detached, the loader is still dismissed before
                    // returning, so requireContext is never called.
                    if (!isAdded()) { loadingAlertDialog.dismiss(); return; }
                    // Only isSuccessful is checked here. requireNonNull on the body throws if a
                    // successful reply has no body.
                    if (response.isSuccessful()) {
                        if (Objects.requireNonNull(response.body()).getError() == 0) {
                            // The balance is shown exactly as the server returns it.
                            binding.income.setText(response.body().getCurrentBalance());
                            // Rows are replaced only on error 0, so an error reply keeps the
                            // previously shown rows.
                            incomeWalletListModel.clear();
                            incomeWalletListModel.addAll(response.body().getDataList());
                            // The adapter was set in onCreateView, so getAdapter is non-null while
                            // the view exists.
                            Objects.requireNonNull(binding.detailsRv.getAdapter()).notifyDataSetChanged();
                        } else {
                            Toasty.error(requireContext(), response.body().getError_report(), Toast.LENGTH_LONG, true).show();
                        }

                    } else {
                        Toasty.error(requireContext(), "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }
                    // Placed after both branches, so the loader closes on every response that
                    // reaches an attached fragment.
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<IncomeWalletDataModel> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    Toasty.error(requireContext(), "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });
        } else {
            Toasty.error(requireContext(), "No internet available (*-*)", Toast.LENGTH_LONG, true).show();
        }

    }

    @Override
    public void onReportClick(int id) {
        // Clicking a row only shows its id in a toast. No screen is opened.
        Toast.makeText(requireContext(), "Fragment ID = " + id, Toast.LENGTH_SHORT).show();
    }
}
