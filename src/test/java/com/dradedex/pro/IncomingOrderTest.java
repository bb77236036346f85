/*
 * Checks how a merchant sees incoming orders, grouped by status, and how the details screen moves
 * one order through its statuses. invoices opens the list for one status key and waits until the
 * list endpoint has been called twice and no dialog is showing. It then returns the invoice
 * numbers joined by spaces, checking along the way that the empty image and the list header never
 * show together. details starts the details screen for a voucher and waits for its invoice text.
 * press clicks one status button and waits for the set of buttons that should remain.
 */
package com.dradedex.pro;

import static com.dradedex.pro.server.StandInServer.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.activity.IncomingOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The orders placed to a merchant, by status, and moving one to its next status. */
public class IncomingOrderTest extends MerchantAreaTest {

    /** The invoices the order list of this SKU shows, or "" with the empty image when it has none. */
    private static String invoices(String sku) {
        // The request count is taken before opening, so only this screen's two list calls are
        // awaited.
        long before = requests();
        Activity a = open(sku);
        RecyclerView list = view(a, R.id.recyclerView);
        // the list loads on create and again on resume; both answers are in once the loading dialog is gone
        idleUntil(() -> requests() == before + 2 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        StringBuilder out = new StringBuilder();
        // Joins the invoice of every laid-out row with single spaces; for example, rows INV-000001
        // and INV-000003 give "INV-000001 INV-000003", and no rows give "".
        for (int i = 0; i < rows(list); i++) out.append(i > 0 ? " " : "").append(((TextView) row(list, i).findViewById(R.id.invoice)).getText());
        // Empty output must come with the empty image shown, and non-empty output with the list
        // header shown.
        assertEquals(out.length() == 0, shown(a, R.id.emptyImage));
        assertEquals(out.length() > 0, shown(a, R.id.liseHeader));
        return out.toString();
    }

    private static long requests() {
        // Counts the log entries for the list endpoint only; the details endpoint has a different
        // path and is not counted.
        return server.log().stream().filter(l -> l.startsWith("api_v1/mlm/incoming_order.php")).count();
    }

    private static Activity details(int vou) {
        Intent intent = new Intent(context(), IncomingOrderDetailsActivity.class).putExtra("VOU", vou);
        Activity a = start(IncomingOrderDetailsActivity.class, intent);
        // The invoice field starts with INV- only once the details answer has been bound to the
        // screen.
        idleUntil(() -> text(a, R.id.vou).startsWith("INV-"));
        return a;
    }

    /** Which of the four status buttons show: c(ancel), s(hipped), d(elivery), r(eturn). */
    private static String buttons(Activity a) {
        // Each visible button adds its letter in a fixed order; for example, cancel and shipped
        // visible give "cs", and no buttons give "".
        return (shown(a, R.id.cancelBtn) ? "c" : "") + (shown(a, R.id.shippedBtn) ? "s" : "")
                + (shown(a, R.id.deliveryBtn) ? "d" : "") + (shown(a, R.id.returnBtn) ? "r" : "");
    }

    private static void press(Activity a, int button, String expectedToast, String expectedButtons) {
        clearToasts();
        click(view(a, button));
        expectToast(expectedToast);
        // This waits rather than asserts, because the buttons change only after the server
        // answers.
        idleUntil(() -> buttons(a).equals(expectedButtons));
    }

    @Test
    public void agentSeesIncomingOrdersByStatusAndOpensOne() {
        signIn("01711000003");
        assertEquals("INV-000003", invoices("shipped_order"));
        assertEquals("INV-000002", invoices("delivered_order"));
        assertEquals("", invoices("cancelled_order"));
        assertEquals("", invoices("returned_order"));
        assertEquals("INV-000001", invoices("new_order"));

        Activity a = controller.get();
        RecyclerView list = view(a, R.id.recyclerView);
        assertEquals("110", text(row(list, 0), R.id.point));
        assertEquals("1100", text(row(list, 0), R.id.price));
        click(row(list, 0).findViewById(R.id.viewBtn));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(IncomingOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("VOU", 0));
    }

    @Test
    public void anErrorAnswerOnReturnEmptiesTheRowsShown() {
        signIn("01711000003");
        synchronized (server) {
            // Under the server's lock, order 3 gets status 3, the value a cancel stores, so each
            // of the three statuses looped below lists exactly one order.
            record("orders", "vou", 3).addProperty("status", 3);
        }
        for (String sku : new String[]{"new_order", "delivered_order", "cancelled_order"}) {
            assertEquals(1, invoices(sku).split(" ").length);
            awaitAnswers();
            RecyclerView list = view(controller.get(), R.id.recyclerView);
            assertEquals(1, list.getChildCount());
            // From here on the server answers with errors; the pause and resume reload the list,
            // whose failure must show a toast and leave no rows.
            server.release(500);
            clearToasts();
            controller.pause().resume();
            expectToast("Something went wrong");
            settle();
            assertEquals(0, list.getChildCount());
            // Normal answers are restored before the next status key is tried.
            server.release(200);
        }
    }

    @Test
    public void agentShipsDeliversAndTakesBackAnOrderStepByStep() {
        signIn("01711000003");
        Activity a = details(1);
        assertEquals("Nasir Hossain", text(a, R.id.name));
        assertEquals("01711000004", text(a, R.id.user));
        assertTrue(shown(a, R.id.shippedHeader));
        assertEquals("22 Green Road, Dhaka", text(a, R.id.shippedAddress));
        assertEquals("1100", text(a, R.id.totalPrice));
        assertEquals("bKash (Salma)", text(a, R.id.gatewayname));
        assertEquals("01711000003", text(a, R.id.gatewayAccount));
        assertEquals(server.company().get("name").getAsString(), text(a, R.id.companyName));
        RecyclerView items = view(a, R.id.recyclerView);
        assertEquals("Organic Honey 500g x 2", text(row(items, 0), R.id.title));

        // Tapping the proof image opens a zoom dialog holding a photo view, and its close button
        // dismisses it.
        click(view(a, R.id.proofImage));
        Dialog zoom = dialogWith(R.id.photoView);
        click(zoom.findViewById(R.id.closeBtn));
        assertFalse(zoom.isShowing());

        // A new order offers cancel and shipped; each step leaves only the next button (shipped,
        // then delivery, then return, then none), and statuses 1 and 4 are stored along the way.
        assertEquals("cs", buttons(a));
        press(a, R.id.shippedBtn, "Order shipped", "d");
        assertEquals(1, num(record("orders", "vou", 1), "status"));
        press(a, R.id.deliveryBtn, "Order delivered", "r");
        press(a, R.id.returnBtn, "Order returned", "");
        assertEquals(4, num(record("orders", "vou", 1), "status"));

        // Once returned, the order leaves the new list and appears in the returned list.
        assertEquals("", invoices("new_order"));
        assertEquals("INV-000001", invoices("returned_order"));
    }

    @Test
    public void dealerCanDeliverOrCancelANewOrderWithoutShippingDetails() {
        // This merchant's new order has no shipping section and offers cancel and delivery instead
        // of shipping.
        signIn("01711000002");
        Activity a = details(4);
        assertFalse(shown(a, R.id.shippedHeader));
        assertEquals("cd", buttons(a));
        press(a, R.id.cancelBtn, "Order canceled", "");
        // A cancel stores status 3, and the order then appears in the cancelled list.
        assertEquals(3, num(record("orders", "vou", 4), "status"));
        assertEquals("INV-000004", invoices("cancelled_order"));
    }

    @Test
    public void detailsWithoutAnOrderCloseWithoutAsking() {
        signIn("01711000003");
        // Without a VOU extra the screen finishes at once and never calls the details endpoint.
        Activity a = start(IncomingOrderDetailsActivity.class,
                new Intent(context(), IncomingOrderDetailsActivity.class));
        assertTrue(a.isFinishing());
        assertTrue(server.log().stream().noneMatch(l -> l.startsWith("api_v1/mlm/incoming_order_details.php")));
    }
}
