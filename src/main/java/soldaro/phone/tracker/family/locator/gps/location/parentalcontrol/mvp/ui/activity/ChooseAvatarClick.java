/*
 * Opens an avatar picker for the kid profile after logging the tap. Which picker is used depends
 * on the Android version.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class ChooseAvatarClick implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker.logEvent("set_up_my_kid_page_click", "avatar");
        // On API 33 (TIRAMISU) and above, the album opens directly with no camera option. Below
        // that, for example on API 32, ChooseAvatarDialog offers both: the first runnable takes a
        // photo and the second picks from the album.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            this.activity.presenter.pickFromAlbum();
        } else {
            new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.ChooseAvatarDialog(this.activity, new java.lang.Runnable() {
                @Override
                public final void run() {
                    ChooseAvatarClick.this.activity.presenter.takePhoto();
                }
            }, new java.lang.Runnable() {
                @Override
                public final void run() {
                    ChooseAvatarClick.this.activity.presenter.pickFromAlbum();
                }
            }).show();
        }
    }

    public ChooseAvatarClick(SetupKidActivity activity) {
        this.activity = activity;
    }
}
