/*
 * Holds a table of UI settings for each app variant: each constant pairs a package name with
 * layout and drawable ids, label texts, flags, colors and a layout manager name. The static
 * getters find a setting by package name. They scan the constants in declaration order and return
 * the first match's value, or a fixed default (0, "" or false) when nothing matches. Both
 * constants carry the same package name, so a lookup with it always stops at duoduo, and these
 * getters never return key's settings.
 */
package com.jallenia.base.enums;

import androidx.core.content.ContextCompat;

import com.jallenia.base.R;
import com.jallenia.base.util.Utils;

public enum LayoutEnum {

    /**
     * Calls ContextCompat.getColor while the enum class is being initialized, so the first use of
     * LayoutEnum needs Utils.Companion.getTopActivityOrApp() to return a usable context. Its
     * confirm text color is therefore a resolved color value, whereas the other resource entries
     * are ids.
     */
    duoduo("com.cstswlan.intel",//包名

            R.layout.dialog_idiom_answer, //成语弹窗布局

            "", //金币text
            "?",//冷却时间
            "", //悬浮球提示语

            R.drawable.icon_see_video_holo, //看视频帮助图标

            false,//是否显示沉浸式状态栏

            ContextCompat.getColor(Utils.Companion.getTopActivityOrApp(), R.color.color_2383E4), //wifi连接确定按钮字体颜色

            R.drawable.bg_receive_gold_btn, //领取金币弹窗按钮背景图

            R.drawable.wifi_guard_bg_shape,//硬件加速最顶部背景图
            R.drawable.icon_wifi_hardware_optimazation_completed, //硬件加速图标

            "LinearLayoutManager",//福利页布局方式


            R.drawable.bg_wifi_guard, //wifi链接成功页最上方背景



            R.drawable.img_get_gold, //领取金币dialog图片

            R.drawable.img_get_huawei,//领取奖励dialog图片

            R.drawable.bg_idiom_answer_success,//成语回答正确背景

            R.drawable.bg_idiom_answer_fail,//成语回答错误背景


            null,//去除红点界面标题栏字体颜色

            true, //去除红点界面标题栏背景是否透明

            R.color.color_2383E4//提现界面能提现的现金字体颜色
    ),

    /**
     * Passes a literal -1 as the confirm text color instead of a resolved resource color. It also
     * uses the same drawable for both reward dialog images.
     */
    key("com.cstswlan.intel",//包名

            R.layout.dialog_idiom_answer_key,//成语弹窗布局

            "金币", //金币text
            "倒计时",//冷却时间
            "金币", //悬浮球提示语

            R.drawable.icon_see_video_white, //看视频帮助图标

            true,//是否显示沉浸式状态栏

            -1, //wifi连接确定按钮字体颜色

            R.drawable.get_gold_btn_bg_shape,//领取金币弹窗按钮背景图

            R.drawable.bg_hardware_opt_completed,//硬件加速最顶部背景图

            R.drawable.icon_wifi_signal_hardware_optimazation_completed, //硬件加速图标

            "GridLayoutManager", //福利页布局方式


            R.color.white, //wifi链接成功页最上方背景


            R.drawable.img_get_gold_key, //领取金币dialog图片

            R.drawable.img_get_gold_key,//领取奖励dialog图片

            R.drawable.bg_idiom_answer_right,//成语回答正确背景

            R.drawable.bg_idiom_answer_error,//成语回答错误背景


            null,//去除红点界面标题栏字体颜色

            true, //去除红点界面标题栏背景是否透明

            R.color.color_2383E4//提现界面能提现的现金字体颜色
    );

    /**
     * Compared with equals in every getter. A null package name passed to a getter never matches,
     * so the getter returns its default.
     */
    private final String    packageName;
    /**
     * Holds a layout resource id, the idiom dialog layout, and not a flag.
     */
    private final Integer   showIdiomAnswerDialog;
    private final String    floatGoldExtraStr;
    private final String    coolDownFloatGoldText;
    private final String    tvIncreaseGoldExtraText;

    private final Integer   iconSeeVideo;

