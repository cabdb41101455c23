/*
 * Keeps CryptoPaymentActivity's selectedAmount in step with its spinner. Each selection copies the
 * adapter item at the chosen position into that field, and an empty selection leaves the last
 * value in place.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.sylelix.paybook.paybookclub.activities.CryptoPaymentActivity;

/**
 * Handles denomination selection changes inside {@link CryptoPaymentActivity}.
 */
public class CryptoSpinnerListener implements AdapterView.OnItemSelectedListener {
    /** Host activity reference. */
    public final CryptoPaymentActivity cryptoActivity;

    public CryptoSpinnerListener(CryptoPaymentActivity activity) {
        this.cryptoActivity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView,
                               View view,
                               int position,
                               long id) {

        // position indexes the activity's amountAdapter, so that adapter must be the one backing
        // this spinner.
        cryptoActivity.selectedAmount = cryptoActivity.amountAdapter.getItem(position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
