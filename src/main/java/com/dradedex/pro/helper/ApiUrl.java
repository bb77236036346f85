/*
 * Declares the server API as a Retrofit interface: each method maps to one PHP script under
 * api_v1, api_v1/mlm or api_v1/ecom, and Retrofit generates the implementation when
 * RetrofitConnector creates it from the cached client. Most mlm calls post the same api_key, did,
 * user and pass form fields plus call-specific values, while most ecom calls use GET query
 * strings. Responses arrive either as a raw Gson JsonObject or as one of the modal classes, filled
 * by the Gson converter that RetrofitClients installs. Each method only returns a Call; nothing is
 * sent until the caller executes or enqueues it, and a Call can run once.
 */
package com.dradedex.pro.helper;

import com.dradedex.pro.modal.AdsDataModel;
import com.dradedex.pro.modal.EcomCartProductDataModel;
import com.dradedex.pro.modal.EcomCategoryModel;
import com.dradedex.pro.modal.EcomDataModel;
import com.dradedex.pro.modal.EcomProductDataModel;
import com.dradedex.pro.modal.EcomSliderModel;
import com.dradedex.pro.modal.GatewayDataModel;
import com.dradedex.pro.modal.GenerationDataModel;
import com.dradedex.pro.modal.GenerationDetailsDataModel;
import com.dradedex.pro.modal.IncomeWalletDataModel;
import com.dradedex.pro.modal.IncomingOrderDataModel;
import com.dradedex.pro.modal.OrderDetailsDataModel;
import com.dradedex.pro.modal.PaymentProfileDataModel;
import com.dradedex.pro.modal.ProductDetailsDataModel;
import com.dradedex.pro.modal.ProfileDataModel;
import com.dradedex.pro.modal.PurchaseReportDataModel;
import com.dradedex.pro.modal.WithdrawReportDataModel;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiUrl {

    /**
     * Interface fields are implicitly static final constant strings, which is what lets them be
     * concatenated inside annotation values. The paths have no leading slash, so they resolve
     * beneath the base URL's path rather than replacing it.
     */
    String endpoint = "api_v1";
    /**
     * Resolves to api_v1/mlm; with a base URL ending in /, getProfileInfo posts to that base
     * followed by api_v1/mlm/profile_data.php.
     */
    String mlmEndpoint = endpoint+"/mlm";
    String ecomEndpoint = endpoint+"/ecom";

    /**
     * The only call here without an api_key; a plain GET whose JSON body the caller reads as a
     * JsonObject.
     */
    @GET(endpoint+"/server.php")
    Call<JsonObject> getServerStatus();

    /**
     * The path is built as endpoint plus /mlm, which is the same string as mlmEndpoint, so this
     * hits the same directory as the other mlm calls; register, mlmLogin and checkUserLog are
     * built the same way.
     */
    @FormUrlEncoded
    @POST(endpoint+"/mlm/sent_otp.php")
    Call<JsonObject> otpSent(
            @Field("api_key") String api_key,
            @Field("email") String email
    );

    /**
     * All six values go out as form fields in one request; this interface does no comparison
     * between op, np and cp.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/password_change.php")
    Call<JsonObject> passwordChange(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("op") String op,
            @Field("np") String np,
            @Field("cp") String cp
    );

    /**
     * referCheck and userCheck post to the same check.php, and the field name, refer or user, is
     * the only difference between the two requests.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/check.php")
    Call<JsonObject> referCheck(
            @Field("api_key") String api_key,
            @Field("refer") String refer
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/check.php")
    Call<JsonObject> userCheck(
            @Field("api_key") String api_key,
            @Field("user") String user
    );

    /**
     * Sends eighteen form fields in parameter order; Retrofit drops a null String argument from
     * the body rather than sending it as an empty value.
     */
    @FormUrlEncoded
    @POST(endpoint+"/mlm/signup.php")
    Call<JsonObject> register(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("refer") String refer,
            @Field("nid") String nid,
            @Field("blood") String blood,
            @Field("nominee") String nominee,
            @Field("relation") String relation,
            @Field("nominee_mobile") String nominee_mobile,
            @Field("division") String division,
            @Field("district") String district,
            @Field("thana") String thana,
            @Field("union") String union,
            @Field("address") String address,
            @Field("gender") String gender,
            @Field("pass") String pass
    );

    /**
     * mlmLogin and checkUserLog post identical fields to different scripts, so swapping one for
     * the other changes only the URL.
     */
    @FormUrlEncoded
    @POST(endpoint+"/mlm/login.php")
    Call<JsonObject> mlmLogin(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    @FormUrlEncoded
    @POST(endpoint+"/mlm/user_log_check.php")
    Call<JsonObject> checkUserLog(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    /**
     * pin travels as a String, so leading zeros in it survive.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/pin_update.php")
    Call<JsonObject> updatePin(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("pin") String pin
    );

    /**
     * Returns untyped JSON; callers read its fields from the JsonObject by name.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/get_dashboard_info.php")
    Call<JsonObject> detDashboardInfo(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );


    @FormUrlEncoded
    @POST(mlmEndpoint+"/get_slider.php")
    Call<JsonObject> getHomeSlider(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/purchase_report.php")
    Call<PurchaseReportDataModel> getPurchaseReport(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    /**
     * The four wallet calls share IncomeWalletDataModel and identical fields; only the script path
     * differs between them.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/wallet_income.php")
    Call<IncomeWalletDataModel> getIncomeWallet(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/wallet_cashback.php")
    Call<IncomeWalletDataModel> getCashbackWallet(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/wallet_supply.php")
    Call<IncomeWalletDataModel> getSupplyWallet(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/wallet_purchase.php")
    Call<IncomeWalletDataModel> getPurchaseWallet(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/generation_list.php")
    Call<GenerationDataModel> getGenerationList(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    /**
     * gn is a primitive int, so it is always sent; it has the same int form that
     * GenerationListClickListener.onReportClick passes, e.g. gn 3 is posted as gn=3.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/generation_details.php")
    Call<GenerationDetailsDataModel> getGenDetails(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("gn") int gn
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/profile_data.php")
    Call<ProfileDataModel> getProfileInfo(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/withdraw_availability.php")
    Call<JsonObject> checkWithdrawAvailability(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/get_withdraw_gateway.php")
    Call<GatewayDataModel> getWithdrawGateway(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    /**
     * vou is a boxed Integer; passing null leaves the vou field out of the form instead of sending
     * a value.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/purchase_details.php")
    Call<OrderDetailsDataModel> purchaseDetails(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("vou") Integer vou
    );

    /**
     * wid, mid and pid are ints and always sent; amount and pin are Strings, so the text the
     * caller formed, e.g. "150.50", reaches the server unchanged.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/withdraw.php")
    Call<JsonObject> withdraw(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("wid") int wid,
            @Field("mid") int mid,
            @Field("pid") int pid,
            @Field("amount") String amount,
            @Field("pin") String pin
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/migrate.php")
    Call<JsonObject> startMigration(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    /**
     * getUserWithdrawReport and getWithdrawReport take identical fields and the same model; the
     * form_date, to_date and type strings go out unparsed, in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/user_withdraw.php")
    Call<WithdrawReportDataModel> getUserWithdrawReport(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("form_date") String form_date,
            @Field("to_date") String to_date,
            @Field("type") String type
    );
    @FormUrlEncoded
    @POST(mlmEndpoint+"/withdraw_report.php")
    Call<WithdrawReportDataModel> getWithdrawReport(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("form_date") String form_date,
            @Field("to_date") String to_date,
            @Field("type") String type
    );
    /**
     * updateGatewayStatus and updateWithdrawGatewayStatus send only an id besides the credentials;
     * GatewayClickListener.updateStatus yields an int id in the same form.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/update_gateway_status.php")
    Call<JsonObject> updateGatewayStatus(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("id") Integer id
    );
    @FormUrlEncoded
    @POST(mlmEndpoint+"/update_withdraw_gateway_status.php")
    Call<JsonObject> updateWithdrawGatewayStatus(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("id") Integer id
    );
    /**
     * Unlike updateOrderStatus, vou and status here are primitive ints, so both are always sent;
     * trx is a String and is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/withdraw_update.php")
    Call<JsonObject> updateWithdrawStatus(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("vou") int vou,
            @Field("trx") String trx,
            @Field("status") int status
    );

    /**
     * mid is an int here but a boxed Integer in createPaymentProfile, where a null mid would be
     * omitted.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/payment_profile.php")
    Call<PaymentProfileDataModel> getPaymentProfileAndGateway(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("mid") int mid
    );
    @FormUrlEncoded
    @POST(mlmEndpoint+"/get_merchant.php")
    Call<JsonObject> getMerchant(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );
    @FormUrlEncoded
    @POST(mlmEndpoint+"/order_gateway.php")
    Call<GatewayDataModel> getOrderGateway(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("mid") int mid
    );

    /**
     * Multipart request: the unnamed file part takes its field name and filename from the
     * MultipartBody.Part itself, while each text value must be wrapped as a RequestBody; Retrofit
     * skips a null part.
     */
    @Multipart
    @POST(mlmEndpoint+"/make_order.php")
    Call<JsonObject> makeOrder(
            @Part MultipartBody.Part file,
            @Part("api_key") RequestBody api_key,
            @Part("did") RequestBody did,
            @Part("user") RequestBody user,
            @Part("pass") RequestBody pass,
            @Part("mid") RequestBody mid,
            @Part("gid") RequestBody gid,
            @Part("name") RequestBody name,
            @Part("mobile") RequestBody mobile,
            @Part("address") RequestBody address
    );

    /**
     * status is a boxed Integer, so passing null omits the status field entirely.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/incoming_order.php")
    Call<IncomingOrderDataModel> incomingOrder(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("status") Integer status
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/incoming_order_details.php")
    Call<OrderDetailsDataModel> incomingOrderDetails(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("vou") Integer vou
    );
    /**
     * Both vou and status are boxed; a null for either drops that field from the form.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/incoming_order_update.php")
    Call<JsonObject> updateOrderStatus(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("vou") Integer vou,
            @Field("status") Integer status
    );


    /**
     * Sends mid and gid as boxed ids with four text fields; unlike makeOrder, which also carries
     * mid and gid, these are form fields rather than multipart parts.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/payment_profile_create.php")
    Call<JsonObject> createPaymentProfile(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("mid") Integer mid,
            @Field("gid") Integer gid,
            @Field("holder") String holder,
            @Field("branch") String branch,
            @Field("swift") String swift,
            @Field("account") String account
    );
    /**
     * Same multipart layout as makeOrder: an unnamed file part, then type, title, holder, branch,
     * swift, account and details as RequestBody parts after the credentials.
     */
    @Multipart
    @POST(mlmEndpoint+"/gateway_create.php")
    Call<JsonObject> gatewayCreate(
            @Part MultipartBody.Part file,
            @Part("api_key") RequestBody api_key,
            @Part("did") RequestBody did,
            @Part("user") RequestBody user,
            @Part("pass") RequestBody pass,
            @Part("type") RequestBody type,
            @Part("title") RequestBody title,
            @Part("holder") RequestBody holder,
            @Part("branch") RequestBody branch,
            @Part("swift") RequestBody swift,
            @Part("account") RequestBody account,
            @Part("details") RequestBody details
    );
    /**
     * Sends the same file, credential, type, title and details parts as gatewayCreate, without
     * holder, branch, swift and account.
     */
    @Multipart
    @POST(mlmEndpoint+"/withdraw_gateway_create.php")
    Call<JsonObject> WithdrawGatewayCreate(
            @Part MultipartBody.Part file,
            @Part("api_key") RequestBody api_key,
            @Part("did") RequestBody did,
            @Part("user") RequestBody user,
            @Part("pass") RequestBody pass,
            @Part("type") RequestBody type,
            @Part("title") RequestBody title,
            @Part("details") RequestBody details
    );

    /**
     * A GET, so Retrofit appends api_key and did as a query string; endpoint plus /ecom equals
     * ecomEndpoint, so this shares the ecom directory.
     */
    @GET(endpoint+"/ecom/slider.php")
    Call<EcomSliderModel> getSlider(
            @Query("api_key") String api_key,
            @Query("did") String did
    );


    /**
     * loaded is a primitive int and always appears in the query, e.g. loaded=0.
     */
    @GET(ecomEndpoint+"/home_page.php")
    Call<EcomDataModel> getEcomData(
            @Query("api_key") String api_key,
            @Query("did") String did,
            @Query("loaded") int loaded
    );


    @GET(ecomEndpoint+"/category.php")
    Call<EcomCategoryModel> getCategory(
            @Query("api_key") String api_key,
            @Query("did") String did
    );

    @GET(ecomEndpoint+"/latest_product.php")
    Call<EcomProductDataModel> getLatestProduct(
            @Query("api_key") String api_key,
            @Query("did") String did
    );

    /**
     * uid is an int query value; getCartList, cartCount, updateCartProduct and deleteCartProduct
     * all send it.
     */
    @GET(ecomEndpoint+"/cart_list.php")
    Call<EcomCartProductDataModel> getCartList(
            @Query("api_key") String api_key,
            @Query("did") String did,
            @Query("uid") int uid
    );

    @GET(ecomEndpoint+"/cart_count.php")
    Call<JsonObject> cartCount(
            @Query("api_key") String api_key,
            @Query("did") String did,
            @Query("uid") int uid
    );

    /**
     * Unlike the neighbouring ecom calls, this posts to the mlm directory and sends no did, user
     * or pass, only api_key, type and pid.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/get_address.php")
    Call<JsonObject> getAddress(
            @Field("api_key") String api_key,
            @Field("type") int type,
            @Field("pid") String pid
    );

    /**
     * start is the value CartUpdateListener.updateCartProduct reports, and qnt its quantity; cart
     * changes go as GET query strings, not form posts.
     */
    @GET(ecomEndpoint+"/cart_update.php")
    Call<JsonObject> updateCartProduct(
            @Query("api_key") String api_key,
            @Query("did") String did,
            @Query("start") int start,
            @Query("uid") int uid,
            @Query("qnt") int qnt
    );

    /**
     * start is the value that CartProductDeleteListener.deleteCartProduct is invoked with.
     */
    @GET(ecomEndpoint+"/cart_delete.php")
    Call<JsonObject> deleteCartProduct(
            @Query("api_key") String api_key,
            @Query("did") String did,
            @Query("start") int start,
            @Query("uid") int uid
    );

    /**
     * addToEcomCart and addToEcomWish are form posts; only the cart call sends uid.
     */
    @FormUrlEncoded
    @POST(ecomEndpoint+"/add_to_cart.php")
    Call<JsonObject> addToEcomCart(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("uid") int uid,
            @Field("pid") int pid
    );
    @FormUrlEncoded
    @POST(ecomEndpoint+"/add_to_wish.php")
    Call<JsonObject> addToEcomWish(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("pid") int pid
    );

    /**
     * pid has the same int form that EcomHomeClickListener.clickOnProduct delivers.
     */
    @GET(ecomEndpoint+"/product_details.php")
    Call<ProductDetailsDataModel> getProductDetails(
            @Query("api_key") String api_key,
            @Query("did") String did,
            @Query("pid") int pid
    );

    /**
     * getAdsList and adsSubmit use the usual four credential fields; adsSubmit adds an int pid.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/ads_list.php")
    Call<AdsDataModel> getAdsList(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

    @FormUrlEncoded
    @POST(mlmEndpoint+"/ads_submit.php")
    Call<JsonObject> adsSubmit(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass,
            @Field("pid") int pid
    );

    /**
     * getGateway, getWithdrawGateway and getOrderGateway all parse into GatewayDataModel; only
     * getOrderGateway adds mid.
     */
    @FormUrlEncoded
    @POST(mlmEndpoint+"/get_gateway.php")
    Call<GatewayDataModel> getGateway(
            @Field("api_key") String api_key,
            @Field("did") String did,
            @Field("user") String user,
            @Field("pass") String pass
    );

}
