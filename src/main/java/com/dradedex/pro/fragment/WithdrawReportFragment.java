/*
 * Shows the user's withdraw history with optional date-range and status filters, and a popup with
 * one entry's details. onCreateView sets up the status dropdown, two date pickers that write
 * dd-MM-yyyy text, and a RecyclerView backed by listModels. It then loads the unfiltered report
 * and builds one reusable dialog around popupBinding. The search button validates the filters and
 * calls loadWithdrawReport, which refills the list and switches between the header and the empty
 * image. withdrawData, called by WithdrawReportAdapter through WithdrawReportClickListener, fills
 * that dialog and shows it.
 */
package com.dradedex.pro.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.R;
import com.dradedex.pro.adapter.WithdrawReportAdapter;
import com.dradedex.pro.databinding.FragmentWithdrawReportBinding;
import com.dradedex.pro.databinding.PopupWithdrawDetailsBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.helper.WithdrawReportClickListener;
import com.dradedex.pro.modal.WithdrawReportDataModel;
import com.dradedex.pro.modal.WithdrawReportListModel;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawReportFragment extends Fragment implements WithdrawReportClickListener {
    private FragmentWithdrawReportBinding binding;
    private SessionManager sessionManager;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Final list shared with WithdrawReportAdapter; loadWithdrawReport clears and refills it in
     * place.
     */
    private final List<WithdrawReportListModel> listModels = new ArrayList<>();
    private WithdrawReportAdapter withdrawReportAdapter;
    /**
     * Popup binding and dialog are made once per view and reused for every row tap, so each tap
     * overwrites the previous values.
     */
    private PopupWithdrawDetailsBinding popupBinding;
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWithdrawReportBinding.inflate(inflater, container, false);
        // Inflated without a parent because its root becomes the dialog's content view.
        popupBinding = PopupWithdrawDetailsBinding.inflate(inflater);
        // Status options for the dropdown
        String[] types = {"Pending", "Paid", "Canceled"};
        // The chosen label is sent to the server as typed text: "Pending", "Paid", "Canceled", or
        // an empty string for no status filter.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, types);
        binding.typeDropdown.setAdapter(adapter);

        // Set up date picker for "From" field
        binding.fromDateEditText.setOnClickListener(v -> {
            // A new picker is built on each tap. Its positive-button listener receives the chosen
            // day as UTC-midnight millis, which formatDate turns into text.
            MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().setTitleText("Select From Date").build();
            datePicker.show(getParentFragmentManager(), "FROM_DATE_PICKER");
            datePicker.addOnPositiveButtonClickListener(selection -> binding.fromDateEditText.setText(formatDate(selection)));
        });

        // Set up date picker for "To" field
        binding.toDateEditText.setOnClickListener(v -> {
            MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().setTitleText("Select To Date").build();
            datePicker.show(getParentFragmentManager(), "TO_DATE_PICKER");
            datePicker.addOnPositiveButtonClickListener(selection -> binding.toDateEditText.setText(formatDate(selection)));
        });

        sessionManager = new SessionManager(requireContext());
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(requireContext());

        // Initialize the adapter
        withdrawReportAdapter = new WithdrawReportAdapter(listModels, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(withdrawReportAdapter);

        // Set up onClickListener for searchButton
        binding.searchButton.setOnClickListener(v -> {
            String fromDateStr = Objects.requireNonNull(binding.fromDateEditText.getText()).toString().trim();
            String toDateStr = Objects.requireNonNull(binding.toDateEditText.getText()).toString().trim();
            String type = binding.typeDropdown.getText().toString().trim();

            // Validation checks
            if (fromDateStr.isEmpty() && toDateStr.isEmpty() && type.isEmpty()) {
                // Searching with all three fields empty is refused; the initial load already
                // covers the unfiltered case.
                Toast.makeText(requireContext(), "Please Make Some Change", Toast.LENGTH_SHORT).show();
                return;
            }

            // Dates are all-or-nothing: one date without the other is rejected, but a status alone
            // with both dates empty is accepted.
            if (!fromDateStr.isEmpty() && toDateStr.isEmpty()) {
                Toast.makeText(requireContext(), "Please Select To Date", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!toDateStr.isEmpty() && fromDateStr.isEmpty()) {
                Toast.makeText(requireContext(), "Please Select From Date", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!fromDateStr.isEmpty() && !toDateStr.isEmpty()) {
                // Same pattern as formatDate uses for the picked dates
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                try {
                    Date fromDate = sdf.parse(fromDateStr);
                    Date toDate = sdf.parse(toDateStr);

                    // Check if fromDate is after toDate
                    if (fromDate != null && toDate != null && fromDate.after(toDate)) {
                        Toast.makeText(requireContext(), "From Date cannot be after To Date", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    // Reached only when a field's text does not match dd-MM-yyyy.
                    Toast.makeText(requireContext(), "Invalid date format", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Call the loadWithdrawReport method with the parameters
            loadWithdrawReport(fromDateStr, toDateStr, type);
        });

        // Load withdraw report
        loadWithdrawReport("", "", "");

        // Initialize the dialog
        dialog = new Dialog(requireContext());
        // The dialog is built once here, then shown by withdrawData for each tapped row.
        dialog.setContentView(popupBinding.getRoot());
        dialog.setCancelable(true);
        // The transparent window background lets the popup layout's own background show, and the
        // layout call makes the dialog full width with wrap-content height.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The final setting is not cancelable, so back or an outside tap does not close it; only
        // cancelButton does.
        dialog.setCancelable(false);
        popupBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        // Company details come from the session once per view creation and stay the same for every
        // popup.
        popupBinding.comAddress.setText(sessionManager.getUserDetails().get("companyAddress"));
        popupBinding.comMobile.setText(sessionManager.getUserDetails().get("companyMobile"));
        popupBinding.comEmail.setText(sessionManager.getUserDetails().get("companyEmail"));

        return binding.getRoot();
    }

    /**
     * Empty strings mean no filter. Values go to the server as given: dates as dd-MM-yyyy text and
     * type as the dropdown label.
     */
    private void loadWithdrawReport(String formDate, String toDate, String type) {
        if (internetConnection.isInternetConnected(requireContext())) {
            loadingAlertDialog.show();
            // A new Retrofit service is built on every call, unlike the gateway fragment.
            ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
            apiUrl.getWithdrawReport(
                    sessionManager.getUserDetails().get("apiKey"),
                    DeviceId.getDeviceId(requireContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    formDate,
                    toDate,
                    type
            ).enqueue(new Callback<WithdrawReportDataModel>() {
                @Override
                public void onResponse(@NonNull Call<WithdrawReportDataModel> call, @NonNull Response<WithdrawReportDataModel> response) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        // The list is cleared before the error check, so a server error leaves it
                        // empty and the empty image is shown.
                        listModels.clear();
                        if (response.body().getError() == 0) {
                            listModels.addAll(response.body().getDataList());
                        } else {
                            Toast.makeText(requireContext(), response.body().getError_report(), Toast.LENGTH_SHORT).show();
                        }
                        // The header and empty image are switched after each successful response,
                        // so a filter with no matches hides the header.
                        if (!listModels.isEmpty()) {
                            binding.liseHeader.setVisibility(View.VISIBLE);
                            binding.emptyImage.setVisibility(View.GONE);
                        } else {
                            binding.liseHeader.setVisibility(View.GONE);
                            binding.emptyImage.setVisibility(View.VISIBLE);
                        }
                        withdrawReportAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(requireContext(), "Something went wrong!*", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<WithdrawReportDataModel> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    Toast.makeText(requireContext(), "Something went wrong!**", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Formats a MaterialDatePicker selection as dd-MM-yyyy for the date fields.
     */
    private String formatDate(Long timeInMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // the picker gives the chosen day's midnight in UTC
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(timeInMillis));
    }

    @Override
    public void withdrawData(int vou, int status, String merchantName, String merchantUser, String merchantEmail, String invoice, String gateway, String paymentInfo, String account, String dateTime, String wallet, String request, String chargeTitle, String chargeAmount, String netBalance, String statusImage) {

        popupBinding.merchantName.setText(merchantName);
        popupBinding.merchantUser.setText(merchantUser);
        popupBinding.merchantEmail.setText(merchantEmail);
        popupBinding.invoice.setText(invoice);
        popupBinding.gateway.setText(gateway);
        popupBinding.account.setText(account);
        popupBinding.dateTime.setText(dateTime);
        popupBinding.wallet.setText(wallet);
        popupBinding.request.setText(request);
        popupBinding.chargeTitle.setText(chargeTitle);
        popupBinding.chargeAmount.setText(chargeAmount);
        popupBinding.netAmount.setText(netBalance);

        // statusImage is appended directly to BaseUrl.URL, so it is used as a path relative to
        // that base. Glide shows the placeholder while loading and the error drawable if the load
        // fails.
        String imgUrl = BaseUrl.URL + statusImage;
        Glide.with(requireContext())
                .load(imgUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .into(popupBinding.statusImage);

        dialog.show();
    }
}
