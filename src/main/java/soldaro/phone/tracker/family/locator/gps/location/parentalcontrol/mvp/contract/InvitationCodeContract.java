package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract;

/**
 * Empty MVP contract for the invitation code screen; no members.
 */
public interface InvitationCodeContract {

    interface Model {
    }

    interface View {
    }

    interface Presenter {
    }
}
