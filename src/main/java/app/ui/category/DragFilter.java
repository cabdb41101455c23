/*
 * Drag listener whose onDrag returns true only when the event's action code equals 1 and false for
 * every other event; INSTANCE lets callers share one stateless listener.
 */
package app.ui.category;

import android.view.DragEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragFilter implements View.OnDragListener {

    public static final DragFilter INSTANCE = new DragFilter();

    public DragFilter() {
    }

    @Override
    public final boolean onDrag(View $noName_0, DragEvent event) {

        Intrinsics.checkNotNullParameter(event, "event");
        boolean isBegin = event.getAction() == 1;
        return isBegin;
    }
}
