package com.sylelix.paybook.paybookclub.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field, as its layouts and bindings name it.
 */
public class PBCEditText extends AppCompatEditText {
    public PBCEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so XML use needs it.
     */
    public PBCEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is passed through unchanged.
     */
    public PBCEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
