package com.sylelix.paybook.paybookclub.components.boommenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.rewards.boom.BoomEndListener;
import app.rewards.boom.BoomItemStartRunnable;
import app.rewards.boom.BoomListener;
import app.rewards.boom.BoomMenuAnimatorListener;
import app.rewards.boom.DimOverlay;
import app.rewards.boom.menu.BoomMenuItem;
import app.rewards.boom.menu.BoomSubButton;
import app.rewards.boom.menu.SubItemClickListener;

/**
 * A button that, when clicked, spreads its items as sub-buttons in a column over the screen. A
 * sub-button click tells the listener and closes the menu; a tap outside the buttons closes it too.
 * States: INITIAL_STATE until first shown, 1 shown, 3 hidden again.
 */
public class BoomMenuButton extends FrameLayout implements SubItemClickListener {
    public static int INITIAL_STATE = 0;
    private static final int DURATION = 300;
    private static final int DELAY = 50;

    public int state = INITIAL_STATE;
    public BoomListener onBoomListener;
    public boolean dismissOnClick = true;
    public int animatingCount;
    public ViewGroup container;
    public boolean cacheViews = false;
    public boolean clearViewsOnClose = true;
    public boolean detachOnClose = true;
    public boolean needsRebuild = true;
    public List<BoomSubButton> subButtons = new ArrayList<>();
    private List<BoomMenuItem> options = new ArrayList<>();
    private final List<PointF> startPositions = new ArrayList<>();

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> boom());
    }

    public void setOptions(List<BoomMenuItem> options) {
        this.options = options;
        this.needsRebuild = true;
    }

    public void setOnBoomListener(BoomListener onBoomListener) {
        this.onBoomListener = onBoomListener;
    }

    public BoomListener getOnBoomListener() {
        return onBoomListener;
    }

    public int getDimColor() {
        // Black at alpha 0x66, about 40 % opacity.
        return 0x66000000;
    }

    public ViewGroup getParentView() {
        return (ViewGroup) getRootView();
    }

    public boolean isAnimating() {
        return animatingCount > 0;
    }

    private void boom() {
        // Clicks are ignored while animating, while already open (container set), or with no
        // items.
        if (isAnimating() || container != null || options.isEmpty()) {
            return;
        }
        if (onBoomListener != null) {
            onBoomListener.onBoomWillShow();
        }
        // A new overlay for each opening; a non-null container marks the menu open until reset().
        container = new DimOverlay(getContext(), this);
        needsRebuild = false;
        int[] origin = new int[2];
        int[] location = new int[2];
        getParentView().getLocationInWindow(origin);
        getLocationInWindow(location);
        // Start is the button's centre in root coordinates; for example, location (100, 500), root
        // (0, 0) and size 60 x 60 give (130, 530).
        PointF start = new PointF(location[0] - origin[0] + getWidth() / 2f, location[1] - origin[1] + getHeight() / 2f);
        startPositions.clear();
        int count = options.size();
        for (int i = 0; i < count; i++) {
            BoomSubButton button = new BoomSubButton(getContext(), i, options.get(i));
            button.listener = this;
            button.setVisibility(View.INVISIBLE);
            // Measured now because move() centres the buttons by their measured size before any
            // layout.
            button.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            container.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            subButtons.add(button);
            // Every item starts at the same point, and close() sends each back to it.
            startPositions.add(start);
            // A centred column of equal gaps; for example, 3 items in a height of 1200 end at y
            // 300, 600 and 900. This relies on the overlay's layout params holding pixel sizes.
            PointF end = new PointF(container.getLayoutParams().width / 2f, container.getLayoutParams().height * (i + 1f) / (count + 1f));
            // Posted so the button is attached before it moves; delays of i * 50 ms stagger the
            // items, so the third starts at 100 ms.
            post(new BoomItemStartRunnable(this, button, start, end, i * DELAY));
        }
    }

    public void startItemAnimation(BoomSubButton button, PointF startPosition, PointF endPosition, int delay) {
        // Counted before the start, so boom() and close() stay blocked until every item has ended.
        animatingCount++;
        AnimatorSet set = move(button, startPosition, endPosition, delay);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible only when its delayed animation starts, so waiting items are not
                // seen at the start point.
                button.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animatingCount--;
                button.canClick = true;
            }
        });
        // The last item has the longest delay and the same duration, so it ends last; only it gets
        // the end listener.
        if (button == subButtons.get(subButtons.size() - 1)) {
            set.addListener(new BoomEndListener(this));
        }
        set.start();
    }

    public void close() {
        // A close during the opening animation is ignored, not queued.
        if (isAnimating() || container == null) {
            return;
        }
        if (onBoomListener != null) {
            onBoomListener.onBoomWillHide();
        }
        int count = subButtons.size();
        for (int i = 0; i < count; i++) {
            BoomSubButton button = subButtons.get(i);
            // Starts from where the button actually is, as a centre point.
            PointF current = new PointF(button.getX() + button.getMeasuredWidth() / 2f, button.getY() + button.getMeasuredHeight() / 2f);
            animatingCount++;
            // Delays are reversed, so the last item leaves first.
            AnimatorSet set = move(button, current, startPositions.get(i), (count - 1 - i) * DELAY);
            set.addListener(new BoomMenuAnimatorListener(button, this));
            set.start();
        }
    }

    /** Takes the menu down at once, without animation. */
    public void reset() {
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = null;
        subButtons.clear();
        animatingCount = 0;
        needsRebuild = true;
        state = INITIAL_STATE;
    }

    @Override
    public void onSubItemClick(int index, BoomMenuItem item) {
        if (onBoomListener != null) {
            onBoomListener.onItemClicked(index, item);
        }
        close();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Taken down before super, so no overlay stays in the root after the button leaves the
        // window.
        reset();
        super.onDetachedFromWindow();
    }

    private AnimatorSet move(BoomSubButton button, PointF from, PointF to, int delay) {
        float halfWidth = button.getMeasuredWidth() / 2f;
        float halfHeight = button.getMeasuredHeight() / 2f;
        AnimatorSet set = new AnimatorSet();
        // View.X and View.Y are the top-left corner, so half the size is subtracted to move the
        // centre.
        set.playTogether(
                ObjectAnimator.ofFloat(button, View.X, from.x - halfWidth, to.x - halfWidth),
                ObjectAnimator.ofFloat(button, View.Y, from.y - halfHeight, to.y - halfHeight));
        set.setStartDelay(delay);
        set.setDuration(DURATION);
        return set;
    }
}
