package com.sylelix.paybook.paybookclub.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box, as its layouts and bindings name it.
 */
public class PBCCheckBox extends AppCompatCheckBox {
    public PBCCheckBox(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so XML use needs it.
     */
    public PBCCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is passed through unchanged.
     */
    public PBCCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
