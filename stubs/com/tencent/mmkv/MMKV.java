// Stand-in for MMKV (com.tencent.mmkv; the served library is native-only): a key-value store per
// id, kept in memory and written through to a JSON file under <files dir>/mmkv/ after every
// change, so values survive restarts. The app never calls MMKV.initialize, so the files dir comes
// from the application found through the framework's current-application hook; without one
// defaultMMKV/mmkvWithID return null, as MMKV does before it is initialised.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String id) {
        File dir = rootDir();
        // Without a current application this returns null, whereas MMKV throws
        // IllegalStateException when it was never initialised.
        if (dir == null) {
            return null;
        }
        MMKV kv = INSTANCES.get(id);
        if (kv == null || !kv.file.getParentFile().equals(dir)) {
            kv = new MMKV(new File(dir, id));
            INSTANCES.put(id, kv);
        }
        return kv;
    }

    // Looked up on every call: a new application (as each Robolectric test has) has its own
    // files dir, and the stores of the old one are not reused.
    private static File rootDir() {
        Context app = currentApplication();
        return app == null ? null : new File(app.getFilesDir(), "mmkv");
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // ---- writing ----

    public synchronized boolean encode(String key, String value) {
        return store(key, value);
    }

    public MMKV putString(String key, String value) {
        store(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        store(key, value);
        return this;
    }

    public MMKV putLong(String key, long value) {
        store(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        store(key, value);
        return this;
    }

    public MMKV putStringSet(String key, Set<String> value) {
        store(key, value == null ? null : new HashSet<>(value));
        return this;
    }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private synchronized boolean store(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    // ---- reading (a missing key or a value of another type gives the default) ----

    public String decodeString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    /**
     * A key stored as another type gives the default in this stub, whereas MMKV keeps no types and
     * decodes the stored bytes as the type asked for.
     */
    public synchronized String getString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public synchronized int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public synchronized long getLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> getStringSet(String key, Set<String> defaultValue) {
        Object v = values.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    // ---- the file: {"key": {"t": "s|i|l|b|set", "v": value}} ----

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> it = root.keys(); it.hasNext(); ) {
                String key = it.next();
                JSONObject entry = root.getJSONObject(key);
                switch (entry.getString("t")) {
                    case "s":
                        values.put(key, entry.getString("v"));
                        break;
                    case "i":
                        values.put(key, entry.getInt("v"));
                        break;
                    case "l":
                        values.put(key, entry.getLong("v"));
                        break;
                    case "b":
                        values.put(key, entry.getBoolean("v"));
                        break;
                    case "set":
                        JSONArray array = entry.getJSONArray("v");
                        Set<String> set = new HashSet<>();
                        for (int i = 0; i < array.length(); i++) {
                            set.add(array.getString(i));
                        }
                        values.put(key, set);
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException | JSONException e) {
            // An unreadable file, such as one MMKV wrote in its own binary format, leaves this
            // store empty.
            values.clear();
        }
    }

    /**
     * Every change rewrites the whole JSON file, whereas MMKV appends to a memory-mapped file.
     */
    private boolean save() {
        try {
            JSONObject root = new JSONObject();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                JSONObject entry = new JSONObject();
                if (v instanceof String) {
                    entry.put("t", "s").put("v", v);
                } else if (v instanceof Integer) {
                    entry.put("t", "i").put("v", v);
                } else if (v instanceof Long) {
                    entry.put("t", "l").put("v", v);
                } else if (v instanceof Boolean) {
                    entry.put("t", "b").put("v", v);
                } else {
                    entry.put("t", "set").put("v", new JSONArray((Set<?>) v));
                }
                root.put(e.getKey(), entry);
            }
            File dir = file.getParentFile();
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            // Written beside the file and renamed over it, so a crash never leaves half a file.
            File tmp = new File(dir, file.getName() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            return tmp.renameTo(file);
        } catch (IOException | JSONException e) {
            return false;
        }
    }
}
