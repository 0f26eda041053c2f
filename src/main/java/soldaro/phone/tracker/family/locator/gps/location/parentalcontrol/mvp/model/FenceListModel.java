package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;

/**
 * Model of the fence list screen, which shows the fences of the current child. Both ids stay null
 * when no child is selected.
 */
public class FenceListModel extends BaseModel {
    public String childId;
    /**
     * The parent's user id, which a fence stores as its parentId.
     */
    public String familyId;

    @Override
    public void loadData() {
        // Reads the child selected at load time; a later change of currentChild shows only after
        // loadData runs again.
        ChildEntity child = MainPresenter.currentChild.getValue();
        if (child != null) {
            childId = child.getChildId();
            // With a child selected, both ids are set together from the same entity.
            familyId = child.getParentId();
        }
    }
}
