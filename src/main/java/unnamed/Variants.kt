package unnamed

/*
 * The look and the optional parts of each variant of the app, asked by its screens. This build is
 * the "ForFree" variant: the plain look, every feature shown, the full set of ads.
 */

object AppVariant {
    fun allowCustomHost() = true
    fun hidePingInfoWhenIdle() = false
    fun isAltYellowIconVariant() = false
    fun isFixedTitleVariant() = false
    fun isLevelColorVariant() = false
    fun isNetScrollVariant() = false
    fun isPrimary() = true
    fun isSimpleStyle() = false
    fun isWhiteIconVariant() = false
    fun isYellowIconVariant() = false
    fun useDarkStatusBarFont() = true
    fun useHardwareUpgradeText() = false
    fun useShortLabels() = false
    fun useSignalBoostText() = false
    fun useTransparentBar() = false
}

object ChannelConfig {
    /** false: the device scan ends on the list of devices it found, not on an ad. */
    fun isAdEnabled() = false
    fun isFlavorOne() = false
    fun isFlavorTwo() = false
}

object AppThemeUtil {
    fun isDarkTheme() = false
    fun isImmersiveMode() = false
    fun isNetworkMode() = false
    /** true: a report only thanks the user and sends nothing; this app sends it to the server. */
    fun isReportEnabled() = false
    fun isShareEnabled() = true
}

object ThemeSwitch {
    fun isBlueTheme() = true
    fun isFirstTheme() = false
    fun isSignalIconTheme() = false
    fun isThirdTheme() = false
}

object ThemeUtil {
    fun isChineseLocale() = java.util.Locale.getDefault().language == "zh"
    fun isCompactMode() = false
    fun isDarkTheme() = false
    fun isPurpleTheme() = false
    fun isThemeIconMode() = false
}

object UiStyle {
    fun isPlainStatusBar() = true
    fun useCustomBackground() = false
}

object FeatureSwitch {
    fun isDataMonitorHidden() = false
    fun isNoiseCheckHidden() = false
}

object FeatureFlags {
    fun isCaptureHidden() = false
}

object EntrySwitch {
    fun isCaptureQuickHidden() = false
}

object AdGate {
    /** The animated (Lottie) loaders need animation files that this build does not ship. */
    fun isLottieEnabled() = false
    fun isPremiumA() = false
    fun isPremiumB() = false
    fun isPremiumC() = false
    fun isPremiumD() = false
    /** false: the security check's 检测蹭网 opens the connected-devices list (WifiClientActivity). */
    fun isScanningEnabled() = false
    fun isTransparentTitle() = false
}

object LayoutConfig {
    fun useCustomLayout() = false
}

object IconStyle {
    fun isNewIcon() = false
}

object DeviceCompat {
    fun useDefaultBar() = true
}

object ImmersionHelper {
    fun isEnabled() = false
}

object AppConfig {
    fun isImmersive() = false
    fun useDarkStatusBar() = true
}

/** The traffic-optimisation result's look: this app's is the white text with the "done" button. */
object FlowStatus {
    fun isComplete() = true
    fun isStateA() = false
    fun isStateB() = false
}

/** The looks of the Wi-Fi guard page; this variant has the plain one. */
object WifiGuardState {
    fun isFailedState() = false
    fun isGuarding() = false
    fun isLongTermState() = false
    fun isOpenReadyState() = false
    fun isOpeningState() = false
    fun isPendingState() = false
    fun isReadyForGuard() = false
    fun isSafeProtectState() = false
    fun isSevenDayState() = false
    fun isStartingState() = false
    fun isTestingState() = false
    fun isTrialEndingState() = false
}

/** The colour themes of the safety check, and the styles of the online-devices page: the plain ones here. */
fun isBlueTheme() = ThemeSwitch.isBlueTheme()
fun isGreenTheme() = false
fun isOrangeTheme() = false
fun isPurpleTheme() = false
fun isStyleOne() = false
fun isStyleTwo() = false
fun isStyleThree() = false
fun isStyleFour() = false
