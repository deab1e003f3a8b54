package com.dralatec.traceback.ads;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;

import java.io.UnsupportedEncodingException;

public abstract class AdapterBase extends ScriptBridge {

	public static final class InneractiveBannerAdapter extends AdapterBase {
		private static int counter2 = 1;
		private static int cacheKey;
		private static char[] table;
		private static long key;

		// Forwards interstitial events to the adapter before passing them on to the wrapped listener.
		class InterstitialListener2 implements InneractiveInterstitialView.InneractiveInterstitialAdListener, AdEventSink {
			private static int flagIndex = 1;
			private static int counter;
			private static char[] dataChars;

			private InneractiveBannerAdapter outer = InneractiveBannerAdapter.this;
			private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
			private CallContext adInfo;

			@Override
			public void inneractiveInterstitialDismissed(InneractiveInterstitialView view) {
				InneractiveBannerAdapter adapter = outer;
				CallContext context = this.adInfo;
				int fallback = 0;
				adapter.dispatch(this, context,
						decodeString(false,
						"",
						new int[]{}).intern(), view);
				if ((listener != null ? 1 : 0) != 0) {
					int next = counter + 97;
					flagIndex = next % 128;
					int parity = next % 2;
					listener.inneractiveInterstitialDismissed(view);
				}
				int next = flagIndex + 9;
				counter = next % 128;
				if ((next % 2 == 0 ? 1 : fallback) != 1) {
					try {
						((InterstitialListener2) null).superHashCode();
						return;
					} catch (Throwable error) {
						throw error;
					}
				}
			}

			@Override
			public void inneractiveAdWillOpenExternalApp(InneractiveAdView view) {
				InneractiveBannerAdapter adapter = outer;
				CallContext context = this.adInfo;
				String name = decodeString(false,
						"",
						new int[]{}).intern();
				int fallback = 1;
				adapter.dispatch(this, context, name, view);
				if ((listener != null ? 54 : 62) != 62) {
					int next = flagIndex + 71;
					counter = next % 128;
					if ((next % 2 == 0 ? 0 : fallback) != 0) {
						listener.inneractiveAdWillOpenExternalApp(view);
						try {
							((InterstitialListener2) null).superHashCode();
						} catch (Throwable error) {
							throw error;
						}
					} else {
						listener.inneractiveAdWillOpenExternalApp(view);
					}
					int after = counter + 17;
					flagIndex = after % 128;
					int parity = after % 2;
				}
			}

			@Override
			public void inneractiveInternalBrowserDismissed(InneractiveAdView view) {
				int next = counter + 37;
				flagIndex = next % 128;
				if ((next % 2 == 0 ? 35 : 51) != 35) {
					outer.dispatch(this, this.adInfo,
							decodeString(true,
							"",
							new int[]{}).intern(), view);
					if ((listener != null ? 2 : 6) == 6) {
						return;
					}
				} else {
					InneractiveBannerAdapter adapter = outer;
					CallContext context = this.adInfo;
					String name = decodeString(false,
							"",
							new int[]{}).intern();
					Object[] args = new Object[1];
					args[1] = view;
					adapter.dispatch(this, context, name, args);
					if ((listener != null ? 0 : 1) == 1) {
						return;
					}
				}
				listener.inneractiveInternalBrowserDismissed(view);
				int after = counter + 1;
				flagIndex = after % 128;
				if (after % 2 == 0) {}
			}

			@Override
			public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view) {
				int next = counter + 105;
				flagIndex = next % 128;
				int parity = next % 2;
				outer.dispatch(this, adInfo,
						decodeString(true,
						"",
						new int[]{}).intern(), view);
				if ((listener == null ? 1 : 0) != 1) {
					int after = counter + 65;
					flagIndex = after % 128;
					int afterParity = after % 2;
					listener.inneractiveInterstitialVideoCompleted(view);
				}
			}

			@Override
			public final Object getListener() {
				int next = counter + 65;
				flagIndex = next % 128;
				int parity = next % 2;
				InneractiveInterstitialView.InneractiveInterstitialAdListener wrapped = listener;
				int after = flagIndex + 95;
				counter = after % 128;
				int afterParity = after % 2;
				return wrapped;
			}

			// Decodes a string from dataChars: optional bit mask, rotation, reversal and shift.
			private static String decodeString(boolean reverse, String mask, int[] params) {
				byte[] maskBytes;
				try {
					maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
				int start = 0;
				int offset = params[0];
				int length = params[1];
				int shift = params[2];
				int rotation = params[3];
				char[] source = dataChars;
				char[] chars = new char[length];
				System.arraycopy(source, offset, chars, 0, length);
				char[] decoded;
				if ((maskBytes != null ? 73 : 36) != 73) {
					decoded = chars;
				} else {
					int next = counter + 87;
					flagIndex = next % 128;
					int parity = next % 2;
					decoded = new char[length];
					char previous = '\0';
					for (int index = 0; index < length; index++) {
						if (maskBytes[index] == 1) {
							decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
						} else {
							decoded[index] = (char) ((chars[index] << 1) - previous);
						}
						previous = decoded[index];
					}
					int after = counter + 53;
					flagIndex = after % 128;
					if (after % 2 == 0) {}
				}
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(decoded, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, decoded, split, rotation);
					System.arraycopy(copy, rotation, decoded, 0, split);
				}
				char[] result;
				if (reverse) {
					result = new char[length];
					for (int index = 0; index < length; index++) {
						int next = flagIndex + 13;
						counter = next % 128;
						int parity = next % 2;
						result[index] = decoded[length - index - 1];
					}
				} else {
					result = decoded;
				}
				if (shift > 0) {
					int next = counter + 9;
					flagIndex = next % 128;
					if (next % 2 == 0) {
						start = 1;
					}
					for (; start < length; start++) {
						result[start] -= params[2];
					}
				}
				return new String(result);
			}

			private int superHashCode() {
				return super.hashCode();
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

}
