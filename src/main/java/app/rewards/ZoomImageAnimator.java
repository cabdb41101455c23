/*
 * Animates a thumbnail so it grows into a full-size image inside the zoomable layout when an event
 * carrying a ZoomImage arrives. It first cancels any animator stored in AnimatorHolder. It then
 * copies the thumbnail's drawable into the layout's image view and works out start and end bounds
 * relative to the root view. Next it runs a 400 ms move-and-scale set and stores that set in
 * AnimatorHolder, so the next event can cancel it. A click on the enlarged view goes to
 * ThumbZoomClickListener.
 */
package app.rewards;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.api.AnimatorHolder;
import app.api.ClearAnimatorListener;
import app.api.ThumbZoomClickListener;
import app.api.ZoomImage;

import com.sylelix.paybook.paybookclub.components.ZoomableImage;
import com.sylelix.paybook.paybookclub.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomImageAnimator implements Consumer {
    public final ZoomableImage image;

    public ZoomImageAnimator(ZoomableImage image) {
        this.image = image;
    }

    @Override
    public final void accept(Object payload) {
        ZoomableImage image = this.image;
        ZoomImage zoomImage = (ZoomImage) payload;
        int initialState = ZoomableImage.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(image, "this$0");
        ImageView thumbView = zoomImage.imageView;
        View layout = image.inflatedView;
        View rootView = layout.getRootView();
        Intrinsics.checkNotNullExpressionValue(rootView, "layout.rootView");
        Intrinsics.checkNotNullParameter(thumbView, "thumbView");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(rootView, "parent");
        Animator runningAnimator = AnimatorHolder.runningAnimator;
        // A zoom still in progress is cancelled, so two animator sets never drive the same view at
        // once.
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        ImageView view = (ImageView) layout.findViewById(R.id.image);
        // If the layout has no R.id.image view, nothing changes: the layout stays hidden and the
        // thumbnail stays visible.
        if (view == null) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        view.setImageDrawable(thumbView.getDrawable());
        Rect startBounds = new Rect();
        Rect  endBounds= new Rect();
        Point offset = new Point();
        thumbView.getGlobalVisibleRect(startBounds);
        rootView.getGlobalVisibleRect(endBounds,offset);
        // Both rects are shifted by the root's global offset, so they are measured from the same
        // origin.
        startBounds.offset(-offset.x, -offset.y);
        endBounds.offset(-offset.x, -offset.y);
        // An empty end rect would divide by zero in the ratio checks below, so the zoom is
        // skipped.
        if (endBounds.height() == 0 || endBounds.width() == 0) {
            return;
        }
        // Widen the start bounds so they keep the aspect ratio of the end bounds
        float ratio;
        // Example: end 1000x2000 and start 100x100. 0.5 is not greater than 1, so ratio = 100/1000
        // = 0.1. scaledHeight is 200 and delta is 50, so the start grows to 100x200, matching the
        // end's aspect.
        if ((float) endBounds.width() / endBounds.height() >
                (float) startBounds.width() / startBounds.height()) {
            ratio = (float)startBounds.height() / endBounds.height();
            float scaledWidth = ratio *endBounds.width();
            float delta = (scaledWidth - startBounds.width()) / 2;
            startBounds.left -= (int) delta;
            startBounds.right += (int) delta;
        } else {
            ratio = (float)startBounds.width() / endBounds.width();
            float scaledHeight = ratio * endBounds.height();
            float delta = (scaledHeight - startBounds.height()) / 2;
            startBounds.top -= (int) delta;
            startBounds.bottom += (int) delta;
        }
        // Hides the thumbnail so that only the enlarged copy is seen while it moves.
        thumbView.setAlpha(0f);
        // A top-left pivot keeps the scaled view's corner on the animated X and Y, so scaling from
        // ratio to 1 does not drift it.
        view.setPivotX(0f);
        view.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.X,
                new float[]{startBounds.left, endBounds.left}))
                .with(ObjectAnimator.ofFloat(view, View.Y, new float[]{startBounds.top,
                        endBounds.top})).with(ObjectAnimator.ofFloat(view, View.SCALE_X,
                        new float[]{ratio, 1.0f})).with(ObjectAnimator.ofFloat(view, View.SCALE_Y,
                        new float[]{ratio, 1.0f}));
        set.setDuration(400);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ClearAnimatorListener());
        set.start();
        AnimatorHolder.runningAnimator = set;
        // Passes on the widened start bounds and the ratio computed above, together with the
        // thumbnail and the layout.
        view.setOnClickListener(new ThumbZoomClickListener(startBounds, ratio, thumbView, layout));
    }
}
