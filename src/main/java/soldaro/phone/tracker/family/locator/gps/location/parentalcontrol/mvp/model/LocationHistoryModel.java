package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;

/**
 * Model of the location history screen, which shows the history of the current child. Both values
 * stay null when no child is selected.
 */
public class LocationHistoryModel extends BaseModel {
    public String childName;
    private String childId;

    /**
     * Only a getter, so only loadData sets the id.
     */
    public final String getChildId() {
        return childId;
    }

    @Override
    public void loadData() {
        // Reads the child selected at load time; later changes show only after another loadData.
        ChildEntity child = MainPresenter.currentChild.getValue();
        if (child != null) {
            childId = child.getChildId();
            childName = child.getDisplayName();
        }
    }
}
