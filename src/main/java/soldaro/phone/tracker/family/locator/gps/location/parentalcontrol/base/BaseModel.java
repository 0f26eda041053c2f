/*
 * Base for models: holds a context, set by BaseFragment, and an intent, and fills itself when
 * loadData is called.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.content.Context;
import android.content.Intent;

public abstract class BaseModel implements IModel {
    public Context context;
    public Intent intent;

    public abstract void loadData();
}
