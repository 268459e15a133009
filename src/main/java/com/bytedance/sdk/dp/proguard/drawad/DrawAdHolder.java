/*
 * Runs one ad item in a vertical draw feed. On bind it reuses or loads a MixAd and fills the
 * avatar, small card, big card and over layout. It then either plays the ad's custom video in a
 * DPPlayerView or places the ad SDK's own view into adFrame. Selection, resume, pause and recycle
 * callbacks start, stop and release playback. Player and SDK video callbacks feed progress into a
 * timed card reveal and report play events to AdLogger and to the IDPAdListener registered for the
 * ad code. The flags pendingCover, playbackAllowed, playbackStopped, videoPaused and playPending
 * are shared between these callbacks and decide which reports fire. onCreate must run before
 * onBind, because every view field is looked up there.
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

import unnamed.AdCodeModel;
import unnamed.AdCoverEvent;
import unnamed.AdLoader;
import unnamed.AdLogger;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.BaseDrawHolder;
import unnamed.BusCenter;
import unnamed.BusEvent;
import unnamed.BusListener;
import unnamed.ContextHolder;
import unnamed.FeedModel;
import unnamed.LogUtils;
import unnamed.MixAd;
import unnamed.PlayerListener;
import unnamed.SdkSettings;
import unnamed.UiUtils;

/**
 * Holder for a FeedModel that carries an ad. The view fields are null until onCreate runs, and
 * adData is null until a load succeeds, so most binders assume both.
 */
public class DrawAdHolder extends BaseDrawHolder<FeedModel> {

    /**
     * Index of this draw widget, passed with the params' bottom offset to DrawLayoutUtils in
     * adjustBottomMargins.
     */
    public int drawIndex;
    public AdCodeModel adModel;
    public DPWidgetDrawParams drawParams;
    /**
     * Adapter position from onCreate/onBind; visibilityListener compares it with an AdCoverEvent's
     * position.
     */
    public int itemPosition;
    /**
     * True between onSelected/onResume and onUnselected/onPause; playOrShowAd starts playback at
     * bind time only while it is true.
     */
    public boolean visibleToUser = false;
    /**
     * Set by onRecycled and cleared on create/bind, so an ad load that finishes after recycling is
     * dropped instead of bound.
     */
    public boolean recycled = false;
    /**
     * Counts completions and retries of a non-player ad; when it reaches 2 it returns to 0 and the
     * cards and comm layout are hidden.
     */
    public int playbackCount;
    public FeedModel drawItem;
    /**
     * True while the video has ended and the over layout (or its mode) is waiting for a replay.
     * While set, pause reports are suppressed, resume does not autoplay, and a tap on adFrame
     * replays through the over layout.
     */
    public boolean pendingCover;
    /**
     * Set by resetState on pause and consumed once by resumePlayIfPending; volatile because it is
     * written and read from lifecycle and player callbacks.
     */
    public volatile boolean playPending;
    /**
     * Highest playback position seen, used in pause, continue, break and error reports. It only
     * grows in onProgress, is set to the duration on completion, and is zeroed by onBind and by a
     * forced replay.
     */
    public long playPosition;
    /**
     * Set by the player's onPrepared/onStarted and cleared on bind; onRecycled reports a video
     * break only if it is set.
     */
    public volatile boolean videoPrepared;
    /**
     * Set by the auto-skip timer so that onLeave reports the skip as automatic; cleared after one
     * report and on bind.
     */
    public boolean autoSkipped = false;
    /**
     * Keeps onLeave to one over-layout leave report per selection or bind.
     */
    public boolean leaveReported = false;

    /**
     * Timer behind the over layout's auto click or auto skip. updateOverLayout starts it,
     * resetState pauses it, resumePlayIfPending resumes it, onHiddenToUser stops it and onRecycled
     * releases it.
     */
    public final OverLayoutController videoController = new OverLayoutController();
    /**
     * Created lazily by the getters below and shared across every view that animates with them.
     */
    public Animation scaleAnimation, fadeInAnimation;
    /**
     * True after a pause has been reported, so a later continue event reports a continue only once
     * per pause; reset on start, completion and recycle.
     */
    public boolean playbackStopped;
    /**
     * Set when the item is hidden and cleared on a permitted start; while set, the player's
     * continue info does not report a continue.
     */
    public boolean videoPaused;
    /**
     * Gate for the player's onStarted: only startPlayback sets it, and onHiddenToUser and
     * resetState clear it.
     */
    public boolean playbackAllowed;
    /**
     * Set on a permitted start and cleared when hidden; onError uses it to choose between a
     * mid-play error and a start error.
     */
    public boolean playbackStarted;
    /**
     * Callback from videoController when its timer ends. Auto click replays through the over
     * layout's click handler; auto skip marks autoSkipped and asks the list to scroll to the next
     * item.
     */
    public final OverLayoutController.Callback controllerListener = new OverLayoutController.Callback() {
        @Override
        public void onAutoClick() {
            if (overLayout != null) {
                overLayout.performClick();
            }
        }

        @Override
        public void onAutoSkip() {
            if (drawListener != null) {
                autoSkipped = true;
                drawListener.scrollToNext(true);
            }
        }
    };


