package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;

/**
 * Wraps Smaato listeners so that their callbacks are reported to Traceback
 * before they reach the wrapped listener.
 */
public final class SmaatoAdapter extends ScriptBridge {
	static private int counter5;

	static private int counterB = 1;

	static private char[] keyChars;

	class AlertListenerWrapper implements AlertBannerStateListener, AdEventSink
	{
		private static char KeyD = '\ueedd';
		private static int stateSlot;
		private static char KeyA = '\u99b5';
		private static int stateCounter = 1;
		private static char KeyB = '\u1b66';
		private static char KeyC = '\u6fbe';
		private SmaatoAdapter hub;
		private AlertBannerStateListener listener;
		private CallContext tracker;
		AlertListenerWrapper(AlertBannerStateListener listener, CallContext tracker)
		{
			this.hub = SmaatoAdapter.this;
			this.listener = listener;
			this.tracker = tracker;
		}

		@Override
		public void onWillLeaveActivity()
		{
			this.hub.dispatch(this, this.tracker, decryptString("").intern());
			if (!(this.listener == null))
			{
				int step = stateCounter + 99;
				stateSlot = step % 128;
				if (step % 2 != 0)
				{
					this.listener.onWillLeaveActivity();
					int fault = 35 / 0;
				}
				else
				{
					this.listener.onWillLeaveActivity();
				}
			}
			int step = stateSlot + 17;
			stateCounter = step % 128;
			if (step % 2 == 0)
			{
				int length = ((Object[]) null).length;
				return;
			}
		}

		@Override
		public void onWillCancelAlert()
		{
			int step = stateSlot + 117;
			stateCounter = step % 128;
			int parity = step % 2;
			this.hub.dispatch(this, this.tracker, decryptString("").intern());
			if (!(this.listener == null))
			{
				this.listener.onWillCancelAlert();
			}
			int next = stateSlot + 109;
			stateCounter = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public final Object getListener()
		{
			int step = stateSlot + 85;
			stateCounter = step % 128;
			AlertBannerStateListener localObject;
			if (step % 2 != 0)
			{
				localObject = this.listener;
			}
			else
			{
				localObject = this.listener;
				int fault = 63 / 0;
			}
			return localObject;
		}

		@Override
		public void onWillShowBanner()
		{
			int step = stateSlot + 3;
			stateCounter = step % 128;
			int parity = step % 2;
			this.hub.dispatch(this, this.tracker, decryptString("").intern());
			if (!(this.listener == null))
			{
				this.listener.onWillShowBanner();
				int next = stateCounter + 91;
				stateSlot = next % 128;
			}
		}

		// Deciphers the text two chars at a time; the first deciphered char holds the length.
		private static String decryptString(final String input) {
			char[] source = null;
			if (input != null) {
				int step = stateCounter + 123;
				stateSlot = step % 128;
				int parity = step % 2;
				source = input.toCharArray();
			}
			char[] decoded = new char[source.length];
			char[] pair = new char[2];
			for (int i = 0; i < source.length; i += 2) {
				int step = stateCounter + 107;
				stateSlot = step % 128;
				int parity = step % 2;
				pair[0] = source[i];
				pair[1] = source[(i + 1)];
				BlockDecipher.decrypt(pair, KeyC, KeyB, KeyD, KeyA);
				decoded[i] = pair[0];
				decoded[(i + 1)] = pair[1];
			}
			char length = decoded[0];
			String str = new String(decoded, 1, length);
			int step = stateCounter + 93;
			stateSlot = step % 128;
			int parity = step % 2;
			return str;
		}
	}

	class BannerListenerWrapper implements BannerStateListener, AdEventSink
	{
		private static int stateSlot = 1;
		private static int stateCounter;
		private static char[] encodedChars = {};
		private SmaatoAdapter hub;
		private BannerStateListener listener;
		private CallContext tracker;
		BannerListenerWrapper(BannerStateListener listener, CallContext tracker)
		{
			this.hub = SmaatoAdapter.this;
			this.listener = listener;
			this.tracker = tracker;
		}

