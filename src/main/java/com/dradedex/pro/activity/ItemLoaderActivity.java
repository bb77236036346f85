/*
 * Hosts one fragment chosen by the "SKU" intent extra and sets the toolbar title to match.
 * onCreate compares the extra against the SKU constants in a fixed order, sets the action bar
 * title and passes a new fragment instance to replaceFragment, which commits it into
 * fragmentContainer. When the activity is recreated, the flag taken from savedInstanceState makes
 * replaceFragment do nothing, so the fragment manager's restored fragment stays. An absent or
 * unmatched extra leaves the container empty and the title unset by this code.
 */
package com.dradedex.pro.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ActivityItemLoaderBinding;
import com.dradedex.pro.fragment.CanceledOrderFragment;
import com.dradedex.pro.fragment.CashbackWalletFragment;
import com.dradedex.pro.fragment.DeliveredOrderFragment;
import com.dradedex.pro.fragment.GenerationListFragment;
import com.dradedex.pro.fragment.IncomeWalletFragment;
import com.dradedex.pro.fragment.NewOrderFragment;
import com.dradedex.pro.fragment.PaymentGatewayFragment;
import com.dradedex.pro.fragment.PurchaseReportFragment;
import com.dradedex.pro.fragment.PurchaseWalletFragment;
import com.dradedex.pro.fragment.ReturnedOrderFragment;
import com.dradedex.pro.fragment.ShippedOrderFragment;
import com.dradedex.pro.fragment.SupplyWalletFragment;
import com.dradedex.pro.fragment.UserWithdrawFragment;
import com.dradedex.pro.fragment.WithdrawFragment;
import com.dradedex.pro.fragment.WithdrawGatewayFragment;
import com.dradedex.pro.fragment.WithdrawReportFragment;
import com.dradedex.pro.fragment.WorkListFragment;
import com.dradedex.pro.helper.SKU;

import java.util.Objects;

public class ItemLoaderActivity extends AppCompatActivity {
    /** Set on recreation, when the fragment manager has already restored the fragment shown. */
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before the chain below calls replaceFragment, because that method reads
        // it.
        restored = savedInstanceState != null;
        // Kept local because nothing after onCreate needs the views. The fragment is placed by
        // container id instead.
        ActivityItemLoaderBinding binding = ActivityItemLoaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.myToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Objects.equals accepts a null extra, which then matches a constant only if that constant
        // is also null.
        String sku = getIntent().getStringExtra("SKU");
        // Branches are tested from top to bottom and at most one runs. If two constants held equal
        // values, only the first listed fragment could ever appear.
        if (Objects.equals(sku, SKU.TEAM_INFO)){
            // The title is set on every creation, including recreation, even though
            // replaceFragment then skips the transaction.
            Objects.requireNonNull(getSupportActionBar()).setTitle("My Team Member");
            replaceFragment(new GenerationListFragment());
        } else if (Objects.equals(sku, SKU.TASK)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Today's Work");
            replaceFragment(new WorkListFragment());
        } else if (Objects.equals(sku, SKU.INCOME_WALLET)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Income Wallet");
            replaceFragment(new IncomeWalletFragment());
        } else if (Objects.equals(sku, SKU.PURCHASE_WALLET)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Purchase Wallet");
            replaceFragment(new PurchaseWalletFragment());
        } else if (Objects.equals(sku, SKU.CASH_BACK_WALLET)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Cashback Wallet");
            replaceFragment(new CashbackWalletFragment());
        } else if (Objects.equals(sku, SKU.SUPPLY_WALLET)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Supply Wallet");
            replaceFragment(new SupplyWalletFragment());
        } else if (Objects.equals(sku, SKU.PAYMENT_GATEWAY)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Payment Gateway");
            replaceFragment(new PaymentGatewayFragment());
        } else if (Objects.equals(sku, SKU.NEW_ORDER)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("New Orders");
            replaceFragment(new NewOrderFragment());
        } else if (Objects.equals(sku, SKU.SHIPPED_ORDER)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Shipped Orders");
            replaceFragment(new ShippedOrderFragment());
        } else if (Objects.equals(sku, SKU.DELIVERED_ORDER)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Delivered Orders");
            replaceFragment(new DeliveredOrderFragment());
        } else if (Objects.equals(sku, SKU.CANCELLED_ORDER)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Canceled Orders");
            replaceFragment(new CanceledOrderFragment());
        } else if (Objects.equals(sku, SKU.RETURNED_ORDER)) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Returned Orders");
            replaceFragment(new ReturnedOrderFragment());
        }else if (Objects.equals(sku, SKU.PURCHASE_REPORT)){
            Objects.requireNonNull(getSupportActionBar()).setTitle("Purchase Report");
            replaceFragment(new PurchaseReportFragment());
        }else if (Objects.equals(sku, SKU.WITHDRAW_GATEWAY)){
            Objects.requireNonNull(getSupportActionBar()).setTitle("Withdraw Gateway");
            replaceFragment(new WithdrawGatewayFragment());
        } else if (Objects.equals(sku, SKU.WITHDRAW)){
            Objects.requireNonNull(getSupportActionBar()).setTitle("Withdraw");
            replaceFragment(new WithdrawFragment());
        } else if (Objects.equals(sku, SKU.WITHDRAW_REPORT)){
            Objects.requireNonNull(getSupportActionBar()).setTitle("Withdraw Report");
            replaceFragment(new WithdrawReportFragment());
        } else if (Objects.equals(sku, SKU.USER_WITHDRAW)){
            Objects.requireNonNull(getSupportActionBar()).setTitle("User Report");
            replaceFragment(new UserWithdrawFragment());
        }

    }
    /**
     * Puts the given fragment into fragmentContainer and records the transaction on the back
     * stack, named by the fragment's toString(); a recreated screen keeps its restored fragment.
     */
    public void replaceFragment(Fragment fragment) {
        // Without this guard, each recreation would commit another replace and push another
        // back-stack entry, swapping the restored fragment for a new instance without its state.
        if (restored) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in fragmentContainer before adding this one.
        fragmentTransaction.replace(R.id.fragmentContainer, fragment);
        // Each call adds one back-stack entry that the fragment manager can later pop.
        fragmentTransaction.addToBackStack(fragment.toString());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commit() schedules the transaction rather than running it immediately, so the fragment
        // is attached later on the main thread, not before this method returns.
        fragmentTransaction.commit();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the whole activity instead of popping the back-stack
        // entry added in replaceFragment.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls finish() directly instead of going through the fragment back stack. Other
        // keys return false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return false;
    }
}
