/*
 * Shows one ad in a vertical draw feed. It either plays the ad's video in the in-app DPPlayerView
 * or, when checkAdPlayable fails, embeds the ad's own view in adFrameLayout. bindData resets the
 * per-item state and calls bindAd, which fills the small card, big card and overlay, then sets up
 * playback and click registration. Playback events come from videoListener (own player) or from
 * registerVideoCallbacks (the ad's view). Both feed the reportPlay* methods, which log to AdLogger
 * and notify the listener found by getAdListener. Progress reveals cards at fixed times,
 * completion brings up the countdown overlay, and boolean flags shared by these callbacks decide
 * which events are reported.
 */
package com.bytedance.sdk.dp.proguard.drawad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdKey;
import unnamed.AdLogger;
import unnamed.AdManager;
import unnamed.AppContext;
import unnamed.BaseDrawHolder;
import unnamed.BusCenter;
import unnamed.BusEvent;
import unnamed.BusListener;
import unnamed.DrawAd;
import unnamed.DrawCardEvent;
import unnamed.FeedItem;
import unnamed.LogUtils;
import unnamed.PlayerListener;
import unnamed.SettingData;
import unnamed.UIUtils;

public class DrawVideoAdHolder extends BaseDrawHolder<FeedItem> {

    public AdKey adItemData;
    public DrawAd adData;
    public View emptyView;
    public View adView;
    public TextView overlayTitle;
    public TextView overlayDesc;
    public ImageView overlayIcon;
    public Button overlayButton;
    public ViewGroup adParentView;
    /**
     * Set by stopAdPlayback and cleared by a real start in onStarted; while set, a -41 info code
     * is not reported as a continue.
     */
    public boolean isPlaybackStopped;
    /**
     * Set when the ad's own video completes or when updateOverlay runs in mode 0 or 2, and cleared
     * by startPlayer and a real start. While set, pauses are not reported and a tap on a stopped
     * frame replays through the overlay.
     */
    public boolean isNativeFallback;
    public int adPosition;
    public DrawAdapter.ClickDrawListener clickDrawListener;
    public FeedItem adModel;
    public int position;
    /**
     * Gate read by onStarted: set only by startPlayer, cleared on bind, pause and stop.
     */
    public boolean isStartAllowed;
    /**
     * Highest playback position in ms seen during this play. It is set to the full duration on
     * completion, reset to 0 on bind and on overlay replay, and passed to the pause, continue,
     * break and error reports.
     */
    public long playProgress;
    /**
     * True between a reported pause and its matching continue, so the next resume is reported as a
     * continue rather than a start.
     */
    public boolean isPausePending;
    public boolean isPlayStarted;
    public boolean isBlueBtnShown;
    /**
     * Set by the big card's close button so updateCardByProgress does not show it again; cleared
     * on bind and on overlay replay.
     */
    public boolean isBigCardClosed;
    /**
     * Counts completions and repeats of the ad's own video; when a completion brings it to 2, the
     * cards and comm layout are hidden and the count restarts at 0.
     */
    public int replayCount;
    /**
     * Written from player callbacks and read by the frame click handler; frame taps are ignored
     * until this is true.
     */
    public volatile boolean isVideoPrepared;
    public boolean isSmallCardShown;
    /**
     * Set by pauseAdVideo and consumed once by checkAutoResume.
     */
    public volatile boolean isNeedResume;
    /**
     * One-shot flags for the three progress stages (small card, blue button, big card);
     * resetCardFlags clears all three so the stages can run again.
     */
    public boolean isBigCardShown;
    public boolean isAdReady;
    public ImageView playIcon;
    public ImageView coverImage;
    public DPPlayerView playerView;
    public FrameLayout adFrameLayout;
    public DPDrawAdCommLayout commLayout;
    public DPCircleImage avatarView;
    public ViewGroup smallCardLayout;
    public ViewGroup bigCardLayout;
    public Button smallCardButton;
    public Button bigCardButton;
    public FrameLayout overlayLayout;
    public RelativeLayout smallCardBtnLayout;
    public LinearLayout sourceLayout;
    public Animation scaleAnimation;
    public Animation fadeInAnimation;
    /**
     * True while this item is selected and the screen is resumed; bindVideoAd only autostarts when
     * it is set.
     */
    public boolean isListActive = false;
    public DPWidgetDrawParams drawParams;

    /**
     * Countdown started by updateOverlay after completion; paused and resumed with the screen,
     * stopped on stopAdPlayback and released in unbind.
     */
    public final AdCountdown progressController = new AdCountdown();
    /**
     * onReplay replays by simulating a tap on the overlay, which runs the overlay's click handler;
     * onNext asks the list to scroll to the next item.
     */
    public final AdCountdown.Callback countdownListener = new AdCountdown.Callback() {
        @Override
        public void onReplay() {
            if (overlayLayout != null) {
                overlayLayout.performClick();
            }
        }

        @Override
        public void onNext() {
            if (clickDrawListener != null) {
                clickDrawListener.scrollToNext(true);
            }
        }
    };