		@Override
		public void onWillOpenLandingPage(BaseView view)
		{
			this.hub.dispatch(this, this.tracker, decodeString(false, "", new int[0]).intern(), view);
			if (!(this.listener == null))
			{
				int step = stateCounter + 41;
				stateSlot = step % 128;
				int parity = step % 2;
				this.listener.onWillOpenLandingPage(view);
			}
			int step = stateCounter + 67;
			stateSlot = step % 128;
			if (step % 2 == 0)
			{
				int fault = 15 / 0;
				return;
			}
		}

		@Override
		public void onWillCloseLandingPage(BaseView view)
		{
			int step = stateCounter + 3;
			stateSlot = step % 128;
			int parity = step % 2;
			this.hub.dispatch(this, this.tracker, decodeString(false, "", new int[0]).intern(), view);
			if (!(this.listener == null))
			{
				this.listener.onWillCloseLandingPage(view);
			}
			int next = stateSlot + 105;
			stateCounter = next % 128;
			if (next % 2 == 0)
			{
				return;
			}
			int fault = 8 / 0;
		}

		@Override
		public final Object getListener()
		{
			int step = stateSlot + 39;
			stateCounter = step % 128;
			BannerStateListener localObject;
			if (step % 2 == 0)
			{
				localObject = this.listener;
			}
			else
			{
				localObject = this.listener;
				int fault = 78 / 0;
			}
			int next = stateSlot + 15;
			stateCounter = next % 128;
			int parity = next % 2;
			return localObject;
		}

		// Rebuilds text from a slice of the char table: spec holds offset, length, shift and rotation.
		private static String decodeString(boolean flag, String input, int[] spec) {
			byte[] bits = null;
			if (input != null) {
				int step = stateSlot + 93;
				stateCounter = step % 128;
				try {
					if (step % 2 != 0) {
						bits = input.getBytes("");
						int fault = 41 / 0;
					} else {
						bits = input.getBytes("");
					}
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
				int next = stateCounter + 73;
				stateSlot = next % 128;
			}
			int offset = spec[0];
			int length = spec[1];
			int shift = spec[2];
			int rotation = spec[3];
			char[] table = encodedChars;
			char[] chars = new char[length];
			System.arraycopy(table, offset, chars, 0, length);
			char[] unpacked;
			if (bits != null)
			{
				unpacked = new char[length];
				char previous = '\000';
				for (int i = 0; i < length; i++)
				{
					int step = stateSlot + 41;
					stateCounter = step % 128;
					int parity = step % 2;
					if (bits[i] != 1)
					{
						unpacked[i] = (char) ((chars[i] << 1) - previous);
					}
					else
					{
						int next = stateCounter + 79;
						stateSlot = next % 128;
						int nextParity = next % 2;
						unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
					}
					previous = unpacked[i];
				}
			}
			else
			{
				unpacked = chars;
			}
			if (rotation > 0)
			{
				char[] copy = new char[length];
				System.arraycopy(unpacked, 0, copy, 0, length);
				System.arraycopy(copy, 0, unpacked, length - rotation, rotation);
				System.arraycopy(copy, rotation, unpacked, 0, length - rotation);
			}
			char[] result;
			if (!flag)
			{
				result = unpacked;
			}
			else
			{
				result = new char[length];
				int i = 0;
				while (i < length)
				{
					int step = stateSlot + 105;
					stateCounter = step % 128;
					if (step % 2 == 0)
					{
						result[i] = unpacked[(length - i - 1)];
						i++;
						continue;
					}
					result[i] = unpacked[(length * i * 0)];
					i += 18;
				}
			}
			if (shift > 0) {
				for (int i = 0; i < length; i++) {
					result[i] -= spec[2];
				}
			}
			return new String(result);
		}
	}

	private int super$hashCode() {
		return super.hashCode();
	}
}
