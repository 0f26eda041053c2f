/*
 * Tests the pipeline that ImChannelInitializer builds for an ImClient by running it in a Netty
 * EmbeddedChannel with the TLS handler removed. Protobuf Msg frames are fed inbound, and frames
 * the client writes are read outbound. framed and unframed mirror the wire format, which is a
 * varint32 length followed by the serialized message. channelFor first writes the keystore
 * settings that SslTwoWayContextFactory reads, and only then builds the pipeline. One test checks
 * delivery to the client's listener and the receipt report sent back. The other checks that a
 * server-sent report removes the pending timeout timer only when its status is 1.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.freddy.im.protobuf.MessageProtobuf;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.im.utils.SslTwoWayContextFactory;

@RunWith(RobolectricTestRunner.class)
public class ImChannelInitializerTest {

    /**
     * Writes the serialized size as an unsigned varint and then the message bytes. For example, a
     * 20-byte message gets the single prefix byte 0x14, since values below 128 fit in one varint
     * byte.
     */
    private static byte[] framed(MessageProtobuf.Msg msg) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeUInt32NoTag(msg.getSerializedSize());
        msg.writeTo(out);
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * Skips the varint length prefix and parses the rest as one message; the length is not
     * compared, so the buffer is expected to hold exactly one frame.
     */
    private static MessageProtobuf.Msg unframed(ByteBuf buf) throws Exception {
        CodedInputStream in = CodedInputStream.newInstance(ByteBufUtil.getBytes(buf));
        in.readRawVarint32();
        return MessageProtobuf.Msg.getDefaultInstance().getParserForType().parseFrom(in);
    }

    /** The client's channel as ImChannelInitializer builds it, less its TLS layer, so that frames can be read. */
    private static EmbeddedChannel channelFor(ImClient client) throws Exception {
        // The TLS context comes from the keystore that the settings name; an empty one will do,
        // as the TLS layer is taken out below to read the frames.
        Application app = RuntimeEnvironment.getApplication();
        File keystore = new File(app.getCacheDir(), "im.p12");
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading from null creates an empty store, and storing it yields a valid PKCS12 file that
        // has no entries.
        store.load(null, "secret".toCharArray());
        try (FileOutputStream out = new FileOutputStream(keystore)) {
            store.store(out, "secret".toCharArray());
        }
        // Mode 0 is a private preferences file named after the package; commit writes
        // synchronously, so the values are in place before initChannel runs.
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString(SslTwoWayContextFactory.PREF_KEYSTORE_PATH, keystore.getPath())
                .putString(SslTwoWayContextFactory.PREF_KEYSTORE_PASSWORD, "secret").commit();
        EmbeddedChannel channel = new EmbeddedChannel();
        new ImChannelInitializer(client).initChannel(channel);
        // This relies on the initializer naming its TLS handler "ssl"; once it is removed, frames
        // pass in plain bytes both ways.
        channel.pipeline().remove("ssl");
        // Drops anything written to the outbound queue during setup, so readOutbound later sees
        // only the replies to each test's own input.
        channel.releaseOutbound();
        return channel;
    }

    @Test
    public void aServerMessageIsDeliveredAndItsReceiptReportedBack() throws Exception {
        List<MessageProtobuf.Msg> delivered = new ArrayList<>();
        ImClient client = new ImClient(new ImSession("10001", "tok"), delivered::add);
        EmbeddedChannel channel = channelFor(client);

        MessageProtobuf.Head head = MessageProtobuf.Head.newBuilder()
                .setMsgId("m-1").setMsgType(2001).setFromId("server").setTimestamp(1L).build();
        // writeInbound runs the frame through the whole pipeline on the calling thread, so the
        // assertions below can follow at once.
        channel.writeInbound(Unpooled.wrappedBuffer(framed(MessageProtobuf.Msg.newBuilder().setHead(head).build())));

        assertEquals(1, delivered.size());
        assertEquals("m-1", delivered.get(0).getHead().getMsgId());
        // The first outbound frame is expected to be the client's receipt report for "m-1".
        ByteBuf reply = channel.readOutbound();
        MessageProtobuf.Msg report = unframed(reply);
        assertEquals(MessageHandler.MSG_TYPE_CLIENT_RECEIVED_REPORT, report.getHead().getMsgType());
        assertEquals("m-1", report.getHead().getMsgId());
        assertEquals(1, report.getHead().getStatusReport());
        channel.finishAndReleaseAll();
    }

    @Test
    public void onlyASuccessfulSendReportEndsTheWaitForTheServer() throws Exception {
        ImClient client = new ImClient(new ImSession("10001", "tok"), message -> { });
        EmbeddedChannel channel = channelFor(client);
        MessageTimeoutTimer waiting = new MessageTimeoutTimer();
        // Registers a pending timer, as a send would, so the client treats "m-2" as awaiting the
        // server's report.
        client.messageManager.timers.put("m-2", waiting);

        // Status 0 comes first: if status 1 were sent first, it would already have removed the
        // entry and the status 0 check would prove nothing.
        for (int status : new int[]{0, 1}) {
            MessageProtobuf.Head report = MessageProtobuf.Head.newBuilder().setMsgId("m-2")
                    .setMsgType(MessageHandler.MSG_TYPE_SERVER_SENT_REPORT).setStatusReport(status).build();
            channel.writeInbound(Unpooled.wrappedBuffer(framed(MessageProtobuf.Msg.newBuilder().setHead(report).build())));
            // The expected value is true for status 0, meaning the timer is still waiting, and
            // false for status 1, meaning it has been removed.
            assertEquals("waiting after status " + status, status == 0, client.messageManager.timers.containsKey("m-2"));
        }
        channel.finishAndReleaseAll();
    }
}
