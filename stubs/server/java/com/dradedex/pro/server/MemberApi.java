// Stand-in for the app's PHP server (the api_v1/*.php scripts under BaseUrl.URL), which can't be had.
// This file: the member area's scripts — login, check, sent_otp (the OTP "mail" goes to the server's log),
// get_address, signup, dashboard, migrate, profile, password change, the four wallets, team generations and
// the purchase report and details.
package com.dradedex.pro.server;

import static com.dradedex.pro.server.StandInServer.dbl;
import static com.dradedex.pro.server.StandInServer.fmt;
import static com.dradedex.pro.server.StandInServer.md5;
import static com.dradedex.pro.server.StandInServer.num;
import static com.dradedex.pro.server.StandInServer.obj;
import static com.dradedex.pro.server.StandInServer.ok;
import static com.dradedex.pro.server.StandInServer.str;

import com.dradedex.pro.server.StandInServer.Fail;
import com.dradedex.pro.server.StandInServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

class MemberApi {

    static final String[] ROLES = {"Member", "Agent", "Dealer", "Depot"};

    private final StandInServer s;
    private final SecureRandom random = new SecureRandom();

    MemberApi(StandInServer s) {
        this.s = s;
        s.on("mlm/login.php", this::login);
        s.on("mlm/check.php", this::check);
        s.on("mlm/sent_otp.php", this::sendOtp);
        s.on("mlm/get_address.php", this::address);
        s.on("mlm/signup.php", this::signup);
        s.on("mlm/get_dashboard_info.php", this::dashboard);
        s.on("mlm/migrate.php", this::migrate);
        s.on("mlm/profile_data.php", this::profile);
        s.on("mlm/password_change.php", this::passwordChange);
        s.on("mlm/wallet_income.php", r -> wallet(r, "income"));
        s.on("mlm/wallet_cashback.php", r -> wallet(r, "cashback"));
        s.on("mlm/wallet_supply.php", r -> wallet(r, "supply"));
        s.on("mlm/wallet_purchase.php", r -> wallet(r, "purchase"));
        s.on("mlm/generation_list.php", this::generations);
        s.on("mlm/generation_details.php", this::generationDetails);
        s.on("mlm/purchase_report.php", this::purchaseReport);
        s.on("mlm/purchase_details.php", this::purchaseDetails);
    }

    /** The session keys login and signup answer with; pass is the credential later calls carry. */
    private JsonObject session(JsonObject m) {
        return ok("cid", str(m, "cid"), "user", str(m, "mobile"), "pass", md5(str(m, "password")), "name", str(m, "name"),
                "email", str(m, "email"), "image", str(m, "image"), "address", str(m, "address"), "merchant", num(m, "role"));
    }

    /** Checks mobile and password and binds the account to this device. */
    private JsonObject login(Req r) {
        JsonObject m = s.member(r.s("user"));
        if (m == null || !str(m, "password").equals(r.s("pass"))) throw new Fail("Wrong mobile number or password");
        m.addProperty("device", r.did());
        return session(m);
    }

    /** user: 0 when the mobile is free, 1 when taken. refer: 0 and the sponsor's name when it exists, 1 otherwise. */
    private JsonObject check(Req r) {
        if (r.p.containsKey("refer")) {
            JsonObject m = s.member(r.s("refer"));
            return m == null ? obj("error", 1, "error_report", "Sponsor not found") : ok("name", str(m, "name"));
        }
        return s.member(r.s("user")) == null ? ok() : obj("error", 1, "error_report", "Mobile number already registered");
    }

    private JsonObject sendOtp(Req r) {
        String email = r.s("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Invalid email");
        if (s.find("members", "email", email) != null) throw new Fail("Email already registered");
        String code = String.format("%06d", random.nextInt(1_000_000));
        s.mailOtp(email, code);
        return ok("otp", md5(code), "error_report", "OTP sent to " + email);
    }

    /** type 0 divisions, 1 districts of division pid, 2 thanas of district pid, 3 unions of thana pid. */
    private JsonObject address(Req r) {
        JsonArray out = new JsonArray();
        int pid = r.i("pid");
        for (JsonObject a : s.all("addresses", "type", r.i("type"))) if (num(a, "pid") == pid) out.add(obj("id", str(a, "id"), "name", str(a, "name")));
        return ok("data", out);
    }

