/*
 * Sets up asset lookup for a drawable. Fonts use the .ttf extension, and the AssetManager comes
 * from the context of the callback's view. The text cache and the font and image maps start empty.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class LottieAssetLoader {

 public final String fontExtension;

 public final AssetManager assetManager;

 public final ValuePair<String> textCache = new ValuePair<>();

 public final HashMap fontMap = new HashMap();

 public final HashMap imageMap = new HashMap();


 public LottieAssetLoader(Drawable.Callback drawableCallback) {

  fontExtension = ".ttf";
  
  // A callback that is not a View logs a warning and leaves assetManager null.
  if (!(drawableCallback instanceof View)) {
   AnimLogger.warn("LottieDrawable must be inside of a view for images to work.");

   assetManager = null;
   return;
  }

  assetManager = ((View) drawableCallback).getContext().getAssets();
 }
}
