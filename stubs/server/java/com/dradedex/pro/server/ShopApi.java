// Stand-in for the app's PHP server (the api_v1/*.php scripts under BaseUrl.URL), which can't be had.
// This file: the shop's scripts — server.php, user_log_check, ecom/* (slider, categories, products, cart, wish
// list, product details), get_merchant, order_gateway and make_order. Carts and wish lists are kept per device.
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ShopApi {

    static final int PAGE = 4;

    private final StandInServer s;

    ShopApi(StandInServer s) {
        this.s = s;
        s.on("server.php", this::server);
        s.on("mlm/user_log_check.php", this::userLogCheck);
        s.on("mlm/get_slider.php", r -> { s.auth(r); return ok("ecomSlider", sliders()); });
        s.on("ecom/slider.php", r -> ok("ecomSlider", sliders()));
        s.on("ecom/category.php", this::categories);
        s.on("ecom/latest_product.php", this::latest);
        s.on("ecom/home_page.php", this::homePage);
        s.on("ecom/product_details.php", this::productDetails);
        s.on("ecom/cart_count.php", r -> ok("count", s.all("carts", "did", r.did()).size()));
        s.on("ecom/add_to_cart.php", this::addToCart);
        s.on("ecom/add_to_wish.php", this::addToWish);
        s.on("ecom/cart_list.php", this::cartList);
        s.on("ecom/cart_update.php", this::cartUpdate);
        s.on("ecom/cart_delete.php", this::cartDelete);
        s.on("mlm/get_merchant.php", this::merchants);
        s.on("mlm/order_gateway.php", this::orderGateways);
        s.on("mlm/make_order.php", this::makeOrder);
    }

    private JsonObject server(Req r) {
        JsonObject c = s.company();
        if (num(c, "maintenance") != 0) return obj("error", 1, "error_report", "Server under maintenance", "version", num(c, "version"));
        return ok("version", num(c, "version"), "api_key", str(c, "api_key"), "name", str(c, "name"), "address", str(c, "address"),
                "mobile", str(c, "mobile"), "email", str(c, "email"), "motto", str(c, "motto"));
    }

    private JsonObject userLogCheck(Req r) {
        JsonObject m = s.auth(r);
        String device = str(m, "device");
        if (!device.isEmpty() && !device.equals(r.did()))
            return obj("error", 1, "error_report", "Logged in on another device", "merchant", num(m, "role"));
        return ok("merchant", num(m, "role"));
    }

    private JsonArray sliders() {
        JsonArray out = new JsonArray();
        for (JsonObject sl : s.all("sliders", null, null)) out.add(obj("title", str(sl, "title"), "image", str(sl, "image"), "url", str(sl, "url")));
        return out;
    }

    private JsonObject categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.all("categories", null, null))
            out.add(obj("id", num(c, "id"), "title", str(c, "title"), "icon", str(c, "icon"), "bg", str(c, "bg")));
        return ok("ecomCategory", out);
    }

    private JsonObject product(JsonObject p, String did) {
        boolean fav = false;
        for (JsonObject w : s.all("wishes", "did", did)) fav |= num(w, "pid") == num(p, "id");
        return obj("id", num(p, "id"), "title", str(p, "title"), "image", str(p, "image"), "rprice", fmt(dbl(p, "rprice")),
                "sprice", fmt(dbl(p, "sprice")), "stock", num(p, "stock"), "fav", fav ? 1 : 0);
    }

    private JsonObject latest(Req r) {
        List<JsonObject> all = s.all("products", null, null);
        all.sort(Comparator.comparingInt((JsonObject p) -> num(p, "id")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject p : all.subList(0, Math.min(6, all.size()))) out.add(product(p, r.did()));
        return ok("loadMore", 0, "products", new JsonArray(), "latestProduct", out);
    }

    /** Popular products (most sold first), one page starting at offset "loaded". */
    private JsonObject homePage(Req r) {
        List<JsonObject> all = s.all("products", null, null);
        all.sort(Comparator.comparingInt((JsonObject p) -> -num(p, "sold")).thenComparingInt(p -> num(p, "id")));
        int from = Math.max(0, Math.min(r.i("loaded"), all.size())), to = Math.min(from + PAGE, all.size());
        JsonArray out = new JsonArray();
        for (JsonObject p : all.subList(from, to)) out.add(product(p, r.did()));
        return ok("cartCount", s.all("carts", "did", r.did()).size(), "favCount", s.all("wishes", "did", r.did()).size(),
                "loadMore", to < all.size() ? 1 : 0, "loaded", to, "ecomSlider", sliders(),
                "ecomCategory", categories(r).get("ecomCategory"), "products", out);
    }

    private JsonObject productDetails(Req r) {
        JsonObject p = s.find("products", "id", r.i("pid"));
        if (p == null) throw new Fail("Product not found");
        JsonArray slides = new JsonArray();
        for (JsonElement img : p.getAsJsonArray("images")) slides.add(obj("title", "", "image", img.getAsString(), "url", ""));
        JsonArray related = new JsonArray();
        for (JsonObject o : s.all("products", "category", num(p, "category"))) if (o != p) related.add(product(o, r.did()));
        return ok("fav", num(product(p, r.did()), "fav"), "title", str(p, "title"), "rprice", fmt(dbl(p, "rprice")),
                "sprice", fmt(dbl(p, "sprice")), "point", fmt(dbl(p, "point")), "details", str(p, "details"),
                "ecomSlider", slides, "products", related);
    }

    private JsonObject addToCart(Req r) {
        JsonObject p = s.find("products", "id", r.i("pid"));
        if (p == null) throw new Fail("Product not found");
        JsonObject row = null;
        for (JsonObject c : s.all("carts", "did", r.did())) if (num(c, "pid") == num(p, "id")) row = c;
        int qnt = row == null ? 1 : num(row, "qnt") + 1;
        if (qnt > num(p, "stock")) throw new Fail("Out of stock");
        if (row == null) s.list("carts").add(obj("start", s.nextId("carts", "start"), "did", r.did(), "uid", r.i("uid"), "pid", num(p, "id"), "qnt", 1));
        else row.addProperty("qnt", qnt);
        return ok("error_report", "Added to cart");
    }

    private JsonObject addToWish(Req r) {
        if (s.find("products", "id", r.i("pid")) == null) throw new Fail("Product not found");
        for (JsonObject w : s.all("wishes", "did", r.did())) if (num(w, "pid") == r.i("pid")) return ok("error_report", "Already in your wish list");
        s.list("wishes").add(obj("did", r.did(), "pid", r.i("pid")));
        return ok("error_report", "Added to wish list");
    }

    private JsonObject cartList(Req r) {
        JsonArray rows = new JsonArray();
        double price = 0, point = 0;
        for (JsonObject c : s.all("carts", "did", r.did())) {
            JsonObject p = s.find("products", "id", num(c, "pid"));
            int q = num(c, "qnt");
            rows.add(obj("start", num(c, "start"), "title", str(p, "title"), "image", str(p, "image"),
                    "price", fmt(dbl(p, "sprice") * q), "point", fmt(dbl(p, "point") * q), "qnt", q));
            price += dbl(p, "sprice") * q;
            point += dbl(p, "point") * q;
        }
        return ok("dataList", rows, "totalPrice", fmt(price), "totalPoint", fmt(point));
    }

    private JsonObject cartRow(Req r) {
        JsonObject c = s.find("carts", "start", r.i("start"));
        if (c == null || !str(c, "did").equals(r.did())) throw new Fail("Cart item not found");
        return c;
    }

    private JsonObject cartUpdate(Req r) {
        JsonObject c = cartRow(r);
        if (r.i("qnt") < 1) throw new Fail("Quantity must be at least 1");
        if (r.i("qnt") > num(s.find("products", "id", num(c, "pid")), "stock")) throw new Fail("Out of stock");
        c.addProperty("qnt", r.i("qnt"));
        return ok("error_report", "Cart updated");
    }

    private JsonObject cartDelete(Req r) {
        s.list("carts").remove(cartRow(r));
        return ok("error_report", "Removed from cart");
    }

    /** The members the caller orders from: agents for members, dealers for agents, depots for dealers. */
    private JsonObject merchants(Req r) {
        int role = supplier(s.auth(r));
        JsonArray out = new JsonArray();
        if (role > 0) for (JsonObject m : s.all("members", "role", role)) out.add(obj("id", str(m, "cid"), "name", str(m, "name")));
        return ok("merchant", out);
    }

    private int supplier(JsonObject m) { return StandInServer.supplierRole(num(m, "role")); }

    /** The active payment gateways of the merchant mid (0: the company's own). */
    private List<JsonObject> gateways(int mid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.all("gateways", "owner", mid)) if (str(g, "kind").equals("payment") && num(g, "status") == 1) out.add(g);
        return out;
    }

    private void checkMerchant(JsonObject buyer, int mid) {
        int role = supplier(buyer);
        JsonObject m = s.member(mid);
        if (role == 0 ? mid != 0 : m == null || num(m, "role") != role) throw new Fail("Merchant not found");
    }

    private JsonObject orderGateways(Req r) {
        checkMerchant(s.auth(r), r.i("mid"));
        JsonArray out = new JsonArray();
        for (JsonObject g : gateways(r.i("mid"))) out.add(gatewayJson(g));
        return ok("gateway", out);
    }

    /** Builds the order from this device's cart, then empties the cart. */
    private JsonObject makeOrder(Req r) {
        JsonObject buyer = s.auth(r);
        int mid = r.i("mid");
        checkMerchant(buyer, mid);
        JsonObject g = null;
        for (JsonObject o : gateways(mid)) if (num(o, "id") == r.i("gid")) g = o;
        if (g == null) throw new Fail("Select a payment gateway");
        if (num(g, "type") != 4 && !r.files.containsKey("image")) throw new Fail("Upload the payment proof");
        List<JsonObject> cart = s.all("carts", "did", r.did());
        if (cart.isEmpty()) throw new Fail("Your cart is empty");
        JsonArray items = new JsonArray();
        double price = 0, point = 0;
        for (JsonObject c : cart) {
            JsonObject p = s.find("products", "id", num(c, "pid"));
            int q = num(c, "qnt");
            if (q > num(p, "stock")) throw new Fail(str(p, "title") + " is out of stock");
            items.add(obj("pid", num(p, "id"), "title", str(p, "title"), "image", str(p, "image"), "price", dbl(p, "sprice"), "point", dbl(p, "point"), "qnt", q));
            price += dbl(p, "sprice") * q;
            point += dbl(p, "point") * q;
        }
        for (JsonObject c : cart) {
            JsonObject p = s.find("products", "id", num(c, "pid"));
            p.addProperty("stock", num(p, "stock") - num(c, "qnt"));
            p.addProperty("sold", num(p, "sold") + num(c, "qnt"));
            s.list("carts").remove(c);
        }
        int vou = s.nextId("orders", "vou");
        String shipName = r.s("name").isEmpty() ? str(buyer, "name") : r.s("name");
        String shipMobile = r.s("mobile").isEmpty() ? str(buyer, "mobile") : r.s("mobile");
        String shipAddress = r.s("address").isEmpty() ? str(buyer, "address") : r.s("address");
        s.list("orders").add(obj("vou", vou, "invoice", String.format("INV-%06d", vou), "buyer", num(buyer, "cid"), "mid", mid,
                "gid", num(g, "id"), "status", 0, "date", StandInServer.now(), "items", items, "total_price", price, "total_point", point,
                "ship_name", shipName, "ship_mobile", shipMobile, "ship_address", shipAddress,
                "payment_image", r.files.containsKey("image") ? s.saveUpload(r.files.get("image"), "payments") : ""));
        return ok("error_report", "Order placed successfully");
    }
}
