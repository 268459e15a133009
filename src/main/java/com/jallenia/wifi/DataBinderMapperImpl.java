/*
 * Turns a layout resource id plus its inflated root view into the matching generated binding
 * object, for 90 layouts of this module. A layout id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. That local id picks one of two switch methods, which check the root
 * view's tag string before building the binding. InnerLayoutIdLookup does the reverse step, from a
 * tag string back to a layout id. The four lookup tables are static and filled once in static
 * initializers, so they must be kept in step with one another by hand. Layouts not listed here are
 * left to the dependency mappers.
 */
package com.jallenia.wifi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.wifi.databinding.ActivityAboutBindingImpl;
import com.jallenia.wifi.databinding.ActivityAccountSecurityBindingImpl;
import com.jallenia.wifi.databinding.ActivityBroadbandSpeedBindingImpl;
import com.jallenia.wifi.databinding.ActivityCaptureBindingImpl;
import com.jallenia.wifi.databinding.ActivityCaptureIntroBindingImpl;
import com.jallenia.wifi.databinding.ActivityChartsBindingImpl;
import com.jallenia.wifi.databinding.ActivityChartsShowtipsBindingImpl;
import com.jallenia.wifi.databinding.ActivityCheckSecurityBindingImpl;
import com.jallenia.wifi.databinding.ActivityDataCountBindingImpl;
import com.jallenia.wifi.databinding.ActivityDataMonitorBindingImpl;
import com.jallenia.wifi.databinding.ActivityDeviceDetailsBindingImpl;
import com.jallenia.wifi.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.wifi.databinding.ActivityFlowProtectBindingImpl;
import com.jallenia.wifi.databinding.ActivityGameVideoBindingImpl;
import com.jallenia.wifi.databinding.ActivityGameVideoResultBindingImpl;
import com.jallenia.wifi.databinding.ActivityHardwareOptimazationBindingImpl;
import com.jallenia.wifi.databinding.ActivityHelpBindingImpl;
import com.jallenia.wifi.databinding.ActivityHotspotBindingImpl;
import com.jallenia.wifi.databinding.ActivityHowAntiRubbingBindingImpl;
import com.jallenia.wifi.databinding.ActivityHowOpenLocPermissionBindingImpl;
import com.jallenia.wifi.databinding.ActivityIdiomBindingImpl;
import com.jallenia.wifi.databinding.ActivityIpBindingImpl;
import com.jallenia.wifi.databinding.ActivityLoanResultBindingImpl;
import com.jallenia.wifi.databinding.ActivityLoginMobileBindingImpl;
import com.jallenia.wifi.databinding.ActivityLoginOneKeyBindingImpl;
import com.jallenia.wifi.databinding.ActivityLoginWechatBindingImpl;
import com.jallenia.wifi.databinding.ActivityLookPasswordBindingImpl;
import com.jallenia.wifi.databinding.ActivityLuckyBindingImpl;
import com.jallenia.wifi.databinding.ActivityMainBindingImpl;
import com.jallenia.wifi.databinding.ActivityMessageDetailBindingImpl;
import com.jallenia.wifi.databinding.ActivityMessagesBindingImpl;
import com.jallenia.wifi.databinding.ActivityNetAnalysisBindingImpl;
import com.jallenia.wifi.databinding.ActivityNetWorkBindingImpl;
import com.jallenia.wifi.databinding.ActivityNetWorkSafeCheckBindingImpl;
import com.jallenia.wifi.databinding.ActivityNetworkInformationBindingImpl;
import com.jallenia.wifi.databinding.ActivityNoiseCheckBindingImpl;
import com.jallenia.wifi.databinding.ActivityOnlineDevicesBindingImpl;
import com.jallenia.wifi.databinding.ActivityOptimazationCompletedBindingImpl;
import com.jallenia.wifi.databinding.ActivityPingBindingImpl;
import com.jallenia.wifi.databinding.ActivityPingHistoryBindingImpl;
import com.jallenia.wifi.databinding.ActivityPrizeDetailBindingImpl;
import com.jallenia.wifi.databinding.ActivityQrcodeResultBindingImpl;
import com.jallenia.wifi.databinding.ActivityRemoveRedBindingImpl;
import com.jallenia.wifi.databinding.ActivitySafetyProtectionBindingImpl;
import com.jallenia.wifi.databinding.ActivityScanningInternetBindingImpl;
import com.jallenia.wifi.databinding.ActivitySettingBindingImpl;
import com.jallenia.wifi.databinding.ActivitySignalEnhanceBindingImpl;
import com.jallenia.wifi.databinding.ActivitySignalTestingBindingImpl;
import com.jallenia.wifi.databinding.ActivitySpeedResultBindingImpl;
import com.jallenia.wifi.databinding.ActivitySpeedTestBindingImpl;
import com.jallenia.wifi.databinding.ActivitySplashBindingImpl;
import com.jallenia.wifi.databinding.ActivityTestSpeedWifiBindingImpl;
import com.jallenia.wifi.databinding.ActivityUnitConvertBindingImpl;
import com.jallenia.wifi.databinding.ActivityUnshareIntroBindingImpl;
import com.jallenia.wifi.databinding.ActivityWebViewBindingImpl;
import com.jallenia.wifi.databinding.ActivityWelfareBindingImpl;
import com.jallenia.wifi.databinding.ActivityWifiClientBindingImpl;
import com.jallenia.wifi.databinding.ActivityWifiGuardBindingImpl;
import com.jallenia.wifi.databinding.ActivityWifiUnshareBindingImpl;
import com.jallenia.wifi.databinding.ActivityWithdrawBindingImpl;
import com.jallenia.wifi.databinding.CustomViewArcProgressBindingImpl;
import com.jallenia.wifi.databinding.DialogActionBindingImpl;
import com.jallenia.wifi.databinding.DialogAnalysisLoadingBindingImpl;
import com.jallenia.wifi.databinding.DialogCameraTipsBindingImpl;
import com.jallenia.wifi.databinding.DialogGetgoldBindingImpl;
import com.jallenia.wifi.databinding.DialogLocationTipsBindingImpl;
import com.jallenia.wifi.databinding.DialogSignBindingImpl;
import com.jallenia.wifi.databinding.DialogStorageTipsBindingImpl;
import com.jallenia.wifi.databinding.FragmentChartsBindingImpl;
import com.jallenia.wifi.databinding.FragmentForFreeBindingImpl;
import com.jallenia.wifi.databinding.FragmentForFreeMainBindingImpl;
import com.jallenia.wifi.databinding.FragmentHomeBindingImpl;
import com.jallenia.wifi.databinding.FragmentLoanBindingImpl;
import com.jallenia.wifi.databinding.FragmentLuckyBindingImpl;
import com.jallenia.wifi.databinding.FragmentMineBindingImpl;
import com.jallenia.wifi.databinding.FragmentMyBindingImpl;
import com.jallenia.wifi.databinding.FragmentMyToolBindingImpl;
import com.jallenia.wifi.databinding.FragmentNetProtectionBindingImpl;
import com.jallenia.wifi.databinding.FragmentNetworkToolsBindingImpl;
import com.jallenia.wifi.databinding.FragmentShortVideoBindingImpl;
import com.jallenia.wifi.databinding.FragmentTabCalendarBindingImpl;
import com.jallenia.wifi.databinding.FragmentTabWallpaperBindingImpl;
import com.jallenia.wifi.databinding.FragmentTaskCenterBindingImpl;
import com.jallenia.wifi.databinding.FragmentWifiBindingImpl;
import com.jallenia.wifi.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.jallenia.wifi.databinding.ItemMessageBindingImpl;
import com.jallenia.wifi.databinding.ItemMyNetToolBindingImpl;
import com.jallenia.wifi.databinding.ItemMySpeedToolBindingImpl;
import com.jallenia.wifi.databinding.ItemNetAnalysisBindingImpl;
import com.jallenia.wifi.databinding.ItemSafetyProtectionBindingImpl;
import com.hnfywifi.forfree.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own; all state sits in the static tables below, so every
 * instance of this mapper gives the same answer for the same arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are numbered without gaps from 1 up to 90 in alphabetical order of the layout names.
   * They start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as not handled here.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYBROADBANDSPEED = 3;

  private static final int LAYOUT_ACTIVITYCAPTURE = 4;

  private static final int LAYOUT_ACTIVITYCAPTUREINTRO = 5;

  private static final int LAYOUT_ACTIVITYCHARTS = 6;

  private static final int LAYOUT_ACTIVITYCHARTSSHOWTIPS = 7;

  private static final int LAYOUT_ACTIVITYCHECKSECURITY = 8;

  private static final int LAYOUT_ACTIVITYDATACOUNT = 9;

  private static final int LAYOUT_ACTIVITYDATAMONITOR = 10;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFLOWPROTECT = 13;

  private static final int LAYOUT_ACTIVITYGAMEVIDEO = 14;

  private static final int LAYOUT_ACTIVITYGAMEVIDEORESULT = 15;

  private static final int LAYOUT_ACTIVITYHARDWAREOPTIMAZATION = 16;

  private static final int LAYOUT_ACTIVITYHELP = 17;

  private static final int LAYOUT_ACTIVITYHOTSPOT = 18;

  private static final int LAYOUT_ACTIVITYHOWANTIRUBBING = 19;

  private static final int LAYOUT_ACTIVITYHOWOPENLOCPERMISSION = 20;

  private static final int LAYOUT_ACTIVITYIDIOM = 21;

  private static final int LAYOUT_ACTIVITYIP = 22;

  private static final int LAYOUT_ACTIVITYLOANRESULT = 23;

  private static final int LAYOUT_ACTIVITYLOGINMOBILE = 24;

  private static final int LAYOUT_ACTIVITYLOGINONEKEY = 25;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 26;

  private static final int LAYOUT_ACTIVITYLOOKPASSWORD = 27;

  private static final int LAYOUT_ACTIVITYLUCKY = 28;

  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYMESSAGES = 31;

  private static final int LAYOUT_ACTIVITYNETANALYSIS = 32;

  private static final int LAYOUT_ACTIVITYNETWORK = 33;

  private static final int LAYOUT_ACTIVITYNETWORKSAFECHECK = 34;

  private static final int LAYOUT_ACTIVITYNETWORKINFORMATION = 35;

  private static final int LAYOUT_ACTIVITYNOISECHECK = 36;

  private static final int LAYOUT_ACTIVITYONLINEDEVICES = 37;

  private static final int LAYOUT_ACTIVITYOPTIMAZATIONCOMPLETED = 38;

  private static final int LAYOUT_ACTIVITYPING = 39;

  private static final int LAYOUT_ACTIVITYPINGHISTORY = 40;

  private static final int LAYOUT_ACTIVITYPRIZEDETAIL = 41;

  private static final int LAYOUT_ACTIVITYQRCODERESULT = 42;

  private static final int LAYOUT_ACTIVITYREMOVERED = 43;

  private static final int LAYOUT_ACTIVITYSAFETYPROTECTION = 44;

  private static final int LAYOUT_ACTIVITYSCANNINGINTERNET = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSIGNALENHANCE = 47;

  private static final int LAYOUT_ACTIVITYSIGNALTESTING = 48;

  private static final int LAYOUT_ACTIVITYSPEEDRESULT = 49;

  /**
   * This is the last local id in the first block of 50: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSPEEDTEST = 50;

  /**
   * This is the first local id in the second block: (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1, so its case must live in that method's switch and not the first.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 51;

  private static final int LAYOUT_ACTIVITYTESTSPEEDWIFI = 52;

  private static final int LAYOUT_ACTIVITYUNITCONVERT = 53;

  private static final int LAYOUT_ACTIVITYUNSHAREINTRO = 54;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 55;

  private static final int LAYOUT_ACTIVITYWELFARE = 56;

  private static final int LAYOUT_ACTIVITYWIFICLIENT = 57;

  private static final int LAYOUT_ACTIVITYWIFIGUARD = 58;

  private static final int LAYOUT_ACTIVITYWIFIUNSHARE = 59;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 60;

  private static final int LAYOUT_CUSTOMVIEWARCPROGRESS = 61;

  private static final int LAYOUT_DIALOGACTION = 62;

  private static final int LAYOUT_DIALOGANALYSISLOADING = 63;

  private static final int LAYOUT_DIALOGCAMERATIPS = 64;

  private static final int LAYOUT_DIALOGGETGOLD = 65;

  private static final int LAYOUT_DIALOGLOCATIONTIPS = 66;

  private static final int LAYOUT_DIALOGSIGN = 67;

  private static final int LAYOUT_DIALOGSTORAGETIPS = 68;

  private static final int LAYOUT_FRAGMENTCHARTS = 69;

  private static final int LAYOUT_FRAGMENTFORFREE = 70;

  private static final int LAYOUT_FRAGMENTFORFREEMAIN = 71;

  private static final int LAYOUT_FRAGMENTHOME = 72;

  private static final int LAYOUT_FRAGMENTLOAN = 73;

  private static final int LAYOUT_FRAGMENTLUCKY = 74;

  private static final int LAYOUT_FRAGMENTMINE = 75;

  private static final int LAYOUT_FRAGMENTMY = 76;

  private static final int LAYOUT_FRAGMENTMYTOOL = 77;

  private static final int LAYOUT_FRAGMENTNETPROTECTION = 78;

  private static final int LAYOUT_FRAGMENTNETWORKTOOLS = 79;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 80;

  private static final int LAYOUT_FRAGMENTTABCALENDAR = 81;

  private static final int LAYOUT_FRAGMENTTABWALLPAPER = 82;

  private static final int LAYOUT_FRAGMENTTASKCENTER = 83;

  private static final int LAYOUT_FRAGMENTWIFI = 84;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 85;

  private static final int LAYOUT_ITEMMESSAGE = 86;

  private static final int LAYOUT_ITEMMYNETTOOL = 87;

  private static final int LAYOUT_ITEMMYSPEEDTOOL = 88;

  private static final int LAYOUT_ITEMNETANALYSIS = 89;

  /**
   * This is the highest local id, and 90 matches both the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of entries put into InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMSAFETYPROTECTION = 90;

  /**
   * Keys are layout resource ids from the imported R class or from com.jallenia.base.R; values are
   * the local ids declared above. The field is public, static and final, but the array itself can
   * still be changed by any caller. Its capacity of 90 fits the 90 puts below, so it doesn't have
   * to grow while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // The order of these puts has no effect on lookups, because SparseIntArray keeps its keys
    // sorted itself. What matters is that every local id put here has a case in the switch that
    // its block number selects. If a key were put twice, the second value would replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadband_speed, LAYOUT_ACTIVITYBROADBANDSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_intro, LAYOUT_ACTIVITYCAPTUREINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charts, LAYOUT_ACTIVITYCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charts_showtips, LAYOUT_ACTIVITYCHARTSSHOWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_security, LAYOUT_ACTIVITYCHECKSECURITY);
    // This layout's id comes from com.jallenia.base.R, not from the app's R. It is still registered
    // here, so this mapper builds ActivityDataCountBindingImpl for it. The same layout id must
    // appear in InnerLayoutIdLookup so that tag-to-id and id-to-binding agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_data_count, LAYOUT_ACTIVITYDATACOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_monitor, LAYOUT_ACTIVITYDATAMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_details, LAYOUT_ACTIVITYDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_protect, LAYOUT_ACTIVITYFLOWPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_video, LAYOUT_ACTIVITYGAMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_video_result, LAYOUT_ACTIVITYGAMEVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hardware_optimazation, LAYOUT_ACTIVITYHARDWAREOPTIMAZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotspot, LAYOUT_ACTIVITYHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_anti_rubbing, LAYOUT_ACTIVITYHOWANTIRUBBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_open_loc_permission, LAYOUT_ACTIVITYHOWOPENLOCPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idiom, LAYOUT_ACTIVITYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip, LAYOUT_ACTIVITYIP);
    // This is another layout taken from com.jallenia.base.R. Its tag entry in InnerLayoutIdLookup uses
    // the same qualified id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_loan_result, LAYOUT_ACTIVITYLOANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_mobile, LAYOUT_ACTIVITYLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_one_key, LAYOUT_ACTIVITYLOGINONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_password, LAYOUT_ACTIVITYLOOKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky, LAYOUT_ACTIVITYLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_analysis, LAYOUT_ACTIVITYNETANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_work, LAYOUT_ACTIVITYNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_work_safe_check, LAYOUT_ACTIVITYNETWORKSAFECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_information, LAYOUT_ACTIVITYNETWORKINFORMATION);
    // This layout id comes from com.jallenia.base.R, as do activity_ping, activity_scanning_internet,
    // activity_speed_result, activity_speed_test, activity_unit_convert, custom_view_arc_progress,
    // dialog_location_tips and fragment_loan.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_noise_check, LAYOUT_ACTIVITYNOISECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_devices, LAYOUT_ACTIVITYONLINEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optimazation_completed, LAYOUT_ACTIVITYOPTIMAZATIONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_ping, LAYOUT_ACTIVITYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ping_history, LAYOUT_ACTIVITYPINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prize_detail, LAYOUT_ACTIVITYPRIZEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_result, LAYOUT_ACTIVITYQRCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_red, LAYOUT_ACTIVITYREMOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_protection, LAYOUT_ACTIVITYSAFETYPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_scanning_internet, LAYOUT_ACTIVITYSCANNINGINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_enhance, LAYOUT_ACTIVITYSIGNALENHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_testing, LAYOUT_ACTIVITYSIGNALTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_speed_result, LAYOUT_ACTIVITYSPEEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_speed_test, LAYOUT_ACTIVITYSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_speed_wifi, LAYOUT_ACTIVITYTESTSPEEDWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unshare_intro, LAYOUT_ACTIVITYUNSHAREINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_client, LAYOUT_ACTIVITYWIFICLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_guard, LAYOUT_ACTIVITYWIFIGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_unshare, LAYOUT_ACTIVITYWIFIUNSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // custom_view_arc_progress is a com.jallenia.base layout with local id 61, so it is handled by the
    // second switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.custom_view_arc_progress, LAYOUT_CUSTOMVIEWARCPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action, LAYOUT_DIALOGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_analysis_loading, LAYOUT_DIALOGANALYSISLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_tips, LAYOUT_DIALOGCAMERATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_getgold, LAYOUT_DIALOGGETGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.dialog_location_tips, LAYOUT_DIALOGLOCATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_storage_tips, LAYOUT_DIALOGSTORAGETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charts, LAYOUT_FRAGMENTCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_free, LAYOUT_FRAGMENTFORFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_free_main, LAYOUT_FRAGMENTFORFREEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.fragment_loan, LAYOUT_FRAGMENTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky, LAYOUT_FRAGMENTLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tool, LAYOUT_FRAGMENTMYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_protection, LAYOUT_FRAGMENTNETPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_tools, LAYOUT_FRAGMENTNETWORKTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_calendar, LAYOUT_FRAGMENTTABCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_wallpaper, LAYOUT_FRAGMENTTABWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center, LAYOUT_FRAGMENTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_net_tool, LAYOUT_ITEMMYNETTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_speed_tool, LAYOUT_ITEMMYSPEEDTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_analysis, LAYOUT_ITEMNETANALYSIS);
    // A new layout needs four matching edits: a new LAYOUT_ constant, a put here, a case in the
    // switch for its block, and a tag entry in InnerLayoutIdLookup. If any one of them is left
    // out, lookups for that layout return null or 0, or the tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safety_protection, LAYOUT_ITEMSAFETYPROTECTION);
  }

  /**
   * Resolves one root view in three steps. The layout id becomes a local id, the local id picks a
   * block, and the block's switch compares the view tag and builds the binding. It returns null
   * when the layout id isn't listed here, so that another mapper can answer. It throws when the
   * layout is listed but the view's tag is missing or doesn't match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent. Any layout id not registered
    // above, including 0 or a negative number, therefore comes out as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A local id of 0 means the layout belongs to no table here, so the code skips all tag work
    // and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read and checked before dispatch, so a listed layout whose root view carries no
      // tag throws a RuntimeException even though a case for it exists.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: activity_about has local id 1, and (1 - 1) / 50 = 0, so it goes to the
      // first method. activity_speed_test has local id 50, and 49 / 50 = 0, so it goes there too.
      // The split holds because integer division rounds down.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Worked example: activity_splash has local id 51, and 50 / 50 = 1. item_safety_protection
      // has local id 90, and 89 / 50 = 1. Both are handled by the second method.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // This is reached for unlisted layout ids, and for any local id of 101 or more, since (101 -
    // 1) / 50 = 2 matches neither branch above.
    return null;
  }

  /**
   * Handles local ids 1 to 50. The caller must pass a non-null tag; getDataBinder makes sure of
   * that before calling. For a matching case, a new binding is built from component and view only
   * when the tag equals that layout's exact tag string; otherwise it throws
   * IllegalArgumentException. The method is public, so a direct caller that passes a local id from
   * the other block gets null back.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Every case below ends in a return or a throw, so control never falls from one case into
      // the next.
      switch(localizedLayoutId) {
        // The tag is compared with String.equals on the literal, so a non-String tag never matches
        // and goes to the throw. The same happens for the tag string of any other layout, or for
        // any text that differs from "layout/activity_about_0" in even one character.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, so a tag of any
          // type shows up by its toString value. This helps spot a view that was inflated from a
          // different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROADBANDSPEED: {
          if ("layout/activity_broadband_speed_0".equals(tag)) {
            return new ActivityBroadbandSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broadband_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTUREINTRO: {
          if ("layout/activity_capture_intro_0".equals(tag)) {
            return new ActivityCaptureIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTS: {
          if ("layout/activity_charts_0".equals(tag)) {
            return new ActivityChartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTSSHOWTIPS: {
          if ("layout/activity_charts_showtips_0".equals(tag)) {
            return new ActivityChartsShowtipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charts_showtips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKSECURITY: {
          if ("layout/activity_check_security_0".equals(tag)) {
            return new ActivityCheckSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_security is invalid. Received: " + tag);
        }
        // The layout id for this case comes from com.jallenia.base.R, but the tag string uses the same
        // "layout/<name>_0" form as the app's own layouts.
        case  LAYOUT_ACTIVITYDATACOUNT: {
          if ("layout/activity_data_count_0".equals(tag)) {
            return new ActivityDataCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAMONITOR: {
          if ("layout/activity_data_monitor_0".equals(tag)) {
            return new ActivityDataMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEDETAILS: {
          if ("layout/activity_device_details_0".equals(tag)) {
            return new ActivityDeviceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWPROTECT: {
          if ("layout/activity_flow_protect_0".equals(tag)) {
            return new ActivityFlowProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEVIDEO: {
          if ("layout/activity_game_video_0".equals(tag)) {
            return new ActivityGameVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEVIDEORESULT: {
          if ("layout/activity_game_video_result_0".equals(tag)) {
            return new ActivityGameVideoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHARDWAREOPTIMAZATION: {
          if ("layout/activity_hardware_optimazation_0".equals(tag)) {
            return new ActivityHardwareOptimazationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hardware_optimazation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTSPOT: {
          if ("layout/activity_hotspot_0".equals(tag)) {
            return new ActivityHotspotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotspot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWANTIRUBBING: {
          if ("layout/activity_how_anti_rubbing_0".equals(tag)) {
            return new ActivityHowAntiRubbingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_anti_rubbing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWOPENLOCPERMISSION: {
          if ("layout/activity_how_open_loc_permission_0".equals(tag)) {
            return new ActivityHowOpenLocPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_open_loc_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOM: {
          if ("layout/activity_idiom_0".equals(tag)) {
            return new ActivityIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIP: {
          if ("layout/activity_ip_0".equals(tag)) {
            return new ActivityIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip is invalid. Received: " + tag);
        }
        // activity_loan_result's layout id comes from com.jallenia.base.R, yet its tag string
        // still has the plain "layout/<name>_0" form, and InnerLayoutIdLookup maps that string
        // back to the same com.jallenia.base.R id.
        case  LAYOUT_ACTIVITYLOANRESULT: {
          if ("layout/activity_loan_result_0".equals(tag)) {
            return new ActivityLoanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMOBILE: {
          if ("layout/activity_login_mobile_0".equals(tag)) {
            return new ActivityLoginMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINONEKEY: {
          if ("layout/activity_login_one_key_0".equals(tag)) {
            return new ActivityLoginOneKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_one_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWECHAT: {
          if ("layout/activity_login_wechat_0".equals(tag)) {
            return new ActivityLoginWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKPASSWORD: {
          if ("layout/activity_look_password_0".equals(tag)) {
            return new ActivityLookPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKY: {
          if ("layout/activity_lucky_0".equals(tag)) {
            return new ActivityLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGES: {
          if ("layout/activity_messages_0".equals(tag)) {
            return new ActivityMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETANALYSIS: {
          if ("layout/activity_net_analysis_0".equals(tag)) {
            return new ActivityNetAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORK: {
          if ("layout/activity_net_work_0".equals(tag)) {
            return new ActivityNetWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKSAFECHECK: {
          if ("layout/activity_net_work_safe_check_0".equals(tag)) {
            return new ActivityNetWorkSafeCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_work_safe_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKINFORMATION: {
          if ("layout/activity_network_information_0".equals(tag)) {
            return new ActivityNetworkInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOISECHECK: {
          if ("layout/activity_noise_check_0".equals(tag)) {
            return new ActivityNoiseCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noise_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEDEVICES: {
          if ("layout/activity_online_devices_0".equals(tag)) {
            return new ActivityOnlineDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMAZATIONCOMPLETED: {
          if ("layout/activity_optimazation_completed_0".equals(tag)) {
            return new ActivityOptimazationCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optimazation_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPING: {
          if ("layout/activity_ping_0".equals(tag)) {
            return new ActivityPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINGHISTORY: {
          if ("layout/activity_ping_history_0".equals(tag)) {
            return new ActivityPingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIZEDETAIL: {
          if ("layout/activity_prize_detail_0".equals(tag)) {
            return new ActivityPrizeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prize_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODERESULT: {
          if ("layout/activity_qrcode_result_0".equals(tag)) {
            return new ActivityQrcodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVERED: {
          if ("layout/activity_remove_red_0".equals(tag)) {
            return new ActivityRemoveRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_red is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYPROTECTION: {
          if ("layout/activity_safety_protection_0".equals(tag)) {
            return new ActivitySafetyProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNINGINTERNET: {
          if ("layout/activity_scanning_internet_0".equals(tag)) {
            return new ActivityScanningInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNALENHANCE: {
          if ("layout/activity_signal_enhance_0".equals(tag)) {
            return new ActivitySignalEnhanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal_enhance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNALTESTING: {
          if ("layout/activity_signal_testing_0".equals(tag)) {
            return new ActivitySignalTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal_testing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDRESULT: {
          if ("layout/activity_speed_result_0".equals(tag)) {
            return new ActivitySpeedResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_result is invalid. Received: " + tag);
        }
        // This is the last case of the first block (local id 50). A layout given local id 51 or
        // more must go in internalGetViewDataBinding1, or the lookup falls through to null.
        case  LAYOUT_ACTIVITYSPEEDTEST: {
          if ("layout/activity_speed_test_0".equals(tag)) {
            return new ActivitySpeedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
        }
      }
    // This is reached only when localizedLayoutId matches no case, for example 0 or a value from
    // 51 to 90 passed in directly. It is never reached through getDataBinder, which sends only 1
    // to 50 here.
    return null;
  }

  /**
   * Handles local ids 51 to 90 in the same way as the first method: an exact tag match builds a
   * new binding, any other tag throws IllegalArgumentException, and an id that has no case gives
   * null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // This is the first case of the second block, local id 51, matching the block arithmetic
        // (51 - 1) / 50 = 1 in getDataBinder.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTSPEEDWIFI: {
          if ("layout/activity_test_speed_wifi_0".equals(tag)) {
            return new ActivityTestSpeedWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_speed_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITCONVERT: {
          if ("layout/activity_unit_convert_0".equals(tag)) {
            return new ActivityUnitConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNSHAREINTRO: {
          if ("layout/activity_unshare_intro_0".equals(tag)) {
            return new ActivityUnshareIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unshare_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARE: {
          if ("layout/activity_welfare_0".equals(tag)) {
            return new ActivityWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFICLIENT: {
          if ("layout/activity_wifi_client_0".equals(tag)) {
            return new ActivityWifiClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIGUARD: {
          if ("layout/activity_wifi_guard_0".equals(tag)) {
            return new ActivityWifiGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIUNSHARE: {
          if ("layout/activity_wifi_unshare_0".equals(tag)) {
            return new ActivityWifiUnshareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_unshare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // This layout's resource id lives in com.jallenia.base.R, but its binding class is built by
        // this mapper like the others.
        case  LAYOUT_CUSTOMVIEWARCPROGRESS: {
          if ("layout/custom_view_arc_progress_0".equals(tag)) {
            return new CustomViewArcProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_arc_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTION: {
          if ("layout/dialog_action_0".equals(tag)) {
            return new DialogActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANALYSISLOADING: {
          if ("layout/dialog_analysis_loading_0".equals(tag)) {
            return new DialogAnalysisLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_analysis_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERATIPS: {
          if ("layout/dialog_camera_tips_0".equals(tag)) {
            return new DialogCameraTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETGOLD: {
          if ("layout/dialog_getgold_0".equals(tag)) {
            return new DialogGetgoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_getgold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONTIPS: {
          if ("layout/dialog_location_tips_0".equals(tag)) {
            return new DialogLocationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGN: {
          if ("layout/dialog_sign_0".equals(tag)) {
            return new DialogSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTORAGETIPS: {
          if ("layout/dialog_storage_tips_0".equals(tag)) {
            return new DialogStorageTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_storage_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTS: {
          if ("layout/fragment_charts_0".equals(tag)) {
            return new FragmentChartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORFREE: {
          if ("layout/fragment_for_free_0".equals(tag)) {
            return new FragmentForFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_free is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORFREEMAIN: {
          if ("layout/fragment_for_free_main_0".equals(tag)) {
            return new FragmentForFreeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_free_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_loan's layout id comes from com.jallenia.base.R. INTERNAL_LAYOUT_ID_LOOKUP maps
        // it to local id 73, and (73 - 1) / 50 = 1, so its case belongs in this second switch.
        case  LAYOUT_FRAGMENTLOAN: {
          if ("layout/fragment_loan_0".equals(tag)) {
            return new FragmentLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKY: {
          if ("layout/fragment_lucky_0".equals(tag)) {
            return new FragmentLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTOOL: {
          if ("layout/fragment_my_tool_0".equals(tag)) {
            return new FragmentMyToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETPROTECTION: {
          if ("layout/fragment_net_protection_0".equals(tag)) {
            return new FragmentNetProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKTOOLS: {
          if ("layout/fragment_network_tools_0".equals(tag)) {
            return new FragmentNetworkToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCALENDAR: {
          if ("layout/fragment_tab_calendar_0".equals(tag)) {
            return new FragmentTabCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABWALLPAPER: {
          if ("layout/fragment_tab_wallpaper_0".equals(tag)) {
            return new FragmentTabWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCENTER: {
          if ("layout/fragment_task_center_0".equals(tag)) {
            return new FragmentTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFI: {
          if ("layout/fragment_wifi_0".equals(tag)) {
            return new FragmentWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
        }
        // include_splash_layout_loading is resolved through the same single-view path as the
        // activity and fragment layouts, and it needs the tag
        // "layout/include_splash_layout_loading_0" on its root view.
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYNETTOOL: {
          if ("layout/item_my_net_tool_0".equals(tag)) {
            return new ItemMyNetToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_net_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSPEEDTOOL: {
          if ("layout/item_my_speed_tool_0".equals(tag)) {
            return new ItemMySpeedToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_speed_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETANALYSIS: {
          if ("layout/item_net_analysis_0".equals(tag)) {
            return new ItemNetAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_analysis is invalid. Received: " + tag);
        }
        // This is the last case, local id 90. It is the highest id declared, so no layout reaches
        // a third block.
        case  LAYOUT_ITEMSAFETYPROTECTION: {
          if ("layout/item_safety_protection_0".equals(tag)) {
            return new ItemSafetyProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safety_protection is invalid. Received: " + tag);
        }
      }
    // This is reached only for ids that have no case here, such as 1 to 50 passed in directly;
    // getDataBinder never sends those to this method.
    return null;
  }

  /**
   * Multi-root version of getDataBinder. It checks the inputs and the first view's tag but builds
   * no binding, so it returns null in every case where it doesn't throw. The throw happens only
   * when the layout is listed here and views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the views are read, so views[0] below can't throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unlisted layout id comes out as 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null element at index 0 would throw
      // NullPointerException here, since getTag is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Callers get null whether or not the tag check ran, so multi-root layouts are left to
    // whichever other mapper can build them.
    return null;
  }

  /**
   * Reverse lookup, from a root view's tag string to its layout resource id. 0 is the not-found
   * answer, both for a null tag and for a tag that has no entry. The ids returned can come from
   * either R class, exactly as stored in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on tag above is done before this line, which keeps a null key away from the
    // map. A missing key makes HashMap.get return null, and that null must be caught before
    // unboxing, or the conditional would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name, using InnerBrLookup. Only id 0, with the name
   * "_all", is present. SparseArray.get returns null for any other id, and this method passes that
   * null straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries this module depends on: the base adapters,
   * com.chad.library, com.jallenia.base and com.jallenia.tools. Layouts that this class returns null for
   * can be resolved by one of these. A new list is built on every call, with a capacity of 4 that
   * matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // com.jallenia.base has its own mapper, but several com.jallenia.base layouts are also mapped by this
    // class above, so those layouts are answered here as well.
    result.add(new com.jallenia.base.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from local binding-variable ids to names, read only by convertBrIdToString. Its capacity
   * of 1 matches its single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 with the name "_all" is the only variable registered; no layout in this mapper adds
      // others.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from root-view tag strings to layout resource ids. It is the inverse of the tag checks
   * in the two switch methods, and it is read only by getLayoutId. Each key must match, character
   * for character, the literal used in the switch case for the same layout. Each value must equal
   * the key that INTERNAL_LAYOUT_ID_LOOKUP uses for that layout, so that tag, layout id and
   * binding resolve to one another.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 90 gets a table of 128 slots. At the default load factor of
     * 0.75 it resizes only after 96 entries, so the 90 puts below cause no rehash. Like the other
     * table, the map is public and can be changed at runtime.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Every key here has the form "layout/<layout name>_0". Only the "_0" form is listed for
      // each layout, so getLayoutId returns 0 for any other suffix or folder prefix.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_broadband_speed_0", R.layout.activity_broadband_speed);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_capture_intro_0", R.layout.activity_capture_intro);
      sKeys.put("layout/activity_charts_0", R.layout.activity_charts);
      sKeys.put("layout/activity_charts_showtips_0", R.layout.activity_charts_showtips);
      sKeys.put("layout/activity_check_security_0", R.layout.activity_check_security);
      // The value uses com.jallenia.base.R, in line with the entry for the same layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_data_count_0", com.jallenia.base.R.layout.activity_data_count);
      sKeys.put("layout/activity_data_monitor_0", R.layout.activity_data_monitor);
      sKeys.put("layout/activity_device_details_0", R.layout.activity_device_details);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_flow_protect_0", R.layout.activity_flow_protect);
      sKeys.put("layout/activity_game_video_0", R.layout.activity_game_video);
      sKeys.put("layout/activity_game_video_result_0", R.layout.activity_game_video_result);
      sKeys.put("layout/activity_hardware_optimazation_0", R.layout.activity_hardware_optimazation);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_hotspot_0", R.layout.activity_hotspot);
      sKeys.put("layout/activity_how_anti_rubbing_0", R.layout.activity_how_anti_rubbing);
      sKeys.put("layout/activity_how_open_loc_permission_0", R.layout.activity_how_open_loc_permission);
      sKeys.put("layout/activity_idiom_0", R.layout.activity_idiom);
      sKeys.put("layout/activity_ip_0", R.layout.activity_ip);
      sKeys.put("layout/activity_loan_result_0", com.jallenia.base.R.layout.activity_loan_result);
      sKeys.put("layout/activity_login_mobile_0", R.layout.activity_login_mobile);
      sKeys.put("layout/activity_login_one_key_0", R.layout.activity_login_one_key);
      sKeys.put("layout/activity_login_wechat_0", R.layout.activity_login_wechat);
      sKeys.put("layout/activity_look_password_0", R.layout.activity_look_password);
      sKeys.put("layout/activity_lucky_0", R.layout.activity_lucky);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_messages_0", R.layout.activity_messages);
      sKeys.put("layout/activity_net_analysis_0", R.layout.activity_net_analysis);
      sKeys.put("layout/activity_net_work_0", R.layout.activity_net_work);
      sKeys.put("layout/activity_net_work_safe_check_0", R.layout.activity_net_work_safe_check);
      sKeys.put("layout/activity_network_information_0", R.layout.activity_network_information);
      sKeys.put("layout/activity_noise_check_0", com.jallenia.base.R.layout.activity_noise_check);
      sKeys.put("layout/activity_online_devices_0", R.layout.activity_online_devices);
      sKeys.put("layout/activity_optimazation_completed_0", R.layout.activity_optimazation_completed);
      sKeys.put("layout/activity_ping_0", com.jallenia.base.R.layout.activity_ping);
      sKeys.put("layout/activity_ping_history_0", R.layout.activity_ping_history);
      sKeys.put("layout/activity_prize_detail_0", R.layout.activity_prize_detail);
      sKeys.put("layout/activity_qrcode_result_0", R.layout.activity_qrcode_result);
      sKeys.put("layout/activity_remove_red_0", R.layout.activity_remove_red);
      sKeys.put("layout/activity_safety_protection_0", R.layout.activity_safety_protection);
      sKeys.put("layout/activity_scanning_internet_0", com.jallenia.base.R.layout.activity_scanning_internet);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signal_enhance_0", R.layout.activity_signal_enhance);
      sKeys.put("layout/activity_signal_testing_0", R.layout.activity_signal_testing);
      sKeys.put("layout/activity_speed_result_0", com.jallenia.base.R.layout.activity_speed_result);
      sKeys.put("layout/activity_speed_test_0", com.jallenia.base.R.layout.activity_speed_test);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_speed_wifi_0", R.layout.activity_test_speed_wifi);
      sKeys.put("layout/activity_unit_convert_0", com.jallenia.base.R.layout.activity_unit_convert);
      sKeys.put("layout/activity_unshare_intro_0", R.layout.activity_unshare_intro);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welfare_0", R.layout.activity_welfare);
      sKeys.put("layout/activity_wifi_client_0", R.layout.activity_wifi_client);
      sKeys.put("layout/activity_wifi_guard_0", R.layout.activity_wifi_guard);
      sKeys.put("layout/activity_wifi_unshare_0", R.layout.activity_wifi_unshare);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      // This is a com.jallenia.base layout id, the same one that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // local id 61.
      sKeys.put("layout/custom_view_arc_progress_0", com.jallenia.base.R.layout.custom_view_arc_progress);
      sKeys.put("layout/dialog_action_0", R.layout.dialog_action);
      sKeys.put("layout/dialog_analysis_loading_0", R.layout.dialog_analysis_loading);
      sKeys.put("layout/dialog_camera_tips_0", R.layout.dialog_camera_tips);
      sKeys.put("layout/dialog_getgold_0", R.layout.dialog_getgold);
      sKeys.put("layout/dialog_location_tips_0", com.jallenia.base.R.layout.dialog_location_tips);
      sKeys.put("layout/dialog_sign_0", R.layout.dialog_sign);
      sKeys.put("layout/dialog_storage_tips_0", R.layout.dialog_storage_tips);
      sKeys.put("layout/fragment_charts_0", R.layout.fragment_charts);
      sKeys.put("layout/fragment_for_free_0", R.layout.fragment_for_free);
      sKeys.put("layout/fragment_for_free_main_0", R.layout.fragment_for_free_main);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_loan_0", com.jallenia.base.R.layout.fragment_loan);
      sKeys.put("layout/fragment_lucky_0", R.layout.fragment_lucky);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_tool_0", R.layout.fragment_my_tool);
      sKeys.put("layout/fragment_net_protection_0", R.layout.fragment_net_protection);
      sKeys.put("layout/fragment_network_tools_0", R.layout.fragment_network_tools);
      sKeys.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      sKeys.put("layout/fragment_tab_calendar_0", R.layout.fragment_tab_calendar);
      sKeys.put("layout/fragment_tab_wallpaper_0", R.layout.fragment_tab_wallpaper);
      sKeys.put("layout/fragment_task_center_0", R.layout.fragment_task_center);
      sKeys.put("layout/fragment_wifi_0", R.layout.fragment_wifi);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_my_net_tool_0", R.layout.item_my_net_tool);
      sKeys.put("layout/item_my_speed_tool_0", R.layout.item_my_speed_tool);
      sKeys.put("layout/item_net_analysis_0", R.layout.item_net_analysis);
      // This is the last of the 90 entries, one per LAYOUT_ constant. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP without a line here still binds through getDataBinder, but
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/item_safety_protection_0", R.layout.item_safety_protection);
    }
  }
}