    /**
     * Only stores the arguments; views are looked up later in onCreate.
     */
    public DrawAdHolder(int drawIndex, AdCodeModel adModel, DrawAdapter.ClickDrawListener drawListener, DPWidgetDrawParams params) {
        this.drawIndex = drawIndex;
        this.adModel = adModel;
        this.drawListener = drawListener;
        this.drawParams = params;
    }

    /**
     * Supplies the current list position and the video callback; playback starts and most reports
     * fire only when its current position equals this item's bind position.
     */
    public DrawAdapter.ClickDrawListener drawListener;
    /**
     * Loaded ad, null until loadAdThenBind's callback stores the first result; onRecycled destroys
     * and nulls it so the next bind loads a fresh one.
     */
    public MixAd adData;
    /**
     * View rendered by the ad SDK for non-player ads; it is placed into adFrame and searched for
     * an EmptyView.
     */
    public View adView;

    public DPDrawAdCommLayout commLayout;
    public DPCircleImage avatarView;
    public FrameLayout adFrame;
    public ImageView coverView;
    public DPPlayerView playerView;
    public ImageView playButton;
    public TextView titleView;
    public TextView descView;
    public ImageView adIconView;
    public Button adButton;
    public LinearLayout sourceLayout;
    public Button smallCardButton;
    public Button bigCardButton;
    public ViewGroup smallCardLayout;
    public ViewGroup bigCardLayout;
    /**
     * The three reveal steps of onProgressChanged, each shown at most once until resetCardFlags
     * clears them.
     */
    public boolean smallCardShown;
    public boolean midCardShown;
    public boolean bigCardShown;
    /**
     * Set by the big card's close button so the big card is not shown again automatically; cleared
     * on bind and on replay.
     */
    public boolean cardClosedByUser;
    public FrameLayout overLayout;
    public boolean adReady;
    /**
     * Parent and child recorded by detachEmptyView so that restoreEmptyView can put the same view
     * back.
     */
    public ViewGroup adParent;
    public View emptyView;
    public RelativeLayout btnLayout;

