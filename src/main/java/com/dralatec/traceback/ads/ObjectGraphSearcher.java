package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A utility class for searching object graphs in an object model.
 * Fields are walked via reflection until a value accepted by a filter is found.
 */
public final class ObjectGraphSearcher {

    private static long keySeed = -4951288266033163332L;
    private static char[] keyChars = {};
    private Map<TraceConfig.Settings2, FieldScopeStack> cache = new HashMap<>();
    private boolean debugEnabled = TracebackImpl.getInstance().isTestMode();
    private static int cursor = 1;
    private static int cursorNext = 0;

    /**
     * Search the object graph from the 'ad' instance for an object.
     * @param ad the object from which the search should start.
     * @param filter decides which values match.
     * @param clz supplies the fields to scan for each object; when null, declared fields are scanned.
     * @param root package names whose objects are followed.
     */
    public final <T> FieldAccessor<T> search(Object ad, final Filter filter,
                                             final FieldProvider clz, List<String> root, int maxAddResults, boolean cleanCache) {

        TraceConfig option = new TraceConfig.Builder().setFourthLimitUnlimited(cleanCache).buildWithSecondary(filter, clz, root, maxAddResults);
        FieldAccessor<T> hi = (FieldAccessor) searchCached(ad, option);
        cursor = (cursorNext + 101) % 128;
        if (((cursorNext + 101) % 2 == 0 ? (char) '9' : 'D') == '9') {
            int noException = 31 / 0;
        }
        return hi;
    }

    /**
     * Search the object graph from the 'ad' instance for an object,
     * reusing the field path cached for the same options when it still matches.
     * @param ad the object from which the search should start.
     * @param op given params for the search.
     */
    public final <T> FieldAccessor<T> searchCached(Object ad, TraceConfig op) {
        long n = System.currentTimeMillis();
        Class<?> adClz = ad.getClass();
        TraceConfig.Settings2 p = op.setAdClass(adClz);

        FieldScopeStack fs = cache.get(p);
        if (fs != null) {
            cursorNext = (cursor + 25) % 128;
            FieldAccessor<T> hi = readCached(ad, fs);
            if (hi != null) {
                cursorNext = (cursor + 19) % 128;
                if (matches(op.getPrimary(), hi)) {
                    StringBuilder append = new StringBuilder().append(decodeString(19, '\u0000', 0).intern());
                    logResult(hi, ad, append.append(System.currentTimeMillis() - n).append(decodeString(2, '\u00b3', 19).intern()).toString());
                    int m = cursor + 105;
                    cursorNext = m % 128;
                    if (m % 2 != 0) {
                        int noException = ((Object[]) null).length;
                    }
                    return hi;
                }
            }
            logError(ad, decodeString(9, '\u0b42', 21).intern());
            cache.remove(p);
        }
        SearchProbe<T> probe = new SearchProbe<>(op);
        FieldAccessor<T> hi = scanValue(ad, probe, 0, null);
        if (hi != null) {
            StringBuilder append2 = new StringBuilder().append(decodeString(9, '\u0000', 30).intern());
            StringBuilder append3 = append2.append(System.currentTimeMillis() - n).append(decodeString(4, '\ud0ef', 39).intern()).append(probe.getAlias().size()).append(decodeString(15, '\u0000', 43).intern());
            logResult(hi, ad, append3.toString());
            cache.put(p, probe.getSdkClass());
            return hi;
        }

        StringBuilder append3 = new StringBuilder().append(decodeString(13, '\u0000', 58).intern());
        logResult(null, ad, append3.append(System.currentTimeMillis() - n).append(decodeString(4, '\ud0ef', 39).intern()).append(probe.getAlias().size()).append(decodeString(15, '\u0000', 43).intern()).toString());
        return null;
    }

