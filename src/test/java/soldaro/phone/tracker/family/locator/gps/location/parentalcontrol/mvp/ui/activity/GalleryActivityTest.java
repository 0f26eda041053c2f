package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** The device's media store with two photos, newest first, as it answers the gallery's query. */
    public static class TwoPhotos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The row values are positional, so they match only a projection with these four
            // columns in this order; the third (11, 12) is the id that ends up in the returned
            // URI.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/storage/emulated/0/DCIM/Camera/kid.jpg", 200L, 11L, 5000L});
            cursor.addRow(new Object[]{"/storage/emulated/0/Pictures/Screenshots/map.png", 100L, 12L, 3000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void thePickedPhotoIsReturned() throws Exception {
        // Registered under the media store's authority, so the gallery's media queries are
        // answered by TwoPhotos.
        Robolectric.setupContentProvider(TwoPhotos.class, MediaStore.AUTHORITY);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        RecyclerView images = gallery.findViewById(R.id.rvGallery);
        // getChildAt(0) below needs a laid-out child, not just an adapter that counts two items.
        assertTrue(AppTestSupport.idleUntil(() -> images.getAdapter().getItemCount() == 2 && images.getChildCount() > 0));
        // Folders Camera and Screenshots, and All.
        assertEquals(3, gallery.folderAdapter.getItemCount());
        images.getChildAt(0).performClick();

        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        // The result is the external images URI plus the id of the first row:
        // ".../images/media/11".
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("11").build(),
                shadowOf(gallery).getResultIntent().getData());
    }

    @Test
    public void choosingAFolderShowsItsPhotosAndBringsBackTheCloseButton() throws Exception {
        Robolectric.setupContentProvider(TwoPhotos.class, MediaStore.AUTHORITY);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView images = gallery.findViewById(R.id.rvGallery);
        RecyclerView folders = gallery.findViewById(R.id.rvCategory);
        assertTrue(AppTestSupport.idleUntil(() -> images.getAdapter().getItemCount() == 2));

        gallery.findViewById(R.id.tvCategory).performClick();
        // While the folder list is open, the close button is hidden.
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.ivClose).getVisibility());
        assertTrue(AppTestSupport.idleUntil(() -> folders.getChildCount() == 3));
        // The second folder row holds one of the two photos, so the grid drops to one item.
        folders.getChildAt(1).performClick();

        assertTrue(AppTestSupport.idleUntil(() -> images.getAdapter().getItemCount() == 1));
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.ivClose).getVisibility());
        gallery.findViewById(R.id.ivClose).performClick();
        assertTrue(gallery.isFinishing());
    }
}
