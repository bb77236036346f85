package com.dradedex.pro;

import static com.dradedex.pro.server.StandInServer.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.TimeZone;

/** A member's withdraw with PIN, the withdraw report, and the merchant's approve or cancel. */
public class WithdrawTest extends MerchantAreaTest {

    /**
     * MEMBER makes the requests and owns the income wallet checked after each one; AGENT signs in
     * to pay or cancel requests on the user_withdraw screen.
     */
    private static final String MEMBER = "01711000004", AGENT = "01711000003";

    /** Opens the withdraw screen and waits for the availability answer to fill the wallets. */
    private static Activity openWithdraw() {
        Activity a = open("withdraw");
        Spinner wallets = view(a, R.id.walletSpinner);
        // The spinner has no adapter until the availability answer comes back, and an account
        // whose wallets never arrive keeps it null, so a test must wait here before picking a
        // wallet.
        idleUntil(() -> wallets.getAdapter() != null);
        return a;
    }

    /** Wallet, agent and the agent's first payment profile switched on: the withdraw form shows. */
    private static void chooseWalletAgentProfile(Activity a) {
        pick(view(a, R.id.walletSpinner), "Income Wallet");
        // The merchant section appears only after a wallet is chosen, which is why the agent is
        // picked second.
        assertTrue(shown(a, R.id.merchantHeader));
        // (Robolectric's spinner reports a choice twice, so the agent's profiles load twice)
        answered("payment_profile.php", 2, () -> pick(view(a, R.id.merchantSpinner), "Salma Begum"));
        RecyclerView profiles = view(a, R.id.paymentProfileRV);
        // Switching on a profile row is what selects it; the withdraw form header depends on that
        // choice, as the create-profile test shows when the reloaded list leaves the switch off
        // and the form hidden.
        click(row(profiles, 0).findViewById(R.id.statusSwitch));
        assertTrue(shown(a, R.id.withdrawFormHeader));
    }

    /** Taps Withdraw and answers the confirm dialog with Confirm. */
    private static void confirmWithdraw(Activity a) {
        // Clears earlier toasts so the expectToast that follows can only match a toast raised by
        // this tap.
        clearToasts();
        click(view(a, R.id.confirmBtn));
        // Every call below finds a showing confirm dialog, even with nothing chosen, so the form's
        // checks run after Confirm is pressed, not before the dialog opens.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void memberWithdrawsFromAWalletToAnAgentWithPin() {
        signIn(MEMBER);
        Activity a = openWithdraw();
        chooseWalletAgentProfile(a);
        TextView profile = row(view(a, R.id.paymentProfileRV), 0).findViewById(R.id.account);
        assertEquals("01811000044", profile.getText().toString());

        // A lone decimal point is not a number, yet the net amount reads 0.00 instead of failing,
        // so a half-typed amount is tolerated.
        type(a, R.id.amount, ".");
        assertTrue(text(a, R.id.netAmount).endsWith("0.00"));
        // 200 at the 10% charge gives a 20.00 charge and a 180.00 net, 200 − 20.
        type(a, R.id.amount, "200");
        assertEquals("Charge 10%", text(a, R.id.chargeTV));
        assertTrue(text(a, R.id.chargeAmount).endsWith("20.00"));
        assertTrue(text(a, R.id.netAmount).endsWith("180.00"));
        type(a, R.id.pin, "1234");
        confirmWithdraw(a);

        expectToast("Withdrawal Successful");
        assertTrue(a.isFinishing());
        // The whole 200, not the 180 net, leaves the income wallet at request time: 2200, the
        // balance the refusal test leaves untouched, minus 200 is 2000. The new request is voucher
        // 3, after the two the report shows, with status 0 (pending) and mid 1003.
        assertEquals(2000, server.balance(MEMBER, "income"), 0.001);
        assertEquals(0, num(record("withdraws", "vou", 3), "status"));
        assertEquals(1003, num(record("withdraws", "vou", 3), "mid"));
    }

