/*
 * Shows a native ad inside a grid cell of a RecyclerView. createView inflates the cell and sizes
 * it from the grid's width. bindView looks up the ad for the stored AdData through AdManager,
 * starts it with showAd and places its view in the cell's frame. setRecyclerView must be called
 * before createView, because inflation and sizing read that RecyclerView. setAdData and
 * setAdListener supply the ad and the failure callback, and isViewType claims every AdItem.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.au.a_2;

public class GridAdViewHolder extends BaseViewHolder2 {
    public RecyclerView recyclerView;
    public AdCallbacks.AdListener adListener;
    public AdData adData;

    public GridAdViewHolder() {
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Does nothing when the ad or holder is null; otherwise needs an Activity context to call
     * nativeAd.show.
     */
    public final void showAd(a_2 holder, NativeAd nativeAd, final int position) {
        if (nativeAd == null || holder == null) {
            return;
        }
        // The holder's Soc() context is tried first, then the RecyclerView's context; if neither
        // is an Activity, the ad is silently not shown.
        Activity activity = null;
        if (holder.Soc() != null && holder.Soc().getContext() instanceof Activity) {
            activity = (Activity) holder.Soc().getContext();
        }
        if (activity == null && this.recyclerView != null && this.recyclerView.getContext() != null && this.recyclerView.getContext() instanceof Activity) {
            activity = (Activity) this.recyclerView.getContext();
        }

        if (activity != null) {
            nativeAd.show(activity, new NativeAd.AdInteractionListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClick() {
                }

                // Only errors reach the listener, reported with a null ad and the position
                // captured when showAd was called.
                @Override
                public void onAdError(int code, String message) {
                    if (GridAdViewHolder.this.adListener != null) {
                        GridAdViewHolder.this.adListener.onAdFailed(null, position);
                    }

                }
            });
        }

    }

    public void setAdData(AdData adData) {
        this.adData = adData;
    }

    @Override
    public Object createView() {
        // Inflates with attachToRoot false, so the item gets layout params from the RecyclerView
        // without being added to it.
        View itemView = LayoutInflater.from(this.recyclerView.getContext()).inflate(R.layout.ttdp_item_grid_ad, this.recyclerView, false);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            // Width is zero before the grid is laid out, in which case the layout's own size is
            // kept.
            int gridWidth = this.recyclerView.getWidth();
            if (gridWidth > 0) {
                params.width = DimenUtils.getGridItemWidth(gridWidth);
                params.height = DimenUtils.getGridItemHeight(gridWidth);
            }

            itemView.setLayoutParams(params);
        }

        return itemView;
    }

    public void setAdListener(AdCallbacks.AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void bindView(a_2 holder, Object o, int position) {
        // The frame that will host the ad view is fetched through the holder's oU6OoAbpx lookup.
        FrameLayout frameLayout = (FrameLayout)holder.oU6OoAbpx(R.id.ttdp_grid_item_ad_frame);
        // If AdManager has no ad for the current adData, the cell is left unchanged.
        NativeAd nativeAd = AdManager.getInstance().getNativeAd(this.adData);
        if (nativeAd != null) {
            this.showAd(holder, nativeAd, position);
            View adView = nativeAd.getAdView();
            if (adView != null) {
                // Cleared first so a recycled cell holds only this ad's view.
                frameLayout.removeAllViews();
                FrameLayout.LayoutParams lp;
                // Converts the ad view's params into FrameLayout params so gravity can be set,
                // defaulting to wrap_content both ways.
                if (adView.getLayoutParams() == null) {
                    lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    lp = new FrameLayout.LayoutParams(adView.getLayoutParams());
                }

                lp.gravity = Gravity.CENTER;
                frameLayout.addView(adView, lp);
            }
        }

    }

    /**
     * Matches any AdItem regardless of position.
     */
    @Override
    public boolean isViewType(Object obj, int position) {
        return obj instanceof AdItem;
    }
}
