/*
 * A checkout screen that collects who an order goes to, how it is paid and a proof image, then
 * posts it to the server as one multipart request. onCreate sends users who are not logged in to
 * login, uses the session role to pick the title and visible sections, and starts loading either
 * merchants (roles other than 3) or gateways for merchant 0 (role 3). Choosing a merchant reloads
 * that merchant's gateways, and choosing a gateway sets GID and requireDocument. A picked image
 * goes through UCrop, comes back in onActivityResult as the bitmap field, and makeOrder reads MID,
 * GID, requireDocument and bitmap. Index 0 of gatewayList is always the "Choose Gateway"
 * placeholder, so spinner positions equal list indices.
 */
package com.dradedex.pro.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dradedex.pro.databinding.ActivityCheckoutBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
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

public class CheckoutActivity extends AppCompatActivity {

    private ActivityCheckoutBinding binding;

    private SessionManager sessionManager;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;

    private ActivityResultLauncher<String> mLauncher;

    /**
     * Spinner position i maps straight to gatewayList.get(i); position 0 is the placeholder added
     * in onCreate, so it counts as no choice.
     */
    private List<GatewayListModel> gatewayList = new ArrayList<>();
    /**
     * Rebuilt from gatewayList in setGatewaySpinner, in the same order, so it always has the same
     * size as gatewayList.
     */
    private List<String> gatewayNames = new ArrayList<>();
    /**
     * merchantNames and merchantIds are parallel lists: index 0 holds MERCHANT_TITLE and "0", and
     * each later index holds one server merchant's name and id.
     */
    private List<String> merchantNames = new ArrayList<>();
    private List<String> merchantIds = new ArrayList<>();

    /**
     * Null until a crop decodes successfully; a later pick replaces it, and it stays set when the
     * gateway changes.
     */
    private Bitmap bitmap;
    /**
     * Used only in the "Select ..." error from makeOrder; onCreate overwrites it for roles 1 and
     * 2.
     */
    private String merchantTitle = "Agent";
    /**
     * name, mobile and address are filled only for role 0; for other roles they stay null and are
     * sent as empty strings.
     */
    private String name;
    private String mobile;
    private String address;
    /**
     * True by default and whenever no gateway is chosen; only a gateway of type 4 sets it false.
     */
    private boolean requireDocument = true;
    /**
     * Stays 0 if reading the role from the session throws.
     */
    private int ROLE = 0;
    /**
     * MID 0 means no merchant chosen; role 3 never chooses one, so 0 is what it sends.
     */
    private int MID = 0;
    private int GID = 0;
    /**
     * Shown above the merchant spinner and also used as that spinner's first row.
     */
    String MERCHANT_TITLE = "Select Agent";

