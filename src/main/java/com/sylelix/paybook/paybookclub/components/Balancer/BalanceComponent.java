/*
 * Shows a balance figure in an inflated layout and keeps it current only while the host screen is
 * resumed. The context must be a LifecycleOwner, and the component registers itself as that
 * lifecycle's observer. On create it sets a BalanceClickListener on the binding's list view. On
 * resume it shows the repository's current balance and subscribes to BalanceEvent on the EventBus
 * through a BalanceUpdater. The balanceSubscription field links resume to pause, which disposes
 * it, and destroy unregisters the observer.
 */
package com.sylelix.paybook.paybookclub.components.Balancer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.api.BalanceRepository;
import app.api.EventBus;
import app.api.BalanceEvent;
import app.rewards.balance.BalanceClickListener;
import app.rewards.balance.BalanceUpdater;
import app.ui.binding.SimpleListBinding;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class BalanceComponent extends LinearLayout implements LifecycleObserver {
    public final SimpleListBinding binding;
    public final BgBalanceComponent background;
    public Disposable balanceSubscription;
    public Lifecycle lifecycle;
    public static final int INITIAL_STATE = 0;

    public BalanceComponent(Context context, AttributeSet attrs) throws IOException {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // The cast throws ClassCastException unless the view is created with a context that
        // implements LifecycleOwner.
        Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "context as LifecycleOwner).lifecycle");
        this.lifecycle = lifecycle;
        // Inflated without attaching, then added by hand on the next line, so the inflated root
        // becomes this component's single child.
        View view = LayoutInflater.from(context).inflate(R.layout.balance_component, this, false);
        addView(view);
        PBCTextView balanceText = (PBCTextView) view.findViewById(R.id.balance_text);
        // Fails fast with the missing ID's resource name instead of a later, less clear
        // NullPointerException on the text view.
        if (balanceText == null) {
            String resourceName = view.getResources().getResourceName(R.id.balance_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Assumes the layout's root element is a LinearLayout; any other root type throws
        // ClassCastException here.
        LinearLayout root = (LinearLayout) view;
        SimpleListBinding binding = new SimpleListBinding(root, balanceText, root);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;
        this.background = new BgBalanceComponent(context, this);
        // Registered last because a new observer can receive catch-up events at once, and onCreate
        // and onResume read binding, which must already be set.
        this.lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Unregistering at destroy stops the lifecycle from holding this view after its screen is
        // gone.
        this.lifecycle.removeObserver(this);
    }

    public final SimpleListBinding getBinding() {
        return this.binding;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        this.binding.list.setOnClickListener(new BalanceClickListener(this));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Disposable subscription;
        Disposable current = this.balanceSubscription;
        Boolean disposed = null;
        if (current != null) {
            disposed = Boolean.valueOf(current.isDisposed());
        }
        // A null subscription gives a null flag and skips dispose(); dispose() is only called when
        // isDisposed() returned false.
        if (Intrinsics.areEqual(disposed, Boolean.FALSE) && (subscription = this.balanceSubscription) != null) {
            subscription.dispose();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // Shows the stored balance straight away, so the view is filled before any event arrives.
        setBalance(BalanceRepository.instance.getBalance());
        // Each resume replaces the field with a new subscription, and onPause disposes it, so at
        // most one stays active between resume and pause.
        this.balanceSubscription = EventBus.observeEvent(BalanceEvent.class).subscribe(new BalanceUpdater(this));
    }

    /**
     * A null balance, or a null result from formatNumber, leaves the placeholder "...", so
     * setBalance(null) shows "...".
     */
    public final void setBalance(Double balance) {
        TextView textView = this.binding.title;
        String text = "...";
        if (balance != null) {
            String formatted = AppUtils.formatNumber(balance.doubleValue());
            if (formatted != null) {
                text = formatted;
            }
        }
        textView.setText(text);
    }
}
