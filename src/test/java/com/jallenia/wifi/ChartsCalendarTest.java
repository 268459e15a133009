/*
 * Robolectric tests of the tool screens: the unit converter with its length, temperature and time
 * pages, the rankings and their tips, and the calendar and wallpaper tabs. Converter tests type
 * into one field and read the values the screen writes into the other fields; ranking and
 * wallpaper tests ask StartFlow for its server and poll until the screen's answer arrives. The row
 * helper lays a list out on a tall area so the rows it asks for exist.
 */
package com.jallenia.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnfywifi.forfree.R;
import com.jallenia.base.data.bean.LatelyFestivalBean;
import com.jallenia.tools.fragment.FestivalFragment;
import com.jallenia.wifi.ui.wifi.activity.ChartsActivity;
import com.jallenia.wifi.ui.wifi.activity.ChartsTipsActivity;
import com.jallenia.wifi.ui.wifi.activity.UnitConvertActivity;
import com.jallenia.wifi.ui.wifi.fragment.TabCalendarFragment;
import com.jallenia.wifi.ui.wifi.fragment.TabWallpaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

/** The unit converter, the rankings and tips, the calendar and wallpaper tabs. */
@RunWith(RobolectricTestRunner.class)
public class ChartsCalendarTest {
  private static Activity converter(String type) {
    // The "type" extra names the converter page the screen shows.
    return ToolsLayerTest.open(UnitConvertActivity.class, new Intent().putExtra("type", type));
  }

  /** Types [text] into the field [id], which takes the focus as a tap would. */
  private static void type(Activity screen, int id, String text) {
    EditText field = screen.findViewById(id);
    // Focus is taken before the text is set, so any watcher that checks focus treats this field as
    // the one the user edited.
    field.requestFocus();
    field.setText(text);
  }

  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  private static String text(Activity screen, int id) {
    // Searches from the window's decor view, so views outside the activity's content area are
    // found as well.
    return text(screen.getWindow().getDecorView(), id);
  }

