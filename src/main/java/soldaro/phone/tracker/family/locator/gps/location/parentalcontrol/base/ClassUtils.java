package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the object named by the first type argument of a generic superclass: the presenter of a
 * BaseActivity or BaseFragment, the model of a BasePresenter. That class needs a public no-arg
 * constructor.
 */
public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * Returns null when the superclass is not parameterized or the instance can't be made; the
     * failure is only printed.
     */
    public static <T> T newGenericInstance(Object owner) {
        Type superclass = owner.getClass().getGenericSuperclass();
        // Only the direct superclass is read: a subclass of a concrete subclass sees a plain Class
        // here and gets null.
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        try {
            // Only the first type argument counts; a type variable there is no Class, so the cast
            // throws and yields null.
            Class<T> clazz = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
            // A missing, private or throwing no-arg constructor also ends in the catch.
            return clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
