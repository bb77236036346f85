/*
 * Builds the shop home screen. onCreate sets up the toolbar and drawer, reads the session details
 * and starts four asynchronous Retrofit requests: cart count, slider, categories and the first
 * page of popular products. Their callbacks fill shared lists that back three RecyclerView
 * adapters and an image slider. Every callback updates the UI through runOnUiThread, so it runs on
 * the main thread after onCreate has finished, by which time the adapters and the apiKey field the
 * requests read are set. The adapters and drawer call back into the activity to open screens or
 * add items to the favourites or cart, and the cart badge is refreshed on resume and on cart
 * changes.
 */
package com.dradedex.pro.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.dradedex.pro.R;
import com.dradedex.pro.adapter.CategoryAdapter;
import com.dradedex.pro.adapter.LatestProductAdapter;
import com.dradedex.pro.adapter.ProductAdapter;
import com.dradedex.pro.databinding.ActivityMainBinding;
import com.dradedex.pro.helper.AddToCart;
import com.dradedex.pro.helper.AddToFav;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.CartStatusChangeListener;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.EcomHomeClickListener;
import com.dradedex.pro.helper.ImagePopupDialog;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.EcomCategoryListModel;
import com.dradedex.pro.modal.EcomCategoryModel;
import com.dradedex.pro.modal.EcomDataModel;
import com.dradedex.pro.modal.EcomLatestProductListModel;
import com.dradedex.pro.modal.EcomProductDataModel;
import com.dradedex.pro.modal.EcomProductListModel;
import com.dradedex.pro.modal.EcomSliderListModel;
import com.dradedex.pro.modal.EcomSliderModel;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the listener for cart changes, for product and category clicks from the
 * adapters, and for drawer menu selections.
 */
public class MainActivity extends AppCompatActivity
        implements CartStatusChangeListener, EcomHomeClickListener, NavigationView.OnNavigationItemSelectedListener {

    private AddToCart addToCart;
    private AddToFav addToFav;
    private String apiKey;
    private ActivityMainBinding binding;
    private InternetConnection internet;
    private SessionManager sessionManager;
    /**
     * loadSlider appends one SlideModel per slider entry, in the same order, so a slider click
     * index i is used to look up both this list and sliderDataList.
     */
    private final ArrayList<SlideModel> imageList = new ArrayList<>();
    private final List<EcomSliderListModel> sliderDataList = new ArrayList<>();
    private final List<EcomCategoryListModel> categoryListModels = new ArrayList<>();
    private final List<EcomLatestProductListModel> latestProductListModels = new ArrayList<>();
    /**
     * Holds every popular-product page loaded so far, because each page is appended to the
     * previous ones.
     */
    private final List<EcomProductListModel> productListModels = new ArrayList<>();
    private ProductAdapter productAdapter;
    private LatestProductAdapter latestProductAdapter;
    private CategoryAdapter categoryAdapter;
    private ApiUrl apiUrl;
    /**
     * Stays 0 unless the session is logged in; it is sent with the cart count request.
     */
    private int UID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every view access below goes through this binding, so it must be inflated before
        // anything else touches the UI.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar myToolbar = binding.toolBar;
        setSupportActionBar(myToolbar);
        DrawerLayout drawer = binding.drawerLayout;
        // Initialize the drawer state change listener
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                myToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );

// Attach the toggle to the drawer
        drawer.addDrawerListener(toggle);
