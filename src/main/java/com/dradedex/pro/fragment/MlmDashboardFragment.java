/*
 * Builds a dashboard that shows the signed-in user's profile from the session, a fixed grid of
 * twelve tool tiles and, for merchant accounts, a second grid of order and gateway tiles with
 * counts. dashboardInfo fetches account data on view creation, on every resume and after a
 * successful migration. Its response sets the account type, the migration notice, the stored role
 * and the badge counts, and then rebuilds the merchant grid from those fields. Tile taps arrive
 * through clickedDashboardItem, which speaks the title and opens a screen chosen by SKU. The
 * migration popup calls startMigration, and its success popup triggers another dashboardInfo
 * refresh.
 */
package com.dradedex.pro.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.dradedex.pro.R;
import com.dradedex.pro.activity.ItemLoaderActivity;
import com.dradedex.pro.activity.MainActivity;
import com.dradedex.pro.activity.WalletActivity;
import com.dradedex.pro.adapter.DashboardToolsAdapter;
import com.dradedex.pro.databinding.FragmentMlmDashboardBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DashboardItemClickListener;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SKU;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.modal.DashboardToolsListModal;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as both the tile click listener for its two adapters and the init listener for its
 * TextToSpeech engine, so both callbacks land on this instance.
 */
public class MlmDashboardFragment extends Fragment implements DashboardItemClickListener, TextToSpeech.OnInitListener {
    private FragmentMlmDashboardBinding binding;
    private SessionManager sessionManager;
    private TextToSpeech tts;
    private Intent itemLoader;
    private InternetConnection internetConnection;
    private ApiUrl apiUrl;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Backing list for the home grid, filled in place by createHomeTools; it is cleared first, so
     * a rebuild never doubles the tiles.
     */
    private final List<DashboardToolsListModal> dashboardToolsListModals = new ArrayList<>();
    /**
     * Backing list for the merchant grid, rebuilt on each dashboard response whose merchant value
     * is positive; clearing it first keeps repeated refreshes from stacking duplicate tiles.
     */
    private final List<DashboardToolsListModal> merchantToolsListModals = new ArrayList<>();
    private Dialog successPopup, migratePopup;
    /**
     * Account type from the last dashboard response. It starts at 0, so until a response arrives
     * the migrate confirm button goes straight to startMigration.
     */
    public int ACCTYPE = 0;
    private TextView migrationAmountNotice;
    /**
     * Counts are copied into merchant tiles only when createMerchantTools builds them, so a new
     * count appears only after the grid is rebuilt.
     */
    private int NEW_ORDER_BADGE = 0, SHIPPED_ORDER_BADGE = 0, DELIVERED_ORDER_BADGE = 0, CANCELLED_ORDER_BADGE = 0, RETURNED_ORDER_BADGE = 0, USER_WITHDRAW_BADGE = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentMlmDashboardBinding.inflate(inflater, container, false);
        // Passing this as the listener makes onInit run once the engine is ready; the engine is
        // released in onDestroyView.
        tts = new TextToSpeech(requireContext(), this);
        // Shows zero until dashboardInfo returns the real notification count.
        binding.notificationCount.setText("0");
        sessionManager = new SessionManager(requireContext());
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(requireContext());
        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);

        binding.name.setText(sessionManager.getUserDetails().get("userFullName"));
        binding.user.setText(sessionManager.getUserDetails().get("UserName"));
        binding.email.setText(sessionManager.getUserDetails().get("email"));

        String sessionImage = sessionManager.getUserDetails().get("profileImageURL");
        // The stored image path is appended to the same base URL the API uses to form the full
        // address; Glide shows profile_new while loading and if loading fails.
        String imgUrl = BaseUrl.URL + sessionImage;
        Glide.with(this).
                load(imgUrl)
                .placeholder(R.drawable.profile_new)
                .error(R.drawable.profile_new)
                .into(binding.userImage);

        // One Intent is reused for every generic tile; putExtra replaces the previous SKU extra,
        // so each launch carries only the latest tap.
        itemLoader = new Intent(requireContext(), ItemLoaderActivity.class);

        // dashboardInfo is asynchronous, and homeToolsInit does not wait for it because the home
        // grid uses no server values.
        dashboardInfo();
        homeToolsInit();


        //Migrate Popup
        migratePopup = new Dialog(requireContext());
        migratePopup.setContentView(R.layout.popup_migration_form);
        Objects.requireNonNull(migratePopup.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not cancelable, so back presses and outside taps leave it open; only the close and
        // confirm buttons dismiss it.
        migratePopup.setCancelable(false);
        migratePopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C60D0D12")));
        migrationAmountNotice = migratePopup.findViewById(R.id.migrationAmountNotice);
        AppCompatButton closeBtn = migratePopup.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(view -> migratePopup.dismiss());

        AppCompatButton migrateBtn = migratePopup.findViewById(R.id.confirmBtn);
        // Dismisses first, then checks ACCTYPE so that an account with a positive type gets a
        // notice instead of a migration request.
        migrateBtn.setOnClickListener(view -> {
            migratePopup.dismiss();
            if (ACCTYPE > 0){
                Toasty.warning(requireContext(), "You are already a premium member. No further action is required. \uD83C\uDF89", Toasty.LENGTH_LONG, true).show();
            }else {
                startMigration();
            }
        });

        binding.btnMigrateNow.setOnClickListener(view -> {
            migratePopup.show();
        });

        successPopup = new Dialog(requireContext());
        successPopup.setContentView(R.layout.popup_congratulation);
        Objects.requireNonNull(successPopup.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        successPopup.setCancelable(false);
        successPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C60D0D12")));
        AppCompatButton okBtn = successPopup.findViewById(R.id.okBtn);
        TextView message = successPopup.findViewById(R.id.message);
        message.setText(getResources().getString(R.string.migrate_notice));
        // Refreshing after the user acknowledges success reloads acctype, so the migration notice
        // can hide once the server reports the new account type.
        okBtn.setOnClickListener(view -> {
            successPopup.dismiss();
            dashboardInfo();
        });
        return binding.getRoot();
    }


    private void homeToolsInit() {
        createHomeTools();
        // Twelve tiles in a four-column grid lay out as three rows of four.
        DashboardToolsAdapter dashboardToolsAdapter = new DashboardToolsAdapter(requireContext(), dashboardToolsListModals, this);
        binding.toolsRV.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.toolsRV.setHasFixedSize(false);
        binding.toolsRV.setItemAnimator(new DefaultItemAnimator());
        binding.toolsRV.setAdapter(dashboardToolsAdapter);
    }

    /**
     * All tiles have zero badges. SKU.SHOP appears twice, as Purchase and Shop, and
     * clickedDashboardItem sends both to MainActivity.
     */
    private void createHomeTools() {
        dashboardToolsListModals.clear();
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.TEAM_INFO, 0, "Team", R.drawable.team_member));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.TASK, 0, "Work", R.drawable.task));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.SHOP, 0, "Purchase", R.drawable.cart_outline_blue));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.PURCHASE_REPORT, 0, "Purchase Report", R.drawable.gass_bill));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.WALLETS, 0, "Wallets", R.drawable.wallet_new));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.WITHDRAW, 0, "Withdraw", R.drawable.washa_bill));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.WITHDRAW_REPORT, 0, "Withdraw Report", R.drawable.electricity_bill));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.RE_PURCHASE, 0, "Re-Purchase", R.drawable.re_purchase_cart_outline));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.RECHARGE, 0, "Recharge", R.drawable.recharge_icon_outline_blue));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.COUPON, 0, "Coupon", R.drawable.coupon_code_icon_outline_blue));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.SHOP, 0, "Shop", R.drawable.buy_service));
        dashboardToolsListModals.add(new DashboardToolsListModal(SKU.SUPPORT, 0, "Support", R.drawable.support_icon_outline_blue));

    }

    /**
     * Called only from the dashboard response, after the badge fields are set, because
     * createMerchantTools copies the current badge values into new tiles.
     */
    private void merchantToolsInit() {
        createMerchantTools();
        DashboardToolsAdapter depotToolsAdapter = new DashboardToolsAdapter(requireContext(), merchantToolsListModals, this);
        binding.merchantRV.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.merchantRV.setHasFixedSize(false);
        binding.merchantRV.setItemAnimator(new DefaultItemAnimator());
        binding.merchantRV.setAdapter(depotToolsAdapter);
    }

    private void createMerchantTools() {
        merchantToolsListModals.clear();
        merchantToolsListModals.add(new DashboardToolsListModal(SKU.PAYMENT_GATEWAY, 0, "Payment Gateway", R.drawable.buy_service));
        merchantToolsListModals.add(new DashboardToolsListModal(SKU.WITHDRAW_GATEWAY, 0, "Withdraw Gateway", R.drawable.buy_service));
        merchantToolsListModals.add(new DashboardToolsListModal(SKU.USER_WITHDRAW, USER_WITHDRAW_BADGE, "User Withdraw", R.drawable.buy_service));
        merchantToolsListModals.add(new DashboardToolsListModal(SKU.NEW_ORDER, NEW_ORDER_BADGE, "New Order", R.drawable.cart_outline_blue));
        // Shipped is added only when the stored role is 1, so the grid has eight tiles for that
        // role and seven for any other role.
        if (sessionManager.getUserRole() == 1){
            merchantToolsListModals.add(new DashboardToolsListModal(SKU.SHIPPED_ORDER, SHIPPED_ORDER_BADGE, "Shipped", R.drawable.gass_bill));
        }
        merchantToolsListModals.add(new DashboardToolsListModal(SKU.DELIVERED_ORDER, DELIVERED_ORDER_BADGE, "Delivered", R.drawable.gass_bill));
        merchantToolsListModals.add(new DashboardToolsListModal(SKU.CANCELLED_ORDER, CANCELLED_ORDER_BADGE, "Canceled", R.drawable.gass_bill));
        merchantToolsListModals.add(new DashboardToolsListModal(SKU.RETURNED_ORDER, RETURNED_ORDER_BADGE, "Returned", R.drawable.gass_bill));

    }

    /**
     * QUEUE_FLUSH makes a quick second tap cut off the previous spoken title. WALLETS and SHOP
     * open their own activities, and every other SKU goes to ItemLoaderActivity as an extra.
     */
    @Override
    public void clickedDashboardItem(String sku, String title) {
        if (tts != null) {
            tts.speak(title, TextToSpeech.QUEUE_FLUSH, null, null);
        }
        if (Objects.equals(sku, SKU.WALLETS)) {
            startActivity(new Intent(requireContext(), WalletActivity.class));
        }else if (Objects.equals(sku, SKU.SHOP)){
            startActivity(new Intent(requireContext(), MainActivity.class));
        } else {
            itemLoader.putExtra("SKU", sku);
            startActivity(itemLoader);
        }
    }

    @Override
    public void onInit(int status) {
        // On success the engine is switched to US English. A missing or unsupported language is
        // only logged, and clickedDashboardItem still calls speak afterwards.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language not supported!");
            }
        } else {
            Log.e("TTS", "Initialization failed!");
        }
    }

    /**
     * When offline, no request is made and a toast is shown, so the values already on screen stay.
     */
    private void dashboardInfo() {
        if (internetConnection.isInternetConnected(requireContext())) {
            loadingAlertDialog.show();
            apiUrl.detDashboardInfo(sessionManager.getUserDetails().get("apiKey"), DeviceId.getDeviceId(requireContext()), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Dismisses before the isAdded check so the loading dialog closes even when
                    // the fragment has been detached, then returns because requireContext would
                    // throw once it is no longer attached.
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    // A body with error 0 carries the dashboard fields; any other error value is
                    // paired with error_report, which is shown as a toast.
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        int error = response.body().get("error").getAsInt();
                        if (error == 0) {
                            binding.notificationCount.setText(response.body().get("notification").getAsString());
                            ACCTYPE = response.body().get("acctype").getAsInt();
                            // Account type 0 shows the migration notice and fills the popup text
                            // from mig_text; other values hide the notice.
                            if (ACCTYPE == 0) {
                                binding.migrationNotice.setVisibility(View.VISIBLE);
                                migrationAmountNotice.setText(response.body().get("mig_text").getAsString());
                            }else {
                                binding.migrationNotice.setVisibility(View.GONE);
                            }
                            int merchant = response.body().get("merchant").getAsInt();
                            // The role is saved before the merchant tiles are built because
                            // createMerchantTools reads the stored role to decide on the Shipped
                            // tile.
                            sessionManager.updateUserRole(merchant);
                            if (merchant > 0) {
                                binding.merchantHeader.setVisibility(View.VISIBLE);
                            } else {
                                binding.merchantHeader.setVisibility(View.GONE);
                            }
                            // Badges must be set before merchantToolsInit below, which copies them
                            // into new tiles. When merchant is 0 the counts are still stored, but
                            // the merchant grid is not rebuilt and its header is hidden.
                            NEW_ORDER_BADGE = response.body().get("new_order").getAsInt();
                            SHIPPED_ORDER_BADGE = response.body().get("shipped_order").getAsInt();
                            DELIVERED_ORDER_BADGE = response.body().get("delivered_order").getAsInt();
                            CANCELLED_ORDER_BADGE = response.body().get("cancelled_order").getAsInt();
                            RETURNED_ORDER_BADGE = response.body().get("returned_order").getAsInt();
                            USER_WITHDRAW_BADGE = response.body().get("withdraw_request").getAsInt();
                            if (merchant > 0) {
                                merchantToolsInit();
                            }
                        } else {
                            Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toasty.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(requireContext(), "Something went wrong!", Toasty.LENGTH_LONG, true).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    if (!isAdded()) return;
                    Toasty.error(requireContext(), "Something went wrong!", Toasty.LENGTH_LONG, true).show();
                }
            });
        } else {
            Toasty.error(requireContext(), "(*_*) Internet connection problem!", Toasty.LENGTH_LONG, true).show();
        }
    }

    /**
     * Unlike dashboardInfo, no connectivity check runs first; a network error reaches onFailure
     * and shows the generic toast.
     */
    private void startMigration() {
        loadingAlertDialog.show();
        apiUrl.startMigration(sessionManager.getUserDetails().get("apiKey"), DeviceId.getDeviceId(requireContext()), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass")).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                loadingAlertDialog.dismiss();
                if (!isAdded()) return;
                if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                    int error = response.body().get("error").getAsInt();
                    if (error == 0) {
                        // The success popup's OK button triggers a dashboardInfo refresh, which
                        // picks up the new account type.
                        successPopup.show();
                    } else {
                        Toasty.error(requireContext(), response.body().get("error_report").getAsString(), Toasty.LENGTH_LONG, true).show();
                    }
                } else {
                    Toasty.error(requireContext(), "Something went wrong!", Toasty.LENGTH_LONG, true).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                loadingAlertDialog.dismiss();
                if (!isAdded()) return;
                Toasty.error(requireContext(), "Something went wrong!", Toasty.LENGTH_LONG, true).show();
            }
        });
    }


    /**
     * Refreshing on every resume keeps badges and account state current after returning from tile
     * screens. On first display this runs right after the request from onCreateView, and the
     * clearing in createMerchantTools keeps the second response from duplicating tiles.
     */
    @Override
    public void onResume() {
        super.onResume();
        dashboardInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the speech engine with the view; a later onCreateView creates a new one.
        tts.shutdown();
    }
}
