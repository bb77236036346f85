/*
 * Shows a filterable list of withdraw requests loaded from the server, and lets a tapped row open
 * a popup where the request can be accepted with a transaction ID or cancelled with a note.
 * onCreateView inflates both bindings, wires the date pickers, search button and popup, then runs
 * a first load with the empty starting filters. A row tap reaches withdrawData through the
 * adapter, which stores the row's voucher in SELECTED_VOU, fills the popup and shows it. Accept or
 * cancel calls updateWithdrawStatus with that voucher, and a successful update reloads the report
 * using the filters last stored in FORM_DATE, TO_DATE and TYPE. The adapter and the network
 * callbacks share one listModels list, which is changed in place and then announced to the
 * adapter.
 */
package com.dradedex.pro.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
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
import com.dradedex.pro.databinding.PopupUserWithdrawBinding;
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
import com.google.gson.JsonObject;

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

/**
 * Implementing WithdrawReportClickListener lets the adapter's rows call back into withdrawData
 * with the tapped request's fields.
 */
public class UserWithdrawFragment extends Fragment implements WithdrawReportClickListener {


    //init ui
    private FragmentWithdrawReportBinding binding;
    /**
     * Inflated once without a parent and reused for every row shown in the dialog, so text typed
     * into its fields stays between openings until a successful update clears it.
     */
    private PopupUserWithdrawBinding popupBinding;

    //init obj
    private SessionManager sessionManager;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Holds a reference to listModels, so the load callback changes that list in place and then
     * notifies this adapter instead of handing it a new list.
     */
    private WithdrawReportAdapter withdrawReportAdapter;
    /**
     * Built once in onCreateView; withdrawData shows it, while cancelButton and an online
     * updateWithdrawStatus dismiss it.
     */
    private Dialog dialog;


    //init dynamic value
    private int SELECTED_VOU = 0;
    /**
     * These start empty, so the first load sends empty filter values; the search button replaces
     * them only after its checks pass, and reloads after a status update reuse them.
     */
    private String FORM_DATE = "";
    private String TO_DATE = "";
    private String TYPE = "";

    //init data
    private final List<WithdrawReportListModel> listModels = new ArrayList<>();


    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWithdrawReportBinding.inflate(inflater, container, false);
        popupBinding = PopupUserWithdrawBinding.inflate(inflater);


        // The chosen label's text itself, not its position, is read back from the dropdown and
        // sent as the type filter.
        String[] types = {"Pending", "Paid", "Canceled"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, types);
        binding.typeDropdown.setAdapter(adapter);


        // Each tap builds a new picker; the confirmed day is written as dd-MM-yyyy by formatDate,
        // the same pattern the search button parses.
        binding.fromDateEditText.setOnClickListener(v -> {
            MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().setTitleText("Select From Date").build();

            datePicker.show(getParentFragmentManager(), "FROM_DATE_PICKER");

            // The listener is attached after show, which works because it fires only when the user
            // later confirms a day.
            datePicker.addOnPositiveButtonClickListener(selection -> {
                String formattedDate = formatDate(selection);
                binding.fromDateEditText.setText(formattedDate);
            });
        });

        // Same flow as the start date, writing into the end-date field.
        binding.toDateEditText.setOnClickListener(v -> {
            MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().setTitleText("Select To Date").build();

            datePicker.show(getParentFragmentManager(), "TO_DATE_PICKER");

            datePicker.addOnPositiveButtonClickListener(selection -> {
                String formattedDate = formatDate(selection);
                binding.toDateEditText.setText(formattedDate);
            });
        });


        //set obj :
        sessionManager = new SessionManager(requireContext());
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(requireContext());
        // Created before the first load below so the load callback always has an adapter to
        // notify.
        withdrawReportAdapter = new WithdrawReportAdapter(listModels, this);

        //recycler view
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(withdrawReportAdapter);