    private String place(String id) {
        JsonObject a = s.find("addresses", "id", id);
        return a == null ? "" : str(a, "name");
    }

    /** Adds a member under the sponsor (refer = the sponsor's mobile). */
    private JsonObject signup(Req r) {
        JsonObject sponsor = s.member(r.s("refer"));
        if (sponsor == null) throw new Fail("Sponsor not found");
        if (!r.s("mobile").matches("\\d{11}")) throw new Fail("Invalid mobile number");
        if (s.member(r.s("mobile")) != null) throw new Fail("Mobile number already registered");
        if (s.find("members", "email", r.s("email")) != null) throw new Fail("Email already registered");
        if (r.s("name").isEmpty() || r.s("pass").length() < 6) throw new Fail("Fill in every field");
        String address = String.join(", ", r.s("address"), place(r.s("thana")), place(r.s("district")), place(r.s("division")));
        JsonObject m = obj("cid", s.nextId("members", "cid"), "name", r.s("name"), "mobile", r.s("mobile"), "email", r.s("email"),
                "password", r.s("pass"), "sponsor", num(sponsor, "cid"), "role", 0, "acctype", 0, "pin", "", "device", r.did(),
                "image", "images/profile/default.png", "address", address, "nid", r.s("nid"), "blood", r.s("blood"), "gender", r.s("gender"),
                "nominee", r.s("nominee"), "relation", r.s("relation"), "nominee_mobile", r.s("nominee_mobile"),
                "division", r.s("division"), "district", r.s("district"), "thana", r.s("thana"), "union", r.s("union"),
                "joined", StandInServer.now());
        s.list("members").add(m);
        s.log("signup " + r.s("mobile") + " under " + str(sponsor, "mobile"));
        return session(m);
    }

    private int count(String list, String key, int cid, int status) {
        int n = 0;
        for (JsonObject o : s.all(list, key, cid)) if (num(o, "status") == status) n++;
        return n;
    }

    private JsonObject dashboard(Req r) {
        JsonObject m = s.auth(r);
        int cid = num(m, "cid");
        int pending = num(m, "acctype") > 0 ? s.list("ads").size() - s.all("adViews", "member", cid).size() : 0;
        return ok("notification", String.valueOf(pending), "acctype", num(m, "acctype"), "mig_text", str(s.company(), "mig_text"),
                "merchant", num(m, "role"), "new_order", count("orders", "mid", cid, 0), "shipped_order", count("orders", "mid", cid, 1),
                "delivered_order", count("orders", "mid", cid, 2), "cancelled_order", count("orders", "mid", cid, 3),
                "returned_order", count("orders", "mid", cid, 4), "withdraw_request", count("withdraws", "mid", cid, 0));
    }

    private JsonObject migrate(Req r) {
        JsonObject m = s.auth(r);
        if (num(m, "acctype") > 0) throw new Fail("You are already a premium member");
        m.addProperty("acctype", 1);
        return ok("error_report", "Migrated to premium");
    }

    private JsonObject profile(Req r) {
        JsonObject m = s.auth(r);
        JsonObject sponsor = s.member(num(m, "sponsor"));
        String[][] rows = {
                {"Name", str(m, "name")}, {"Mobile", str(m, "mobile")}, {"Email", str(m, "email")},
                {"Sponsor", sponsor == null ? "-" : str(sponsor, "name") + " (" + str(sponsor, "mobile") + ")"},
                {"Account", num(m, "acctype") > 0 ? "Premium" : "Free"}, {"Role", ROLES[Math.min(num(m, "role"), 3)]},
                {"NID", str(m, "nid")}, {"Blood Group", str(m, "blood")}, {"Gender", str(m, "gender")},
                {"Nominee", str(m, "nominee")}, {"Relation", str(m, "relation")}, {"Nominee Mobile", str(m, "nominee_mobile")},
                {"Address", str(m, "address")}, {"Union", place(str(m, "union"))}, {"Joined", StandInServer.date(str(m, "joined"), "dd-MM-yyyy")}};
        JsonArray out = new JsonArray();
        for (String[] row : rows) out.add(obj("title", row[0], "value", row[1]));
        return ok("dataList", out);
    }

