/*
 * Base dialog fragment with no title and R.style.DialogTheme whose view comes from the binding
 * class named by the subclass's type argument. onCreateView inflates that binding by reflection.
 * onViewCreated binds ButterKnife to the view, then calls the subclass's initViews. onDismiss
 * notifies an optional close listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public abstract class BaseFragmentDialog<VB extends ViewBinding> extends DialogFragment {

    public VB binding;
    /**
     * Optional; when set, it is called after the framework's own dismiss handling.
     */
    public OnDialogFragmentCloseListener dismissListener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before the dialog is created, which onCreate guarantees.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The one-argument inflate builds the layout without a parent container.
            binding = (VB) clazz.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, this.getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife binds first so bound fields are already set when subclasses use them in
        // initViews.
        ButterKnife.bind(this, view);
        initViews();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public abstract void initViews();    // sets up views once the layout is bound

    public interface OnDialogFragmentCloseListener {
        void onDismiss();
    }
}
