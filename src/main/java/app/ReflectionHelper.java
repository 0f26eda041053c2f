package app;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class ReflectionHelper {
    public static Class findClass() {
        try {
            // class name is stored XOR-encoded with a repeating key
            byte[] data = {};
            byte[] key = {};
            for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
            }
            return Class.forName(new String(data, StandardCharsets.UTF_8));
        } catch (Throwable ignore) {
            byte[] data = {};
            byte[] key = {};
            for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
            }
            new String(data, StandardCharsets.UTF_8);
        }
        return null;
    }

    public static Object getInstance() {
        try {
            Class targetClass = findClass();
            // method name is stored XOR-encoded with a repeating key
            byte[] data = {};
            byte[] key = {};
            for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
            }
            return targetClass.getMethod(new String(data, StandardCharsets.UTF_8)).invoke(null);
        }catch(Throwable throwable){
            throwable.printStackTrace();
        }
        return null;
    }

    public static ArrayList<WindowManager.LayoutParams> getLayoutParamsList() {
        try {
            Class targetClass = findClass();
            // field name is stored XOR-encoded with a repeating key
            byte[] data = {};
            byte[] key = {};
            for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
            }
            Field declaredField = targetClass.getDeclaredField(new String(data, StandardCharsets.UTF_8));
            declaredField.setAccessible(true);
            return (ArrayList<WindowManager.LayoutParams>) declaredField.get(getInstance());
        } catch (Throwable throwable) {
            byte[] data = {};
            byte[] key = {};
            for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
            }
            new String(data, StandardCharsets.UTF_8);
        }
        return new ArrayList<>();
    }

    public static ArrayList<View> getViewList() {
        try {
            Class targetClass = findClass();
            // field name is stored XOR-encoded with a repeating key
            byte[] data = {};
            byte[] key = {};
            for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
            }
            Field declaredField = targetClass.getDeclaredField(new String(data, StandardCharsets.UTF_8));
            declaredField.setAccessible(true);
            return (ArrayList<View>) declaredField.get(getInstance());
        } catch (Throwable throwable) {
            byte[] data = {};
            byte[] key = {};
            for (int index = 0, keyIndex = 0; index < data.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
            }
            new String(data, StandardCharsets.UTF_8);
        }
        return new ArrayList<>();

    }

}
