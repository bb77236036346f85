package com.dradedex.pro;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 2130771996;

    public static int fade_out = 2130771997;
  }

  public static final class array {
    private array() {}

    public static int blood_group_array = 2130903040;

    public static int com_google_android_gms_fonts_certs = 2130903041;

    public static int com_google_android_gms_fonts_certs_dev = 2130903042;

    public static int com_google_android_gms_fonts_certs_prod = 2130903043;

    public static int gatewayType = 2130903044;

    public static int preloaded_fonts = 2130903045;
  }

  public static final class color {
    private color() {}

    public static int background = 2131099682;

    public static int background_color = 2131099683;

    public static int black = 2131099688;

    public static int blackShadow = 2131099689;

    public static int colorBlue = 2131099704;

    public static int colorPurple = 2131099705;

    public static int danger = 2131099717;

    public static int error = 2131099761;

    public static int errorContainer = 2131099763;

    public static int fimobile_theme_color_grad_1 = 2131099766;

    public static int fimobile_theme_color_grad_2 = 2131099767;

    public static int fimobile_theme_color_grad_3 = 2131099768;

    public static int green = 2131099771;

    public static int greenDark = 2131099772;

    public static int green_light = 2131099773;

    public static int ic_launcher_background = 2131099777;

    public static int light_green = 2131099780;

    public static int offwhite = 2131100438;

    public static int onBackground = 2131100439;

    public static int onError = 2131100440;

    public static int onErrorContainer = 2131100441;

    public static int onPrimary = 2131100442;

    public static int onPrimaryContainer = 2131100443;

    public static int onSecondary = 2131100444;

    public static int onSecondaryContainer = 2131100445;

    public static int onSurface = 2131100446;

    public static int onTertiary = 2131100447;

    public static int onTertiaryContainer = 2131100448;

    public static int price = 2131100449;

    public static int primary = 2131100450;

    public static int primaryContainer = 2131100451;

    public static int purple_200 = 2131100460;

    public static int purple_500 = 2131100461;

    public static int purple_700 = 2131100462;

    public static int red = 2131100463;

    public static int secondary = 2131100466;

    public static int secondaryContainer = 2131100467;

    public static int shadow_color = 2131100472;

    public static int surface = 2131100474;

    public static int teal_200 = 2131100481;

    public static int teal_700 = 2131100482;

    public static int tertiary = 2131100483;

    public static int tertiaryContainer = 2131100484;

    public static int viewColor = 2131100514;

    public static int white = 2131100516;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_money = 2131230840;

    public static int add_to_cart = 2131230841;

    public static int advertisement = 2131230842;

    public static int agriculture_info = 2131230843;

    public static int baseline_add_box_24 = 2131230856;

    public static int baseline_arrow_back_ios_new_24 = 2131230857;

    public static int baseline_assignment_ind_24 = 2131230858;

    public static int baseline_bloodtype_24 = 2131230859;

    public static int baseline_business_24 = 2131230860;

    public static int baseline_calendar_month_24 = 2131230861;

    public static int baseline_close_24 = 2131230862;

    public static int baseline_contact_support_24 = 2131230863;

    public static int baseline_dialpad_24 = 2131230864;

    public static int baseline_exit_to_app_24 = 2131230865;

    public static int baseline_indeterminate_check_box_24 = 2131230866;

    public static int baseline_info_24 = 2131230867;

    public static int baseline_location_pin_24 = 2131230868;

    public static int baseline_login_24 = 2131230869;

    public static int baseline_minimize_24 = 2131230870;

    public static int baseline_miscellaneous_services_24 = 2131230871;

    public static int baseline_person_24 = 2131230872;

    public static int baseline_person_add_alt_1_24 = 2131230873;

    public static int baseline_person_pin_24 = 2131230874;

    public static int baseline_person_pin_circle_24 = 2131230875;

    public static int baseline_policy_24 = 2131230876;

    public static int baseline_refresh_24 = 2131230877;

    public static int baseline_rotate_right_24 = 2131230878;

    public static int baseline_search_24 = 2131230879;

    public static int baseline_security_24 = 2131230880;

    public static int baseline_shopping_cart_24 = 2131230881;

    public static int baseline_star_24 = 2131230882;

    public static int baseline_tune_24 = 2131230883;

    public static int baseline_wallet_24 = 2131230884;

    public static int bg1 = 2131230885;

    public static int bg_danger_badge = 2131230886;

    public static int bg_img = 2131230887;

    public static int bg_success_badge = 2131230888;

    public static int bg_warning_badge = 2131230889;

    public static int borders = 2131230890;

    public static int bottom_rounded_view = 2131230891;

    public static int bus_finder = 2131230900;

    public static int business_directory = 2131230901;

    public static int buy_service = 2131230902;

    public static int cart_outline_blue = 2131230903;

    public static int circle_danger_bg = 2131230904;

    public static int close = 2131230905;

    public static int close_img = 2131230906;

    public static int coupon_code_icon_outline_blue = 2131230926;

    public static int danger_btn_bg = 2131230927;

    public static int dashed_border = 2131230928;

    public static int detail_field_shape = 2131230936;

    public static int edit_text_black_rounded_bg = 2131230937;

    public static int edit_text_white_rounded_bg = 2131230938;

    public static int electricity_bill = 2131230939;

    public static int email = 2131230940;

    public static int empty = 2131230941;

    public static int ftn_notice = 2131230943;

    public static int ftn_training = 2131230944;

    public static int games = 2131230945;

    public static int gass_bill = 2131230946;

    public static int gmail = 2131230947;

    public static int ic_baseline_account_tree_24 = 2131230952;

    public static int ic_camera = 2131230959;

    public static int ic_delete_forever_15 = 2131230964;

    public static int ic_details_point = 2131230965;

    public static int ic_favorite_gray = 2131230967;

    public static int ic_favorite_red = 2131230968;

    public static int ic_launcher_background = 2131230971;

    public static int ic_launcher_foreground = 2131230972;

    public static int ic_outline_email_24 = 2131230980;

    public static int ic_outline_lock_24 = 2131230981;

    public static int ic_outline_phone_24 = 2131230982;

    public static int ic_outline_verified_user_24 = 2131230983;

    public static int ic_placement = 2131230984;

    public static int ic_profile = 2131230985;

    public static int ic_refer = 2131230986;

    public static int ic_round_notifications_24 = 2131230987;

    public static int ic_search_white_48 = 2131230989;

    public static int icon_cart = 2131230990;

    public static int icon_home = 2131230991;

    public static int icon_wish = 2131230992;

    public static int live_tv = 2131230994;

    public static int logo = 2131230996;

    public static int logo_250 = 2131230997;

    public static int logo_shadow = 2131230998;

    public static int logout_img = 2131230999;

    public static int make_own_service = 2131231011;

    public static int masterocard = 2131231012;

    public static int menu_shape = 2131231023;

    public static int newservice = 2131231062;

    public static int otp_box = 2131231076;

    public static int pending = 2131231077;

    public static int phone = 2131231078;

    public static int primary_btn_bg = 2131231080;

    public static int profession = 2131231081;

    public static int profile = 2131231082;

    public static int profile_new = 2131231083;

    public static int qr_code = 2131231085;

    public static int radial_gradient = 2131231086;

    public static int re_purchase_cart_outline = 2131231087;

    public static int recharge_icon_outline_blue = 2131231088;

    public static int red_ball = 2131231089;

    public static int reward_icon = 2131231090;

    public static int ride_share = 2131231091;

    public static int rounded_top_white = 2131231092;

    public static int selectable_color = 2131231093;

    public static int selector = 2131231094;

    public static int service_list = 2131231095;

    public static int service_map = 2131231096;

    public static int slider_active_dot = 2131231097;

    public static int slider_inactive_dot = 2131231098;

    public static int small_close_btn = 2131231099;

    public static int small_logo = 2131231100;

    public static int small_logo_icon = 2131231101;

    public static int splash_background = 2131231102;

    public static int stock_exchange = 2131231103;

    public static int support_icon_outline_blue = 2131231104;

    public static int tab_indicator = 2131231105;

    public static int task = 2131231106;

    public static int team_member = 2131231107;

    public static int top_rounded_bg = 2131231112;

    public static int top_rounded_bg2 = 2131231113;

    public static int travel = 2131231114;

    public static int up_arrow = 2131231134;

    public static int upgrade = 2131231135;

    public static int user_edit_icon = 2131231136;

    public static int video = 2131231137;

    public static int wallet = 2131231138;

    public static int wallet_new = 2131231139;

    public static int warning_bg = 2131231140;

    public static int washa_bill = 2131231141;

    public static int weather = 2131231142;

    public static int withdraw = 2131231143;
  }

  public static final class font {
    private font() {}

    public static int poppins_bold = 2131296256;

    public static int roboto = 2131296257;

    public static int roboto_bold = 2131296258;

    public static int roboto_light_italic = 2131296259;

    public static int roboto_medium = 2131296260;
  }

  public static final class id {
    private id() {}

    public static int aboutUs = 2131361806;

    public static int acceptBtn = 2131361809;

    public static int account = 2131361843;

    public static int accountHeader = 2131361844;

    public static int actionHeader = 2131361847;

    public static int adDescription = 2131361868;

    public static int adDetailsContainer = 2131361869;

    public static int adImage = 2131361870;

    public static int adTitle = 2131361871;

    public static int adViewButton = 2131361872;

    public static int addMoney = 2131361874;

    public static int addToCart = 2131361875;

    public static int addToWish = 2131361876;

    public static int additionalInformationHeader = 2131361877;

    public static int address = 2131361878;

    public static int amount = 2131361886;

    public static int appBarLayout = 2131361891;

    public static int appBarLayout2 = 2131361892;

    public static int appMotto = 2131361893;

    public static int appName = 2131361894;

    public static int backBtn = 2131361904;

    public static int badge = 2131361905;

    public static int bankHeader = 2131361906;

    public static int blood = 2131361914;

    public static int bottomNavigation = 2131361916;

    public static int branch = 2131361921;

    public static int branchHeader = 2131361922;

    public static int btnGoBack = 2131361923;

    public static int btnHeader = 2131361924;

    public static int btn_migrate_now = 2131361925;

    public static int camera = 2131361929;

    public static int cancelBtn = 2131361930;

    public static int cancelButton = 2131361931;

    public static int cardView = 2131361933;

    public static int cardView2 = 2131361934;

    public static int cardView3 = 2131361935;

    public static int cartBtn = 2131361937;

    public static int cartCount = 2131361938;

    public static int cartRV = 2131361939;

    public static int categoriesList = 2131361940;

    public static int categoryHeader = 2131361941;

    public static int categoryLoader = 2131361942;

    public static int changePassword = 2131361951;

    public static int chargeAmount = 2131361952;

    public static int chargeTV = 2131361953;

    public static int chargeTitle = 2131361954;

    public static int checkboxTerms = 2131361956;

    public static int checkoutBtn = 2131361958;

    public static int checkoutHeader = 2131361959;

    public static int closeBtn = 2131361967;

    public static int comAddr = 2131361970;

    public static int comAddress = 2131361971;

    public static int comEmail = 2131361972;

    public static int comMobile = 2131361973;

    public static int comUrl = 2131361974;

    public static int companyAddress = 2131361975;

    public static int companyName = 2131361976;

    public static int confirm = 2131361978;

    public static int confirmBtn = 2131361979;

    public static int confirmPass = 2131361980;

    public static int confirmPassword = 2131361981;

    public static int contactUs = 2131361984;

    public static int contentHeader = 2131361987;

    public static int countdown = 2131361996;

    public static int dashboard = 2131362006;

    public static int date = 2131362007;

    public static int dateTime = 2131362008;

    public static int deleteBtn = 2131362014;

    public static int deliveryBtn = 2131362015;

    public static int details = 2131362023;

    public static int detailsHeader = 2131362024;

    public static int detailsRv = 2131362025;

    public static int district = 2131362034;

    public static int division = 2131362035;

    public static int drawerLayout = 2131362044;

    public static int eco_add_cart = 2131362052;

    public static int eco_favourite = 2131362053;

    public static int editProfile = 2131362055;

    public static int email = 2131362059;

    public static int emptyImage = 2131362061;

    public static int emptyImg = 2131362062;

    public static int exitBtn = 2131362068;

    public static int forgotPassword = 2131362087;

    public static int fragmentContainer = 2131362088;

    public static int fragmentLoader = 2131362089;

    public static int fromDateEditText = 2131362091;

    public static int fromDateLayout = 2131362092;

    public static int gateway = 2131362096;

    public static int gatewayAccount = 2131362097;

    public static int gatewayForm = 2131362098;

    public static int gatewayHeader = 2131362099;

    public static int gatewayImage = 2131362100;

    public static int gatewayImg = 2131362101;

    public static int gatewayInfoHeader = 2131362102;

    public static int gatewaySp = 2131362103;

    public static int gatewayTypeSp = 2131362104;

    public static int gatewayname = 2131362105;

    public static int gen_recycler = 2131362106;

    public static int genderGroup = 2131362107;

    public static int holder = 2131362121;

    public static int holderHeader = 2131362122;

    public static int icon = 2131362128;

    public static int iconWrapper = 2131362129;

    public static int image = 2131362135;

    public static int imagePreView = 2131362136;

    public static int imageView = 2131362137;

    public static int imageView3 = 2131362138;

    public static int imageView6 = 2131362139;

    public static int image_slider = 2131362140;

    public static int income = 2131362149;

    public static int incomeWallet = 2131362150;

    public static int info = 2131362152;

    public static int invoice = 2131362154;

    public static int iwMasterCardImage = 2131362158;

    public static int label = 2131362161;

    public static int latestHeader = 2131362163;

    public static int latestLoader = 2131362164;

    public static int latestRv = 2131362165;

    public static int linearLayout = 2131362178;

    public static int linearLayout10 = 2131362179;

    public static int linearLayout101 = 2131362180;

    public static int linearLayout18 = 2131362181;

    public static int linearLayout2 = 2131362182;

    public static int linearLayout3 = 2131362183;

    public static int linearLayout9 = 2131362184;

    public static int liseHeader = 2131362186;

    public static int listHeader = 2131362187;

    public static int loadMoreBtn = 2131362191;

    public static int loginBtn = 2131362192;

    public static int logo = 2131362193;

    public static int logoutBtn = 2131362194;

    public static int lottie = 2131362195;

    public static int lottieAnimationView = 2131362196;

    public static int lottieAnimationView2 = 2131362197;

    public static int main = 2131362200;

    public static int mainHeader = 2131362201;

    public static int mainWrapper = 2131362202;

    public static int member = 2131362228;

    public static int merchantEmail = 2131362233;

    public static int merchantHeader = 2131362234;

    public static int merchantName = 2131362235;

    public static int merchantRV = 2131362236;

    public static int merchantSpinner = 2131362237;

    public static int merchantTitle = 2131362238;

    public static int merchantUser = 2131362239;

    public static int message = 2131362240;

    public static int migrationAmountNotice = 2131362242;

    public static int migrationNotice = 2131362243;

    public static int minusBtn = 2131362245;

    public static int mobile = 2131362247;

    public static int myCart = 2131362279;

    public static int myToolBar = 2131362280;

    public static int name = 2131362281;

    public static int nav_home = 2131362282;

    public static int nav_other = 2131362283;

    public static int nav_profile = 2131362284;

    public static int nav_service = 2131362285;

    public static int navigationView = 2131362286;

    public static int nestedScrollView3 = 2131362294;

    public static int netAmount = 2131362295;

    public static int newPass = 2131362299;

    public static int nid = 2131362300;

    public static int nominee = 2131362303;

    public static int nomineeContact = 2131362304;

    public static int notificationBtn = 2131362308;

    public static int notificationCount = 2131362309;

    public static int okBtn = 2131362314;

    public static int otpView = 2131362331;

    public static int password = 2131362343;

    public static int paymentCreateBtn = 2131362347;

    public static int paymentDetailsHeader = 2131362348;

    public static int paymentGatewaySpinner = 2131362349;

    public static int paymentInfo = 2131362350;

    public static int paymentProfileAlert = 2131362351;

    public static int paymentProfileHeader = 2131362352;

    public static int paymentProfileRV = 2131362353;

    public static int payment_icon = 2131362354;

    public static int phone = 2131362357;

    public static int photoView = 2131362358;

    public static int pin = 2131362359;

    public static int plusBtn = 2131362361;

    public static int point = 2131362362;

    public static int popCloseBtn = 2131362363;

    public static int previewHeader = 2131362367;

    public static int price = 2131362368;

    public static int privacy = 2131362369;

    public static int productDetailsHeader = 2131362370;

    public static int productDetailsTitle = 2131362371;

    public static int productList = 2131362372;

    public static int profileRecycler = 2131362373;

    public static int progress = 2131362374;

    public static int progressBar = 2131362375;

    public static int progressBar3 = 2131362376;

    public static int proofImage = 2131362379;

    public static int purchaseWallet = 2131362380;

    public static int qnt = 2131362381;

    public static int radioFemale = 2131362383;

    public static int radioMale = 2131362384;

    public static int radioOther = 2131362385;

    public static int rateUs = 2131362386;

    public static int reasonField = 2131362388;

    public static int recyclerView = 2131362391;

    public static int reedTerms = 2131362393;

    public static int refer = 2131362394;

    public static int referName = 2131362395;

    public static int referProgress = 2131362396;

    public static int referSuggest = 2131362397;

    public static int regularPrice = 2131362398;

    public static int relatedProductTitle = 2131362399;

    public static int relation = 2131362400;

    public static int reloadBtn = 2131362401;

    public static int reqAmount = 2131362404;

    public static int request = 2131362405;

    public static int returnBtn = 2131362407;

    public static int returnPrivacy = 2131362408;

    public static int rv_payment = 2131362418;

    public static int salsePrice = 2131362419;

    public static int scrollView = 2131362429;

    public static int sdasd00 = 2131362431;

    public static int searchBtn = 2131362432;

    public static int searchButton = 2131362433;

    public static int sellerLogin = 2131362447;

    public static int serialNo = 2131362448;

    public static int server_update_lr = 2131362449;

    public static int shippedAddress = 2131362452;

    public static int shippedBtn = 2131362453;

    public static int shippedHeader = 2131362454;

    public static int shippedMobile = 2131362455;

    public static int shippedName = 2131362456;

    public static int signupBtn = 2131362461;

    public static int sliderHeader = 2131362466;

    public static int sliderLoader = 2131362467;

    public static int sn = 2131362468;

    public static int spinnerWrapper = 2131362477;

    public static int status = 2131362497;

    public static int statusImage = 2131362498;

    public static int statusSwitch = 2131362499;

    public static int stock = 2131362500;

    public static int stockStatus = 2131362501;

    public static int submit = 2131362505;

    public static int submitBtn = 2131362506;

    public static int swift = 2131362509;

    public static int swiftCode = 2131362510;

    public static int swiftHeader = 2131362511;

    public static int textInputLayout = 2131362529;

    public static int textInputLayout2 = 2131362530;

    public static int textView = 2131362535;

    public static int textView10 = 2131362536;

    public static int textView13 = 2131362537;

    public static int textView14 = 2131362538;

    public static int textView2 = 2131362539;

    public static int textView3 = 2131362540;

    public static int textView5 = 2131362541;

    public static int textView6 = 2131362542;

    public static int textView7 = 2131362543;

    public static int textView8 = 2131362544;

    public static int textView9 = 2131362545;

    public static int thana = 2131362559;

    public static int title = 2131362561;

    public static int titleHeader = 2131362563;

    public static int toDateEditText = 2131362565;

    public static int toDateLayout = 2131362566;

    public static int toolBar = 2131362571;

    public static int toolsRV = 2131362574;

    public static int totalPoint = 2131362577;

    public static int totalPrice = 2131362578;

    public static int tramsAndCondition = 2131362580;

    public static int trxField = 2131362592;

    public static int tvIWTitle = 2131362593;

    public static int tv_attention = 2131362594;

    public static int typeDropdown = 2131362595;

    public static int typeLayout = 2131362596;

    public static int union = 2131362602;

    public static int updateBtn = 2131362605;

    public static int user = 2131362607;

    public static int userImage = 2131362608;

    public static int userInfoHeader = 2131362609;

    public static int userName = 2131362610;

    public static int userProgress = 2131362611;

    public static int userSuggest = 2131362612;

    public static int valueBtn = 2131362613;

    public static int valueHeader = 2131362614;

    public static int videoView = 2131362617;

    public static int view = 2131362619;

    public static int view11 = 2131362620;

    public static int view12 = 2131362621;

    public static int view13 = 2131362622;

    public static int view2 = 2131362623;

    public static int view5 = 2131362624;

    public static int view8 = 2131362625;

    public static int viewBtn = 2131362626;

    public static int vou = 2131362637;

    public static int wallet = 2131362638;

    public static int walletHeader = 2131362639;

    public static int walletSpinner = 2131362640;

    public static int wallets = 2131362641;

    public static int webView = 2131362642;

    public static int wishList = 2131362645;

    public static int withdraw = 2131362648;

    public static int withdrawBtn = 2131362649;

    public static int withdrawFormHeader = 2131362650;

    public static int ytVideoPlayer = 2131362663;
  }

  public static final class layout {
    private layout() {}

    public static int activity_ads_view = 2131558428;

    public static int activity_checkout = 2131558429;

    public static int activity_ecom_cart = 2131558430;

    public static int activity_ecom_category = 2131558431;

    public static int activity_ecom_wist = 2131558432;

    public static int activity_generation_details = 2131558433;

    public static int activity_incoming_order_details = 2131558434;

    public static int activity_item_loader = 2131558435;

    public static int activity_main = 2131558436;

    public static int activity_mlm_login = 2131558437;

    public static int activity_mlm_main = 2131558438;

    public static int activity_mlm_main_x = 2131558439;

    public static int activity_mlm_signup = 2131558440;

    public static int activity_no_internet = 2131558441;

    public static int activity_product_details = 2131558442;

    public static int activity_purchase_details = 2131558443;

    public static int activity_server_update = 2131558444;

    public static int activity_splash_new = 2131558445;

    public static int activity_test = 2131558446;

    public static int activity_wallet = 2131558447;

    public static int activity_withdraw_details = 2131558448;

    public static int dialog_image_popup = 2131558469;

    public static int fragment_cashback_wallet = 2131558470;

    public static int fragment_generation_list = 2131558471;

    public static int fragment_income_wallet = 2131558472;

    public static int fragment_mlm_dashboard = 2131558473;

    public static int fragment_new_order = 2131558474;

    public static int fragment_other = 2131558475;

    public static int fragment_payment_gateway = 2131558476;

    public static int fragment_profile = 2131558477;

    public static int fragment_purchase_report = 2131558478;

    public static int fragment_service = 2131558479;

    public static int fragment_withdraw = 2131558480;

    public static int fragment_withdraw_gateway = 2131558481;

    public static int fragment_withdraw_report = 2131558482;

    public static int fragment_work_list = 2131558483;

    public static int item_cart_product = 2131558487;

    public static int item_categories = 2131558488;

    public static int item_ecom_product = 2131558489;

    public static int item_generation_details = 2131558490;

    public static int item_generation_list = 2131558491;

    public static int item_orderr_report = 2131558492;

    public static int item_profile = 2131558493;

    public static int item_purchase_details = 2131558494;

    public static int item_purchase_report = 2131558495;

    public static int item_withdraw_report = 2131558496;

    public static int item_work_list = 2131558497;

    public static int layout_tools = 2131558498;

    public static int layout_tools_x = 2131558499;

    public static int loading_alert_dialog = 2131558500;

    public static int navigation_header = 2131558552;

    public static int popup_congratulation = 2131558560;

    public static int popup_migration_form = 2131558561;

    public static int popup_otp = 2131558562;

    public static int popup_pass_change = 2131558563;

    public static int popup_payment_profile = 2131558564;

    public static int popup_update = 2131558565;

    public static int popup_user_withdraw = 2131558566;

    public static int popup_withdraw_details = 2131558567;

    public static int popup_withdraw_pin = 2131558568;

    public static int row_payment_list = 2131558569;

    public static int row_payment_profile = 2131558570;

    public static int wallet_report = 2131558583;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 2131689472;

    public static int navigation_menue = 2131689473;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;
  }

  public static final class raw {
    private raw() {}

    public static int arrow_right = 2131886080;

    public static int arrow_right_2 = 2131886081;

    public static int blink = 2131886083;

    public static int congratulation = 2131886084;

    public static int loading_popup = 2131886086;

    public static int no_internet = 2131886087;

    public static int server_update = 2131886088;

    public static int splash_video = 2131886089;

    public static int update = 2131886090;
  }

  public static final class string {
    private string() {}

    public static int _0 = 2131951616;

    public static int _01xxxxxxxxx = 2131951617;

    public static int _4_digit_pin_number = 2131951618;

    public static int a_new_version_is_published_n_it_s_time_to_update = 2131951619;

    public static int about_us = 2131951647;

    public static int account = 2131951648;

    public static int account_holder_full_name = 2131951649;

    public static int account_number = 2131951650;

    public static int action = 2131951651;

    public static int add_money = 2131951652;

    public static int additional_information = 2131951653;

    public static int address = 2131951654;

    public static int address_hint = 2131951655;

    public static int ads = 2131951656;

    public static int agent_section = 2131951657;

    public static int amount = 2131951658;

    public static int app_name = 2131951660;

    public static int back = 2131951669;

    public static int blood_group = 2131951670;

    public static int branch = 2131951677;

    public static int by_signing_up_you_agree_to_our_privacy_policy_and_terms_and_conditions = 2131951678;

    public static int cancel = 2131951686;

    public static int cashback_wallet = 2131951687;

    public static int checkout = 2131951691;

    public static int choose_wallet = 2131951692;

    public static int clone = 2131951694;

    public static int close = 2131951695;

    public static int close_zoomed_image = 2131951696;

    public static int confirm = 2131951715;

    public static int confirm_password = 2131951716;

    public static int congratulations = 2131951717;

    public static int contact_us = 2131951718;

    public static int create_an_account = 2131951719;

    public static int create_new = 2131951720;

    public static int create_new_payment_profile = 2131951721;

    public static int current_password = 2131951722;

    public static int dashboard = 2131951723;

    public static int date = 2131951724;

    public static int dealer_section = 2131951725;

    public static int delete = 2131951727;

    public static int depot_section = 2131951728;

    public static int details = 2131951729;

    public static int district = 2131951730;

    public static int division = 2131951731;

    public static int email_address = 2131951732;

    public static int enter_your_full_name = 2131951733;

    public static int example_gmail_com = 2131951736;

    public static int exit = 2131951737;

    public static int extra_tools = 2131951739;

    public static int female = 2131951743;

    public static int forgot_your_password = 2131951744;

    public static int from_date = 2131951745;

    public static int full_name = 2131951746;

    public static int gateway_icon = 2131951747;

    public static int gateway_name = 2131951748;

    public static int gateway_title = 2131951749;

    public static int gcm_defaultSenderId = 2131951750;

    public static int generation = 2131951751;

    public static int go_back = 2131951752;

    public static int google_api_key = 2131951753;

    public static int google_app_id = 2131951754;

    public static int google_crash_reporting_api_key = 2131951755;

    public static int google_storage_bucket = 2131951756;

    public static int hello_blank_fragment = 2131951757;

    public static int holder = 2131951759;

    public static int holder_name = 2131951760;

    public static int home = 2131951761;

    public static int i_agree_to_the = 2131951762;

    public static int income_wallet = 2131951764;

    public static int invoice_no = 2131951765;

    public static int invoice_number = 2131951766;

    public static int invoice_to = 2131951767;

    public static int latest_products = 2131951769;

    public static int load_more = 2131951780;

    public static int log_in = 2131951781;

    public static int login = 2131951782;

    public static int logout = 2131951783;

    public static int male = 2131951800;

    public static int member = 2131951823;

    public static int migrate_notice = 2131951824;

    public static int migrate_now = 2131951825;

    public static int migrate_your_account = 2131951826;

    public static int migration_notice = 2131951827;

    public static int migration_notice_2 = 2131951828;

    public static int minimum_6_character = 2131951829;

    public static int mobile_number = 2131951830;

    public static int name = 2131951893;

    public static int nan = 2131951894;

    public static int navigation_drawer_close = 2131951895;

    public static int navigation_drawer_open = 2131951896;

    public static int net_balance = 2131951897;

    public static int new_password = 2131951898;

    public static int nid_bc_pp = 2131951899;

    public static int nominee = 2131951900;

    public static int nominee_contact = 2131951901;

    public static int nominee_full_name = 2131951902;

    public static int nominee_relation = 2131951903;

    public static int nominee_s_contact_number = 2131951904;

    public static int note_optional = 2131951905;

    public static int ok = 2131951906;

    public static int optional = 2131951907;

    public static int other = 2131951908;

    public static int out_of_stock = 2131951909;

    public static int password = 2131951910;

    public static int password_change = 2131951911;

    public static int payment_gateway_not_found = 2131951917;

    public static int payment_profile = 2131951918;

    public static int payment_warning = 2131951919;

    public static int please_enter_your_verification_code_we_sent_to = 2131951920;

    public static int please_wait = 2131951921;

    public static int point = 2131951922;

    public static int popular_categories = 2131951923;

    public static int popular_products = 2131951924;

    public static int price = 2131951925;

    public static int privacy_policy = 2131951926;

    public static int product_details = 2131951927;

    public static int profile = 2131951928;

    public static int project_id = 2131951929;

    public static int purchase_wallet = 2131951930;

    public static int pv = 2131951931;

    public static int rate_us = 2131951932;

    public static int related_product = 2131951933;

    public static int reload = 2131951934;

    public static int return_policy = 2131951935;

    public static int search = 2131951936;

    public static int security_pin = 2131951941;

    public static int security_pin_warning = 2131951942;

    public static int select_payment_gateway = 2131951943;

    public static int select_your_gender = 2131951944;

    public static int seller_login = 2131951945;

    public static int service = 2131951946;

    public static int signup = 2131951949;

    public static int sponsor = 2131951950;

    public static int status = 2131951951;

    public static int status_type = 2131951953;

    public static int submit = 2131951954;

    public static int supply_wallet = 2131951955;

    public static int swift = 2131951956;

    public static int swift_code_routing_number = 2131951957;

    public static int taka_sym = 2131951958;

    public static int terms_amp_conditions = 2131951959;

    public static int terms_and_condition = 2131951960;

    public static int thana = 2131951961;

    public static int to_date = 2131951962;

    public static int total_point = 2131951964;

    public static int total_price = 2131951965;

    public static int try_another = 2131951966;

    public static int type = 2131951967;

    public static int type_4_digite_security_pin = 2131951968;

    public static int type_your_account_number = 2131951969;

    public static int union = 2131951978;

    public static int update_available = 2131951979;

    public static int update_now = 2131951980;

    public static int updating = 2131951981;

    public static int username = 2131951982;

    public static int verify = 2131951983;

    public static int verify_your_email = 2131951984;

    public static int view = 2131951985;

    public static int view_details = 2131951986;

    public static int village_rood_no_house_no_etc = 2131951987;

    public static int wallets = 2131951988;

    public static int we_accept = 2131951989;

    public static int welcome_back = 2131951990;

    public static int what_s_your_relation_with_nominee = 2131951991;

    public static int withdraw = 2131951992;

    public static int withdraw_amount = 2131951993;

    public static int withdraw_information = 2131951994;

    public static int x = 2131951995;

    public static int your_branch = 2131951996;

    public static int your_cart = 2131951997;

    public static int your_session_will_expire_after = 2131951998;

    public static int your_wishlist = 2131951999;
  }

  public static final class style {
    private style() {}

    public static int AppTheme_AppBarOverlay = 2132017163;

    public static int AppTheme_PopupOverlay = 2132017164;

    public static int Base_Theme_FTNPro = 2132017243;

    public static int CustomTextStyle = 2132017445;

    public static int EDIT_TEXT = 2132017447;

    public static int SplashTheme = 2132017563;

    public static int TEXT_ICON = 2132017564;

    public static int Theme_FTNPro = 2132017713;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;
  }
}
