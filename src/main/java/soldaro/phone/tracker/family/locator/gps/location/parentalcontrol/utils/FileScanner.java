/*
 * Queries MediaStore for external images of non-zero size, newest first. It groups them into a raw
 * HashMap from parent-folder name to a list of ImageBean. Every grouped image is also added to an
 * "All" list. A null cursor gives an empty map.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.ImageBean;

public class FileScanner {
    public static HashMap scanImagesByFolder(Activity context) {
        // 扫描图片
        HashMap mGruopMap = new HashMap<>();
        Uri mImageUri;
        // API 29 and later ask for the external volume's content URI; older versions use the fixed
        // EXTERNAL_CONTENT_URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mImageUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        ContentResolver mContentResolver = context.getApplicationContext().getContentResolver();

        // The selection drops zero-size rows. Sorting by DATE_ADDED descending keeps each list
        // newest first, because images are appended in cursor order.
        Cursor mCursor = mContentResolver.query(mImageUri, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID, MediaStore.Images.Media.SIZE},
                MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (mCursor != null) {
            final int column_id = mCursor.getColumnIndex(MediaStore.Images.Media._ID);
            int columnPath = mCursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (mCursor.moveToNext()) {
                long imageId = mCursor.getLong(column_id);
                String path = mCursor.getString(columnPath);
                // Each item URI is EXTERNAL_CONTENT_URI with the row id appended, on every API
                // level.
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(imageId)).build();
                ImageBean image = new ImageBean(path, uri);
                // A null path or one without a slash is skipped and lands in no group.
                if (path != null && path.lastIndexOf("/") > -1) {
                    String[] strs = path.split("/");
                    if (strs.length > 1) {
                        // The second-to-last segment is the parent folder, so
                        // "/storage/DCIM/Camera/a.jpg" groups under "Camera". A path like "/a.jpg"
                        // splits into "" and "a.jpg", so it groups under an empty name.
                        String folderName = strs[strs.length - 2];
                        List<ImageBean> dataList = (List) mGruopMap.get(folderName);
                        if (dataList != null) {
                            dataList.add(image);
                        } else {
                            dataList = new ArrayList();
                            dataList.add(image);
                            mGruopMap.put(folderName, dataList);
                        }
                        List<ImageBean> folderList = (List) mGruopMap.get("All");
                        if (folderList != null) {
                            folderList.add(image);
                        } else {
                            folderList = new ArrayList();
                            folderList.add(image);
                            mGruopMap.put("All", folderList);
                        }
                    }
                }
            }
            // The cursor is closed only after the loop has read every row.
            mCursor.close();
        }

        return mGruopMap;
    }
}
