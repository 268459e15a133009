/*
 * Adapts a TTNativeExpressAd to the app's BaseNativeAd contract, translating the SDK's dislike and
 * video callbacks into the app's NativeAd listener types. Express events reach the app through
 * proxyListener, which forwards each call to whatever listener setExpressListener last stored, so
 * the proxy can be handed out before the real listener is known. Methods that call the ad directly
 * check it for null first and then do nothing or return null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

public class ExpressAdWrapper extends BaseNativeAd {
    public TTNativeExpressAd expressAd;
    /**
     * Time supplied by the caller at construction and returned unchanged by getLoadTime; the
     * caller sets its units.
     */
    public long loadTimestamp;
    /**
     * The app's listener. It stays null until setExpressListener is called, and until then proxy
     * events are dropped.
     */
    public NativeAd.ExpressListener interactionListener;
    /**
     * A fixed forwarder created with the wrapper. It reads interactionListener on each event, so
     * replacing the listener affects later events without registering the proxy again.
     */
    public final NativeAd.ExpressListener proxyListener = new NativeAd.ExpressListener() {
        @Override
        public void onAdClose() {
            if (ExpressAdWrapper.this.interactionListener != null) {
                ExpressAdWrapper.this.interactionListener.onAdClose();
            }
        }

        @Override
        public void onAdShow(NativeAd nativeAd) {
            if (ExpressAdWrapper.this.interactionListener != null) {
                ExpressAdWrapper.this.interactionListener.onAdShow(nativeAd);
            }
        }

        @Override
        public void onRenderSuccess(NativeAd nativeAd, float width, float height) {
            if (ExpressAdWrapper.this.interactionListener != null) {
                ExpressAdWrapper.this.interactionListener.onRenderSuccess(nativeAd, width, height);
            }
        }

        @Override
        public void onRenderFail(NativeAd nativeAd, String message, int code) {
            if (ExpressAdWrapper.this.interactionListener != null) {
                ExpressAdWrapper.this.interactionListener.onRenderFail(nativeAd, message, code);
            }
        }

        @Override
        public void onAdCreativeClick(View view, NativeAd nativeAd) {
            if (ExpressAdWrapper.this.interactionListener != null) {
                ExpressAdWrapper.this.interactionListener.onAdCreativeClick(view, nativeAd);
            }
        }

        @Override
        public void onAdClicked(View view, NativeAd nativeAd) {
            if (ExpressAdWrapper.this.interactionListener != null) {
                ExpressAdWrapper.this.interactionListener.onAdClicked(view, nativeAd);
            }
        }
    };

    public ExpressAdWrapper(TTNativeExpressAd expressAd, long loadTimestamp) {
        this.expressAd = expressAd;
        this.loadTimestamp = loadTimestamp;
    }

    /**
     * Returns the same proxy object on every call, not the app listener itself.
     */
    public NativeAd.ExpressListener getProxyListener() {
        return this.proxyListener;
    }

    @Override
    public void setExpressListener(NativeAd.ExpressListener listener) {
        // Passes the listener to the base class as well as keeping it for the proxy; passing null
        // silences the proxy.
        super.setExpressListener(listener);
        this.interactionListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, final NativeAd.DislikeListener dislikeListener) {
        // The field is read into a local once, so each method works on one ad reference
        // throughout.
        TTNativeExpressAd ad = this.expressAd;
        if (ad != null) {
            // The SDK's enforce flag is dropped in onSelected, so only position and value reach
            // the app listener. A null dislikeListener still registers a callback that ignores
            // every event.
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    if (dislikeListener != null) {
                        dislikeListener.onShow();
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (dislikeListener != null) {
                        dislikeListener.onSelected(position, value);
                    }
                }

                @Override
                public void onCancel() {
                    if (dislikeListener != null) {
                        dislikeListener.onCancel();
                    }
                }
            });
        }
    }

    @Override
    public void showDislikeDialog(Activity activity, final NativeAd.DislikeListener dislikeListener) {
        TTNativeExpressAd ad = this.expressAd;
        if (ad != null) {
            TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
            if (dislikeDialog != null) {
                // The callback is attached before the dialog is shown; nothing is shown when
                // either the ad or its dialog is null.
                dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                        if (dislikeListener != null) {
                            dislikeListener.onShow();
                        }
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        if (dislikeListener != null) {
                            dislikeListener.onSelected(position, value);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (dislikeListener != null) {
                            dislikeListener.onCancel();
                        }
                    }
                });
                dislikeDialog.showDislikeDialog();
            }
        }
    }

    @Override
    public String getAdId() {
        // Passes the ad as is, even when it is null, and ExpressAdInfo decides the result.
        return ExpressAdInfo.idOf(this.expressAd);
    }

    @Override
    public View getAdView() {
        TTNativeExpressAd ad = this.expressAd;
        if (ad == null) {
            return null;
        }
        // Null when no ad is wrapped; otherwise whatever view the SDK returns.
        return ad.getExpressAdView();
    }

    @Override
    public void destroy() {
        TTNativeExpressAd ad = this.expressAd;
        if (ad != null) {
            // Does nothing when no ad is wrapped; the field keeps its reference afterwards.
            ad.destroy();
        }
    }

    @Override
    public void setVideoListener(final NativeAd.VideoListener videoListener) {
        TTNativeExpressAd ad = this.expressAd;
        if (ad != null && videoListener != null) {
            // Maps each SDK video event one to one onto the app listener, renaming start, pause
            // and resume. With a null listener no SDK listener is set, so any listener set earlier
            // on the ad is left in place.
            ad.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                    videoListener.onVideoLoad();
                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    videoListener.onVideoError(errorCode, extraCode);
                }

                @Override
                public void onVideoAdStartPlay() {
                    videoListener.onVideoStart();
                }

                @Override
                public void onVideoAdPaused() {
                    videoListener.onVideoPaused();
                }

                @Override
                public void onVideoAdContinuePlay() {
                    videoListener.onVideoResumed();
                }

                @Override
                public void onVideoAdComplete() {
                    videoListener.onVideoComplete();
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    videoListener.onProgressUpdate(current, duration);
                }

                @Override
                public void onClickRetry() {
                    videoListener.onClickRetry();
                }
            });
        }
    }

    @Override
    public long getLoadTime() {
        return this.loadTimestamp;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        // Like getAdId, hands the possibly null ad to ExpressAdInfo.
        return ExpressAdInfo.extrasOf(this.expressAd);
    }
}
