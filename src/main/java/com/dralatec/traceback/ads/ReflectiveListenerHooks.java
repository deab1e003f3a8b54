package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * This class helps to find fields (with reflection) according to different filters.
 */
public final class ReflectiveListenerHooks {
    // Keys for decoding the obfuscated log strings
    private static char cipherKey4 = '\u4417';
    private static char cipherKey2 = '\uced8';
    private static char cipherKey3 = '\u5c5a';
    private static char cipherKey1 = '\uce19';
    private List<Field> cachedFields;
    private FieldQuery query;
    private FieldFilter filter;
    private Rect hitRect = new Rect();

    /**
     * Finds a declared static string field whose value matches a regular expression.
     * @param cls is the class to get the string field from.
     * @param value is the regular expression to match.
     * @return the String value, or null if not found.
     */
    public static String findStringFieldOfClass(Class cls, String value) {
        return scanStringFields(null, cls, value);
    }

    /**
     * Finds a declared string field whose value matches a regular expression.
     *
     * @param obj is the object to get the string field from.
     * @param value is the regular expression to match
     * @return the String value, or null if not found.
     */
    public static String findStringField(Object obj, String value) {
        Class cls = obj.getClass();
        return scanStringFields(obj, cls, value);
    }

    private static String scanStringFields(Object obj, Class cls, String value) {

        Field[] fields = cls.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getType().equals(String.class)) {
                fields[i].setAccessible(true);
                try {
                    String field = (String) fields[i].get(obj);
                    if (field == null) {
                        continue;
                    }
                    Pattern pattern = Pattern.compile(value);
                    if (pattern.matcher(field).matches()) {
                        return field;
                    }
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * Finds a declared Field whose type name starts with the given prefix (case-insensitive).
     *
     * @param cls is the class to get the fields from
     * @param name is the prefix of the field's type name
     * @return the first Field whose type name matches
     */
    public final Field findFieldByTypeName(Class cls, final String name) {
        FieldFilter fieldFilter = new FieldFilter() {
            @Override
            public boolean matches2(Field testField) {
                return testField.getType().getName().toLowerCase().startsWith(name.toLowerCase());
            }
        };

        synchronized (this) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<Field>();
            }
            cachedFields.clear();
            this.collectFieldsWithFilter(cls, fieldFilter, cachedFields);
            if (cachedFields.isEmpty()) {
                return null;
            }

            return cachedFields.get(0);
        }
    }

    /**
     * Finds the first Field that matches a query configured from the given arguments.
     *
     * @param cls The Class object to get fields from.
     * @param clazz The Class object to be matched against
     * @return The first matching field, or null if none is found.
     */
    public final <T> Field findField(Class cls, Class<T> clazz, int modifiers, boolean isAccurateType, int excludeModifiers,
                                     int clazzDepth, boolean isFlag, int fieldCount) {
        synchronized (UrlDataHelper.class) {
            if (query == null) {
                query = new FieldQuery();
            }
            query.configure(clazz, modifiers, isAccurateType, excludeModifiers, clazzDepth, isFlag, fieldCount);

            return findFieldByQuery(cls, query);
        }
    }

    /**
     * Finds a Field by a query.
     *
     * @param cls   to get fields from.
     * @param qb to check fields with
     * @return first field that matches the query, or null.
     */
    public final Field findFieldByQuery(Class cls, FieldQuery qb) {
        synchronized (UrlDataHelper.class) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<Field>();
            }
            cachedFields.clear();
            collectFields(cls, qb, cachedFields);
            if (cachedFields.isEmpty()) {
                return null;
            }

