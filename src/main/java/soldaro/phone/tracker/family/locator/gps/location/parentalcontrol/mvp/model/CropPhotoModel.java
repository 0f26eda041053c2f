package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import android.content.Intent;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;

/**
 * Model of the crop screen: the image to crop and the JPEG file the crop is written to, both from
 * the intent.
 */
public class CropPhotoModel extends BaseModel {
    public String path;
    public String outputFilePath;

    @Override
    public void loadData() {
        Intent intent = this.intent;
        // With no intent both paths stay null on a first load; a missing extra also gives null,
        // and neither path is checked here.
        if (intent != null) {
            path = intent.getStringExtra("path");
            outputFilePath = intent.getStringExtra("outputFilePath");
        }
    }
}
