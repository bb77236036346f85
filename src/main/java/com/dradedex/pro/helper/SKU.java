/*
 * Defines a flat set of string keys, one for each app feature, wallet type or information section,
 * as public static fields of a single class with no methods. Callers read them as SKU.NAME; the
 * class itself never uses them.
 */
package com.dradedex.pro.helper;

public class SKU {

    /**
     * Each value is the constant's name in lowercase, so TEAM_INFO gives "team_info". The values
     * are all distinct, so comparing an incoming key with equals picks out at most one constant.
     */
    public static String TEAM_INFO = "team_info";
    public static String TASK ="task";
    public static String SHOP ="shop";
    public static String WALLETS ="wallets";
    public static String WITHDRAW ="withdraw";
    public static String WITHDRAW_REPORT ="withdraw_report";
    public static String RE_PURCHASE ="re_purchase";
    public static String RECHARGE ="recharge";
    public static String COUPON ="coupon";
    public static String SUPPORT ="support";
    public static String PURCHASE_REPORT ="purchase_report";
    public static String PAYMENT_GATEWAY ="payment_gateway";
    public static String WITHDRAW_GATEWAY ="withdraw_gateway";
    public static String USER_WITHDRAW ="user_withdraw";
    /**
     * The five order-state keys differ only in their prefix (new, shipped, delivered, cancelled,
     * returned) before "_order"; order_report stands apart from them.
     */
    public static String NEW_ORDER ="new_order";
    public static String SHIPPED_ORDER ="shipped_order";
    public static String DELIVERED_ORDER ="delivered_order";
    public static String CANCELLED_ORDER ="cancelled_order";
    public static String RETURNED_ORDER ="returned_order";
    public static String ORDER_REPORT ="order_report";
    /**
     * These bill keys keep the spelling of their names, so GASS_BILL holds "gass_bill" and
     * WASHA_BILL holds "washa_bill"; any string matched against them must use these exact
     * spellings.
     */
    public static String ELECTRICITY_BILL ="electricity_bill";
    public static String GASS_BILL ="gass_bill";
    public static String WASHA_BILL ="washa_bill";
    public static String BUY_SERVICE ="buy_service";
    public static String TRAVEL ="travel";
    public static String BUY_LIST ="buy_list";
    public static String MAKE_OWN_SERVICE ="make_own_service";
    public static String SERVICE_LIST ="service_list";
    public static String SERVICE_MAP ="service_map";
    public static String RIDE_SHARE ="ride_share";
    public static String BUS_FINDER ="bus_finder";
    public static String REWARD ="reward";
    public static String OFFER_LIST ="offer_list";
    public static String TRAINING ="training";
    /**
     * The income and purchase wallets each have a second key that only adds a trailing 2, as in
     * "income_wallet2", so an exact match is needed to tell them apart.
     */
    public static String INCOME_WALLET ="income_wallet";
    public static String INCOME_WALLET2 ="income_wallet2";
    public static String PURCHASE_WALLET ="purchase_wallet";
    public static String PURCHASE_WALLET2 ="purchase_wallet2";
    public static String CASH_BACK_WALLET ="cash_back_wallet";
    public static String REWARD_WALLET ="reward_wallet";
    public static String COUPON_WALLET ="coupon_wallet";
    public static String SUPPLY_WALLET ="supply_wallet";
    /**
     * This is the one key whose value does not follow its name letter for letter: QRCODE_SCANNER
     * holds "qr_code_scanner", with an underscore between qr and code.
     */
    public static String QRCODE_SCANNER ="qr_code_scanner";

    /**
     * A second group, set off by a blank line, follows the same lowercase naming, and none of its
     * values overlaps those above.
     */
    public static String PROFESSION = "profession";
    public static String AGRO_INFO = "agro_info";
    public static String GAMES = "games";
    public static String WEATHER = "weather";
    public static String LIVE_TV = "live_tv";
    public static String VIDEO_GALLERY = "video_gallery";
    public static String STOCK_EXCHANGE = "stock_exchange";
    public static String BUSINESS_DIRECTORY = "business_directory";


}
