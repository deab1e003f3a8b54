/*
 * Uses reflection on private fields of Android framework classes to read a view's click and touch
 * listeners, a list of views held by an object that a static no-argument method returns (its class
 * chosen by SDK level), a VideoView's media player and a WebView field. It also swaps MediaPlayer
 * listeners for wrappers that keep the previous listener. Class, method and field names are
 * rebuilt at run time by decodeString from a character table filled once in the static
 * initializer. View-related fields are cached in static members, while the MediaPlayer, VideoView
 * and WebView lookups search again on every call. Each public method catches reflection exceptions
 * and returns null, an empty list or nothing.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.VideoView;

import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class for helping us get {@link View.OnClickListener}s and {@link View.OnTouchListener}s of views,
 * and for wrapping {@link MediaPlayer} listeners.
 */
public final class ViewListeners {
	/**
	 * Cached once and then reused; the cache fills for this field and the click, touch and
	 * listener-holder fields are guarded by the UrlDataHelper class monitor.
	 */
	private static Field absListViewField;
	private static Field touchListenerField;
	private static Field childrenField;
	/**
	 * Shared by both SDK branches of getViewList; a device runs only one branch, so the cached
	 * pair always comes from the same branch.
	 */
	private static Object providerInstance;
	private static Field listenerInfoField;
	private static Class providerClass;
	private static Field clickListenerField;

