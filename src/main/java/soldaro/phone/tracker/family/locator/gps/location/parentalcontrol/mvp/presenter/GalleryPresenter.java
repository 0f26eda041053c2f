/*
 * Scans the device's images, grouped by folder, on AppConstants.IO_SCHEDULER. It turns each folder
 * into a FolderBean holding the image count, with the first image as the cover. It then posts the
 * folder list, the category "All" and that key's images to LiveData. getCurrentFolder later reads
 * the map this scan leaves in imagesByFolder, on the main thread, to switch the shown images.
 * Before a scan finishes, it finds no entries.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.FolderBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.ImageBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.GalleryModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.GalleryActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.FileScanner;

public class GalleryPresenter extends BasePresenter<GalleryModel, GalleryActivity> {

    public final MutableLiveData<ArrayList<ImageBean>> currentImages = new MutableLiveData<>();
    public final MutableLiveData<List<FolderBean>> folderBeans = new MutableLiveData<>();
    public final MutableLiveData<String> currentCategory = new MutableLiveData<>();
    public HashMap<String, ArrayList<ImageBean>> imagesByFolder = new HashMap<>();
    /**
     * The same list instance is cleared and refilled on every scan, so folderBeans always
     * carries this one object.
     */
    public final ArrayList folderList = new ArrayList<FolderBean>();

    @Override
    public final void initFenceState() {
        Observable<Object> createObservable = Observable.create(
                new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) {
                        // The view is read once into a local; with no view attached the scan is
                        // skipped and nothing is emitted.
                        final Activity activityNow = view;
                        if (activityNow == null) {
                            return;
                        }
                        folderList.clear();
                        // Both are cleared first, so if scanning throws, the folder list and the
                        // old map stay empty.
                        imagesByFolder.clear();
                        try {
                            imagesByFolder = FileScanner.scanImagesByFolder(activityNow);
                            // HashSet iteration order is unspecified, so folders appear in no
                            // fixed order.
                            HashSet<String> uniqueFolders = new HashSet<>();
                            uniqueFolders.addAll(imagesByFolder.keySet());
                            for (String folderName : uniqueFolders) {
                                ArrayList<ImageBean> images = imagesByFolder.get(folderName);
                                FolderBean folder = new FolderBean(folderName);
                                int count = 0;
                                // A missing or empty image list gives a folder with count 0 and no
                                // cover uri.
                                if (images != null && images.size() > 0) {
                                    count = images.size();
                                    folder.coverUri = images.get(0).uri;
                                }
                                folder.fileNumber = count;
                                folderList.add(folder);
                                // postValue is used because this runs off the main thread; posting
                                // inside the loop lets observers see the list before every folder
                                // is added.
                                folderBeans.postValue(folderList);
                                String allPhotoStr = "All";
                                currentCategory.postValue(allPhotoStr);
                                // Looks up the "All" key of the scan map; if the scan produced no
                                // such key, the posted image list is null.
                                currentImages.postValue(imagesByFolder.get(allPhotoStr));
                            }
                        } catch (Exception e) {
                            // scanning errors are ignored
                        }
                        emitter.onNext(1);

                    }

                });
        // Work runs on the IO scheduler; subscribe() with no handlers ignores the emitted 1, so
        // the LiveData posts are the only output.
        createObservable.subscribeOn(AppConstants.IO_SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe();

    }

    /**
     * Shows the images of the chosen folder, by its name in the scan map ("All" for every image).
     */
    public final void getCurrentFolder(String folderName) {
        // LiveData.setValue is only allowed on the main thread, so this must be called from there.
        currentCategory.setValue(folderName);
        currentImages.setValue(imagesByFolder.get(folderName));
    }
}
