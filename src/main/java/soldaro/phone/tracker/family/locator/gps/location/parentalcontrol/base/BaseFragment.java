/*
 * Base fragment for the presenter/view pattern: P is the presenter and VB the view binding, both
 * read from the subclass's generic superclass. onAttach creates the presenter and attaches this
 * fragment as its view; attachView also creates the model. It then gives the model a context and
 * loads its data. onCreateView inflates the binding, and onViewCreated starts the presenter with
 * initFenceState. onResume forwards to the presenter, and onDestroy detaches it. The lifecycle
 * methods are final, so subclasses cannot change this order.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.Loading;

public abstract class BaseFragment<P extends BasePresenter, VB extends ViewBinding>
        extends Fragment implements IView {

    public P presenter;
    public VB binding;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The new presenter is attached at once because attachView creates the model, which the
        // next two steps configure and load.
        P p = (P) ClassUtils.newGenericInstance(this);
        presenter = p;
        presenter.attachView(this);
        presenter.model.context = this.getContext();                                    // Init model context
        this.getArguments();
        presenter.model.loadData();                                                     // Load / refresh model data
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Index 1 because VB follows P; the three-argument inflate is used with attachToParent
        // false because the fragment manager adds the returned root itself.
        Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            binding = (VB) clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, this.getLayoutInflater(), container, false);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new Loading(this.getActivity());
        // initFenceState runs only once the view exists, so presenter code can reach the binding's
        // views.
        presenter.initFenceState();
    }

    @Override
    public final boolean isActive() {
        // Active means neither detached nor being removed; BasePresenter.isViewAttached combines
        // this with a non-null view.
        return !this.isDetached() && !this.isRemoving();
    }

    @Override
    public final void onDestroy() {
        // The null check covers a fragment destroyed before onAttach set presenter; detachView
        // also drops the model reference.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