    private JsonObject passwordChange(Req r) {
        JsonObject m = s.auth(r);
        if (!r.s("op").equals(str(m, "password"))) throw new Fail("Old password is wrong");
        if (r.s("np").length() < 6) throw new Fail("Minimum password is 6 characters");
        if (!r.s("np").equals(r.s("cp"))) throw new Fail("New passwords do not match");
        m.addProperty("password", r.s("np"));
        return ok("error_report", "Password changed successfully", "pass", md5(r.s("np")));
    }

    /** Credits, then debits, each entry a row (frid = its id), then the totals. */
    private JsonObject wallet(Req r, String wallet) {
        int cid = num(s.auth(r), "cid");
        List<JsonObject> credits = new ArrayList<>(), debits = new ArrayList<>();
        double in = 0, out = 0;
        for (JsonObject e : s.all("walletEntries", "member", cid)) {
            if (!str(e, "wallet").equals(wallet)) continue;
            if (dbl(e, "amount") >= 0) { credits.add(e); in += dbl(e, "amount"); } else { debits.add(e); out -= dbl(e, "amount"); }
        }
        JsonArray rows = new JsonArray();
        rows.add(obj("section", 1, "title", "Credits", "type", 0, "value", "", "frid", 0));
        for (JsonObject e : credits) rows.add(entry(e));
        rows.add(obj("section", 1, "title", "Debits", "type", 0, "value", "", "frid", 0));
        for (JsonObject e : debits) rows.add(entry(e));
        rows.add(obj("section", 1, "title", "Summary", "type", 0, "value", "", "frid", 0));
        rows.add(obj("section", 0, "title", "Total Credit", "type", 1, "value", fmt(in), "frid", 0));
        rows.add(obj("section", 0, "title", "Total Debit", "type", 1, "value", fmt(out), "frid", 0));
        return ok("currentBalance", fmt(in - out), "dataList", rows);
    }

    private static JsonObject entry(JsonObject e) {
        return obj("section", 0, "title", str(e, "title") + " (" + StandInServer.date(str(e, "date"), "dd-MM-yyyy") + ")",
                "type", 0, "value", fmt(Math.abs(dbl(e, "amount"))), "frid", num(e, "id"));
    }

    /** The members whose sponsor chain reaches cid in exactly gen steps. */
    private List<JsonObject> generation(int cid, int gen) {
        List<JsonObject> level = new ArrayList<>(List.of(s.member(cid)));
        for (int g = 0; g < gen && !level.isEmpty(); g++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject m : level) next.addAll(s.all("members", "sponsor", num(m, "cid")));
            level = next;
        }
        return level;
    }

    private JsonObject generations(Req r) {
        int cid = num(s.auth(r), "cid");
        JsonArray rows = new JsonArray();
        for (int gen = 1; ; gen++) {
            int n = generation(cid, gen).size();
            if (n == 0) break;
            rows.add(obj("gen", gen, "title", "Generation " + gen, "member", n));
        }
        if (rows.size() == 0) throw new Fail("No team member yet");
        return ok("dataList", rows);
    }

    private JsonObject generationDetails(Req r) {
        int cid = num(s.auth(r), "cid");
        List<JsonObject> level = r.i("gn") < 1 ? List.of() : generation(cid, r.i("gn"));
        if (level.isEmpty()) throw new Fail("No member in this generation");
        JsonArray rows = new JsonArray();
        for (JsonObject m : level) rows.add(obj("sn", String.valueOf(rows.size() + 1), "name", str(m, "name"), "user", str(m, "mobile"), "image", str(m, "image")));
        return ok("dataList", rows);
    }

    private JsonObject purchaseReport(Req r) {
        int cid = num(s.auth(r), "cid");
        JsonArray rows = new JsonArray();
        for (JsonObject o : s.all("orders", "buyer", cid))
            rows.add(obj("invoice", str(o, "invoice"), "point", fmt(dbl(o, "total_point")), "price", fmt(dbl(o, "total_price")),
                    "status", num(o, "status"), "vou", num(o, "vou")));
        return ok("dataList", rows);
    }

    private JsonObject purchaseDetails(Req r) {
        JsonObject o = s.find("orders", "vou", r.i("vou"));
        if (o == null || num(o, "buyer") != num(s.auth(r), "cid")) throw new Fail("Order not found");
        return s.orderDetails(o);
    }
}
