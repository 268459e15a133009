/*
 * Robolectric tests for the short-video tab and the ad code beneath it. They host
 * ShortVideoFragment and check its child feed, step the main-looper clock through a draw feed's ad
 * pages while collecting IDPAdListener callbacks, and give each gatherer both SDK ad classes and
 * hand-built Node graphs. The last test binds a GridAdViewHolder into a two-column grid. Time
 * moves only through StartFlow.idle, so every check on visibility or colour depends on how far the
 * clock has been advanced. Node and node() build any field chain by name through reflection, and
 * info() supplies the JSONObject whose aid each gatherer is expected to return.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.BaiduStandInAd;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.proguard.au.a_2;
import com.bytedance.sdk.openadsdk.StandInExpressAd;
import com.hnfywifi.forfree.R;
import com.jallenia.ad.gether.ads.baidu.gather.BaiduGather;
import com.jallenia.ad.gether.ads.ks.gather.KSGather;
import com.jallenia.ad.gether.ads.pangle.gather.CsjPluginAdGather;
import com.jallenia.wifi.ui.shortvideo.ShortVideoFragment;
import com.kwad.sdk.api.KsStandInAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AdData;
import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.BaseNativeAd;
import unnamed.GridAdViewHolder;
import unnamed.NativeAd;

/** The short-video tab, its feed's ad pages, the ad layer's gatherers, the grid ad cell and its express-ad wrapper. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {
  @Test
  public void shortVideoTabAddsTheFeedOnFirstShowAndHandsOnVisibility() {
    // The tab is attached to a host activity and the looper runs for 100 ms, so the feed fragment
    // is in the container and resumed before it is read.
    ShortVideoFragment tab = new ShortVideoFragment();
    ToolsLayerTest.host(tab);
    StartFlow.idle(100);
    Fragment feed = tab.getFragment();
    assertSame(feed, tab.getChildFragmentManager().findFragmentById(R.id.container));
    assertTrue(feed.isResumed());
    RecyclerView pages = (RecyclerView) feed.getView();
    // The feed's first child is a TextView reading 短视频, which shows the page list has been laid
    // out and not only created.
    assertEquals("短视频", ((TextView) pages.getChildAt(0)).getText().toString());

    // Hiding the tab must pass the hint down, so the child feed reports false as well.
    tab.setUserVisibleHint(false);
    assertFalse(feed.getUserVisibleHint());
  }

  @Test
  public void feedAdPagesStepTheirCardsInTimeAndReportToTheAdListener() {
    // Each callback appends one tagged line, so the order and the count of show, start, click and
    // complete events can be checked at the end.
    List<String> reports = new ArrayList<>();
    FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    DPSdk.init(main);
    IDPWidget widget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain().adListener(new IDPAdListener() {
      // The show and click callbacks read different map keys, ad_id and aid, so each report shows
      // which key that event's map carries.
      @Override public void onDPAdShow(Map<String, ?> map) { reports.add("show " + map.get("ad_id")); }
      @Override public void onDPAdClicked(Map<String, ?> map) { reports.add("click " + map.get("aid")); }
      @Override public void onDPAdPlayStart(Map<String, ?> map) { reports.add("start"); }
      @Override public void onDPAdPlayComplete(Map<String, ?> map) { reports.add("complete"); }
    }));
    // commitNow attaches the widget's fragment at once, so its RecyclerView exists on the next
    // line.
    main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget.getFragment()).commitNow();
    RecyclerView feed = (RecyclerView) widget.getFragment().getView();

    // Both ad pages go through the same timeline from the moment they scroll in: the clock
    // advances 5000, 2000, 5000 and then 3000 ms, which is 15 s per page.
    for (int position : new int[] {1, 3}) { // DrawAdHolder, DrawVideoAdHolder
      feed.scrollToPosition(position);
      StartFlow.idle(100);
      View page = feed.findViewHolderForAdapterPosition(position).itemView;
      View buttons = page.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
      View bigCard = page.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
      TextView button = buttons.findViewById(R.id.ttdp_draw_item_video_ad_btn);
      // Just after the page scrolls in, the button row is hidden and appears only once 5 s have
      // passed.
      assertEquals(View.GONE, buttons.getVisibility());
      StartFlow.idle(5000);
      assertEquals(View.VISIBLE, buttons.getVisibility());
      assertEquals(0x66FFFFFF, ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
      StartFlow.idle(2000);
      // Two seconds after the row appears, the button's GradientDrawable fill changes from
      // 0x66FFFFFF to 0xFF2A90D7.
      assertEquals(0xFF2A90D7, ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
      assertEquals(View.GONE, bigCard.getVisibility());
      StartFlow.idle(5000);
      // At 12 s the big card is shown and the button row is hidden again; the click and a further
      // 3 s close the page's run.
      assertEquals(View.VISIBLE, bigCard.getVisibility());
      assertEquals(View.GONE, buttons.getVisibility());
      button.performClick();
      StartFlow.idle(3000);
    }
    // Only the first four reports have a fixed order: show, start, a click carrying a numeric aid,
    // then complete. The total of 8 covers both pages.
    assertEquals("show draw_ad", reports.get(0));
    assertEquals("start", reports.get(1));
    assertTrue(reports.get(2).matches("click \\d+"));
    assertEquals("complete", reports.get(3));
    assertEquals(8, reports.size());
  }

  @Test
  public void gatherersReadEachPlatformsAdData() throws Exception {
    // Each gatherer returns a map whose aid comes from the ad's info, whether that info is a
    // JSONObject or KsStandInAd's first constructor string. The CSJ gatherer also takes 6720.
    assertEquals("b1", BaiduGather.gather(new BaiduStandInAd(info("b1"))).get("aid"));
    assertEquals("k1", KSGather.gather(new KsStandInAd("k1", "c1", "p1")).get("aid"));
    assertEquals("t1", CsjPluginAdGather.gather(new StandInExpressAd(info("t1")), 6720).get("aid"));
  }

  @Test
  public void aBrokenChainFallsBackToTheNextPath() throws Exception {
    // The mAdProd chain ends at an m that is null, so BaiduGather must take the a, g, p chain to
    // reach b2.
    Node baidu = node("mAdProd", node("m", null), "a", node("g", node("p", info("b2"))));
    assertEquals("b2", BaiduGather.gather(baidu).get("aid"));
    List<Object> adInfoList = new ArrayList<>();
    adInfoList.add(info("k2"));
    // KSGather finds the info as the first element of mAdTemplate's adInfoList, which is a plain
    // List and not a Node.
    assertEquals("k2", KSGather.gather(node("mAdTemplate", node("adInfoList", adInfoList))).get("aid"));
    // v is null, so the CSJ gatherer has to follow j, j, ah, j, a to reach t2.
    Node csj = node("v", null, "j", node("j", node("ah", node("j", node("a", info("t2"))))));
    assertEquals("t2", CsjPluginAdGather.gather(csj, 6720).get("aid"));
    // The same object gathered with 6800 in place of 6720 gives null, so the result depends on the
    // second argument as well as on the fields.
    assertNull(CsjPluginAdGather.gather(csj, 6800));
  }

  @Test
  public void gridAdCellShowsItsWrappedExpressAd() {
    FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    DPSdk.init(main);
    FrameLayout root = main.findViewById(android.R.id.content);
    RecyclerView grid = new RecyclerView(main);
    grid.setLayoutManager(new GridLayoutManager(main, 2));
    root.addView(grid);
    // The grid gets 100 ms to lay out so that its width is known before the cell sizes itself from
    // it.
    StartFlow.idle(100);
    GridAdViewHolder cell = new GridAdViewHolder();
    cell.setRecyclerView(grid);
    AdData data = new AdData();
    cell.setAdData(data);
    List<Integer> failed = new ArrayList<>();
    cell.setAdListener((ad, position) -> failed.add(position));

    View item = (View) cell.createView();
    // The cell is half the grid's width and 16:9 tall. For a 1080 px grid that is 540 wide and
    // 540*16/9 = 960 high.
    assertEquals(grid.getWidth() / 2, item.getLayoutParams().width);
    assertEquals(grid.getWidth() / 2 * 16 / 9, item.getLayoutParams().height);
    root.addView(item);
    cell.bindView(new a_2(item), new AdItem(), 4);
    // The ad is fetched back from AdManager with the same AdData the cell holds; its view must be
    // the first child of the grid item's ad frame.
    BaseNativeAd ad = (BaseNativeAd) AdManager.getInstance().getNativeAd(data);
    assertSame(ad.getAdView(), ((FrameLayout) item.findViewById(R.id.ttdp_grid_item_ad_frame)).getChildAt(0));
    // The ad's extra info carries its own id under aid.
    assertEquals(ad.getAdId(), ad.getExtraInfo().get("aid"));

    ((unnamed.ExpressAdWrapper) ad).getProxyListener().onRenderFail(ad, "no fill", 1);
    // The render failure sent through the wrapper's proxy listener reaches the cell's listener
    // with the bound position, 4.
    assertEquals(List.of(4), failed);
    List<String> events = new ArrayList<>();
    // A listener set after binding still receives the click on the ad view.
    ad.setExpressListener(new Express(events));
    ad.getAdView().performClick();
    assertEquals(List.of("clicked"), events);

    // Picking the first dialog item reports onShow and then the value 不感兴趣, after the earlier
    // click.
    ad.showDislikeDialog(main, new NativeAd.DislikeListener() {
      @Override public void onShow() { events.add("dislike shown"); }
      @Override public void onSelected(int position, String value) { events.add(value); }
      @Override public void onCancel() {}
    });
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    assertEquals(List.of("clicked", "dislike shown", "不感兴趣"), events);
  }

  /**
   * The smallest info the gatherers read: a JSONObject holding only aid.
   */
  static JSONObject info(String aid) throws Exception {
    return new JSONObject().put("aid", aid);
  }

  /** An SDK ad object of any shape: the fields the gatherers walk. */
  static class Node {
    /**
     * Every field name used by any chain in these tests; node() throws NoSuchFieldException for a
     * name that is not listed here.
     */
    Object mAdProd, m, a, g, p, mAdTemplate, adInfoList, v, j, ah;
  }

  /**
   * Takes name and value pairs and sets each field by reflection; fields that are not named stay
   * null. An odd count throws ArrayIndexOutOfBoundsException on the last name.
   */
  static Node node(Object... fields) throws Exception {
    Node node = new Node();
    for (int i = 0; i < fields.length; i += 2) {
      Node.class.getDeclaredField((String) fields[i]).set(node, fields[i + 1]);
    }
    return node;
  }

  /**
   * Records only clicks, so the events list holds the clicks plus the dislike steps that the test
   * adds.
   */
  static class Express implements NativeAd.ExpressListener {
    final List<String> events;
    Express(List<String> events) { this.events = events; }
    @Override public void onAdShow(NativeAd ad) {}
    @Override public void onAdClicked(View view, NativeAd ad) { events.add("clicked"); }
    @Override public void onAdCreativeClick(View view, NativeAd ad) {}
    @Override public void onRenderSuccess(NativeAd ad, float width, float height) {}
    @Override public void onRenderFail(NativeAd ad, String message, int code) {}
    @Override public void onAdClose() {}
  }
}
