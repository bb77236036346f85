/*
 * Shows the signed-in user's profile: the image, full name and user name come from the stored
 * session, and a list of profile rows is fetched from the server into a RecyclerView. It also
 * hosts a password-change popup that checks three fields and posts them with the session
 * credentials. On success it asks whether to log out or to stay logged in with the password the
 * server returns. Logging out clears the session and restarts at the login screen. Every network
 * call first checks connectivity and shows the shared loading dialog until a callback arrives.
 */
package com.dradedex.pro.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dradedex.pro.R;
import com.dradedex.pro.activity.MlmLoginActivity;
import com.dradedex.pro.adapter.ProfileAdapter;
import com.dradedex.pro.databinding.FragmentProfileBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.ProfileDataListModel;
import com.dradedex.pro.modal.ProfileDataModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    private SessionManager sessionManager;
    private ProfileAdapter adapter;
    /**
     * Rows handed to ProfileAdapter. loadProfileData refills this same list in place and then
     * calls notifyDataSetChanged, so the field is final and never reassigned.
     */
    private final List<ProfileDataListModel> dataList = new ArrayList<>();
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * The popup is built once in onCreateView and reused for every change attempt. Its fields are
     * cleared before each request is sent.
     */
    private Dialog pChangeDialog;
    /**
     * Inputs inside pChangeDialog. They are looked up only after its content view is set.
     */
    private TextInputEditText oldPass, newPass, confirmPass;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding stays local because the listeners below capture what they need and no
        // callback touches the views later.
        FragmentProfileBinding binding = FragmentProfileBinding.inflate(inflater, container, false);

        sessionManager = new SessionManager(getContext());
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(getContext());

        // finishAffinity closes this activity and the ones below it in the task, so Back cannot
        // return to the profile after logout.
        binding.logoutBtn.setOnClickListener(view -> {
            sessionManager.sessionOutSys();
            startActivity(new Intent(getContext(), MlmLoginActivity.class));
            requireActivity().finishAffinity();
        });

        // The request is only enqueued here. Its callback calls notifyDataSetChanged on adapter,
        // which is assigned on the next line.
        loadProfileData();
        adapter = new ProfileAdapter(dataList);

        binding.profileRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.profileRecycler.setHasFixedSize(true);
        binding.profileRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.profileRecycler.setAdapter(adapter);

        // The stored image path is appended to BaseUrl.URL. A missing key concatenates as the text
        // "null", and a failed load falls back to profile_new through error().
        String sessionImage = sessionManager.getUserDetails().get("profileImageURL");

        // Glide library used into load your image
        String imgUrl = BaseUrl.URL + sessionImage;
        Glide.with(this)
                .load(imgUrl)
                .placeholder(R.drawable.profile_new)
                .error(R.drawable.profile_new)
                .into(binding.userImage);

        binding.name.setText(sessionManager.getUserDetails().get("userFullName"));

        // Set User Name
        binding.mobile.setText(sessionManager.getUserDetails().get("UserName"));


        // The lambda reads pChangeDialog when the button is clicked, not now, so it sees the
        // dialog created just below.
        binding.changePassword.setOnClickListener(view -> pChangeDialog.show());

        pChangeDialog = new Dialog(requireContext());
        pChangeDialog.setContentView(R.layout.popup_pass_change);
        // getWindow can return null, and requireNonNull then throws. The popup is made full width
        // with wrapped height, and the transparent window background lets the layout's own
        // background show.
        Objects.requireNonNull(pChangeDialog.getWindow()).setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pChangeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pChangeDialog.setCancelable(true);

        // Dialog.findViewById only finds these views because setContentView has already run.
        oldPass = pChangeDialog.findViewById(R.id.password);
        newPass = pChangeDialog.findViewById(R.id.newPass);
        confirmPass = pChangeDialog.findViewById(R.id.confirmPass);
        AppCompatButton button = pChangeDialog.findViewById(R.id.submit);

        button.setOnClickListener(view -> changePass());

        binding.editProfile.setOnClickListener(view -> Toasty.info(requireContext(),"Coming Soon",Toast.LENGTH_SHORT).show());
        return binding.getRoot();
    }


    /**
     * Sends the apiKey, device id, user name and stored password. Rows replace dataList only when
     * the response is HTTP 200, the body is non-null and error is 0. A non-zero error shows the
     * server's error_report instead.
     */
    private void loadProfileData() {
        if (internetConnection.isInternetConnected(requireContext())) {
            loadingAlertDialog.show();
            ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
            apiUrl.getProfileInfo(
                    sessionManager.getUserDetails().get("apiKey"),
                    DeviceId.getDeviceId(getContext()), sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")
            ).enqueue(new Callback<ProfileDataModel>() {
                @Override
                public void onResponse(@NonNull Call<ProfileDataModel> call, @NonNull Response<ProfileDataModel> response) {
                    loadingAlertDialog.dismiss();
                    // The loading dialog is dismissed before this check so it is not left showing.
                    // The early return keeps requireContext from throwing once the fragment is
                    // detached.
                    if (!isAdded()) return;
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        if (response.body().getError() == 0) {
                            dataList.clear();
                            dataList.addAll(response.body().getDataList());
                            adapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(requireContext(), response.body().getError_report(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Toasty.error(requireContext(), "Something went wrong!`", Toast.LENGTH_SHORT, true).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProfileDataModel> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    Toasty.error(requireContext(), "Something went wrong!``", Toast.LENGTH_SHORT, true).show();
                }
            });

        } else {
            Toasty.error(requireContext(), "No internet connected!", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Each trimmed field must be at least 6 characters. Checks run in the order old, new, confirm,
     * and only the first failing field gets focus and an error. For example, "abc12 " trims to
     * "abc12", which is 5 characters and is rejected.
     */
    private void changePass() {
        // getText may return null, and requireNonNull throws in that case.
        String op = Objects.requireNonNull(oldPass.getText()).toString().trim();
        String np = Objects.requireNonNull(newPass.getText()).toString().trim();
        String cp = Objects.requireNonNull(confirmPass.getText()).toString().trim();

        if (op.length() < 6) {
            oldPass.requestFocus();
            oldPass.setError("Minimum password is 6 character");
            return;
        } else if (np.length() < 6) {
            newPass.requestFocus();
            newPass.setError("Minimum password is 6 character");
            return;
        } else if (cp.length() < 6) {
            confirmPass.requestFocus();
            confirmPass.setError("Minimum password is 6 character");
            return;
        }
        if (internetConnection.isInternetConnected(requireContext())) {
            // The inputs are cleared and the popup closed before the request goes out. Any later
            // error therefore means retyping all three fields.
            oldPass.setText("");
            newPass.setText("");
            confirmPass.setText("");
            pChangeDialog.dismiss();
            loadingAlertDialog.show();
            ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
            // The request sends the session credentials plus the trimmed old, new and confirm
            // values.
            apiUrl.passwordChange(sessionManager.getUserDetails().get("apiKey"),
                    DeviceId.getDeviceId(getContext()),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),
                    op, np, cp).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Unlike loadProfileData, this callback dismisses the loader on each exit path
                    // itself, including here before returning when detached.
                    if (!isAdded()) { loadingAlertDialog.dismiss(); return; }
                    if (response.isSuccessful() && response.code() == 200) {
                        // The body is read as raw JSON. requireNonNull throws on a null body, and
                        // the keys error, error_report and pass are read directly.
                        if (Objects.requireNonNull(response.body()).get("error").getAsInt() == 0) {
                            Toasty.success(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                            // The password string from the response goes to the logout prompt and
                            // is used only if the user stays logged in.
                            showLogoutAlertDialog(response.body().get("pass").getAsString());
                        } else {
                            Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Toasty.error(requireContext(), "Something went wrong!", Toast.LENGTH_SHORT, true).show();
                    }
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    if (!isAdded()) { loadingAlertDialog.dismiss(); return; }
                    Toasty.error(requireContext(), "Something went wrong!", Toast.LENGTH_SHORT, true).show();
                    loadingAlertDialog.dismiss();
                }
            });
        } else {
            Toasty.error(requireContext(), "No internet connected!", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Log out repeats the logout button's steps. Stay logged in hands resPass to
     * sessionManager.changePassword, and every request here reads UserPass from the session.
     */
    private void showLogoutAlertDialog(String resPass) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Logout Confirmation")
                .setMessage("Do you want to log out?")
                .setPositiveButton("Log out", (dialog, which) -> {
                    sessionManager.sessionOutSys();
                    dialog.dismiss();
                    startActivity(new Intent(getContext(), MlmLoginActivity.class));
                    requireActivity().finishAffinity();
                })
                .setNegativeButton("Stay logged in", (dialog, which) -> {
                    sessionManager.changePassword(resPass);
                    dialog.dismiss();
                })
                .show();
    }
}