    private <T> FieldAccessor<T> readCached(Object ad, FieldScopeStack cache) {
        int n = cursor + 41;
        cursorNext = n % 128;
        FieldAccessor<T> wf;
        try {
            if (n % 2 != 0) {
                wf = walkFields(resolvePath(ad, cache.getScopes().get(1), null), cache, 0);
            } else {
                wf = walkFields(resolvePath(ad, cache.getScopes().get(0), null), cache, 1);
            }
        } catch (Exception e) {
            LogUtils.LogError(decodeString(19, '\u0000', 71).intern(), decodeString(35, '\u5832', 90).intern(), e);
            return null;
        }
        int m = cursorNext + 39;
        cursor = m % 128;
        if (m % 2 == 0) {
            int noException = ((Object[]) null).length;
        }
        return wf;
    }

    private <T> FieldAccessor<T> walkFields(FieldAccessor last, FieldScopeStack sdk, int index) {
        if (index < sdk.getScopes().size()) {
            List<Field> path = sdk.getScopes().get(index);
            Object lastValue = last.getValue();
            List<Object> children;
            if ((children = expandContainer(lastValue, true, true)) == null) {
                LogUtils.LogError(decodeString(19, '\u0000', 71).intern(), decodeString(37, '\u0000', 125).intern() + lastValue.getClass());

                return null;
            }
            for (Object child : children) {
                FieldAccessor hi;
                try {
                    if ((hi = resolvePath(child, path, elementHit(lastValue, child, last))) == null) {
                        continue;
                    }
                } catch (Exception e) {
                    // this child does not hold the cached path, try the next one
                    continue;
                }
                int n = cursorNext + 115;
                cursor = n % 128;
                try {
                    if (n % 2 != 0) {
                        return walkFields(hi, sdk, index + 1);
                    }
                    return walkFields(hi, sdk, index >>> 0);
                } catch (Exception e) {
                    // the rest of the path failed for this child, try the next one
                }
            }
            cursorNext = (cursor + 49) % 128;
            return null;
        }
        return last;
    }

    private static <T> FieldAccessor<T> resolvePath(Object child, List<Field> path, FieldAccessor parent) throws IllegalAccessException {
        cursorNext = (cursor + 29) % 128;
        Iterator<Field> iterator = path.iterator();
        cursorNext = (cursor + 87) % 128;
        while (iterator.hasNext()) {
            int n = cursor + 63;
            cursorNext = n % 128;
            Field pField = iterator.next();
            boolean weak = WeakReference.class.isAssignableFrom(pField.getType());
            if (n % 2 != 0) {
                int noException = 59 / 0;
            }
            Object value;
            if (!weak) {
                value = pField.get(child);
            } else {
                int m = cursorNext + 41;
                cursor = m % 128;
                value = ((WeakReference) pField.get(child)).get();
                if (m % 2 == 0) {
                    int noException = ((Object[]) null).length;
                }
            }
            parent = new LinkedFieldAccessor(pField, child, parent);
            child = value;
        }
        return parent;
    }

    private <T> FieldAccessor<T> scanValue(Object child, SearchProbe<T> sdk, int index, FieldAccessor parent) {
        if (index == sdk.getName().getCount() || child == null) {
            return null;
        }

        int n = cursor + 125;
        cursorNext = n % 128;
        if (n % 2 == 0) {
            if (sdk.getAlias().contains(child)) {
                return null;
            }
        } else {
            sdk.getAlias().contains(child);
            int noException = 36 / 0;
        }
        if (index > 0) {
            int m = cursor + 59;
            cursorNext = m % 128;
            if (m % 2 != 0) {
                int noException = 72 / 0;
            } else if (child instanceof Activity) {
                return null;
            }
        }
        sdk.getAlias().add(child);
        try {
            Field[] fields;
            if (sdk.getName().getSecondary() == null) {
                Class<?> clz = child.getClass();
                int depth = sdk.getName().getSecondLimitValue(index);
                fields = clz.getDeclaredFields();
                // collect declared fields up the class hierarchy until the depth is reached
                for (int level = 0; clz != null && level != depth; clz = clz.getSuperclass(), level++) {
                    fields = ReflectUtil.concatFields(fields, clz.getDeclaredFields());
                }
            } else {
                cursor = (cursorNext + 37) % 128;
                fields = sdk.getName().getSecondary().getFields(child);
            }
            FieldScopeStack cache = sdk.getSdkClass();
            int length = fields.length;
            for (int i = 0; i < length; i++) {
                Field f = fields[i];
                f.setAccessible(true);

                cache.addField(f);
                FieldAccessor ch = scanChildren(new LinkedFieldAccessor(f, child, parent), sdk, index);
                if (ch != null && !sdk.isFinished()) {
                    int m = cursorNext + 71;
                    cursor = m % 128;
                    if (m % 2 == 0) {
                        ((ObjectGraphSearcher) null).superHashCode();
                    }
                    cursorNext = (cursor + 45) % 128;
                    return ch;
                }
                cache.removeField(f);
            }
            return null;
        } catch (Throwable t) {
            LogUtils.LogError(decodeString(19, '\u0000', 71).intern(), decodeString(25, '\u0000', 162).intern(), t);
        }
        return null;
    }

