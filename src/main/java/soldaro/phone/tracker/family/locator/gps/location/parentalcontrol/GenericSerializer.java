/*
 * A serializer that also exposes the serializers for its child elements and its type parameters.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface GenericSerializer<T> extends Serializer<T> {

 Serializer<?>[] childSerializers();


 Serializer<?>[] typeParametersSerializers();
}
