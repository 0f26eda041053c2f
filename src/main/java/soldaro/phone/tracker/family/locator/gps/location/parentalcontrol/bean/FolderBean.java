/*
 * Describes a media folder through public fields: a cover uri, a folder name and a file count.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean;

import android.net.Uri;

public class FolderBean {
    public Uri coverUri;
    public String folderName;
    public int fileNumber;

    /**
     * The name-only form leaves coverUri null and fileNumber 0.
     */
    public FolderBean(String folderName) {
        this.folderName = folderName;
    }

    public FolderBean(Uri coverUri, String folderName, int fileNumber) {
        this.coverUri = coverUri;
        this.folderName = folderName;
        this.fileNumber = fileNumber;
    }

}