            return cachedFields.get(0);
        }
    }

    /**
     * @param cls to get fields from.
     * @param qb the query to filter by
     * @return a list of Field objects filtered by a query
     */
    public final List<Field> findFields(Class cls, FieldQuery qb) {
        List<Field> fields = new ArrayList<Field>();
        collectFields(cls, qb, fields);

        return fields;
    }

    private void collectFields(Class cls, FieldQuery qb, List<Field> destination) {
        synchronized (UrlDataHelper.class) {
            if (filter == null) {
                filter = new FieldFilter();
            }
            filter.setQuery(qb);
            this.collectFieldsWithFilter(cls, filter, destination);
        }
    }

    /**
     * Gives you a new FieldQuery.Builder object. (for convenience)
     *
     * @return a new query builder
     */
    public static FieldQuery.Builder newQueryBuilder() {
        return new FieldQuery.Builder();
    }

    //------ view tools -----

    public final boolean isViewVisible(View view) {
        view.getHitRect(hitRect);
        if (!view.getGlobalVisibleRect(hitRect))
            return false;

        return true;
    }

    public static void attachClickListener(View view, ClickListenerWrapper.ClickCallback callback) {
        View.OnClickListener existingListener = ViewListeners.getClickListener(view);
        if (existingListener instanceof ClickListenerWrapper) {
            return;
        }

        view.setOnClickListener(new ClickListenerWrapper(existingListener, callback));
    }

    public static void attachTouchListener(View view, TouchListenerWrapper.TouchHandler handler) {
        View.OnTouchListener existingListener = ViewListeners.getTouchListener(view);
        if (existingListener instanceof TouchListenerWrapper) {
            return;
        }
        view.setOnTouchListener(new TouchListenerWrapper(existingListener, handler));
    }

    public final void hookCompletionListener(Class hostClass, Object hostInstance, final MediaPlayer.OnCompletionListener listener) {
        try {
            Field field = null;
            field = findField(hostClass, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            if (field == null) {
                return;
            }

            MediaPlayer.OnCompletionListener oldListener = (MediaPlayer.OnCompletionListener) field.get(hostInstance);
            if (oldListener instanceof CompletionListenerWrapper) {
                return;
            }

            field.set(hostInstance, new CompletionListenerWrapper(oldListener, new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public void notifyCompletion(CompletionListenerWrapper sender, MediaPlayer mp) {
                    listener.onCompletion(mp);
                }
            }));
        } catch (Exception e) {
            ErrorLogger.logError(decodeString("").intern(), decodeString("").intern(), e, false);
        }
    }

    public final void hookPreparedListener(View view, final MediaPlayer.OnPreparedListener listener) {
        try {
            FieldQuery query = new FieldQuery.Builder()
                    .setTarget(MediaPlayer.OnPreparedListener.class)
                    .build();

            Field field = findFieldByQuery(VideoView.class, query);
            if (field == null) {
                return;
            }

            MediaPlayer.OnPreparedListener oldListener = (MediaPlayer.OnPreparedListener) field.get(view);
            if (oldListener instanceof PreparedListenerWrapper) {
                return;
            }

            field.set(view, new PreparedListenerWrapper(oldListener, new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public void notifyPrepared(PreparedListenerWrapper sender, MediaPlayer mp) {
                    listener.onPrepared(mp);
                }
            }));
        } catch (Exception e) {
            ErrorLogger.logError(decodeString("").intern(), decodeString("").intern(), e, false);
        }
    }

    public static AbsListView.OnScrollListener getScrollListener(AbsListView view) {
        Field listenerField = null;

        try {
            listenerField = ViewListeners.getAbsListViewField();
            if (listenerField != null) {
                return (AbsListView.OnScrollListener) listenerField.get(view);
            }
        } catch (Exception e) {
        }

        return null;
    }

    //---- Fields -----

    public static Field[] getAllFields(Class theClass, boolean allSuperClasses,
                                       int maxClassDepth, List<String> packageFilter) {
        while (theClass != null && !ReflectUtil.isInPackages(theClass, packageFilter)) {
            theClass = theClass.getSuperclass();
        }

        Field[] result = new Field[]{};
        if (theClass == null) {
            return result;
        }

        result = ReflectUtil.concatFields(theClass.getDeclaredFields(), theClass.getFields());
        if (!allSuperClasses) {
            return result;
        }

        Class nextClass = theClass.getSuperclass();
        int level = 0;
        while (nextClass != null && level != maxClassDepth) {
            result = ReflectUtil.concatFields(result, nextClass.getDeclaredFields());
            result = ReflectUtil.concatFields(result, nextClass.getFields());
            nextClass = nextClass.getSuperclass();
            level++;
        }

        return result;
    }

    private static void collectFieldsWithFilter(Class cls, FieldFilter fieldFilter, List<Field> destination) {
        Field[] fields;
        FieldQuery query = fieldFilter.getQuery();
        if (query != null && query.isFlag()) {
            fields = getAllFields(cls, query.isFlag(), query.getDepthLimit(), null);
        } else {
            fields = cls.getDeclaredFields();
        }

        for (int i = 0; i < fields.length; i++) {
            final Field field = fields[i];
            if (!fieldFilter.matches2(field)) {
                continue;
            }
            field.setAccessible(true);
            destination.add(field);
        }
    }

    private static String decodeString(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        // characters are decoded two at a time
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CharPairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // the first decoded character holds the length of the text
        return new String(decoded, 1, decoded[0]);
    }

    private class FieldFilter {
        private FieldQuery query;
        private int skipCount;

        public void setQuery(FieldQuery query) {
            this.query = query;
            skipCount = query.getMode();
        }

        public FieldQuery getQuery() {
            return query;
        }

        public boolean matches2(Field testField) {
            if (query == null) {
                return false;
            }
            if ((testField.getModifiers() & query.getRequiredModifiers()) != query.getRequiredModifiers()) {
                return false;
            }
            if ((testField.getModifiers() & query.getExcludedModifiers()) != 0) {
                return false;
            }

            if (query.getClasses().contains(testField.getType())) {
                return false;
            }

            boolean isTarget;
            if (query.isEnabled()) {
                isTarget = testField.getType().equals(query.getTarget());
            } else {
                isTarget = query.getTarget().isAssignableFrom(testField.getType());
            }
            if (isTarget) {
                if (skipCount == 0) {
                    return true;
                }

                skipCount--;
            }

            return false;
        }
    }
}