	/**
	 * Retrieves the list of views held by a provider instance that is looked up by reflection
	 * 
	 * @return views
	 */
	@SuppressWarnings("unchecked")
	public static List<View> getViewList() {
		try {
			List<View> list = new ArrayList<View>();
			Class cls;
			Object provider;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && 
				Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
				// Both the class and the instance must be present before the lookup is skipped, so
				// a failed invoke that left the instance null is retried on the next call.
				if (providerClass == null || providerInstance == null) {
					providerClass = Class.forName(decodeString(30, '\ubda3', 0).intern());
                    // getMethod with no parameter types plus invoke(null) means the target is a
                    // public static method that takes no arguments.
                    providerInstance = providerClass.getMethod(decodeString(10, '\0', 30).intern()).invoke(null);
				}
				cls = providerClass;
				provider = providerInstance;
			}
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if (providerClass == null || providerInstance == null) {
					providerClass = Class.forName(decodeString(32, '\0', 40).intern());
                    providerInstance = providerClass.getMethod(decodeString(11, '\ub74f', 72).intern()).invoke(null);
				}
				cls = providerClass;
				provider = providerInstance;
			}
			else {
				// Below ICE_CREAM_SANDWICH neither lookup applies, so an empty list is returned
				// without any reflection.
				return list;
			}
			return readChildViews(cls, provider);
		}
		catch (Throwable e) {
			// Throwable is caught, so even linkage errors end here and the caller gets a fresh
			// empty list.
			LogUtils.LogDebug(decodeString(19, '\ufa69', 83).intern(), decodeString(35, '\0', 102).intern() + e.getLocalizedMessage());
		}
		return new ArrayList<View>();
    }
    
    /**
     * Retrieves the stored onClickListener
     * 
     * @param view		The view from which we're retrieving the listener
     * @return			The OnClickListener
     */
    public static View.OnClickListener getClickListener(View view) {
        Object listenerInfo = view;

        try {
            Class listenerInfoClass = View.class;
            // From API 15 up, the listener fields live on a separate holder object reached through
            // a View field. On API 14 and below, they are read straight from the view, and
            // listenerInfoClass stays View.class.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                listenerInfo = getListenerInfo(view);
                // A view with no holder yet has no listeners, so null is returned without
                // resolving the listener field.
                if (listenerInfo == null) {
                    return null;
                }

                listenerInfoClass = listenerInfo.getClass();
            }

            synchronized (UrlDataHelper.class) {
                if (clickListenerField == null) {
                    // The field is resolved against whichever class the first caller used and is
                    // then reused for every later view. If findField returns null, the get below
                    // throws, the exception is caught, and the lookup is retried on the next call.
                    clickListenerField = findField(listenerInfoClass, decodeString(16, '\0', 137).intern());
                }
            }

            View.OnClickListener listener = (View.OnClickListener)clickListenerField.get(listenerInfo);
            return listener;
        }
        catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Retrieves the stored onTouchListener
     * 
     * @param view		The view from which we're retrieving the listener
     * @return			The OnTouchListener
     */
    public static View.OnTouchListener getTouchListener(View view) {
        Object listenerInfo = view;

        try {
            Class listenerInfoClass = View.class;
            // Same holder logic as getClickListener; the touch field is cached separately, so the
            // two lookups do not depend on each other.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                listenerInfo = getListenerInfo(view);
                if (listenerInfo == null) {
                    return null;
                }

                listenerInfoClass = listenerInfo.getClass();
            }

            synchronized (UrlDataHelper.class) {
                if (touchListenerField == null) {
                    touchListenerField = findField(listenerInfoClass, decodeString(16, '\u57f5', 153).intern());
                }
            }

            View.OnTouchListener listener = (View.OnTouchListener)touchListenerField.get(listenerInfo);
            return listener;
        }
        catch (Exception e) {
            return null;
        }
    }
	

    /**
     * Retrieves a cached declared field of {@link AbsListView}
     * 
     * @return		The Field, or null if it could not be found
     */
    public static Field getAbsListViewField() {
        try {
            synchronized (UrlDataHelper.class) {
                if (absListViewField == null) {
                    // Thread-safe lazy lookup, as in the listener getters. A failed search leaves
                    // the cache null, so the next call tries again.
                    absListViewField = findField(AbsListView.class, decodeString(17, '\0', 169).intern());
                }
            }
            return absListViewField;
        }
        catch (Exception e) {
            return null;
        }
    }
    
	public static MediaPlayer getVideoPlayer(VideoView view) {
        MediaPlayer mediaPlayer = null;
        try {
            Class videoViewClass = VideoView.class;
            // No cache here: the field is searched for on every call.
            Field mediaPlayerField = findField(videoViewClass, decodeString(12, '\0', 186).intern());
            if (mediaPlayerField == null) {
                return null;
            }
            mediaPlayer = (MediaPlayer) mediaPlayerField.get(view);
        }
        catch (Exception e) {
            ErrorLogger.logError(decodeString(19, '\ufa69', 83).intern(), 
                    decodeString(23, '\0', 198).intern(), e, false);
            mediaPlayer = null;
        }
        return mediaPlayer;
    }
    
    public static void wrapInfoListener(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback callback) {
        try {
            Field infoListenerField = 
                    findField(MediaPlayer.class, decodeString(15, '\ub6a2', 221).intern());
            MediaPlayer.OnInfoListener existingListener = 
                    (MediaPlayer.OnInfoListener)infoListenerField.get(mediaPlayer);
            // Skipping an existing wrapper keeps repeated calls from nesting one wrapper inside
            // another. A null existing listener is not an instance, so it gets wrapped as null.
            if (existingListener instanceof InfoListenerWrapper) {
                return;
            }
            // The wrapper receives the listener it replaces together with the callback, and it is
            // written back into the same private field.
            infoListenerField.set(mediaPlayer, 
                    new InfoListenerWrapper(existingListener, callback));
        }
        catch (Exception e) {
            ErrorLogger.logError(decodeString(19, '\ufa69', 83).intern(), 
                    decodeString(35, '\uf7d1', 236).intern(), e, false);
            return;
        }
    }
    
    public static void wrapCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback callback) {
        try {
            Field infoListenerField = 
                    findField(MediaPlayer.class, decodeString(21, '\0', 271).intern());
            MediaPlayer.OnCompletionListener existingListener = 
                    (MediaPlayer.OnCompletionListener)infoListenerField.get(mediaPlayer);
            // Same idempotence check as wrapInfoListener, applied to the completion listener
            // field.
            if (existingListener instanceof CompletionListenerWrapper) {
                return;
            }
            infoListenerField.set(mediaPlayer, 
                    new CompletionListenerWrapper(existingListener, callback));
        }
        catch (Exception e) {
            ErrorLogger.logError(decodeString(19, '\ufa69', 83).intern(), 
                    decodeString(41, '\uc1a2', 292).intern(), e, false);
            return;
        }
    }
    
    public static void wrapPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback callback) {
        try {
            Field infoListenerField = 
                    findField(MediaPlayer.class, decodeString(19, '\u06b2', 333).intern());
            MediaPlayer.OnPreparedListener existingListener = 
                    (MediaPlayer.OnPreparedListener)infoListenerField.get(mediaPlayer);
            // Same idempotence check, applied to the prepared listener field.
            if (existingListener instanceof PreparedListenerWrapper) {
                return;
            }
            infoListenerField.set(mediaPlayer, 
                    new PreparedListenerWrapper(existingListener, callback));
        }
        catch (Exception e) {
            ErrorLogger.logError(decodeString(19, '\ufa69', 83).intern(), 
                    decodeString(39, '\0', 352).intern(), e, false);
            return;
        }
    }
    
    public static void wrapSeekListener(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekHandler callback) {
        try {
            Field infoListenerField = 
                    findField(MediaPlayer.class, decodeString(23, '\u4c64', 391).intern());
            MediaPlayer.OnSeekCompleteListener existingListener = 
                    (MediaPlayer.OnSeekCompleteListener)infoListenerField.get(mediaPlayer);
            // Same idempotence check, applied to the seek-complete listener field.
            if (existingListener instanceof SeekCompleteListenerWrapper) {
                return;
            }
            infoListenerField.set(mediaPlayer, 
                    new SeekCompleteListenerWrapper(existingListener, callback));
        }
        catch (Exception e) {
            ErrorLogger.logError(decodeString(19, '\ufa69', 83).intern(), 
                    decodeString(38, '\0', 414).intern(), e, false);
            return;
        }
    }
    
	public static Object getWebViewFieldValue(WebView webview) {
        Object fieldValue = null;
        try {
            fieldValue = 
                    findField(WebView.class, decodeString(9, '\u6886', 452).intern()).get(webview);
            return fieldValue;
        }
        catch (Exception e) {
            ErrorLogger.logError(decodeString(19, '\ufa69', 83).intern(), decodeString(27, '\u3ff2', 461).intern(), e, false);
        }
        return null;
    }
	

	
	@SuppressWarnings("unchecked")
	private static List<View> readChildViews(Class managerClass, Object mManager) throws Exception {
		List<View> views;
		Object childrenObj;
		if (childrenField == null) {
		    // Unlike the other cached fields, this one is filled without the shared lock and by
		    // getDeclaredField directly, so a missing field throws to getViewList instead of being
		    // logged here.
		    childrenField = managerClass.getDeclaredField(decodeString(6, '\u3418', 488).intern());
		    childrenField.setAccessible(true);
		}
		childrenObj = childrenField.get(mManager);
		// The returned list is the object held in the field itself. An array is exposed through
		// Arrays.asList as a fixed-size list backed by that array, and any other value gives an
		// empty list.
		if (childrenObj instanceof List) {
			views = (List) childrenField.get(mManager);
		}
		else {
			if (childrenObj instanceof View[]) {
				views = Arrays.asList((View[])childrenField.get(mManager));
			}
			else {
				views = new ArrayList<View>();
			}
		}
		return views;
	}

	private static Object getListenerInfo(View view) {
        try {
            synchronized (UrlDataHelper.class) {
                if (listenerInfoField == null) {
                    listenerInfoField = findField(View.class, decodeString(13, '\0', 494).intern());
                }
            }

            return listenerInfoField.get(view);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Searches only the fields declared on clazz itself, not inherited ones, and makes the field
     * accessible. On failure it logs and returns null, which each caller must handle.
     */
    private static Field findField(Class clazz, String name) {
        Field field;
        try {
            field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        }
        catch (Exception e) {
            ErrorLogger.logError(decodeString(19, '\ufa69', 83).intern(), 
            		decodeString(25, '\0', 507).intern(), e, false);
        }
        return null;
    }

	private static char[] charTable;
	private static long charKey;
    static { 
        try { 
            char[] table = new char[532];
            // The byte buffer is read as big-endian chars, two bytes per char, filling all 532
            // table entries.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 532);
            charTable = table;
            charKey = -2510395899743985177L;
        } catch (Throwable e) {
            // The throwable is rethrown as is, so a failure here fails class initialisation.
            throw rethrowUnchecked(e);
        } 
    } 
 
    // Decodes a string of the given length from the packed character table.
    private static String decodeString(int length, char mask, int offset) { 
        char[] decoded = new char[length];
        int index = 0; 
 
        while(true) { 
            if(index < decoded.length) { 
                // Each char is the table entry XOR index*charKey XOR mask, cut to its low 16 bits.
                // At index 0 only the mask applies. The strings sit back to back: decodeString(19,
                // mask, 83) reads entries 83 to 101, and the next string starts at 102.
                decoded[index] = (char) (int) (charTable[offset + index] ^ index * charKey ^ mask); 
                ++index; 
                continue; 
            } 
 
            return new String(decoded); 
        } 
    } 

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable leaves without being
        // wrapped. The declared return type lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
