/*
 * Runs a withdrawal screen. On creation it asks the server whether withdrawal is open, and the
 * reply leads to one of three outcomes: a migration notice, a PIN-setup dialog, or filled wallet
 * and agent spinners. Choosing an agent loads that agent's payment profiles and gateways. Tapping
 * a profile calls back into updateStatus, which stores SELECTED_PID and reveals the amount form. A
 * second full-screen dialog creates a new payment profile and then reloads the list. The amount
 * field recomputes charge and net amount live from the chosen wallet's percentage, and confirming
 * sends wallet, agent, profile, amount and PIN to the server. Every parallel list is indexed by
 * its spinner's position, with index 0 holding a placeholder entry.
 */
package com.dradedex.pro.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dradedex.pro.R;
import com.dradedex.pro.adapter.PaymentProfileAdapter;
import com.dradedex.pro.databinding.FragmentWithdrawBinding;
import com.dradedex.pro.databinding.PopupPaymentProfileBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.GatewayClickListener;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.PaymentProfileDataModel;
import com.dradedex.pro.modal.PaymentProfileListModel;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements GatewayClickListener so that PaymentProfileAdapter can report the tapped payment
 * profile's id back through updateStatus.
 */
public class WithdrawFragment extends Fragment implements GatewayClickListener {

    private FragmentWithdrawBinding binding;
    private ApiUrl apiUrl;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    private SessionManager sessionManager;
    private String API_KEY;
    /**
     * Full-screen, non-cancellable PIN-setup dialog, shown only when the availability check
     * reports that no PIN exists.
     */
    private Dialog dialog;
    /**
     * merchantNames and merchantIds run in parallel with merchantSpinner positions. Index 0 is the
     * "Select Agent" placeholder with id "0". Ids are kept as strings and parsed only when an
     * agent is chosen.
     */
    private final List<String> merchantNames = new ArrayList<>();
    private final List<String> merchantIds = new ArrayList<>();
    /**
     * The five wallet lists stay index-aligned with walletSpinner positions. Index 0 is the
     * "Select Wallet" placeholder with id 0, balance 0.0, min 0 and charge 0. Each later index
     * holds one wallet from the server reply.
     */
    private final List<Integer> walletIdArr = new ArrayList<>();
    private final List<String> walletNameArr = new ArrayList<>();
    private final List<Double> balanceArr = new ArrayList<>();
    private final List<Integer> minWithdrawArr = new ArrayList<>();
    private final List<Integer> chargeArr = new ArrayList<>();
    /**
     * Whole-number percentage charged on the selected wallet, copied from chargeArr whenever the
     * wallet spinner changes; 0 while the placeholder is chosen.
     */
    private int SELECTED_CHARGE = 0;

    private PaymentProfileAdapter adapter;
    /**
     * The four gateway lists stay index-aligned with gatewaySp positions in the profile-creation
     * popup. Index 0 is the placeholder, with an empty image path, type 0 and id 0.
     */
    private final List<String> gatewayNameArr = new ArrayList<>();
    private final List<String> gatewayImageArr = new ArrayList<>();
    private final List<Integer> gatewayTypeArr = new ArrayList<>();
    private final List<Integer> gatewayIDArr = new ArrayList<>();
    /**
     * Backing list shared by reference with PaymentProfileAdapter. loadPaymentProfile clears and
     * refills it before handing it to a fresh adapter.
     */
    private final List<PaymentProfileListModel> listModelList = new ArrayList<>();
    private Dialog paymentCreateDialog;
    /**
     * Inflated with the container but not attached, then used as the content view of
     * paymentCreateDialog.
     */
    private PopupPaymentProfileBinding paymentProfileBinding;
    String merchantTitle = "Select Agent";
    /**
     * Set by the gateway spinner. Type 1 shows the bank fields, type 4 hides the account field,
     * and createPaymentProfile decides which fields to require from it.
     */
    int selectedGatewayType = 0;
    /**
     * Id of the chosen agent, sent with withdrawal and profile-creation requests; 0 until an agent
     * is picked.
     */
    int SELECTED_MID = 0;
    /**
     * Id of the chosen payment profile, written only through updateStatus. 0 means none, and
     * proceedWithWithdrawal refuses to send while it is 0.
     */
    int SELECTED_PID = 0;


