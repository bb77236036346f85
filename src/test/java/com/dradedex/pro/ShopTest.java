/*
 * Exercises the shop screens against the test server: the home drawer and cart button, categories,
 * the wish list heart, product details, adding to the cart, cart editing, checkout, and network
 * failure. Tests open each started intent themselves and pass data through the server, so setup
 * goes through home(), signIn(), inCart() and the server's stored records. Checkout needs its
 * spinners filled before a pick. pick() makes a selection fire its listener once, after layout, as
 * a real spinner does. orders() and asked() read the server's records and request log afterwards
 * to prove what was, or was not, sent.
 */
package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dradedex.pro.activity.CartActivity;
import com.dradedex.pro.activity.CategoryActivity;
import com.dradedex.pro.activity.CheckoutActivity;
import com.dradedex.pro.activity.MainActivity;
import com.dradedex.pro.activity.MlmLoginActivity;
import com.dradedex.pro.activity.MlmMainActivity;
import com.dradedex.pro.activity.MlmSignupActivity;
import com.dradedex.pro.activity.ProductDetailsActivity;
import com.dradedex.pro.activity.WishListActivity;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.ImagePopupDialog;
import com.dradedex.pro.server.StandInServer;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/** The shop: drawer, categories, wish list, product details, add to cart, cart and checkout. */
public class ShopTest extends ShopTestBase {

    /**
     * Opens a fresh home screen and returns only once the lists hold 6 categories, 6 latest
     * products and 4 products, so tests can tap rows by position.
     */
    private static MainActivity home() {
        shopSession();
        MainActivity home = open(MainActivity.class);
        idleUntil(() -> count(home, R.id.categoriesList) == 6 && count(home, R.id.latestRv) == 6
                && count(home, R.id.productList) == 4);
        return home;
    }

    private static void drawer(MainActivity home, int item) {
        Menu menu = ((NavigationView) home.findViewById(R.id.navigationView)).getMenu();
        // Runs the drawer item's handler as a tap on it would, without opening the drawer.
        menu.performIdentifierAction(item, 0);
    }

    private static CheckoutActivity checkout() {
        // Starts checkout the way the cart does, with string totals. 1100 and 110 are what the
        // cart hands on for two of product 1.
        Intent intent = new Intent(context(), CheckoutActivity.class).putExtra("TOTAL_PRICE", "1100").putExtra("TOTAL_POINT", "110");
        return open(CheckoutActivity.class, intent);
    }