    @Test
    public void firstVisitAsksForAFourDigitPinThenOffersTheWallets() {
        signIn("01711000006");
        Activity a = open("withdraw");
        // A member without a PIN (01711000006) gets the PIN dialog before any wallet loads; two
        // digits keep it open with an error, four are saved on the server and only then do the
        // three wallets appear.
        Dialog pinDialog = dialogWith(R.id.confirm);
        TextView pin = pinDialog.findViewById(R.id.pin);

        pin.setText("12");
        click(pinDialog.findViewById(R.id.confirm));
        assertEquals("Insert 4 digit PIN", String.valueOf(pin.getError()));
        assertTrue(pinDialog.isShowing());

        pin.setText("4321");
        clearToasts();
        click(pinDialog.findViewById(R.id.confirm));
        expectToast("Pin updated successfully!");
        assertEquals("4321", server.member("01711000006").get("pin").getAsString());
        Spinner wallets = view(a, R.id.walletSpinner);
        idleUntil(() -> wallets.getAdapter() != null);
        assertEquals(3, wallets.getCount());
        assertFalse(pinDialog.isShowing());
    }

    @Test
    public void pinDialogCancelLeavesTheScreen() {
        signIn("01711000006");
        Activity a = open("withdraw");
        // Cancel in the PIN dialog closes the whole screen, not just the dialog.
        click(dialogWith(R.id.cancelBtn).findViewById(R.id.cancelBtn));
        assertTrue(a.isFinishing());
    }

    @Test
    public void accountNotMigratedShowsTheNoticeAndCannotWithdraw() {
        signIn("01711000005");
        Activity a = open("withdraw");
        // This account shows the migration notice instead of wallets; the spinner keeps a null
        // adapter, so Withdraw stops at the wallet check and only Go Back leaves the screen.
        idleUntil(() -> shown(a, R.id.migrationNotice));
        assertEquals(null, ((Spinner) view(a, R.id.walletSpinner)).getAdapter());
        confirmWithdraw(a);
        expectToast("Please Select Wallet");
        assertFalse(a.isFinishing());
        click(view(a, R.id.btnGoBack));
        assertTrue(a.isFinishing());
    }

    @Test
    public void withdrawChecksWalletAgentProfileAmountAndPinBeforeAsking() {
        signIn(MEMBER);
        Activity a = openWithdraw();
        // The messages follow the form's order of checks: wallet, agent and profile by toast, then
        // the amount and PIN as field errors. Each stage is reached only by filling the one before
        // it.
        confirmWithdraw(a);
        expectToast("Please Select Wallet");

        pick(view(a, R.id.walletSpinner), "Income Wallet");
        confirmWithdraw(a);
        expectToast("Please Select Agent");

        answered("payment_profile.php", 2, () -> pick(view(a, R.id.merchantSpinner), "Salma Begum"));
        assertTrue(shown(a, R.id.paymentProfileHeader));
        confirmWithdraw(a);
        expectToast("Please Select Payment Profile");

        click(row(view(a, R.id.paymentProfileRV), 0).findViewById(R.id.statusSwitch));
        confirmWithdraw(a);
        assertEquals("Enter amount", String.valueOf(((TextView) view(a, R.id.amount)).getError()));

        type(a, R.id.amount, "200");
        type(a, R.id.pin, "12");
        confirmWithdraw(a);
        assertEquals("Enter 4 Digit PIN", String.valueOf(((TextView) view(a, R.id.pin)).getError()));
        // None of the incomplete attempts reached the withdraw endpoint, as the server's request
        // log has no line for it.
        assertTrue(server.log().stream().noneMatch(l -> l.startsWith("api_v1/mlm/withdraw.php")));
    }