    /**
     * Attached to playerView in bindVideoPlayer and detached in unbind; handles playback through
     * the in-app player only.
     */
    public PlayerListener videoListener = new PlayerListener() {
        @Override
        public void onPrepared() {
            isVideoPrepared = true;
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
        }

        @Override
        public void onCompletion() {
            // Cleared at completion so no stale pause is paired with a later continue.
            isPausePending = false;
            updateOverlay();
            // With the overlay enabled, the cards are hidden so the overlay is shown alone.
            if (SettingData.getInstance().isAdOverlayEnabled()) {
                hideCardViews();
            }
            if (adData != null) {
                // Progress is pinned to the full duration so the reported finish position equals
                // the video length.
                playProgress = adData.getVideoDuration();
                if (adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoFinish();
                    reportPlayComplete();
                }
            }
            if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                clickDrawListener.getVideoCallback().onComplete();
            }
        }

        @Override
        public void onError(int what, String msg, Throwable extra) {
            // On error the cover image is shown in place of the video, loaded at half the screen
            // width and height.
            if (adData != null && !TextUtils.isEmpty(adData.getCoverUrl())) {
                coverImage.setVisibility(View.VISIBLE);
                ImageLoader.with(AppContext.get())
                        .load(adData.getCoverUrl())
                        .centerCrop()
                        .resize(UIUtils.roundSize(UIUtils.getScreenWidth(AppContext.get()) / 2f),
                                UIUtils
                                        .roundSize(UIUtils.getScreenHeight(AppContext.get()) / 2f))
                        .into(coverImage);
            }
            if (adData != null && adData.getCustomVideo() != null) {
                // An error after a reported start is sent with the progress reached; before any
                // start it is sent as a start error.
                if (isPlayStarted) {
                    adData.getCustomVideo().reportVideoError(playProgress, what, what);
                } else {
                    adData.getCustomVideo().reportVideoStartError(what, what);
                }
            }
            if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                clickDrawListener.getVideoCallback().onError();
            }

        }

        @Override
        public void onInfo(int what, int extra) {
            // Code -42 is reported as a pause and -41 as a continue. The continue is only reported
            // after a pause marked by isPausePending and while playback is not stopped, so
            // each pause pairs with at most one continue.
            if (what == -42 && !isNativeFallback) {
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoPause(playProgress);
                    reportPlayPause();
                }
                isPausePending = true;
                if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                    clickDrawListener.getVideoCallback().onPause();
                }
            } else if (what == -41 && isPausePending && !isPlaybackStopped) {
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoContinue(playProgress);
                    reportPlayContinue();
                    isPausePending = false;
                }
                if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                    clickDrawListener.getVideoCallback().onContinue();
                }
            }
        }

        @Override
        public void onStarted() {
            if (clickDrawListener != null) {
                clickDrawListener.onPlayerStart();
            }
            // Playback counts as started only when isStartAllowed is set, as startPlayer does just
            // before start(). Any other start is stopped here, and no start event is reported for
            // it.
            if (!isStartAllowed) {
                playerView.stop();
            } else {
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoStart();
                    reportPlayStart();
                    if (clickDrawListener != null) {
                        clickDrawListener.onItemPlay(adModel);
                    }
                }
                // A real start resets the pause pairing, the stopped and fallback flags, and
                // marks the video prepared and started. Error and pause reporting read
                // isPlayStarted.
                isPausePending = false;
                isPlaybackStopped = false;
                isNativeFallback = false;
                isVideoPrepared = true;
                isPlayStarted = true;
                if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                    clickDrawListener.getVideoCallback().onStart();
                }
            }
        }

        @Override
        public void onProgress(long progress) {
            if (adData != null) {
                // Duration comes from the ad, not the player, so the card timeline matches the
                // ad's declared length.
                updateCardByProgress(progress, adData.getVideoDuration());
            }
            // Keeps the maximum, so seeking back does not lower the position reported on pause or
            // break: progress 8000 then 3000 leaves playProgress at 8000.
            if (playProgress < progress) {
                playProgress = progress;
            }
        }
    };
    /**
     * Registered in attachAdView and unregistered in unbind. When a card event arrives for this
     * item's position, the ad frame is made invisible while the card is shown and visible again
     * when it is not. Any exception is swallowed.
     */
    public BusListener visibilityListener = new BusListener() {
        @Override
        public void onEvent(BusEvent event) {
            try {
                if (event instanceof DrawCardEvent) {
                    DrawCardEvent cardEvent = (DrawCardEvent) event;
                    if (position == cardEvent.getPosition()) {
                        adFrameLayout.setVisibility(cardEvent.isCardShown() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Only stores the arguments; views are bound later in initView and the ad in bindData.
     */
    public DrawVideoAdHolder(int adPosition, AdKey adItemData, DrawAdapter.ClickDrawListener clickDrawListener,
                             DPWidgetDrawParams drawParams) {
        this.adPosition = adPosition;
        this.adItemData = adItemData;
        this.clickDrawListener = clickDrawListener;
        this.drawParams = drawParams;
    }

    /**
     * Views from initView must already be bound, because adjustCardMargins and bindAd read them.
     * When isPlaying is true the player is reset before the holder is reused for a new item.
     */
    @Override
    public void bindData(boolean isPlaying, FeedItem adModel, int position, @NonNull View itemView) {
        if (isPlaying) {
            playerView.reset();
        }

        // ****重置****
        this.adModel = adModel;
        this.position = position;
        replayCount = 0;
        playProgress = 0;
        isStartAllowed = false;
        isVideoPrepared = false;
        // The closed state and the stage flags are reset here, so a reused holder replays the full
        // card timeline for the new item.
        isBigCardClosed = false;
        resetCardFlags();
        // ****重置****

        adjustCardMargins();
        commLayout.setClickDrawListener(clickDrawListener);
        bindAd(position);
    }


    /**
     * Looks up the views that every later bind method reads; it has to run before bindData or
     * those calls would meet null views.
     */
    @Override
    public void initView(FeedItem video, int position, @NonNull View itemView) {
        adModel = video;
        this.position = position;
        // ****重置****
        replayCount = 0;
        playProgress = 0;
        isStartAllowed = false;
        isVideoPrepared = false;
        // ****重置****

        playIcon = itemView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverImage = itemView.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = itemView.findViewById(R.id.ttdp_draw_item_ad_player);
        adFrameLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overlayLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        isListActive = false;
        // isListActive is cleared first so a pending bindVideoAd won't autostart this item.
        if (!checkAdPlayable(adData)) {
            detachAdView();
        } else {
            stopAdPlayback();
        }
    }

    @Override
    public void bindActivity(Activity activity, DrawAd.ActivityCallback callback) {
        if (adData != null) {
            adData.bindActivity(activity, callback);
        }
    }

    /**
     * With the in-app player, selection starts playback. Otherwise, if the ad's video had
     * completed, the comm layout, cards and ad view are restored first. In either non-player case,
     * the EmptyView detached on unselect is reattached.
     */
    @Override
    public void onSelected() {
        super.onSelected();
        isListActive = true;
        if (checkAdPlayable(this.adData)) {
            startPlayer();
        } else {
            if (isNativeFallback) {
                refreshCommLayout();
                if (adData != null) {
                    showAdCards(adData);
                }
                attachAdView(adData, position);
                isNativeFallback = false;
            }
            reattachAdView();
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * Teardown order: the listener is unregistered and the overlay and cards are hidden. A break
     * is reported only for a prepared in-app play that has not completed. The video listener is
     * detached before the player is released. The ad is destroyed and nulled so the next bindAd
     * fetches a fresh one.
     */
    @Override
    public void unbind() {
        isPausePending = false;
        replayCount = 0;
        if (adFrameLayout != null) {
            adFrameLayout.removeAllViews();
        }
        progressController.release();
        BusCenter.getInstance().unregister(visibilityListener);

        if (coverImage != null)
            coverImage.setVisibility(View.GONE);
        if (overlayLayout != null)
            overlayLayout.setVisibility(View.GONE);
        hideCardViews();

        if (isVideoPrepared && !isNativeFallback && checkAdPlayable(adData)) {
            if (adData != null && adData.getCustomVideo() != null) {
                adData.getCustomVideo().reportVideoBreak(playProgress);
            }
        }

        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.release();
        }

        if (adData != null) {
            adData.destroy();
            adData = null;
        }

        if (commLayout != null) {
            commLayout.stopMusicAnim();
        }
    }

    /**
     * Reuses the ad already held, otherwise fetches one from AdManager; if none is available it
     * returns and the views stay unbound. The bind* calls must come before registerAdInteraction,
     * which collects the button, overlay and avatar fields they assign.
     */
    public final void bindAd(int position) {
        DrawAd adData = this.adData;
        if (adData == null) {
            adData = AdManager.getInstance().getAd(adItemData);
            if (adData == null) {
                return;
            }
        }
        this.adData = adData;
        bindAvatarAndMusic(adData);
        bindSmallCard(adData);
        bindSmallCardInfo(adData);
        bindBigCard(adData);
        bindOverlayCard(adData, position);
        bindVideoAd(false, adData, position);
        registerAdInteraction(adData, position);
    }

    /**
     * isResumePlay is true only for the overlay replay path. Playback starts only if the list's
     * current position equals this item's position and the list is active; otherwise the player is
     * just prepared.
     */
    public final void bindVideoAd(boolean isResumePlay, DrawAd adData, int position) {
        if (adData == null) {
            return;
        }
        if (checkAdPlayable(adData)) {
            playerView.setVisibility(View.VISIBLE);
            // Replay from the overlay restarts from the beginning without looping, and its
            // reported progress with it.
            if (isResumePlay) {
                playerView.seekToStart();
                playerView.setLooping(false);
                playProgress = 0;
            }
            bindVideoPlayer(adData);
            if (clickDrawListener.getCurrentPosition() == position && isListActive) {
                startPlayer();
            }
        } else {
            attachAdView(adData, position);
        }
    }

    /**
     * Used when the in-app player cannot play the ad. It registers the card-visibility listener
     * and video callbacks, then replaces the frame's children with the ad's own view; if getAdView
     * returns null, the frame keeps its current children.
     */
    public final void attachAdView(DrawAd adData, int position) {
        if (adData == null) {
            return;
        }
        BusCenter.getInstance().register(visibilityListener);
        registerVideoCallbacks(adData, position);
        adView = adData.getAdView();
        if (adView != null) {
            adFrameLayout.removeAllViews();
            adFrameLayout.addView(adView);
        }
    }

    /**
     * Loads the ad icon into the avatar at 30dp with the default head placeholder, then into the
     * music disc.
     */
    public final void bindAvatarAndMusic(@NonNull DrawAd adData) {
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageLoader.with(AppContext.get())
                    .load(adData.getIconUrl())
                    .placeholder(R.drawable.ttdp_head)
                    .centerCrop()
                    .resize(UIUtils.dp2px(30.0f), UIUtils.dp2px(30.0f))
                    .into(avatarView);
        }
        loadMusicImage(adData);
    }

    /**
     * Stores smallCardButton, smallCardBtnLayout and sourceLayout in fields, because showAdCards,
     * updateCardByProgress and hideCardViews change them later.
     */
    public final void bindSmallCard(@NonNull DrawAd adData) {
        smallCardButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        smallCardBtnLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView smallCardIcon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallCardButton.setText(adData.getButtonText());
        TextView smallCardTitle = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        smallCardTitle.setText(adData.getTitle());
        TextView smallCardDesc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        smallCardDesc.setText(adData.getDescription());
        ImageLoader.with(smallCardIcon.getContext())
                .load(adData.getIconUrl())
                .centerCrop()
                .resize(UIUtils.dp2px(30.0f), UIUtils.dp2px(30.0f))
                .into(smallCardIcon);
    }

    public final void bindSmallCardInfo(@NonNull DrawAd adData) {
        TextView smallCardSource = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        // The source line shows the ad title prefixed with "@", for example "@Title".
        smallCardSource.setText("@" + adData.getTitle());
        TextView smallCardSourceDesc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView smallCardLogo = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        smallCardSourceDesc.setText(adData.getDescription());
        smallCardLogo.setImageBitmap(adData.getAdLogo());
    }

    /**
     * Stores bigCardButton for registerAdInteraction; the close icon's touch area is grown by 10dp
     * on each side to make it easier to hit.
     */
    public final void bindBigCard(@NonNull DrawAd adData) {
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        TextView bigCardTitle = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        bigCardTitle.setText(adData.getTitle());
        TextView bigCardDesc = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        bigCardDesc.setText(adData.getDescription());
        ImageView bigCardIcon = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView bigCardClose = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageLoader.with(bigCardIcon.getContext())
                .load(adData.getIconUrl())
                .centerCrop()
                .resize(UIUtils.dp2px(30.0f), UIUtils.dp2px(30.0f))
                .into(bigCardIcon);
        UIUtils.expandTouchArea(bigCardClose, UIUtils.dp2px(10.0f));
        // Closing the big card brings back the small card and marquee. isBigCardClosed keeps the
        // big card from reappearing in updateCardByProgress.
        bigCardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBigCardClosed = true;
                smallCardBtnLayout.setVisibility(View.VISIBLE);
                sourceLayout.setVisibility(View.VISIBLE);
                bigCardLayout.setVisibility(View.GONE);
                commLayout.setMarqueeVisible(true);
            }
        });
        bigCardButton.setText(adData.getButtonText());
    }

    /**
     * Stores the overlay title, description, button and icon fields used by registerAdInteraction.
     */
    public final void bindOverlayCard(@NonNull DrawAd adData, int position) {
        overlayTitle = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overlayTitle.setText(adData.getTitle());
        overlayDesc = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        overlayDesc.setText(adData.getDescription());
        overlayButton = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overlayIcon = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        overlayTitle = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overlayDesc = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageLoader.with(overlayIcon.getContext())
                .load(adData.getIconUrl())
                .centerCrop()
                .resize(UIUtils.dp2px(30.0f), UIUtils.dp2px(30.0f))
                .into(overlayIcon);
        // A tap on the overlay is the replay action: it clears the closed and stage flags, hides
        // the overlay, shows the base cards and restarts the video from the beginning through
        // bindVideoAd(true). countdownListener.onReplay reaches this handler through performClick.
        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBigCardClosed = false;
                overlayLayout.setVisibility(View.GONE);
                hideCardViews();
                resetCardFlags();
                showAdCards(adData);
                bindVideoAd(true, adData, position);
            }
        });
        overlayButton.setText(adData.getButtonText());
    }

    /**
     * Videos under 12000 ms skip the progressive reveal, because updateCardByProgress returns
     * early for them, so the button appears at once with the blue background. For example, a 10000
     * ms ad shows the blue button immediately. A 15000 ms ad first shows only the source line; the
     * button follows at 5000 ms, turns blue at 7000 ms, and the big card appears at 12000 ms.
     */
    public final void showAdCards(DrawAd adData) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (adData.getVideoDuration() < 12000) {
            smallCardBtnLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null checks let this run from unbind or completion before the card views have been bound.
     */
    public final void hideCardViews() {
        if (bigCardLayout != null)
            bigCardLayout.setVisibility(View.GONE);
        if (smallCardBtnLayout != null)
            smallCardBtnLayout.setVisibility(View.GONE);
        if (sourceLayout != null)
            sourceLayout.setVisibility(View.GONE);
    }

    /**
     * Clearing these lets each progress stage fire again on the next play.
     */
    public final void resetCardFlags() {
        isBigCardShown = false;
        isBlueBtnShown = false;
        isSmallCardShown = false;
    }

    /**
     * Whole cards are registered as click views, while buttons and overlay parts are creative
     * views. The avatar is added only when settings make it clickable. Both click kinds are logged
     * and forwarded to the listener as onDPAdClicked.
     */
    public final void registerAdInteraction(DrawAd adData, int position) {
        if (adData == null) {
            return;
        }
        showAdCards(adData);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(smallCardLayout);
        clickViews.add(bigCardLayout);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(smallCardButton);
        creativeViews.add(bigCardButton);
        creativeViews.add(overlayButton);
        creativeViews.add(overlayIcon);
        creativeViews.add(overlayTitle);
        creativeViews.add(overlayDesc);
        if (avatarView != null && SettingData.getInstance().isAvatarClickable()) {
            creativeViews.add(avatarView);
        }
        adData.registerViewForInteraction(adFrameLayout, clickViews, creativeViews, new DrawAd.InteractionListener() {
            @Override
            public void onAdShow(DrawAd ad) {
                AdLogger.getInstance().onAdShow(adItemData);
                IDPAdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onDPAdShow(buildAdParams());
                }
            }

            @Override
            public void onAdClicked(View view, DrawAd ad) {
                AdLogger.getInstance().onAdClick(adItemData);
                IDPAdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onDPAdClicked(buildAdParams());
                }
            }

            @Override
            public void onAdCreativeClick(View view, DrawAd ad) {
                AdLogger.getInstance().onAdClick(adItemData);
                IDPAdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onDPAdClicked(buildAdParams());
                }
            }
        });
    }

    /**
     * Only reached after checkAdPlayable, so getCustomVideo is non-null here. Frame taps are
     * ignored until the video is prepared. A tap on a stopped, completed video replays it through
     * the overlay. Any other tap toggles play or pause, then shows the play icon with the scale
     * animation or hides it and restarts the music animation.
     */
    public final void bindVideoPlayer(DrawAd adData) {
        if (adData == null) {
            return;
        }
        adFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isVideoPrepared) {
                    return;
                }
                if (isNativeFallback && !playerView.isPlaying()) {
                    if (overlayLayout != null) {
                        overlayLayout.performClick();
                        return;
                    }
                } else {
                    playerView.togglePlay();
                }

                playIcon.clearAnimation();
                if (playerView.isPlaying()) {
                    playIcon.setVisibility(View.GONE);
                    refreshCommLayout();
                } else {
                    playIcon.setVisibility(View.VISIBLE);
                    playIcon.startAnimation(obtainScaleAnimation());
                    commLayout.stopMusicAnim();
                    loadMusicImage(adData);
                }
            }
        });

        playerView.setVideoListener(videoListener);
        playerView.setLooping(false);
        // The video URL comes from the ad's custom video; the second argument is passed as an
        // empty string.
        playerView.setUrl(adData.getCustomVideo().getVideoUrl(), "");
    }

    /**
     * Restarts the spinning music animation and reloads its icon.
     */
    public final void refreshCommLayout() {
        commLayout.startMusicAnim();
        if (adData != null) {
            loadMusicImage(adData);
        }
    }
    public void startPlayer() {
        // isStartAllowed must be set before start(), because onStarted stops any start made
        // without it.
        isStartAllowed = true;
        isNativeFallback = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        // The overlay, play icon and cards are reset first so the view matches a fresh play before
        // start() fires onStarted.
        overlayLayout.setVisibility(View.GONE);
        refreshCommLayout();
        if (adData != null) {
            showAdCards(adData);
        }
        playerView.setLooping(false);
        playerView.start();
    }

    /**
     * Callbacks for playback inside the ad's own view. The captured position is compared with the
     * list's current position, so only the visible item reports start, continue and completion.
     */
    public final void registerVideoCallbacks(DrawAd adData, int position) {
        if (adData == null) {
            return;
        }
        adData.setVideoListener(new DrawAd.VideoListener() {
            @Override
            public void onVideoPaused(DrawAd ad) {
                // The pause is marked pending, then cleared again if the video had completed, so a
                // pause after completion is neither reported nor paired with a continue.
                isPausePending = true;
                if (commLayout != null) {
                    commLayout.stopMusicAnim();
                    loadMusicImage(ad);
                }
                if (!isNativeFallback) {
                    reportPlayPause();
                } else {
                    isPausePending = false;
                }
                if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                    clickDrawListener.getVideoCallback().onPause();
                }
            }

            @Override
            public void onVideoLoad(DrawAd ad) {
            }

            @Override
            public void onVideoError(int retryCount, int errCode) {
                if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                    clickDrawListener.getVideoCallback().onError();
                }
            }

            @Override
            public void onVideoContinue(DrawAd ad) {
                refreshCommLayout();
                if (DrawVideoAdHolder.this.adData != null) {
                    showAdCards(DrawVideoAdHolder.this.adData);
                }
                // A continue is reported only after a pending pause; otherwise the resume is
                // reported as a start.
                if (clickDrawListener != null && clickDrawListener.getCurrentPosition() == position) {
                    if (isPausePending) {
                        reportPlayContinue();
                        isPausePending = false;
                    } else {
                        reportPlayStart();
                    }
                }
                if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                    clickDrawListener.getVideoCallback().onContinue();
                }
            }

            @Override
            public void onVideoStart(DrawAd ad) {
                isAdReady = true;
                refreshCommLayout();
                if (clickDrawListener != null && clickDrawListener.getCurrentPosition() == position) {
                    reportPlayStart();
                }
                if (clickDrawListener != null) {
                    clickDrawListener.onItemPlay(adModel);
                }
                if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                    clickDrawListener.getVideoCallback().onStart();
                }
            }

            @Override
            public void onVideoComplete(DrawAd ad) {
                isNativeFallback = true;
                // replayCount is also incremented by onVideoRepeat, so both count toward 2.
                // Starting from 0, the first completion gives 1 and nothing is hidden; the next
                // increment that reaches 2 on a completion hides the cards and comm layout and
                // resets the count.
                if (++replayCount >= 2) {
                    replayCount = 0;
                    hideCardViews();
                    commLayout.setVisibility(View.GONE);
                }
                if (clickDrawListener != null && clickDrawListener.getCurrentPosition() == position) {
                    reportPlayComplete();
                }
                if (clickDrawListener != null && clickDrawListener.getVideoCallback() != null) {
                    clickDrawListener.getVideoCallback().onComplete();
                }
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                updateCardByProgress(current, duration);
            }
        });
        // On each repeat, the cards are reset and shown again. If the in-app player cannot play
        // the ad, the pause and completion flags are cleared and the repeat is reported as a new
        // start.
        adData.setRepeatListener(new DrawAd.RepeatListener() {
            @Override
            public void onVideoRepeat() {
                replayCount++;
                hideCardViews();
                resetCardFlags();
                if (DrawVideoAdHolder.this.adData != null) {
                    showAdCards(DrawVideoAdHolder.this.adData);
                }
                if (!checkAdPlayable(DrawVideoAdHolder.this.adData)) {
                    isPausePending = false;
                    isNativeFallback = false;
                    reportPlayStart();
                }
            }

            @Override
            public void onRepeatEnd() {
            }
        });
    }

    // For videos of at least 12s: small card at 5s, blue button at 7s, big card from 12s.
    public final void updateCardByProgress(long current, long duration) {
        // Short videos keep the layout set by showAdCards and never run the staged reveal.
        if (duration < 12000) {
            return;
        }
        // The ranges do not overlap and each stage fires once. If progress jumps from 4000
        // straight to 13000, only the big card stage runs; the small card and blue button stages
        // are skipped.
        if (current >= 5000 && current < 7000) {
            if (isSmallCardShown) {
                return;
            }
            isSmallCardShown = true;
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
            smallCardBtnLayout.startAnimation(obtainFadeInAnimation());
            smallCardBtnLayout.setVisibility(View.VISIBLE);
        } else if (current >= 7000 && current < 12000) {
            if (isBlueBtnShown) {
                return;
            }
            isBlueBtnShown = true;
            smallCardButton.startAnimation(obtainFadeInAnimation());
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else if (current >= 12000) {
            // A closed big card (isBigCardClosed set by the close button) stays closed for the
            // rest of this play, even though progress keeps passing 12000.
            if (isBigCardClosed) {
                return;
            }
            if (isBigCardShown) {
                return;
            }
            isBigCardShown = true;
            bigCardLayout.startAnimation(obtainFadeInAnimation());
            bigCardLayout.setVisibility(View.VISIBLE);
            // While the big card is shown, the small card button, source line and marquee are
            // hidden; the close button brings them back.
            smallCardBtnLayout.setVisibility(View.GONE);
            sourceLayout.setVisibility(View.GONE);
            commLayout.setMarqueeVisible(false);
        }
    }

    /**
     * The overlay is visible only when the setting is enabled and the countdown is above 0. Mode 0
     * marks completion without a countdown. Mode 1 starts the countdown without marking
     * completion. Mode 2 does both. Other modes change neither the flag nor the countdown. When
     * the setting is disabled, countdownSeconds is 0 and the overlay hidden, but the mode still
     * applies.
     */
    public final void updateOverlay() {
        if (overlayLayout == null) {
            return;
        }
        boolean isOverlayEnabled = SettingData.getInstance().isAdOverlayEnabled();
        int overlayMode = SettingData.getInstance().getAdOverlayMode();
        int countdownSeconds = isOverlayEnabled ? SettingData.getInstance().getAdOverlayCountdown() : 0;
        boolean isOverlayVisible = isOverlayEnabled && countdownSeconds > 0;
        overlayLayout.setVisibility(isOverlayVisible ? View.VISIBLE : View.GONE);

        if (overlayMode == 0) {
            isNativeFallback = true;
        } else if (overlayMode == 1) {
            isNativeFallback = false;
            progressController.start(countdownListener, overlayMode, countdownSeconds);
        } else if (overlayMode == 2) {
            isNativeFallback = true;
            progressController.start(countdownListener, overlayMode, countdownSeconds);
        }
    }

    public void pauseAdVideo() {
        // isStartAllowed is cleared so an unexpected start is stopped in onStarted. isNeedResume
        // lets checkAutoResume restart playback on resume.
        progressController.pause();
        isStartAllowed = false;
        isNeedResume = true;
        // isNeedResume is set even when nothing is playing, so checkAutoResume may start playback
        // on resume if its other conditions hold.
        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            playIcon.clearAnimation();
        }
    }

    /**
     * Stops playback and the countdown and clears the card animations. For the in-app player, it
     * resets the cards and reports a pause unless one is already pending or the video had
     * completed.
     */
    public void stopAdPlayback() {
        isStartAllowed = false;
        // 重置控制状态
        isPlaybackStopped = true;
        isPlayStarted = false;
        playerView.stop();
        progressController.stop();
        playIcon.clearAnimation();
        smallCardButton.clearAnimation();
        smallCardBtnLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overlayLayout.setVisibility(View.GONE);

        if (checkAdPlayable(adData)) {
            resetCardFlags();
            hideCardViews();
            if (adData != null && adData.getCustomVideo() != null && !isPausePending && !isNativeFallback) {
                adData.getCustomVideo().reportVideoPause(playProgress);
                reportPlayPause();
            }
        }

        // Marking the pause pending lets a later continue event be reported as a continue; a real
        // start in onStarted clears it again.
        if (!isNativeFallback) {
            isPausePending = true;
        }
    }

    /**
     * Looks for the child named EmptyView inside the embedded ad view and removes it from its
     * parent. The child and parent are kept for reattachAdView. If the parent is not a ViewGroup,
     * the previously stored parent is used. Errors are swallowed.
     */
    public void detachAdView() {
        if (adData == null) {
            return;
        }
        try {
            emptyView = findEmptyView(adView);
            if (emptyView == null) {
                return;
            }
            ViewParent parent = emptyView.getParent();
            if (parent instanceof ViewGroup) {
                adParentView = (ViewGroup) parent;
            }
            if (adParentView != null && emptyView != null) {
                adParentView.removeView(emptyView);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Depth-first, pre-order search matching the class's simple name; it returns the first match,
     * and null for a non-ViewGroup root or when nothing matches.
     */
    public final View findEmptyView(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Removing before adding means addView never receives a view that still has a parent, which
     * would throw, and the view ends up as the last child.
     */
    public void reattachAdView() {
        try {
            if (adParentView != null && emptyView != null) {
                adParentView.removeView(emptyView);
                adParentView.addView(emptyView);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Playback restarts only once per pause, and only with no countdown running, the in-app player
     * usable and the video not completed. The countdown is resumed whenever the in-app player
     * applies.
     */
    public void checkAutoResume() {
        if (isNeedResume && playerView != null) {
            isNeedResume = false;
            if (progressController.isRunning() || !checkAdPlayable(adData) || isNativeFallback) {
            } else {
                startPlayer();
            }
        }
        if (checkAdPlayable(adData)) {
            progressController.resume();
        }
    }

    /**
     * True only when the ad has a custom video with a non-empty URL and settings choose the in-app
     * player; each failing check logs its reason and returns false.
     */
    public final boolean checkAdPlayable(DrawAd ad) {
        if (ad == null) {
            LogUtils.d("DrawHolderAdNative", "ad not support tt sdk player, ad is null");
            return false;
        }
        if (ad.getCustomVideo() == null) {
            LogUtils.d("DrawHolderAdNative", "ad not support tt sdk player, custom video is null");
            return false;
        }
        if (TextUtils.isEmpty(ad.getCustomVideo().getVideoUrl())) {
            LogUtils.d("DrawHolderAdNative", "ad not support tt sdk player, custom video url is null");
            return false;
        }
        if (!SettingData.getInstance().isUseCustomPlayer()) {
            LogUtils.d("DrawHolderAdNative", "ad not support tt sdk player, setting is ad sdk player");
            return false;
        }
        LogUtils.d("DrawHolderAdNative", "ad support tt sdk player");
        return true;
    }

    /**
     * Sets the ad icon on the music disc at 30dp, with the default music avatar as placeholder.
     */
    public final void loadMusicImage(DrawAd ad) {
        if (commLayout.getMusicImgView() != null) {
            ImageLoader.with(AppContext.get())
                    .load(ad.getIconUrl())
                    .placeholder(R.drawable.ttdp_music_avatar_default)
                    .centerCrop()
                    .resize(UIUtils.dp2px(30.0f), UIUtils.dp2px(30.0f))
                    .into(commLayout.getMusicImgView());
        }
    }

    /**
     * The bottom offset is converted from dp, clamped to at least 0 and at most half the screen
     * height in pixels, then added to fixed gaps. For example, at density 2 an offset of 20 gives
     * 40px, so the small card margin is 40 + 72 = 112px and the big card margin 40 + 24 = 64px.
     */
    public final void adjustCardMargins() {
        int baseOffset = DrawUtils.getBottomOffset(adPosition, drawParams.mBottomOffset);
        commLayout.setBottomOffset(baseOffset);
        int cardOffset = UIUtils.dp2px(baseOffset);
        cardOffset = Math.min(cardOffset < 0 ? 0 : cardOffset, UIUtils.getScreenHeight(AppContext.get()) / 2);
        ViewGroup.MarginLayoutParams cardParams = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        cardParams.bottomMargin = cardOffset + UIUtils.dp2px(36.0f);
        smallCardLayout.setLayoutParams(cardParams);
        ViewGroup.MarginLayoutParams bigCardParams = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        bigCardParams.bottomMargin = cardOffset + UIUtils.dp2px(12.0f);
        bigCardLayout.setLayoutParams(bigCardParams);
    }

    /**
     * Returns an empty map unless both the key and the ad are present. Extra info is added last,
     * so its entries replace ad_id or request_id if they use the same keys.
     */
    public final Map<String, Object> buildAdParams() {
        Map<String, Object> params = new HashMap<>();
        if (adItemData != null && adData != null) {
            params.put("ad_id", adItemData.getAdId());
            params.put("request_id", adData.getRequestId());
            Map<String, Object> extra = adData.getExtraInfo();
            if (extra != null) {
                params.putAll(extra);
            }
        }
        return params;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the item active before checkAutoResume so a restart is allowed.
        isListActive = true;
        checkAutoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the item inactive so a pending bindVideoAd does not autostart while paused.
        isListActive = false;
        pauseAdVideo();
    }

    /**
     * Created once and reused: it shrinks from 1.5x to normal size around the center over 150ms
     * and keeps its final state.
     */
    public final Animation obtainScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    /**
     * One cached 500ms fade-in is shared by the small card, button and big card.
     */
    public final Animation obtainFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0f, 1f);
            fadeInAnimation.setDuration(500);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    /**
     * Each report first logs to AdLogger, then notifies the registered listener if there is one.
     */
    public final void reportPlayStart() {
        AdLogger.getInstance().onAdPlayStart(adItemData);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayStart(buildAdParams());
        }
    }

    public final void reportPlayContinue() {
        AdLogger.getInstance().onAdPlayContinue(adItemData);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayContinue(buildAdParams());
        }
    }

    public final void reportPlayComplete() {
        AdLogger.getInstance().onAdPlayComplete(adItemData);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayComplete(buildAdParams());
        }
    }

    public final void reportPlayPause() {
        AdLogger.getInstance().onAdPlayPause(adItemData);
        IDPAdListener adListener = getAdListener();
        if (adListener != null) {
            adListener.onDPAdPlayPause(buildAdParams());
        }
    }

    /**
     * Looks up the listener by the ad key's listener key; returns null when no listener map or key
     * is available.
     */
    public final IDPAdListener getAdListener() {
        if (AdManager.getInstance().adListeners != null && adItemData != null) {
            return AdManager.getInstance().adListeners.get(adItemData.getListenerKey());
        }
        return null;
    }
}
