/*
 * Builds the conversion form from LibPageActivity's row, input and button helpers, with from and
 * to as indexes into the fixed currency list. The button sends both codes and the typed amount to
 * the server, then writes the answer with the target code, or a failure message, into the result
 * row.
 */
package com.jallenia.tools.activity

import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.tools.base.LibPageActivity

/** Currency conversion at the app's server's rates; a tap on a currency picks the next one. */
class CurrencyLibActivity : LibPageActivity() {
    override val pageTitle = "汇率换算"
    private val currencies = listOf("CNY", "USD", "EUR", "JPY", "HKD", "GBP")
    private var from = 0
    private var to = 1

    override fun initPage() {
        val fromView = row("从", currencies[from])
        // Each tap steps the index forward and wraps around, so from at 5 (GBP) goes to 0 (CNY).
        // from and to may end up equal.
        fromView.setOnClickListener { from = (from + 1) % currencies.size; fromView.text = currencies[from] }
        val toView = row("到", currencies[to])
        toView.setOnClickListener { to = (to + 1) % currencies.size; toView.text = currencies[to] }
        val amount = input("金额")
        // The keyboard offers digits and a decimal point, but the text is not checked here.
        amount.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        val result = row("结果")
        button("换算") {
            // The currencies are read at the tap, so later taps on the rows do not change a
            // request already sent.
            val params = hashMapOf("from" to currencies[from], "to" to currencies[to], "amount" to amount.text.toString())
            work({ execute { api.convertCurrency(params) } }) {
                result.text = if (it is Result.Success) "${it.data} ${currencies[to]}" else "换算失败，请检查金额和网络"
            }
        }
    }
}
