package com.sylelix.paybook.paybookclub;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;

/**
 * As on a device, a spinner tells its listener only of a changed selection. Set for every test in
 * robolectric.properties, so that all test classes share one sandbox.
 */
@Implements(AbsSpinner.class)
public class DeviceSpinner extends ShadowAbsSpinner {
    @RealObject
    private AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        // Reselecting the same position tells the listener nothing.
        if (position != spinner.getSelectedItemPosition()) {
            spinner.setSelection(position, false);
            if (spinner.getOnItemSelectedListener() != null) {
                // The listener gets no view, and the position as id.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
            }
        }
    }
}
