/*
 * Base for plain dialogs with R.style.DialogTheme whose content comes from the view binding named
 * by the subclass's type argument. The constructor inflates that binding by reflection, sets it as
 * content and binds ButterKnife fields to the decor view. Subclasses then register Lottie
 * animations through initAnimations, and dismiss cancels those animations.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public class BaseDialog<VB extends ViewBinding> extends Dialog {
    public final Context context;
    public final Window window;
    public VB binding;
    /**
     * Filled by initAnimations during construction; each entry is cancelled on dismiss.
     */
    public final ArrayList<LottieAnimationView> animations = new ArrayList<>();

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);

        Class<VB> clazz = (Class<VB>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (VB) clazz.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, this.getLayoutInflater());
            this.setContentView(binding.getRoot());
            ButterKnife.bind(this, this.getWindow().getDecorView());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        this.context = context;
        this.window = this.getWindow();
        // Runs inside the base constructor, before any subclass constructor body, so subclass
        // fields assigned there still hold their defaults here.
        initAnimations(animations);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initAnimations(List<LottieAnimationView> animations) {

    }

    @Override
    public void show() {
        // Any exception from showing is printed and swallowed, so callers never see it.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Animations are cancelled even when super.dismiss threw, since that exception was caught
        // above.
        if (animations != null && !animations.isEmpty()) {
            for (LottieAnimationView animation : animations) {
                animation.cancelAnimation();
            }
        }
    }
}