    private ApiUrl apiUrl;
    private String API_KEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);

        // Runs before any session detail such as apiKey is read; the return skips the rest of
        // setup because the activity is finishing.
        if (!sessionManager.isLoggedIn()){
            startActivity(new Intent(this, MlmLoginActivity.class));
            finish();
            return;
        }

        // Any exception leaves ROLE at 0, so the screen then behaves as role 0 with the name,
        // mobile and address fields.
        try { ROLE = sessionManager.getUserRole(); } catch (Exception e){ }

        Intent intent = getIntent();
        String TOTAL_PRICE = intent.getStringExtra("TOTAL_PRICE");
        String TOTAL_POINT = intent.getStringExtra("TOTAL_POINT");

        binding.totalPrice.setText(TOTAL_PRICE);
        binding.totalPoint.setText(TOTAL_POINT);

        // Role 1 orders to a Dealer, role 2 to a Depot, and role 3 to the Company with no merchant
        // step; any other role keeps the Agent defaults.
        String TITLE = "Order To Agent";
        if (ROLE == 1){
            TITLE = "Order To Dealer";
            merchantTitle = "Dealer";
            MERCHANT_TITLE = "Select Dealer";
        }else if (ROLE == 2){
            TITLE = "Order To Depot";
            merchantTitle = "Depot";
            MERCHANT_TITLE = "Select Depot";
        }else if (ROLE == 3){
            TITLE = "Order To Company";
        }

        binding.merchantTitle.setText(MERCHANT_TITLE);

        setSupportActionBar(binding.myToolBar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle(TITLE);

        // Registered in onCreate because result launchers must be registered before the activity
        // starts. The picked image goes to UCrop, which writes a freestyle crop as JPEG at quality
        // 100 to the fixed cache file "cropped", so each crop overwrites the last. The cropped
        // result arrives in onActivityResult with UCrop.REQUEST_CROP. A null result means nothing
        // was picked.
        mLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), result -> {
            if (result != null) {
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
                UCrop.Options options = new UCrop.Options();
                options.setFreeStyleCropEnabled(true);
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setCompressionQuality(100);
                UCrop.of(result, destinationUri).withOptions(options).start(CheckoutActivity.this);
            }else{
                Toasty.error(this,"Something went wrong try again",Toast.LENGTH_SHORT,true).show();
            }
        });

        // The placeholder has id 0, so selecting it can never produce a valid GID; the remaining
        // fields are set to empty strings.
        GatewayListModel model = new GatewayListModel();
        model.setId(0);
        model.setType(0);
        model.setStatus(0);
        model.setName("Choose Gateway");
        model.setImage("");
        model.setQrcode("");
        model.setHolder("");
        model.setBranch("");
        model.setSwift("");
        model.setAccount("");
        model.setDetails("");

        // clear then add leaves exactly one entry, which loadGateway relies on when it trims
        // everything after index 0.
        gatewayList.clear();
        gatewayList.add(model);

        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        // Read once here and reused by all three requests.
        API_KEY = sessionManager.getUserDetails().get("apiKey");

        // The user info fields are shown only for role 0, matching the only role whose fields
        // makeOrder checks.
        if (ROLE == 0){
            binding.userInfoHeader.setVisibility(View.VISIBLE);
        }else{
            binding.userInfoHeader.setVisibility(View.GONE);
        }

        // Role 3 has no merchant step, so gateways are loaded right away with MID still 0.
        if (ROLE == 3){
            binding.merchantHeader.setVisibility(View.GONE);
            binding.gatewayHeader.setVisibility(View.VISIBLE);

            loadGateway(MID);
        }else{
            // The gateway section stays hidden until a merchant row other than the title is
            // selected.
            loadMerchant();

            binding.merchantHeader.setVisibility(View.VISIBLE);
            binding.gatewayHeader.setVisibility(View.GONE);
        }



        binding.merchantSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the title row, so it hides the gateway section; MID keeps any
                // earlier value.
                if (position > 0) {
                    // The server id is kept as a string and parsed here; a non-numeric id would
                    // throw NumberFormatException.
                    MID = Integer.parseInt(merchantIds.get(position));
                    binding.gatewayHeader.setVisibility(View.VISIBLE);
                    loadGateway(MID);
                }else{
                    binding.gatewayHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                binding.gatewayHeader.setVisibility(View.GONE);
            }
        });

        binding.paymentGatewaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // Indexing gatewayList with the spinner position works because gatewayNames
                    // was built from gatewayList in the same order.
                    GID = gatewayList.get(position).getId();
                    binding.gatewayInfoHeader.setVisibility(View.VISIBLE);

                    binding.title.setText(gatewayList.get(position).getName());
                    binding.details.setText(gatewayList.get(position).getDetails());

                    // The gateway image path is relative and is appended to BaseUrl.URL; loading
                    // and error drawables come from the image slider library.
                    Glide.with(CheckoutActivity.this)
                            .load(BaseUrl.URL + gatewayList.get(position).getImage())
                            .placeholder(com.denzcoskun.imageslider.R.drawable.loading)
                            .error(com.denzcoskun.imageslider.R.drawable.error)
                            .into(binding.gatewayImg);

                    // Type 1 shows bank, account and preview and requires a document; type 4 hides
                    // account and preview and drops the requirement; any other type shows account
                    // and preview and requires a document.
                    int type = gatewayList.get(position).getType();

                    if (type == 1){
                        binding.bankHeader.setVisibility(View.VISIBLE);
                        binding.branch.setText(gatewayList.get(position).getBranch());
                        binding.holder.setText(gatewayList.get(position).getHolder());
                        binding.swift.setText(gatewayList.get(position).getSwift());
                    }else{
                        binding.bankHeader.setVisibility(View.GONE);
                    }

                    if (type != 4){
                        binding.accountHeader.setVisibility(View.VISIBLE);
                        binding.account.setText(gatewayList.get(position).getAccount());
                        binding.previewHeader.setVisibility(View.VISIBLE);
                        requireDocument = true;
                    }else{
                        requireDocument = false;
                        binding.accountHeader.setVisibility(View.GONE);
                        binding.previewHeader.setVisibility(View.GONE);
                    }

                }else{
                    // Resetting to 0 makes makeOrder stop at "Select Gateway", and the document
                    // requirement goes back to its default.
                    GID = 0;
                    requireDocument = true;
                    binding.gatewayInfoHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                GID = 0;
                requireDocument = true;
                binding.gatewayInfoHeader.setVisibility(View.GONE);
            }
        });

        binding.camera.setOnClickListener(view -> mLauncher.launch("image/*"));

        binding.submit.setOnClickListener(view -> makeOrder());

    }

    /**
     * Sends the API key, device id, user name and password. When error is 0 and the "merchant"
     * array is non-empty, it rebuilds the parallel lists and sets a new spinner adapter. An empty
     * array changes nothing and shows no message. A non-zero error shows the server's
     * error_report.
     */
    private void loadMerchant() {
        if (internetConnection.isInternetConnected(this)){
            loadingAlertDialog.show();

            apiUrl.getMerchant(API_KEY,
                    DeviceId.getDeviceId(CheckoutActivity.this),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful() && response.body()!= null && response.code() == 200){
                        if (response.body().get("error").getAsInt() == 0){
                            if (response.body().get("merchant").getAsJsonArray().size() > 0){
                                merchantNames.clear();
                                merchantIds.clear();

                                merchantNames.add(MERCHANT_TITLE);
                                merchantIds.add("0");

                                // Each entry must have "name" and "id". Example: [{id:5,name:"A"}]
                                // gives names ["Select Agent","A"] and ids ["0","5"], and picking
                                // position 1 sets MID to 5.
                                for (int i = 0; i< response.body().get("merchant").getAsJsonArray().size(); i++){
                                    merchantNames.add(response.body().get("merchant").getAsJsonArray().get(i)
                                            .getAsJsonObject().get("name").getAsString());

                                    merchantIds.add(response.body().get("merchant").getAsJsonArray().get(i)
                                            .getAsJsonObject().get("id").getAsString());
                                }

                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(CheckoutActivity.this,
                                        android.R.layout.simple_spinner_item, merchantNames);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.merchantSpinner.setAdapter(adapter);
                            }
                        }else{
                            Toast.makeText(CheckoutActivity.this, response.body().get("error_report").getAsString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(CheckoutActivity.this, "Something went wrong*", Toast.LENGTH_SHORT)
                                .show();
                    }

                    // Reached after every branch of onResponse, so the dialog closes whatever the
                    // outcome.
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Log.e("MERCHANT_ERROR", String.valueOf(t.getMessage()));
                    Toast.makeText(CheckoutActivity.this, "Something went wrong**", Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }else{
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks run in this order: connectivity, the role 0 fields, the merchant (roles other than
     * 3), the gateway, then the document. The first failing check shows a message and returns
     * without sending anything.
     */
    private void makeOrder() {
        if (internetConnection.isInternetConnected(this)){
            if (ROLE == 0){
                name = binding.name.getText().toString();
                mobile = binding.mobile.getText().toString();
                address = binding.address.getText().toString();

                // Only emptiness is checked; the text is not trimmed, so a value of only spaces
                // passes.
                if (name.isEmpty()){
                    binding.name.requestFocus();
                    binding.name.setError("Name is required");
                    return;
                }

                if (mobile.isEmpty()){
                    binding.mobile.requestFocus();
                    binding.mobile.setError("Mobile is required");
                    return;
                }

                if (address.isEmpty()){
                    binding.address.requestFocus();
                    binding.address.setError("Address is required");
                    return;
                }
            }

            // Role 3 is exempt because it has no merchant, so it sends MID 0.
            if (ROLE != 3){
                if (MID == 0){
                    Toasty.error(this,"Select "+merchantTitle,Toast.LENGTH_SHORT,true).show();
                    return;
                }
            }

            if (GID == 0){
                Toasty.error(this,"Select Gateway",Toast.LENGTH_SHORT,true).show();
                return;
            }

            // A type 4 gateway can submit without an image, but an image picked earlier is still
            // attached, because the next block tests bitmap rather than requireDocument.
            if (requireDocument){
                if (bitmap == null){
                    Toasty.error(this,"Upload Document",Toast.LENGTH_SHORT,true).show();
                    return;
                }
            }

            // body stays null when no image was picked, or when writing the temp file throws. In
            // both cases the order is sent without an "image" part, unless the gateway requires one.
            MultipartBody.Part body = null;

            if (bitmap != null){
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The decoded bitmap is encoded again as JPEG at quality 100 in memory before it
                // is written to a file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                // The millisecond time prefix gives each submission its own file name in the cache
                // directory.
                String img_name = timestamp.getTime() + "user_img" ;

                try {
                    File f = new File(getCacheDir(), img_name );
                    // The file is created only if it is absent; FileOutputStream then replaces any
                    // existing content.
                    if (!f.exists()) {
                        f.createNewFile();
                    }
                    //write the bytes in file
                    try (FileOutputStream fos = new FileOutputStream(f)) {
                        fos.write(byteArray);
                        fos.flush();
                    }

                    // The part is named "image" and uses the file's name; the RequestBody reads
                    // from the file, so the file must still exist when the request is sent.
                    RequestBody requestFile = RequestBody.create(Objects.requireNonNull(MediaType.parse("image/*")), f);
                    body = MultipartBody.Part.createFormData("image", f.getName(), requestFile);
                    Log.e("exception ", "not exception here");
                }catch (Exception e){
                    Log.e("exception ", "exception here");
                    // If writing fails and a document is required, the order stops here; otherwise
                    // it goes on without the image part.
                    if (requireDocument){
                        Toasty.error(this,"Something went wrong, try again",Toast.LENGTH_SHORT,true).show();
                        return;
                    }
                }
            }

            // Every text field is its own plain-text part; requireNonNull throws
            // NullPointerException if the session has no user name or password.
            RequestBody API_KEY_RQ = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), this.API_KEY);
            RequestBody deviceId = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), DeviceId.getDeviceId(this));
            RequestBody user = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserName")));
            RequestBody pass = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), Objects.requireNonNull(sessionManager.getUserDetails().get("UserPass")));

            RequestBody mid = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), String.valueOf(MID));
            RequestBody gid = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), String.valueOf(GID));

            // Null guards are needed because only role 0 fills these fields; other roles send
            // empty strings.
            RequestBody name_rq = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), name!=null? name:"");
            RequestBody mobile_rq = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), mobile!=null? mobile:"");
            RequestBody address_rq = RequestBody.create(Objects.requireNonNull(MediaType.parse("text/plain")), address!=null? address:"");

            loadingAlertDialog.show();

            apiUrl.makeOrder(body,API_KEY_RQ,deviceId,user,pass,mid,gid,name_rq,mobile_rq,address_rq).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The dialog is dismissed before any branch, so every response closes it.
                    loadingAlertDialog.dismiss();

                    if (response.isSuccessful() && response.body()!= null && response.code() == 200){
                        if (response.body().get("error").getAsInt() == 0){
                            // On success the server's error_report text is shown as the
                            // confirmation message.
                            Toasty.success(CheckoutActivity.this,
                                    response.body().get("error_report").getAsString(),
                                    Toast.LENGTH_SHORT).show();
                            moveToMainPage();
                        }else{
                            Toast.makeText(CheckoutActivity.this, response.body().get("error_report").getAsString(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(CheckoutActivity.this, "Something went wrong*", Toast.LENGTH_SHORT)
                                .show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Log.e("ORDER_ERROR", String.valueOf(t.getMessage()));
                    Toast.makeText(CheckoutActivity.this, "Something went wrong**", Toast.LENGTH_SHORT)
                            .show();
                }
            });

        }else{
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * finishAffinity also closes the activities below this one in the task, so back from the main
     * page cannot return to checkout.
     */
    private void moveToMainPage() {
        startActivity(new Intent(this, MlmMainActivity.class));
        finishAffinity();
    }

    /**
     * The parameter shadows the MID field; role 3 passes 0.
     */
    private void loadGateway(int MID) {
        // The last merchant's gateways and choice go, whether or not this one's load brings any
        GID = 0;
        // Removes everything after the placeholder, and setGatewaySpinner then shows only "Choose
        // Gateway" while the request runs.
        gatewayList.subList(1, gatewayList.size()).clear();
        setGatewaySpinner();
        if (internetConnection.isInternetConnected(this)){

            loadingAlertDialog.show();

            apiUrl.getOrderGateway(API_KEY,
                    DeviceId.getDeviceId(CheckoutActivity.this),
                    sessionManager.getUserDetails().get("UserName"),
                    sessionManager.getUserDetails().get("UserPass"),MID).enqueue(new Callback<GatewayDataModel>() {
                @Override
                public void onResponse(Call<GatewayDataModel> call, Response<GatewayDataModel> response) {
                    if (response.isSuccessful() && response.body()!= null && response.code() == 200){
                        if (response.body().getError() == 0){
                            // With no gateways only the placeholder remains, so GID stays 0 and
                            // makeOrder stops at "Select Gateway".
                            if (response.body().getGateway().isEmpty()){
                                Toast.makeText(CheckoutActivity.this, "No Gateway Found", Toast.LENGTH_SHORT).show();
                            }else{
                                // keep only the "Choose Gateway" placeholder before adding this merchant's gateways
                                GatewayListModel placeholder = gatewayList.get(0);
                                gatewayList.clear();
                                gatewayList.add(placeholder);
                                gatewayList.addAll(response.body().getGateway());
                                setGatewaySpinner();
                            }
                        }else{
                            // A non-zero error keeps the trimmed list and shows the server's
                            // error_report.
                            Toast.makeText(CheckoutActivity.this, response.body().getError_report(), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(CheckoutActivity.this, "Something went wrong*", Toast.LENGTH_SHORT)
                                .show();
                    }

                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(Call<GatewayDataModel> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Log.e("ORDER_GATEWAY_ERROR", String.valueOf(t.getMessage()));
                    Toast.makeText(CheckoutActivity.this, "Something went wrong**", Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }else{
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the names from gatewayList each time and sets a new adapter, so the spinner shows
     * the current list from its first row.
     */
    private void setGatewaySpinner() {
        gatewayNames.clear();
        for (GatewayListModel items: gatewayList) {
            gatewayNames.add(items.getName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, gatewayNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.paymentGatewaySpinner.setAdapter(adapter);
    }

    /**
     * UCrop was started with this activity, so its result arrives here. A successful crop is
     * decoded with ImageDecoder on API 28 and up, or MediaStore on older versions, and replaces
     * any earlier bitmap. A cancelled crop matches neither branch and leaves bitmap unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    Log.e("DATA",resultUri.toString());
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), resultUri);
                            bitmap = ImageDecoder.decodeBitmap(source);
                        } else {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        }

                        // Only a non-null decode updates the preview; otherwise the previous
                        // bitmap and preview stay as they were.
                        if (bitmap != null){
                            binding.imagePreView.setImageBitmap(bitmap);
                            binding.imagePreView.setVisibility(View.VISIBLE);
                        }else{
                            Toasty.error(this,"Something went wrong, try again",Toast.LENGTH_SHORT,true).show();
                        }

                    } catch (IOException e) {
                        Toasty.error(this,"Something went wrong, try again",Toast.LENGTH_SHORT,true).show();
                    }
                } else {
                    Toasty.error(this,"Crop failed, try again",Toast.LENGTH_SHORT,true).show();
                }
            }else{
                // A successful result with no Intent throws AssertionError, which ends the app.
                throw new AssertionError();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    // requireNonNull throws NullPointerException if the crop error has no message.
                    Toasty.error(this,Objects.requireNonNull(cropError.getMessage()),Toast.LENGTH_SHORT,true).show();
                } else {
                    Toasty.error(this,"Unexpected error, try again",Toast.LENGTH_SHORT,true).show();
                }
            }else{
                throw new AssertionError();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow finishes this activity and returns to whatever is below it.
        if (item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity; every other key returns false without calling super, so
        // default key handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }
        return false;
    }

}
