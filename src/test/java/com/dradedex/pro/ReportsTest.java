/*
 * Checks the report screens a signed-in member reaches: the wallet tiles and each wallet page, the
 * team generations and their member lists, and the purchase report with its order details. Most
 * pages open inside ItemLoaderActivity through its "SKU" extra and show a fragment in
 * R.id.fragmentContainer. loader() and page() open that activity and wait for the fragment's view.
 * Robolectric only records the activities a screen starts, so each test opens the recorded intent
 * itself with open(). The data loads from the server, so the tests idle until the expected text
 * appears. Expected balances and gateway names are read from the server's own records, not fixed
 * in the tests.
 */
package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.activity.GenerationDetailsActivity;
import com.dradedex.pro.activity.ItemLoaderActivity;
import com.dradedex.pro.activity.PurchaseDetailsActivity;
import com.dradedex.pro.activity.WalletActivity;
import com.dradedex.pro.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Wallets, team generations, and the purchase report with its details. */
public class ReportsTest extends MemberTestBase {

    /**
     * Assumes the screen has an action bar; String.valueOf keeps a null title from throwing and
     * turns it into the text "null" instead.
     */
    private static String title(AppCompatActivity a) {
        return String.valueOf(a.getSupportActionBar().getTitle());
    }

    /** The item loader opened for sku, with its fragment's view once shown. */
    private static ItemLoaderActivity loader(String sku) {
        Intent i = new Intent(context(), ItemLoaderActivity.class).putExtra("SKU", sku);
        ItemLoaderActivity a = open(ItemLoaderActivity.class, i);
        // page() stays null until a fragment with a built view sits in the container, so callers
        // can read the page as soon as this returns.
        idleUntil(() -> page(a) != null);
        return a;
    }

    private static View page(ItemLoaderActivity a) {
        // Gives null both when the container holds no fragment and when the fragment has no view
        // yet, which is what the waits above rely on.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return f == null ? null : f.getView();
    }

    private static String balance(String wallet) {
        // Formats the server's balance for this member with the server class's fmt, so the
        // expected text follows the seeded data rather than a fixed figure.
        return StandInServer.fmt(server.balance("01711000004", wallet));
    }

    @Test
    public void walletTilesOpenTheIncomeWalletWithItsEntries() {
        signIn("01711000004");
        WalletActivity wallets = open(WalletActivity.class);
        assertEquals("My Wallets", title(wallets));
        RecyclerView tiles = wallets.findViewById(R.id.toolsRV);
        // The wallet screen offers eight tiles; the income tile is found by its label, not by
        // position.
        assertEquals(8, tiles.getAdapter().getItemCount());
        row(tiles, "Income Wallet 1").performClick();
        Intent next = started(wallets, ItemLoaderActivity.class);
        assertEquals("income_wallet", next.getStringExtra("SKU"));

        // The intent the tile started is opened by hand, because Robolectric only records it and
        // never launches it.
        ItemLoaderActivity a = open(ItemLoaderActivity.class, next);
        idleUntil(() -> page(a) != null);
        View p = page(a);
        assertEquals("Income Wallet", title(a));
        assertEquals("Income Wallet", text(p, R.id.tvIWTitle));
        // The balance arrives after the page shows, so the test idles until the field matches the
        // server's figure.
        idleUntil(() -> balance("income").equals(text(p, R.id.income)));
        assertEquals(View.VISIBLE, p.findViewById(R.id.withdrawBtn).getVisibility());
        RecyclerView rows = p.findViewById(R.id.detailsRv);
        // Row 0 is the "Credits" section header. The first entry row hides its own header view.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.titleHeader).getVisibility());
        assertEquals("Credits", text(row(rows, 0), R.id.listHeader));
        View first = row(rows, 1);
        assertEquals(View.GONE, first.findViewById(R.id.titleHeader).getVisibility());
        assertEquals("1500", text(first, R.id.valueBtn));
        first.findViewById(R.id.valueBtn).performClick();
        // Tapping an entry's value shows a toast naming the entry's id, 1 for the first credit.
        assertEquals("Fragment ID = 1", toast());
        // The totals rows are found by their label text, so their position in the list does not
        // matter.
        assertEquals("3000", text(row(rows, "Total Credit"), R.id.valueBtn));
        assertEquals("800", text(row(rows, "Total Debit"), R.id.valueBtn));
    }

