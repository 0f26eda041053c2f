/*
 * Shows a centered dialog listing map styles, with the stored choice marked. The saved index is
 * read on the IO scheduler and handed to the main thread. There it builds the list adapter
 * together with a selection listener that remembers the index. Picking a different style writes
 * the new index back on the IO scheduler, forwards the click to the caller's listener, logs an
 * analytics event and closes the dialog. Picking the current style does nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogMapStyleBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.MapStyleAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

@SuppressLint("CheckResult")
public class MapStyleDialog extends BaseDialog<DialogMapStyleBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Notified with the position and item only when the chosen style differs from the stored one.
     */
    public final OnItemClickListener<MapStyleAdapter.MapStyleBean> itemClickListener;

    public MapStyleDialog(@NonNull BaseActivity context, OnItemClickListener<MapStyleAdapter.MapStyleBean> itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    public enum MapStyle {
        AUTOMATIC,
        TYPICAL,
        SATELLITE,
        DARK
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.window;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, params, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        setCanceledOnTouchOutside(true);

        // Reads the saved style index under PREF_MAP_STYLE off the main thread. The result is
        // applied on the main thread, where views may be touched.
        Observable.<Integer>create(emitter -> emitter.onNext(PrefUserHabit.getInt(getContext(), DEFAULT_INDEX, "PREF_MAP_STYLE"))).subscribeOn(AppConstants.IO_SCHEDULER).observeOn(AndroidSchedulers.mainThread()).subscribe(styleIndex -> {
            // The read finishes later, so the dialog may already be closed; in that case no
            // adapter is set.
            if (getContext() == null) return;
            if (!isShowing()) return;
            // The same index both marks the selected row in the adapter and is kept by the
            // listener to detect a repeat choice.
            binding.rvStyle.setAdapter(new MapStyleAdapter(new StyleSelectionListener(styleIndex), styleIndex));
        });

        binding.ivClose.setOnClickListener(v -> cancel());
    }

    private class StyleSelectionListener implements OnItemClickListener<MapStyleAdapter.MapStyleBean> {

        @Override
        public void onItemClick(int position, Object bean) {
            // currentStyle is unboxed for the comparison. Tapping the already saved style leaves
            // the dialog open and saves or reports nothing.
            if (this.currentStyle == position) {
                return;
            }
            // Saving runs on the IO scheduler without being awaited, so the caller is told before
            // the write lands.
            Observable.create(new StylePersister(position)).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
            itemClickListener.onItemClick(position, bean);
            // Positions outside 0 to 3 log no event but still close the dialog.
            switch (position) {
                case DEFAULT_INDEX:
                    AnalyticsTracker.logEvent("choose_map_style", "automatic");
                    break;
                case 1:
                    AnalyticsTracker.logEvent("choose_map_style", "default");
                    break;
                case 2:
                    AnalyticsTracker.logEvent("choose_map_style", "satellite");
                    break;
                case 3:
                    AnalyticsTracker.logEvent("choose_map_style", "terrain");
                    break;
            }
            dismiss();
        }

        /**
         * The index stored when the dialog opened, fixed at construction.
         */
        private final Integer currentStyle;

        StyleSelectionListener(Integer currentStyle) {
            this.currentStyle = currentStyle;
        }

        private class StylePersister implements ObservableOnSubscribe<Object> {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                Context context = getContext();
                SharedPreferences.Editor editor = PrefUserHabit.getEditor(context);
                // commit writes synchronously; this persister runs only on the IO scheduler, which
                // keeps the write off the main thread.
                editor.putInt("PREF_MAP_STYLE", style);
                editor.commit();
            }

            private final int style;

            private StylePersister(int style) {
                this.style = style;
            }
        }

    }
}