    @Test
    public void serverRefusesWrongPinAmountsBelowMinimumAndOverBalance() {
        signIn(MEMBER);
        Activity a = openWithdraw();
        chooseWalletAgentProfile(a);

        // Each refusal comes from the server with the form otherwise filled: PIN 9999 with a valid
        // 200, then 50 under the minimum of 100, then 5000 above the 2200 balance.
        type(a, R.id.amount, "200");
        type(a, R.id.pin, "9999");
        confirmWithdraw(a);
        expectToast("Wrong PIN");

        type(a, R.id.amount, "50");
        type(a, R.id.pin, "1234");
        confirmWithdraw(a);
        expectToast("Minimum withdraw is 100");

        type(a, R.id.amount, "5000");
        type(a, R.id.pin, "1234");
        confirmWithdraw(a);
        expectToast("Insufficient balance");

        // After three refusals the screen stays open, the balance is unchanged and the server
        // still holds only its two earlier withdraws.
        assertFalse(a.isFinishing());
        assertEquals(2200, server.balance(MEMBER, "income"), 0.001);
        assertEquals(2, server.list("withdraws").size());
    }

    @Test
    public void profileFormOfAnAgentWithNoGatewayLeftAsksForAGateway() {
        signIn(MEMBER);
        Activity a = openWithdraw();
        pick(view(a, R.id.walletSpinner), "Income Wallet");
        // Switches off every gateway owned by 1003, the id later stored as mid on the member's
        // withdraw, before the agent's profiles load. The create form therefore has no gateway to
        // choose, and submitting stops on the client.
        synchronized (server) {
            for (JsonObject g : server.all("gateways", "owner", 1003)) g.addProperty("status", 0);
        }
        answered("payment_profile.php", 2, () -> pick(view(a, R.id.merchantSpinner), "Salma Begum"));
        click(view(a, R.id.paymentCreateBtn));
        Dialog popup = dialogWith(R.id.gatewaySp);
        clearToasts();
        click(popup.findViewById(R.id.submitBtn));
        expectToast("Please Select Gateway");
        assertTrue(server.log().stream().noneMatch(l -> l.startsWith("api_v1/mlm/payment_profile_create.php")));
    }

    @Test
    public void memberCreatesAPaymentProfileForTheAgentAndTheChoiceStartsOver() {
        signIn(MEMBER);
        Activity a = openWithdraw();
        chooseWalletAgentProfile(a);
        click(view(a, R.id.paymentCreateBtn));
        Dialog popup = dialogWith(R.id.gatewaySp);

        // Submitting without a gateway is refused; Bank Transfer shows the bank fields, and
        // holder, branch and account must all be filled before the profile is created.
        clearToasts();
        click(popup.findViewById(R.id.submitBtn));
        expectToast("Please Select Gateway");

        pick(popup.findViewById(R.id.gatewaySp), "Bank Transfer");
        assertTrue(popup.findViewById(R.id.bankHeader).isShown());
        ((TextView) popup.findViewById(R.id.holder)).setText("Nasir Hossain");
        click(popup.findViewById(R.id.submitBtn));
        expectToast("Please fill all fields");

        ((TextView) popup.findViewById(R.id.branch)).setText("Green Road");
        ((TextView) popup.findViewById(R.id.account)).setText("1234567890");
        click(popup.findViewById(R.id.submitBtn));
        expectToast("Payment profile created successfully!");
        assertFalse(popup.isShowing());

        RecyclerView profiles = view(a, R.id.paymentProfileRV);
        // The list reloads from the server, so the new profile appears as the second row and as
        // record id 2.
        idleUntil(() -> rows(profiles) == 2);
        assertEquals("1234567890", text(row(profiles, 1), R.id.account));
        assertEquals("Green Road", server.find("paymentProfiles", "id", 2).get("branch").getAsString());
        // the reloaded list has no profile chosen, so the withdraw form waits for a new choice
        assertFalse(((SwitchCompat) row(profiles, 0).findViewById(R.id.statusSwitch)).isChecked());
        assertFalse(shown(a, R.id.withdrawFormHeader));
        confirmWithdraw(a);
        expectToast("Please Select Payment Profile");
    }