    private final Boolean   myFragmentShowImmersionBar;

    private final Integer   openWifiGuardConfirmTextColor;

    private final Integer   getGoldDialogBtnImage;

    private final Integer   hardwareOptimizationTopBg;

    /**
     * Drawable id in both constants.
     */
    private final Integer   hardwareOptimizationIvIcon;

    private final String    welfarePageLayoutManagerType;

    /**
     * Holds a drawable id in duoduo but a color id (R.color.white) in key, so code reading it must
     * accept either kind of resource.
     */
    private final Integer   wifiGuardLlRootImg;

    private final Integer   dialogGetGoldImg;

    private final Integer   dialogGetHuaweiImg;

    private final Integer   dialogIdiomAnswerSuccessBg;

    private final Integer   dialogIdiomAnswerErrorBg;

    /**
     * Null in both constants.
     */
    private final Integer   removeRedOpenStatusTextColor;

    /**
     * True in both constants.
     */
    private final Boolean   removeRedOpenStatusBackIsAlpha;

    /**
     * A color resource id taken from R.color, not a resolved color value.
     */
    private final Integer   withdrawMoneyTextColor;

    /**
     * Takes the twenty settings in the order of the field declarations and stores each one
     * unchanged. Swapping two arguments of the same type in a constant would still compile and
     * quietly exchange those settings.
     */
    LayoutEnum(String packageName,
               Integer showIdiomAnswerDialog,
               String floatGoldExtraStr,
               String coolDownFloatGoldText,
               String tvIncreaseGoldExtraText,
               Integer iconSeeVideo,
               Boolean myFragmentShowImmersionBar,
               Integer openWifiGuardConfirmTextColor,
               Integer getGoldDialogBtnImage,
               Integer hardwareOptimizationTopBg,
               Integer hardwareOptimizationIvIcon,
               String welfarePageLayoutManagerType,
               Integer wifiGuardLlRootImg,
               Integer dialogGetGoldImg,
               Integer dialogGetHuaweiImg,

               Integer dialogIdiomAnswerSuccessBg,
               Integer dialogIdiomAnswerErrorBg,
               Integer removeRedOpenStatusTextColor,
               Boolean removeRedOpenStatusBackIsAlpha,
               Integer withdrawMoneyTextColor) {

        this.packageName = packageName;//包名
        this.showIdiomAnswerDialog = showIdiomAnswerDialog;
        this.floatGoldExtraStr = floatGoldExtraStr;
        this.coolDownFloatGoldText = coolDownFloatGoldText;
        this.tvIncreaseGoldExtraText = tvIncreaseGoldExtraText;
        this.iconSeeVideo = iconSeeVideo;
        this.myFragmentShowImmersionBar = myFragmentShowImmersionBar;
        this.openWifiGuardConfirmTextColor = openWifiGuardConfirmTextColor;
        this.getGoldDialogBtnImage = getGoldDialogBtnImage;
        this.hardwareOptimizationTopBg = hardwareOptimizationTopBg;
        this.hardwareOptimizationIvIcon = hardwareOptimizationIvIcon;
        this.welfarePageLayoutManagerType = welfarePageLayoutManagerType;
        this.wifiGuardLlRootImg = wifiGuardLlRootImg;
        this.dialogGetGoldImg = dialogGetGoldImg;
        this.dialogGetHuaweiImg = dialogGetHuaweiImg;
        this.dialogIdiomAnswerSuccessBg = dialogIdiomAnswerSuccessBg;
        this.dialogIdiomAnswerErrorBg = dialogIdiomAnswerErrorBg;
        this.removeRedOpenStatusTextColor = removeRedOpenStatusTextColor;
        this.removeRedOpenStatusBackIsAlpha = removeRedOpenStatusBackIsAlpha;
        this.withdrawMoneyTextColor = withdrawMoneyTextColor;
    }