// Sync the toggle state
        toggle.syncState();

        // Create new internet connection reference
        internet = new InternetConnection();
        // Create new session maganger reference
        sessionManager = new SessionManager(this);
        // get user data
        if (sessionManager.isLoggedIn()) {
            // requireNonNull throws if a logged-in session has no userid, and parseInt throws on a
            // non-numeric value; either one stops onCreate.
            UID = Integer.parseInt(Objects.requireNonNull(sessionManager.getUserDetails().get("userid")));
        }
        // Drawer header text comes from the stored company details rather than from a resource.
        binding.appName.setText(sessionManager.getUserDetails().get("companyName"));
        binding.appMotto.setText(sessionManager.getUserDetails().get("company_email"));
        // retrofit api url
        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        // check app internet
        internetCheck();
        // set the nav click
        binding.navigationView.setNavigationItemSelectedListener(this);
        // get the apiKey
        apiKey = sessionManager.getUserDetails().get("apiKey");
        // get cart count
        cartCount();

        //get the slider data
        getSlider();
        // get Category list
        getCategory();
        // get latest product
        getLatestProduct();
        // get popular product
        popularProduct(0);


        // Set up the category RecyclerView
        categoryAdapter = new CategoryAdapter(categoryListModels, this, this);
        // Two spans with HORIZONTAL orientation gives two rows that scroll sideways, filled column
        // by column; for example, five categories take three columns as (0,1), (2,3), (4).
        GridLayoutManager categoryGridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        binding.categoriesList.setLayoutManager(categoryGridLayoutManager);
        binding.categoriesList.setAdapter(categoryAdapter);

        // Set up Popular Product
        binding.productList.setVisibility(View.VISIBLE);
        // The adapter is given the list instance itself, so later clear/addAll calls followed by
        // notifyDataSetChanged are what refresh the grid.
        productAdapter = new ProductAdapter(productListModels, this, this);
        // Two columns, scrolling vertically.
        GridLayoutManager productListLayoutManager = new GridLayoutManager(this, 2);
        binding.productList.setLayoutManager(productListLayoutManager);
        binding.productList.setAdapter(productAdapter);

        // Set up the Latest product
        latestProductAdapter = new LatestProductAdapter(latestProductListModels, this, this);
        GridLayoutManager latestProductLayoutManager = new GridLayoutManager(this, 2);
        binding.latestRv.setLayoutManager(latestProductLayoutManager);
        binding.latestRv.setAdapter(latestProductAdapter);

        // Passes the activity as both arguments; it implements CartStatusChangeListener, whose
        // changeCartStatus refreshes the badge.
        addToCart = new AddToCart(this, this);
        addToFav = new AddToFav(this);

        // A logged-out user is sent to the login screen instead of the cart.
        binding.cartBtn.setOnClickListener(view -> {
            if (sessionManager.isLoggedIn()) {
                Intent intent = new Intent(MainActivity.this, CartActivity.class);
                startActivity(intent);
            } else {
                startActivity(new Intent(MainActivity.this, MlmLoginActivity.class));
            }
        });
    }

    private void internetCheck() {
        // When offline it opens the offline screen and finishes this one. finish() does not return
        // from onCreate, so the rest of onCreate still runs after this check.
        if (!internet.isInternetConnected(this)) {
            Intent intent = new Intent(MainActivity.this, NoInternetActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void shakeView(View view) {
        // The translationX keyframes swing left and right with shrinking amplitude and end at 0,
        // so the view comes back to its resting place.
        ObjectAnimator shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                android.animation.PropertyValuesHolder.ofFloat("translationX", -10f, 10f, -10f, 10f, -5f, 5f, 0f)
        );
        // The 500 ms are spread across the seven keyframes.
        shakeAnimator.setDuration(500); // Shake duration in milliseconds
        shakeAnimator.start();
    }

    /**
     * Requests the cart item count for this apiKey, device id and UID and shows it on the cart
     * badge.
     */
    private void cartCount() {
        //clear previous value if any
        binding.cartCount.setText("0");

        if (internet.isInternetConnected(this)) {
            String deviceID = DeviceId.getDeviceId(this);
            Call<JsonObject> call = apiUrl.cartCount(apiKey, deviceID, UID);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    runOnUiThread(() -> {
                        // isSuccessful accepts any 2xx code, and the extra check narrows it to
                        // exactly 200; other 2xx codes fall into the error toast.
                        if (response.isSuccessful() && response.code() == 200) {
                            if (response.body() != null) {
                                // Gson's JsonObject.get returns null for a missing member, so a
                                // body without "count" makes getAsInt throw inside the UI
                                // runnable.
                                int count = response.body().get("count").getAsInt();
                                // Any non-empty cart shakes the button to draw attention.
                                if (count > 0) {
                                    shakeView(binding.cartBtn);
                                }
                                // Caps the badge text: a count of 3 shows "3", and a count of 12
                                // shows "9+".
                                if (count > 9) {
                                    binding.cartCount.setText("9+");
                                } else {
                                    binding.cartCount.setText(String.valueOf(count));
                                }
                            }
                        } else {
                            Toasty.error(MainActivity.this, "Something Went Wrong*", Toast.LENGTH_SHORT, true).show();
                        }
                    });
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    runOnUiThread(() -> Toasty.error(MainActivity.this, "Something Went Wrong**", Toast.LENGTH_SHORT, true).show());
                }
            });
        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Fetches the slider entries, stores them in sliderDataList and hands them to loadSlider.
     */
    private void getSlider() {
        if (internet.isInternetConnected(this)) {
            String deviceId = DeviceId.getDeviceId(this);

            apiUrl.getSlider(apiKey, deviceId).enqueue(new Callback<EcomSliderModel>() {
                @Override
                public void onResponse(@NonNull Call<EcomSliderModel> call, @NonNull Response<EcomSliderModel> response) {
                    runOnUiThread(() -> {
                        if (response.isSuccessful() && response.code() == 200) {
                            // The loader is hidden only on a 200 reply. An empty list leaves the
                            // header visible with no slides.
                            binding.sliderLoader.setVisibility(View.GONE);
                            // requireNonNull throws when a 200 reply has no body.
                            if (!Objects.requireNonNull(response.body()).getEcomSlider().isEmpty()) {
                                // Cleared before adding, so a repeated call replaces the entries
                                // instead of duplicating them.
                                sliderDataList.clear();
                                sliderDataList.addAll(response.body().getEcomSlider());
                                loadSlider();
                            }
                        } else {
                            // Hides the whole slider section on a non-200 reply, and the same
                            // happens on failure below.
                            binding.sliderHeader.setVisibility(View.GONE);
                            Toasty.error(MainActivity.this, "Something Went Wrong*", Toast.LENGTH_SHORT, true).show();
                        }
                    });
                }

                @Override
                public void onFailure(@NonNull Call<EcomSliderModel> call, @NonNull Throwable t) {
                    runOnUiThread(() -> {
                        binding.sliderHeader.setVisibility(View.GONE);
                        Toasty.error(MainActivity.this, "Something Went Wrong**", Toast.LENGTH_SHORT, true).show();
                    });
                }
            });

        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Fetches the category list into categoryListModels and refreshes the horizontal category
     * grid.
     */
    private void getCategory() {
        if (internet.isInternetConnected(this)) {
            String deviceId = DeviceId.getDeviceId(this);

            apiUrl.getCategory(apiKey, deviceId).enqueue(new Callback<EcomCategoryModel>() {
                @Override
                public void onResponse(@NonNull Call<EcomCategoryModel> call, @NonNull Response<EcomCategoryModel> response) {
                    runOnUiThread(() -> {
                        if (response.isSuccessful() && response.code() == 200) {
                            binding.categoryLoader.setVisibility(View.GONE);
                            // A missing body or an empty list leaves the previous categories in
                            // place; only the loader is hidden.
                            if (response.body() != null && !response.body().getEcomCategory().isEmpty()) {
                                categoryListModels.clear();
                                categoryListModels.addAll(response.body().getEcomCategory());
                                // The whole grid is rebound, because the list was replaced
                                // wholesale.
                                categoryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            binding.categoryHeader.setVisibility(View.GONE);
                            Toasty.error(MainActivity.this, "Something Went Wrong*", Toast.LENGTH_SHORT, true).show();
                        }
                    });
                }

                @Override
                public void onFailure(@NonNull Call<EcomCategoryModel> call, @NonNull Throwable t) {
                    runOnUiThread(() -> {
                        binding.categoryHeader.setVisibility(View.GONE);
                        Toasty.error(MainActivity.this, "Something Went Wrong**", Toast.LENGTH_SHORT, true).show();
                    });
                }
            });

        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Fetches the latest products into latestProductListModels. It guards against a null binding
     * or adapter, skips toasts once the activity is finishing, and wraps each callback in
     * try/catch.
     */
    private void getLatestProduct() {
        if (internet.isInternetConnected(this)) {
            String deviceId = DeviceId.getDeviceId(this);

            apiUrl.getLatestProduct(apiKey, deviceId).enqueue(new Callback<EcomProductDataModel>() {
                @Override
                public void onResponse(@NonNull Call<EcomProductDataModel> call, @NonNull Response<EcomProductDataModel> response) {
                    runOnUiThread(() -> {
                        try {
                            // A 200 reply with a null body takes the error branch here, unlike the
                            // other requests.
                            if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                                // Null-check for binding outside inner if
                                if (binding != null) {
                                    binding.latestLoader.setVisibility(View.GONE);
                                }
                                // Null-check for update list
                                if (response.body().getLatestProduct() != null && !response.body().getLatestProduct().isEmpty()) {
                                    latestProductListModels.clear();
                                    latestProductListModels.addAll(response.body().getLatestProduct());
                                    if (latestProductAdapter != null) {
                                        latestProductAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Null-check for binding
                                    if (binding != null) {
                                        binding.latestHeader.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Null-check for binding
                                if (binding != null) {
                                    binding.latestHeader.setVisibility(View.GONE);
                                }
                                if (!isFinishing()) {
                                    Toasty.error(MainActivity.this, "Something Went Wrong*", Toast.LENGTH_SHORT, true).show();
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions are printed and not rethrown, so a malformed reply cannot
                            // crash the UI thread.
                            e.printStackTrace();
                        }
                    });
                }

                @Override
                public void onFailure(@NonNull Call<EcomProductDataModel> call, @NonNull Throwable t) {
                    runOnUiThread(() -> {
                        try {
                            // Null-check for binding
                            if (binding != null) {
                                binding.latestHeader.setVisibility(View.GONE);
                            }
                            if (!isFinishing()) {
                                Toasty.error(MainActivity.this, "Something Went Wrong**", Toast.LENGTH_SHORT, true).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            });

        } else {
            // Offline at call time: only a toast, with no header change.
            if (!isFinishing()) {
                Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    /**
     * Loads one page of popular products starting at the given offset; onCreate starts at 0, and
     * later pages come from the load-more button.
     */
    private void popularProduct(int start) {
        if (internet.isInternetConnected(this)) {
            String deviceId = DeviceId.getDeviceId(this);

            Call<EcomDataModel> call = apiUrl.getEcomData(apiKey, deviceId, start);
            call.enqueue(new Callback<EcomDataModel>() {
                @Override
                public void onResponse(@NonNull Call<EcomDataModel> call, @NonNull Response<EcomDataModel> response) {
                    runOnUiThread(() -> {
                        if (response.isSuccessful() && response.code() == 200) {
                            if (response.body() != null && response.body().getProducts() != null) {
                                // Appends rather than replaces, so each page extends
                                // productListModels.
                                productListModels.addAll(response.body().getProducts());
                                productAdapter.notifyDataSetChanged();
                                // view more button
                                if (response.body().getLoadMore() > 0) {
                                    binding.loadMoreBtn.setVisibility(View.VISIBLE);
                                    // setOnClickListener replaces the listener from the previous
                                    // page, so only the newest offset is used.
                                    binding.loadMoreBtn.setOnClickListener(view -> {
                                        // Hiding the button before the request stops a second tap
                                        // from asking for the same page twice while it loads.
                                        binding.loadMoreBtn.setVisibility(View.GONE);
                                        binding.progressBar.setVisibility(View.VISIBLE);
                                        popularProduct(response.body().getLoaded());
                                    });
                                } else {
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.loadMoreBtn.setVisibility(View.GONE);
                                }
                                // The spinner shown by a load-more tap is hidden once any page
                                // with products arrives.
                                binding.progressBar.setVisibility(View.GONE);
                            }
                        } else {
                            Toasty.error(MainActivity.this, "Something Went Wrong*", Toast.LENGTH_SHORT, true).show();
                        }
                    });
                }

                @Override
                public void onFailure(@NonNull Call<EcomDataModel> call, @NonNull Throwable t) {
                    runOnUiThread(() -> Toasty.error(MainActivity.this, "Something Went Wrong**", Toast.LENGTH_SHORT, true).show());
                }
            });

        } else {
            Toasty.error(this, "No Internet Connected (*_*)", Toast.LENGTH_SHORT, true).show();
        }
    }

    // Load the Slider Function
    private void loadSlider() {
        // Each image path is resolved against BaseUrl.URL; entries with a null title become
        // image-only slides, and the others carry the title as a caption.
        for (EcomSliderListModel sliderItem : sliderDataList) {
            String title = sliderItem.getTitle();
            String image = sliderItem.getImage();

            if (title == null) {
                imageList.add(new SlideModel(BaseUrl.URL + image, ScaleTypes.FIT));
            } else {
                imageList.add(new SlideModel(BaseUrl.URL + image, title, ScaleTypes.FIT));
            }
        }

        // set the image slider if not empty otherwise it's hide
        if (!imageList.isEmpty()) {
            binding.sliderHeader.setVisibility(View.VISIBLE);
            binding.imageSlider.setImageList(imageList);
            binding.sliderLoader.setVisibility(View.GONE);
        } else {
            binding.sliderHeader.setVisibility(View.GONE);
        }

        // set the slider click action
        binding.imageSlider.setItemClickListener(i -> {
            // A slide with a non-empty link opens it in an external app. Otherwise the slide's own
            // image is shown enlarged in a popup.
            if (!Objects.equals(sliderDataList.get(i).getUrl(), "")) {
                openInBrowser(sliderDataList.get(i).getUrl());
            } else {
                // Get the URL of the clicked image and show it in a popup dialog
                SlideModel selectedSlide = imageList.get(i);
                String clickedImageUrl = selectedSlide.getImageUrl();
                // Open the image in a popup dialog
                ImagePopupDialog imagePopupDialog = new ImagePopupDialog(MainActivity.this, clickedImageUrl);
                imagePopupDialog.show();
            }

        });
    }

    // open an external url in a web browser
    private void openInBrowser(String url) {
        // Any exception, for example ActivityNotFoundException when nothing handles the URI, is
        // logged instead of crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    // interface click event
    @Override
    public void clickOnCategory(int catId, String title) {
        // CategoryActivity receives the id and title under the keys "catId" and "categoryName";
        // the receiving screen must read these same keys.
        Intent intent = new Intent(MainActivity.this, CategoryActivity.class);
        intent.putExtra("catId", catId);
        intent.putExtra("categoryName", title);
        startActivity(intent);
    }

    @Override
    public void clickOnFav(int pid) {
        // The product id and the session apiKey are handed to the favourites helper.
        addToFav.addedToFav(apiKey, pid);
    }

    @Override
    public void clickOnCart(int pid) {
        // AddToCart was built with this activity as its listener, and changeCartStatus refreshes
        // the badge.
        addToCart.addedToCart(apiKey, pid);
    }

    @Override
    public void clickOnProduct(int pid) {
        Intent intent = new Intent(MainActivity.this, ProductDetailsActivity.class);
        // The product id travels under the extra key "PID".
        intent.putExtra("PID", pid);
        startActivity(intent);
    }

    // click event on navigation
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.myCart) {
            startActivity(new Intent(MainActivity.this, CartActivity.class));
        } else if (item.getItemId() == R.id.wishList) {
            startActivity(new Intent(MainActivity.this, WishListActivity.class));
        } else if (item.getItemId() == R.id.rateUs) {
            try {
                // Tries the store app's URI first; if no app can handle it,
                // ActivityNotFoundException falls back to the store's web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (item.getItemId() == R.id.sellerLogin) {
            // A logged-in user goes to the dashboard, and finishAffinity closes this task's
            // activities so back does not return to the shop. A logged-out user gets the login
            // screen.
            if (sessionManager.isLoggedIn()) {
                startActivity(new Intent(MainActivity.this, MlmMainActivity.class));
                finishAffinity();
            } else {
                startActivity(new Intent(MainActivity.this, MlmLoginActivity.class));
            }
        } else if (item.getItemId() == R.id.signupBtn) {
            startActivity(new Intent(MainActivity.this, MlmSignupActivity.class));
        }
        // Runs for every item, including unknown ids, and returning true marks the item as
        // handled.
        closeDrawer();
        return true;
    }

    // Close the drawer if it's open
    private void closeDrawer() {
        // Checking first means there is no close call when the drawer is already shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onResume() {
        // Re-reads the badge whenever the screen returns to the foreground, so cart changes made
        // on other screens show up.
        super.onResume();
        cartCount();
    }

    // cart status
    @Override
    public void changeCartStatus() {
        // Called through CartStatusChangeListener; it re-queries the server instead of adjusting
        // the badge locally.
        cartCount();
    }

}