    /**
     * Builds both bindings and both dialogs, wires every listener, starts the availability check,
     * and returns the main layout's root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentWithdrawBinding.inflate(inflater, container, false);
        // Inflating the popup binding here means its views exist before loadPaymentProfile sets
        // the gateway spinner's adapter, even if the popup has never been shown.
        paymentProfileBinding = PopupPaymentProfileBinding.inflate(inflater, container , false);

        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(getContext());

        binding.merchantTitle.setText(merchantTitle);

        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        // The API key is read once per view creation, while the username and password are read
        // from the session again on every request.
        API_KEY = sessionManager.getUserDetails().get("apiKey");


        // The PIN-setup dialog is built up front but shown only by checkWithdrawAvailability when
        // the server reports pin == 0.
        dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.popup_withdraw_pin);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C60D0D12")));
        dialog.setCancelable(false);

        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // Cancelling PIN setup closes the hosting activity, because the screen cannot continue
            // without a PIN.
            requireActivity().finish();
        });

        Button confirmBtn = dialog.findViewById(R.id.confirm);
        confirmBtn.setOnClickListener(v -> {
            TextView pin = dialog.findViewById(R.id.pin);
            String myPin = pin.getText().toString().trim();
            // Only the trimmed length is checked here, so any four characters pass this test.
            if (myPin.length() != 4) {
                pin.requestFocus();
                pin.setError("Insert 4 digit PIN");
                return;
            }
            dialog.dismiss();
            // The dialog closes before the request. On success, updatePin reruns
            // checkWithdrawAvailability so that the spinners fill in.
            updatePin(myPin);
        });


        // Retrofit delivers the reply on the main thread after this method has returned, so the
        // listeners and adapter set below are already in place when the response handler fills the
        // spinners.
        checkWithdrawAvailability();

        binding.btnGoBack.setOnClickListener(v -> {
            requireActivity().finish();
        });



        // Starts with the empty shared list; loadPaymentProfile later swaps in a new adapter for
        // each agent.
        adapter = new PaymentProfileAdapter(requireContext(), listModelList, this);
        binding.paymentProfileRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.paymentProfileRV.setHasFixedSize(true);
        binding.paymentProfileRV.setAdapter(adapter);

        binding.walletSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes chargeArr directly; the placeholder at position 0 gives a
                // charge of 0.
                SELECTED_CHARGE = chargeArr.get(position);
                if (position > 0) {
                    binding.merchantHeader.setVisibility(View.VISIBLE);
                } else {
                    binding.merchantHeader.setVisibility(View.GONE);
                }
                // Changing wallet sends the agent spinner back to its placeholder, so the agent,
                // profile and amount have to be chosen again.
                binding.merchantSpinner.setSelection(0);

                binding.amount.setText("");
                // Clearing the amount first fires the amount watcher, which writes zero-formatted
                // totals. The lines below then blank those views, so this order leaves the summary
                // empty.
                binding.reqAmount.setText("");
                binding.chargeTV.setText("");
                binding.chargeAmount.setText("");
                binding.netAmount.setText("");

                // The profile section stays hidden until a new agent selection triggers
                // loadPaymentProfile.
                binding.paymentProfileHeader.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.merchantSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any agent change hides the amount form until a profile is picked again.
                binding.withdrawFormHeader.setVisibility(View.GONE);
                if (position > 0) {
                    // The stored string id is parsed here. A non-numeric id from the server would
                    // throw a NumberFormatException at this point.
                    SELECTED_MID = Integer.parseInt(merchantIds.get(position));
                    loadPaymentProfile(Integer.parseInt(merchantIds.get(position)));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The popup for creating a payment profile is built once and reused. Its gateway spinner
        // is filled by loadPaymentProfile.
        paymentCreateDialog = new Dialog(requireContext());
        paymentCreateDialog.setContentView(paymentProfileBinding.getRoot());
        Objects.requireNonNull(paymentCreateDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paymentCreateDialog.setCancelable(false);

        paymentProfileBinding.popCloseBtn.setOnClickListener(view -> {
            paymentCreateDialog.dismiss();
        });

        paymentProfileBinding.gatewaySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so the form stays hidden until a real gateway is
                // chosen.
                if (position > 0) {
                    paymentProfileBinding.gatewayForm.setVisibility(View.VISIBLE);
                    // The image URL is the base URL with the gateway's image path appended
                    // directly.
                    Glide.with(requireActivity())
                            .load(BaseUrl.URL + gatewayImageArr.get(position))
                            .placeholder(com.denzcoskun.imageslider.R.drawable.placeholder)
                            .error(com.denzcoskun.imageslider.R.drawable.error)
                            .into(paymentProfileBinding.imagePreView);

                    // Type 1 shows the bank block and type 4 hides the account block. Any other
                    // type shows the account field only.
                    selectedGatewayType = gatewayTypeArr.get(position);
                    if (selectedGatewayType == 1) {
                        paymentProfileBinding.bankHeader.setVisibility(View.VISIBLE);
                    } else {
                        paymentProfileBinding.bankHeader.setVisibility(View.GONE);
                    }

                    if (selectedGatewayType == 4) {
                        paymentProfileBinding.accountHeader.setVisibility(View.GONE);
                    } else {
                        paymentProfileBinding.accountHeader.setVisibility(View.VISIBLE);
                    }

                } else {
                    paymentProfileBinding.gatewayForm.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                paymentProfileBinding.gatewayForm.setVisibility(View.GONE);
            }
        });

        paymentProfileBinding.submitBtn.setOnClickListener(view -> {
            createPaymentProfile();
        });


        // Opening the popup does not reset its spinner or fields; it shows whatever the last
        // loadPaymentProfile put there.
        binding.paymentCreateBtn.setOnClickListener(v -> {
            paymentCreateDialog.show();
        });

        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pattern puts a currency sign before the number, groups thousands and always
                // shows two decimals, so 1234.5 becomes the sign followed by 1,234.50.
                DecimalFormat df = new DecimalFormat("\u09f3#,##0.00");
                // A lone "." is skipped because Double.parseDouble would throw on it; "12." parses
                // as 12.0.
                if (s.length() > 0 && !s.toString().equals(".")) {
                    double reqAmount = Double.parseDouble(s.toString());
                    binding.reqAmount.setText(df.format(reqAmount));

                    // The percentage sign is rendered as superscript through legacy HTML parsing.
                    binding.chargeTV.setText(Html.fromHtml("Charge "+SELECTED_CHARGE+"<sup>%</sup>", Html.FROM_HTML_MODE_LEGACY));
                    // The int charge is multiplied by a double, so fractions survive the division.
                    // For example, charge 2 on 125.5 gives 251.0 / 100 = 2.51 as the charge and
                    // 122.99 as the net amount.
                    Double chargeAmount = (SELECTED_CHARGE * reqAmount) / 100;
                    binding.chargeAmount.setText(df.format(chargeAmount));

                    Double netAmount = reqAmount - chargeAmount;
                    binding.netAmount.setText(df.format(netAmount));
                } else {
                    // For an empty entry, 0L formats as the currency sign followed by 0.00 in each
                    // summary view.
                    binding.reqAmount.setText(df.format(0L));

                    binding.chargeTV.setText(Html.fromHtml("Charge "+SELECTED_CHARGE+"<sup>%</sup>", Html.FROM_HTML_MODE_LEGACY));
                    binding.chargeAmount.setText(df.format(0L));

                    binding.netAmount.setText(df.format(0L));
                }
            }
        });

        binding.confirmBtn.setOnClickListener(v -> {
            withdrawNow();
        });

        return binding.getRoot();
    }

    /**
     * The confirmation dialog cannot be dismissed by tapping outside it; only Confirm continues to
     * proceedWithWithdrawal.
     */
    private void withdrawNow() {

        new AlertDialog.Builder(requireContext())
                .setTitle("Confirm Withdrawal")
                .setMessage("Are you sure you want to proceed with this withdrawal?")
                .setCancelable(false)
                .setPositiveButton("Confirm", (dialog, which) -> {
                    proceedWithWithdrawal();
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Checks run in a fixed order: connectivity, wallet, agent, profile, non-empty amount,
     * four-character PIN. The first failure shows an error and stops, and the amount is sent as
     * the trimmed text the user typed.
     */
    private void proceedWithWithdrawal() {

        if (internetConnection.isInternetConnected(requireContext())) {

            if (binding.walletSpinner.getSelectedItemPosition() <= 0) {
                Toasty.error(requireContext(), "Please Select Wallet", Toast.LENGTH_LONG).show();
                return;
            }

            // The wallet id is looked up by spinner position in walletIdArr, which relies on the
            // list and the spinner keeping the same order.
            int walletId = walletIdArr.get(binding.walletSpinner.getSelectedItemPosition());

            if (binding.merchantSpinner.getSelectedItemPosition() == 0) {
                Toasty.error(requireContext(), "Please Select Agent", Toast.LENGTH_LONG).show();
                return;
            }

            // SELECTED_PID returns to 0 whenever loadPaymentProfile reloads, so a profile chosen
            // under a different agent cannot be sent.
            if (SELECTED_PID == 0) {
                Toasty.error(requireContext(), "Please Select Payment Profile", Toast.LENGTH_LONG).show();
                return;
            }

            String amount = Objects.requireNonNull(binding.amount.getText()).toString().trim();
            String pin = Objects.requireNonNull(binding.pin.getText()).toString().trim();

            if (amount.isEmpty()) {
                binding.amount.requestFocus();
                binding.amount.setError("Enter amount");
                return;
            }

            if (pin.length() != 4) {
                binding.pin.requestFocus();
                binding.pin.setError("Enter 4 Digit PIN");
                return;
            }

            loadingAlertDialog.show();

            // Each request carries the API key, the device id, and the username and password
            // stored in the session, followed by the withdrawal fields.
            apiUrl.withdraw(API_KEY, DeviceId.getDeviceId(requireContext()),
                            sessionManager.getUserDetails().get("UserName"),
                            sessionManager.getUserDetails().get("UserPass"),
                            walletId, SELECTED_MID, SELECTED_PID, amount, pin)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {

                            // The loader is dismissed before the isAdded check so it closes even
                            // when the fragment has been detached.
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;

                            // The reply is only parsed on HTTP 200 with a non-null body; other 2xx
                            // codes fall through to the generic error.
                            if (response.isSuccessful() && response.body() != null && response.code() == 200){


                                // An "error" value of 0 means success, and the activity is closed.
                                // Any other value shows the server's error_report text.
                                if (response.body().get("error").getAsInt() == 0) {
                                    Toasty.success(requireContext(), "Withdrawal Successful", Toast.LENGTH_LONG).show();
                                    requireActivity().finish();
                                }
                                else {
                                    Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_LONG).show();
                                }

                            }else {
                                Toasty.error(requireContext(), "Something went wrong!*", Toast.LENGTH_LONG).show();
                            }

                            loadingAlertDialog.dismiss();

                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            Toasty.error(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            Toasty.error(requireContext(), "No internet connection (*_*)", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the new PIN with the same credentials as other calls. On success it reruns
     * checkWithdrawAvailability, and on failure it only shows a toast.
     */
    private void updatePin(String myPin) {

        if (internetConnection.isInternetConnected(requireContext())) {

            loadingAlertDialog.show();

            apiUrl.updatePin(API_KEY, DeviceId.getDeviceId(requireContext()),
                            sessionManager.getUserDetails().get("UserName"),
                            sessionManager.getUserDetails().get("UserPass"),
                            myPin)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                            // If the fragment is detached, only the loader is closed, because
                            // requireContext would throw.
                            if (!isAdded()) { loadingAlertDialog.dismiss(); return; }

                            if (response.isSuccessful() && response.body() != null && response.code() == 200){


                                // A positive "error" value means the server rejected the PIN; its
                                // error_report text is shown.
                                if (response.body().get("error").getAsInt() > 0) {
                                    Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_LONG).show();
                                    loadingAlertDialog.dismiss();
                                    return;
                                }

                                Toasty.success(requireContext(), "Pin updated successfully!", Toast.LENGTH_LONG).show();
                                loadingAlertDialog.dismiss();
                                checkWithdrawAvailability();
                                return;


                            }else {

                                Toasty.error(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show();

                            }

                            loadingAlertDialog.dismiss();

                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            Toasty.error(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            Toasty.error(requireContext(), "No internet connection (*_*)", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Entry point of the screen's data flow. It gates in order on the server error, the migrate
     * flag and the pin flag, and only when all three pass does it fill the agent and wallet
     * spinners.
     */
    private void checkWithdrawAvailability() {
        if (internetConnection.isInternetConnected(requireContext())){

                loadingAlertDialog.show();

                apiUrl.checkWithdrawAvailability(API_KEY, DeviceId.getDeviceId(requireContext()),
                                sessionManager.getUserDetails().get("UserName"),
                                sessionManager.getUserDetails().get("UserPass"))
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                                if (!isAdded()) { loadingAlertDialog.dismiss(); return; }

                                if (response.isSuccessful() && response.body() != null && response.code() == 200){

                                    loadingAlertDialog.dismiss();

                                    if (response.body().get("error").getAsInt() > 0) {
                                        Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_LONG).show();
                                        return;
                                    }

                                    // Both flags are read before either is tested; a reply missing
                                    // either key would throw here.
                                    int pin =response.body().get("pin").getAsInt();
                                    int migrate = response.body().get("migrate").getAsInt();


                                    // A migrate value of 0 shows the notice and stops before the
                                    // PIN check, so neither spinner is filled.
                                    if (migrate == 0) {
                                        binding.migrationNotice.setVisibility(View.VISIBLE);
                                        return;
                                    }

                                    // A pin value of 0 opens the setup dialog; after a successful
                                    // updatePin this method runs again and gets past this gate.
                                    if (pin == 0) {
                                        dialog.show();
                                        return;
                                    }

                                    // Lists are rebuilt only for a non-empty array. An empty array
                                    // leaves the previous list and spinner unchanged.
                                    if (response.body().get("merchant").getAsJsonArray().size() > 0) {
                                        merchantNames.clear();
                                        merchantIds.clear();
                                        // The placeholder goes in first so that each spinner
                                        // position maps to the same index in merchantIds.
                                        merchantNames.add(merchantTitle);
                                        merchantIds.add("0");
                                        for (int i = 0; i < response.body().get("merchant").getAsJsonArray().size(); i++) {
                                            merchantNames.add(response.body().get("merchant").getAsJsonArray().get(i).getAsJsonObject().get("name").getAsString());
                                            merchantIds.add(response.body().get("merchant").getAsJsonArray().get(i).getAsJsonObject().get("id").getAsString());
                                        }

                                        // This local adapter shadows the field of the same name,
                                        // so the PaymentProfileAdapter field is left untouched.
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_item, merchantNames);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        binding.merchantSpinner.setAdapter(adapter);

                                    }
                                    if (response.body().get("wallets").getAsJsonArray().size() > 0) {
                                        walletIdArr.clear();
                                        walletNameArr.clear();
                                        balanceArr.clear();
                                        minWithdrawArr.clear();
                                        chargeArr.clear();

                                        // The placeholder row gets charge 0, so selecting it
                                        // resets SELECTED_CHARGE to 0.
                                        walletIdArr.add(0);
                                        walletNameArr.add("Select Wallet");
                                        balanceArr.add(0.0);
                                        minWithdrawArr.add(0);
                                        chargeArr.add(0);

                                        for (int i = 0; i < response.body().get("wallets").getAsJsonArray().size(); i++) {
                                            walletIdArr.add(response.body().get("wallets").getAsJsonArray().get(i).getAsJsonObject().get("id").getAsInt());
                                            walletNameArr.add(response.body().get("wallets").getAsJsonArray().get(i).getAsJsonObject().get("wallet").getAsString());
                                            balanceArr.add(response.body().get("wallets").getAsJsonArray().get(i).getAsJsonObject().get("balance").getAsDouble());
                                            minWithdrawArr.add(response.body().get("wallets").getAsJsonArray().get(i).getAsJsonObject().get("min").getAsInt());
                                            chargeArr.add(response.body().get("wallets").getAsJsonArray().get(i).getAsJsonObject().get("charge").getAsInt());
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                                                android.R.layout.simple_spinner_item, walletNameArr);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        binding.walletSpinner.setAdapter(adapter);
                                    }


                                }else {
                                    loadingAlertDialog.dismiss();
                                    Toasty.error(requireContext(), "Service Unavailable (*_*)`", Toast.LENGTH_LONG).show();
                                }



                            }

                            @Override
                            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                                // On a transport failure the exception is logged under a fixed tag
                                // before the toast is shown.
                                if (!isAdded()) { loadingAlertDialog.dismiss(); return; }
                                Log.e("SERVICE_UNAVAILABLE", t.toString());
                                Toasty.error(requireContext(), "Service Unavailable (*_*)``", Toast.LENGTH_LONG).show();
                                loadingAlertDialog.dismiss();
                            }
                        });

        } else {
            Toasty.error(requireContext(), "No internet connection (*_*)", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Fetches one agent's payment profiles and gateways in a single call. It refills the popup's
     * gateway spinner and the profile list, and clears the selected profile through
     * updateStatus(0).
     */
    private void loadPaymentProfile(int merchant) {

        if (internetConnection.isInternetConnected(requireContext())) {

            loadingAlertDialog.show();

            apiUrl.getPaymentProfileAndGateway(API_KEY, DeviceId.getDeviceId(requireContext()),
                            sessionManager.getUserDetails().get("UserName"),
                            sessionManager.getUserDetails().get("UserPass"),
                            merchant)
                    .enqueue(new Callback<PaymentProfileDataModel>() {
                        @Override
                        public void onResponse(@NonNull Call<PaymentProfileDataModel> call, @NonNull retrofit2.Response<PaymentProfileDataModel> response) {

                            // The loader is closed before the isAdded check so it never stays open
                            // after detachment.
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;

                            if (response.isSuccessful() && response.body() != null && response.code() == 200){


                                // A positive error code shows the server's message and leaves both
                                // lists as they were.
                                if (response.body().getError() > 0) {
                                    Toasty.error(requireContext(), response.body().getError_report(), Toast.LENGTH_LONG).show();
                                    return;
                                }

                                // With no gateways, the popup shows its alert and hides the
                                // spinner; the gateway lists keep whatever an earlier load put in
                                // them.
                                if (!response.body().getGateway().isEmpty()) {

                                    paymentProfileBinding.paymentProfileAlert.setVisibility(View.GONE);
                                    paymentProfileBinding.spinnerWrapper.setVisibility(View.VISIBLE);

                                    // Each list gets its placeholder first so that all four stay
                                    // aligned with gatewaySp positions.
                                    gatewayNameArr.clear();
                                    gatewayNameArr.add("Select Gateway");
                                    gatewayImageArr.clear();
                                    gatewayImageArr.add("");
                                    gatewayTypeArr.clear();
                                    gatewayTypeArr.add(0);
                                    gatewayIDArr.clear();
                                    gatewayIDArr.add(0);
                                    for (int i = 0; i < response.body().getGateway().size(); i++) {
                                        gatewayNameArr.add(response.body().getGateway().get(i).getName());
                                        gatewayImageArr.add(response.body().getGateway().get(i).getImage());
                                        gatewayTypeArr.add(response.body().getGateway().get(i).getType());
                                        gatewayIDArr.add(response.body().getGateway().get(i).getId());
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, gatewayNameArr);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    paymentProfileBinding.gatewaySp.setAdapter(adapter);
                                } else {
                                    paymentProfileBinding.paymentProfileAlert.setVisibility(View.VISIBLE);
                                    paymentProfileBinding.spinnerWrapper.setVisibility(View.GONE);
                                }

                                // The profile section is shown even when the list is empty; the
                                // alert below then explains the empty state.
                                binding.paymentProfileHeader.setVisibility(View.VISIBLE);
                                listModelList.clear();
                                listModelList.addAll(response.body().getPayment());
                                // A new adapter is built on each load, with WithdrawFragment.this
                                // passed because plain this would refer to the anonymous callback.
                                adapter = new PaymentProfileAdapter(requireContext(), listModelList, WithdrawFragment.this);
                                binding.paymentProfileRV.setAdapter(adapter);
                                // Resetting to 0 hides the amount form and prevents a profile from
                                // the previous agent's list being sent.
                                updateStatus(0);

                                if (!response.body().getPayment().isEmpty()) {
                                    binding.paymentProfileAlert.setVisibility(View.GONE);
                                }
                                else binding.paymentProfileAlert.setVisibility(View.VISIBLE);


                            }else {

                                // On an HTTP or body failure the whole profile section is hidden,
                                // not just left stale.
                                binding.paymentProfileHeader.setVisibility(View.GONE);
                                Toasty.error(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show();

                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<PaymentProfileDataModel> call, @NonNull Throwable t) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            Toasty.error(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            Toasty.error(requireContext(), "No internet connection (*_*)", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Validates by gateway type. Type 1 needs holder, branch and account, with SWIFT optional;
     * types 2 and 3 need account only. Any other type sends all four fields as empty strings, so a
     * type-4 gateway submits with nothing typed.
     */
    private void createPaymentProfile() {

        if (internetConnection.isInternetConnected(requireContext())) {
            String holder = "";
            String branch = "";
            String swift = "";
            String account = "";

            if (paymentProfileBinding.gatewaySp.getSelectedItemPosition() <= 0) {
                Toasty.error(requireContext(), "Please Select Gateway", Toast.LENGTH_LONG).show();
                return;
            }
            // The gateway id is found by spinner position in gatewayIDArr.
            int selectedGatewayID = gatewayIDArr.get(paymentProfileBinding.gatewaySp.getSelectedItemPosition());


            if (selectedGatewayType == 1) {
                holder = paymentProfileBinding.holder.getText().toString().trim();
                branch = paymentProfileBinding.branch.getText().toString().trim();
                swift = paymentProfileBinding.swiftCode.getText().toString().trim();
                account = paymentProfileBinding.account.getText().toString().trim();

                if (holder.isEmpty() || branch.isEmpty() || account.isEmpty()) {
                    Toasty.error(requireContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (selectedGatewayType == 2 || selectedGatewayType == 3) {
                account = paymentProfileBinding.account.getText().toString().trim();

                if (account.isEmpty()) {
                    Toasty.error(requireContext(), "Please fill all fields", Toast.LENGTH_LONG).show();
                    return;
                }
            }


            // The popup closes before the request. If the server reports an error it is not
            // reopened, but the typed fields are kept.
            paymentCreateDialog.dismiss();
            loadingAlertDialog.show();

            apiUrl.createPaymentProfile(API_KEY, DeviceId.getDeviceId(requireContext()),
                            sessionManager.getUserDetails().get("UserName"),
                            sessionManager.getUserDetails().get("UserPass"),
                            SELECTED_MID,
                            selectedGatewayID,
                            holder, branch, swift, account)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {

                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;

                            if (response.isSuccessful() && response.body() != null && response.code() == 200){

                                if (response.body().get("error").getAsInt() > 0) {
                                    Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_LONG).show();
                                    return;
                                }

                                // Fields are cleared only after a successful creation, so a failed
                                // attempt keeps the user's input for the next try.
                                paymentProfileBinding.branch.setText("");
                                paymentProfileBinding.holder.setText("");
                                paymentProfileBinding.swiftCode.setText("");
                                paymentProfileBinding.account.setText("");


                                Toasty.success(requireContext(), "Payment profile created successfully!", Toast.LENGTH_LONG).show();
                                // Reloading the same agent refreshes the list to include the new
                                // profile and resets the selected profile to none.
                                loadPaymentProfile(SELECTED_MID);


                            }else {
                                Toasty.error(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                            }



                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            Toasty.error(requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            Toasty.error(requireContext(), "No internet connection (*_*)", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called by the adapter when a profile is tapped, and by loadPaymentProfile with 0. Any
     * positive id becomes the selection and reveals the amount form, while 0 or a negative id
     * hides it.
     */
    @Override
    public void updateStatus(int id) {
        SELECTED_PID = id;
        if (id > 0) binding.withdrawFormHeader.setVisibility(View.VISIBLE);
        else binding.withdrawFormHeader.setVisibility(View.GONE);
    }
}
