/*
 * Wallet menu that shows eight fixed wallet tiles in a four-column grid and opens
 * ItemLoaderActivity for whichever is tapped. createHomeTools fills listModals before the adapter
 * is built. The activity serves as both click listener and text-to-speech init listener, and each
 * tap speaks the tile title before launching. The speech engine is created in onCreate and shut
 * down in onDestroy.
 */
package com.dradedex.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dradedex.pro.R;
import com.dradedex.pro.adapter.DashboardToolsAdapter;
import com.dradedex.pro.databinding.ActivityWalletBinding;
import com.dradedex.pro.helper.DashboardItemClickListener;
import com.dradedex.pro.helper.SKU;
import com.dradedex.pro.modal.DashboardToolsListModal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class WalletActivity extends AppCompatActivity implements DashboardItemClickListener, TextToSpeech.OnInitListener {

  private TextToSpeech tts;
  /**
   * One Intent is reused for every tap; putExtra overwrites the same SKU key, so each launch
   * carries only the latest tile's value.
   */
  private Intent itemLoader;

  private final List<DashboardToolsListModal> listModals = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityWalletBinding binding = ActivityWalletBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    setSupportActionBar(binding.myToolBar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    Objects.requireNonNull(getSupportActionBar()).setTitle("My Wallets");


    tts = new TextToSpeech(this, this);
    itemLoader = new Intent(this, ItemLoaderActivity.class);

    createHomeTools();

    DashboardToolsAdapter dashboardToolsAdapter = new DashboardToolsAdapter(this, listModals, this);
    // With four columns, the eight tiles fill two rows.
    binding.toolsRV.setLayoutManager(new GridLayoutManager(this, 4));
    binding.toolsRV.setHasFixedSize(false);
    binding.toolsRV.setItemAnimator(new DefaultItemAnimator());
    binding.toolsRV.setAdapter(dashboardToolsAdapter);

  }

  private void createHomeTools() {
    listModals.add(new DashboardToolsListModal(SKU.INCOME_WALLET, 0, "Income Wallet 1", R.drawable.wallet_new));
    listModals.add(new DashboardToolsListModal(SKU.INCOME_WALLET2, 0, "Income Wallet 2", R.drawable.wallet_new));
    listModals.add(new DashboardToolsListModal(SKU.PURCHASE_WALLET, 0, "Purchase Wallet 1", R.drawable.wallet_new));
    listModals.add(new DashboardToolsListModal(SKU.PURCHASE_WALLET2, 0, "Purchase Wallet 2", R.drawable.wallet_new));
    listModals.add(new DashboardToolsListModal(SKU.CASH_BACK_WALLET, 0, "Cash Back Wallet", R.drawable.wallet_new));
    listModals.add(new DashboardToolsListModal(SKU.REWARD_WALLET, 0, "Reward Wallet", R.drawable.wallet_new));
    listModals.add(new DashboardToolsListModal(SKU.COUPON_WALLET, 0, "Coupon Wallet", R.drawable.wallet_new));
    // The embedded newline splits this label over two lines.
    listModals.add(new DashboardToolsListModal(SKU.SUPPLY_WALLET, 0, "Supply \nWallet", R.drawable.wallet_new));
  }

  @Override
  public void clickedDashboardItem(String sku, String title) {

    if (tts != null) {
      // QUEUE_FLUSH drops any speech still playing, so quick taps announce only the newest title.
      tts.speak(title, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    itemLoader.putExtra("SKU", sku);
    startActivity(itemLoader);
  }

  @Override
  public void onInit(int status) {
    if (status == TextToSpeech.SUCCESS) {
      // Called once the engine reports its init status; US English is requested, and a missing or
      // unsupported language is only logged.
      int result = tts.setLanguage(Locale.US);
      if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
        Log.e("TTS", "Language not supported!");
      }
    } else {
      Log.e("TTS", "Initialization failed!");
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the engine created in onCreate.
    tts.shutdown();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // The toolbar's up arrow, enabled in onCreate, just finishes this screen rather than
    // navigating to a parent.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key closes the screen directly; any other key returns false without calling the
    // superclass, so it is reported as unhandled here.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      return true;
    }

    return false;
  }
}
