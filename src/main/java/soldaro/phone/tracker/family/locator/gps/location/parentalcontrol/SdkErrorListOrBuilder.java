/*
 * Gives read access to a repeated list of SDK error messages, shared by a protobuf message and its
 * builder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import java.util.List;

public interface SdkErrorListOrBuilder extends MessageLiteOrBuilder {
    Sdk$SDKError getErrors(int i);

    int getErrorsCount();

    List<Sdk$SDKError> getErrorsList();
}