    @Test
    public void memberSeesTheWithdrawReportFiltersItAndOpensADetail() {
        signIn(MEMBER);
        Activity a = open("withdraw_report");
        RecyclerView list = view(a, R.id.recyclerView);
        // The member's two withdraws: WD-000001 is paid and WD-000002 is pending.
        idleUntil(() -> rows(list) == 2);
        assertTrue(shown(a, R.id.liseHeader));
        assertEquals("WD-000001", text(row(list, 0), R.id.invoice));
        assertEquals("Paid", text(row(list, 0), R.id.status));
        assertEquals("Pending", text(row(list, 1), R.id.status));

        click(row(list, 0).findViewById(R.id.invoice));
        Dialog details = dialogWith(R.id.merchantName);
        assertEquals("Salma Begum", text(details.findViewById(R.id.merchantName)));
        assertEquals("Charge 10%", text(details.findViewById(R.id.chargeTitle)));
        // 450 is the net after the 10% charge named in the title; the company address is read from
        // the server's company record, which the dialog must show unchanged.
        assertEquals("450", text(details.findViewById(R.id.netAmount)));
        assertEquals(server.company().get("address").getAsString(), text(details.findViewById(R.id.comAddress)));
        click(details.findViewById(R.id.cancelButton));
        assertFalse(details.isShowing());

        ((android.widget.AutoCompleteTextView) view(a, R.id.typeDropdown)).setText("Pending", false);
        click(view(a, R.id.searchButton));
        idleUntil(() -> rows(list) == 1);
        assertEquals("WD-000002", text(row(list, 0), R.id.invoice));

        ((android.widget.AutoCompleteTextView) view(a, R.id.typeDropdown)).setText("", false);
        type(a, R.id.fromDateEditText, "01-04-2024");
        type(a, R.id.toDateEditText, "15-04-2024");
        click(view(a, R.id.searchButton));
        idleUntil(() -> rows(list) == 1 && "WD-000001".equals(text(row(list, 0), R.id.invoice)));
    }

    @Test
    public void reportFilterChecksTheDates() {
        signIn(MEMBER);
        Activity a = open("withdraw_report");
        idleUntil(() -> rows(view(a, R.id.recyclerView)) == 2);
        clearToasts();
        // The checks run in this order: no filter at all, a from date without a to date, a to date
        // without a from date, then a from date after the to date; each toast names the first
        // check that fails.
        click(view(a, R.id.searchButton));
        expectToast("Please Make Some Change");
        type(a, R.id.fromDateEditText, "20-04-2024");
        click(view(a, R.id.searchButton));
        expectToast("Please Select To Date");
        type(a, R.id.fromDateEditText, "");
        type(a, R.id.toDateEditText, "01-04-2024");
        click(view(a, R.id.searchButton));
        expectToast("Please Select From Date");
        type(a, R.id.fromDateEditText, "20-04-2024");
        click(view(a, R.id.searchButton));
        expectToast("From Date cannot be after To Date");
    }

