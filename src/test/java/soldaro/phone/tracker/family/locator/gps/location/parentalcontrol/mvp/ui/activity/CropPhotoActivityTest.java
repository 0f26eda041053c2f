package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class CropPhotoActivityTest {

    @Test
    public void theCropIsWrittenAsJpegToTheOutputPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "photo.png");
        // Any decodable image works as the source; a plain 400x300 PNG keeps the crop simple.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The avatar folder is not created here, so the crop has to create it before writing.
        File output = new File(app.getCacheDir(), "avatar/crop.jpg");
        Intent intent = new Intent(app, CropPhotoActivity.class)
                .putExtra("path", photo.getPath())
                .putExtra("outputFilePath", output.getPath());
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class, intent).setup().get();

        crop.findViewById(R.id.ivEnsure).performClick();

        // The screen finishes only after the crop is written, so the result and the file are read
        // after that.
        assertTrue(AppTestSupport.idleUntil(crop::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(output.getPath(), shadowOf(crop).getResultIntent().getStringExtra("resultPath"));
        byte[] jpeg = Files.readAllBytes(output.toPath());
        // FF D8 is the JPEG start-of-image marker, so the output was re-encoded rather than a copy
        // of the PNG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
