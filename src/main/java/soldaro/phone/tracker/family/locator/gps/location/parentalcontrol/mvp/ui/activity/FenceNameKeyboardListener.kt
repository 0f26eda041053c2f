/*
 * Reacts to the soft keyboard on the fence settings screen. When the keyboard is shown, it
 * outlines the name field, raises a spacer's bottom margin by the keyboard height, and reveals the
 * clear button if there is text. When the keyboard is hidden, it undoes all three.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SoftKeyBoardListener

class FenceNameKeyboardListener(private val activity: FenceSettingActivity) : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    override fun onKeyboardHidden() {
        val binding = activity.binding

        // View.foreground exists only from API 23, so older devices get no outline and skip this
        // step.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)binding.etName.foreground=null
        val lp = binding.spaceEtBottom.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomMargin=0
        // The changed params are assigned back so the spacer lays out again with the new margin.
        binding.spaceEtBottom.layoutParams=lp
        ViewExtKt.setVisible(binding.ivClearText, false)
    }

    override fun onKeyboardShown(height: Int) {
        val binding = activity.binding

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)binding.etName.foreground= ContextCompat.getDrawable(activity.context,R.drawable.bg_stroke_gray02_r8)
        val lp = binding.spaceEtBottom.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomMargin=height
        binding.spaceEtBottom.layoutParams=lp
        // An empty field keeps the clear button hidden, because there is nothing to clear.
        if (binding.etName.length() > 0) {
            ViewExtKt.setVisible(binding.ivClearText, true)
        }
    }
}
