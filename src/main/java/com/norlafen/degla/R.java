package com.norlafen.degla;

public final class R {

    public static final class anim {
        public static int enter = 2130771996;
        public static int exit = 2130771997;
        public static int fade_in = 2130772002;
        public static int fade_out = 2130772003;
        public static int flip_in = 2130772004;
        public static int flip_out = 2130772005;
        public static int growing = 2130772007;
        public static int item_animation_fall_down = 2130772008;
        public static int pop_enter = 2130772028;
        public static int pop_exit = 2130772029;
        public static int slide_in_down = 2130772030;
        public static int slide_in_up = 2130772031;
        public static int slide_out_down = 2130772032;
        public static int slide_out_up = 2130772033;

        private anim() {
        }
    }

    public static final class array {
        public static int payment_methods = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int blue2 = 2131099683;
        public static int blue3 = 2131099684;
        public static int blue_ = 2131099685;
        public static int blue_transparent = 2131099686;
        public static int dark_gray = 2131099748;
        public static int gray = 2131099797;
        public static int green = 2131099798;
        public static int light_blue = 2131099802;
        public static int light_gray = 2131099803;
        public static int mtrl_textinput_default_box_stroke_color = 2131100453;
        public static int orange = 2131100461;
        public static int transparent = 2131100851;
        public static int white = 2131100852;

        private color() {
        }
    }

    public static final class dimen {
        public static int back_img_height = 2131166026;
        public static int back_img_width = 2131166027;
        public static int btn_height = 2131166030;
        public static int button_radius = 2131166031;
        public static int ccp_height = 2131166035;
        public static int et_height = 2131166096;
        public static int et_ver_space = 2131166097;
        public static int horizontal_space = 2131166117;
        public static int il_height = 2131166118;
        public static int radius = 2131166774;
        public static int side_item_ver_padding = 2131166775;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int camera = 2131230854;
        public static int car = 2131230855;
        public static int car_2 = 2131230856;
        public static int contact_us = 2131230877;
        public static int custom_thumb = 2131230883;
        public static int custom_track = 2131230884;
        public static int group_210619 = 2131231153;
        public static int i1 = 2131231154;
        public static int i2 = 2131231155;
        public static int ic_accept = 2131231156;
        public static int ic_add = 2131231157;
        public static int ic_add_balance = 2131231158;
        public static int ic_back = 2131231161;
        public static int ic_back_small = 2131231162;
        public static int ic_bill = 2131231164;
        public static int ic_call = 2131231165;
        public static int ic_car = 2131231172;
        public static int ic_cash = 2131231173;
        public static int ic_chat2 = 2131231174;
        public static int ic_close = 2131231178;
        public static int ic_contact = 2131231180;
        public static int ic_dest_gps = 2131231181;
        public static int ic_dest_pin = 2131231182;
        public static int ic_discount_codes = 2131231183;
        public static int ic_gps = 2131231189;
        public static int ic_history = 2131231190;
        public static int ic_info = 2131231191;
        public static int ic_launcher_background = 2131231194;
        public static int ic_launcher_foreground = 2131231195;
        public static int ic_loc_pin = 2131231196;
        public static int ic_minus = 2131231200;
        public static int ic_my_acc = 2131231205;
        public static int ic_my_trips = 2131231206;
        public static int ic_next = 2131231207;
        public static int ic_notification = 2131231208;
        public static int ic_pin = 2131231212;
        public static int ic_pin2 = 2131231213;
        public static int ic_send = 2131231215;
        public static int ic_settings = 2131231216;
        public static int ic_share = 2131231217;
        public static int ic_src_gps = 2131231218;
        public static int ic_src_gps2 = 2131231219;
        public static int ic_star = 2131231220;
        public static int ic_technical = 2131231222;
        public static int ic_terms = 2131231223;
        public static int ic_visa = 2131231226;
        public static int ic_voucher = 2131231228;
        public static int ic_wallet = 2131231229;
        public static int ic_wallet2 = 2131231230;
        public static int logo1 = 2131231232;
        public static int logo2 = 2131231233;
        public static int menu = 2131231255;
        public static int no_codes = 2131231294;
        public static int no_notifications = 2131231295;
        public static int no_trips = 2131231296;
        public static int notification = 2131231297;
        public static int onboard_bg = 2131231311;
        public static int rate_logo = 2131231324;
        public static int search_bg = 2131231325;
        public static int searching_for_places_bg = 2131231326;
        public static int splash_bg = 2131231327;
        public static int welcome = 2131231331;

