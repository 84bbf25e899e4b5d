package com.talsarex.recoverappdata;

public final class R {
  private R() {}

  public static final class color {
    public static final int app = 2131034141;

    public static final int app_bg = 2131034142;

    public static final int background_color = 2131034143;

    public static final int black = 2131034148;

    public static final int button_color = 2131034159;

    public static final int color_white_back = 2131034168;

    public static final int color_white_dark_shadow = 2131034169;

    public static final int color_white_light_shadow = 2131034170;

    public static final int ic_launcher_background = 2131034244;

    public static final int itembg = 2131034245;

    public static final int md_grey_100 = 2131035016;

    public static final int md_grey_500 = 2131035017;

    public static final int teal_200 = 2131035095;

    public static final int teal_700 = 2131035096;

    public static final int text_primary = 2131035097;

    public static final int text_secondary = 2131035098;

    public static final int titlecolor = 2131035099;

    public static final int white = 2131035102;

    private color() {}
  }

  public static final class drawable {
    public static final int bell_icon = 2131165308;

    public static final int bg = 2131165309;

    public static final int btn_gradient = 2131165314;

    public static final int btn_outline = 2131165315;

    public static final int button_background = 2131165320;

    public static final int carddesign = 2131165321;

    public static final int carddesign4 = 2131165322;

    public static final int custom_bg_scan_image = 2131165342;

    public static final int edittext_background = 2131165349;

    public static final int f = 2131165350;

    public static final int ic_arrow = 2131165355;

    public static final int ic_back = 2131165357;

    public static final int ic_baseline_check_circle_24 = 2131165358;

    public static final int ic_baseline_restore_24 = 2131165359;

    public static final int ic_baseline_share_24 = 2131165360;

    public static final int ic_baseline_star_rate_24 = 2131165361;

    public static final int ic_error = 2131165370;

    public static final int ic_notification = 2131165382;

    public static final int ic_scrollbar = 2131165384;

    public static final int ig = 2131165386;

    public static final int image = 2131165396;

    public static final int logo = 2131165397;

    public static final int logoicon = 2131165398;

    public static final int lologo = 2131165399;

    public static final int mc = 2131165422;

    public static final int music = 2131165460;

    public static final int mybutton = 2131165461;

    public static final int mybuttonad = 2131165462;

    public static final int offer_new = 2131165477;

    public static final int other = 2131165480;

    public static final int pp = 2131165481;

    public static final int privacy = 2131165482;

    public static final int rectangle = 2131165483;

    public static final int recycling = 2131165484;

    public static final int ripple = 2131165485;

    public static final int rounded_corner_background = 2131165486;

    public static final int tc = 2131165487;

    public static final int video = 2131165491;

    public static final int w = 2131165492;

    public static final int your_rounded_shape = 2131165493;

    private drawable() {}
  }

  public static final class font {
    public static final int fontsfree_net_em1 = 2131230720;

    public static final int futura_medium_bt = 2131230721;

    private font() {}
  }

  public static final class id {
    public static final int adView = 2131296327;

    public static final int ad_app_icon = 2131296328;

    public static final int ad_body = 2131296329;

    public static final int ad_call_to_action = 2131296330;

    public static final int ad_choices = 2131296331;

    public static final int ad_headline = 2131296332;

    public static final int ad_media = 2131296333;

    public static final int ad_view_container = 2131296335;

    public static final int album_card = 2131296340;

    public static final int allAudios = 2131296344;

    public static final int allFiles = 2131296345;

    public static final int allImages = 2131296346;

    public static final int allOthers = 2131296347;

    public static final int allVideos = 2131296349;

    public static final int animation_view = 2131296353;

    public static final int appbar = 2131296356;

    public static final int audioscan = 2131296360;

    public static final int banner = 2131296371;

    public static final int banner1 = 2131296372;

    public static final int btnContinueWithAds = 2131296392;

    public static final int btnNext = 2131296393;

    public static final int btnPrev = 2131296394;

    public static final int btnPurchase = 2131296395;

    public static final int btnRestore = 2131296396;

    public static final int btnUnchecked = 2131296397;

    public static final int buttons = 2131296399;

    public static final int card = 2131296403;

    public static final int close_button = 2131296421;

    public static final int content_text = 2131296430;

    public static final int dotsContainer = 2131296464;

    public static final int editText = 2131296479;

    public static final int filePath = 2131296495;

    public static final int fullscan = 2131296512;

    public static final int galscan = 2131296514;

    public static final int gv_folder = 2131296524;