    /** Picks the day (the UTC midnight that the material picker gives) in the date picker that the field opens. */
    @SuppressWarnings("unchecked")
    private static void pickDate(AppCompatActivity a, int field, String tag, long utcMidnight) throws Exception {
        // The field opens the picker as a fragment under the given tag. The day is set through the
        // picker's private dateSelector field by reflection instead of tapping a calendar cell,
        // then confirmed with the picker's own button.
        click(view(a, field));
        MaterialDatePicker<Long> picker = (MaterialDatePicker<Long>) a.getSupportFragmentManager().findFragmentByTag(tag);
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        ((DateSelector<Long>) selector.get(picker)).select(utcMidnight);
        click(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button));
    }

    @Test
    public void westOfUtcTheReportFiltersShowTheDayPicked() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            signIn(AGENT);
            // The picker hands over UTC midnight of 10 April; in New York (UTC−4 in April) that
            // instant is 20:00 on 9 April. Formatting it in the default zone would show
            // 09-04-2024, yet both report screens must show 10-04-2024.
            long day = LocalDate.of(2024, 4, 10).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            for (String sku : new String[]{"withdraw_report", "user_withdraw"}) {
                AppCompatActivity a = open(sku);
                pickDate(a, R.id.fromDateEditText, "FROM_DATE_PICKER", day);
                assertEquals("10-04-2024", text(a, R.id.fromDateEditText));
            }
        } finally {
            // Restores the zone even when an assertion fails, since the default zone is shared by
            // the whole JVM.
            TimeZone.setDefault(zone);
        }
    }

    /** The agent opens the pending request of the member. */
    private static Dialog openPendingRequest(Activity a) {
        RecyclerView list = view(a, R.id.recyclerView);
        idleUntil(() -> rows(list) == 2);
        // Row 1 is the member's pending WD-000002; its payment info carries the 01811000044
        // account of the profile the member chose.
        assertEquals("WD-000002", text(row(list, 1), R.id.invoice));
        click(row(list, 1).findViewById(R.id.invoice));
        Dialog popup = dialogWith(R.id.acceptBtn);
        assertTrue(popup.findViewById(R.id.actionHeader).isShown());
        assertTrue(text(popup.findViewById(R.id.paymentInfo)).contains("Account: 01811000044"));
        return popup;
    }

    @Test
    public void agentPaysAUsersWithdrawWithATransactionId() {
        signIn(AGENT);
        Activity a = open("user_withdraw");
        Dialog popup = openPendingRequest(a);
        click(popup.findViewById(R.id.acceptBtn));
        // Accept with an empty transaction id only sets an error on the field; pressing it again
        // after an id is filled marks the request paid, status 1.
        assertEquals("Please Enter Transaction ID", String.valueOf(((TextView) popup.findViewById(R.id.trxField)).getError()));

        ((TextView) popup.findViewById(R.id.trxField)).setText("TRX55AA");
        clearToasts();
        click(popup.findViewById(R.id.acceptBtn));
        expectToast("Withdraw marked as paid");
        assertEquals(1, num(record("withdraws", "vou", 2), "status"));
        RecyclerView list = view(a, R.id.recyclerView);
        // Waits for the reloaded list to show Paid; reopening the paid request hides the action
        // header, leaving nothing to accept or cancel.
        idleUntil(() -> "Paid".contentEquals(((TextView) row(list, 1).findViewById(R.id.status)).getText()));

        click(row(list, 1).findViewById(R.id.invoice));
        assertFalse(dialogWith(R.id.acceptBtn).findViewById(R.id.actionHeader).isShown());
    }

    @Test
    public void agentCancelsAUsersWithdrawWithANoteAndTheWalletIsRefunded() {
        signIn(AGENT);
        Activity a = open("user_withdraw");
        Dialog popup = openPendingRequest(a);
        click(popup.findViewById(R.id.cancelBtn));
        // Cancel without a note sets the Cancel Note error. With a note the request becomes status
        // 2, and the income wallet goes to 2500, 300 above the 2200 the other tests start from, so
        // the request's amount is returned.
        assertEquals("Cancel Note", String.valueOf(((TextView) popup.findViewById(R.id.reasonField)).getError()));

        ((TextView) popup.findViewById(R.id.reasonField)).setText("Wrong number");
        clearToasts();
        click(popup.findViewById(R.id.cancelBtn));
        expectToast("Withdraw request canceled");
        assertEquals(2, num(record("withdraws", "vou", 2), "status"));
        assertEquals(2500, server.balance(MEMBER, "income"), 0.001);
        RecyclerView list = view(a, R.id.recyclerView);
        idleUntil(() -> "Cancel".contentEquals(((TextView) row(list, 1).findViewById(R.id.status)).getText()));
    }
}
