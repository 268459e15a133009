/*
 * Builds SpanScope trees: each append helper makes a child of the receiver, runs the block,
 * applies its styles and then attaches the child.
 */
package unnamed

inline fun buildHtml(init: SpanScope.() -> Unit): SpanScope {
    return SpanScope().apply {
        pushStyle(SpanScope.defaultStyle())
        init()
        applyStyles()
    }
}

inline fun SpanScope.appendHtml(init: SpanScope.() -> Unit): SpanScope {
    SpanScope(this).apply {
        init()
        applyStyles()
        // The child is attached only after its styles are applied.
        this@appendHtml.append(this)
    }
    return this
}

inline fun SpanScope.appendText(text: CharSequence, init: SpanScope.() -> Unit = {}): SpanScope {
    SpanScope(this).apply {
        addText(text)
        init()
        applyStyles()
        this@appendText.append(this)
    }
    return this
}
