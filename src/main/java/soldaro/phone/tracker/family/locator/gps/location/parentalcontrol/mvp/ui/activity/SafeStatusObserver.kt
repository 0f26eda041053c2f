/*
 * Applies the presenter's safe flag to the screen: exactly one of the safe and danger toggles is
 * selected, and the fence circle turns green for safe and red otherwise.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

class SafeStatusObserver(private val activity: FenceSettingActivity) : Function1<Boolean?, Unit> {
    override fun invoke(safe: Boolean?) {
        val binding = activity.binding
        // A null value throws here, before any view changes.
        safe!!
        binding.tvSafe.isSelected = safe
        binding.tvDanger.isSelected = !safe
        if (safe) {
            binding.circleFenceView.setGreenCircle()
        } else {
            binding.circleFenceView.setRedCircle()
        }
    }

}
