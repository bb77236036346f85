/*
 * Lets the user add a withdraw gateway with a cropped image, lists the existing gateways, and
 * sends status changes for them. onCreateView builds the shared services and chains two result
 * launchers: a picked image goes to a uCrop crop, and the crop result is decoded into the bitmap
 * field and previewed. It then loads the list. createGateway checks the form, writes the bitmap to
 * a cache file as JPEG and posts a multipart request with the session credentials. updateStatus
 * arrives from GatewayAdapter through GatewayClickListener. Each network callback dismisses the
 * loading dialog first, then returns early if the fragment is no longer added.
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
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradedex.pro.adapter.GatewayAdapter;
import com.dradedex.pro.databinding.FragmentWithdrawGatewayBinding;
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

public class WithdrawGatewayFragment extends Fragment implements GatewayClickListener {

    /**
     * Backing list shared by reference with GatewayAdapter; loadGateway replaces its contents in
     * place, so the adapter never needs a new list.
     */
    private List<GatewayListModel> listModels = new ArrayList<>();
    private FragmentWithdrawGatewayBinding binding;
    private SessionManager sessionManager;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    private ActivityResultLauncher<String> imagePickerLauncher;
    private ActivityResultLauncher<Intent> cropActivityResultLauncher;
    /**
     * Most recent cropped image. Only the crop callback sets it, and only createGateway reads it;
     * it stays null until a crop decodes, and createGateway treats null as no image chosen.
     */
    private Bitmap bitmap;
    /**
     * Read once from the session here and reused by all three requests.
     */
    private String API_KEY;
    private ApiUrl apiUrl;
    private GatewayAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWithdrawGatewayBinding.inflate(inflater, container, false); // Initialize binding
        sessionManager = new SessionManager(requireContext());
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(requireContext());
        // One Retrofit service per view, shared by loadGateway, createGateway and updateStatus.
        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        API_KEY = sessionManager.getUserDetails().get("apiKey");

        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                uri -> {
                    // A null URI means the picker returned nothing, for example when the user
                    // backs out, so no crop is started.
                    if (uri != null) {
                        // The timestamp gives each crop its own cache file, such as
                        // cropped_<millis>.jpg, so an earlier crop output is not reused.
                        Uri destinationUri = Uri.fromFile(new File(requireActivity().getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
                        UCrop.Options options = new UCrop.Options();
                        options.setFreeStyleCropEnabled(true);
                        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                        // JPEG at quality 100 keeps the crop output as close to the source as
                        // possible before createGateway re-encodes it.
                        options.setCompressionQuality(100);

                        // Launch crop activity
                        Intent cropIntent = UCrop.of(uri, destinationUri)
                                .withOptions(options)
                                .getIntent(requireContext());
                        // cropActivityResultLauncher is assigned just below, but this lambda only
                        // runs after a pick, by which point both launchers exist.
                        cropActivityResultLauncher.launch(cropIntent);

                    } else {
                        Toasty.error(requireContext(), "Something went wrong. Try again", Toast.LENGTH_SHORT, true).show();
                    }
                }
        );

        // Register a callback to handle the crop result
        cropActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // Three outcomes: RESULT_OK with an output URI shows the preview,
                    // UCrop.RESULT_ERROR shows the crop error, and any other result code, such as
                    // a cancel, does nothing.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            try {
                                ImageDecoder.Source source = null;
                                // ImageDecoder exists from API 28 (P); older devices use
                                // MediaStore.Images.Media.getBitmap. Either call can throw
                                // IOException, which the catch below turns into a toast.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    source = ImageDecoder.createSource(requireActivity().getContentResolver(), resultUri);
                                    bitmap = ImageDecoder.decodeBitmap(source);
                                } else {
                                    bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), resultUri);
                                }

                                if (bitmap != null) {
                                    binding.imagePreView.setImageBitmap(bitmap);
                                    binding.imagePreView.setVisibility(View.VISIBLE); // Show the image view
                                } else {
                                    Toasty.error(requireContext(), "Something went wrong, try again", Toast.LENGTH_SHORT, true).show();
                                }
                            } catch (IOException e) {
                                Toasty.error(requireContext(), "Something went wrong, try again", Toast.LENGTH_SHORT, true).show();
                            }
                        } else {
                            Toasty.error(requireContext(), "Crop failed. Try again", Toast.LENGTH_SHORT, true).show();
                        }
                    } else if (result.getResultCode() == UCrop.RESULT_ERROR && data != null) {
                        Throwable cropError = UCrop.getError(data);
                        if (cropError != null && cropError.getMessage() != null) {
                            Toasty.error(requireContext(), cropError.getMessage(), Toast.LENGTH_SHORT, true).show();
                        } else {
                            Toasty.error(requireContext(), "Unexpected error. Try again", Toast.LENGTH_SHORT, true).show();
                        }
                    }
                }
        );

        binding.camera.setOnClickListener(view -> {
            // Opens the system content picker limited to image MIME types; its result goes to
            // imagePickerLauncher's callback above.
            imagePickerLauncher.launch("image/*"); // Only images
        });

        // Set onItemSelectedListener
        binding.gatewayTypeSp.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Position 0 counts as no type chosen and keeps the form hidden. createGateway
                // applies the same rule and sends the position itself as the gateway type.
                if (position > 0) {
                    binding.gatewayForm.setVisibility(View.VISIBLE); // Show form
                } else {
                    binding.gatewayForm.setVisibility(View.GONE); // Hide form
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                binding.gatewayForm.setVisibility(View.GONE); // Hide form if nothing is selected
            }
        });

        binding.submitBtn.setOnClickListener(view -> {
            createGateway();
        });

        // The fragment is passed as the GatewayClickListener, so row actions in the list call
        // updateStatus.
        adapter = new GatewayAdapter(requireContext(), listModels, this);
        binding.rvPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPayment.setHasFixedSize(true);
        binding.rvPayment.setAdapter(adapter);

        // Fetches the list each time the view is created, including after the activity is
        // recreated on a successful create.
        loadGateway();

        return binding.getRoot(); // Return the binding root view
    }

    /**
     * Checks run in this order: connectivity, gateway type, image, title, details. The first
     * failure stops with a toast or a field error. Only when all pass is the loading dialog shown
     * and the upload sent.
     */
    private void createGateway() {
        if (internetConnection.isInternetConnected(requireContext())) {
            if (binding.gatewayTypeSp.getSelectedItemPosition() == 0) {
                Toasty.error(requireContext(), "Select Gateway Type", Toast.LENGTH_SHORT, true).show();
            } else if (bitmap == null) {
                Toasty.error(requireContext(), "Select Gateway Image", Toast.LENGTH_SHORT, true).show();
            } else {

                String title = binding.title.getText().toString();
                String details = binding.details.getText().toString();

                // Only a zero-length string fails here; the text is not trimmed, so a title or
                // details of spaces passes.
                if (title.isEmpty()) {
                    binding.title.requestFocus();
                    binding.title.setError("Gateway name is required");
                } else if (details.isEmpty()) {
                    binding.details.requestFocus();
                    binding.details.setError("Details is required");
                } else {

                    loadingAlertDialog.show();

                    MultipartBody.Part body = null;

                    if (bitmap != null) {
                        // Convert Bitmap to JPEG byte array
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The bitmap is re-encoded in memory and then written to a file, because
                        // the multipart RequestBody is built from a File.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream); // Save as JPEG with 100% quality
                        byte[] byteArray = stream.toByteArray();

                        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                        // The name is the current millis with "gateway_icon" appended and no
                        // extension, for example 1700000000123gateway_icon. It is also the
                        // filename sent in the "image" part.
                        String timeImage = timestamp.getTime() + "gateway_icon";

                        try {
                            // Save byte array to a temporary file
                            File imageFile = new File(requireActivity().getCacheDir(), timeImage);
                            if (!imageFile.exists()) {
                                imageFile.createNewFile(); // Create the file if it doesn't exist
                            }
                            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                                fos.write(byteArray);
                                fos.flush();
                            }

                            // Create RequestBody from the temporary file
                            RequestBody requestFile = RequestBody.create(Objects.requireNonNull(MediaType.parse("image/*")), imageFile);
                            // Create MultipartBody.Part using the created RequestBody
                            body = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
                            Log.e("exception ", "not exception here");


                        } catch (Exception e) {
                            Log.e("exception ", "exception here");
                            // The loading dialog is already showing, so it has to be dismissed
                            // before returning or it would stay on screen.
                            loadingAlertDialog.dismiss();
                            Toasty.error(requireContext(), "Something went wrong. Try again", Toast.LENGTH_SHORT, true).show();
                            return;
                        }
                    }
                    // Every text field is sent as a text/plain part. requireNonNull on the
                    // session's UserName and UserPass throws NullPointerException before any
                    // request is made if either is missing.
                    RequestBody api_key = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), API_KEY);
                    RequestBody deviceId = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), DeviceId.getDeviceId(requireContext()));
                    RequestBody user = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserName")));
                    RequestBody pass = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserPass")));
                    // The gateway type is the spinner position as a decimal string; for example,
                    // the second entry sends "1".
                    RequestBody type = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), String.valueOf(binding.gatewayTypeSp.getSelectedItemPosition()));
                    RequestBody titleBody = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), title);
                    RequestBody detailsBody = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), details);

                    apiUrl.WithdrawGatewayCreate(body, api_key, deviceId, user, pass, type, titleBody, detailsBody).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            // Dismissed before the isAdded check so the dialog closes even when
                            // the fragment has been detached while the request was running.
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            // Success needs a 2xx response, a non-null body and a code of exactly
                            // 200. After that, a JSON "error" value of 0 means the gateway was
                            // created; any other value shows the server's "error_report" text.
                            if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                                if (response.body().get("error").getAsInt() == 0) {
                                    Toasty.success(requireContext(), "Gateway created successfully", Toast.LENGTH_SHORT, true).show();
                                    // Recreating the activity rebuilds this fragment's view. That
                                    // clears the form and runs loadGateway again, so the new
                                    // gateway appears in the list.
                                    requireActivity().recreate();
                                } else {
                                    Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                                }
                            } else {
                                Toasty.error(requireContext(), "Something went wrong. Try again", Toast.LENGTH_SHORT, true).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            loadingAlertDialog.dismiss();
                            if (!isAdded()) return;
                            Toasty.error(requireContext(), "Something went wrong. Try again", Toast.LENGTH_SHORT, true).show();
                        }
                    });

                }

            }

        } else {
            Toasty.error(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Fetches the user's gateways with the API key, device id and session credentials. On an error
     * value of 0 it replaces the list shown by the adapter; otherwise it shows the server's report
     * or a generic toast.
     */
    private void loadGateway() {
        if (internetConnection.isInternetConnected(requireContext())) {
            loadingAlertDialog.show();
            apiUrl.getWithdrawGateway(API_KEY, DeviceId.getDeviceId(requireContext()), Objects.requireNonNull(sessionManager.getUserDetails().get("UserName")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserPass"))).enqueue(new Callback<GatewayDataModel>() {
                @Override
                public void onResponse(@NonNull Call<GatewayDataModel> call, @NonNull Response<GatewayDataModel> response) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        if (response.body().getError() == 0) {
                            // clear then addAll keeps the same list instance that GatewayAdapter
                            // holds, and notifyDataSetChanged redraws every row.
                            listModels.clear();
                            listModels.addAll(response.body().getGateway());
                            adapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(requireContext(), response.body().getError_report(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Toasty.error(requireContext(), "Something went wrong. Try again", Toast.LENGTH_SHORT, true).show();
                    }
                }

                @Override
                public void onFailure(Call<GatewayDataModel> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    Toasty.error(requireContext(), "Something went wrong. Try again", Toast.LENGTH_SHORT, true).show();
                }
            });
        } else {
            Toasty.error(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void updateStatus(int id) {
        if (internetConnection.isInternetConnected(requireContext())) {
            loadingAlertDialog.show();
            apiUrl.updateWithdrawGatewayStatus(API_KEY, DeviceId.getDeviceId(requireContext()), Objects.requireNonNull(sessionManager.getUserDetails().get("UserName")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserPass")), id).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        // Same success rule as createGateway: HTTP 200 with a body whose "error"
                        // is 0.
                        if (response.body().get("error").getAsInt() == 0) {
                            Toasty.success(requireContext(), "Gateway status updated successfully", Toast.LENGTH_SHORT, true).show();
                        } else {
                            Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Toasty.error(requireContext(), "Something went wrong. Try again", Toast.LENGTH_SHORT, true).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    Toasty.error(requireContext(), "Something went wrong. Try again", Toast.LENGTH_SHORT, true).show();
                }
            });
        } else {
            Toasty.error(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT, true).show();
        }
    }
}
