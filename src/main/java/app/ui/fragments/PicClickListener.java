/*
 * On click, takes the icon image view from the cards fragment's binding and posts it to the event
 * bus as a zoom request. The binding is read at click time, so the fragment's view must already be
 * bound; otherwise the check throws UninitializedPropertyAccessException.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.MainMenuBinding;
import app.api.EventBus;
import app.api.ZoomImage;
import kotlin.jvm.internal.Intrinsics;

public final class PicClickListener implements View.OnClickListener {
    public final CardsFragment fragment;

    public PicClickListener(CardsFragment cardsFragment) {
        this.fragment = cardsFragment;
    }

    @Override
    public final void onClick(View view) {
        CardsFragment cardsFragment = this.fragment;

        MainMenuBinding binding = cardsFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = binding.iconImage;

        EventBus.post(new ZoomImage(imageView));
    }
}
