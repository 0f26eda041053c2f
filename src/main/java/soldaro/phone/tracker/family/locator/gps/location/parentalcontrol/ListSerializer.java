/*
 * Serializes a List as a JSON array through the JsonWriter's SerializeWriter. A null list goes
 * through writeNull with WriteNullListAsEmpty, and an empty list writes "[]". Pretty format writes
 * one element per line with indentation and reference checks. Compact output writes Integer and
 * Long elements directly and hands every other element to the serializer for its class, with or
 * without circular-reference handling. The writer's context is switched to the list during the
 * write and restored in finally, even when an element fails.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class ListSerializer implements ObjectSerializer{
    public static final ListSerializer INSTANCE = new ListSerializer();

    public ListSerializer(){
    
    }
    
    @Override
    public final void write(JsonWriter paramJSONSerializer, Object paramObject1, Object paramObject2, Type paramType, int featrues) throws IOException {
        Type localType;

        // Class-name mode is on if the writer enables WriteClassName or the features mask carries
        // it. Only then is localType derived from paramType and passed to each element serializer;
        // otherwise null is passed.
        boolean writeClassName = paramJSONSerializer.out.isEnabled(SerializerFeature.WriteClassName);
        if ((!writeClassName) && ((featrues & SerializerFeature.WriteClassName.mask) == 0)) {
            writeClassName = false;
            localType = null;
        } else {
            writeClassName = true;
            localType = TypeUtils.x(paramType);
        }

        SerializeWriter writer = paramJSONSerializer.out;
        if (paramObject1 == null) {
            writer.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        List localList = (List) paramObject1;
        if (localList.size() == 0) {
            String str = "[]";
            writer.a(str);
            return;
        }

        // The current context is kept so finally can restore it, and every element context is
        // created as its child.
        SerialContext context = paramJSONSerializer.context;
        paramJSONSerializer.setContext(context, paramObject1, paramObject2);
        try {
            if (writer.isEnabled(SerializerFeature.PrettyFormat)) {
                writer.write('[');
                // indentCount rises so println indents elements one level deeper, and it drops
                // again before the closing bracket goes on its own line.
                paramJSONSerializer.indentCount += 1;

                int i = 0;
                Iterator iterator = localList.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // A comma goes before every element except the first, and each element starts
                    // on a new line, so [1,2] becomes "[", newline, "1,", newline, "2", newline,
                    // "]".
                    if (i != 0) {
                        writer.write(',');
                    }

                    paramJSONSerializer.println();
                    if (item != null) {
                        // An element already in the reference table is written as a reference
                        // instead of being serialized again.
                        if (paramJSONSerializer.containsReference(item)) {
                            paramJSONSerializer.writeReference(item);
                        } else {
                            ObjectSerializer itemSerializer = paramJSONSerializer.getObjectWriter(item.getClass());
                            
                            paramJSONSerializer.context = new SerialContext(context, paramObject1, paramObject2, 0);
                            itemSerializer.write(paramJSONSerializer, item, Integer.valueOf(i), localType, featrues);
                        }
                    } else {
                        writer.writeNull();
                    }

                    i += 1;
                }

                paramJSONSerializer.indentCount -= 1;
                paramJSONSerializer.println();
                writer.write(']');
                return;
            }

            writer.write('[');

            // The size is read once and elements are fetched by index, so the list is not iterated
            // here.
            int j = localList.size();
            for (int i = 0; i < j; i ++) {
                Object object = localList.get(i);

                if (i != 0) {
                    writer.write(',');
                }

                if (object == null) {
                    // Null elements are written as the literal null, with no null-handling feature
                    // applied.
                    writer.a("null");
                    continue;
                }

                Class clazz = object.getClass();

                if (clazz == Integer.class) {
                    writer.writeInt((Integer) object);
                } else if (clazz == Long.class) {
                    long value = (Long) object;

                    // In class-name mode a Long gets an L suffix, so 5L is written as 5L, while an
                    // Integer 5 is written as plain 5.
                    if (writeClassName) {
                        writer.writeLong(value);
                        writer.write('L');
                    } else {
                        writer.writeLong(value);
                    }
                } else {
                    // With DisableCircularReferenceDetect the element goes straight to its
                    // serializer, with no new context and no reference check.
                    if ((SerializerFeature.DisableCircularReferenceDetect.mask & featrues) != 0) {
                        ObjectSerializer ser = paramJSONSerializer.getObjectWriter(object.getClass());
                        ser.write(paramJSONSerializer, object, Integer.valueOf(i), localType, featrues);
                    } else {
                        if (!writer.j) {
                            paramJSONSerializer.context = new SerialContext(context, paramObject1, paramObject2, 0);
                        }

                        if (paramJSONSerializer.containsReference(object)) {
                            paramJSONSerializer.writeReference(object);
                        } else {
                            ObjectSerializer itemSerializer = paramJSONSerializer.getObjectWriter(object.getClass());

                            // For bean serializers in class-name mode the m method is called with
                            // a trailing false instead of write.
                            if ((SerializerFeature.WriteClassName.mask & featrues) != 0
                                    && itemSerializer instanceof JavaBeanSerializer) {
                                ((JavaBeanSerializer) itemSerializer).m(paramJSONSerializer, object,
                                        Integer.valueOf(i), localType, featrues, false);
                            } else {
                                itemSerializer.write(paramJSONSerializer, object, Integer.valueOf(i), localType, featrues);
                            }
                        }
                    }
                }
            }
            writer.write(']');
            return;
        } finally {
            // Restores the saved context on every exit path, including exceptions from element
            // serializers.
            paramJSONSerializer.context = context;
        }
    }
}
