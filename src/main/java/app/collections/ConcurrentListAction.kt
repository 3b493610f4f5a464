/*
 * Turns one of four operations into a no-argument function chosen by the action code: read the
 * element at index, open an iterator starting at index, remove at index, or animate the
 * attachments count view back to full scale. Each code casts the target to its own type, so the
 * caller must pair each code with the matching target.
 */
package app.collections

import co.touchlab.stately.collections.ConcurrentMutableList
import co.touchlab.stately.collections.ConcurrentMutableListIterator
import animation.ViewAnimationEndAction
import com.u888.attachmentpicker.ui.view.widget.LatchPickedAttachmentsView

/**
 * Actions 0 to 2 use the list's backing store, del; any other action expects a
 * LatchPickedAttachmentsView instead.
 */
class ConcurrentListAction(val target: Any, val index: Int, val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                (target as ConcurrentMutableList<*>).del[index]
            }

            1 -> {
                with(target as ConcurrentMutableList<Any?>) {
                    // The iterator walks the backing store directly, starting before the element
                    // at index.
                    ConcurrentMutableListIterator<Any?>(this, del.listIterator(index))
                }
            }

            2 -> (target as ConcurrentMutableList<*>).del.removeAt(index)

            else -> {
                with(target as LatchPickedAttachmentsView) {
                    binding.tvSelectedAttachmentsCount.animate().scaleY(1f).scaleX(1f).setDuration(30L)
                        .withEndAction(
                            ViewAnimationEndAction(this, index, 0)
                        ).start()
                }
            }
        }
    }
}
