/*
 * Shows the kid's nickname in the name text view, and uses the current gender text when no
 * nickname is set.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class KidNicknameObserver implements androidx.lifecycle.Observer {
    public final SetupKidActivity activity;

    public KidNicknameObserver(SetupKidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        // Null and "" both count as unset and show presenter.gender as it is right now. A later
        // gender change does not re-run this method.
        if (android.text.TextUtils.isEmpty(str)) {
            this.activity.binding.tvKidName.setText(this.activity.presenter.gender.getValue());
        } else {
            this.activity.binding.tvKidName.setText(str);
        }
    }
}