    public static final int header_album_card = 2131296526;

    public static final int hiddenFiles = 2131296530;

    public static final int icon_image = 2131296540;

    public static final int id_privacy = 2131296542;

    public static final int im_arrow = 2131296546;

    public static final int imageLayout = 2131296548;

    public static final int imageView = 2131296549;

    public static final int imagescan = 2131296550;

    public static final int img_done = 2131296551;

    public static final int isChecked = 2131296558;

    public static final int ivImage = 2131296562;

    public static final int iv_image = 2131296563;

    public static final int layadnative = 2131296567;

    public static final int laybt = 2131296568;

    public static final int linear_card_text = 2131296579;

    public static final int listview_background_shape = 2131296582;

    public static final int ll = 2131296583;

    public static final int ll1 = 2131296584;

    public static final int llContent = 2131296585;

    public static final int llRoot = 2131296586;

    public static final int lottieView = 2131296587;

    public static final int lv_content = 2131296589;

    public static final int mainallOthers = 2131296591;

    public static final int mediaImageView = 2131296617;

    public static final int mediaNameTextView = 2131296618;

    public static final int mediaTypeTextView = 2131296619;

    public static final int method1 = 2131296622;

    public static final int method2 = 2131296623;

    public static final int method3 = 2131296624;

    public static final int method4 = 2131296625;

    public static final int method5 = 2131296626;

    public static final int method6 = 2131296627;

    public static final int method7 = 2131296628;

    public static final int myRectangleView = 2131296661;

    public static final int myx = 2131296662;

    public static final int native_ad_view = 2131296663;

    public static final int nativeads = 2131296664;

    public static final int no = 2131296678;

    public static final int noOfAudio = 2131296679;

    public static final int noOfImage = 2131296680;

    public static final int noOfOthers = 2131296681;

    public static final int noOfVideo = 2131296682;

    public static final int notification_image = 2131296689;

    public static final int openfolder = 2131296715;

    public static final int p1 = 2131296725;

    public static final int p18 = 2131296726;

    public static final int p2 = 2131296727;

    public static final int p3 = 2131296728;

    public static final int p4 = 2131296729;

    public static final int p5 = 2131296730;

    public static final int p6 = 2131296731;

    public static final int p8 = 2131296732;

    public static final int permission_explanation = 2131296744;

    public static final int permission_explanation1 = 2131296745;

    public static final int permission_title = 2131296746;

    public static final int privacy_policy = 2131296754;

    public static final int radioButton1 = 2131296758;

    public static final int radioButton2 = 2131296759;

    public static final int rapidscan = 2131296760;

    public static final int rate = 2131296761;

    public static final int ratting = 2131296764;

    public static final int recyclerView = 2131296766;

    public static final int recycler_view_list = 2131296767;

    public static final int request_permission_but2 = 2131296769;

    public static final int request_permission_button = 2131296770;

    public static final int restorehelp = 2131296772;

    public static final int rl = 2131296782;

    public static final int rl1 = 2131296783;

    public static final int rootLayout = 2131296784;

    public static final int root_layout = 2131296785;

    public static final int rv = 2131296789;

    public static final int seead_button = 2131296811;

    public static final int setting = 2131296815;

    public static final int share = 2131296816;

    public static final int shareButton = 2131296817;

    public static final int start = 2131296846;

    public static final int startBtn = 2131296847;

    public static final int stopscan = 2131296855;

    public static final int storagePath = 2131296856;

    public static final int sv = 2131296861;

    public static final int title_text = 2131296898;

    public static final int toolBar = 2131296900;

    public static final int toolbar_text = 2131296901;

    public static final int topLayout = 2131296903;

    public static final int totalAudio = 2131296906;

    public static final int totalImage = 2131296907;

    public static final int totalOther = 2131296908;

    public static final int totalVideo = 2131296909;

    public static final int tvDate = 2131296922;

    public static final int tvDesc = 2131296923;

    public static final int tvNumber = 2131296924;

    public static final int tvPath = 2131296925;

    public static final int tvSize = 2131296926;

    public static final int tvStatus = 2131296927;

    public static final int tvTitle = 2131296928;

    public static final int tv_folder2 = 2131296929;

    public static final int txt = 2131296930;

    public static final int txtDesc = 2131296931;

    public static final int txtPrice = 2131296932;

    public static final int txtTitle = 2131296933;

    public static final int txtyear = 2131296934;

    public static final int txtyear1 = 2131296935;

    public static final int videoView = 2131296943;

