package com.sylelix.paybook.paybookclub.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, as its layouts and bindings name it.
 */
public class PBCButton extends AppCompatButton {
    public PBCButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so XML use needs it.
     */
    public PBCButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is passed through unchanged.
     */
    public PBCButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
