package com.garrolia.yjszp;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int mv_backgroundColor = 2130904169;
        public static final int mv_cornerRadius = 2130904170;
        public static final int mv_isRadiusHalfHeight = 2130904171;
        public static final int mv_isWidthHeightEqual = 2130904172;
        public static final int mv_strokeColor = 2130904173;
        public static final int mv_strokeWidth = 2130904174;
        public static final int tl_bar_color = 2130904542;
        public static final int tl_bar_stroke_color = 2130904543;
        public static final int tl_bar_stroke_width = 2130904544;
        public static final int tl_divider_color = 2130904545;
        public static final int tl_divider_padding = 2130904546;
        public static final int tl_divider_width = 2130904547;
        public static final int tl_icon = 2130904548;
        public static final int tl_iconGravity = 2130904549;
        public static final int tl_iconHeight = 2130904550;
        public static final int tl_iconMargin = 2130904551;
        public static final int tl_iconVisible = 2130904552;
        public static final int tl_iconWidth = 2130904553;
        public static final int tl_icon_isspecial = 2130904554;
        public static final int tl_indicator_anim_duration = 2130904555;
        public static final int tl_indicator_anim_enable = 2130904556;
        public static final int tl_indicator_bounce_enable = 2130904557;
        public static final int tl_indicator_color = 2130904558;
        public static final int tl_indicator_corner_radius = 2130904559;
        public static final int tl_indicator_gravity = 2130904560;
        public static final int tl_indicator_height = 2130904561;
        public static final int tl_indicator_margin_bottom = 2130904562;
        public static final int tl_indicator_margin_left = 2130904563;
        public static final int tl_indicator_margin_right = 2130904564;
        public static final int tl_indicator_margin_top = 2130904565;
        public static final int tl_indicator_style = 2130904566;
        public static final int tl_indicator_width = 2130904567;
        public static final int tl_indicator_width_equal_title = 2130904568;
        public static final int tl_is_icon = 2130904569;
        public static final int tl_tab_padding = 2130904570;
        public static final int tl_tab_space_equal = 2130904571;
        public static final int tl_tab_width = 2130904572;
        public static final int tl_textAllCaps = 2130904573;
        public static final int tl_textBold = 2130904574;
        public static final int tl_textSelectColor = 2130904575;
        public static final int tl_textSelectSize = 2130904576;
        public static final int tl_textUnselectColor = 2130904577;
        public static final int tl_textUnselectSize = 2130904578;
        public static final int tl_textsize = 2130904579;
        public static final int tl_underline_color = 2130904580;
        public static final int tl_underline_gravity = 2130904581;
        public static final int tl_underline_height = 2130904582;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131034145;
        public static final int bottom_nav_text_color = 2131034146;
        public static final int color_22E0BF = 2131034161;
        public static final int color_2661EA = 2131034162;
        public static final int color_2d2d2d = 2131034163;
        public static final int color_333333 = 2131034164;
        public static final int color_383434 = 2131034165;
        public static final int color_3875FF = 2131034166;
        public static final int color_403636 = 2131034167;
        public static final int color_505050 = 2131034168;
        public static final int color_54979797 = 2131034169;
        public static final int color_5DE297 = 2131034170;
        public static final int color_62BF99 = 2131034171;
        public static final int color_666666 = 2131034172;
        public static final int color_6BCE9D = 2131034173;
        public static final int color_747474 = 2131034174;
        public static final int color_7B7B7B = 2131034175;
        public static final int color_868686 = 2131034176;
        public static final int color_999999 = 2131034178;
        public static final int color_D0D0D0 = 2131034179;
        public static final int color_DEDEDE = 2131034180;
        public static final int color_E5E5E7 = 2131034181;
        public static final int color_E8FBF5 = 2131034182;
        public static final int color_EEEEEE = 2131034183;
        public static final int color_F0F0F0 = 2131034184;
        public static final int color_F1F1F1 = 2131034185;
        public static final int color_F2F2F2 = 2131034186;
        public static final int color_F2FFF9 = 2131034187;
        public static final int color_F3F3F3 = 2131034188;
        public static final int color_F5F5F5 = 2131034189;
        public static final int color_F6F7FB = 2131034190;
        public static final int color_FA5151 = 2131034191;
        public static final int color_FBCC9C = 2131034192;
        public static final int color_FCFCFC = 2131034193;
        public static final int color_black_20 = 2131034194;
        public static final int color_black_40 = 2131034195;
        public static final int select_job_color = 2131034894;
        public static final int selected_text_color = 2131034895;
        public static final int tab_selected = 2131034902;
        public static final int tab_unselected = 2131034903;
        public static final int unselected_text_color = 2131034909;
        public static final int white = 2131034910;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int agreement_circle = 2131165304;
        public static final int arrow = 2131165305;
        public static final int checkbox = 2131165318;
        public static final int checkbox_on = 2131165319;
        public static final int exitimg = 2131165326;
        public static final int home_banner = 2131165327;
        public static final int home_select_checkbg = 2131165328;
        public static final int homebg = 2131165329;
        public static final int house = 2131165330;
        public static final int house_select = 2131165331;
        public static final int ic_addjd = 2131165332;
        public static final int ic_arrow_down = 2131165334;
        public static final int ic_arrow_white = 2131165335;
        public static final int ic_back = 2131165336;
        public static final int ic_cooperate = 2131165345;
        public static final int ic_course = 2131165346;
        public static final int ic_feedback = 2131165347;
        public static final int ic_female = 2131165348;
        public static final int ic_indicator = 2131165349;
        public static final int ic_info = 2131165350;
        public static final int ic_job_route = 2131165351;
        public static final int ic_job_test = 2131165352;
        public static final int ic_launcher_background = 2131165354;
        public static final int ic_launcher_foreground = 2131165355;
        public static final int ic_male = 2131165359;
        public static final int ic_right_arrow_black = 2131165364;
        public static final int ic_schooljob = 2131165365;
        public static final int ic_settings = 2131165367;
        public static final int ic_tab_update = 2131165368;
        public static final int ic_tab_update_selected = 2131165369;
        public static final int ic_template_close = 2131165370;
        public static final int ic_update = 2131165371;
        public static final int ic_x = 2131165372;
        public static final int ic_zhaopin = 2131165373;
        public static final int job_selected = 2131165374;
        public static final int job_un_selected = 2131165375;
        public static final int logoff = 2131165376;
        public static final int mine_selected = 2131165411;
        public static final int mine_tab = 2131165412;
        public static final int nav_tab_home = 2131165450;
        public static final int nav_tab_mine = 2131165451;
        public static final int nav_tab_parttime = 2131165452;
        public static final int news1 = 2131165454;
        public static final int news2 = 2131165455;
        public static final int news3 = 2131165456;
        public static final int news4 = 2131165457;
        public static final int nodata = 2131165458;
        public static final int nodata1 = 2131165459;
        public static final int nologin = 2131165460;
        public static final int parttime = 2131165474;
        public static final int parttime_select = 2131165475;
        public static final int right_arrow_blue = 2131165476;
        public static final int select_job_bg = 2131165477;
        public static final int splash = 2131165478;
        public static final int update_progress = 2131165483;
        public static final int userbg = 2131165484;
        public static final int wx = 2131165486;
        public static final int zjianli1420 = 2131165487;
        public static final int zjianli1435 = 2131165488;
        public static final int zjianli1459 = 2131165489;
        public static final int zjianli1558 = 2131165490;
        public static final int zjianli1751 = 2131165491;
        public static final int zjianli1752 = 2131165492;
        public static final int zjianli1753 = 2131165493;
        public static final int zjianli1759 = 2131165494;
        public static final int zjianli1803 = 2131165495;
        public static final int zjianli1816 = 2131165496;
    }

    public static final class id {
        private id() {
        }

        public static final int BLOCK = 2131230721;
        public static final int BOTH = 2131230722;
        public static final int BOTTOM = 2131230723;
        public static final int LEFT = 2131230734;
        public static final int NONE = 2131230737;
        public static final int NORMAL = 2131230738;
        public static final int RIGHT = 2131230740;
        public static final int SELECT = 2131230741;
        public static final int TOP = 2131230748;
        public static final int TRIANGLE = 2131230751;
        public static final int ad_container = 2131230806;
        public static final int banner = 2131230822;
        public static final int bottom_navigation = 2131230831;
        public static final int check_agreement = 2131230842;
        public static final int dialog_permission = 2131230880;
        public static final int divider = 2131230888;
        public static final int et_city = 2131230909;
        public static final int et_contact = 2131230910;
        public static final int et_feedinfo = 2131230911;
        public static final int et_school = 2131230912;
        public static final int fl_location_tips = 2131230927;
        public static final int frame_baidu_container = 2131230934;
        public static final int ic_right = 2131230952;
        public static final int img_close = 2131230959;
        public static final int item_tab_home = 2131230965;
        public static final int item_tab_mine = 2131230966;
        public static final int item_tab_social = 2131230967;
        public static final int iv_arrow = 2131230969;
        public static final int iv_back = 2131230970;
        public static final int iv_close = 2131230971;
        public static final int iv_company = 2131230972;
        public static final int iv_content = 2131230973;
        public static final int iv_head = 2131230974;
        public static final int iv_jd = 2131230975;
        public static final int iv_loading = 2131230976;
        public static final int iv_photo = 2131230977;
        public static final int iv_register_bg = 2131230978;
        public static final int iv_settings = 2131230979;
        public static final int iv_show = 2131230980;
        public static final int iv_top = 2131230981;
        public static final int iv_topbg = 2131230982;
        public static final int ll_company = 2131230997;
        public static final int ll_cooperate = 2131230998;
        public static final int ll_feedback = 2131230999;
        public static final int ll_login = 2131231000;
        public static final int ll_logoff = 2131231001;
        public static final int ll_logout = 2131231002;
        public static final int ll_privacy = 2131231003;
        public static final int ll_tag = 2131231004;
        public static final int ll_test = 2131231005;
        public static final int ll_title = 2131231006;
        public static final int ll_version = 2131231007;
        public static final int ll_zhaopin = 2131231008;
        public static final int nodataLl = 2131231103;
        public static final int pgb_update = 2131231141;
        public static final int radioButton1 = 2131231150;
        public static final int radioButton2 = 2131231151;
        public static final int radioGroup = 2131231152;
        public static final int recy_filter = 2131231156;
        public static final int recyclerView = 2131231157;
        public static final int refresh_layout = 2131231158;
        public static final int rl_addjd = 2131231168;
        public static final int rvList = 2131231173;
        public static final int rv_list = 2131231174;
        public static final int sideLetterBar = 2131231202;
        public static final int space = 2131231211;
        public static final int tabLayout = 2131231238;
        public static final int tabList = 2131231239;
        public static final int title = 2131231271;
        public static final int tvCity = 2131231286;
        public static final int tvLetter = 2131231287;
        public static final int tvLetterHint = 2131231288;
        public static final int tv_addjd = 2131231289;
        public static final int tv_agree = 2131231290;
        public static final int tv_agreement_content = 2131231291;
        public static final int tv_announce = 2131231292;
        public static final int tv_announce_detail = 2131231293;
        public static final int tv_answer = 2131231294;
        public static final int tv_appname = 2131231295;
        public static final int tv_area = 2131231296;
        public static final int tv_cancel = 2131231297;
        public static final int tv_clear = 2131231298;
        public static final int tv_company = 2131231299;
        public static final int tv_company_type = 2131231300;
        public static final int tv_content = 2131231301;
        public static final int tv_course = 2131231302;
        public static final int tv_desc = 2131231303;
        public static final int tv_download = 2131231304;
        public static final int tv_end = 2131231305;
        public static final int tv_findjob = 2131231306;
        public static final int tv_four = 2131231307;
        public static final int tv_goodjob = 2131231308;
        public static final int tv_hot = 2131231309;
        public static final int tv_inner = 2131231310;
        public static final int tv_jobtitle = 2131231311;
        public static final int tv_location = 2131231312;
        public static final int tv_login = 2131231313;
        public static final int tv_name = 2131231314;
        public static final int tv_one = 2131231315;
        public static final int tv_outter = 2131231316;
        public static final int tv_post = 2131231317;
        public static final int tv_privacy_policy = 2131231318;
        public static final int tv_question = 2131231320;
        public static final int tv_reset = 2131231321;
        public static final int tv_save = 2131231322;
        public static final int tv_school = 2131231323;
        public static final int tv_schoolinfo = 2131231324;
        public static final int tv_share = 2131231325;
        public static final int tv_source = 2131231326;
        public static final int tv_start = 2131231327;
        public static final int tv_submit = 2131231328;
        public static final int tv_tab_image = 2131231329;
        public static final int tv_tab_title = 2131231330;
        public static final int tv_tag_one = 2131231331;
        public static final int tv_tag_two = 2131231332;
        public static final int tv_three = 2131231333;
        public static final int tv_title = 2131231334;
        public static final int tv_two = 2131231335;
        public static final int tv_type = 2131231336;
        public static final int tv_update_date = 2131231337;
        public static final int tv_user_agreement = 2131231338;
        public static final int tv_version = 2131231339;
        public static final int viewPager = 2131231351;
        public static final int view_agreement_bg = 2131231352;
        public static final int view_line = 2131231353;
        public static final int view_line2 = 2131231354;
        public static final int vp_main = 2131231362;
        public static final int web_view = 2131231363;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_account = 2131427356;
        public static final int activity_feedback = 2131427357;
        public static final int activity_fraudpreventionguide = 2131427358;
        public static final int activity_hot_splash = 2131427359;
        public static final int activity_interview = 2131427360;
        public static final int activity_jdtemplate = 2131427361;
        public static final int activity_jobbaike = 2131427362;
        public static final int activity_jobdetail = 2131427363;
        public static final int activity_jobnews = 2131427364;
        public static final int activity_jobselect = 2131427365;
        public static final int activity_login = 2131427366;
        public static final int activity_main = 2131427367;
        public static final int activity_splash = 2131427368;
        public static final int activity_web_view = 2131427369;
        public static final int dialog_app_update = 2131427387;
        public static final int dialog_general = 2131427388;
        public static final int dialog_select_education = 2131427390;
        public static final int fragment_home = 2131427391;
        public static final int fragment_hometab = 2131427392;
        public static final int fragment_mine = 2131427393;
        public static final int fragment_social = 2131427394;
        public static final int fragment_social_interview = 2131427395;
        public static final int fragment_social_question = 2131427396;
        public static final int item_ad = 2131427399;
        public static final int item_city = 2131427400;
        public static final int item_filter_city = 2131427401;
        public static final int item_hot_city = 2131427402;
        public static final int item_job = 2131427403;
        public static final int item_job_baike = 2131427404;
        public static final int item_job_news = 2131427405;
        public static final int item_job_select = 2131427406;
        public static final int item_job_template = 2131427407;
        public static final int item_social_interview = 2131427408;
        public static final int item_social_question = 2131427409;
        public static final int layout_cityselect = 2131427410;
        public static final int layout_previewjd_dialog = 2131427411;
        public static final int layout_showimage = 2131427412;
        public static final int layout_tab = 2131427413;
        public static final int layout_tab_image = 2131427414;
        public static final int layout_title_bar = 2131427415;
        public static final int view_template_bd = 2131427490;
    }

    public static final class menu {
        private menu() {
        }

        public static final int bottom_nav_menu = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
        public static final int logo = 2131623938;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755036;
        public static final int str_agreement_prefix = 2131755183;
        public static final int str_and = 2131755184;
        public static final int str_ans1 = 2131755185;
        public static final int str_ans2 = 2131755186;
        public static final int str_ans3 = 2131755187;
        public static final int str_ans4 = 2131755188;
        public static final int str_ans5 = 2131755189;
        public static final int str_baike_content1 = 2131755190;
        public static final int str_baike_content10 = 2131755191;
        public static final int str_baike_content2 = 2131755192;
        public static final int str_baike_content3 = 2131755193;
        public static final int str_baike_content4 = 2131755194;
        public static final int str_baike_content5 = 2131755195;
        public static final int str_baike_content6 = 2131755196;
        public static final int str_baike_content7 = 2131755197;
        public static final int str_baike_content8 = 2131755198;
        public static final int str_baike_content9 = 2131755199;
        public static final int str_baike_title1 = 2131755200;
        public static final int str_baike_title10 = 2131755201;
        public static final int str_baike_title2 = 2131755202;
        public static final int str_baike_title3 = 2131755203;
        public static final int str_baike_title4 = 2131755204;
        public static final int str_baike_title5 = 2131755205;
        public static final int str_baike_title6 = 2131755206;
        public static final int str_baike_title7 = 2131755207;
        public static final int str_baike_title8 = 2131755208;
        public static final int str_baike_title9 = 2131755209;
        public static final int str_interview_content1 = 2131755210;
        public static final int str_interview_content2 = 2131755211;
        public static final int str_interview_content3 = 2131755212;
        public static final int str_interview_content4 = 2131755213;
        public static final int str_interview_content5 = 2131755214;
        public static final int str_interview_content6 = 2131755215;
        public static final int str_interview_content7 = 2131755216;
        public static final int str_interview_content8 = 2131755217;
        public static final int str_interview_title1 = 2131755218;
        public static final int str_interview_title2 = 2131755219;
        public static final int str_interview_title3 = 2131755220;
        public static final int str_interview_title4 = 2131755221;
        public static final int str_interview_title5 = 2131755222;
        public static final int str_interview_title6 = 2131755223;
        public static final int str_interview_title7 = 2131755224;
        public static final int str_interview_title8 = 2131755225;
        public static final int str_news_desc1 = 2131755226;
        public static final int str_news_desc2 = 2131755227;
        public static final int str_news_desc3 = 2131755228;
        public static final int str_news_desc4 = 2131755229;
        public static final int str_news_desc5 = 2131755230;
        public static final int str_news_detail1 = 2131755231;
        public static final int str_news_detail2 = 2131755232;
        public static final int str_news_detail3 = 2131755233;
        public static final int str_news_detail4 = 2131755234;
        public static final int str_news_detail5 = 2131755235;
        public static final int str_news_source1 = 2131755236;
        public static final int str_news_source2 = 2131755237;
        public static final int str_news_source3 = 2131755238;
        public static final int str_news_source4 = 2131755239;
        public static final int str_news_source5 = 2131755240;
        public static final int str_news_title1 = 2131755241;
        public static final int str_news_title2 = 2131755242;
        public static final int str_news_title3 = 2131755243;
        public static final int str_news_title4 = 2131755244;
        public static final int str_news_title5 = 2131755245;
        public static final int str_privacy_policy = 2131755246;
        public static final int str_prompt = 2131755247;
        public static final int str_q1 = 2131755248;
        public static final int str_q2 = 2131755249;
        public static final int str_q3 = 2131755250;
        public static final int str_q4 = 2131755251;
        public static final int str_q5 = 2131755252;
    }

    public static final class style {
        private style() {
        }

        public static final int CustomTabTextAppearance = 2131820835;
        public static final int DialogFragmentNoPaddingStyle = 2131820836;
        public static final int MaterialCalendarTheme = 2131820875;
        public static final int SelectedBottomNavItemText = 2131820907;
        public static final int Theme_App = 2131821091;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CommonTabLayout = {R.attr.tl_divider_color, R.attr.tl_divider_padding, R.attr.tl_divider_width, R.attr.tl_iconGravity, R.attr.tl_iconHeight, R.attr.tl_iconMargin, R.attr.tl_iconVisible, R.attr.tl_iconWidth, R.attr.tl_indicator_anim_duration, R.attr.tl_indicator_anim_enable, R.attr.tl_indicator_bounce_enable, R.attr.tl_indicator_color, R.attr.tl_indicator_corner_radius, R.attr.tl_indicator_gravity, R.attr.tl_indicator_height, R.attr.tl_indicator_margin_bottom, R.attr.tl_indicator_margin_left, R.attr.tl_indicator_margin_right, R.attr.tl_indicator_margin_top, R.attr.tl_indicator_style, R.attr.tl_indicator_width, R.attr.tl_tab_padding, R.attr.tl_tab_space_equal, R.attr.tl_tab_width, R.attr.tl_textAllCaps, R.attr.tl_textBold, R.attr.tl_textSelectColor, R.attr.tl_textUnselectColor, R.attr.tl_textsize, R.attr.tl_underline_color, R.attr.tl_underline_gravity, R.attr.tl_underline_height};
        public static final int CommonTabLayout_tl_divider_color = 0;
        public static final int CommonTabLayout_tl_divider_padding = 1;
        public static final int CommonTabLayout_tl_divider_width = 2;
        public static final int CommonTabLayout_tl_iconGravity = 3;
        public static final int CommonTabLayout_tl_iconHeight = 4;
        public static final int CommonTabLayout_tl_iconMargin = 5;
        public static final int CommonTabLayout_tl_iconVisible = 6;
        public static final int CommonTabLayout_tl_iconWidth = 7;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static final int CommonTabLayout_tl_indicator_color = 11;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static final int CommonTabLayout_tl_indicator_gravity = 13;
        public static final int CommonTabLayout_tl_indicator_height = 14;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static final int CommonTabLayout_tl_indicator_margin_left = 16;
        public static final int CommonTabLayout_tl_indicator_margin_right = 17;
        public static final int CommonTabLayout_tl_indicator_margin_top = 18;
        public static final int CommonTabLayout_tl_indicator_style = 19;
        public static final int CommonTabLayout_tl_indicator_width = 20;
        public static final int CommonTabLayout_tl_tab_padding = 21;
        public static final int CommonTabLayout_tl_tab_space_equal = 22;
        public static final int CommonTabLayout_tl_tab_width = 23;
        public static final int CommonTabLayout_tl_textAllCaps = 24;
        public static final int CommonTabLayout_tl_textBold = 25;
        public static final int CommonTabLayout_tl_textSelectColor = 26;
        public static final int CommonTabLayout_tl_textUnselectColor = 27;
        public static final int CommonTabLayout_tl_textsize = 28;
        public static final int CommonTabLayout_tl_underline_color = 29;
        public static final int CommonTabLayout_tl_underline_gravity = 30;
        public static final int CommonTabLayout_tl_underline_height = 31;
        public static final int[] MsgView = {R.attr.mv_backgroundColor, R.attr.mv_cornerRadius, R.attr.mv_isRadiusHalfHeight, R.attr.mv_isWidthHeightEqual, R.attr.mv_strokeColor, R.attr.mv_strokeWidth};
        public static final int MsgView_mv_backgroundColor = 0;
        public static final int MsgView_mv_cornerRadius = 1;
        public static final int MsgView_mv_isRadiusHalfHeight = 2;
        public static final int MsgView_mv_isWidthHeightEqual = 3;
        public static final int MsgView_mv_strokeColor = 4;
        public static final int MsgView_mv_strokeWidth = 5;
        public static final int[] SegmentTabLayout = {R.attr.tl_bar_color, R.attr.tl_bar_stroke_color, R.attr.tl_bar_stroke_width, R.attr.tl_divider_color, R.attr.tl_divider_padding, R.attr.tl_divider_width, R.attr.tl_indicator_anim_duration, R.attr.tl_indicator_anim_enable, R.attr.tl_indicator_bounce_enable, R.attr.tl_indicator_color, R.attr.tl_indicator_corner_radius, R.attr.tl_indicator_height, R.attr.tl_indicator_margin_bottom, R.attr.tl_indicator_margin_left, R.attr.tl_indicator_margin_right, R.attr.tl_indicator_margin_top, R.attr.tl_tab_padding, R.attr.tl_tab_space_equal, R.attr.tl_tab_width, R.attr.tl_textAllCaps, R.attr.tl_textBold, R.attr.tl_textSelectColor, R.attr.tl_textUnselectColor, R.attr.tl_textsize};
        public static final int SegmentTabLayout_tl_bar_color = 0;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static final int SegmentTabLayout_tl_divider_color = 3;
        public static final int SegmentTabLayout_tl_divider_padding = 4;
        public static final int SegmentTabLayout_tl_divider_width = 5;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static final int SegmentTabLayout_tl_indicator_color = 9;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static final int SegmentTabLayout_tl_indicator_height = 11;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static final int SegmentTabLayout_tl_tab_padding = 16;
        public static final int SegmentTabLayout_tl_tab_space_equal = 17;
        public static final int SegmentTabLayout_tl_tab_width = 18;
        public static final int SegmentTabLayout_tl_textAllCaps = 19;
        public static final int SegmentTabLayout_tl_textBold = 20;
        public static final int SegmentTabLayout_tl_textSelectColor = 21;
        public static final int SegmentTabLayout_tl_textUnselectColor = 22;
        public static final int SegmentTabLayout_tl_textsize = 23;
        public static final int[] SlidingTabLayout = {R.attr.tl_divider_color, R.attr.tl_divider_padding, R.attr.tl_divider_width, R.attr.tl_icon, R.attr.tl_icon_isspecial, R.attr.tl_indicator_color, R.attr.tl_indicator_corner_radius, R.attr.tl_indicator_gravity, R.attr.tl_indicator_height, R.attr.tl_indicator_margin_bottom, R.attr.tl_indicator_margin_left, R.attr.tl_indicator_margin_right, R.attr.tl_indicator_margin_top, R.attr.tl_indicator_style, R.attr.tl_indicator_width, R.attr.tl_indicator_width_equal_title, R.attr.tl_is_icon, R.attr.tl_tab_padding, R.attr.tl_tab_space_equal, R.attr.tl_tab_width, R.attr.tl_textAllCaps, R.attr.tl_textBold, R.attr.tl_textSelectColor, R.attr.tl_textSelectSize, R.attr.tl_textUnselectColor, R.attr.tl_textUnselectSize, R.attr.tl_textsize, R.attr.tl_underline_color, R.attr.tl_underline_gravity, R.attr.tl_underline_height};
        public static final int SlidingTabLayout_tl_divider_color = 0;
        public static final int SlidingTabLayout_tl_divider_padding = 1;
        public static final int SlidingTabLayout_tl_divider_width = 2;
        public static final int SlidingTabLayout_tl_icon = 3;
        public static final int SlidingTabLayout_tl_icon_isspecial = 4;
        public static final int SlidingTabLayout_tl_indicator_color = 5;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 6;
        public static final int SlidingTabLayout_tl_indicator_gravity = 7;
        public static final int SlidingTabLayout_tl_indicator_height = 8;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 9;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 10;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 11;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 12;
        public static final int SlidingTabLayout_tl_indicator_style = 13;
        public static final int SlidingTabLayout_tl_indicator_width = 14;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 15;
        public static final int SlidingTabLayout_tl_is_icon = 16;
        public static final int SlidingTabLayout_tl_tab_padding = 17;
        public static final int SlidingTabLayout_tl_tab_space_equal = 18;
        public static final int SlidingTabLayout_tl_tab_width = 19;
        public static final int SlidingTabLayout_tl_textAllCaps = 20;
        public static final int SlidingTabLayout_tl_textBold = 21;
        public static final int SlidingTabLayout_tl_textSelectColor = 22;
        public static final int SlidingTabLayout_tl_textSelectSize = 23;
        public static final int SlidingTabLayout_tl_textUnselectColor = 24;
        public static final int SlidingTabLayout_tl_textUnselectSize = 25;
        public static final int SlidingTabLayout_tl_textsize = 26;
        public static final int SlidingTabLayout_tl_underline_color = 27;
        public static final int SlidingTabLayout_tl_underline_gravity = 28;
        public static final int SlidingTabLayout_tl_underline_height = 29;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2131951616;
        public static final int bd_file_paths = 2131951617;
        public static final int data_extraction_rules = 2131951618;
        public static final int file_paths = 2131951619;
        public static final int gdt_file_path = 2131951620;
        public static final int network_security_config = 2131951621;
        public static final int pangle_file_paths = 2131951622;
    }
}
