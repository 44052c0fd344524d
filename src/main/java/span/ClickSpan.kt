package span

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable text range; the colour comes from its own span, so no underline is drawn here.
 */
abstract class ClickSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so the link colour is not applied either; only the foreground span
        // colours the text.
        ds.isUnderlineText = false
    }
}
