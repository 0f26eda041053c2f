/*
 * Reads protobuf messages from a Netty channel for an ImClient and handles channel loss. Server
 * delivery reports stop the matching message's timeout timer, then are dispatched like other
 * messages. Inactivity or an exception closes the channel and marks the client disconnected.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.freddy.im.protobuf.MessageProtobuf;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.internal.StringUtil;

public final class TcpReadHandler extends ChannelInboundHandlerAdapter {
    /**
     * 客户端
     */
    public final ImClient client;

    public TcpReadHandler(ImClient client) {
        this.client = client;
    }

    @Override
    public final void channelInactive(final ChannelHandlerContext ctx) throws Exception {
        // Passes the event down the pipeline before closing the channel and context.
        super.channelInactive(ctx);
        System.err.println("TCPReadHandler channelInactive()");
        Channel c = ctx.channel();

        if (c != null) {
            c.close();
            ctx.close();
        }
        // The client is marked disconnected even when the channel is null.
        client.setConnected(false);
    }

    @Override
    public final void channelRead(final ChannelHandlerContext ctx, final Object msg) throws Exception {
        // Each inbound object is cast to MessageProtobuf.Msg, so any other type throws
        // ClassCastException.
        MessageProtobuf.Msg message = (MessageProtobuf.Msg) msg;
        if (message != null && message.getHead() != null) {
            int msgType = message.getHead().getMsgType();
            ImSession session = client.session;
            // With a session, only MSG_TYPE_SERVER_SENT_REPORT counts as a report. Without a
            // session, the comparison is against 0. For example, a message of type 0 with no
            // session is treated as a report and dispatched.
            boolean status =
                    msgType == (session != null ? MessageHandler.MSG_TYPE_SERVER_SENT_REPORT : 0);
            if (status) {
                int statusReport = message.getHead().getStatusReport();
                String e = String.format("", msgType);
                System.out.println(e);
                System.out.println("收到服务端消息发送状态报告，message=" + message + "，从超时管理器移除");
                MessageTimeoutManager timeoutManager = client.messageManager;
                String msgId = message.getHead().getMsgId();
                // Only a report of success (1) ends the wait; a failed message keeps its timer.
                if (statusReport == 1 && !StringUtil.isNullOrEmpty(msgId)) {
                    // The timer is removed from the map before it is cancelled, so a repeated
                    // report for the same id finds nothing.
                    MessageTimeoutTimer timer = timeoutManager.timers.remove(msgId);
                    if (timer != null) {
                        timer.cancel();
                    }
                    System.out.println("从发送消息管理器移除消息，message=null");
                }
                // Reports are dispatched whether or not the timer was removed.
                client.handler.dispatch(message);
            } else {
                // Messages that are not reports are dropped while no session exists.
                if (session != null) {
                    client.handler.dispatch(message);
                }
            }
        }
    }


    /**
     * 异常捕捉
     */
    @Override
    public final void exceptionCaught(final ChannelHandlerContext context, final Throwable cause) throws Exception {
        // The exception is forwarded down the pipeline first. The channel is then closed and the
        // client marked disconnected, as in channelInactive.
        super.exceptionCaught(context, cause);
        System.err.println("TCPReadHandler exceptionCaught()");
        Channel c = context.channel();

        if (c != null) {
            c.close();
            context.close();
        }
        client.setConnected(false);
    }


}
