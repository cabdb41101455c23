/*
 * A frame layout sized to the boom button's parent view, which adds itself to that parent. A tap
 * on it while the button is not animating reports onBackgroundClick. It also closes the menu when
 * dismissOnClick is set.
 */
package app.rewards.boom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton;

import kotlin.jvm.internal.Intrinsics;

public class DimOverlay extends FrameLayout {
    public int dimColor;

    public DimOverlay(Context context, final BoomMenuButton boomButton) {
        super(context);
        dimColor = boomButton.getDimColor();
        ViewGroup parentView = boomButton.getParentView();
        // Takes the parent's current size, so a parent that has not been laid out yet gives a 0x0
        // overlay.
        setLayoutParams(new ViewGroup.LayoutParams(parentView.getWidth(), parentView.getHeight()));
        // Starts fully transparent; the dim color is only stored in dimColor here.
        setBackgroundColor(0);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during an animation are ignored completely, with no listener call and no
                // close.
                if (!boomButton.isAnimating()) {
                    BoomListener boomListener = boomButton.onBoomListener;
                    if (boomListener != null) {
                        Intrinsics.checkNotNull(boomListener);
                        boomListener.onBackgroundClick();
                    }
                    if (boomButton.dismissOnClick) {
                        boomButton.close();
                    }
                }
            }
        });
        // With splitting off, a multi-touch gesture is not shared out among several children.
        setMotionEventSplittingEnabled(false);
        parentView.addView(this);
    }
}
