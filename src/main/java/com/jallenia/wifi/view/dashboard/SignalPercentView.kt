package com.jallenia.wifi.view.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The signal test's percent figure under the dial. */
class SignalPercentView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setPercent(percent: Int) {
        // There is no range check: 120 shows as "120%".
        text = "$percent%"
    }
}