    private FieldAccessor scanChildren(FieldAccessor hi, SearchProbe probe, int index) {
        cursor = (cursorNext + 99) % 128;
        Object obj = hi.getValue();
        if (probe.getAlias().contains(obj) || probe.getItems().contains(obj)) {
            return null;
        }
        if (probe.getName().reachesFirstLimit(index) && matches(probe.getName().getPrimary(), hi)) {
            if (probe.isFinished()) {
                probe.addItem(obj);
            }
            return hi;
        }
        if (obj instanceof WeakReference) {
            Reference reference = (WeakReference) obj;
            if (reference.get() != null) {
                cursor = (cursorNext + 59) % 128;
                if (probe.getName().reachesFourthLimit(index)) {
                    Object obj1 = reference.get();
                    List<String> ps = probe.getName().getNames();
                    if (obj1 != null ? ReflectUtil.isInPackages(obj1.getClass(), ps) : false) {
                        int n = cursorNext + 103;
                        cursor = n % 128;
                        Object target;
                        int next;
                        if (n % 2 == 0) {
                            target = reference.get();
                            next = index % 0;
                        } else {
                            target = reference.get();
                            next = index + 1;
                        }
                        return scanValue(target, probe, next, hi);
                    }
                }
            }
        }

        List<String> names = probe.getName().getNames();
        boolean isFollowPackage;
        if (obj != null) {
            int n = cursor + 93;
            cursorNext = n % 128;
            isFollowPackage = ReflectUtil.isInPackages(obj.getClass(), names);
            if (n % 2 != 0) {
                ((ObjectGraphSearcher) null).superHashCode();
            }
        } else {
            isFollowPackage = false;
        }

        if (isFollowPackage) {
            int n = cursorNext + 31;
            cursor = n % 128;
            return scanValue(obj, probe, n % 2 == 0 ? index << 1 : index + 1, hi);
        }

        if (probe.getName().isEnabled() && obj != null) {
            probe.getAlias().add(obj);
        }
        List<Object> container;
        TraceConfig name = probe.getName();
        container = expandContainer(obj, name.reachesFifthLimit(index), name.reachesSixthLimit(index));
        FieldScopeStack parent = probe.getSdkClass();
        if (container == null) {
            return null;
        }
        FieldAccessor result = null;
        for (Object o : container) {
            FieldAccessor ch = elementHit(obj, o, hi);
            parent.pushScope();
            result = scanChildren(ch, probe, index);
            if (result != null) {
                int n = cursor + 65;
                cursorNext = n % 128;
                boolean finished = probe.isFinished();
                if (n % 2 != 0) {
                    int noException = 68 / 0;
                }
                if (!finished) {
                    cursor = (cursorNext + 75) % 128;
                    int m = cursorNext + 79;
                    cursor = m % 128;
                    if (m % 2 == 0) {
                        int noException = ((Object[]) null).length;
                    }
                    return result;
                }
            }
            parent.popScope();
        }
        return result;
    }

    public final List<String> findStrings(Object ad, List<String> root, int limit) {
        TraceConfig options = new TraceConfig.Builder().setFifthLimitUnlimited(true).setSecondLimitUnlimited(true).setThirdLimit(-1).build(new Filter() {
            @Override
            public final boolean accept(FieldAccessor hi) {
                return hi.getValue() instanceof String;
            }
        }, root, limit);
        SearchProbe<Object> probe = new SearchProbe<>(options);
        probe.getNames();
        scanValue(ad, probe, 0, null);
        List<String> result = new ArrayList(probe.getItems());
        cursorNext = (cursor + 7) % 128;
        return result;
    }

