package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Styled text built piece by piece (see HtmlBuilderKt): each scope holds its text, and the styles
 * set inside it cover that text when applyStyles() runs.
 */
class SpanScope(private val parent: SpanScope? = null) : SpannableStringBuilder() {
    private val spans = ArrayList<Any>()
    private var clickAction: (() -> Unit)? = null

    /** The text colour of this scope; also the colour of its link. */
    var color: Int? = null

    fun color(color: Int) {
        this.color = color
    }

    fun setOnClick(action: () -> Unit) {
        clickAction = action
    }

    fun pushStyle(style: SpanScope.() -> Unit) = style()

    fun addText(text: CharSequence) {
        append(text)
    }

    fun append(child: SpanScope) {
        super.append(child)
    }

    fun applyStyles() {
        color?.let { spans.add(ForegroundColorSpan(it)) }
        clickAction?.let { action ->
            spans.add(object : ClickableSpan() {
                override fun onClick(widget: View) = action()

                override fun updateDrawState(ds: TextPaint) {
                    color?.let { ds.color = it }
                    ds.isUnderlineText = false
                }
            })
        }
        spans.forEach { setSpan(it, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        spans.clear()
    }

    companion object {
        fun defaultStyle(): SpanScope.() -> Unit = {}
    }
}
