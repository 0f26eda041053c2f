/*
 * Finds, by reflection, the type argument T that a SimpleResponseCallback implementation declares,
 * and uses it to steer response parsing. The lookup reads the first generic interface when the
 * callback's superclass is Object, and the generic superclass otherwise. isGenericResponse returns
 * false only for a plain class argument. Every other case returns true, lookup failures included,
 * so OkHttpClient reads "data" as an array. parseData hands the JSON and T to GsonUtils.gson and
 * returns null on any exception.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.GsonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

public class HttpParserUtils {
    public static<T> boolean isGenericResponse(SimpleResponseCallback<T> callback){
        try {
            ParameterizedType parameterizedType = null;
            // Only the first declared interface is read, so T must be declared there. With a raw
            // type the cast throws, and the method returns true from the catch.
            if("Object".equals(callback.getClass().getSuperclass().getSimpleName())){
                parameterizedType = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
            }else {
                parameterizedType = (ParameterizedType) callback.getClass().getGenericSuperclass();
            }
            if(parameterizedType instanceof ParameterizedType){
                Type[] tTypes = parameterizedType.getActualTypeArguments();
                if(tTypes!=null && tTypes.length>0){
                    Type tType = tTypes[0];
                    // SimpleResponseCallback<Bean> gives a Class here and returns false.
                    // SimpleResponseCallback<List<Bean>> gives a ParameterizedType and returns
                    // true.
                    if(tType instanceof Class){
                        return false;
                    }else if(tType instanceof ParameterizedType){
                        return true;
                    }else{
                        return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }
	/**
     * 按回调的泛型参数解析 json，出异常时返回 null
     */
    public static<T> T parseData(String result, SimpleResponseCallback<T> callback) {
        try{
            ParameterizedType parameterizedType = null;
            try {
                if("Object".equals(callback.getClass().getSuperclass().getSimpleName())){
                    parameterizedType = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
                }else {
                    parameterizedType = (ParameterizedType) callback.getClass().getGenericSuperclass();
                }
            }catch (ClassCastException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
            // If the lookup failed, parameterizedType is still null here, and the exception that
            // follows is caught below, so the result is null.
            Type tType = parameterizedType.getActualTypeArguments()[0];
            // Gson returns null for an empty string, which is what OkHttpClient passes when "data"
            // is not an object.
            T bean = GsonUtils.gson.fromJson(result, tType);
            return bean;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