        private drawable() {
        }
    }

    public static final class font {
        public static int droid_arabic_kufi = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static int aboutFragment = 2131361883;
        public static int about_tv = 2131361884;
        public static int action_contactsFragment_to_techSupportFragment = 2131361930;
        public static int action_global_addBalanceDialog = 2131361934;
        public static int action_global_changePasswordFragment = 2131361935;
        public static int action_global_chatRoomFragment = 2131361936;
        public static int action_global_deleteAccountDialog = 2131361937;
        public static int action_global_menuFragment = 2131361938;
        public static int action_global_reviewsFragment = 2131361939;
        public static int action_homeFragment_to_rideTrackingFragment = 2131361940;
        public static int action_homeFragment_to_searchingForDriverFragment = 2131361941;
        public static int action_homeFragment_to_singleDestinationFragment = 2131361942;
        public static int action_loginFragment_to_registerFragment = 2131361944;
        public static int action_menuFragment_to_aboutFragment = 2131361945;
        public static int action_menuFragment_to_contactsFragment = 2131361946;
        public static int action_menuFragment_to_couponsFragment = 2131361947;
        public static int action_menuFragment_to_helpFragment = 2131361948;
        public static int action_menuFragment_to_logoutDialog = 2131361949;
        public static int action_menuFragment_to_myRidesFragment = 2131361950;
        public static int action_menuFragment_to_notificationsFragment = 2131361951;
        public static int action_menuFragment_to_profile_nav_graph = 2131361952;
        public static int action_menuFragment_to_termsFragment = 2131361953;
        public static int action_myRidesFragment_to_cancelledRideDetailsFragment = 2131361959;
        public static int action_myRidesFragment_to_rideDetailsFragment = 2131361960;
        public static int action_onboard1Fragment_to_onboard2Fragment = 2131361961;
        public static int action_otpFragment_to_newPasswordFragment = 2131361962;
        public static int action_phoneFragment_to_otpFragment = 2131361963;
        public static int action_profileFragment_to_editFragment = 2131361964;
        public static int action_registerFragment_to_regOtpFragment = 2131361965;
        public static int action_registerFragment_to_termsFragment = 2131361966;
        public static int action_rideDetailsFragment_to_reportDriverDialog = 2131361967;
        public static int action_rideTrackingFragment_to_paymentFragment = 2131361968;
        public static int action_searchingForDriverFragment_to_rideTrackingFragment = 2131361969;
        public static int action_singleDestinationFragment_to_multipleDestinationsFragment = 2131361970;
        public static int action_splashFragment_to_loginFragment = 2131361971;
        public static int action_splashFragment_to_onboard1Fragment = 2131361972;
        public static int action_splashFragment_to_phoneFragment = 2131361973;
        public static int addBalanceDialog = 2131361978;
        public static int add_balance_btn = 2131361979;
        public static int add_balance_card = 2131361980;
        public static int add_balance_img = 2131361981;
        public static int add_balance_tv = 2131361982;
        public static int add_dest_card = 2131361983;
        public static int add_dest_img = 2131361984;
        public static int address_img = 2131361985;
        public static int address_tv = 2131361986;
        public static int agreement_msg_tv = 2131361989;
        public static int answer_card = 2131362000;
        public static int answer_tv = 2131362001;
        public static int apply_tv = 2131362004;
        public static int ar_tv = 2131362005;
        public static int are_going_tv = 2131362007;
        public static int auth_nav_graph = 2131362010;
        public static int back_card = 2131362017;
        public static int back_card2 = 2131362018;
        public static int back_img = 2131362019;
        public static int back_img2 = 2131362020;
        public static int bill_label_tv = 2131362026;
        public static int bill_layout = 2131362027;
        public static int body_card = 2131362029;
        public static int body_tv = 2131362030;
        public static int c_new_password_et = 2131362042;
        public static int c_new_password_il = 2131362043;
        public static int c_password_et = 2131362044;
        public static int c_password_il = 2131362045;
        public static int call_card = 2131362048;
        public static int call_img = 2131362049;
        public static int camera_img = 2131362050;
        public static int cancelledRideDetailsFragment = 2131362054;
        public static int car_img = 2131362055;
        public static int car_img_card = 2131362056;
        public static int car_name_card = 2131362057;
        public static int car_name_tv = 2131362058;
        public static int car_subcat_and_number_tv = 2131362059;
        public static int card_number_et = 2131362061;
        public static int cat_img = 2131362063;
        public static int cats_card = 2131362064;
        public static int cats_rv = 2131362065;
        public static int ccp = 2131362066;
        public static int center = 2131362067;
        public static int changePasswordFragment = 2131362075;
        public static int change_password_btn = 2131362076;
        public static int charge_card = 2131362077;
        public static int charge_tv = 2131362078;
        public static int chatRoomFragment = 2131362079;
        public static int chat_card = 2131362080;
        public static int chat_img = 2131362081;
        public static int check_card = 2131362082;
        public static int check_img = 2131362083;
        public static int close_card = 2131362093;
        public static int close_img = 2131362094;
        public static int color_tv = 2131362098;
        public static int come_back_btn = 2131362099;
        public static int confirm_btn = 2131362102;
        public static int confirm_card = 2131362104;
        public static int contact_card = 2131362106;
        public static int contact_cl = 2131362107;
        public static int contact_img = 2131362108;
        public static int contact_tv = 2131362109;
        public static int contact_us_msg_tv = 2131362110;
        public static int contact_us_tv = 2131362111;
        public static int contactsFragment = 2131362112;
        public static int container_card = 2131362114;
        public static int container_cl = 2131362115;
        public static int container_frame = 2131362116;
        public static int couponsFragment = 2131362125;
        public static int coupons_rv = 2131362126;
        public static int date_tv = 2131362142;
        public static int deleteAccountDialog = 2131362147;
        public static int delete_acc_btn = 2131362148;
        public static int delete_acc_tv = 2131362149;
        public static int dest_list_rv = 2131362157;
        public static int dest_tv = 2131362158;
        public static int destinations_fees_label_tv = 2131362159;
        public static int destinations_fees_tv = 2131362160;
        public static int discount_card = 2131362174;
        public static int discount_cl = 2131362175;
        public static int discount_code_et = 2131362176;
        public static int discount_codes_tv = 2131362177;
        public static int discount_label_tv = 2131362178;
        public static int discount_percent_tv = 2131362179;
        public static int discount_tv = 2131362180;
        public static int distance_card = 2131362182;
        public static int distance_tv = 2131362183;
        public static int driver_img = 2131362192;
        public static int driver_img_card = 2131362193;
        public static int driver_info_layout = 2131362194;
        public static int driver_name_tv = 2131362195;
        public static int duration_card = 2131362197;
        public static int duration_tv = 2131362198;
        public static int editFragment = 2131362204;
        public static int edit_tv = 2131362208;
        public static int email_et = 2131362210;
        public static int email_il = 2131362211;
        public static int empty_cl = 2131362213;
        public static int empty_img = 2131362214;
        public static int en_tv = 2131362215;
        public static int end_date_tv = 2131362218;
        public static int end_time_tv = 2131362220;
        public static int first_time_btn = 2131362238;
        public static int forgot_password_tv = 2131362249;
        public static int from_label_tv = 2131362251;
        public static int from_to_card = 2131362252;
        public static int from_to_ll = 2131362253;
        public static int from_tv = 2131362254;
        public static int gps_img = 2131362267;
        public static int header_cl = 2131362274;
        public static int helpFragment = 2131362276;
        public static int help_tv = 2131362277;
        public static int homeFragment = 2131362282;
        public static int illustration_img = 2131362292;
        public static int join_tv = 2131362307;
        public static int lang_switch = 2131362311;
        public static int lang_tv = 2131362312;
        public static int line = 2131362318;
        public static int line1 = 2131362319;
        public static int line2 = 2131362320;
        public static int loading_img = 2131362327;
        public static int locate_on_map_tv = 2131362329;
        public static int locations_rv = 2131362330;
        public static int loginFragment = 2131362331;
        public static int logo = 2131362333;
        public static int logo_card = 2131362334;
        public static int logoutDialog = 2131362335;
        public static int logout_card = 2131362336;
        public static int logout_tv = 2131362337;
        public static int main_nav_graph = 2131362342;
        public static int map = 2131362343;
        public static int map_card = 2131362344;
        public static int menuFragment = 2131362371;
        public static int menu_card = 2131362372;
        public static int menu_img = 2131362373;
        public static int message_card = 2131362380;
        public static int message_et = 2131362381;
        public static int messages_rv = 2131362382;
        public static int method_img = 2131362383;
        public static int method_tv = 2131362384;
        public static int msg1_tv = 2131362399;
        public static int msg2_tv = 2131362400;
        public static int msg_tv = 2131362401;
        public static int multipleDestinationsFragment = 2131362425;
        public static int multiple_dest_card = 2131362426;
        public static int myRidesFragment = 2131362428;
        public static int my_acc_tv = 2131362429;
        public static int my_balance_label_tv = 2131362430;
        public static int my_balance_tv = 2131362431;
        public static int my_rides_tv = 2131362432;
        public static int name_tv = 2131362433;
        public static int nav_host_fragment = 2131362435;
        public static int newPasswordFragment = 2131362449;
        public static int new_password_et = 2131362450;
        public static int new_password_il = 2131362451;
        public static int nex_img_img = 2131362452;
        public static int next_btn = 2131362453;
        public static int next_card = 2131362454;
        public static int no_btn = 2131362457;
        public static int note_et = 2131362461;
        public static int notification_card = 2131362463;
        public static int notification_img = 2131362464;
        public static int notification_tv = 2131362467;
        public static int notificationsFragment = 2131362468;
        public static int notifications_rv = 2131362469;
        public static int notifications_switch = 2131362470;
        public static int old_password_et = 2131362472;
        public static int old_password_il = 2131362473;
        public static int onboard1Fragment = 2131362477;
        public static int onboard2Fragment = 2131362478;
        public static int online_card = 2131362479;
        public static int online_tv = 2131362480;
        public static int options_ll = 2131362495;
        public static int order_btn = 2131362498;
        public static int order_now_btn = 2131362499;
        public static int otpFragment = 2131362500;
        public static int otp_view = 2131362501;
        public static int password_et = 2131362517;
        public static int password_il = 2131362518;
        public static int pay_btn = 2131362525;
        public static int paymentFragment = 2131362528;
        public static int payment_methods_rv = 2131362533;
        public static int payment_methods_sp = 2131362534;
        public static int phoneFragment = 2131362540;
        public static int phone_cl = 2131362541;
        public static int phone_et = 2131362542;
        public static int phone_il = 2131362543;
        public static int phone_tv = 2131362544;
        public static int pick_loc_card = 2131362545;
        public static int pin = 2131362546;
        public static int pin_img = 2131362553;
        public static int pin_img2 = 2131362554;
        public static int places_card = 2131362573;
        public static int places_sv = 2131362574;
        public static int plus_minus_card = 2131362575;
        public static int plus_minus_img = 2131362576;
        public static int price_tv = 2131362583;
        public static int profileFragment = 2131362584;
        public static int profile_nav_graph = 2131362585;
        public static int progress = 2131362586;
        public static int question_tv = 2131362595;
        public static int questions_rv = 2131362596;
        public static int rate_layout = 2131362598;
        public static int rating_bar = 2131362599;
        public static int rating_img = 2131362600;
        public static int rating_tv = 2131362601;
        public static int reason_et = 2131362603;
        public static int refresher = 2131362607;
        public static int regOtpFragment = 2131362608;
        public static int registerFragment = 2131362609;
        public static int register_btn = 2131362610;
        public static int remove_img = 2131362611;
        public static int reportDriverDialog = 2131362612;
        public static int report_driver_label_tv = 2131362614;
        public static int report_driver_tv = 2131362615;
        public static int report_layout = 2131362616;
        public static int report_tv = 2131362617;
        public static int resend_tv = 2131362618;
        public static int review_tv = 2131362623;
        public static int reviewsFragment = 2131362624;
        public static int reviews_rv = 2131362625;
        public static int rideDetailsFragment = 2131362626;
        public static int rideTrackingFragment = 2131362627;
        public static int ride_item = 2131362628;
        public static int ride_nav_graph = 2131362629;
        public static int ride_num_tv = 2131362630;
        public static int rides_rv = 2131362631;
        public static int save_btn = 2131362643;
        public static int scroll_view = 2131362653;
        public static int searchingForDriverFragment = 2131362665;
        public static int searching_card = 2131362666;
        public static int searching_layout = 2131362667;
        public static int send_btn = 2131362671;
        public static int send_card = 2131362672;
        public static int send_message_img = 2131362673;
        public static int send_tv = 2131362674;
        public static int settings_tv = 2131362675;
        public static int share_tv = 2131362676;
        public static int singleDestinationFragment = 2131362684;
        public static int skip_btn = 2131362686;
        public static int splashFragment = 2131362699;
        public static int src_tv = 2131362709;
        public static int status_card = 2131362718;
        public static int status_tv = 2131362719;
        public static int tax_label_tv = 2131362742;
        public static int tax_tv = 2131362743;
        public static int techSupportFragment = 2131362744;
        public static int technical_tv = 2131362745;
        public static int termsFragment = 2131362746;
        public static int terms_conditions_tv = 2131362748;
        public static int terms_tv = 2131362749;
        public static int time_tv = 2131362773;
        public static int timer_tv = 2131362774;
        public static int title_tv = 2131362778;
        public static int to_card = 2131362779;
        public static int to_label_tv = 2131362780;
        public static int to_tv = 2131362781;
        public static int toolbar = 2131362784;
        public static int total_label_tv = 2131362787;
        public static int total_tv = 2131362788;
        public static int trip_cost_label_tv = 2131362801;
        public static int trip_cost_tv = 2131362802;
        public static int trip_num_tv = 2131362803;
        public static int txt_tv = 2131362810;
        public static int user_card = 2131362816;
        public static int user_img = 2131362817;
        public static int user_img_card = 2131362818;
        public static int username_et = 2131362819;
        public static int username_il = 2131362820;
        public static int username_tv = 2131362821;
        public static int voucher_card = 2131362831;
        public static int voucher_img = 2131362832;
        public static int wallet_label_tv = 2131362833;
        public static int wallet_tv = 2131362834;
        public static int welcome_ll = 2131362836;
        public static int welcome_tv = 2131362837;
        public static int where_to_go_label_tv = 2131362839;
        public static int yes_btn = 2131362850;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_auth = 2131558428;
        public static int activity_main = 2131558429;
        public static int dialog_add_balance = 2131558458;
        public static int dialog_delete_profile = 2131558459;
        public static int dialog_loading = 2131558460;
        public static int dialog_logout = 2131558461;
        public static int dialog_report = 2131558462;
        public static int fragment_cancelled_ride_details = 2131558465;
        public static int fragment_change_password = 2131558466;
        public static int fragment_chat_room = 2131558467;
        public static int fragment_contacts = 2131558468;
        public static int fragment_coupons = 2131558469;
        public static int fragment_edit_profile = 2131558470;
        public static int fragment_help = 2131558471;
        public static int fragment_home = 2131558472;
        public static int fragment_login = 2131558473;
        public static int fragment_menu = 2131558474;
        public static int fragment_multiple_destination = 2131558475;
        public static int fragment_my_rides = 2131558476;
        public static int fragment_new_password = 2131558477;
        public static int fragment_notifications = 2131558478;
        public static int fragment_onboard1 = 2131558479;
        public static int fragment_onboard2 = 2131558480;
        public static int fragment_otp = 2131558481;
        public static int fragment_payment = 2131558482;
        public static int fragment_phone = 2131558483;
        public static int fragment_pick_location = 2131558484;
        public static int fragment_profile = 2131558485;
        public static int fragment_register = 2131558486;
        public static int fragment_reviews = 2131558487;
        public static int fragment_ride_details = 2131558488;
        public static int fragment_ride_tracking = 2131558489;
        public static int fragment_searching_for_driver = 2131558490;
        public static int fragment_single_destination = 2131558491;
        public static int fragment_splash = 2131558492;
        public static int fragment_terms = 2131558493;
        public static int item_cat = 2131558496;
        public static int item_coupon = 2131558497;
        public static int item_dest = 2131558498;
        public static int item_location = 2131558499;
        public static int item_message = 2131558500;
        public static int item_notification = 2131558501;
        public static int item_payment_method = 2131558502;
        public static int item_question = 2131558503;
        public static int item_review = 2131558504;
        public static int item_ride = 2131558505;
        public static int layout_bill = 2131558506;
        public static int layout_driver_info = 2131558508;
        public static int layout_rate = 2131558511;
        public static int layout_report = 2131558513;
        public static int layout_search_for_driver = 2131558514;
        public static int sheet_search_for_address = 2131558595;
        public static int toolbar_edit_profile = 2131558599;
        public static int toolbar_general = 2131558600;
        public static int toolbar_menu = 2131558601;
        public static int toolbar_profile = 2131558602;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 2131755008;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int auth_nav_graph = 2131820544;
        public static int main_nav_graph = 2131820545;

