package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.freddy.im.protobuf.MessageProtobuf;

/**
 * One IM connection's state, shared by the handlers of its channel (ImChannelInitializer): who
 * signs in (session; null when nobody does), where received messages go (handler), the timeout
 * timers of sent messages that wait for the server's report (messageManager), and whether the
 * login has succeeded.
 */
public final class ImClient {
    public final ImSession session;
    public final Handler handler;
    /**
     * One timeout manager per connection, created with the client.
     */
    public final MessageTimeoutManager messageManager = new MessageTimeoutManager();
    /**
     * Volatile because the channel's handlers set it while other threads may read it.
     */
    private volatile boolean connected = false;

    public ImClient(ImSession session, Handler handler) {
        this.session = session;
        this.handler = handler;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Takes the messages the channel receives, for the app.
     */
    public interface Handler {
        void dispatch(MessageProtobuf.Msg message);
    }
}