    @Test
    public void cashbackSupplyAndPurchaseWalletsShowTheirOwnBalance() {
        signIn("01711000004");
        // Each entry lists the SKU, the expected title, the server's balance key, and whether the
        // withdraw button shows; only the cashback wallet offers withdrawal.
        String[][] wallets = {{"cash_back_wallet", "Cashback Wallet", "cashback", "visible"},
                {"supply_wallet", "Supply Wallet", "supply", "gone"}, {"purchase_wallet", "Purchase Wallet", "purchase", "gone"}};
        for (String[] w : wallets) {
            ItemLoaderActivity a = loader(w[0]);
            View p = page(a);
            assertEquals(w[1], title(a));
            assertEquals(w[1], text(p, R.id.tvIWTitle));
            // The lambda captures the loop's array, so each pass waits on its own wallet's
            // balance.
            idleUntil(() -> balance(w[2]).equals(text(p, R.id.income)));
            assertEquals(w[3].equals("visible") ? View.VISIBLE : View.GONE, p.findViewById(R.id.withdrawBtn).getVisibility());
        }
    }

    @Test
    public void walletOfAStaleSessionShowsTheServersRefusal() {
        signIn("01711000004");
        // Changes the password the session holds after signing in, so the wallet request no longer
        // matches the server's record and is refused.
        session().changePassword("stale");
        View p = page(loader("income_wallet"));
        awaitToast("Session expired, please log in again");
        // After the refusal the balance field stays empty instead of showing a figure.
        assertEquals("", text(p, R.id.income));
    }

    @Test
    public void teamListsEachGenerationAndALevelOpensItsMembers() {
        signIn("01711000002");
        ItemLoaderActivity a = loader("team_info");
        assertEquals("My Team Member", title(a));
        View p = page(a);
        RecyclerView levels = p.findViewById(R.id.gen_recycler);
        // This member's team spans five generations, and the list is full only once all five rows
        // are in.
        idleUntil(() -> levels.getAdapter().getItemCount() == 5);
        assertEquals(View.VISIBLE, p.findViewById(R.id.listHeader).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.emptyImage).getVisibility());
        View first = row(levels, 0);
        assertEquals("1", text(first, R.id.sn));
        assertEquals("Generation 1", text(first, R.id.title));
        assertEquals("2", text(first, R.id.member));
        // Row 2, the third generation, also reports two members.
        assertEquals("2", text(row(levels, 2), R.id.member));

