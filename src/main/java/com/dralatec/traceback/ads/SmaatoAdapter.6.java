package com.dralatec.traceback.ads;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.video.RewardedVideoListener;

public final class SmaatoAdapter extends ScriptBridge {

	private static char[] charData;

	class AdListenerForwarder implements AdListenerInterface, AdEventSink {
		private static short[] cipherShorts;
		// branch state that alternates between the code paths below
		private static int branchState = 1;
		private static int branchSeed;
		private static byte[] cipherBytes = {};
		private static int charOffset = 1441859890;
		private static int lengthOffset = 25;
		private static int indexOffset = -2068156750;

		private AdListenerInterface delegate;
		private CallContext tracker;

		private SmaatoAdapter owner = SmaatoAdapter.this;

		AdListenerForwarder(AdListenerInterface delegate, CallContext tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner) throws AdReceiveFailed {
			int next = branchSeed + 83;
			branchState = next % 128;
			owner.dispatch(this, tracker, decode(-1441859825, (byte) -10, -26, 2068156750, (short) -81).intern(), downloader, banner);
			if (delegate != null) {
				int step = branchSeed + 57;
				branchState = step % 128;
				if (step % 2 != 0) {
					delegate.onReceiveAd(downloader, banner);
				} else {
					delegate.onReceiveAd(downloader, banner);
					int fault = 48 / 0;
				}
			}
		}

		@Override
		public final Object getDelegate() {
			int next = branchSeed + 93;
			branchState = next % 128;
			AdListenerInterface result = delegate;
			int after = branchSeed + 85;
			branchState = after % 128;
			if (after % 2 != 0) {
				return result;
			}
			int length = ((Object[]) null).length;
			return result;
		}

		// Decodes an obfuscated string from the cipher tables.
		private static String decode(int charBase, byte mask, int lengthBase, int index, short shift) {
			StringBuilder builder = new StringBuilder();
			int length = lengthBase + lengthOffset;
			int position = 1;
			int lengthStored;
			if (length == -1) {
				int next = branchSeed + 103;
				branchState = next % 128;
				if (next % 2 != 0) {
					lengthStored = 1;
				} else {
					lengthStored = 0;
				}
			} else {
				lengthStored = 0;
			}
			if (lengthStored != 0) {
				if (cipherBytes != null) {
					length = (byte) (cipherBytes[indexOffset + index] + lengthOffset);
				} else {
					length = (short) (cipherShorts[indexOffset + index] + lengthOffset);
				}
			}
			if (length > 0) {
				int start = index + length - 2 + indexOffset;
				int extra;
				if (lengthStored != 0) {
					int step = branchState + 121;
					branchSeed = step % 128;
					if (step % 2 == 0) {
						extra = 1;
					} else {
						extra = 0;
					}
				} else {
					extra = 0;
				}
				int cursor = start + extra;
				char current = (char) (charBase + charOffset);
				builder.append(current);
				for (; position < length; position++) {
					int next = branchSeed + 51;
					branchState = next % 128;
					if (next % 2 == 0) {
						byte[] bytes = cipherBytes;
						int fault = 82 / 0;
						if (bytes == null) {
							current += (short) (cipherShorts[cursor] + shift) ^ mask;
						} else {
							current += (byte) (cipherBytes[cursor] + shift) ^ mask;
						}
					} else if (cipherBytes == null) {
						current += (short) (cipherShorts[cursor] + shift) ^ mask;
					} else {
						current += (byte) (cipherBytes[cursor] + shift) ^ mask;
					}
					cursor--;
					builder.append(current);
				}
			}
			return builder.toString();
		}
	}

	class RewardedVideoForwarder implements RewardedVideoListener, AdEventSink {
		// branch state that alternates between the code paths below
		private static int branchState = 1;
		private static int branchSeed;
		private static char[] cipherChars = {};
		private static long cipherKey = -3000458674801377591L;

		private SmaatoAdapter owner = SmaatoAdapter.this;

		private RewardedVideoListener delegate;
		private CallContext tracker;

