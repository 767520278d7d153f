package app.assets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.sync.WidgetItem;
import app.sync.WidgetTheme;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import util.AppHolder;

/**
 * Reads the files of a theme pack: a downloaded theme's zip in the cache, or a built-in theme's
 * zip among the app's assets under RemoteViewTheme/. A path names the file without its extension
 * ("digit/digit_0", "background/background"). A missing pack or file gives null.
 */
public final class WidgetAssets {

    private WidgetAssets() {
    }

    public static Bitmap readBitmap(WidgetItem item, String path) {
        byte[] bytes = readEntry(item, path);
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static JSONObject readJson(WidgetItem item, String path) {
        byte[] bytes = readEntry(item, path);
        if (bytes == null) {
            return null;
        }
        try {
            return new JSONObject(new String(bytes, "UTF-8"));
        } catch (JSONException | IOException e) {
            return null;
        }
    }

    private static InputStream openPack(WidgetItem item) throws IOException {
        if (item instanceof WidgetTheme) {
            return new FileInputStream(((WidgetTheme) item).getThemeDir());
        }
        return AppHolder.context().getAssets().open("RemoteViewTheme/" + item.getZipName());
    }

    private static byte[] readEntry(WidgetItem item, String path) {
        try (ZipInputStream zip = new ZipInputStream(openPack(item))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                String name = entry.getName();
                // A pack may hold its files inside one top folder.
                int slash = name.indexOf(path);
                if (slash < 0 || (slash > 0 && name.charAt(slash - 1) != '/')) {
                    continue;
                }
                String rest = name.substring(slash + path.length());
                if (rest.isEmpty() || (rest.startsWith(".") && rest.indexOf('/') < 0)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[16384];
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    return out.toByteArray();
                }
            }
        } catch (IOException e) {
            // no pack, or an unreadable one
        }
        return null;
    }
}