        // Checks run in order: all empty is rejected, one date without the other is rejected, and
        // two dates are parsed and compared; a type with both dates empty passes every check.
        binding.searchButton.setOnClickListener(view -> {

            String fromDateStr = Objects.requireNonNull(binding.fromDateEditText.getText()).toString().trim();
            String toDateStr = Objects.requireNonNull(binding.toDateEditText.getText()).toString().trim();
            String type = binding.typeDropdown.getText().toString().trim();

            // Check if all fields are empty
            if (fromDateStr.isEmpty() && toDateStr.isEmpty() && type.isEmpty()) {
                Toast.makeText(requireContext(), "Please Make Some Change", Toast.LENGTH_SHORT).show();
                return;
            }


            // Check if only "From Date" is provided
            if (!fromDateStr.isEmpty() && toDateStr.isEmpty()) {
                Toast.makeText(requireContext(), "Please Select To Date", Toast.LENGTH_SHORT).show();
                return;
            }

                // Check if only "To Date" is provided
            if (!toDateStr.isEmpty() && fromDateStr.isEmpty()) {
                Toast.makeText(requireContext(), "Please Select From Date", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only check date format and comparison if both dates are provided
                if (!fromDateStr.isEmpty() && !toDateStr.isEmpty()) {
                // Date format to parse, same as the one written by formatDate
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                // Every failure path returns before the fields below are assigned, so a rejected
                // search leaves the stored filters unchanged.
                try {
                    Date fromDate = sdf.parse(fromDateStr);
                    Date toDate = sdf.parse(toDateStr);

                    // Check if the fromDate is before or equal to the toDate
                    if (fromDate != null && toDate != null && fromDate.after(toDate)) {
                        Toast.makeText(requireContext(), "From Date cannot be after To Date", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    Toast.makeText(requireContext(), "Invalid date format", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Assign values
            FORM_DATE = fromDateStr;
            // Stored only after validation so later reloads triggered by status updates repeat the
            // last accepted search.
            TO_DATE = toDateStr;
            TYPE = type;

            // Proceed with loading the report
            loadWithdrawReport(FORM_DATE, TO_DATE, TYPE);
        });


        //get report model
        loadWithdrawReport(FORM_DATE, TO_DATE, TYPE);

        //init dialog
        dialog = new Dialog(requireContext());
        dialog.setContentView(popupBinding.getRoot());
        dialog.setCancelable(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The later call wins, so back presses and outside touches don't close the dialog; only
        // cancelButton or a status update dismisses it.
        dialog.setCancelable(false);

        //action on dialog
        popupBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        // The company details are read once when the view is created, so later session changes
        // show only after the view is rebuilt.
        popupBinding.comAddress.setText(sessionManager.getUserDetails().get("companyAddress"));
        popupBinding.comMobile.setText(sessionManager.getUserDetails().get("companyMobile"));
        popupBinding.comEmail.setText(sessionManager.getUserDetails().get("companyEmail"));

        //accept withdraw request
        popupBinding.acceptBtn.setOnClickListener(v -> {
            String trx = popupBinding.trxField.getText().toString().trim();

            // An empty ID marks the field and keeps the dialog open; otherwise status 1 is sent
            // for the voucher in SELECTED_VOU.
            if (trx.isEmpty()){

                popupBinding.trxField.requestFocus();
                popupBinding.trxField.setError("Please Enter Transaction ID");

            }else {
                updateWithdrawStatus(trx, 1);
            }

        });


        //cancel withdraw request
        popupBinding.cancelBtn.setOnClickListener(v -> {
            String reason = popupBinding.reasonField.getText().toString().trim();

            // A cancel uses status 2 and sends the trimmed note in the same parameter that accept
            // uses for the transaction ID.
            if (reason.isEmpty()){

                popupBinding.reasonField.requestFocus();
                popupBinding.reasonField.setError("Cancel Note");

            }else {
                updateWithdrawStatus(reason, 2);
            }

        });


        return binding.getRoot();
    }



    @SuppressLint("NotifyDataSetChanged")
    private void loadWithdrawReport(String FORM_DATE, String TO_DATE, String TYPE) {
        // When offline only a toast appears; no request is made and the current list and loading
        // dialog are left as they are.
        if (internetConnection.isInternetConnected(requireContext())) {
            //show loading dialog
            loadingAlertDialog.show();

            // Each request sends the session's API key, user name and password along with the
            // device ID and the three filter strings.
            ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
            apiUrl.getUserWithdrawReport(sessionManager.getUserDetails().get("apiKey"),
                    DeviceId.getDeviceId(requireContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    FORM_DATE, TO_DATE, TYPE)
                    .enqueue(new Callback<WithdrawReportDataModel>() {
                        @Override
                        public void onResponse(@NonNull Call<WithdrawReportDataModel> call, @NonNull Response<WithdrawReportDataModel> response) {
                            //dismiss loading dialog
                            loadingAlertDialog.dismiss();
                            // The loading dialog is closed before this check so it never stays up,
                            // while requireContext and the bindings below are used only while the
                            // fragment is attached, since requireContext throws otherwise.
                            if (!isAdded()) return;

                            // Requiring code 200 is narrower than isSuccessful, which accepts any
                            // 2xx status.
                            if (response.isSuccessful() && response.body() != null && response.code() == 200) {

                                // The list is cleared before the server's error flag is read, so
                                // an error reply also empties the list and shows the empty image.
                                listModels.clear();

                                if (response.body().getError() == 0) {
                                    listModels.addAll(response.body().getDataList());
                                } else {
                                    Toast.makeText(requireContext(), response.body().getError_report(), Toast.LENGTH_SHORT).show();
                                }

                                // The header and the empty image are toggled opposite each other
                                // from the list size after the update.
                                if (!listModels.isEmpty()) {
                                    binding.liseHeader.setVisibility(View.VISIBLE);
                                    binding.emptyImage.setVisibility(View.GONE);
                                } else {
                                    binding.liseHeader.setVisibility(View.GONE);
                                    binding.emptyImage.setVisibility(View.VISIBLE);
                                }


                                // A full refresh is used because the whole list may have been
                                // replaced.
                                withdrawReportAdapter.notifyDataSetChanged();

                            } else {
                                Toast.makeText(requireContext(), "Something went wrong!*", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<WithdrawReportDataModel> call, @NonNull Throwable throwable) {
                            //dismiss loading dialog
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;

                            // Network failures leave the previous list on screen and only show a
                            // toast.
                            Toast.makeText(requireContext(), "Something went wrong!**", Toast.LENGTH_SHORT).show();

                        }
                    });


        } else {
            Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private void updateWithdrawStatus(String trx, int STATUS) {
        // The popup is dismissed only when online, so an offline attempt keeps it open with the
        // typed text.
        if (internetConnection.isInternetConnected(requireContext())) {
            //dismiss dialog
            dialog.dismiss();

            //show loading dialog
            loadingAlertDialog.show();

            ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
            // The voucher sent is the one stored by the most recent withdrawData call, that is,
            // the row that opened the popup.
            apiUrl.updateWithdrawStatus(sessionManager.getUserDetails().get("apiKey"),
                            DeviceId.getDeviceId(requireContext()),
                            sessionManager.getUserDetails().get("UserName"),
                            sessionManager.getUserDetails().get("UserPass"),
                            SELECTED_VOU, trx, STATUS)
                    .enqueue(new Callback<JsonObject>() {

                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            //dismiss loading dialog
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;

                            if (response.isSuccessful() && response.body() != null && response.code() == 200) {

                                // The reply is a raw JsonObject whose error key is read as an int,
                                // with 0 meaning success; both branches show the server's
                                // error_report text.
                                if (response.body().get("error").getAsInt() == 0) {

                                    Toast.makeText(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT).show();

                                    //make reset
                                    popupBinding.trxField.setText("");
                                    // Both inputs are cleared only on success before the report
                                    // reloads with the stored filters, so after a failed update
                                    // the next row opened still shows the old text.
                                    popupBinding.reasonField.setText("");

                                    //reload report
                                    loadWithdrawReport(FORM_DATE, TO_DATE, TYPE);

                                } else {
                                    Toast.makeText(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(requireContext(), "Something went wrong!*", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable throwable) {
                            //dismiss loading dialog
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;

                            Toast.makeText(requireContext(), "Something went wrong!**", Toast.LENGTH_SHORT).show();
                        }


                    });


        } else {
            Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }


    private String formatDate(Long timeInMillis) {
        // This pattern must match the one the search button parses, or valid picks would fail
        // parsing.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // the picker gives the chosen day's midnight in UTC
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Formatting in UTC keeps the chosen day; in a zone five hours behind UTC, that midnight
        // would otherwise print as the previous day.
        return sdf.format(new Date(timeInMillis));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void withdrawData(int vou, int status, String merchantName, String merchantUser, String merchantEmail, String invoice, String gateway, String paymentInfo, String account, String dateTime, String wallet, String request, String chargeTitle, String chargeAmount, String netBalance, String statusImage) {
        // Overwritten on every row tap, so a later accept or cancel always targets the last row
        // opened.
        SELECTED_VOU = vou;


        //set data to popup
        popupBinding.merchantName.setText(merchantName);
        popupBinding.merchantUser.setText(merchantUser);
        popupBinding.merchantEmail.setText(merchantEmail);
        popupBinding.invoice.setText(invoice);
        popupBinding.gateway.setText(gateway);
        popupBinding.account.setText(account);
        popupBinding.dateTime.setText(dateTime);
        popupBinding.wallet.setText(wallet);
        // Payment info is shown as HTML; this fromHtml overload with a mode flag exists from API
        // 24.
        popupBinding.paymentInfo.setText(Html.fromHtml(paymentInfo, Html.FROM_HTML_MODE_LEGACY));
        popupBinding.request.setText(request);
        popupBinding.chargeTitle.setText(chargeTitle);
        popupBinding.chargeAmount.setText(chargeAmount);
        popupBinding.netAmount.setText(netBalance);

        // statusImage is a path appended to the base URL; Glide shows the placeholder while
        // loading and the error drawable if the load fails.
        String imgUrl = BaseUrl.URL + statusImage;
        Glide.with(requireContext())
                .load(imgUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .into(popupBinding.statusImage);


        // Any status above 0 hides the accept/cancel section, so only rows with status 0 or below
        // offer actions; accept sends 1 and cancel sends 2.
        if (status > 0) {
            popupBinding.actionHeader.setVisibility(View.GONE);
        } else {
            popupBinding.actionHeader.setVisibility(View.VISIBLE);
        }

        // The same dialog instance is shown again each time, with the values just set above.
        dialog.show();
    }

}
