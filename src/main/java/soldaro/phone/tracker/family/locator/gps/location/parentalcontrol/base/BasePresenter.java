package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import java.util.Objects;

public abstract class BasePresenter<M extends BaseModel, V extends IView> implements IPresenter<V> {

	public M model;
	public V view;

	/**
	 * A fresh model is made on every attach, and this fails with NullPointerException if none can
	 * be made.
	 */
	public final void attachView(V view) {
		this.view = view;
		model = (M) ClassUtils.newGenericInstance(this);
		Objects.requireNonNull(model, "m can not be null");
	}

	/**
	 * After detach both view and model are null, so code that runs later must check them.
	 */
	public void detachView() {
		this.view = null;
		model = null;
	}

	public final boolean isViewAttached() {
		return view != null && view.isActive();
	}

	/**
	 * The presenter's start: BaseActivity calls it once after its own init, BaseFragment once its
	 * view exists.
	 */
	public abstract void initFenceState();

	/**
	 * Called when the attached view starts.
	 */
	public void onStart() {
	}

	/**
	 * Called when the attached view resumes.
	 */
	public void onResume(){
	}

	/**
	 * Called when the attached view pauses.
	 */
	public void onPause() {
	}

	/**
	 * Called when the attached view stops.
	 */
	public void onStop() {
	}
}
