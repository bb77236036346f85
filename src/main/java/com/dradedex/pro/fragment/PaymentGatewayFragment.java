/*
 * Lists the user's payment gateways, toggles a gateway's status, and creates new gateways with a
 * cropped image. onCreateView sets up the services and reads the API key from the session. It also
 * wires the type spinner, which drives form visibility and SELECTED_TYPE, and registers two result
 * launchers that chain image picking into uCrop and decode the crop into the shared bitmap. It
 * then calls loadGateway to fill the RecyclerView. createGateway validates the form according to
 * SELECTED_TYPE, writes the bitmap to a cache file and sends a multipart Retrofit request.
 * updateStatus is reached through GatewayClickListener, which the adapter receives. Each request
 * shows the loading dialog, and both callbacks dismiss it.
 */
package com.dradedex.pro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradedex.pro.adapter.GatewayAdapter;
import com.dradedex.pro.databinding.FragmentPaymentGatewayBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.GatewayClickListener;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.GatewayDataModel;
import com.dradedex.pro.modal.GatewayListModel;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentGatewayFragment extends Fragment implements GatewayClickListener {

    /**
     * Spinner position; 0 means no type is chosen. createGateway rejects 0, uses the value to pick
     * which fields are required, and sends it as the "type" part.
     */
    private int SELECTED_TYPE = 0;
    /**
     * Read once from the session in onCreateView; all three requests send this same value.
     */
    private String API_KEY;
    /**
     * Holds the most recently decoded crop. A later pick that fails leaves the earlier image in
     * place, and createGateway requires this to be non-null.
     */
    private Bitmap bitmap;
    private InternetConnection internetConnection;
    private FragmentPaymentGatewayBinding binding;
    private LoadingAlertDialog loadingAlertDialog;
    private ApiUrl apiUrl;
    private SessionManager sessionManager;
    private GatewayAdapter adapter;

    /**
     * Shared with the adapter and mutated in place by loadGateway, never reassigned.
     */
    private List<GatewayListModel> listModels = new ArrayList<>();

    /**
     * First step of the image flow: its result URI is handed straight to uCrop through
     * cropActivityResultLauncher.
     */
    private ActivityResultLauncher<String> imagePickerLauncher;

    /**
     * Second step of the image flow: receives uCrop's result and decodes it into bitmap.
     */
    private ActivityResultLauncher<Intent> cropActivityResultLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPaymentGatewayBinding.inflate(inflater, container, false);

        sessionManager = new SessionManager(requireContext());

        // Create all services
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(requireContext());
        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);

        // Read from the session map under "apiKey", while the user name and password are looked up
        // again for each request below.
        API_KEY = sessionManager.getUserDetails().get("apiKey");

        binding.gatewayTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Stored before the visibility changes because createGateway reads it to choose
                // its validation rules.
                SELECTED_TYPE = i;

                // Position 1 shows the form with both the bank and account headers; 4 shows the
                // form with both hidden. Any other positive position shows only the account
                // header, and 0 hides the whole form.
                if (i > 0) {
                    binding.gatewayForm.setVisibility(View.VISIBLE);

                    if (i == 1) {
                        binding.bankHeader.setVisibility(View.VISIBLE);
                    } else {
                        binding.bankHeader.setVisibility(View.GONE);
                    }

                    if (i == 4) {
                        binding.accountHeader.setVisibility(View.GONE);
                    } else {
                        binding.accountHeader.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.gatewayForm.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                binding.gatewayForm.setVisibility(View.GONE);
            }
        });

        // Both launchers are registered during onCreateView, before the fragment is started, which
        // registerForActivityResult requires.
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.GetContent(), uri -> {
                    if (uri != null) {
                        // A millisecond timestamp gives each crop its own file in the cache
                        // directory, so a new crop never overwrites an earlier one.
                        Uri destinationUri = Uri.fromFile(new File(requireActivity().getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
                        UCrop.Options options = new UCrop.Options();
                        // Free-style cropping allows any aspect ratio; the output is JPEG at
                        // quality 100.
                        options.setFreeStyleCropEnabled(true);
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                        options.setCompressionQuality(100);

                        Intent cropIntent = UCrop.of(uri, destinationUri)
                                .withOptions(options)
                                .getIntent(requireContext());
                        // The crop launcher field is assigned further down, but this callback only
                        // runs after onCreateView has finished, so the field is already set.
                        cropActivityResultLauncher.launch(cropIntent);
                    } else {
                        Toasty.error(requireContext(),"Something went wrong. Try again", Toasty.LENGTH_SHORT, true).show();
                    }
                });

        cropActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    // A successful crop needs both RESULT_OK and result data; a cancelled crop
                    // matches neither branch and is ignored silently.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            try {
                                // ImageDecoder exists from API 28 (P); older devices use the
                                // MediaStore helper instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    ImageDecoder.Source source = ImageDecoder.createSource(requireActivity().getContentResolver(), resultUri);
                                    bitmap = ImageDecoder.decodeBitmap(source);
                                } else {
                                    bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), resultUri);
                                }

                                if (bitmap != null) {
                                    binding.imagePreView.setImageBitmap(bitmap);
                                    binding.imagePreView.setVisibility(View.VISIBLE);
                                } else {
                                    Toasty.error(requireContext(),"Something went wrong, try again", Toasty.LENGTH_SHORT, true).show();
                                }
                            } catch (IOException e) {
                                Toasty.error(requireContext(),"Something went wrong, try again", Toasty.LENGTH_SHORT, true).show();
                            }
                        } else {
                            Toasty.error(requireContext(),"Crop failed. Try again", Toasty.LENGTH_SHORT, true).show();
                        }
                    } else if (result.getResultCode() == UCrop.RESULT_ERROR && data != null) {
                        final Throwable cropError = UCrop.getError(data);
                        if (cropError != null) {
                            Toasty.error(requireContext(),Objects.requireNonNull(cropError.getMessage()), Toasty.LENGTH_SHORT, true).show();
                        } else {
                            Toasty.error(requireContext(),"Unexpected error. Try again", Toasty.LENGTH_SHORT, true).show();
                        }
                    }
                });

        binding.camera.setOnClickListener(view -> imagePickerLauncher.launch("image/*"));

        binding.submitBtn.setOnClickListener(view -> createGateway());

        // Passing this as GatewayClickListener routes the adapter's item actions to updateStatus.
        adapter = new GatewayAdapter(requireContext(), listModels, this);

        binding.rvPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPayment.setHasFixedSize(true);
        binding.rvPayment.setAdapter(adapter);

        // Runs once per view creation, so an activity recreate reloads the list.
        loadGateway();

        return binding.getRoot();
    }

    /**
     * Checks connectivity, then validates in this order: type, image, title, type-specific fields,
     * details. The first failure focuses its field or shows a toast, then returns before any
     * dialog or request. For example, type 1 with an empty holder stops at the holder, while type
     * 4 with an empty account passes the account check.
     */
    private void createGateway() {

        if (internetConnection.isInternetConnected(requireContext())) {

            if (SELECTED_TYPE == 0) {
                Toasty.error(requireContext(), "Select Gateway Type", Toasty.LENGTH_SHORT, true).show();
                return;
            }

            if (bitmap == null) {
                Toasty.error(requireContext(), "Select Gateway Image", Toasty.LENGTH_SHORT, true).show();
                return;
            }

            String title = binding.title.getText().toString();
            String holder = binding.holder.getText().toString();
            String branch = binding.branch.getText().toString();
            String swift = binding.swiftCode.getText().toString();
            String account = binding.account.getText().toString();
            String details = binding.details.getText().toString();

            if (title.isEmpty()) {
                binding.title.requestFocus();
                binding.title.setError("Gateway name is required");
                return;
            }

            // Holder and branch are required only for type 1, the position that also shows the
            // bank header.
            if (SELECTED_TYPE == 1) {

                if (holder.isEmpty()) {
                    binding.holder.requestFocus();
                    binding.holder.setError("Holder name is required");
                    return;
                }

                if (branch.isEmpty()) {
                    binding.branch.requestFocus();
                    binding.branch.setError("Branch name is required");
                    return;
                }
            }

            // The account number is required for every type except 4, the position whose account
            // header the spinner hides. The swift field is never validated and is sent even when
            // empty.
            if (SELECTED_TYPE != 4) {
                if (account.isEmpty()) {
                    binding.account.requestFocus();
                    binding.account.setError("Account number is required");
                    return;
                }
            }

            if (details.isEmpty()) {
                binding.details.requestFocus();
                binding.details.setError("Details is required");
                return;
            }

            // Shown only after validation passes, so none of the early returns above leave a
            // dialog open.
            loadingAlertDialog.show();

            MultipartBody.Part body = null;

            // The bitmap is re-encoded as JPEG at quality 100 in memory and written to a cache
            // file, because the request body below is built from a File.
            if (bitmap != null) {

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                // The timestamp's epoch millis are prefixed to a fixed suffix; for example, millis
                // 1234 gives "1234gateway_icon".
                String imageName = timestamp.getTime()+"gateway_icon";

                try {
                    File f = new File(requireActivity().getCacheDir(), imageName);

                    if (!f.exists()) {
                        f.createNewFile();

                    }

                    // Try-with-resources closes the stream even if the write throws; any exception
                    // goes to the outer catch.
                    try (FileOutputStream fos = new FileOutputStream(f)) {
                        fos.write(byteArray);

                        fos.flush();
                    }

                    // The file is sent as the "image" form-data part, using the file's own name.
                    RequestBody requestFile =
                            RequestBody.create(Objects.requireNonNull(MediaType.parse("image/*")), f);

                    // MultipartBody.Part is used to send also the actual file name
                    body = MultipartBody.Part.createFormData("image", f.getName(), requestFile);


                    Log.e("exception ", "not exception here");
                } catch (Exception e) {
                    Log.e("exception ", "exception here");
                    // The dialog was already shown above, so this early return must dismiss it.
                    loadingAlertDialog.dismiss();
                    Toasty.error(requireContext(), "Something went wrong. Try again", Toasty.LENGTH_SHORT, true).show();
                    return;
                }
            }

            // Each plain value becomes its own text/plain part, and the credentials are re-read
            // from the session for this request.
            RequestBody api_key = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), API_KEY);
            RequestBody deviceId = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), DeviceId.getDeviceId(requireContext()));
            RequestBody user = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserName")));
            RequestBody pass = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserPass")));
            // The type is sent as the spinner position in text form; for example, position 1
            // becomes "1".
            RequestBody type = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), String.valueOf(SELECTED_TYPE));
            RequestBody titleBody = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), title);
            RequestBody holderBody = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), holder);
            RequestBody branchBody = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), branch);
            RequestBody swiftBody = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), swift);
            RequestBody accountBody = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), account);
            RequestBody detailsBody = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), details);

            // The request runs asynchronously on Retrofit's queue, and its callbacks come back
            // after this method has returned.
            apiUrl.gatewayCreate(body, api_key, deviceId, user, pass, type, titleBody, holderBody, branchBody, swiftBody, accountBody, detailsBody)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // Dismissed before the isAdded check so the dialog closes even if the
                            // fragment has since been detached, which would make requireContext
                            // throw.
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;

                            // Success needs HTTP 200 and a body. Then a JSON "error" of 0 means
                            // the gateway was created; any other value shows the server's
                            // "error_report" text.
                            if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                                if (response.body().get("error").getAsInt() == 0) {
                                    Toasty.success(requireContext(), "Gateway created successfully", Toasty.LENGTH_SHORT, true).show();
                                    // Recreating the activity rebuilds this fragment's view, which
                                    // clears the form and runs loadGateway again to refresh the
                                    // list.
                                    requireActivity().recreate();
                                } else {
                                    Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toasty.LENGTH_SHORT, true).show();
                                }
                            } else {
                                Toasty.error(requireContext(), "Something went wrong. Try again", Toasty.LENGTH_SHORT, true).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            Toasty.error(requireContext(), "Something went wrong. Try again", Toasty.LENGTH_SHORT, true).show();
                        }
                    });
        } else {
            Toasty.error(requireContext(), "No Internet Connection", Toasty.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Fetches the user's gateways with the API key, device id and stored credentials, then
     * replaces the adapter's rows on success. Any failure shows a toast and leaves the current
     * rows unchanged.
     */
    private void loadGateway() {

        if (internetConnection.isInternetConnected(requireContext())) {

            loadingAlertDialog.show();

            apiUrl.getGateway(API_KEY, DeviceId.getDeviceId(requireContext()), Objects.requireNonNull(sessionManager.getUserDetails().get("UserName")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserPass")))
                    .enqueue(new Callback<GatewayDataModel>() {
                        @Override
                        public void onResponse(Call<GatewayDataModel> call, Response<GatewayDataModel> response) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                                if (response.body().getError() == 0) {

                                    // Clearing and refilling in place keeps the adapter's list
                                    // reference valid; notifyDataSetChanged then redraws every
                                    // row.
                                    listModels.clear();
                                    listModels.addAll(response.body().getGateway());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // A non-zero error code from the server shows its error_report
                                    // text and leaves the list as it was.
                                    Toasty.error(requireContext(), response.body().getError_report(), Toasty.LENGTH_SHORT, true).show();
                                }
                            } else {
                                Toasty.error(requireContext(), "Something went wrong. Try again", Toasty.LENGTH_SHORT, true).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<GatewayDataModel> call, Throwable t) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            Toasty.error(requireContext(), "Something went wrong. Try again", Toasty.LENGTH_SHORT, true).show();
                        }
                    });

        } else {
            Toasty.error(requireContext(), "No Internet Connection", Toasty.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Sends only the gateway id together with the stored credentials. On success it shows a toast
     * and does not reload the list.
     */
    @Override
    public void updateStatus(int id) {

        if (internetConnection.isInternetConnected(requireContext())) {

            loadingAlertDialog.show();

            apiUrl.updateGatewayStatus(API_KEY, DeviceId.getDeviceId(requireContext()), Objects.requireNonNull(sessionManager.getUserDetails().get("UserName")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserPass")), id)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                                // Same response contract as createGateway: an "error" of 0 is
                                // success, otherwise "error_report" holds the message to show.
                                if (response.body().get("error").getAsInt() == 0) {
                                    Toasty.success(requireContext(), "Gateway status updated successfully", Toasty.LENGTH_SHORT, true).show();
                                } else {
                                    Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toasty.LENGTH_SHORT, true).show();
                                }
                            } else {
                                Toasty.error(requireContext(), "Something went wrong. Try again", Toasty.LENGTH_SHORT, true).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            Toasty.error(requireContext(), "Something went wrong. Try again", Toasty.LENGTH_SHORT, true).show();
                        }
                    });
        } else {
            // With no connection, no dialog is shown and no request is made.
            Toasty.error(requireContext(), "No Internet Connection", Toasty.LENGTH_SHORT, true).show();
        }
    }
}
