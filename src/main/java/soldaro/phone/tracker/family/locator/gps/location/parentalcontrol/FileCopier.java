/*
 * Copies one file, or creates one directory, at a destination path, replacing whatever was there.
 * copyFile checks the source and deletes any existing destination. It then either makes the
 * directory, without its contents, or streams the bytes through an 8192-byte buffer, closing each
 * stream through Closeables.closeFinally.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopier extends FilePathUtils {
    public static void copyFile(File file, File file2) throws IOException {
        if (!file.exists()) {
            // A missing source fails before anything at the destination is deleted, so an old
            // destination survives this error.
            throw new NoSuchFileException(file);
        }
        // File.delete returns false for a non-empty directory, so such a destination ends in
        // FileAlreadyExistsException.
        if (file2.exists() && !file2.delete()) {
            throw new FileAlreadyExistsException(file, file2, "Tried to overwrite the destination, but failed to delete it.");
        }
        if (file.isDirectory()) {
            // Only the target directory itself is created; files inside the source directory are
            // not copied.
            if (!file2.mkdirs()) {
                throw new FileSystemException(file, file2, "Failed to create target directory.");
            }
            return;
        }
        File parentFile = file2.getParentFile();
        if (parentFile != null) {
            // The result of mkdirs is ignored; if the parent can't be made, the FileOutputStream
            // below throws instead.
            parentFile.mkdirs();
        }
        InputStream fileInputStream = new FileInputStream(file);
        // Each stream is closed with the failure that ended its use, if any.
        try {
            OutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                byte[] bArr = new byte[8192];
                // read returns -1 at end of stream, which ends the loop. Each pass writes exactly
                // the count just read, so a short final read of 100 bytes writes 100, not 8192.
                for (int read = fileInputStream.read(bArr); read >= 0; read = fileInputStream.read(bArr)) {
                    fileOutputStream.write(bArr, 0, read);
                }
            } catch (Throwable th) {
                Closeables.closeFinally(fileOutputStream, th);
                throw th;
            }
            Closeables.closeFinally(fileOutputStream, null);
        } catch (Throwable th) {
            Closeables.closeFinally(fileInputStream, th);
            throw th;
        }
        Closeables.closeFinally(fileInputStream, null);
    }
}
