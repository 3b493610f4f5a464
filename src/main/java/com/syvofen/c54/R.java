package com.syvofen.c54;

public final class R {
  public static final class color {
    public static int black=2131034185;
    public static int colorBlueLink=2131034215;
    public static int colorDivide=2131034216;
    public static int color_default=2131034225;
    public static int color_title_phone=2131034238;
    public static int ic_launcher_m_background=2131034304;
    public static int ic_launcher_main_background=2131034305;
    public static int purple_200=2131034982;
    public static int purple_500=2131034983;
    public static int purple_700=2131034984;
    public static int teal_200=2131035004;
    public static int teal_700=2131035005;
    public static int transparent=2131035010;
    public static int white=2131035011;
  }
  public static final class dimen {
    public static int activity_horizontal_margin=2131099729;
    public static int activity_vertical_margin=2131099730;
    public static int fab_margin=2131099797;
    public static int nav_header_height=2131100434;
    public static int nav_header_vertical_spacing=2131100435;
  }
  public static final class drawable {
    public static int abc=2131165239;
    public static int bg_background_none=2131165321;
    public static int bg_background_white=2131165322;
    public static int ic_launcher_background=2131165388;
    public static int layer_progress=2131165415;
    public static int ripple=2131165494;
    public static int selector_bg_layout=2131165495;
    public static int start_page=2131165506;
    public static int start_page_old=2131165507;
    public static int web_forward=2131165512;
    public static int web_goback=2131165513;
    public static int web_home=2131165514;
    public static int web_refresh=2131165515;
  }
  public static final class id {
    public static int contentT=2131230860;
    public static int imageM=2131230965;
    public static int iv_forward=2131230993;
    public static int iv_goback=2131230994;
    public static int iv_home=2131230995;
    public static int iv_refresh=2131230996;
    public static int layoutDetail=2131231001;
    public static int layoutParent=2131231004;
    public static int layout_container=2131231008;
    public static int line=2131231013;
    public static int progressBar=2131231146;
    public static int progressBarHorizontal=2131231147;
    public static int progress_bar=2131231148;
    public static int progress_text=2131231151;
    public static int textCamera=2131231241;
    public static int textCancel=2131231242;
    public static int textFile=2131231244;
    public static int textGallery=2131231245;
    public static int textProgress=2131231246;
    public static int titleT=2131231273;
    public static int v_bottom=2131231300;
    public static int webView=2131231316;
    public static int webView1=2131231317;
  }
  public static final class layout {
    public static int activity_main=2131427356;
    public static int activity_main_app=2131427357;
    public static int dialog_action_update=2131427377;
    public static int dialog_choose_any_file=2131427378;
    public static int dialog_progress_download=2131427379;
    public static int dialog_progressbar_waiting=2131427380;
    public static int fragment_mwebview=2131427386;
  }
  public static final class mipmap {
    public static int ic_launcher=2131558400;
    public static int ic_launcher_m=2131558401;
    public static int ic_launcher_m_foreground=2131558402;
    public static int ic_launcher_m_round=2131558403;
    public static int ic_launcher_round=2131558404;
  }
  public static final class string {
    public static int app_name=2131755036;
    public static int com_google_firebase_crashlytics_mapping_file_id=2131755057;
    public static int content_update_app=2131755076;
    public static int firebase_database_url=2131755092;
    public static int gcm_defaultSenderId=2131755104;
    public static int google_api_key=2131755105;
    public static int google_app_id=2131755106;
    public static int google_crash_reporting_api_key=2131755107;
    public static int google_storage_bucket=2131755108;
    public static int no=2131755218;
    public static int notification=2131755219;
    public static int project_id=2131755233;
    public static int smg_success_image=2131755242;
    public static int sms_no_internet=2131755243;
    public static int sms_out_session=2131755244;
    public static int str_error_save_image=2131755246;
    public static int str_success_save_image=2131755247;
    public static int title_cancel=2131755253;
    public static int title_choose_file=2131755254;
    public static int title_choose_picture=2131755255;
    public static int title_continute=2131755256;
    public static int title_take_picture=2131755261;
    public static int title_update_app=2131755262;
    public static int yes=2131755263;
  }
  public static final class style {
    public static int Theme_AppC54=2131821079;
    public static int TransparentDialog=2131821299;
  }
  public static final class xml {
    public static int backup_rules=2131951616;
    public static int data_extraction_rules=2131951617;
    public static int provider_paths=2131951621;
  }
}
