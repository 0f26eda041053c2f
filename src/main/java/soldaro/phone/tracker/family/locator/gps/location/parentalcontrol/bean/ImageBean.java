/*
 * An image entry that pairs a path string with the uri field inherited from Media.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean;

import android.net.Uri;

public class ImageBean extends Media{

    public String path;

    public ImageBean(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }
}