        // Tapping a generation's member count opens its member list with the generation number as
        // "ID".
        first.findViewById(R.id.member).performClick();
        Intent next = started(a, GenerationDetailsActivity.class);
        assertEquals(1, next.getIntExtra("ID", 0));
        GenerationDetailsActivity d = open(GenerationDetailsActivity.class, next);
        assertEquals("Generation 1", title(d));
        RecyclerView members = d.findViewById(R.id.gen_recycler);
        // The member list loads from the server, so the test waits for both rows before reading
        // names and serial numbers.
        idleUntil(() -> members.getAdapter().getItemCount() == 2);
        assertEquals("Salma Begum", text(row(members, 0), R.id.name));
        assertEquals("01711000003", text(row(members, 0), R.id.userName));
        assertEquals("1", text(row(members, 0), R.id.serialNo));
        assertEquals("Mitu Das", text(row(members, 1), R.id.name));
    }

    @Test
    public void teamWithoutMembersAndAnEmptyLevelShowTheEmptyPicture() {
        // This member has no team, so the team page shows the empty picture and hides the list
        // header.
        signIn("01711000008");
        View p = page(loader("team_info"));
        awaitToast("No team member yet");
        assertEquals(View.VISIBLE, p.findViewById(R.id.emptyImage).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.listHeader).getVisibility());

        signIn("01711000002");
        // A generation with no members is opened directly with its "TITLE" and "ID" extras rather
        // than by tapping a level.
        Intent level = new Intent(context(), GenerationDetailsActivity.class).putExtra("TITLE", "Generation 9").putExtra("ID", 9);
        GenerationDetailsActivity d = open(GenerationDetailsActivity.class, level);
        awaitToast("No member in this generation");
        assertEquals(View.VISIBLE, d.findViewById(R.id.emptyImage).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.gen_recycler).getVisibility());
    }

    @Test
    public void purchaseReportListsTheOrdersAndARowOpensItsDetails() {
        signIn("01711000004");
        ItemLoaderActivity a = loader("purchase_report");
        assertEquals("Purchase Report", title(a));
        View p = page(a);
        RecyclerView orders = p.findViewById(R.id.recyclerView);
        idleUntil(() -> orders.getAdapter().getItemCount() == 2);
        // The list header shows only when the report has rows, and the empty picture is hidden.
        assertEquals(View.VISIBLE, p.findViewById(R.id.liseHeader).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.emptyImage).getVisibility());
        // Orders are found by their invoice text, so the test does not depend on the server's row
        // order.
        View pending = row(orders, "INV-000001");
        assertEquals("Pending", text(pending, R.id.status));
        assertEquals("1100", text(pending, R.id.price));
        assertEquals("110", text(pending, R.id.point));
        assertEquals("Delivered", text(row(orders, "INV-000002"), R.id.status));

        pending.findViewById(R.id.viewBtn).performClick();
        Intent next = started(a, PurchaseDetailsActivity.class);
        // The view button passes the order's number as "VOU", 1 for the first invoice.
        assertEquals(1, next.getIntExtra("VOU", 0));
        PurchaseDetailsActivity d = open(PurchaseDetailsActivity.class, next);
        assertEquals("Purchase Details", title(d));
        // The details load after the screen opens, so the test waits for the invoice number to
        // show before checking the rest.
        idleUntil(() -> text(d.findViewById(R.id.vou)).equals("INV-000001"));
        assertEquals("Dradedex Pro Ltd.", text(d.findViewById(R.id.companyName)));
        assertEquals("01-04-2024 02:30 PM", text(d.findViewById(R.id.date)));
        assertEquals("1100", text(d.findViewById(R.id.totalPrice)));
        assertEquals("110", text(d.findViewById(R.id.totalPoint)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.shippedHeader).getVisibility());
        assertEquals("22 Green Road, Dhaka", text(d.findViewById(R.id.shippedAddress)));
        // The expected gateway name is read from the server's gateway 3, so renaming it in the
        // seed data keeps the test valid.
        JsonObject gateway = server.find("gateways", "id", 3);
        assertEquals(StandInServer.str(gateway, "name"), text(d.findViewById(R.id.gatewayname)));
        RecyclerView items = d.findViewById(R.id.recyclerView);
        assertEquals("Organic Honey 500g x 2", text(row(items, 0), R.id.title));

        d.findViewById(R.id.proofImage).performClick();
        // showing() waits for an open dialog that holds the photo view; closing it must dismiss
        // that dialog.
        Dialog zoom = showing(R.id.photoView);
        zoom.findViewById(R.id.closeBtn).performClick();
        assertTrue(!zoom.isShowing());
    }

    @Test
    public void purchaseReportEmptyListOtherMembersOrderAndAMerchantsOwnOrder() {
        signIn("01711000008");
        View p = page(loader("purchase_report"));
        idleUntil(() -> server.log().stream().anyMatch(l -> l.contains("purchase_report")));
        long until = System.currentTimeMillis() + 300;
        // An empty answer changes nothing visible to wait for, so the test waits for the request
        // in the log, then idles 300 ms more for the answer to be applied.
        idleUntil(() -> System.currentTimeMillis() > until);
        assertEquals(View.VISIBLE, p.findViewById(R.id.emptyImage).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.liseHeader).getVisibility());
        assertEquals(0, ((RecyclerView) p.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Order 1 belongs to another member, so this member's request for it is refused with a
        // toast.
        signIn("01711000003");
        Intent other = new Intent(context(), PurchaseDetailsActivity.class).putExtra("VOU", 1);
        open(PurchaseDetailsActivity.class, other);
        awaitToast("Order not found");

        // Copies the intent and replaces "VOU" with 4; this order loads, and its shipping block
        // stays hidden.
        PurchaseDetailsActivity own = open(PurchaseDetailsActivity.class, new Intent(other).putExtra("VOU", 4));
        idleUntil(() -> text(own.findViewById(R.id.vou)).equals("INV-000004"));
        assertEquals(View.GONE, own.findViewById(R.id.shippedHeader).getVisibility());
    }
}
