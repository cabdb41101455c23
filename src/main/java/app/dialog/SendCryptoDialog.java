/*
 * Dialog that asks the user to send an amount of a currency to an address. It lets them copy the
 * address or the amount, and on Done it starts a background payment status check. The
 * CryptoSendCallback passed in has to be a DepositDialogListener, because the copy and Done
 * handlers cast it to reach the CryptoPaymentActivity. onCreate finds the views and sets the
 * handlers.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.CryptoPaymentStatusChecker;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.CryptoPaymentActivity;
import com.sylelix.paybook.paybookclub.activities.CryptoPaymentActivity.DepositHandler.DepositDialogListener;

import java.util.Objects;

public class SendCryptoDialog extends Dialog {
    public String address;
    public String amount;
    /**
     * Typed as the empty marker interface, but the handlers cast it to DepositDialogListener.
     */
    public CryptoSendCallback callback;
    public TextView cancelView;
    public Context context;
    public EditText addressField;
    public TextView doneView;
    public String currency;
    public TextView sendText;
    /**
     * Passed, together with the address, to the status checker when Done is tapped.
     */
    public String transferId;
    /**
     * Used only by the amount-copy handler; the address copy goes through the activity's clipboard
     * manager.
     */
    public android.content.ClipboardManager clipboard;
    public String tag = SendCryptoDialog.class.getSimpleName();

    public SendCryptoDialog(Context context, String amount, String address, String currency, String transferId, CryptoSendCallback callback) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.address = address;
        this.currency = currency;
        this.transferId = transferId;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before setContentView, so this call has
        // to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.send_crypto_dialog);
        sendText = (TextView) findViewById(R.id.tv_send_paybo);
        addressField = (EditText) findViewById(R.id.et_address_holder);
        doneView = (TextView) findViewById(R.id.tv_dialog_done);
        LinearLayout mainView = findViewById(R.id.ll_paybo_dialog);
        cancelView = findViewById(R.id.tv_dialog_cancel);
        // For amount 0.5 and currency ETH, the text begins Please send 0.5 ETH, followed by the
        // address instruction.
        sendText.setText("Please send " + amount + " " + currency + " to the address shown bellow :-");
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        Log.d(tag, "test crypto returned address: " + amount);
        addressField.setText(address);
        addressField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable; the array order is left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                // Example: in a 600-pixel-wide field with a 48-pixel right icon, a release at x
                // 552 or more counts as an icon tap.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as tapping the icon when it lands within the drawable's
                    // width of the field's right edge, both in the field's own coordinates. If no
                    // right drawable is set, getBounds throws a NullPointerException.
                    if (event.getX() >= (addressField.getWidth() - addressField.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        String text = addressField.getText().toString();
                        DepositDialogListener listener = (DepositDialogListener) callback;
                        Objects.requireNonNull(listener);
                        ClipData data = ClipData.newPlainText("label", text);
                        // The copy goes through the activity's clipboard manager, and the snackbar
                        // is anchored on CryptoPaymentActivity.messageAnchor in that activity.
                        listener.activity.clipboardManager.setPrimaryClip(data);
                        new AppUtils().showSnackbar(CryptoPaymentActivity.messageAnchor, listener.activity, "Address copied.");
                        // Returning true consumes the release; every other touch returns false, so
                        // the field handles it normally, for example to place the cursor.
                        return true;
                    }
                }
                return false;
            }
        });
        sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the amount alone, without the currency, using the older setText clipboard
                // call.
                clipboard.setText(amount);
                Toast.makeText(context.getApplicationContext(), "Amount Copied", Toast.LENGTH_SHORT).show();
            }
        });
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CryptoPaymentActivity activity = ((DepositDialogListener) callback).activity;
                // The progress view is shown before the thread starts. The dialog stays open, and
                // each tap starts another checker thread.
                activity.progressView.setVisibility(View.VISIBLE);
                new Thread(new CryptoPaymentStatusChecker(activity, address, transferId)).start();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; the callback is not told.
                dismiss();
            }
        });
    }

    public interface CryptoSendCallback {
    }
}
