/*
 * Holds a zoom layout that starts hidden and reacts to ZoomImage events only while the host screen
 * is resumed. Its context must be a LifecycleOwner. On each resume it subscribes on the EventBus,
 * and a ZoomImageAnimator built with this component handles each event. The subscription field is
 * shared between resume and pause, where it is disposed, and the observer is removed on destroy.
 */
package com.sylelix.paybook.paybookclub.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.api.EventBus;
import app.api.ZoomImage;

import app.rewards.ZoomImageAnimator;

import com.sylelix.paybook.paybookclub.R;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomableImage extends LinearLayout implements LifecycleObserver {
    public final View inflatedView;
    public Lifecycle lifecycle;
    public Disposable subscription;
    public static final int INITIAL_STATE = 0;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.lifecycle.removeObserver(this);
    }

    public ZoomableImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // With a non-null root, inflate attaches the layout and returns the root, which is this
        // component, so inflatedView refers to this view itself.
        View zoomLayout = inflate(context, R.layout.zoom_layout, this);
        Intrinsics.checkNotNullExpressionValue(zoomLayout, "inflate(context, R.layout.zoom_layout, this)");
        this.inflatedView = zoomLayout;
        // Because inflatedView is this component, the whole view starts invisible.
        zoomLayout.setVisibility(View.INVISIBLE);
        Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "context as LifecycleOwner).lifecycle");
        this.lifecycle = lifecycle;
        // Registered after setup because catch-up events can arrive at once, so onResume may
        // subscribe while the constructor is still running.
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Disposable subscription;
        Disposable current = this.subscription;
        Boolean disposed = null;
        if (current != null) {
            disposed = Boolean.valueOf(current.isDisposed());
        }
        // A null subscription gives a null flag and skips dispose(); dispose() is only called when
        // isDisposed() returned false.
        if (Intrinsics.areEqual(disposed, Boolean.FALSE) && (subscription = this.subscription) != null) {
            subscription.dispose();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // A new subscription replaces the field on every resume, and onPause disposes it, so
        // events are handled only while resumed.
        this.subscription = EventBus.observeEvent(ZoomImage.class).subscribe(new ZoomImageAnimator(this));
    }
}
