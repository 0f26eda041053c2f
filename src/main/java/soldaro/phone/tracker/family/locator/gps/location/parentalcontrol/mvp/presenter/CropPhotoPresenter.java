/*
 * Backs a photo-cropping screen. On init it decodes the image at the model's path, reads its EXIF
 * orientation, rotates the bitmap upright and shows it in the clip layout. handleClippedBitmap
 * writes the cropped bitmap as a JPEG to the model's output path on the IO scheduler. Then, on the
 * main thread, it returns that path with RESULT_OK and finishes, but only if the view is still
 * attached and the network is available. The subscription is kept in disposable so detachView can
 * dispose of it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NetworkChecker;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.CropPhotoModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.CropPhotoActivity;

public class CropPhotoPresenter extends BasePresenter<CropPhotoModel, CropPhotoActivity> {

    /**
     * Holds the most recent save subscription; each handleClippedBitmap call overwrites it, so
     * only the latest one is disposed on detach.
     */
    public LambdaObserver disposable;

    @Override
    public final void initFenceState() {


        // decodeFile yields null for a missing or undecodable file; then nothing is shown, though
        // the EXIF step still runs.
        Bitmap bitmap = BitmapFactory.decodeFile(model.path);
        int degree = 0;
        try {
            // If reading EXIF throws, degree stays 0 and the image is shown unrotated.
            ExifInterface exif = new ExifInterface(model.path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure rotations map to angles, e.g. ROTATE_270 gives 270; flipped or
            // transposed orientations fall to default and get 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 创建操作图片用的 Matrix 对象
        if (bitmap != null) {
            // 旋转图片
            Matrix m = new Matrix();
            // Rotating by 90 or 270 swaps the dimensions, e.g. a 400x300 bitmap becomes 300x400;
            // filtering is enabled for smoother resampling.
            m.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), m, true);
            view.binding.clipLayout.setImageBitmap(bitmap);
        }

    }

    public final void handleClippedBitmap(Bitmap mNewImage) {
        final String outputFilePath = model.outputFilePath;
        Observable<Object> observable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<Object> emitter) {
                try {
                    String parent = new File(outputFilePath).getParent();
                    String fileName = new File(outputFilePath).getName();

                    File directory = new File(parent);
                    // Creates the output directory if it is missing, so the FileOutputStream can
                    // open the file.
                    if (!directory.exists()) {
                        directory.mkdir();
                    }

                    File file = new File(parent, fileName);
                    BufferedOutputStream fos = null;
                    fos = new BufferedOutputStream(new FileOutputStream(file));

                    // Quality 100 is the highest JPEG setting; a false return is turned into an
                    // exception so the shared catch handles it.
                    boolean written = mNewImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    fos.flush();

                    fos.close();
                    if (!written) {
                        throw new IOException("JPEG compression failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the stream completes without emitting, so no result is set
                    // and the crop screen stays open.
                    emitter.onComplete();
                    return;
                }
                // Emitted only after a successful write, so the main-thread step runs only
                // when the file is complete.
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(AppConstants.IO_SCHEDULER).observeOn(AndroidSchedulers.mainThread());

        LambdaObserver<Object> consumerDisposable = new LambdaObserver<>(new Consumer<Object>() {
            @Override
            public void accept(Object data) throws Exception {
                // The activity may have been detached while the file was being written.
                if (isViewAttached()) {
                    // Without a network connection the user sees a toast and the screen stays
                    // open, even though the file is already written.
                    if (!NetworkChecker.isNetworkAvailable(view)) {
                        Toast.makeText(view, R.string.no_network_try_again, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent returnIntent = new Intent();
                    // The caller reads the cropped file's location from the "resultPath" extra.
                    returnIntent.putExtra("resultPath", outputFilePath);
                    view.setResult(Activity.RESULT_OK, returnIntent);
                    view.finish();
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(consumerDisposable);
        disposable = consumerDisposable;
    }

    @Override
    public final void detachView() {
        super.detachView();
        // super.detachView runs first, then any still-active save is disposed so its main-thread
        // step cannot touch the finished activity.
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
    }
}