  /** The rows of [list], laid out on a tall screen. */
  private static View row(RecyclerView list, int position) {
    // 8000 pixels tall lays out enough rows; a position that gets no view holder makes
    // findViewHolderForAdapterPosition return null and this line throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 8000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void lengthsConvertBetweenEveryField() {
    Activity screen = converter("长度转换");
    assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_length).getVisibility());
    assertEquals(View.GONE, screen.findViewById(R.id.ll_temp).getVisibility());

    // Ratios traced here: 1 in et_lm is 100000 in et_cm and 1000000 in et_mm, ten times as many,
    // and 30000 in et_c.
    type(screen, R.id.et_lm, "1");
    assertEquals("100000", text(screen, R.id.et_cm));
    assertEquals("1000000", text(screen, R.id.et_mm));
    assertEquals("30000", text(screen, R.id.et_c));

    type(screen, R.id.et_cm, "100000");
    assertEquals("1", text(screen, R.id.et_lkm));
    assertEquals("30000", text(screen, R.id.et_c));
    assertEquals("3000000", text(screen, R.id.et_l));

    // 3 in et_c gives 0.1 in et_m, so one et_m is 30 et_c, and 3000 in et_l gives 1 in et_m,
    // making one et_c worth 100 et_l.
    type(screen, R.id.et_c, "3");
    assertEquals("0.1", text(screen, R.id.et_m));
    assertEquals("10", text(screen, R.id.et_cm));
    type(screen, R.id.et_l, "3000");
    assertEquals("1", text(screen, R.id.et_m));
    assertEquals("1000", text(screen, R.id.et_mm));
  }

  @Test
  public void temperaturesConvertWithDecimalsAndZero() {
    Activity screen = converter("温度转换");
    type(screen, R.id.et_ssd, "0");
    // 32, 273.15 and 491.67 are the Fahrenheit, Kelvin and Rankine values of 0 °C, written without
    // trailing zeros; 36.6 gives 36.6 × 1.8 + 32 = 97.88.
    assertEquals("32", text(screen, R.id.et_hsd));
    assertEquals("273.15", text(screen, R.id.et_ksd));
    assertEquals("491.67", text(screen, R.id.et_lsd));
    type(screen, R.id.et_ssd, "36.6");
    assertEquals("97.88", text(screen, R.id.et_hsd));
    type(screen, R.id.et_ssd, "10");
    assertEquals("50", text(screen, R.id.et_hsd));

    type(screen, R.id.et_ksd, "300");
    // From 300 in et_ksd: 300 − 273.15 = 26.85, and 26.85 × 1.8 + 32 = 80.33.
    assertEquals("26.85", text(screen, R.id.et_ssd));
    assertEquals("80.33", text(screen, R.id.et_hsd));
    type(screen, R.id.et_hsd, "212");
    // Typing into et_hsd gives results with two fixed decimals, "100.00" rather than "100", so the
    // format depends on which field was edited.
    assertEquals("100.00", text(screen, R.id.et_ssd));
    assertEquals("80.00", text(screen, R.id.et_lsds));
    type(screen, R.id.et_lsd, "491.67");
    assertEquals("0.00", text(screen, R.id.et_ssd));
    assertEquals("273.15", text(screen, R.id.et_ksd));
    type(screen, R.id.et_lsds, "0");
    assertEquals("273.15", text(screen, R.id.et_ksd));
    assertEquals("32.00", text(screen, R.id.et_hsd));
  }

  @Test
  public void timesConvertDownToNanoseconds() {
    Activity screen = converter("时间转换");
    type(screen, R.id.et_time_h, "1");
    // One hour is 3600 seconds, which is 3600 × 10^9 in et_time_pm and 3600 × 10^6 in et_time_wm;
    // values like these exceed the int range.
    assertEquals("3600000000000", text(screen, R.id.et_time_pm));
    assertEquals("3600000000", text(screen, R.id.et_time_wm));
    type(screen, R.id.et_time_s, "1");
    assertEquals("1000000", text(screen, R.id.et_time_wm));
    assertEquals("1000000000", text(screen, R.id.et_time_pm));
    type(screen, R.id.et_time_t, "1");
    // One day is 86400 seconds, so 86400 × 10^9 in et_time_pm.
    assertEquals("86400000000000", text(screen, R.id.et_time_pm));

    type(screen, R.id.et_time_hm, "60000");
    assertEquals("1", text(screen, R.id.et_time_m));
    type(screen, R.id.et_time_wm, "3600000000");
    assertEquals("1", text(screen, R.id.et_time_h));
    type(screen, R.id.et_time_pm, "1000000000");
    assertEquals("1", text(screen, R.id.et_time_s));
    assertEquals("1000", text(screen, R.id.et_time_hm));
  }

  @Test
  public void rankingsComeFromTheServerWithMedals() throws Exception {
    StartFlow.server();
    Activity users = ToolsLayerTest.open(ChartsActivity.class, new Intent().putExtra("type", "1"));
    RecyclerView list = users.findViewById(R.id.rv_charts);
    assertTrue(StartFlow.waitUntil(() -> list.getAdapter() != null));
    // Type "1" ranks users, so the label column reads "姓名".
    assertEquals("姓名", text(users, R.id.tv_type_label));
    View first = row(list, 0);
    assertEquals("光速冲浪", text(first, R.id.ranking_nickname));
    assertEquals("512.6mb/s", text(first, R.id.item_flow));
    assertEquals(View.VISIBLE, first.findViewById(R.id.ranking_start_img).getVisibility());
    // The top row shows an image, while the row at index 3 shows its rank as the text "4".
    assertEquals("4", text(row(list, 3), R.id.ranking_start_txt));

    Activity provinces = ToolsLayerTest.open(ChartsActivity.class, new Intent().putExtra("type", "5"));
    RecyclerView ranked = provinces.findViewById(R.id.rv_charts);
    assertTrue(StartFlow.waitUntil(() -> ranked.getAdapter() != null));
    View top = row(ranked, 0);
    assertEquals("广东", text(top, R.id.ranking_city2));
    assertEquals("449.4mb/s", text(top, R.id.item_flow));
    // The province ranking, type "5", keeps the tips area hidden.
    assertEquals(View.GONE, top.findViewById(R.id.tips_ll).getVisibility());
  }

  @Test
  public void anEmptyRankingShowsTheEmptyView() throws Exception {
    StartFlow.server();
    Activity screen = ToolsLayerTest.open(ChartsActivity.class, new Intent().putExtra("type", "7"));
    RecyclerView list = screen.findViewById(R.id.rv_charts);
    assertTrue(StartFlow.waitUntil(() -> list.getAdapter() != null));
    // Type "7" comes back with no rows, and the adapter shows its empty view instead.
    assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).hasEmptyView());
  }

  @Test
  public void tipsShowTheirArticle() {
    Activity screen = ToolsLayerTest.open(ChartsTipsActivity.class, new Intent().putExtra("type", "3"));
    // The tips screen shows the article of the type it was given, here "3".
    assertTrue(text(screen, R.id.charts_showtips_text).startsWith("你用过飞机上的WiFi吗?"));
  }

  @Test
  public void calendarTabCountsDownToTheComingHolidays() {
    TabCalendarFragment page = new TabCalendarFragment();
    ToolsLayerTest.host(page);
    View main = page.requireView();
    // Gives the tab time to add its child fragments to fl_a and fl_b.
    StartFlow.idle(100);
    assertNotNull(((ViewGroup) main.findViewById(R.id.fl_a)).getChildAt(0));
    // The holiday list is the first child of the view in fl_b.
    RecyclerView holidays = (RecyclerView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.fl_b)).getChildAt(0)).getChildAt(0);
    // The expected row comes from the same holidays method for today, so the test checks that the
    // tab shows that list's first entry.
    LatelyFestivalBean next = FestivalFragment.Companion.holidays(Calendar.getInstance()).get(0);
    View first = row(holidays, 0);
    assertEquals(next.getName(), text(first, R.id.tvName));
    assertEquals(next.getCountDownDay() + "天", text(first, R.id.tvSurplusDay));
    // The day is taken from the date's eighth character on, so "2025-01-01" gives "01" and is
    // shown as "1".
    assertEquals(Integer.parseInt(next.getDate().substring(8)) + "", text(first, R.id.tvDay));
  }

  @Test
  public void holidaysCountTheDaysAcrossTheYearEnd() {
    Calendar day = Calendar.getInstance();
    // Calendar.getInstance() keeps the current time of day; only the date is set.
    day.set(2024, Calendar.DECEMBER, 26);
    List<LatelyFestivalBean> list = FestivalFragment.Companion.holidays(day);
    // From 26 December 2024 the next entry is New Year's Day, 6 days ahead: 27, 28, 29, 30, 31
    // December and 1 January.
    assertEquals(new LatelyFestivalBean("元旦", "2025-01-01", "星期三", 1, 6), list.get(0));
    day.set(2025, Calendar.DECEMBER, 25);
    // On 2025-12-25 the first entry is 0 days away, so an entry falling on the given day itself
    // stays in the list.
    assertEquals(0, (int) FestivalFragment.Companion.holidays(day).get(0).getCountDownDay());
  }

  @Test
  public void wallpaperTabShowsTheServersWallpapers() throws Exception {
    StartFlow.server();
    TabWallpaperFragment page = new TabWallpaperFragment();
    ToolsLayerTest.host(page);
    View main = page.requireView();
    StartFlow.idle(100);
    ViewGroup tab = main.findViewById(R.id.fl_a);
    // The wallpapers come from the server after the tab is shown, so the check polls until the
    // nested view holds four children.
    assertTrue(StartFlow.waitUntil(() -> tab.getChildCount() > 0
        && ((ViewGroup) ((ViewGroup) tab.getChildAt(0)).getChildAt(0)).getChildCount() == 4));
  }
}
