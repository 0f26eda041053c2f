package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.freddy.im.protobuf.MessageProtobuf;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 消息处理过程: every message from the server other than its own sent report (type 1010) is
 * acknowledged at once with a received report (type 1009, the message's id, status 1); then the
 * message goes on down the pipeline.
 */
public final class MessageHandler extends ChannelInboundHandlerAdapter {
    public static final int MSG_TYPE_SERVER_SENT_REPORT = 1010;
    public static final int MSG_TYPE_CLIENT_RECEIVED_REPORT = 1009;

    public final ImClient client;

    public MessageHandler(ImClient client) {
        this.client = client;
    }

    @Override
    public final void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        MessageProtobuf.Msg message = (MessageProtobuf.Msg) msg;
        // A sent report is not itself acknowledged, and null messages get no report.
        if (message != null && message.getHead().getMsgType() != MSG_TYPE_SERVER_SENT_REPORT) {
            MessageProtobuf.Head head = MessageProtobuf.Head.newBuilder()
                    .setMsgId(message.getHead().getMsgId())
                    .setMsgType(MSG_TYPE_CLIENT_RECEIVED_REPORT)
                    .setTimestamp(System.currentTimeMillis())
                    .setStatusReport(1)
                    .build();
            ctx.writeAndFlush(MessageProtobuf.Msg.newBuilder().setHead(head).build());
        }
        // Every message, acknowledged or not, still goes down the pipeline.
        ctx.fireChannelRead(msg);
    }
}
