package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import java.util.WeakHashMap

/**
 * A "read more" helper for long texts in list rows: bind(textView, text) shows the text cut to
 * maxLines with a clickable "read more" link (ClickableTextSpan); the link expands the text, which
 * then ends with a "less" link that collapses it again. The expanded state is kept per view.
 */
class ExpandableTextView(builder: Builder, @Suppress("UNUSED_PARAMETER") marker: Any?) {

    /** The settings: line counts, link labels and colours. */
    class Builder(val context: Context) {
        var maxLines = 2
        var minLines = 1
        var readMoreText = "Read more"
        var lessText = "Less"
        var readMoreColor = 0
        var lessColor = 0
    }

    private val maxLines = builder.maxLines.coerceAtLeast(builder.minLines)
    private val readMoreText = builder.readMoreText
    private val lessText = builder.lessText
    private val readMoreColor = builder.readMoreColor
    private val lessColor = builder.lessColor

    /** The colour the current link is drawn in (read by ClickableTextSpan). */
    @JvmField
    var linkColor = builder.readMoreColor

    private val expanded = WeakHashMap<TextView, Boolean>()
    private val fullTexts = WeakHashMap<TextView, CharSequence>()

    /** Shows text in textView, collapsed to maxLines with a "read more" link when it is longer. */
    fun bind(textView: TextView, text: CharSequence?) {
        val full = text ?: ""
        fullTexts[textView] = full
        expanded[textView] = false
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = full
        textView.post { render(textView) }
    }

    /** The link was tapped: toggles between the cut and the full text. */
    fun onSpanClicked(textView: TextView, @Suppress("UNUSED_PARAMETER") text: CharSequence) {
        expanded[textView] = expanded[textView] != true
        render(textView)
    }

    private fun render(textView: TextView) {
        val full = fullTexts[textView] ?: return
        if (expanded[textView] == true) {
            linkColor = lessColor
            textView.maxLines = Int.MAX_VALUE
            textView.text = withLink(textView, full, " $lessText")
            return
        }
        textView.maxLines = Int.MAX_VALUE
        textView.text = full
        val layout = textView.layout ?: return
        if (layout.lineCount <= maxLines) return
        linkColor = readMoreColor
        val link = "... $readMoreText"
        var end = layout.getLineEnd(maxLines - 1)
        // Leaves room on the last line for the link.
        end = (end - link.length).coerceAtLeast(0)
        textView.text = withLink(textView, full.subSequence(0, end), link)
    }

    private fun withLink(textView: TextView, body: CharSequence, link: String): CharSequence {
        val builder = SpannableStringBuilder(body).append(link)
        builder.setSpan(
            ClickableTextSpan(this, textView, builder.toString()),
            builder.length - link.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
