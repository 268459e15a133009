/*
 * Fragments for the tool pages: today in history loaded from the server, a month calendar that
 * names the picked weekday, the coming festivals counted from fixed dates, and a loan calculator.
 * The first three build their views in code as a vertical list of text lines through
 * LinesFragment, so their onViewCreated can call line only after onCreateView has set lines. Each
 * fragment comes from its companion's newInstance, which puts the arguments the fragment reads
 * later.
 */
package com.jallenia.tools.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.bean.LatelyFestivalBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.tools.R
import com.jallenia.wifi.ui.wifi.adapter.RecentHolidaysAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale
import kotlin.math.pow

/** A fragment that is a list of lines. */
abstract class LinesFragment : Fragment() {
    lateinit var lines: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 16, 32, 16) }.also { lines = it }

    /**
     * Adds a 14sp line at the bottom and returns it, so a caller can change its text later.
     */
    fun line(content: String) = TextView(requireContext()).apply { text = content; textSize = 14f; setPadding(0, 8, 0, 8) }.also { lines.addView(it) }
}

/** Today in history: [count] events of this day (or of [date], "MM-dd") from the app's server. */
class TodayHistoryFragment : LinesFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val today = Calendar.getInstance()
        // Calendar months start at 0, hence the +1, so 5 March gives "03-05". newInstance with a
        // null date stores null, so today's date is used.
        val date = arguments?.getString("date") ?: String.format(Locale.ROOT, "%02d-%02d", today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        val title = line("历史上的今天")
        // The job is tied to the view's lifecycle, so it is cancelled with the view instead of
        // filling a destroyed one.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { execute { api.getTodayHistory(hashMapOf("date" to date)) } }
            // newInstance always stores count, so the 2 applies only when the fragment has no
            // arguments. On failure the heading line itself carries the error.
            if (result is Result.Success) result.data.take(arguments?.getInt("count") ?: 2).forEach { line("${it.name}年  ${it.value}") }
            else title.text = "历史上的今天：加载失败"
        }
    }

    companion object {
        fun newInstance(count: Int, date: String?) = TodayHistoryFragment().apply {
            arguments = Bundle().apply { putInt("count", count); putString("date", date) }
        }
    }
}

/** The month calendar; the picked day is shown with its weekday. */
class CalendarFragment : LinesFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val picked = line("")
        val weekdays = "日一二三四五六"
        // month is zero-based, as CalendarView gives it. DAY_OF_WEEK runs from Sunday = 1, so
        // minus one indexes weekdays, where "日" is Sunday.
        fun show(year: Int, month: Int, day: Int) {
            val calendar = Calendar.getInstance().apply { set(year, month, day) }
            picked.text = "${year}年${month + 1}月${day}日 星期${weekdays[calendar[Calendar.DAY_OF_WEEK] - 1]}"
        }
        lines.addView(CalendarView(requireContext()).apply { setOnDateChangeListener { _, y, m, d -> show(y, m, d) } })
        // The listener fires only on a change, so today is shown once by hand.
        Calendar.getInstance().let { show(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]) }
    }

    companion object {
        fun newInstance() = CalendarFragment()
    }
}

/** The coming festivals, nearest first, with their dates, weekdays and the days left. */
class FestivalFragment : LinesFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = RecentHolidaysAdapter()
        lines.addView(RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context); adapter = list })
        list.setList(holidays(Calendar.getInstance()))
    }

    companion object {
        private val festivals = listOf("元旦" to "01-01", "情人节" to "02-14", "妇女节" to "03-08", "植树节" to "03-12",
            "劳动节" to "05-01", "青年节" to "05-04", "儿童节" to "06-01", "建党节" to "07-01", "建军节" to "08-01",
            "教师节" to "09-10", "国庆节" to "10-01", "圣诞节" to "12-25")

        /** Each festival with the days from [today] to its next coming, nearest first. */
        fun daysLeft(today: Calendar): List<Pair<String, Int>> {
            // clear() drops the time of day, so every festival date is compared from midnight.
            val start = Calendar.getInstance().apply { clear(); set(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]) }
            return festivals.map { (name, date) ->
                val (month, day) = date.split("-").map { it.toInt() }
                val next = (start.clone() as Calendar).apply { set(Calendar.MONTH, month - 1); set(Calendar.DAY_OF_MONTH, day) }
                // A date already past this year moves to next year, while a festival on today
                // stays at 0. From 26 December, 01-01 becomes next year's and gives 6 days.
                if (next.before(start)) next.add(Calendar.YEAR, 1)
                // Rounding absorbs the hour that a daylight-saving change adds or removes between
                // the two midnights.
                name to Math.round((next.timeInMillis - start.timeInMillis) / 86_400_000.0).toInt()
            }.sortedBy { it.second }
        }

        /** The festivals of [daysLeft] as the holiday list shows them. */
        fun holidays(today: Calendar): List<LatelyFestivalBean> = daysLeft(today).map { (name, days) ->
            val day = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) }
            // The date is today plus the days left, which %tF formats as year-month-day. The
            // weekday uses the same Sunday-first table as the calendar.
            LatelyFestivalBean(name, String.format(Locale.ROOT, "%tF", day), "星期" + "日一二三四五六"[day[Calendar.DAY_OF_WEEK] - 1], 1, days)
        }

        fun newInstance() = FestivalFragment()
    }
}

