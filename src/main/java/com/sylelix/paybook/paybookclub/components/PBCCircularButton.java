package com.sylelix.paybook.paybookclub.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's round image button, as its layouts and bindings name it.
 */
public class PBCCircularButton extends AppCompatImageView {
    public PBCCircularButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so XML use needs it.
     */
    public PBCCircularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is passed through unchanged and no style of its own is added.
     */
    public PBCCircularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
