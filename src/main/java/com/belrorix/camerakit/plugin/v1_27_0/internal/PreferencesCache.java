/*
 * Byte-array cache kept in SharedPreferences. Each entry is a string under the lens key's text,
 * plus a long timestamp under that text followed by "_updated_at". Every public method wraps its
 * work in a deferred Observable or source, subscribed on the scheduler built in the constructor,
 * so nothing touches preferences until subscription. Eviction removes entries stamped before a
 * bound, and clear wipes the whole preferences file.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferencesCache implements LensesLoader {
    public final SharedPreferences preferences;
    public final Scheduler scheduler;

    public PreferencesCache(SharedPreferences sharedPreferences, SchedulerProvider3 audioComponent) {
        this.preferences = sharedPreferences;
        this.scheduler = SchedulersKt.withDelay(audioComponent.getSingleScheduler(), 1);
    }

    public final Observable evictOlderThan(long maxTimestamp) {
        // The eviction runs only when the returned Observable is subscribed, on this cache's
        // scheduler.
        return Observable.fromAction(() -> evictEntries(this, maxTimestamp)).subscribeOn(this.scheduler);
    }

    public final AbstractSource5 get(NonBlankText lensKey) {
        Checks.checkParameterNotNull(lensKey, "id");
        return AbstractSource5.fromCallable(() -> readEntry(this, lensKey)).subscribeOn(this.scheduler);
    }

    public final Observable clear() {
        return Observable.fromAction(() -> clearAll(this)).subscribeOn(this.scheduler);
    }

    public final Observable put(NonBlankText lensKey, byte[] data, long updatedAt) {
        Checks.checkParameterNotNull(lensKey, "id");
        Checks.checkParameterNotNull(data, "data");
        return Observable.fromAction(() -> storeEntry(this, lensKey, data, updatedAt)).subscribeOn(this.scheduler);
    }

    public static final byte[] readEntry(PreferencesCache preferencesCache, NonBlankText lensKey) {
        Checks.checkParameterNotNull(preferencesCache, "this$0");
        Checks.checkParameterNotNull(lensKey, "$id");
        String string = preferencesCache.preferences.getString(lensKey.text, null);
        byte[] bytes;
        if (string != null) {
            // A missing key yields an empty array rather than null, so an absent entry reads the
            // same as one stored from empty data.
            bytes = string.getBytes(Charsets.DEFAULT);
            Checks.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        } else {
            bytes = ByteUtils.EMPTY_BYTES;
        }
        return bytes;
    }

    public static final void storeEntry(PreferencesCache preferencesCache, NonBlankText lensKey, byte[] data, long updatedAt) {
        Checks.checkParameterNotNull(preferencesCache, "this$0");
        Checks.checkParameterNotNull(lensKey, "$id");
        Checks.checkParameterNotNull(data, "$data");
        // For example, key "abc" writes the data under "abc" and the stamp under "abc_updated_at"
        // in one editor. commit writes both synchronously on the scheduler thread.
        preferencesCache.preferences.edit().putString(lensKey.text, new String(data, Charsets.DEFAULT)).putLong(StringBuilderUtils.concat(new StringBuilder(), lensKey.text, "_updated_at"), updatedAt).commit();
    }

    public static final void evictEntries(PreferencesCache preferencesCache, long maxTimestamp) {
        Checks.checkParameterNotNull(preferencesCache, "this$0");
        Map<String, ?> all = preferencesCache.preferences.getAll();
        Checks.checkExpressionNotNull(all, "allValues");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry next : all.entrySet()) {
            String key = (String) next.getKey();
            Object value = next.getValue();
            Checks.checkExpressionNotNull(key, "key");
            boolean expired = true;
            // An entry counts as expired only if its key ends with "_updated_at", its value is a
            // Long, and that value is below maxTimestamp. For example, a bound of 1000 evicts a
            // stamp of 999 but keeps one of 1000.
            if (!key.endsWith("_updated_at") || !(value instanceof Long) || ((Number) value).longValue() >= maxTimestamp) {
                expired = false;
            }
            if (expired) {
                linkedHashMap.put(next.getKey(), next.getValue());
            }
        }
        // All removals share one editor and one commit, and nothing is written when no entry
        // expired.
        if (!linkedHashMap.isEmpty()) {
            Set<Map.Entry> entrySet = linkedHashMap.entrySet();
            SharedPreferences.Editor edit = preferencesCache.preferences.edit();
            for (Map.Entry entry : entrySet) {
                String key = (String) entry.getKey();
                Checks.checkExpressionNotNull(key, "key");
                // Both keys go: "abc_updated_at" removes the data key "abc" as well as the
                // timestamp key itself.
                edit.remove(StringUtils.replace(key, "_updated_at", "")).remove(key);
            }
            edit.commit();
        }
    }

    public static final void clearAll(PreferencesCache preferencesCache) {
        Checks.checkParameterNotNull(preferencesCache, "this$0");
        // Clears every key in this preferences file, including keys this class did not write.
        preferencesCache.preferences.edit().clear().commit();
    }
}