/** The loan calculator on its layout: amount (10 000 yuan), repayment type, years and rate; taps pick the next choice. */
class LoanFragment : Fragment() {
    private val types = listOf("等额本息", "等额本金")
    private val years = listOf(30, 20, 10, 5)
    private val rates = listOf(4.9, 4.2, 3.85, 3.1)
    private var type = 0
    private var year = 0
    private var rate = 0

    /**
     * The layout id comes from the arguments, and requireArguments throws without them, so create
     * the fragment through newInstance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt("layout"), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val typeView = view.findViewById<TextView>(R.id.must_tool_loan_type_tv)
        val yearView = view.findViewById<TextView>(R.id.must_tool_loan_time_tv)
        val rateView = view.findViewById<TextView>(R.id.must_tool_loan_rate_tv)
        // Each tap moves to the next choice and wraps around. Index 0 is used until the first tap,
        // which shows index 1, e.g. 20年 for years.
        typeView.setOnClickListener { type = (type + 1) % types.size; typeView.text = types[type] }
        yearView.setOnClickListener { year = (year + 1) % years.size; yearView.text = "${years[year]}年" }
        rateView.setOnClickListener { rate = (rate + 1) % rates.size; rateView.text = "${rates[rate]}%" }
        view.findViewById<View>(R.id.must_start_loan_any).setOnClickListener {
            val amount = view.findViewById<EditText>(R.id.must_loan_num_et).text.toString().toDoubleOrNull()
            // The amount is in 10 000 yuan, so 100 means 1 000 000. Empty, unparsable or
            // non-positive input gives the prompt instead.
            val message = if (amount == null || amount <= 0) "请输入贷款金额" else repayment(amount * 10000, rates[rate], years[year] * 12, type == 0)
            AlertDialog.Builder(requireContext()).setTitle("计算结果").setMessage(message).setPositiveButton("确定", null).show()
        }
    }

    companion object {
        /**
         * What a loan of [principal] yuan at [yearRate] % over [months] costs: equal monthly payments
         * ([equalPayment]) or equal principal with falling interest.
         */
        fun repayment(principal: Double, yearRate: Double, months: Int, equalPayment: Boolean): String {
            // r is the monthly rate, so 4.9 % a year is about 0.004083. It must be above zero,
            // since otherwise the equal-payment denominator is zero.
            val r = yearRate / 100 / 12
            val first: Double
            val interest: Double
            if (equalPayment) {
                // The annuity payment: 1 000 000 yuan over 360 months at 4.9 % gives about 5307.27
                // a month, so the interest is about 910 617.
                first = principal * r * (1 + r).pow(months) / ((1 + r).pow(months) - 1)
                interest = first * months - principal
            } else {
                // The first month pays an even share of the principal plus interest on the whole,
                // so the same loan gives 2777.78 + 4083.33 = 6861.11. Interest then falls by an
                // even step each month and sums to r·P·(months+1)/2, here about 737 041.67.
                first = principal / months + principal * r
                interest = principal * r * (months + 1) / 2
            }
            return String.format(Locale.ROOT, "首月月供：%.2f元\n还款总额：%.2f元\n支付利息：%.2f元", first, principal + interest, interest)
        }

        fun newInstance(layout: Int) = LoanFragment().apply { arguments = Bundle().apply { putInt("layout", layout) } }
    }
}
