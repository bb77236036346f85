/*
 * Shows one product, identified by the integer PID extra and fetched from the product-details
 * endpoint with the stored API key and device id. A successful reply fills the title, prices,
 * point text and favourite state, plus an optional HTML description, image slider and grid of
 * related products. An error reply or a network failure hides the main content and shows the empty
 * image with a toast. The add-to-cart and add-to-wish buttons, and the fav and cart taps from the
 * related-products adapter, send a product id with the same apiKey through the AddToCart and
 * AddToFav helpers. The toolbar's up arrow and the hardware back key both just finish the
 * activity.
 */
package com.dradedex.pro.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.dradedex.pro.R;
import com.dradedex.pro.adapter.ProductAdapter;
import com.dradedex.pro.databinding.ActivityProductDetailsBinding;
import com.dradedex.pro.helper.AddToCart;
import com.dradedex.pro.helper.AddToFav;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.CartStatusChangeListener;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.EcomHomeClickListener;
import com.dradedex.pro.helper.ImagePopupDialog;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.EcomProductListModel;
import com.dradedex.pro.modal.EcomSliderListModel;
import com.dradedex.pro.modal.ProductDetailsDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailsActivity extends AppCompatActivity implements CartStatusChangeListener, EcomHomeClickListener {

    private ActivityProductDetailsBinding binding;
    /**
     * Slides built from sliderDataList by loadSlider. The slider click handler looks up the tapped
     * index here, so this list and the slider's contents must stay in the same order.
     */
    private final ArrayList<SlideModel> imageList = new ArrayList<>();
    /**
     * Raw slider entries from the last successful response, cleared and refilled before loadSlider
     * runs.
     */
    private final List<EcomSliderListModel> sliderDataList = new ArrayList<>();
    /**
     * Backing list shared with productAdapter. It is refilled in place, so the adapter keeps the
     * same list reference and needs only notifyDataSetChanged.
     */
    private final List<EcomProductListModel> productListModels = new ArrayList<>();

    private SessionManager sessionManager;
    private InternetConnection internetConnection;
    private LoadingAlertDialog loadingAlertDialog;
    private ProductAdapter productAdapter;
    private AddToFav addToFav;
    private AddToCart addToCart;
    /**
     * Product id from the PID extra. A value of 0 means the extra was absent and is treated as no
     * product.
     */
    private int pid = 0;
    /**
     * Read once from the session and reused for every cart and favourite call made from this
     * screen.
     */
    private String apiKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.myToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle("Product Details");


        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);
        addToFav = new AddToFav(this);
        // AddToCart receives this activity as its CartStatusChangeListener callback.
        addToCart = new AddToCart(this, this);

        apiKey = sessionManager.getUserDetails().get("apiKey");


        pid = getIntent().getIntExtra("PID", 0);

        if (pid == 0) {
            finish();
        }

        // The request is sent before the adapter below is created. This works because Retrofit
        // delivers the response asynchronously on the main thread after onCreate has returned, and
        // by then productAdapter is set.
        loadProductDetails();

        productAdapter = new ProductAdapter(productListModels, this, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(productAdapter);

        binding.addToCart.setOnClickListener(view -> {
            addToCart.addedToCart(apiKey, pid);
        });

        binding.addToWish.setOnClickListener(view -> {
            // The heart turns red right away, before AddToFav sends its request, so the icon
            // reflects the tap rather than a server answer.
            binding.addToWish.setBackgroundResource(R.drawable.ic_favorite_red);
            addToFav.addedToFav(apiKey, pid);
        });

    }

    private void loadProductDetails() {
        // With no connection only a toast is shown. The loading dialog never opens, and the layout
        // keeps whatever visibility it was inflated with.
        if (internetConnection.isInternetConnected(this)) {
            loadingAlertDialog.show();

                ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
                apiUrl.getProductDetails(sessionManager.getUserDetails().get("apiKey"), DeviceId.getDeviceId(this), pid).enqueue(new Callback<ProductDetailsDataModel>() {
                    @Override
                    public void onResponse(Call<ProductDetailsDataModel> call, Response<ProductDetailsDataModel> response) {
                        // Success needs an HTTP success with a body, and then the body's own error
                        // field must be 0. Any other result takes one of the two failure branches,
                        // and each of them hides mainHeader and shows emptyImg.
                        if (response.isSuccessful() && response.body() != null && response.code() == 200) {

                            if (response.body().getError() == 0) {
                                binding.mainHeader.setVisibility(View.VISIBLE);
                                binding.emptyImg.setVisibility(View.GONE);

                                Objects.requireNonNull(getSupportActionBar()).setTitle(response.body().getTitle());

                                // An empty slider list hides the whole slider section instead of
                                // calling loadSlider.
                                if (!response.body().getEcomSlider().isEmpty()) {
                                    binding.sliderLoader.setVisibility(View.GONE);
                                    sliderDataList.clear();
                                    sliderDataList.addAll(response.body().getEcomSlider());
                                    loadSlider();
                                } else {
                                    binding.sliderHeader.setVisibility(View.GONE);
                                }

                                binding.title.setText(response.body().getTitle());

                                binding.regularPrice.setText(response.body().getRprice());
                                binding.price.setText(response.body().getSprice());

                                binding.stockStatus.setText(response.body().getPoint());

                                // Any fav count above zero shows the red heart, and zero or below
                                // shows grey. This overrides whatever icon an earlier tap set.
                                if(response.body().getFav() > 0){
                                    binding.addToWish.setBackgroundResource(R.drawable.ic_favorite_red);
                                }else{
                                    binding.addToWish.setBackgroundResource(R.drawable.ic_favorite_gray);
                                }

                                if(!response.body().getDetails().isEmpty()){
                                    binding.productDetailsTitle.setVisibility(View.VISIBLE);
                                    binding.productDetailsHeader.setVisibility(View.VISIBLE);
                                    // The description is HTML and is rendered with
                                    // FROM_HTML_MODE_LEGACY. An empty string leaves its title and
                                    // header in their inflated visibility.
                                    binding.details.setText(Html.fromHtml(response.body().getDetails(), Html.FROM_HTML_MODE_LEGACY));
                                }

                                if(!response.body().getProducts().isEmpty()){
                                    binding.relatedProductTitle.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    productListModels.clear();
                                    productListModels.addAll(response.body().getProducts());
                                    productAdapter.notifyDataSetChanged();
                                }



                            }else{
                                binding.mainHeader.setVisibility(View.GONE);
                                binding.emptyImg.setVisibility(View.VISIBLE);
                                Toast.makeText(ProductDetailsActivity.this, response.body().getError_report(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            binding.mainHeader.setVisibility(View.GONE);
                            binding.emptyImg.setVisibility(View.VISIBLE);
                            Toast.makeText(ProductDetailsActivity.this, "Something went wrong*", Toast.LENGTH_SHORT).show();
                        }
                        // Dismissed on every onResponse path after the views are updated, whereas
                        // onFailure dismisses it first.
                        loadingAlertDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<ProductDetailsDataModel> call, Throwable t) {
                        loadingAlertDialog.dismiss();
                        binding.mainHeader.setVisibility(View.GONE);
                        binding.emptyImg.setVisibility(View.VISIBLE);
                        Log.e("CART_ERROR", String.valueOf(t.getMessage()));
                        Toast.makeText(ProductDetailsActivity.this, "Something went wrong**", Toast.LENGTH_SHORT).show();
                    }
                });

        } else {
            Toast.makeText(this, "No internet connected (*_*)", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns each slider entry into a SlideModel whose URL is BaseUrl.URL followed by the entry's
     * relative image path. For example, title "" and image "a.jpg" become a captionless slide for
     * BaseUrl.URL + "a.jpg".
     */
    private void loadSlider() {
        for (EcomSliderListModel model : sliderDataList) {
            String title = model.getTitle();
            String imageUrl = model.getImage();

            // isEmpty is called directly on the title, so every slider entry must carry a non-null
            // title.
            if (title.isEmpty()) {
                imageList.add(new SlideModel(BaseUrl.URL + imageUrl, ScaleTypes.FIT));
            } else {
                imageList.add(new SlideModel(BaseUrl.URL + imageUrl, title, ScaleTypes.FIT));
            }
        }

        if (!imageList.isEmpty()) {
            binding.sliderHeader.setVisibility(View.VISIBLE);
            binding.imageSlider.setImageList(imageList);
            binding.sliderLoader.setVisibility(View.GONE);
        }else{
            binding.sliderHeader.setVisibility(View.GONE);
        }



        // The listener receives the tapped slide's index and opens that slide's full URL in
        // ImagePopupDialog.
        binding.imageSlider.setItemClickListener(i -> {
            SlideModel selectedSlide = imageList.get(i);
            String clickedImageUrl = selectedSlide.getImageUrl();

            ImagePopupDialog imagePopupDialog = new ImagePopupDialog(this, clickedImageUrl);
            imagePopupDialog.show();
        });
    }

    @Override
    public void changeCartStatus() {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly. Any other key returns false without reaching the
        // superclass, so it is reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void clickOnCategory(int catId, String title) {

    }

    /**
     * Called from ProductAdapter for a related product, so pid here is that product's id. It is
     * not this screen's pid field, which the parameter shadows.
     */
    @Override
    public void clickOnFav(int pid) {
        addToFav.addedToFav(apiKey, pid);
    }

    @Override
    public void clickOnCart(int pid) {
        addToCart.addedToCart(apiKey, pid);
    }

    @Override
    public void clickOnProduct(int pid) {

    }
}
