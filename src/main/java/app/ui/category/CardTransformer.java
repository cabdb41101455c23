/*
 * Fans list rows out around the parent's vertical center: a row's distance from being centered
 * drives its rotation, rightward shift and shrink, and all three are zero for a centered row.
 */
package app.ui.category;

import android.view.View;
import android.widget.AbsListView;

public class CardTransformer extends TransformerBase {

    @Override
    public void transformItem(View view, AbsListView parent) {

        float centerY = (view.getHeight() * 0.5F);

        float offset = ( parent.getHeight() * 0.5F  - centerY) - view.getY();

        view.setPivotX(0);
        view.setPivotY(centerY);

        float rotation = 0.05F * offset;

        view.setRotation(rotation);

        float r = (float) (-Math.cos(0.017453294F * (0.09F * offset)) + 1.0);
        r = r * 500.0F;

        float translationX = r;

        view.setTranslationX(translationX);

        // An offset of 200 gives a rotation of 10 and a scale of 0.8.
        float scale = 1F - Math.abs(offset) * 0.001F;

        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
