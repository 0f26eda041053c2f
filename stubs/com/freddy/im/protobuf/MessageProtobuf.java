// Stands in for com.freddy.im.protobuf.MessageProtobuf, the protoc-generated (lite) classes of the
// IM module's message.proto (NettyChat, not published). Only the fields the app's IM handlers use,
// with their field numbers from message.proto, written and read in the protobuf wire format:
//   message Msg  { Head head = 1; }
//   message Head { string msgId = 1; int32 msgType = 2; string fromId = 4; int64 timestamp = 6;
//                  int32 statusReport = 7; string extend = 8; }
// Other fields of a received message are skipped.
package com.freddy.im.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class MessageProtobuf {

    private MessageProtobuf() {
    }

    /**
     * Equality is by identity here, unlike generated messages, which compare field values.
     */
    public static final class Msg extends AbstractMessageLite<Msg, Msg.Builder> {
        private static final Msg DEFAULT_INSTANCE = new Msg(null);

        private static final Parser<Msg> PARSER = new AbstractParser<Msg>() {
            @Override
            public Msg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return newBuilder().mergeFrom(input, extensionRegistry).buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e;
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e);
                }
            }
        };

        private final Head head;

        private Msg(Head head) {
            this.head = head;
        }

        public static Msg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Like generated code: an unset head reads as the default (empty) Head.
         */
        public Head getHead() {
            return head != null ? head : Head.getDefaultInstance();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (head != null) {
                output.writeTag(1, WireFormat.WIRETYPE_LENGTH_DELIMITED);
                output.writeUInt32NoTag(head.getSerializedSize());
                head.writeTo(output);
            }
        }

        @Override
        public int getSerializedSize() {
            if (head == null) {
                return 0;
            }
            int size = head.getSerializedSize();
            return CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
        }

        @Override
        public Parser<Msg> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder().internalMergeFrom(this);
        }

        @Override
        public Msg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public String toString() {
            return "Msg{head=" + getHead() + "}";
        }

        public static final class Builder extends AbstractMessageLite.Builder<Msg, Builder> {
            private Head head;

            private Builder() {
            }

            public Builder setHead(Head head) {
                this.head = head;
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == ((1 << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED)) {
                        int limit = input.pushLimit(input.readRawVarint32());
                        Head.Builder headBuilder = head != null ? head.toBuilder() : Head.newBuilder();
                        headBuilder.mergeFrom(input);
                        input.popLimit(limit);
                        head = headBuilder.build();
                    } else if (!input.skipField(tag)) {
                        return this;
                    }
                }
            }

            @Override
            protected Builder internalMergeFrom(Msg message) {
                // A set head replaces the builder's head whole, where generated code merges the
                // two Heads field by field.
                if (message.head != null) {
                    head = message.head;
                }
                return this;
            }

            @Override
            public Msg build() {
                return buildPartial();
            }

            @Override
            public Msg buildPartial() {
                return new Msg(head);
            }

            @Override
            public Builder clear() {
                head = null;
                return this;
            }

            @Override
            public Builder clone() {
                return new Builder().setHead(head);
            }

            @Override
            public Msg getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Head here is a plain holder, not a MessageLite. Unlike the generated Head, it has no parser,
     * no toByteArray and no equality by value.
     */
    public static final class Head {
        private static final Head DEFAULT_INSTANCE = new Head(newBuilder());

        private final String msgId;
        private final int msgType;
        private final String fromId;
        private final long timestamp;
        private final int statusReport;
        private final String extend;

        private Head(Builder builder) {
            this.msgId = builder.msgId;
            this.msgType = builder.msgType;
            this.fromId = builder.fromId;
            this.timestamp = builder.timestamp;
            this.statusReport = builder.statusReport;
            this.extend = builder.extend;
        }

        public static Head getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            return newBuilder().setMsgId(msgId).setMsgType(msgType).setFromId(fromId).setTimestamp(timestamp)
                    .setStatusReport(statusReport).setExtend(extend);
        }

        public String getMsgId() {
            return msgId;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getFromId() {
            return fromId;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getStatusReport() {
            return statusReport;
        }

        public String getExtend() {
            return extend;
        }

        /**
         * proto3: fields at their default value are not written.
         */
        void writeTo(CodedOutputStream output) throws IOException {
            if (!msgId.isEmpty()) {
                output.writeString(1, msgId);
            }
            if (msgType != 0) {
                output.writeInt32(2, msgType);
            }
            if (!fromId.isEmpty()) {
                output.writeString(4, fromId);
            }
            if (timestamp != 0L) {
                output.writeInt64(6, timestamp);
            }
            if (statusReport != 0) {
                output.writeInt32(7, statusReport);
            }
            if (!extend.isEmpty()) {
                output.writeString(8, extend);
            }
        }

        int getSerializedSize() {
            int size = 0;
            if (!msgId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, msgId);
            }
            if (msgType != 0) {
                size += CodedOutputStream.computeInt32Size(2, msgType);
            }
            if (!fromId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, fromId);
            }
            if (timestamp != 0L) {
                size += CodedOutputStream.computeInt64Size(6, timestamp);
            }
            if (statusReport != 0) {
                size += CodedOutputStream.computeInt32Size(7, statusReport);
            }
            if (!extend.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, extend);
            }
            return size;
        }

        @Override
        public String toString() {
            return "Head{msgId=" + msgId + ", msgType=" + msgType + ", fromId=" + fromId + ", timestamp=" + timestamp
                    + ", statusReport=" + statusReport + ", extend=" + extend + "}";
        }

        public static final class Builder {
            private String msgId = "";
            private int msgType;
            private String fromId = "";
            private long timestamp;
            private int statusReport;
            private String extend = "";

            private Builder() {
            }

            /**
             * Null is kept here, where generated setters throw NullPointerException at once;
             * writeTo and getSerializedSize then throw on it.
             */
            public Builder setMsgId(String msgId) {
                this.msgId = msgId;
                return this;
            }

            public Builder setMsgType(int msgType) {
                this.msgType = msgType;
                return this;
            }

            public Builder setFromId(String fromId) {
                this.fromId = fromId;
                return this;
            }

            public Builder setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder setStatusReport(int statusReport) {
                this.statusReport = statusReport;
                return this;
            }

            public Builder setExtend(String extend) {
                this.extend = extend;
                return this;
            }

            /**
             * Reads the fields of one Head up to the input's current limit.
             */
            Builder mergeFrom(CodedInputStream input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case (1 << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED:
                            msgId = input.readStringRequireUtf8();
                            break;
                        case (2 << 3) | WireFormat.WIRETYPE_VARINT:
                            msgType = input.readInt32();
                            break;
                        case (4 << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED:
                            fromId = input.readStringRequireUtf8();
                            break;
                        case (6 << 3) | WireFormat.WIRETYPE_VARINT:
                            timestamp = input.readInt64();
                            break;
                        case (7 << 3) | WireFormat.WIRETYPE_VARINT:
                            statusReport = input.readInt32();
                            break;
                        case (8 << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED:
                            extend = input.readStringRequireUtf8();
                            break;
                        // Unknown fields are dropped, so writing the message again loses them;
                        // generated lite code keeps them and writes them back.
                        default:
                            if (!input.skipField(tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            public Head build() {
                return new Head(this);
            }
        }
    }
}
