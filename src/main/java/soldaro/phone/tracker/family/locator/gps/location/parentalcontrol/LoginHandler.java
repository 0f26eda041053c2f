package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.freddy.im.protobuf.MessageProtobuf;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 链接登录: once the channel is active it sends the login message of the client's session (type
 * 1001 with the user id, and the token in extend as {"token": ...}). The server answers with a
 * message of the same type whose extend is {"status": 1} on success: the client is then connected;
 * any other answer closes the channel. Other messages go on down the pipeline.
 */
public final class LoginHandler extends ChannelInboundHandlerAdapter {
    public static final int MSG_TYPE_LOGIN = 1001;

    public final ImClient client;

    public LoginHandler(ImClient client) {
        this.client = client;
    }

    @Override
    public final void channelActive(ChannelHandlerContext ctx) throws Exception {
        ImSession session = client.session;
        // Without a session no login is sent, but channelActive still reaches the handlers after
        // this one.
        if (session != null) {
            JsonObject extend = new JsonObject();
            extend.addProperty("token", session.token);
            // A random UUID gives each login attempt its own message id.
            MessageProtobuf.Head head = MessageProtobuf.Head.newBuilder()
                    .setMsgId(UUID.randomUUID().toString())
                    .setMsgType(MSG_TYPE_LOGIN)
                    .setFromId(session.userId)
                    .setTimestamp(System.currentTimeMillis())
                    .setExtend(extend.toString())
                    .build();
            ctx.writeAndFlush(MessageProtobuf.Msg.newBuilder().setHead(head).build());
        }
        super.channelActive(ctx);
    }

    @Override
    public final void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // The decoder earlier in the pipeline must produce Msg objects; any other type fails this
        // cast.
        MessageProtobuf.Msg message = (MessageProtobuf.Msg) msg;
        // Login responses stop here and are not passed on; all other messages go down the pipeline
        // untouched.
        if (message == null || message.getHead().getMsgType() != MSG_TYPE_LOGIN) {
            ctx.fireChannelRead(msg);
            return;
        }
        System.out.println("收到服务端登录响应消息，message=" + message);
        // -1 stays when extend is not JSON, lacks status or holds no number, and counts as a
        // refused login.
        int status = -1;
        try {
            status = JsonParser.parseString(message.getHead().getExtend()).getAsJsonObject().get("status").getAsInt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only status 1 connects; any other value marks the client disconnected and closes the
        // channel.
        if (status == 1) {
            client.setConnected(true);
        } else {
            client.setConnected(false);
            ctx.close();
        }
    }
}
