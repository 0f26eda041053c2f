/*
 * Groups empty Model, View and Presenter interfaces; none declares methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract;

public interface AppUsageGenerateReportContract {

    interface Model {
    }

    interface View {
    }

    interface Presenter {
    }
}
