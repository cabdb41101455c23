package app.listeners;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.ShowContentBox;
import app.model.ContentBox;
import app.ui.fragments.ContentBoxFragment;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.ContentBoxActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a ShowContentBox event, puts its box into a new ContentBoxFragment and shows that
 * fragment in the activity's frame_layout under the tag "ContentBox".
 */
public final class ContentBoxEventConsumer implements Consumer {
    public final ContentBoxActivity activity;

    public ContentBoxEventConsumer(ContentBoxActivity contentBoxActivity) {
        this.activity = contentBoxActivity;
    }

    @Override
    public final void accept(Object message) {
        ContentBoxActivity contentBoxActivity = activity;
        // The message must be a ShowContentBox or this cast throws.
        ShowContentBox event = (ShowContentBox) message;
        Intrinsics.checkNotNullParameter(contentBoxActivity, "this$0");
        ContentBoxFragment contentBoxFragment = new ContentBoxFragment();
        ContentBox contentBox = event.box;
        // A null box fails here, before any fragment transaction begins.
        Intrinsics.checkNotNullParameter(contentBox, "contentBox");
        // The content is set before the transaction, so the fragment already holds it when it is
        // attached.
        contentBoxFragment.content = contentBox;
        FragmentManager manager = contentBoxActivity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame_layout, contentBoxFragment, "ContentBox");
        // Commits the transaction; replace swaps out whatever is already in frame_layout.
        transaction.commit();
    }
}
