/*
 * Lists the children for the parent to choose from, with add, settings and double-press exit. init
 * sets up the RecyclerView and observes SplashPresenter.childList to sort and show the children.
 * Tapping a child with a location makes it MainPresenter.currentChild and opens MainActivity;
 * other children open a setup guide dialog. Adding a kid shows AddKidDialog for VIP users and
 * SubscriptionDialog otherwise.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import java.util.Collections;
import java.util.Comparator;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.StatusBarUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivitySelectKidsBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.SelectKidsAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.SelectKidsContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SelectKidsPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.AddKidDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.ChildPermissionSettingsGuideDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SettingDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SubscriptionDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

public class SelectKidsActivity extends BaseActivity<SelectKidsPresenter, ActivitySelectKidsBinding> implements SelectKidsContract.View {
    public static final int defaultCode = 0;
    /**
     * Limits the display event to the first non-null list after init; the constructor and init
     * both set it to true.
     */
    public boolean isFirstDisplay;
    public SelectKidsAdapter adapter;
    /**
     * NoLocationFirstComparator has no fields, so one instance serves every emission.
     */
    public final Comparator<ChildEntity> kidComparator = new NoLocationFirstComparator();

    public SelectKidsActivity() {
        isFirstDisplay = true;
    }


    @Override
    public final void init() {
        StatusBarUtils.setupTitleBar(binding.clTitle, this);
        adapter = new SelectKidsAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        isFirstDisplay = true;
        // A null emission leaves the adapter's current items unchanged.
        SplashPresenter.childList.observe(this, children -> {
            if (children != null) {
                if (isFirstDisplay) {
                    // Example: three children give the event value "3", because the size is sent
                    // as a string.
                    AnalyticsTracker.logEvent("child_list_page_display", children.size() + "");
                    isFirstDisplay = false;
                }
                // Collections.sort reorders the emitted list in place before the adapter takes
                // that same list reference.
                Collections.sort(children, kidComparator);
                // items is assigned directly, so notifyDataSetChanged is what makes the
                // RecyclerView redraw.
                adapter.items = children;
                adapter.notifyDataSetChanged();
            }
        });
        adapter.onItemClickListener = item -> {
            ChildEntity data = (ChildEntity) item;
            // A child whose hasLocation is false never becomes currentChild and gets the setup
            // guide instead.
            if (data.hasLocation()) {
                AnalyticsTracker.logEvent("child_list_page_click", "kid");
                // currentChild is set before MainActivity is started, so the selection is already
                // in place when it opens.
                MainPresenter.currentChild.setValue(data);
                startActivity(new Intent(activity, MainActivity.class));
            } else {
                AnalyticsTracker.logEvent("child_list_page_click", "new_kid");
                new ChildPermissionSettingsGuideDialog(activity, getString(R.string.your_kid_phone_not_Set_up)).show();
            }
        };
        binding.ivAddKid.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("child_list_page_click", "add_kid");
            // The add_kid click is logged for every user, but the dialog display event only for
            // VIP users.
            if (CommonUtils.isVip()) {
                AnalyticsTracker.logEvent("add_kid_dialog_display", "child_list_page");
                new AddKidDialog(activity, "child_list_page_settings").show();
            } else {
                new SubscriptionDialog(activity).show();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Exit only on a second back press within 1.5 seconds
        if (System.currentTimeMillis() - presenter.lastBackTime > 1500L) {
            presenter.lastBackTime = System.currentTimeMillis();
            Toast.makeText(presenter.context, R.string.tap_again_to_exit, Toast.LENGTH_SHORT).show();
        } else {
            // getInstance is called before the static returnHomeAndFinishAll, and the order is
            // kept here.
            AppManager.getInstance();
            // The exit uses the presenter's context rather than this activity.
            AppManager.returnHomeAndFinishAll(presenter.context);
        }
    }

    @OnClick({R.id.ivSettings})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivSettings) {
            AnalyticsTracker.logEvent("child_list_page_click", "settings");
            // Each tap builds a new SettingDialog, with false as its second argument.
            SettingDialog settingDialog = new SettingDialog(activity, false);
            settingDialog.showDialog();
        }
    }
}
