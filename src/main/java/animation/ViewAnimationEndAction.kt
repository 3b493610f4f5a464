package animation

import com.u888.attachmentpicker.ui.view.widget.LatchPickedAttachmentsView

/** Action 0, the only one, shows count in the view's label once its animation has ended. */
class ViewAnimationEndAction(val view: LatchPickedAttachmentsView, val count: Int, val action: Int) : Runnable {
    override fun run() {
        view.binding.tvSelectedAttachmentsCount.text = count.toString()
    }
}