        private navigation() {
        }
    }

    public static final class raw {
        public static int loading = 2131951660;
        public static int notification = 2131951661;

        private raw() {
        }
    }

    public static final class string {
        public static int about_app = 2132017179;
        public static int account_deleted = 2132017180;
        public static int add = 2132017181;
        public static int add_balance = 2132017182;
        public static int add_destination = 2132017183;
        public static int additional_destinations_fees = 2132017184;
        public static int address_already_exists = 2132017185;
        public static int address_type = 2132017186;
        public static int amount_must_not_be_less_than_250 = 2132017187;
        public static int app_name = 2132017191;
        public static int apply = 2132017194;
        public static int ar = 2132017195;
        public static int are_you_going = 2132017196;
        public static int back = 2132017197;
        public static int balance_added = 2132017198;
        public static int bill = 2132017199;
        public static int camera_icon = 2132017213;
        public static int cancel = 2132017214;
        public static int cancelled = 2132017215;
        public static int car_image = 2132017216;
        public static int card_number = 2132017217;
        public static int card_number_ = 2132017218;
        public static int cash = 2132017219;
        public static int cat_image = 2132017220;
        public static int change = 2132017221;
        public static int change_password = 2132017222;
        public static int check_image = 2132017226;
        public static int close = 2132017229;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017230;
        public static int confirm = 2132017249;
        public static int confirm_new_password = 2132017250;
        public static int confirm_password = 2132017251;
        public static int confirm_payment = 2132017252;
        public static int contact_technical_support = 2132017253;
        public static int contact_us = 2132017254;
        public static int contact_us_msg = 2132017255;
        public static int currency = 2132017265;
        public static int current = 2132017266;
        public static int delete_account = 2132017268;
        public static int destination = 2132017270;
        public static int discount = 2132017271;
        public static int discount_code = 2132017272;
        public static int discount_code_applied = 2132017273;
        public static int discount_codes = 2132017274;
        public static int do_you_have_an_important_ride = 2132017276;
        public static int do_you_want_to_delete_the_account = 2132017277;
        public static int driver = 2132017278;
        public static int driver_image = 2132017279;
        public static int edit = 2132017280;
        public static int email = 2132017281;
        public static int empty_state = 2132017282;
        public static int en = 2132017283;
        public static int enable_location = 2132017284;
        public static int error_location_address = 2132017287;
        public static int expired_coupon = 2132017288;
        public static int finished = 2132017296;
        public static int first_time = 2132017297;
        public static int forgot_password = 2132017298;
        public static int forgot_password_ = 2132017299;
        public static int from = 2132017340;
        public static int gcm_defaultSenderId = 2132017341;
        public static int get_to_your_destination_in_a_short_time = 2132017342;
        public static int google_api_key = 2132017343;
        public static int google_app_id = 2132017344;
        public static int google_crash_reporting_api_key = 2132017345;
        public static int google_storage_bucket = 2132017346;
        public static int help = 2132017347;
        public static int i_don_t_want_to_go = 2132017349;
        public static int i_ll_come_back_again = 2132017350;
        public static int illustration = 2132017352;
        public static int invalid_phone = 2132017353;
        public static int join_us_as_a_driver = 2132017355;
        public static int km = 2132017356;
        public static int loading = 2132017366;
        public static int locate_on_the_map = 2132017367;
        public static int location_out_of_area = 2132017368;
        public static int location_permission_needed = 2132017369;
        public static int location_pin = 2132017370;
        public static int logo = 2132017371;
        public static int logout = 2132017372;
        public static int lorem = 2132017373;
        public static int menu = 2132017412;
        public static int mins = 2132017413;
        public static int my_account = 2132017476;
        public static int my_balance = 2132017477;
        public static int my_location = 2132017478;
        public static int my_rides = 2132017479;
        public static int new_password = 2132017482;
        public static int next = 2132017483;
        public static int no_coupons_found = 2132017484;
        public static int no_i_don_t = 2132017485;
        public static int no_images_selected = 2132017486;
        public static int no_notifications_yet = 2132017487;
        public static int no_trips_yet = 2132017489;
        public static int notes = 2132017490;
        public static int notification_not_granted_msg = 2132017491;
        public static int notifications = 2132017492;
        public static int old_password = 2132017493;
        public static int online = 2132017494;
        public static int order_now = 2132017495;
        public static int order_your_ride_easily = 2132017496;
        public static int password = 2132017497;
        public static int password_changed = 2132017498;
        public static int password_not_match = 2132017499;
        public static int pay_now = 2132017505;
        public static int payment_method = 2132017506;
        public static int phone_already_exists = 2132017514;
        public static int phone_not_exist = 2132017515;
        public static int phone_number = 2132017516;
        public static int pickup_location = 2132017518;
        public static int please_choose_category = 2132017527;
        public static int please_choose_payment_method = 2132017528;
        public static int please_choose_rating = 2132017529;
        public static int price = 2132017530;
        public static int profile_update = 2132017531;
        public static int project_id = 2132017532;
        public static int rated = 2132017533;
        public static int rating = 2132017534;
        public static int reason_for_complaint = 2132017535;
        public static int register = 2132017536;
        public static int remove_destination = 2132017537;
        public static int report_driver = 2132017538;
        public static int reported = 2132017539;
        public static int required_field = 2132017540;
        public static int resend_code = 2132017541;
        public static int reviews_of_previous_clients = 2132017542;
        public static int ride_details = 2132017543;
        public static int save = 2132017544;
        public static int search = 2132017545;
        public static int searching_for_car = 2132017549;
        public static int send = 2132017553;
        public static int send_message = 2132017554;
        public static int settings = 2132017555;
        public static int share_app = 2132017556;
        public static int skip = 2132017559;
        public static int start_ride = 2132017560;
        public static int tax = 2132017562;
        public static int technical_support = 2132017563;
        public static int terms_conditions = 2132017564;
        public static int terms_conditions_agreement_msg = 2132017565;
        public static int to = 2132017566;
        public static int total = 2132017567;
        public static int trip_cost = 2132017568;
        public static int trip_number = 2132017569;
        public static int user_image = 2132017570;
        public static int username = 2132017571;
        public static int verification_code = 2132017572;
        public static int voucher = 2132017574;
        public static int wallet = 2132017575;
        public static int wallet_deduction = 2132017576;
        public static int wallet_image = 2132017577;
        public static int welcome = 2132017578;
        public static int welcome2 = 2132017579;
        public static int welcome_how_was_your_ride = 2132017580;
        public static int where_do_you_want_to_go = 2132017581;
        public static int with_us_you_are_in_safe_hands = 2132017582;
        public static int yes_delete = 2132017583;
        public static int yes_i_want_to_logout = 2132017584;

        private string() {
        }
    }

    public static final class style {
        public static int CustomBottomSheetDialogTheme = 2132082978;
        public static int CustomBottomSheetStyle = 2132082979;
        public static int DialogFragmentTheme = 2132082980;
        public static int Material_Button_Style = 2132083002;
        public static int Side_Menu_Item_Style = 2132083102;
        public static int Theme_Degla = 2132083250;
        public static int Widget_AppTheme_Material_ET_Style = 2132083522;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;

        private xml() {
        }
    }

    private R() {
    }
}
