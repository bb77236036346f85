// Stand-in for the app's PHP server (the api_v1/*.php scripts under BaseUrl.URL), which can't be had.
// This file: money, merchant and ads scripts — withdraw availability, PIN, payment profiles, withdraws and
// their reports and settlement, payment and withdraw gateways (list, status flip, create with logo),
// incoming orders and their status, and the paid-ad tasks.
package com.dradedex.pro.server;

import static com.dradedex.pro.server.StandInServer.dbl;
import static com.dradedex.pro.server.StandInServer.fmt;
import static com.dradedex.pro.server.StandInServer.gatewayJson;
import static com.dradedex.pro.server.StandInServer.num;
import static com.dradedex.pro.server.StandInServer.obj;
import static com.dradedex.pro.server.StandInServer.ok;
import static com.dradedex.pro.server.StandInServer.str;

import com.dradedex.pro.server.StandInServer.Fail;
import com.dradedex.pro.server.StandInServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MerchantApi {

    static final List<String> WITHDRAW_STATUS = Arrays.asList("Pending", "Paid", "Canceled");
    /** Order status changes a merchant may make: new 0 -> shipped 1, delivered 2 or canceled 3; shipped -> delivered or returned 4; delivered -> returned. */
    static final Map<Integer, List<Integer>> ORDER_STEPS = Map.of(0, List.of(1, 2, 3), 1, List.of(2, 4), 2, List.of(4));

    private final StandInServer s;

    MerchantApi(StandInServer s) {
        this.s = s;
        s.on("mlm/withdraw_availability.php", this::availability);
        s.on("mlm/pin_update.php", this::pinUpdate);
        s.on("mlm/payment_profile.php", this::paymentProfiles);
        s.on("mlm/payment_profile_create.php", this::paymentProfileCreate);
        s.on("mlm/withdraw.php", this::withdraw);
        s.on("mlm/withdraw_report.php", r -> withdrawReport(r, "member"));
        s.on("mlm/user_withdraw.php", r -> withdrawReport(r, "mid"));
        s.on("mlm/withdraw_update.php", this::withdrawUpdate);
        s.on("mlm/get_gateway.php", r -> gateways(r, "payment"));
        s.on("mlm/get_withdraw_gateway.php", r -> gateways(r, "withdraw"));
        s.on("mlm/update_gateway_status.php", r -> flip(r, "payment"));
        s.on("mlm/update_withdraw_gateway_status.php", r -> flip(r, "withdraw"));
        s.on("mlm/gateway_create.php", r -> createGateway(r, "payment"));
        s.on("mlm/withdraw_gateway_create.php", r -> createGateway(r, "withdraw"));
        s.on("mlm/incoming_order.php", this::incomingOrders);
        s.on("mlm/incoming_order_details.php", r -> s.orderDetails(incoming(r)));
        s.on("mlm/incoming_order_update.php", this::incomingOrderUpdate);
        s.on("mlm/ads_list.php", this::ads);
        s.on("mlm/ads_submit.php", this::adSubmit);
    }

    private JsonObject activeWithdrawGateway(int owner, int id) {
        for (JsonObject g : s.all("gateways", "owner", owner))
            if (str(g, "kind").equals("withdraw") && num(g, "status") == 1 && (id == 0 || num(g, "id") == id)) return g;
        return null;
    }

    /** PIN set?, premium?, the merchants with an active withdraw gateway, and the wallets one can withdraw from. */
    private JsonObject availability(Req r) {
        JsonObject m = s.auth(r);
        JsonArray merchants = new JsonArray(), wallets = new JsonArray();
        for (JsonObject o : s.all("members", null, null))
            if (num(o, "role") > 0 && o != m && activeWithdrawGateway(num(o, "cid"), 0) != null) merchants.add(obj("id", str(o, "cid"), "name", str(o, "name")));
        for (JsonObject w : s.all("walletTypes", "withdraw", true))
            wallets.add(obj("id", num(w, "id"), "wallet", str(w, "name"), "balance", s.balance(num(m, "cid"), str(w, "key")),
                    "min", num(w, "min"), "charge", num(w, "charge")));
        return ok("pin", str(m, "pin").isEmpty() ? 0 : 1, "migrate", num(m, "acctype"), "merchant", merchants, "wallets", wallets);
    }

    private JsonObject pinUpdate(Req r) {
        JsonObject m = s.auth(r);
        if (!r.s("pin").matches("\\d{4}")) throw new Fail("PIN must be 4 digits");
        m.addProperty("pin", r.s("pin"));
        return ok("error_report", "PIN updated");
    }

    /** The merchant's active withdraw gateways and the caller's payment profiles with that merchant. */
    private JsonObject paymentProfiles(Req r) {
        JsonObject m = s.auth(r);
        JsonArray gateways = new JsonArray(), payment = new JsonArray();
        for (JsonObject g : s.all("gateways", "owner", r.i("mid"))) if (str(g, "kind").equals("withdraw") && num(g, "status") == 1) gateways.add(gatewayJson(g));
        for (JsonObject p : s.all("paymentProfiles", "member", num(m, "cid"))) {
            JsonObject g = s.find("gateways", "id", num(p, "gid"));
            if (num(p, "mid") == r.i("mid") && g != null) payment.add(obj("id", num(p, "id"), "name", str(g, "name"), "account", str(p, "account"), "image", str(g, "image")));
        }
        return ok("gateway", gateways, "payment", payment);
    }

    private JsonObject paymentProfileCreate(Req r) {
        JsonObject m = s.auth(r);
        JsonObject g = activeWithdrawGateway(r.i("mid"), r.i("gid"));
        if (r.i("gid") == 0 || g == null) throw new Fail("Gateway not found");
        int type = num(g, "type");
        if (type == 1 && (r.s("holder").isEmpty() || r.s("branch").isEmpty()) || type != 4 && r.s("account").isEmpty())
            throw new Fail("Please fill all fields");
        s.list("paymentProfiles").add(obj("id", s.nextId("paymentProfiles", "id"), "member", num(m, "cid"), "mid", r.i("mid"), "gid", r.i("gid"),
                "holder", r.s("holder"), "branch", r.s("branch"), "swift", r.s("swift"), "account", r.s("account")));
        return ok("error_report", "Payment profile created");
    }

    /** Checks PIN, premium, minimum and balance, records a pending request to the merchant and debits the wallet. */
    private JsonObject withdraw(Req r) {
        JsonObject m = s.auth(r);
        int cid = num(m, "cid");
        if (num(m, "acctype") == 0) throw new Fail("Only premium members can withdraw");
        if (str(m, "pin").isEmpty() || !str(m, "pin").equals(r.s("pin"))) throw new Fail("Wrong PIN");
        JsonObject w = s.walletType(r.i("wid"));
        if (w == null || !w.get("withdraw").getAsBoolean()) throw new Fail("Select a wallet");
        JsonObject p = s.find("paymentProfiles", "id", r.i("pid"));
        if (p == null || num(p, "member") != cid || num(p, "mid") != r.i("mid")) throw new Fail("Payment profile not found");
        double amount;
        try { amount = Double.parseDouble(r.s("amount")); } catch (NumberFormatException e) { throw new Fail("Invalid amount"); }
        if (amount < num(w, "min")) throw new Fail("Minimum withdraw is " + num(w, "min"));
        if (amount > s.balance(cid, str(w, "key"))) throw new Fail("Insufficient balance");
        int vou = s.nextId("withdraws", "vou");
        String invoice = String.format("WD-%06d", vou);
        s.list("withdraws").add(obj("vou", vou, "invoice", invoice, "member", cid, "mid", r.i("mid"), "wallet", num(w, "id"), "pid", num(p, "id"),
                "amount", amount, "charge", num(w, "charge"), "status", 0, "trx", "", "date", StandInServer.now()));
        s.addEntry(cid, str(w, "key"), "Withdraw " + invoice, -amount);
        return ok("error_report", "Withdraw request sent");
    }

    /** The caller's own requests (by = "member") or those addressed to the caller as merchant (by = "mid"), filtered. */
    private JsonObject withdrawReport(Req r, String by) {
        JsonObject m = s.auth(r);
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        long from = Long.MIN_VALUE, to = Long.MAX_VALUE;
        try {
            if (!r.s("form_date").isEmpty()) from = day.parse(r.s("form_date")).getTime();
            if (!r.s("to_date").isEmpty()) to = day.parse(r.s("to_date")).getTime();
        } catch (ParseException e) {
            throw new Fail("Invalid date");
        }
        int status = WITHDRAW_STATUS.indexOf(r.s("type"));
        JsonArray rows = new JsonArray();
        for (JsonObject w : s.all("withdraws", by, num(m, "cid"))) {
            long d;
            try { d = day.parse(StandInServer.date(str(w, "date"), "dd-MM-yyyy")).getTime(); } catch (ParseException e) { continue; }
            if (d < from || d > to || !r.s("type").isEmpty() && num(w, "status") != status) continue;
            rows.add(withdrawRow(w, s.member(by.equals("member") ? num(w, "mid") : num(w, "member"))));
        }
        return ok("dataList", rows);
    }

    private JsonObject withdrawRow(JsonObject w, JsonObject other) {
        JsonObject p = s.find("paymentProfiles", "id", num(w, "pid"));
        JsonObject g = s.find("gateways", "id", num(p, "gid"));
        StringBuilder info = new StringBuilder("Gateway: " + str(g, "name"));
        for (String k : new String[]{"holder", "branch", "swift", "account"})
            if (!str(p, k).isEmpty()) info.append("<br>").append(Character.toUpperCase(k.charAt(0))).append(k.substring(1)).append(": ").append(str(p, k));
        if (!str(w, "trx").isEmpty()) info.append("<br>").append(num(w, "status") == 2 ? "Note: " : "Trx: ").append(str(w, "trx"));
        double amount = dbl(w, "amount"), charge = amount * num(w, "charge") / 100;
        return obj("vou", num(w, "vou"), "status", num(w, "status"), "invoice", str(w, "invoice"),
                "date", StandInServer.date(str(w, "date"), "dd-MM-yyyy"), "dateTime", StandInServer.date(str(w, "date"), "dd-MM-yyyy hh:mm a"),
                "request", fmt(amount), "merchantName", str(other, "name"), "merchantUser", str(other, "mobile"), "merchantEmail", str(other, "email"),
                "gateway", str(g, "name"), "paymentInfo", info.toString(), "account", str(p, "account"),
                "wallet", str(s.walletType(num(w, "wallet")), "name"), "chargeTitle", "Charge " + num(w, "charge") + "%",
                "chargeAmount", fmt(charge), "netBalance", fmt(amount - charge), "statusImage", "images/status/withdraw_" + num(w, "status") + ".png");
    }

    /** The merchant pays (1, trx = transaction id) or cancels (2, trx = note; the amount goes back to the wallet). */
    private JsonObject withdrawUpdate(Req r) {
        JsonObject m = s.auth(r);
        JsonObject w = s.find("withdraws", "vou", r.i("vou"));
        if (w == null || num(w, "mid") != num(m, "cid")) throw new Fail("Request not found");
        if (num(w, "status") != 0) throw new Fail("This request is already settled");
        if (r.s("trx").isEmpty()) throw new Fail("Enter the transaction ID or a note");
        if (r.i("status") == 2) s.addEntry(num(w, "member"), str(s.walletType(num(w, "wallet")), "key"), "Refund " + str(w, "invoice"), dbl(w, "amount"));
        else if (r.i("status") != 1) throw new Fail("Invalid status");
        w.addProperty("status", r.i("status"));
        w.addProperty("trx", r.s("trx"));
        return ok("error_report", r.i("status") == 1 ? "Withdraw marked as paid" : "Withdraw request canceled");
    }

    private JsonObject gateways(Req r, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject g : s.all("gateways", "owner", num(s.auth(r), "cid"))) if (str(g, "kind").equals(kind)) out.add(gatewayJson(g));
        return ok("gateway", out);
    }

    private JsonObject flip(Req r, String kind) {
        JsonObject g = s.find("gateways", "id", r.i("id"));
        if (g == null || num(g, "owner") != num(s.auth(r), "cid") || !str(g, "kind").equals(kind)) throw new Fail("Gateway not found");
        g.addProperty("status", 1 - num(g, "status"));
        return ok("error_report", num(g, "status") == 1 ? "Gateway activated" : "Gateway deactivated");
    }

    private JsonObject createGateway(Req r, String kind) {
        JsonObject m = s.auth(r);
        int type = r.i("type");
        if (num(m, "role") == 0) throw new Fail("Only merchants can add gateways");
        if (type < 1 || type > 4) throw new Fail("Select Gateway Type");
        if (!r.files.containsKey("image")) throw new Fail("Select Gateway Image");
        if (r.s("title").isEmpty() || r.s("details").isEmpty()) throw new Fail("Gateway name and details are required");
        boolean payment = kind.equals("payment");
        if (payment && type == 1 && (r.s("holder").isEmpty() || r.s("branch").isEmpty())) throw new Fail("Holder and branch are required");
        if (payment && type != 4 && r.s("account").isEmpty()) throw new Fail("Account number is required");
        s.list("gateways").add(obj("id", s.nextId("gateways", "id"), "owner", num(m, "cid"), "kind", kind, "type", type, "status", 1,
                "name", r.s("title"), "image", s.saveUpload(r.files.get("image"), "gateways"), "qrcode", "",
                "holder", r.s("holder"), "branch", r.s("branch"), "swift", r.s("swift"), "account", r.s("account"), "details", r.s("details")));
        return ok("error_report", "Gateway created");
    }

    private JsonObject incomingOrders(Req r) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : s.all("orders", "mid", num(s.auth(r), "cid")))
            if (!r.p.containsKey("status") || num(o, "status") == r.i("status"))
                rows.add(obj("vou", num(o, "vou"), "invoice", str(o, "invoice"), "point", fmt(dbl(o, "total_point")), "price", fmt(dbl(o, "total_price"))));
        return ok("dataList", rows);
    }

    private JsonObject incoming(Req r) {
        JsonObject o = s.find("orders", "vou", r.i("vou"));
        if (o == null || num(o, "mid") != num(s.auth(r), "cid")) throw new Fail("Order not found");
        return o;
    }

    private JsonObject incomingOrderUpdate(Req r) {
        JsonObject o = incoming(r);
        if (!ORDER_STEPS.getOrDefault(num(o, "status"), List.of()).contains(r.i("status"))) throw new Fail("This status change is not allowed");
        o.addProperty("status", r.i("status"));
        return ok("error_report", "Order " + new String[]{"", "shipped", "delivered", "canceled", "returned"}[r.i("status")]);
    }

    /** Every ad, Completed (status 1) once this member was paid for it; only premium members may work (action 1). */
    private JsonObject ads(Req r) {
        JsonObject m = s.auth(r);
        JsonArray rows = new JsonArray();
        for (JsonObject ad : s.all("ads", null, null))
            rows.add(obj("id", num(ad, "id"), "type", num(ad, "type"), "action", num(m, "acctype") > 0 ? 1 : 0,
                    "status", viewed(num(m, "cid"), num(ad, "id")) ? 1 : 0, "title", str(ad, "title"), "description", str(ad, "description"),
                    "url", str(ad, "url"), "vid", str(ad, "vid"), "duration", num(ad, "duration")));
        return ok("dataList", rows);
    }

    private boolean viewed(int cid, int ad) {
        for (JsonObject v : s.all("adViews", "member", cid)) if (num(v, "ad") == ad) return true;
        return false;
    }

    /** Credits the ad's reward to the income wallet once. */
    private JsonObject adSubmit(Req r) {
        JsonObject m = s.auth(r);
        JsonObject ad = s.find("ads", "id", r.i("pid"));
        if (ad == null) throw new Fail("Ad not found");
        if (num(m, "acctype") == 0) throw new Fail("Only premium members can work");
        if (viewed(num(m, "cid"), r.i("pid"))) throw new Fail("Already completed");
        s.list("adViews").add(obj("member", num(m, "cid"), "ad", r.i("pid"), "date", StandInServer.now()));
        s.addEntry(num(m, "cid"), "income", "Ad reward: " + str(ad, "title"), dbl(ad, "reward"));
        return ok("error_report", "Reward credited");
    }
}
