/*
 * Static helpers that each wrap a single call to java.time, android.graphics or java.nio.file,
 * building date formatters, reading a colour component, clipping a canvas and changing file links
 * or permissions.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.format.DateTimeFormatter;
import java.util.EnumSet;

public final class AppUtils {
    /**
     * Builds a new formatter on every call: year first, slash separators and a 24-hour clock with
     * seconds.
     */
    public static DateTimeFormatter dateTimeFormat() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    public static float getGreen(Color color) {
        float component;
        // Index 1 is green only when the colour's space is an RGB model; in other colour spaces
        // the same index holds a different component.
        component = color.getComponent(1);
        return component;
    }

    public static DateTimeFormatter dayFirstDateFormat() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static DateTimeFormatter slashDateFormat() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd");
    }

    /**
     * Throws IOException when the link cannot be created, for example when a file already exists
     * at path.
     */
    public static void createSymlink(Path path, Path target, FileAttribute[] attributes) throws IOException {
        Files.createSymbolicLink(path, target, attributes);
    }

    /**
     * Throws UnsupportedOperationException where the file system has no POSIX attribute view.
     */
    public static void setPermissions(Path path, EnumSet permissions) throws IOException {
        Files.setPosixFilePermissions(path, permissions);
    }
}