    private static Spinner spinner(Activity a, int id, int items) {
        Spinner spinner = a.findViewById(id);
        // The spinners fill from server answers, so this waits for exactly the given number of
        // entries, prompt included, before anyone picks.
        idleUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == items);
        return spinner;
    }

    /** Picks the spinner entry that reads name, as a user would from its list. */
    private static void pick(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(spinner.getAdapter().getItem(i))) {
                // Robolectric's spinner would also call the listener at once; a real one calls it once, after layout.
                System.setProperty("robolectric.useRealSpinnerSelection", "true");
                try {
                    spinner.setSelection(i);
                } finally {
                    // Cleared in finally so that later setSelection calls, here or in other tests,
                    // get Robolectric's default behaviour back even if the selection throws.
                    System.clearProperty("robolectric.useRealSpinnerSelection");
                }
                // Measuring and laying out the spinner lets it deliver the held-back selection.
                // The idle then runs anything its listener posts, such as the gateway request
                // after a merchant pick.
                spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(144, View.MeasureSpec.EXACTLY));
                spinner.layout(0, 0, 1080, 144);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // An entry that never appears fails the test here instead of leaving the spinner on its
        // prompt.
        throw new AssertionError("no entry " + name);
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static List<JsonObject> orders() {
        // Reads all orders whose buyer is 1004 from the server on each call, so counts taken
        // before and after a submit can be compared.
        return server.all("orders", "buyer", 1004);
    }

    private static boolean asked(String script) {
        // Joins the whole request log and searches it as one string, so the script name counts if
        // it appears anywhere in any logged request.
        return String.join("\n", server.log()).contains(script);
    }

    @Test
    public void drawerAndCartButtonOpenTheirScreens() {
        MainActivity home = home();
        drawer(home, R.id.myCart);
        Intent cart = awaitStarted(CartActivity.class);
        CartActivity cartScreen = open(CartActivity.class, cart);
        // A guest's cart screen sends the user to log-in and finishes. The check below proves it
        // never asked the server for the cart.
        awaitStarted(MlmLoginActivity.class);
        assertTrue(cartScreen.isFinishing());
        assertFalse(asked("cart_list.php"));

        drawer(home, R.id.wishList);
        WishListActivity wishes = open(WishListActivity.class, awaitStarted(WishListActivity.class));
        assertTrue(texts(wishes.getWindow().getDecorView()).contains("My Wish List"));
        drawer(home, R.id.rateUs);
        Intent rate = nextStarted();
        // Rate-us starts a view intent on the store's market URI for the app's package.
        assertEquals(Uri.parse("market://details?id=com.dradedex.pro"), rate.getData());
        drawer(home, R.id.sellerLogin);
        awaitStarted(MlmLoginActivity.class);
        drawer(home, R.id.signupBtn);
        awaitStarted(MlmSignupActivity.class);
        home.findViewById(R.id.cartBtn).performClick();
        awaitStarted(MlmLoginActivity.class);

        // Once a member is signed in, the cart button opens the cart itself and seller log-in goes
        // straight to member home, closing the shop screen.
        signIn("01711000004");
        MainActivity member = open(MainActivity.class);
        member.findViewById(R.id.cartBtn).performClick();
        awaitStarted(CartActivity.class);
        drawer(member, R.id.sellerLogin);
        awaitStarted(MlmMainActivity.class);
        assertTrue(member.isFinishing());
    }

    @Test
    public void categoryTapOpensItsScreenWithItsName() {
        MainActivity home = home();
        row(home, R.id.categoriesList, 1).performClick();
        Intent intent = awaitStarted(CategoryActivity.class);
        // Category row 1 carries category id 2, and the opened screen shows that category's name.
        assertEquals(2, intent.getIntExtra("catId", 0));
        CategoryActivity category = open(CategoryActivity.class, intent);
        assertEquals("Health", text(category, R.id.title));
    }

    @Test
    public void heartAddsProductToThisDevicesWishList() {
        MainActivity home = home();
        View card = row(home, R.id.latestRv, 0);
        assertFalse(red(card.findViewById(R.id.eco_favourite)));
        card.findViewById(R.id.eco_favourite).performClick();
        // The heart turns red at once, and the server then holds one wish for product 10.
        assertTrue(red(card.findViewById(R.id.eco_favourite)));
        awaitToast("Added to wish list");
        assertEquals(1, server.all("wishes", "pid", 10).size());

        MainActivity later = home();
        // A second home screen reads the wish back, so only the first latest card shows a red
        // heart.
        assertTrue(red(row(later, R.id.latestRv, 0).findViewById(R.id.eco_favourite)));
        assertFalse(red(row(later, R.id.latestRv, 1).findViewById(R.id.eco_favourite)));
    }

    @Test
    public void productTapShowsDetailsPricesTextSlidesAndRelated() {
        MainActivity home = home();
        row(home, R.id.productList, 0).performClick();
        Intent intent = awaitStarted(ProductDetailsActivity.class);
        assertEquals(1, intent.getIntExtra("PID", 0));
        ProductDetailsActivity details = open(ProductDetailsActivity.class, intent);
        // Waits for both the related list and the image slider to hold two entries before reading
        // the page.
        idleUntil(() -> count(details, R.id.recyclerView) == 2 && slides(details) == 2);
        assertEquals("Organic Honey 500g", details.getSupportActionBar().getTitle().toString());
        assertEquals("Organic Honey 500g", text(details, R.id.title));
        assertEquals("650", text(details, R.id.regularPrice));
        assertEquals("550", text(details, R.id.price));
        assertEquals("55", text(details, R.id.stockStatus));
        assertEquals("Raw forest honey from the Sundarbans.", text(details, R.id.details).trim());
        assertTrue(shown(details, R.id.productDetailsHeader) && shown(details, R.id.relatedProductTitle));
        assertEquals("Mustard Oil 1L", text(row(details, R.id.recyclerView, 0), R.id.title));

        tapSlide(details, 1);
        // Tapping a slide opens the image popup dialog, and it is showing.
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom instanceof ImagePopupDialog && zoom.isShowing());

        details.findViewById(R.id.addToWish).performClick();
        awaitToast("Added to wish list");
        assertTrue(red(details.findViewById(R.id.addToWish)));
    }

    @Test
    public void guestAddsToCartFromCardAndDetailsAndBadgeRefreshes() {
        MainActivity home = home();
        View powerBank = row(home, R.id.latestRv, 4);
        assertEquals("Power Bank 10000mAh", text(powerBank, R.id.title));
        // The out-of-stock card shows its stock label in place of the add-to-cart button.
        assertTrue(powerBank.findViewById(R.id.stock).getVisibility() == View.VISIBLE
                && powerBank.findViewById(R.id.eco_add_cart).getVisibility() == View.GONE);

        row(home, R.id.productList, 0).findViewById(R.id.eco_add_cart).performClick();
        awaitToast("Added to cart");
        idleUntil(() -> text(home, R.id.cartCount).equals("1"));
        JsonObject line = server.find("carts", "pid", 1);
        // A guest's cart line is stored with uid 0.
        assertEquals(0, StandInServer.num(line, "uid"));

        ProductDetailsActivity details = open(ProductDetailsActivity.class,
                new Intent(context(), ProductDetailsActivity.class).putExtra("PID", 1));
        idleUntil(() -> text(details, R.id.title).length() > 0);
        details.findViewById(R.id.addToCart).performClick();
        // Adding the same product again from its details raises that line's quantity to 2 instead
        // of adding a second line.
        idleUntil(() -> StandInServer.num(server.find("carts", "pid", 1), "qnt") == 2);
    }

    @Test
    public void cartBadgeShowsNinePlusAboveNine() {
        // Ten different products, one each: any count above nine shows as "9+".
        for (int pid = 1; pid <= 10; pid++) inCart(pid, 1);
        MainActivity home = home();
        idleUntil(() -> text(home, R.id.cartCount).equals("9+"));
    }

    @Test
    public void cartShowsRowsAndTotalsChangesQuantityDeletesAndGoesToCheckout() {
        signIn("01711000004");
        inCart(1, 2);
        inCart(2, 1);
        CartActivity cart = open(CartActivity.class);
        idleUntil(() -> count(cart, R.id.cartRV) == 2 && shown(cart, R.id.checkoutHeader));
        // Two of product 1 at 550 make 1100, plus product 2 at 290, gives 1390. The points add up
        // the same way, 110 plus 29 giving 139.
        assertEquals("1390", text(cart, R.id.totalPrice));
        assertEquals("139", text(cart, R.id.totalPoint));
        View honey = row(cart, R.id.cartRV, 0);
        assertEquals("Organic Honey 500g", text(honey, R.id.title));
        assertEquals("2", text(honey, R.id.qnt));
        assertEquals("1100", text(honey, R.id.price));

        honey.findViewById(R.id.plusBtn).performClick();
        // One more honey makes 3 × 550 = 1650, plus 290 gives 1940, and the server line now holds
        // 3.
        idleUntil(() -> text(cart, R.id.totalPrice).equals("1940"));
        assertEquals(3, StandInServer.num(server.find("carts", "pid", 1), "qnt"));
        row(cart, R.id.cartRV, 0).findViewById(R.id.minusBtn).performClick();
        idleUntil(() -> text(cart, R.id.totalPrice).equals("1390"));

        row(cart, R.id.cartRV, 1).findViewById(R.id.minusBtn).performClick();
        // Minus at quantity 1 leaves it at 1; removing the line takes the delete button.
        assertEquals("1", text(row(cart, R.id.cartRV, 1), R.id.qnt));
        row(cart, R.id.cartRV, 1).findViewById(R.id.deleteBtn).performClick();
        // Deleting product 2 leaves only the honey line, so the total falls back to 1100 and the
        // server drops the line.
        idleUntil(() -> count(cart, R.id.cartRV) == 1 && text(cart, R.id.totalPrice).equals("1100"));
        assertNull(server.find("carts", "pid", 2));

        cart.findViewById(R.id.checkoutBtn).performClick();
        Intent next = awaitStarted(CheckoutActivity.class);
        assertEquals("1100", next.getStringExtra("TOTAL_PRICE"));
        assertEquals("110", next.getStringExtra("TOTAL_POINT"));
    }

    @Test
    @Config(shadows = ShadowImageDecoderFd.class)
    public void checkoutOrdersFromAgentWithCroppedPaymentProof() throws IOException {
        signIn("01711000004");
        inCart(1, 2);
        CheckoutActivity checkout = checkout();
        assertEquals("Order To Agent", checkout.getSupportActionBar().getTitle().toString());
        assertEquals("1100", text(checkout, R.id.totalPrice));
        // The gateway spinner fills only after a merchant is picked, so the two picks must come in
        // this order.
        pick(spinner(checkout, R.id.merchantSpinner, 3), "Salma Begum");
        pick(spinner(checkout, R.id.paymentGatewaySpinner, 3), "bKash (Salma)");
        assertEquals("01711000003", text(checkout, R.id.account));
        assertTrue(shown(checkout, R.id.previewHeader) && !shown(checkout, R.id.bankHeader));
        type(checkout, R.id.name, "Nasir Hossain");
        type(checkout, R.id.mobile, "01711000004");
        type(checkout, R.id.address, "House 9, Lake Road, Dhaka");

        checkout.findViewById(R.id.camera).performClick();
        // The camera button asks for an image through ACTION_GET_CONTENT; the test answers with a
        // PNG fetched from the server into the cache.
        IntentForResult pickImage = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pickImage.intent.getAction());
        File picked = new File(checkout.getCacheDir(), "picked.png");
        try (InputStream in = new URL(server.url() + "images/proof/receipt.png").openStream()) {
            Files.copy(in, picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(checkout).receiveResult(pickImage.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // A picked image is sent on to cropping. The test writes the file to the crop's output
        // path and returns that URI, which is decoded through ShadowImageDecoderFd.
        IntentForResult crop = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(picked.toPath(), new File(cropped.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(checkout).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        assertTrue(shown(checkout, R.id.imagePreView));
        // Drops the crop and pick intents still queued, so the next wait finds only what the
        // submit starts.
        shadowOf(checkout).clearNextStartedActivities();

        checkout.findViewById(R.id.submit).performClick();
        awaitStarted(MlmMainActivity.class);
        assertEquals("Order placed successfully", toast());
        // The newest order must carry the chosen merchant and gateway, the typed address, the
        // total and a stored proof image.
        JsonObject order = orders().get(orders().size() - 1);
        assertEquals(1003, StandInServer.num(order, "mid"));
        assertEquals(3, StandInServer.num(order, "gid"));
        assertEquals("House 9, Lake Road, Dhaka", StandInServer.str(order, "ship_address"));
        assertEquals(1100, StandInServer.num(order, "total_price"));
        assertNotEquals("", StandInServer.str(order, "payment_image"));
        // A placed order empties this device's cart lines.
        assertTrue(server.all("carts", "did", did()).isEmpty());

        // The recorded crop intent is complete enough for the crop screen to open without
        // finishing at once.
        assertFalse(Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get().isFinishing());
    }

    @Test
    public void checkoutRefusesMissingFieldsReceiverGatewayAndProof() {
        signIn("01711000004");
        inCart(1, 1);
        CheckoutActivity checkout = checkout();
        Spinner merchants = spinner(checkout, R.id.merchantSpinner, 3);
        EditText name = checkout.findViewById(R.id.name);
        checkout.findViewById(R.id.submit).performClick();
        // The checks run one at a time in this order: name, mobile, address, then receiver, then
        // gateway, then proof. Each submit shows only the first failure.
        assertEquals("Name is required", String.valueOf(name.getError()));
        type(checkout, R.id.name, "Nasir Hossain");
        checkout.findViewById(R.id.submit).performClick();
        assertEquals("Mobile is required", String.valueOf(((EditText) checkout.findViewById(R.id.mobile)).getError()));
        type(checkout, R.id.mobile, "01711000004");
        checkout.findViewById(R.id.submit).performClick();
        assertEquals("Address is required", String.valueOf(((EditText) checkout.findViewById(R.id.address)).getError()));
        type(checkout, R.id.address, "22 Green Road, Dhaka");
        checkout.findViewById(R.id.submit).performClick();
        assertEquals("Select Agent", toast());

        pick(merchants, "Salma Begum");
        Spinner gateways = spinner(checkout, R.id.paymentGatewaySpinner, 3);
        checkout.findViewById(R.id.submit).performClick();
        assertEquals("Select Gateway", toast());
        pick(gateways, "bKash (Salma)");
        checkout.findViewById(R.id.submit).performClick();
        assertEquals("Upload Document", toast());

        pick(merchants, "Mitu Das");
        // This merchant has no gateways, so a toast appears and the spinner falls back to its
        // prompt alone.
        awaitToast("No Gateway Found");
        assertEquals(1, gateways.getAdapter().getCount());
        checkout.findViewById(R.id.submit).performClick();
        assertEquals("Select Gateway", toast());
        // None of the refused submits reached the server's order script.
        assertFalse(asked("make_order.php"));
    }

    @Test
    public void aLineDroppedBeforeTheAnswerShowsAnErrorOnDetailsCartAndCheckout() throws IOException {
        signIn("01711000004");
        HttpServer line = droppingLine();
        try {
            // Points every request at a server that drops the line before answering; the finally
            // block stops it even when a check fails.
            BaseUrl.URL = "http://127.0.0.1:" + line.getAddress().getPort() + "/";
            ProductDetailsActivity details = open(ProductDetailsActivity.class,
                    new Intent(context(), ProductDetailsActivity.class).putExtra("PID", 1));
            awaitToast("Something went wrong**");
            assertTrue(shown(details, R.id.emptyImg));
            // Clears the toasts already shown, so the next wait needs a new toast from the screen
            // just opened.
            ShadowToast.reset();
            CartActivity cart = open(CartActivity.class);
            awaitToast("Something went wrong**");
            assertFalse(shown(cart, R.id.checkoutHeader));
            ShadowToast.reset();
            checkout();
            awaitToast("Something went wrong**");
        } finally {
            line.stop(0);
        }
    }

    @Test
    public void cashOnDeliveryNeedsNoProofButServerRefusesAnEmptyCart() {
        signIn("01711000004");
        CheckoutActivity checkout = checkout();
        pick(spinner(checkout, R.id.merchantSpinner, 3), "Salma Begum");
        pick(spinner(checkout, R.id.paymentGatewaySpinner, 3), "Cash on delivery");
        // Cash on delivery hides both the proof preview and the account field, so no image is
        // asked for.
        assertFalse(shown(checkout, R.id.previewHeader) || shown(checkout, R.id.accountHeader));
        type(checkout, R.id.name, "Nasir Hossain");
        type(checkout, R.id.mobile, "01711000004");
        type(checkout, R.id.address, "22 Green Road, Dhaka");
        int before = orders().size();
        checkout.findViewById(R.id.submit).performClick();
        // Nothing was put in the cart, so the server refuses the order and no screen starts.
        awaitToast("Your cart is empty");
        assertNull(nextStarted());

        // After one item is added, the same screen submits again without reopening and the order
        // is placed.
        inCart(7, 1);
        checkout.findViewById(R.id.submit).performClick();
        awaitStarted(MlmMainActivity.class);
        assertEquals(before + 1, orders().size());
        // The new order records gateway 4, the one picked here.
        assertEquals(4, StandInServer.num(orders().get(before), "gid"));
    }

    @Test
    public void receiverFollowsRole() {
        signIn("01711000001");
        CheckoutActivity company = checkout();
        assertEquals("Order To Company", company.getSupportActionBar().getTitle().toString());
        // A member of this role orders to the company: the merchant and user-info blocks are
        // hidden and a bank gateway shows its account details.
        assertFalse(shown(company, R.id.merchantHeader) || shown(company, R.id.userInfoHeader));
        pick(spinner(company, R.id.paymentGatewaySpinner, 3), "Dutch Bangla Bank");
        assertTrue(shown(company, R.id.bankHeader));
        assertEquals("Dradedex Pro Ltd.", text(company, R.id.holder));
        assertEquals("Dhanmondi", text(company, R.id.branch));
        assertEquals("DBBLBDDH", text(company, R.id.swift));

        signIn("01711000003");
        CheckoutActivity agent = checkout();
        assertEquals("Order To Dealer", agent.getSupportActionBar().getTitle().toString());
        // A member of this other role orders to a dealer: the list holds its prompt and one
        // dealer.
        Spinner dealers = spinner(agent, R.id.merchantSpinner, 2);
        assertEquals("Select Dealer", dealers.getAdapter().getItem(0));
        assertEquals("Karim Ahmed", dealers.getAdapter().getItem(1));
    }
}
