/*
 * Tests the QR scanner, its result and intro pages, and the password viewer, with native graphics
 * so that bitmaps hold real pixels. scanPicture encodes text into a QR PNG, opens the scanner,
 * answers its gallery request with that file and waits for the scanner to finish. A Wi-Fi code
 * reaches the HomeTab subscriber on the default EventBus, while a plain text code opens the result
 * page instead. The viewer tests decode the viewer's QR image with ZXing and parse it back into
 * network fields. Another test checks that a zero point balance stops the viewer with a popup that
 * leads to the earning tab.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.hnfywifi.forfree.R;
import com.jallenia.base.data.bean.WifiQrcodeBean;
import com.jallenia.base.data.model.WifiEntity;
import com.jallenia.base.data.model.WifiObj;
import com.jallenia.base.manager.PointInfoHelper;
import com.jallenia.wifi.ui.main.MainActivity;
import com.jallenia.wifi.ui.wifi.activity.CaptureActivity;
import com.jallenia.wifi.ui.wifi.activity.CaptureIntroActivity;
import com.jallenia.wifi.ui.wifi.activity.LookPasswordActivity;
import com.jallenia.wifi.ui.wifi.activity.QrcodeResultActivity;
import com.jallenia.wifi.ui.wifi.dao.WifiEntityDao;
import com.jallenia.wifi.util.ActionGate;
import com.jallenia.wifi.util.ConfirmDialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import razerdp.basepopup.BasePopupWindow;
import unnamed.QrImageEncoder;

/** J23 the QR scanner and its result page, J24 the password viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {
  /** Stands for the Wi-Fi home tab: receives the network that the scanner posts. */
  public static class HomeTab {
    /**
     * Holds the last network posted, and stays null when none arrives. The AtomicReference lets a
     * value set on the posting thread be read by the test thread.
     */
    final AtomicReference<WifiObj> scanned = new AtomicReference<>();

    @Subscribe
    public void onWifi(WifiObj wifi) {
      scanned.set(wifi);
    }
  }

  /**
   * JUnit builds a new test instance for each test, so every test starts with an empty HomeTab.
   */
  private final HomeTab homeTab = new HomeTab();

  @Before
  public void setUp() {
    // no storage permission: Android 13 and later never grant it, and picking a picture needs none
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // EventBus rejects a subscriber with no @Subscribe method; HomeTab's onWifi satisfies that.
    EventBus.getDefault().register(homeTab);
  }

  @After
  public void tearDown() {
    // Unregistering keeps this test's subscriber from receiving posts made by later tests.
    EventBus.getDefault().unregister(homeTab);
  }

  /** Opens the scanner, taps "相册" and picks a picture of a QR code holding [text]. */
  private CaptureActivity scanPicture(String text) throws Exception {
    return scanPicture(text, Uri::fromFile);
  }

  /** The same, with the picture handed back as [uri] gives it. */
  private CaptureActivity scanPicture(String text, Function<File, Uri> uri) throws Exception {
    // Every call writes to the same cache file, replacing the picture from the previous call.
    File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      // The PNG quality argument has no effect, because PNG is lossless.
      QrImageEncoder.INSTANCE.syncEncodeQRCode(text, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
    // The album button comes from a layout in another module, so its id is taken from that
    // module's R class.
    TextView album = capture.findViewById(com.jallenia.ad.R.id.tv_right);
    assertEquals("相册", album.getText().toString());
    album.performClick();
    // The album tap must start a GET_CONTENT picker for a result; this is that request.
    Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    // Drains the plain started-activity queue, so the later null check in the Wi-Fi test sees only
    // what the scan itself started.
    shadowOf(capture).getNextStartedActivity();
    // Answers the picker with RESULT_OK and the picture's URI, built by the given function.
    shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri.apply(picture)));
    // The wait's outcome is not asserted here; the tests that need the scanner to have finished
    // assert it themselves.
    StartFlow.waitUntil(capture::isFinishing);
    return capture;
  }

  @Test
  public void wifiCodePictureBecomesANetworkForTheHomeTab() throws Exception {
    // The code carries type WEP, network name Cafe and password abc12.
    CaptureActivity capture = scanPicture("WIFI:T:WEP;S:Cafe;P:abc12;;");

    assertTrue(capture.isFinishing());
    WifiObj wifi = homeTab.scanned.get();
    assertEquals("Cafe", wifi.getName());
    assertEquals("abc12", wifi.getPassword());
    // The capabilities built from the code's type must map back to WEP.
    assertEquals(ActionGate.WifiSecurity.WEP, ActionGate.INSTANCE.getSecurityType(wifi.getCapabilities()));
    // A Wi-Fi code only posts the network; it starts no other screen.
    assertNull(shadowOf(capture).getNextStartedActivity());
  }

  @Test
  public void pictureFromTheDownloadsIsReadFromItsPath() throws Exception {
    // the downloads' documents provider, which names a file "raw:<path>" on recent Android
    ResolveInfo downloads = new ResolveInfo();
    downloads.providerInfo = new ProviderInfo();
    downloads.providerInfo.authority = "com.android.providers.downloads.documents";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
    // The document id is "raw:" followed by the file path, so the scanner must read the picture
    // from that path.
    scanPicture("WIFI:T:WPA;S:Office;P:pw123;;", file ->
        DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "raw:" + file.getPath()));

    assertEquals("Office", homeTab.scanned.get().getName());
  }

  @Test
  public void textCodePictureOpensTheResultPage() throws Exception {
    CaptureActivity capture = scanPicture("会议室在三楼");

    // A plain text code posts no network.
    assertNull(homeTab.scanned.get());
    Activity result = StartFlow.follow(capture).get();
    assertTrue(result instanceof QrcodeResultActivity);
    assertEquals("会议室在三楼", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
  }

  @Test
  public void introPageNamesTheApp() throws Exception {
    CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
    capture.findViewById(R.id.capture_intro).performClick();

    Activity intro = StartFlow.follow(capture).get();
    assertTrue(intro instanceof CaptureIntroActivity);
    // The intro text must contain the app name string, which is read from the intro activity's own
    // resources.
    String appName = intro.getString(com.qq.e.R.string.app_name);
    assertTrue(((TextView) intro.findViewById(R.id.tv_intro4)).getText().toString().contains(appName));
  }

  /**
   * Opens the viewer for the given network and waits for its QR image to be set. It then copies
   * the bitmap's ARGB pixels into an array, decodes them with ZXing and returns the code's raw
   * text.
   */
  private static String viewerCode(WifiObj wifi) throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookPasswordActivity.class).putExtra("wifiObj", wifi);
    LookPasswordActivity viewer = Robolectric.buildActivity(LookPasswordActivity.class, intent).setup().get();
    ImageView image = viewer.findViewById(R.id.iv_qrcode);
    StartFlow.waitUntil(() -> image.getDrawable() != null);
    Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
  }

  @Test
  public void viewerCodeReadsBackAsTheStoredNetwork() throws Exception {
    // A large balance lets the viewer show the code; the gated test below sets 0 and gets a popup
    // instead.
    PointInfoHelper.INSTANCE.getPointInfo().setPoint(200000);
    String mac = "44:44:44:44:44:01";
    // Calls the suspending insert from Java by passing the continuation that runBlocking supplies,
    // on the IO dispatcher. The stored password contains a colon, which must come back intact
    // through the code.
    BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> WifiEntityDao.INSTANCE.insertWifi(
        new WifiEntity(mac, "Home", "secret:pw", System.currentTimeMillis()), continuation));

    // The WifiObj passed in has an empty password, so the "secret:pw" read back must come from the
    // stored entry with the same MAC. Its WPA2-PSK capabilities must encode as type "WPA".
    String code = viewerCode(new WifiObj("Home", mac, "[WPA2-PSK-CCMP][ESS]", -50, false, 0, false, "", false));

    WifiQrcodeBean read = ActionGate.INSTANCE.parseWifiQrcode(code);
    assertEquals("Home", read.getS());
    assertEquals("secret:pw", read.getP());
    assertEquals("WPA", read.getT());
  }

  @Test
  public void viewerMarksAnOpenNetworkNopass() throws Exception {
    PointInfoHelper.INSTANCE.getPointInfo().setPoint(200000);
    // With only "[ESS]" the network has no security, so the code's type must be "nopass".
    String code = viewerCode(new WifiObj("Lobby", "44:44:44:44:44:02", "[ESS]", -50, false, 0, false, "", false));

    assertEquals("nopass", ActionGate.INSTANCE.parseWifiQrcode(code).getT());
  }

  @Test
  public void viewerIsReachedFromTheInfoDialogAndGatedByPoints() throws Exception {
    PointInfoHelper.INSTANCE.getPointInfo().setPoint(0);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    WifiObj wifi = new WifiObj("Home", "44:44:44:44:44:03", "[WPA2-PSK-CCMP][ESS]", -50, false, 0, false, "pw123456", false);
    // The three callbacks are Kotlin function types, so each Java lambda returns Unit.INSTANCE.
    // The dialog's password item is tapped straight away.
    ConfirmDialogUtil.INSTANCE.showWifiInfo(main, wifi, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE)
        .findViewById(R.id.tv_look_password).performClick();

    LookPasswordActivity viewer = (LookPasswordActivity) StartFlow.follow(main).get();
    // Gives the viewer time to show its popup before the private field is read.
    StartFlow.idle(500);
    // popupWindow is private, so it is read by reflection, which ties this test to that field
    // name.
    java.lang.reflect.Field field = LookPasswordActivity.class.getDeclaredField("popupWindow");
    field.setAccessible(true);
    BasePopupWindow popup = (BasePopupWindow) field.get(viewer);
    assertTrue(popup.isShowing());
    popup.findViewById(R.id.tv_earn_gold).performClick();

    Intent earn = shadowOf(viewer).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), earn.getComponent().getClassName());
    // getIntExtra falls back to 0, so reading 1 shows that the extra was really set to open tab 1.
    assertEquals(1, earn.getIntExtra("business_data_tab", 0));
  }

  @Test
  public void viewerWithoutANetworkCloses() {
    // With no "wifiObj" extra, the viewer finishes during setup.
    LookPasswordActivity viewer = Robolectric.buildActivity(LookPasswordActivity.class).setup().get();

    assertTrue(viewer.isFinishing());
  }
}
