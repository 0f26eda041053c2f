/*
 * Resource handle around a File that returns the file itself, reports a fixed size of 1 and does
 * nothing on recycle.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.File;

public final class FileResource implements ResourceHandle {
    public final Object file;

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        // Constant 1 whatever the file's length on disk.
        return 1;
    }

    @Override
    public final void recycle() {
    }

    public FileResource(File file) {
        Checks.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Returns the runtime class of the stored object, which is a File subclass if one was
        // passed in.
        return (Class<File>) this.file.getClass();
    }
}