		RewardedVideoForwarder(RewardedVideoListener delegate, CallContext tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onReadyToShow() {
			owner.dispatch(this, tracker, decode(35, '\ue01b', 229).intern());
			if (delegate != null) {
				int next = branchSeed + 103;
				branchState = next % 128;
				if (next % 2 != 0) {
					delegate.onReadyToShow();
				} else {
					delegate.onReadyToShow();
					int fault = 91 / 0;
				}
				int after = branchSeed + 1;
				branchState = after % 128;
			}
		}

		@Override
		public void onWillOpenLandingPage() {
			int next = branchState + 35;
			branchSeed = next % 128;
			if (next % 2 == 0) {
				owner.dispatch(this, tracker, decode(43, '\u95b5', 296).intern());
				if (delegate == null) return;
			} else {
				owner.dispatch(this, tracker, decode(72, '\u95b5', 15011).intern(), new Object[1]);
				if (delegate == null) return;
			}
			delegate.onWillOpenLandingPage();
			int after = branchState + 121;
			branchSeed = after % 128;
		}

		@Override
		public void onFailedToLoadAd() {
			int next = branchSeed + 51;
			branchState = next % 128;
			owner.dispatch(this, tracker, decode(38, '\0', 372).intern());
			if (delegate != null) {
				delegate.onFailedToLoadAd();
				int after = branchSeed + 51;
				branchState = after % 128;
			}
		}

		@Override
		public void onFirstQuartileCompleted() {
			int next = branchState + 31;
			branchSeed = next % 128;
			if (next % 2 == 0) {
				owner.dispatch(this, tracker, decode(46, '\0', 44).intern());
				if (delegate == null) return;
			} else {
				owner.dispatch(this, tracker, decode(44, '\0', 21).intern(), new Object[1]);
				if (delegate == null) return;
			}
			delegate.onFirstQuartileCompleted();
			int after = branchSeed + 91;
			branchState = after % 128;
		}

		@Override
		public void onSecondQuartileCompleted() {
			int next = branchSeed + 79;
			branchState = next % 128;
			owner.dispatch(this, tracker, decode(47, '\0', 90).intern());
			if (delegate != null) {
				delegate.onSecondQuartileCompleted();
				int after = branchState + 31;
				branchSeed = after % 128;
			}
		}

		@Override
		public void onThirdQuartileCompleted() {
			int next = branchSeed + 101;
			branchState = next % 128;
			if (next % 2 != 0) {
				owner.dispatch(this, tracker, decode(46, '\0', 137).intern());
				if (delegate != null) delegate.onThirdQuartileCompleted();
			} else {
				owner.dispatch(this, tracker, decode(45, '\0', 11632).intern(), new Object[1]);
				if (delegate != null) delegate.onThirdQuartileCompleted();
			}
			int after = branchState + 25;
			branchSeed = after % 128;
			if (after % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onRewardedVideoStarted() {
			int next = branchSeed + 75;
			branchState = next % 128;
			if (next % 2 == 0) {
				owner.dispatch(this, tracker, decode(67, '\uac3f', 1).intern(), new Object[1]);
				if (delegate != null) delegate.onRewardedVideoStarted();
			} else {
				owner.dispatch(this, tracker, decode(44, '\uac3f', 0).intern());
				if (delegate != null) delegate.onRewardedVideoStarted();
			}
			int after = branchSeed + 5;
			branchState = after % 128;
			if (after % 2 == 0) {
				((RewardedVideoForwarder) null).superHashCode();
			}
		}

		@Override
		public void onRewardedVideoCompleted() {
			int next = branchSeed + 93;
			branchState = next % 128;
			if (next % 2 != 0) {
				owner.dispatch(this, tracker, decode(46, '\u2d74', 183).intern());
				if (delegate == null) return;
			} else {
				owner.dispatch(this, tracker, decode(68, '\u2d74', 21286).intern(), new Object[1]);
				if (delegate == null) return;
			}
			delegate.onRewardedVideoCompleted();
			int after = branchState + 125;
			branchSeed = after % 128;
		}

		@Override
		public void onWillClose() {
			int next = branchSeed + 39;
			branchState = next % 128;
			owner.dispatch(this, tracker, decode(33, '\u5c13', 339).intern());
			if (delegate != null) {
				int step = branchState + 121;
				branchSeed = step % 128;
				delegate.onWillClose();
			}
			int after = branchSeed + 105;
			branchState = after % 128;
			if (after % 2 == 0) {
				((RewardedVideoForwarder) null).superHashCode();
			}
		}

		@Override
		public void onWillShow() {
			int next = branchState + 45;
			branchSeed = next % 128;
			if (next % 2 != 0) {
				owner.dispatch(this, tracker, decode(109, '\ue0cc', 11968).intern(), new Object[1]);
				if (delegate != null) delegate.onWillShow();
			} else {
				owner.dispatch(this, tracker, decode(32, '\ue0cc', 264).intern());
				if (delegate != null) delegate.onWillShow();
			}
			int after = branchState + 57;
			branchSeed = after % 128;
		}

		@Override
		public final Object getDelegate() {
			int next = branchSeed + 119;
			branchState = next % 128;
			RewardedVideoListener result = delegate;
			if (next % 2 == 0) {
				((RewardedVideoForwarder) null).superHashCode();
			}
			return result;
		}

		// Decodes an obfuscated string from the cipher table.
		private static String decode(int length, char mask, int offset) {
			char[] chars = new char[length];
			int index = 0;
			while (index < length) {
				int next = branchSeed + 55;
				branchState = next % 128;
				if (next % 2 == 0) {
					chars[index] = (char) (int) (cipherChars[offset / index] % (index - cipherKey) & mask);
					index += 3;
				} else {
					chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ mask);
					index++;
				}
				int after = branchSeed + 103;
				branchState = after % 128;
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