    @Override
    public void onSelected() {
        super.onSelected();
        visibleToUser = true;
        // Clearing this lets onLeave log the over-layout leave again for this new selection.
        leaveReported = false;
        // Player-driven ads start playback when selected. Other ads rebind only if an
        // over layout is waiting, then restore the empty view that was taken out on unselect.
        if (isTtPlayerAd(adData)) {
            startPlayback();
        } else {
            // pendingCover here means a non-player ad finished while it had focus; the comm layout
            // and cards are shown again and the native view is rebound before the flag is cleared.
            if (pendingCover) {
                resetCommLayout();
                if (adData != null) {
                    showAdCards(adData);
                }
                bindNativeAd(adData, itemPosition);
                pendingCover = false;
            }
            // Puts the EmptyView back; onUnselected took it out of the tree.
            restoreEmptyView();
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    @Override
    public void onResume() {
        super.onResume();
        visibleToUser = true;
        resumePlayIfPending();
    }

    public void resumePlayIfPending() {
        // A pause sets playPending; on resume playback is started again only when the over
        // layout timer is not counting and no cover is pending.
        if (playPending && playerView != null) {
            // Cleared first so a repeated resume does not restart playback twice.
            playPending = false;
            if (!videoController.isCounting() && isTtPlayerAd(adData) && !pendingCover) {
                startPlayback();
            }
        }
        // The over-layout timer resumes for player ads even when no play was pending.
        if (isTtPlayerAd(adData)) {
            videoController.resume();
        }
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        visibleToUser = false;
        if (!isTtPlayerAd(adData)) {
            detachEmptyView();
        } else {
            onHiddenToUser();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleToUser = false;
        resetState();
    }

    @Override
    public void onRecycled() {
        recycled = true;
        playbackStopped = false;
        playbackCount = 0;
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        // Stops the over-layout timer and the cover-event subscription so neither acts on this
        // holder after recycling.
        videoController.release();
        BusCenter.getInstance().unregister(visibilityListener);
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
        if (overLayout != null) {
            overLayout.setVisibility(View.GONE);
        }
        hideCards();
        // A break is reported only for a player ad that got as far as preparing and did not end on
        // a pending over layout.
        if (videoPrepared && !pendingCover) {
            if (isTtPlayerAd(adData)) {
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoBreak(playPosition);
                }
            }
        }
        // The listener is removed before release so no later player callback touches this holder's
        // state.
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
     * Binding order matters. bindSmallCardViews, bindBigCard and bindOverLayout assign the button,
     * icon and text fields and btnLayout/sourceLayout. registerAdInteraction then puts those
     * fields into its click lists, and showAdCards uses them. Requires adData to be non-null,
     * which loadAdThenBind ensures.
     */
    public final void bindAd(int position) {
        bindAvatar(adData);
        bindSmallCardViews(adData);
        bindSmallCard(adData);
        bindBigCard(adData);
        bindOverLayout(adData, position);
        playOrShowAd(false, adData, position);
        registerAdInteraction(adData, position);
    }

    /**
     * Loads the ad icon into the comm layout's avatar at 30x30 dp with a head placeholder, then
     * into the music image.
     */
    public final void bindAvatar(@NonNull MixAd ad) {
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageLoader.with(ContextHolder.getContext())
                    .load(ad.getIconUrl())
                    .placeholder(R.drawable.ttdp_head)
                    .centerCrop()
                    .resize(UiUtils.dp2px(30), UiUtils.dp2px(30))
                    .into(avatarView);
        }
        loadMusicAvatar(ad);
    }

    /**
     * Also called on pause to put the icon back into the music image after the music animation
     * stops.
     */
    public final void loadMusicAvatar(MixAd ad) {
        if (commLayout.getMusicImgView() != null) {
            ImageLoader.with(ContextHolder.getContext())
                    .load(ad.getIconUrl())
                    .placeholder(R.drawable.ttdp_music_avatar_default)
                    .centerCrop()
                    .resize(UiUtils.dp2px(30), UiUtils.dp2px(30))
                    .into(commLayout.getMusicImgView());
        }
    }

    public final void bindSmallCard(@NonNull MixAd ad) {
        TextView sourceTv = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        sourceTv.setText("@" + ad.getTitle());
        TextView smallDescTv = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView adIconView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        smallDescTv.setText(ad.getDescription());
        adIconView.setImageBitmap(ad.getAdLogo());
    }

    /**
     * Must run before showAdCards, hideCards and onProgressChanged, which use the smallCardButton,
     * btnLayout and sourceLayout fields it assigns.
     */
    public final void bindSmallCardViews(@NonNull MixAd ad) {
        smallCardButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        btnLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView smallIconView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallCardButton.setText(ad.getButtonText());
        TextView titleTv = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        titleTv.setText(ad.getTitle());
        TextView descTv = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        descTv.setText(ad.getDescription());
        ImageLoader.with(smallIconView.getContext())
                .load(ad.getIconUrl())
                .centerCrop()
                .resize(UiUtils.dp2px(30), UiUtils.dp2px(30))
                .into(smallIconView);
    }

    /**
     * Fills the big card and wires its close button; the touch area is widened by 10 dp.
     */
    public final void bindBigCard(@NonNull MixAd ad) {
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        TextView titleTv = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        titleTv.setText(ad.getTitle());
        TextView descTv = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        descTv.setText(ad.getDescription());
        ImageView iconView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView closeIv = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageLoader.with(iconView.getContext())
                .load(ad.getIconUrl())
                .centerCrop()
                .resize(UiUtils.dp2px(30), UiUtils.dp2px(30))
                .into(iconView);
        UiUtils.expandTouchArea(closeIv, UiUtils.dp2px(10));
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the big card brings back the small card's button and source and the
                // marquee. The flag stops onProgressChanged from reopening the big card.
                cardClosedByUser = true;
                btnLayout.setVisibility(View.VISIBLE);
                sourceLayout.setVisibility(View.VISIBLE);
                bigCardLayout.setVisibility(View.GONE);
                commLayout.setMarqueeVisible(true);
            }
        });
        bigCardButton.setText(ad.getButtonText());
    }

    /**
     * Removing before adding keeps the view from being added while it still has a parent, which
     * addView rejects; any failure is swallowed.
     */
    public void restoreEmptyView() {
        try {
            if (adParent != null && emptyView != null) {
                adParent.removeView(emptyView);
                adParent.addView(emptyView);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Fills the end-of-video over layout and keeps its button, icon, title and description as
     * fields for the click list. Its click handler replays the ad.
     */
    public final void bindOverLayout(@NonNull MixAd ad, final int position) {
        TextView titleTv = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        titleTv.setText(ad.getTitle());
        TextView descTv = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        descTv.setText(ad.getDescription());
        adButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        adIconView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        titleView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        descView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageLoader.with(adIconView.getContext())
                .load(ad.getIconUrl())
                .centerCrop()
                .resize(UiUtils.dp2px(30), UiUtils.dp2px(30))
                .into(adIconView);
        overLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A replay starts with the cards reset: closed flag cleared, cards hidden and
                // their reveal flags reset, then the base cards shown and playback forced from the
                // start.
                AdLogger.getInstance().reportOverLayoutClick(adModel, drawItem);
                cardClosedByUser = false;
                overLayout.setVisibility(View.GONE);
                hideCards();
                resetCardFlags();
                showAdCards(ad);
                playOrShowAd(true, ad, position);
            }
        });
        adButton.setText(ad.getButtonText());
    }

    /**
     * Player ads go to the DP player and native ads to the SDK view. force is true only for a
     * replay from the over layout. Null ads do nothing.
     */
    public final void playOrShowAd(boolean force, MixAd ad, final int position) {
        if (ad == null) {
            return;
        }
        if (isTtPlayerAd(ad)) {
            playerView.setVisibility(View.VISIBLE);
            // A forced replay resets the player so it starts from the beginning and not where it
            // stopped, and its reported position with it.
            if (force) {
                playerView.reset();
                playerView.setLooping(false);
                playPosition = 0;
            }
            bindVideoPlayer(ad);
            // At bind time playback starts only if this item is the current one and visible;
            // otherwise onSelected starts it later.
            if (drawListener.getCurrentPosition() == position && visibleToUser) {
                startPlayback();
            }
        } else {
            bindNativeAd(ad, position);
        }
    }

    /**
     * Connects the custom video to the player and makes adFrame a tap-to-toggle surface; returns
     * early on a null ad.
     */
    public final void bindVideoPlayer(MixAd ad) {
        if (ad == null) {
            return;
        }
        adFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the player has prepared or started (videoPrepared).
                if (!videoPrepared) {
                    return;
                }
                // While a cover is pending and the video is stopped, a tap replays through the
                // over layout. If overLayout is null nothing is toggled, but the play button state
                // below is still refreshed.
                if (pendingCover && !playerView.isPlaying()) {
                    if (overLayout != null) {
                        overLayout.performClick();
                        return;
                    }
                } else {
                    playerView.togglePlay();
                }
                // The UI follows the resulting state. Playing hides the play button and restarts
                // the music animation; paused shows the button with the scale-in and stops the
                // music animation.
                playButton.clearAnimation();
                if (playerView.isPlaying()) {
                    playButton.setVisibility(View.GONE);
                    resetCommLayout();
                } else {
                    playButton.setVisibility(View.VISIBLE);
                    playButton.startAnimation(getScaleAnimation());
                    commLayout.stopMusicAnim();
                    loadMusicAvatar(ad);
                }
            }
        });
        playerView.setVideoListener(playerListener);
        playerView.setLooping(false);
        playerView.setUrl(ad.getCustomVideo().getVideoUrl(), "");
    }

    /**
     * Receives DPPlayerView events for player ads, turning them into card reveal, cover logic and
     * play-event reports.
     */
    public PlayerListener playerListener = new PlayerListener() {
        @Override
        public void onError(int what, String msg, Throwable extra) {
            // On error the cover image is shown instead of the video, if the ad has a cover URL.
            // It is sized to half the screen in each direction converted to dp; on a 1080x2400 px
            // screen it gets px2dp(540) by px2dp(1200).
            if (adData != null && !TextUtils.isEmpty(adData.getCoverUrl())) {
                coverView.setVisibility(View.VISIBLE);
                ImageLoader.with(ContextHolder.getContext())
                        .load(adData.getCoverUrl())
                        .centerCrop()
                        .resize(UiUtils.px2dp(UiUtils.getScreenWidth(ContextHolder.getContext()) / 2f),
                                UiUtils.px2dp(UiUtils.getScreenHeight(ContextHolder.getContext()) / 2f))
                        .into(coverView);
            }
            if (adData != null && adData.getCustomVideo() != null) {
                // playbackStarted is set in onStarted, so an error after a real start is reported
                // as a mid-play error with the position; before that it is a start error.
                if (playbackStarted) {
                    adData.getCustomVideo().reportVideoError(playPosition, what, what);
                } else {
                    adData.getCustomVideo().reportVideoStartError(what, what);
                }
            }
            if (drawListener != null && drawListener.getVideoCallback() != null) {
                drawListener.getVideoCallback().onDrawVideoError();
            }
        }

        @Override
        public void onVideoSizeChanged(int w, int h) {
        }

        @Override
        public void onPrepared() {
            // videoPrepared becomes true once the player is prepared; the adFrame click handler
            // ignores taps until this is set.
            videoPrepared = true;
        }

        @Override
        public void onInfo(int what, int extra) {
            // Two player info codes are handled. The first reports a pause only when no cover is
            // pending and marks playbackStopped. The second reports a continue only after such a
            // pause and only while the item was not hidden.
            if ((what == -42) && !pendingCover) {
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoPause(playPosition);
                    notifyPlayPause();
                }
                playbackStopped = true;
                if (drawListener != null && drawListener.getVideoCallback() != null) {
                    drawListener.getVideoCallback().onDrawVideoPause();
                }
            } else if (what == -41) {
                if (playbackStopped && !videoPaused) {
                    if (adData != null && adData.getCustomVideo() != null) {
                        adData.getCustomVideo().reportVideoContinue(playPosition);
                        notifyPlayContinue();
                        playbackStopped = false;
                    }
                    if (drawListener != null && drawListener.getVideoCallback() != null) {
                        drawListener.getVideoCallback().onDrawVideoContinue();
                    }
                }
            }
        }

        @Override
        public void onStarted() {
            if (drawListener != null) {
                drawListener.onPlayerStart();
            }
            // The player can start before playback is allowed, for example from preparation
            // alone, so it is stopped again until startPlayback sets playbackAllowed. Start is
            // reported only on a start that startPlayback permitted.
            if (!playbackAllowed) {
                playerView.stop();
            } else {
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoStart();
                    notifyPlayStart();
                    if (drawListener != null) {
                        drawListener.onVideoPlay(drawItem);
                    }
                }
                playbackStopped = false;
                videoPaused = false;
                pendingCover = false;
                videoPrepared = true;
                playbackStarted = true;
                if (drawListener != null && drawListener.getVideoCallback() != null) {
                    drawListener.getVideoCallback().onDrawVideoStart();
                }
            }
        }

        @Override
        public void onProgress(long position) {
            if (adData != null) {
                // Card timing uses the ad's own declared duration, not the player's, so cards
                // follow the ad's length.
                onProgressChanged(position, adData.getVideoDuration());
            }
            // The reported position never moves backwards. Progress 8000 after 9000 leaves it at
            // 9000.
            if (playPosition < position) {
                playPosition = position;
            }
        }

        @Override
        public void onCompletion() {
            // Cleared so no pause is reported for the ended video. updateOverLayout then decides
            // whether a cover is pending and starts the timer.
            playbackStopped = false;
            updateOverLayout();
            if (SdkSettings.getInstance().isOverLayoutEnabled()) {
                hideCards();
            }
            if (adData != null) {
                // After completion every report uses the full duration as the position.
                playPosition = adData.getVideoDuration();
                if (adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportVideoFinish();
                    notifyPlayComplete();
                }
            }
            if (drawListener != null && drawListener.getVideoCallback() != null) {
                drawListener.getVideoCallback().onDrawVideoComplete();
            }
        }
    };

    @Override
    public void onCreate(FeedModel model, int position, @NonNull View itemView) {
        drawItem = model;
        itemPosition = position;
        recycled = false;
        playbackCount = 0;
        playPosition = 0;
        playbackAllowed = false;
        videoPrepared = false;
        autoSkipped = false;
        leaveReported = false;
        playButton = itemView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverView = itemView.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = itemView.findViewById(R.id.ttdp_draw_item_ad_player);
        adFrame = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    @Override
    public void onBind(boolean isPre, final FeedModel model, final int position, @NonNull View itemView) {
        // On a pre-bind the player is cleared before any state is reset.
        if (isPre) {
            playerView.clear();
        }
        drawItem = model;
        itemPosition = position;
        recycled = false;
        playbackCount = 0;
        playPosition = 0;
        playbackAllowed = false;
        videoPrepared = false;
        cardClosedByUser = false; // reset on rebind
        autoSkipped = false;
        leaveReported = false;
        // Card flags are reset before margins are set and the ad is loaded, so a reused holder
        // reveals its cards from the start.
        resetCardFlags();
        adjustBottomMargins();
        commLayout.setClickDrawListener(drawListener);
        loadAdThenBind(position);
    }

    /**
     * Raises both cards above the bottom offset. The dp offset is converted to px and clamped to 0
     * to half the screen height. On a 2000 px screen an offset of 1200 px becomes 1000. The small
     * card then gets 36 dp plus the offset and the big card 12 dp plus the offset. The comm layout
     * receives the unclamped dp value.
     */
    public final void adjustBottomMargins() {
        int bottomOffsetDp = DrawLayoutUtils.getBottomOffset(drawIndex, drawParams.mBottomOffset);
        commLayout.setBottomOffset(bottomOffsetDp);
        int offsetPx = UiUtils.dp2px(bottomOffsetDp);
        if (offsetPx < 0) {
            offsetPx = 0;
        }
        int maxOffset = UiUtils.getScreenHeight(ContextHolder.getContext()) / 2;
        offsetPx = Math.min(offsetPx, maxOffset);

        ViewGroup.MarginLayoutParams smallParams = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        smallParams.bottomMargin = UiUtils.dp2px(36) + offsetPx;
        smallCardLayout.setLayoutParams(smallParams);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        layoutParams.bottomMargin = offsetPx + UiUtils.dp2px(12);
        bigCardLayout.setLayoutParams(layoutParams);
    }

    /**
     * Reuses an ad that is already loaded. Otherwise it requests one with the item's extra and
     * binds only the first ad returned. A load error or an empty list leaves the item unbound.
     */
    public final void loadAdThenBind(final int position) {
        if (adData == null) {
            AdRequest request = AdRequest.create()
                    .extra(drawItem.getRequestExtra());
            AdManager.getInstance().loadAd(adModel, request, new AdLoader.Callback() {
                @Override
                public void onError(int code, String message) {
                    // noop
                }

                @Override
                public void onLoaded(List<MixAd> ads) {
                    // The holder may have been recycled while the request ran; binding then would
                    // touch released views.
                    if (recycled) {
                        return;
                    }
                    if (ads != null && !ads.isEmpty()) {
                        adData = ads.get(0);
                        bindAd(position);
                    }
                }
            });
        } else {
            bindAd(position);
        }
    }

    /**
     * playbackAllowed is set before start so the player's onStarted does not stop it again.
     * Clearing pendingCover and hiding the over layout makes this a fresh play.
     */
    public void startPlayback() {
        playbackAllowed = true;
        pendingCover = false;
        playButton.clearAnimation();
        playButton.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        resetCommLayout();
        if (adData != null) {
            showAdCards(adData);
        }
        playerView.setLooping(false);
        playerView.start();
    }

    /**
     * Shows the comm layout and the base cards. For an ad shorter than 12000 (the same unit as
     * progress positions) the button row is shown at once with the blue button. Longer ads show
     * only the source line and leave the button to onProgressChanged.
     */
    public final void showAdCards(MixAd ad) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (ad.getVideoDuration() < 12000) {
            btnLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each view is null-checked, so this also works from onRecycled on a holder whose cards were
     * never bound.
     */
    public final void hideCards() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (btnLayout != null) {
            btnLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    public final void resetCardFlags() {
        bigCardShown = false;
        midCardShown = false;
        smallCardShown = false;
    }

    /**
     * Staged reveal for ads of at least 12000. For a 30000 ad, the button row fades in at
     * 5000–6999, the button turns blue at 7000–11999, and from 12000 the big card replaces the
     * small card and marquee. Each step fires once; an update that jumps over a window, such as a
     * first position of 8000, skips that step.
     */
    public final void onProgressChanged(long position, long duration) {
        if (duration < 12000) {
            return;
        }

        if (position >= 5000 && position < 7000) {
            if (!smallCardShown) {
                smallCardShown = true;
                smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                btnLayout.startAnimation(getFadeInAnimation());
                btnLayout.setVisibility(View.VISIBLE);
            }
        } else if (position >= 7000 && position < 12000) {
            if (!midCardShown) {
                midCardShown = true;
                smallCardButton.startAnimation(getFadeInAnimation());
                smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
            }
        } else if (position >= 12000) {
            // If user closed earlier, do not bring it back automatically
            if (!cardClosedByUser && !bigCardShown) {
                bigCardShown = true;
                bigCardLayout.startAnimation(getFadeInAnimation());
                bigCardLayout.setVisibility(View.VISIBLE);
                btnLayout.setVisibility(View.GONE);
                sourceLayout.setVisibility(View.GONE);
                commLayout.setMarqueeVisible(false);
            }
        }
    }

    /**
     * The four notify methods log the event with AdLogger and then pass the same extras map to the
     * ad code's listener, if one is registered.
     */
    public final void notifyPlayStart() {
        AdLogger.getInstance().reportPlayStart(adModel);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayStart(buildExtras());
        }
    }

    public final void notifyPlayContinue() {
        AdLogger.getInstance().reportPlayContinue(adModel);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayContinue(buildExtras());
        }
    }

    public final void notifyPlayComplete() {
        AdLogger.getInstance().reportPlayComplete(adModel);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayComplete(buildExtras());
        }
    }

    public final void notifyPlayPause() {
        AdLogger.getInstance().reportPlayPause(adModel);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayPause(buildExtras());
        }
    }

    /**
     * Builds the extras map with ad_id and request_id plus the ad's media extras. The media extras
     * are added last, so a matching key replaces those two. The map is empty when either the model
     * or the ad is null.
     */
    public final Map<String, Object> buildExtras() {
        Map<String, Object> map = new HashMap<>();
        if (adModel != null && adData != null) {
            map.put("ad_id", adModel.getCodeId());
            map.put("request_id", adData.getRequestId());
            Map<String, Object> extras = adData.getMediaExtra();
            if (extras != null) {
                map.putAll(extras);
            }
        }
        return map;
    }

    /**
     * Shows the base cards and registers the ad SDK's click tracking on adFrame. Both cards are
     * creative views; the buttons, icon and texts are click views, and the avatar is added only
     * when settings allow it.
     */
    public final void registerAdInteraction(MixAd ad, final int position) {
        if (ad == null) {
            return;
        }
        showAdCards(ad);
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(smallCardLayout);
        creativeViews.add(bigCardLayout);
        clickViews.add(smallCardButton);
        clickViews.add(bigCardButton);
        clickViews.add(adButton);
        clickViews.add(adIconView);
        clickViews.add(titleView);
        clickViews.add(descView);
        if (avatarView != null && SdkSettings.getInstance().isAvatarClickable()) {
            clickViews.add(avatarView);
        }
        ad.registerViewForInteraction(adFrame, creativeViews, clickViews,
                new MixAd.InteractionListener() {
                    @Override
                    public void onAdClicked(View view, MixAd ad) {
                        AdLogger.getInstance().reportClick(adModel);
                        // A click while the over layout is visible is logged a second time as an
                        // over-layout ad click.
                        if (overLayout != null && overLayout.isShown()) {
                            AdLogger.getInstance().reportOverLayoutAdClick(adModel, drawItem);
                        }
                        IDPAdListener listener = getAdListener();
                        if (listener != null) {
                            listener.onDPAdClicked(buildExtras());
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, MixAd ad) {
                        AdLogger.getInstance().reportClick(adModel);
                        if (overLayout != null && overLayout.isShown()) {
                            AdLogger.getInstance().reportOverLayoutAdClick(adModel, drawItem);
                        }
                        IDPAdListener listener = getAdListener();
                        if (listener != null) {
                            listener.onDPAdClicked(buildExtras());
                        }
                    }

                    @Override
                    public void onAdShow(MixAd ad) {
                        AdLogger.getInstance().reportShow(adModel);
                        IDPAdListener listener = getAdListener();
                        if (listener != null) {
                            listener.onDPAdShow(buildExtras());
                        }
                    }
                });
    }

    /**
     * Applies the over-layout settings after a player video ends. The layout is visible only when
     * it is enabled and its time is above 0. The mode then works separately. Mode 0 sets
     * pendingCover with no timer, 1 starts the timer without a cover, and 2 does both. Any other
     * mode leaves pendingCover as it was and starts no timer.
     */
    public final void updateOverLayout() {
        if (overLayout == null) {
            return;
        }
        boolean showOverLayout = SdkSettings.getInstance().isOverLayoutEnabled();
        int pattern = SdkSettings.getInstance().getOverLayoutMode();
        int overTime = 0;
        if (showOverLayout) {
            overTime = SdkSettings.getInstance().getOverLayoutTime();
        }
        if (!showOverLayout || overTime <= 0) {
            showOverLayout = false;
        }
        overLayout.setVisibility(showOverLayout ? View.VISIBLE : View.GONE);
        if (showOverLayout) {
            AdLogger.getInstance().reportOverLayoutShow(adModel, drawItem);
        }
        if (pattern == 0) {
            pendingCover = true;
        } else if (pattern == 1) {
            pendingCover = false;
            videoController.start(controllerListener, pattern, overTime);
        } else if (pattern == 2) {
            pendingCover = true;
            videoController.start(controllerListener, pattern, overTime);
        }
    }

    @Override
    public void onLeave(boolean first) {
        // Base handling runs first; the over-layout leave report below happens only while the
        // layout is on screen.
        super.onLeave(first);
        // The over layout leave event is logged at most once per selection or bind; onSelected
        // clears leaveReported.
        if (leaveReported) {
            return;
        }
        if (overLayout != null && overLayout.isShown()) {
            // first selects a slide report; otherwise a skip is reported, flagged as automatic
            // when the timer caused it.
            if (first) {
                AdLogger.getInstance().reportOverLayoutSlide(adModel, drawItem);
            } else {
                // autoSkipped is set by auto skip, so a skip is reported as automatic once and then
                // cleared.
                AdLogger.getInstance().reportOverLayoutSkip(adModel, drawItem, autoSkipped);
                autoSkipped = false;
            }
            leaveReported = true;
        }
    }

    /**
     * Stops a player ad when it leaves the screen. playbackAllowed is cleared first so a late
     * onStarted stops itself again. A pause is reported only if none was reported yet and no cover
     * is pending.
     */
    public void onHiddenToUser() {
        playbackAllowed = false;
        videoPaused = true;
        playbackStarted = false;
        playerView.stop();
        videoController.stop();
        playButton.clearAnimation();
        smallCardButton.clearAnimation();
        btnLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overLayout.setVisibility(View.GONE);
        if (isTtPlayerAd(adData)) {
            resetCardFlags();
            hideCards();
            if (adData != null && adData.getCustomVideo() != null && !playbackStopped && !pendingCover) {
                adData.getCustomVideo().reportVideoPause(playPosition);
                notifyPlayPause();
            }
        }
        // With a cover pending the video had already ended, so it is not marked as paused; a later
        // continue event then reports nothing.
        if (!pendingCover) {
            playbackStopped = true;
        }
    }

    /**
     * Pauses without reporting and sets playPending, so resumePlayIfPending can restart after
     * onResume.
     */
    public void resetState() {
        videoController.pause();
        playbackAllowed = false;
        playPending = true;
        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            playButton.clearAnimation();
        }
    }

    /**
     * Subscribes to cover events, which onRecycled unsubscribes, and wires the SDK video
     * listeners. The SDK's ad view then replaces anything already in adFrame.
     */
    public final void bindNativeAd(MixAd ad, int position) {
        if (ad == null) {
            return;
        }
        BusCenter.getInstance().register(visibilityListener);
        bindAdListeners(ad, position);
        adView = ad.getAdView();
        if (adView != null) {
            adFrame.removeAllViews();
            adFrame.addView(adView);
        }
    }

    /**
     * For an AdCoverEvent matching this item's position, adFrame becomes INVISIBLE when covered
     * and VISIBLE otherwise. INVISIBLE keeps its layout space. Errors are swallowed.
     */
    public BusListener visibilityListener = new BusListener() {
        @Override
        public void onBusEvent(BusEvent event) {
            try {
                if (event instanceof AdCoverEvent) {
                    AdCoverEvent evt = (AdCoverEvent) event;
                    if (itemPosition == evt.getPosition()) {
                        adFrame.setVisibility(evt.isCovered() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignored) {
                // ignore
            }
        }
    };

    /**
     * Finds the first EmptyView inside the SDK ad view, remembers it and its parent, and takes it
     * out of the tree; returns early when no ad is loaded.
     */
    public void detachEmptyView() {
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
                adParent = (ViewGroup) parent;
            }
            if (adParent != null && emptyView != null) {
                adParent.removeView(emptyView);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void bindDislike(Activity activity, MixAd.DislikeListener listener) {
        if (adData != null) {
            adData.setDislikeCallback(activity, listener);
        }
    }

    /**
     * Depth-first, preorder search that matches children by simple class name "EmptyView" and
     * returns the first match. It returns null for a non-ViewGroup or a null root.
     */
    public final View findEmptyView(View parent) {
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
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
     * Looks up the listener registered in AdManager under this ad code's listener key; returns
     * null if the map or the model is missing.
     */
    public final IDPAdListener getAdListener() {
        if (AdManager.getInstance().adListeners != null && adModel != null) {
            return AdManager.getInstance().adListeners.get(adModel.getListenerKey());
        }
        return null;
    }

    /**
     * True only when the ad exists, has a custom video with a non-empty URL, and settings choose
     * the DP player; each failing check logs its reason.
     */
    public final boolean isTtPlayerAd(MixAd ad) {
        // Tt video ad check
        if (ad == null) {
            LogUtils.d("DrawHolderAdNativeMix", "mix ad not support tt sdk player, ad is null");
            return false;
        }
        if (ad.getCustomVideo() == null) {
            LogUtils.d("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video is null");
            return false;
        }
        if (TextUtils.isEmpty(ad.getCustomVideo().getVideoUrl())) {
            LogUtils.d("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video url is null");
            return false;
        }
        if (!SdkSettings.getInstance().isMixAdUseDpPlayer()) {
            LogUtils.d("DrawHolderAdNativeMix", "mix ad not support tt sdk player, setting is ad sdk player");
            return false;
        }
        LogUtils.d("DrawHolderAdNativeMix", "mix ad support tt sdk player");
        return true;
    }

    /**
     * Wires the SDK's own video and draw callbacks for non-player ads. position is the bind
     * position, compared with the list's current position before start, complete and continue are
     * reported.
     */
    public final void bindAdListeners(final MixAd ad, final int position) {
        if (ad == null) {
            return;
        }
        ad.setVideoListener(new MixAd.VideoListener() {
            @Override
            public void onVideoStarted(MixAd mixAd) {
                adReady = true;
                resetCommLayout();
                if (drawListener != null && drawListener.getCurrentPosition() == position) {
                    notifyPlayStart();
                }
                if (drawListener != null) {
                    drawListener.onVideoPlay(drawItem);
                }
                if (null != drawListener && null != drawListener.getVideoCallback()) {
                    drawListener.getVideoCallback().onDrawVideoStart();
                }
            }

            @Override
            public void onVideoCompleted(MixAd mixAd) {
                // Sets pendingCover so onSelected rebinds this item and a later pause is not
                // reported.
                pendingCover = true;
                // playbackCount example: the first completion raises it to 1 and the cards stay.
                // The second hides the cards and comm layout and resets it to 0. A retry also
                // increments it, so a retry followed by a completion hides them too.
                if (++playbackCount >= 2) {
                    playbackCount = 0;
                    hideCards();
                    commLayout.setVisibility(View.GONE);
                }
                if (drawListener != null && drawListener.getCurrentPosition() == position) {
                    notifyPlayComplete();
                }
                if (drawListener != null && drawListener.getVideoCallback() != null) {
                    drawListener.getVideoCallback().onDrawVideoComplete();
                }
            }

            @Override
            public void onProgressUpdate(long position, long duration) {
                onProgressChanged(position, duration);
            }

            @Override
            public void onVideoLoaded(MixAd mixAd) {
            }

            @Override
            public void onVideoPaused(MixAd mixAd) {
                playbackStopped = true;
                if (commLayout != null) {
                    commLayout.stopMusicAnim();
                    loadMusicAvatar(mixAd);
                }
                // A pause that comes after completion is not treated as a user pause: the flag
                // goes back and no pause is reported.
                if (pendingCover) {
                    playbackStopped = false;
                } else {
                    notifyPlayPause();
                }
                if (drawListener != null && drawListener.getVideoCallback() != null) {
                    drawListener.getVideoCallback().onDrawVideoPause();
                }
            }

            @Override
            public void onVideoContinued(MixAd mixAd) {
                resetCommLayout();
                if (adData != null) {
                    showAdCards(adData);
                }
                if (drawListener != null && drawListener.getCurrentPosition() == position) {
                    // After a reported pause this is a continue; otherwise the SDK's continue is
                    // reported as a start.
                    if (playbackStopped) {
                        notifyPlayContinue();
                        playbackStopped = false;
                    } else {
                        notifyPlayStart();
                    }
                }
                if (drawListener != null && drawListener.getVideoCallback() != null) {
                    drawListener.getVideoCallback().onDrawVideoContinue();
                }
            }

            @Override
            public void onVideoError(int width, int height) {
                if (drawListener != null && drawListener.getVideoCallback() != null) {
                    drawListener.getVideoCallback().onDrawVideoError();
                }
            }
        });
        ad.setDrawListener(new MixAd.DrawListener() {
            @Override
            public void onClickRetry() {
                // A retry counts toward playbackCount and resets the card reveal. For non-player
                // ads it also clears the pause and cover state and reports a new start.
                playbackCount++;
                hideCards();
                resetCardFlags();
                if (adData != null) {
                    showAdCards(adData);
                }
                if (!isTtPlayerAd(adData)) {
                    playbackStopped = false;
                    pendingCover = false;
                    notifyPlayStart();
                }
            }

            @Override
            public void onClick() {
            }
        });
    }

    /**
     * One 500 ms accelerating fade from transparent to opaque, shared by the button row, small
     * button and big card.
     */
    public final Animation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(500);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    /**
     * One 150 ms shrink from 1.5x to normal size around the view's center; fill-after keeps the
     * final size.
     */
    public final Animation getScaleAnimation() {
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
     * Restarts the comm layout's music animation and refreshes its music image when an ad is
     * loaded.
     */
    public final void resetCommLayout() {
        commLayout.startMusicAnim();
        if (adData != null) {
            loadMusicAvatar(adData);
        }
    }
}
