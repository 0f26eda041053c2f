/*
 * Base for bottom-sheet dialogs whose content comes from the view binding class given as the
 * subclass's type argument. Both constructors call inflateBinding. It calls that binding's static
 * inflate(LayoutInflater) by reflection, sets the root as content, dismisses the sheet when the
 * hosting activity is destroyed and clears the dim behind the window.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public class BaseBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialog {
    public VB binding;

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogStyle);

        this.inflateBinding();
    }

    public BaseBottomSheetDialog(Context context, int style) {
        // Applies R.style.BottomSheetDialog in place of the one-argument constructor's
        // R.style.BottomSheetDialogStyle.
        super(context, R.style.BottomSheetDialog);

        this.inflateBinding();
    }

    public final void inflateBinding() {
        // Reads the first type argument of the direct generic superclass, so a subclass must
        // extend BaseBottomSheetDialog<SomeBinding> itself; a raw superclass gives a Class, and
        // this cast fails.
        Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (VB) clazz.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        Context unwrapped = getContext();
        // The dialog's context can be a wrapper around the activity, so base contexts are
        // unwrapped until an AppCompatActivity turns up or the chain ends.
        while (!(unwrapped instanceof AppCompatActivity) && unwrapped instanceof ContextWrapper) {
            unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
        }
        final Context context = unwrapped;
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // The observer removes itself after dismissing, so it fires at most once per
                    // dialog.
                    dismiss();
                    ((AppCompatActivity) context).getLifecycle().removeObserver(this);
                }
            });
        }

        // No dimmed background behind the sheet
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
