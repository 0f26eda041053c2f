/*
 * Lets the user crop a photo: the close icon acts like the back key, and the confirm icon passes
 * the bitmap cut from clipLayout to the presenter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NoOpTouchListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityCropPhotoBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.CropPhotoPresenter;

public class CropPhotoActivity extends BaseActivity<CropPhotoPresenter, ActivityCropPhotoBinding> {

    @Override
    public void init() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through onBackPressed, so any back handling in the class hierarchy
                // applies here too.
                onBackPressed();
            }
        });
        binding.ivEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clipBitmap is called on each click, so every confirm sends a newly cut bitmap to
                // handleClippedBitmap.
                presenter.handleClippedBitmap(binding.clipLayout.clipBitmap());
            }
        });
        binding.ivEnsure.setOnTouchListener(new NoOpTouchListener());
    }
}