    public static final int videoscan = 2131296944;

    public static final int viewPager = 2131296945;

    public static final int view_done = 2131296946;

    public static final int webView1 = 2131296957;

    public static final int whatscan = 2131296959;

    public static final int yes = 2131296969;

    private id() {}
  }

  public static final class layout {
    public static final int activity_details = 2131492892;

    public static final int activity_gallery_data = 2131492893;

    public static final int activity_how_old_photos = 2131492894;

    public static final int activity_main = 2131492895;

    public static final int activity_media_display = 2131492896;

    public static final int activity_notification_permission = 2131492897;

    public static final int activity_onboarding = 2131492898;

    public static final int activity_restore_methods = 2131492899;

    public static final int activity_scanchoice = 2131492900;

    public static final int activity_wbopen = 2131492901;

    public static final int activity_which_item_scan = 2131492902;

    public static final int custom_popup_layout = 2131492907;

    public static final int media_item = 2131492948;

    public static final int purchase = 2131492989;

    public static final int recovery_album_activity = 2131492990;

    public static final int recovery_audio2_activity = 2131492991;

    public static final int recovery_audio_activity = 2131492992;

    public static final int recovery_card_album_audio_item = 2131492993;

    public static final int recovery_card_album_new_item = 2131492994;

    public static final int recovery_card_audio_item = 2131492995;

    public static final int recovery_card_photo_item = 2131492996;

    public static final int recovery_exit_activity = 2131492997;

    public static final int recovery_image_item = 2131492998;

    public static final int recovery_loading_dialog = 2131492999;

    public static final int recovery_main_activity = 2131493000;

    public static final int recovery_other_activity = 2131493001;

    public static final int recovery_other_album_activity = 2131493002;

    public static final int recovery_others_item = 2131493003;

    public static final int recovery_photos_activity = 2131493004;

    public static final int recovery_scanning_activity = 2131493005;

    public static final int recovery_setting_activity = 2131493006;

    public static final int recovery_splash_activity = 2131493007;

    public static final int recovery_start_activity = 2131493008;

    public static final int recovery_video__item = 2131493009;

    public static final int recovery_video_activity = 2131493010;

    public static final int recovery_video_album_activity = 2131493011;

    public static final int restore_result_activity = 2131493012;

    public static final int slide_item = 2131493016;

    private layout() {}
  }

  public static final class menu {
    public static final int album_menu = 2131623936;

    public static final int toolbar_menu = 2131623937;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;

    private mipmap() {}
  }

  public static final class raw {
    public static final int abc = 2131820544;

    public static final int bg = 2131820545;

    public static final int btn_bg = 2131820546;

    public static final int checking = 2131820547;

    public static final int ic_cub = 2131820552;

    public static final int recover_animation = 2131820555;

    public static final int redar = 2131820556;

    public static final int redar1 = 2131820557;

    public static final int startact = 2131820558;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2131886109;

    public static final int gcm_defaultSenderId = 2131886164;

    public static final int google_api_key = 2131886165;

    public static final int google_app_id = 2131886166;

    public static final int google_crash_reporting_api_key = 2131886167;

    public static final int google_storage_bucket = 2131886168;

    public static final int privacypolicy = 2131886307;

    public static final int project_id = 2131886308;

    public static final int restoring_number_format = 2131886309;

    public static final int restoring_number_format_Audio = 2131886310;

    public static final int restoring_number_format_video = 2131886311;

    public static final int reward_ad = 2131886312;

    public static final int termsconditions = 2131886327;

    private string() {}
  }

  public static final class style {
    public static final int CustomShapeAppearance = 2131951923;

    public static final int MyEditTextStyle = 2131951950;

    public static final int MyThemeOverlay_Toolbar = 2131951951;

    public static final int Theme_AppCompat_DayNight_Dialog = 2131952237;

    public static final int Theme_PhotoRecoveryNew1 = 2131952359;

    public static final int Theme_PhotoRecoveryNew2 = 2131952360;

    public static final int Theme_PhotoRecoveryNew3 = 2131952361;

    public static final int Theme_PhotoRecoveryNew4 = 2131952362;

    public static final int Theme_PhotoRecoveryNew5 = 2131952363;

    public static final int Theme_PhotoRecoveryNewscanner = 2131952364;

    public static final int Theme_RecoveryDeletedPhotoVideo = 2131952366;

    public static final int tvTitleStyle = 2131952913;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 2132082694;

    public static final int provider_paths = 2132082695;

    private xml() {}
  }
}
