/*
 * Sets up each new Netty channel of the IM client with TLS, varint32 length framing, protobuf
 * coding of MessageProtobuf.Msg and three handlers sharing one ImClient. Every handler is added
 * with addLast, so call order is pipeline order: inbound bytes pass ssl, frameDecoder,
 * ProtobufDecoder, then LoginHandler, MessageHandler and TcpReadHandler, while outbound messages
 * pass ProtobufEncoder, frameEncoder, then ssl.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import com.freddy.im.protobuf.MessageProtobuf;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.ssl.SslHandler;

import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.im.utils.SslTwoWayContextFactory;

/**
 * 功能：
 * pipeline中添加处理器
 */
public final class ImChannelInitializer extends ChannelInitializer<Channel> {

    public final ImClient imClient;

    public ImChannelInitializer(ImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public final void initChannel(Channel oioSocketChannel) throws Exception {
        ChannelPipeline pipeline = oioSocketChannel.pipeline();

        // ssl handler
        SSLEngine sslEngine = null;
        // The engine is built and put in client mode for every channel.
        Context context = MyApplication.getInstance();
        // If building the context throws, initChannel exits before any handler is added.
        final SSLContext sslContext = SslTwoWayContextFactory.getClientCustomSSL(context);

        // An SSLEngine keeps the TLS state of a single connection, so one engine cannot serve
        // several channels.
        sslEngine = sslContext.createSSLEngine();

        Objects.toString(sslEngine);

        // In client mode this side sends the first handshake message.
        sslEngine.setUseClientMode(true);

        Objects.toString(sslEngine);

        // Added first, so inbound data is decrypted before frame decoding, and outbound data is
        // encrypted after framing.
        pipeline.addLast("ssl", new SslHandler(sslEngine));

        // 添加帧编码器 Varint32->表示用32来编码消息长度
        pipeline.addLast("frameEncoder", new ProtobufVarint32LengthFieldPrepender());
        // 拆包解码器
        pipeline.addLast("frameDecoder", new ProtobufVarint32FrameDecoder());
        // 指定Tcp传输的为protobuf协议
        pipeline.addLast(new ProtobufEncoder());
        // 指定解码为protobuf协议
        pipeline.addLast(new ProtobufDecoder(MessageProtobuf.Msg.getDefaultInstance()));

        // 链接登录
        pipeline.addLast(LoginHandler.class.getSimpleName(), new LoginHandler(this.imClient));

        // 消息处理过程
        pipeline.addLast(MessageHandler.class.getSimpleName(), new MessageHandler(this.imClient));

        // 读取信息处理
        pipeline.addLast(TcpReadHandler.class.getSimpleName(), new TcpReadHandler(this.imClient));
    }
}
