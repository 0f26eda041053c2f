package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.CropPhotoActivity;

/**
 * Gets a picture from the camera or the gallery, optionally crops it in CropPhotoActivity, and hands
 * the resulting file to the listener. The host activity passes its onActivityResult on to
 * onActivityResult here; results with other request codes are ignored.
 */
public class SystemPictureSelector {

    /**
     * The three codes share the host's request-code space, so the host must not use 2020-2022 for
     * its own requests.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 2020;
    /**
     * Also the code under which a photo picker Uri is handed in with onActivityResult.
     */
    public static final int REQUEST_CODE_PICK_GALLERY = 2021;
    public static final int REQUEST_CODE_CROP = 2022;

    public final Activity activity;
    public final boolean pictureCroppingEnable;
    public final String outputFilePath;
    public final OnSystemPictureSelectListener listener;
    /**
     * The file the camera writes to, kept until its result arrives.
     */
    public File photoFile;

    public SystemPictureSelector(Builder builder) {
        this.activity = builder.activity;
        this.pictureCroppingEnable = builder.pictureCroppingEnable;
        this.outputFilePath = builder.outputFilePath;
        this.listener = builder.listener;
    }

    /**
     * Opens the camera app, which writes the photo to a file in the cache directory through the
     * app's FileProvider (authority: package name + ".fileprovider").
     */
    public final void takePhoto() {
        // Each call replaces photoFile, so only the latest capture's file is delivered when a
        // result arrives.
        photoFile = newCacheFile("photo_");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write to the FileProvider Uri, which it could not
        // open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    /**
     * Opens the system gallery, which returns the chosen image's Uri as the result data.
     */
    public final void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_GALLERY);
    }

    /**
     * Takes a picture already opened by the caller (the photo picker); the caller closes the
     * stream.
     */
    public final void pickFromGallery(InputStream in) throws IOException {
        File file = newCacheFile("gallery_");
        copy(in, file);
        onPicture(file);
    }

    /**
     * uri, when not null, stands for the picked image instead of data's Uri.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data, Uri uri) throws IOException {
        // Results with other codes return without calling either listener method.
        if (requestCode != REQUEST_CODE_TAKE_PHOTO && requestCode != REQUEST_CODE_PICK_GALLERY && requestCode != REQUEST_CODE_CROP) {
            return;
        }
        // A non-OK result with any of the three codes reports onCancel. After a cancelled crop the
        // uncropped picture is not delivered.
        if (resultCode != Activity.RESULT_OK) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                onPicture(photoFile);
                break;
            case REQUEST_CODE_PICK_GALLERY:
                Uri picked = uri != null ? uri : (data != null ? data.getData() : null);
                // With no Uri from either source, this returns without calling either listener
                // method.
                if (picked == null) {
                    return;
                }
                // try-with-resources closes the stream here, because pickFromGallery(InputStream)
                // leaves closing to its caller.
                try (InputStream in = activity.getContentResolver().openInputStream(picked)) {
                    // openInputStream may return null; then nothing is delivered and no callback
                    // runs.
                    if (in != null) {
                        pickFromGallery(in);
                    }
                }
                break;
            case REQUEST_CODE_CROP:
                String resultPath = data != null ? data.getStringExtra("resultPath") : null;
                // A crop result without the "resultPath" extra is dropped without any callback.
                if (resultPath != null && listener != null) {
                    listener.onPictureSelected(new File(resultPath));
                }
                break;
        }
    }

    /**
     * With cropping on, the picture goes to CropPhotoActivity, which writes the crop to
     * outputFilePath (or a new cache file when none was set); otherwise it goes to the listener
     * as it is.
     */
    public final void onPicture(File file) {
        if (pictureCroppingEnable) {
            // Without a set path, every crop gets a new avatar_ file in the cache directory.
            String output = outputFilePath != null ? outputFilePath : newCacheFile("avatar_").getPath();
            Intent intent = new Intent(activity, CropPhotoActivity.class);
            intent.putExtra("path", file.getPath());
            intent.putExtra("outputFilePath", output);
            activity.startActivityForResult(intent, REQUEST_CODE_CROP);
        } else if (listener != null) {
            listener.onPictureSelected(file);
        }
    }

    public final File newCacheFile(String prefix) {
        File dir = new File(activity.getCacheDir(), "pictures");
        // On first use this creates the pictures directory; when the directory already exists, the
        // call does nothing.
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    public static void copy(InputStream in, File file) throws IOException {
        // FileOutputStream truncates an existing file, so the copy replaces any earlier content.
        try (OutputStream out = new FileOutputStream(file)) {
            // The copy runs in 8 KB chunks until read returns -1. The output stream is closed on
            // exit, the input stream is not.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public interface OnSystemPictureSelectListener {
        void onPictureSelected(@NonNull File outputFile);

        void onCancel();
    }

    public static class Builder {
        public final Activity activity;
        public boolean pictureCroppingEnable;
        public String outputFilePath;
        public OnSystemPictureSelectListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPictureCroppingEnable(boolean enable) {
            this.pictureCroppingEnable = enable;
            return this;
        }

        /**
         * Where the cropped picture is written; null picks a new file in the cache directory.
         */
        public Builder setOutputFilePath(String outputFilePath) {
            this.outputFilePath = outputFilePath;
            return this;
        }

        public Builder setOnSystemPictureSelectListener(OnSystemPictureSelectListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
