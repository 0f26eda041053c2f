/*
 * Chooses a reflection factory once, in the static initializer, and builds class and type
 * references. It first tries to load and instantiate
 * kotlin.reflect.jvm.internal.ReflectionFactoryImpl. If that class is absent, cannot be
 * instantiated or is not a ReflectFactory, a plain ReflectFactory is used instead.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Collections;
import java.util.List;

public final class ReflectionUtil {

 public static final ClassInfo[] EMPTY_ARRAY = new ClassInfo[0];

 public static final ReflectFactory REFLECTION_FACTORY;
 
 static {

  ReflectFactory factory = null;

  try {
   Class<?> factoryClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
   factory = (ReflectFactory) factoryClass.newInstance();
  } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {}
  
  // Because of this fallback, REFLECTION_FACTORY is never null.
  REFLECTION_FACTORY = factory == null ? new ReflectFactory() : factory;
 }

 public static ClassRef createKotlinClass(Class jClass) {
  REFLECTION_FACTORY.getClass();
  return new ClassRef(jClass);
 }

 public static TypeRef createKotlinClassEmptyParams(Class jClass) {

  ClassRef kotlinClass = createKotlinClass(jClass);

  // The type reference carries no type arguments; it uses the shared immutable empty list.
  List list = Collections.emptyList();
  REFLECTION_FACTORY.getClass();
  return new TypeRef(kotlinClass, list);
 }
}