    /**
     * With the shared package name this returns duoduo's R.layout.dialog_idiom_answer. Any other
     * name returns 0.
     */
    public static Integer getShowIdiomAnswerDialog(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.showIdiomAnswerDialog;
            }
        }
        return 0;
    }

    /**
     * For the shared package name it returns duoduo's "", which equals the no-match default. A
     * caller therefore cannot tell a match from a miss with this getter.
     */
    public static String getFloatGoldExtraStr(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.floatGoldExtraStr;
            }
        }
        return "";
    }

    /**
     * Returns "?" from duoduo for the shared package name, and "" for any other name.
     */
    public static String getCoolDownFloatGoldText(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.coolDownFloatGoldText;
            }
        }
        return "";
    }

    public static String getTvIncreaseGoldExtraText(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.tvIncreaseGoldExtraText;
            }
        }
        return "";
    }

    /**
     * Drawable id of the video help icon. The no-match result 0 is not a valid Android resource
     * id.
     */
    public static Integer getIconSeeVideo(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.iconSeeVideo;
            }
        }
        return 0;
    }

    /**
     * The no-match false is autoboxed. For the shared package name the result is duoduo's false.
     */
    public static Boolean getMyFragmentShowImmersionBar(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.myFragmentShowImmersionBar;
            }
        }
        return false;
    }

    /**
     * On a match this returns a color value already resolved at enum initialization, unlike the
     * neighbouring getters, which return resource ids. It returns 0 when nothing matches.
     */
    public static Integer getOpenWifiGuardConfirmTextColor(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.openWifiGuardConfirmTextColor;
            }
        }
        return 0;
    }

    public static Integer getGetGoldDialogBtnImage(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.getGoldDialogBtnImage;
            }
        }
        return 0;
    }

    public static Integer getHardwareOptimizationTopBg(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.hardwareOptimizationTopBg;
            }
        }
        return 0;
    }

    public static Integer getHardwareOptimizationIvIcon(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.hardwareOptimizationIvIcon;
            }
        }
        return 0;
    }

    /**
     * Returns only a class name as text: "LinearLayoutManager" for the shared package name, or ""
     * when nothing matches.
     */
    public static String getWelfarePageLayoutManagerType(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.welfarePageLayoutManagerType;
            }
        }
        return "";
    }

    /**
     * The result may be a drawable id or a color id, depending on the constant. For the shared
     * package name it is duoduo's drawable id.
     */
    public static Integer getWifiGuardLlRootImg(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.wifiGuardLlRootImg;
            }
        }
        return 0;
    }


    public static Integer getDialogGetGoldImg(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.dialogGetGoldImg;
            }
        }
        return 0;
    }

    /**
     * For the shared package name this returns duoduo's own drawable, not the one key shares with
     * its gold image.
     */
    public static Integer getDialogGetHuaweiImg(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.dialogGetHuaweiImg;
            }
        }
        return 0;
    }
    public static Integer getDialogIdiomAnswerSuccessBg(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.dialogIdiomAnswerSuccessBg;
            }
        }
        return 0;
    }

    public static Integer getDialogIdiomAnswerErrorBg(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.dialogIdiomAnswerErrorBg;
            }
        }
        return 0;
    }

    /**
     * Returns null, not 0, on a match, because both constants store null. Unboxing that result to
     * int would throw NullPointerException.
     */
    public static Integer getRemoveRedOpenStatusTextColor(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.removeRedOpenStatusTextColor;
            }
        }
        return 0;
    }

    /**
     * Gives true for the shared package name and false for any other name.
     */
    public static Boolean getRemoveRedOpenStatusBackIsAlpha(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.removeRedOpenStatusBackIsAlpha;
            }
        }
        return false;
    }

    /**
     * Returns a color resource id, which must be resolved through resources before it can be used
     * as a color. Returns 0 when nothing matches.
     */
    public static Integer getWithdrawMoneyTextColor(String packageName) {
        for (LayoutEnum layoutEnum : LayoutEnum.values()) {
            if (layoutEnum.packageName.equals(packageName)) {
                return layoutEnum.withdrawMoneyTextColor;
            }
        }
        return 0;
    }

    /**
     * The only accessor on a constant itself. Every other setting is reached through the static
     * lookups by package name.
     */
    public String getPackageName() {
        return packageName;
    }
}