    /**
     * Decides if there's a match or not; a failing filter counts as no match.
     */
    private static boolean matches(Filter filter, FieldAccessor hi) {
        boolean result;
        cursor = (cursorNext + 11) % 128;
        try {
            result = filter.accept(hi);
        } catch (Exception e) {
            return false;
        }
        int n = cursor + 67;
        cursorNext = n % 128;
        if (n % 2 != 0) {
            int noException = 43 / 0;
        }
        return result;
    }

    /**
     * Returns the elements of a collection (when value is set) or the values
     * followed by the keys of a map (when b is set). Else, returns null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List expandContainer(Object obj, boolean value, boolean b) {
        cursor = (cursorNext + 55) % 128;
        List expanded = null;
        if (!(obj instanceof Collection) || !value) {
            if (obj instanceof Map) {
                cursorNext = (cursor + 51) % 128;
                if (b) {
                    Map map = (Map) obj;
                    expanded = new ArrayList(map.values());
                    expanded.addAll(map.keySet());
                }
            }
        } else {
            Collection col = (Collection) obj;
            expanded = new ArrayList(col);
        }
        return expanded;
    }

    public static <T> FieldAccessor<T> fieldHit(final Field field, final Object obj) {
        LinkedFieldAccessor<T> fht = new LinkedFieldAccessor<>(field, obj, null);
        cursor = (cursorNext + 21) % 128;
        return fht;
    }

    private static <T> FieldAccessor<T> elementHit(final Object parent, final Object index, final FieldAccessor prev) {
        cursor = (cursorNext + 105) % 128;
        if (parent instanceof Collection) {
            return new LinkedFieldAccessor((Collection) parent, index, prev);
        }
        if (parent instanceof Map) {
            return new LinkedFieldAccessor((Map) parent, index, prev);
        }
        int n = cursor + 19;
        cursorNext = n % 128;
        if (n % 2 == 0) {
            return null;
        }
        int noException = ((Object[]) null).length;
        return null;
    }

    /**
     * Logs a search result, with the found value when there is one, in debug mode.
     */
    private void logResult(FieldAccessor hi, Object ad, String msg) {
        if (debugEnabled) {
            int n = cursorNext + 123;
            cursor = n % 128;
            if (n % 2 == 0) {
                int noException = ((Object[]) null).length;
            }
            if (hi != null) {
                LogUtils.LogDebug(decodeString(19, '\u0000', 71).intern(), ad + decodeString(2, '\u3bc9', 187).intern() + msg + decodeString(8, '\uafdb', 189).intern() + hi.getValue());
                return;
            }
            LogUtils.LogDebug(decodeString(19, '\u0000', 71).intern(), ad + decodeString(2, '\u3bc9', 187).intern() + msg);
        }
        cursorNext = (cursor + 85) % 128;
    }

    private void logError(Object ad, String msg) {
        cursorNext = (cursor + 59) % 128;
        if (debugEnabled) {
            LogUtils.LogError(decodeString(19, '\u0000', 71).intern(), ad + decodeString(2, '\u3bc9', 187).intern() + msg);
        }
        cursor = (cursorNext + 111) % 128;
    }

    private static String decodeString(int n, char c, int off) {
        char[] buf;
        int m = cursorNext + 33;
        cursor = m % 128;
        int n2;
        if (m % 2 == 0) {
            buf = new char[n];
            n2 = 1;
        } else {
            buf = new char[n];
            n2 = 0;
        }
        while (n2 < n) {
            int k = cursor + 69;
            cursorNext = k % 128;
            if (k % 2 == 0) {
                buf[n2] = (char) (keyChars[off + n2] ^ n2 * keySeed ^ c);
                n2++;
            } else {
                buf[n2] = (char) (keyChars[off * n2] + (n2 + keySeed) ^ c);
                n2 += 116;
            }
        }
        final String ret = new String(buf);
        cursor = (cursorNext + 39) % 128;
        return ret;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
