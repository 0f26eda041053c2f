/*
 * Lets the user pick one image, grouped by folder, and hands its URI back to the calling screen as
 * the activity result. The presenter exposes three observed streams: the current folder's images,
 * the folder list and the current category name. Each observer refills an adapter or the header
 * label. Tapping the category label opens or closes a folder panel and rotates the arrow. Picking
 * a folder, tapping the mask or toggling again closes the panel the same way.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.FolderBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.ImageBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityGalleryBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.FolderListAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.GalleryImageAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.GalleryPresenter;

public class GalleryActivity extends BaseActivity<GalleryPresenter, ActivityGalleryBinding> {
    public FolderListAdapter folderAdapter;
    public GalleryImageAdapter imageAdapter;
    /**
     * Built on the first panel opening and reused afterwards; it stays null until then, which is
     * why every closing path checks it before calling reverse to turn the arrow back.
     */
    public ObjectAnimator categoryAnimator=null;

    @Override
    public final void init() {
        // Asks the presenter for the tapped folder by name, then closes the panel exactly as a
        // mask tap does.
        folderAdapter = new FolderListAdapter((position, bean) -> {
            presenter.getCurrentFolder(((FolderBean) bean).folderName);
            binding.groupCategory.setVisibility(View.GONE);
            binding.ivClose.setVisibility(View.VISIBLE);
            if (categoryAnimator != null) {
                categoryAnimator.reverse();
            }
        });
        // The only place a result is set: RESULT_OK with the chosen image's URI as intent data,
        // after which the screen closes.
        imageAdapter = new GalleryImageAdapter((position, bean) -> {
            Intent intent = new Intent();
            intent.setData(((ImageBean) bean).uri);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.rvGallery.setAdapter(imageAdapter);
        binding.rvCategory.setAdapter(folderAdapter);
        // Each emission replaces the whole list and redraws every row rather than updating single
        // items.
        presenter.currentImages.observe(this, imageBeans -> {
            imageAdapter.beans = imageBeans;
            imageAdapter.notifyDataSetChanged();
        });
        presenter.folderBeans.observe(this, folderBeans -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rvCategory.getLayoutParams();
            // With up to five folders the list wraps its rows; with six or more, for example, its
            // height is capped at 292 dp so the panel does not grow past that.
            if (folderBeans.size() <= 5) {
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = DimenUtils.dpToPx(292);
            }
            binding.rvCategory.setLayoutParams(layoutParams);
            folderAdapter.beans = folderBeans;
            folderAdapter.notifyDataSetChanged();
        });
        presenter.currentCategory.observe(this, s -> {
            // The literal "All" category is shown through a localized string; any other name
            // appears as given.
            if ("All".equals(s)) {
                binding.tvCategory.setText(getString(R.string.all_image));
            } else {
                binding.tvCategory.setText(s);
            }
        });
        binding.ivClose.setOnClickListener(v -> onBackPressed());
        binding.tvCategory.setOnClickListener(v -> {
            if (binding.groupCategory.getVisibility() == View.VISIBLE) {
                binding.groupCategory.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.VISIBLE);
                if (categoryAnimator != null) {
                    categoryAnimator.reverse();
                }
            } else {
                binding.groupCategory.setVisibility(View.VISIBLE);
                binding.ivClose.setVisibility(View.INVISIBLE);
                if (categoryAnimator == null) {
                    categoryAnimator = ObjectAnimator.ofFloat(binding.ivArrow, "rotation", 0f, 180f);
                }
                // Runs the rotation from 0 to 180 degrees over 400 ms on each opening.
                categoryAnimator.setDuration(400).start();
            }
        });
        binding.mask.setOnClickListener(v -> {
            binding.groupCategory.setVisibility(View.GONE);
            binding.ivClose.setVisibility(View.VISIBLE);
            if (categoryAnimator != null) {
                categoryAnimator.reverse();
            }
        });
    }


}
