package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract;

/**
 * MVP contract for the invitation code screen.
 */
public interface InvitationCodeContract {

    interface Model {
    }

    interface View {
        void showNetworkError();

        void showInvitationCode(String invitationCode);
    }

    interface Presenter {
    }
}
