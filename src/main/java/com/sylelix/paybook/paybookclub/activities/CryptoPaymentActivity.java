package com.sylelix.paybook.paybookclub.activities;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.sylelix.paybook.paybookclub.R;

import java.util.ArrayList;
import java.util.Locale;

import app.api.SessionManager;
import app.dialog.SendCryptoDialog;
import app.listeners.CancelPaymentDialogListener;
import app.listeners.CryptoSpinnerListener;
import app.model.AmountWrapper;
import app.model.CurrencyResponse;
import app.model.ExchangeResponse;
import app.model.MemberCount;
import app.model.TextWithImage;
import app.model.WithdrawalRequest;
import app.network.ApiClientFactory;
import app.ui.adapter.AmountArrayAdapter;
import app.ui.adapter.CryptoAdapter;
import app.ui.common.AppUtils;
import app.ui.common.JsonErrorParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Buys PAYBOs with another crypto currency through ShapeShift: the exchange gives a deposit address
 * for the chosen coin and amount (SendCryptoDialog); "Done" checks the deposit's status, and only a
 * completed deposit credits the PAYBOs to the member.
 */
public class CryptoPaymentActivity extends AppCompatActivity {
    /** The Stellar account the exchange pays the XLM into. */
    public static final String PAYBO_XLM_ACCOUNT = "GEXAMPLEISSUERACCOUNT";
    /**
     * These are static, so each onCreate replaces them with the newest screen's views;
     * messageAnchor is the same view as rootLayout.
     */
    public static RelativeLayout rootLayout;
    public static View messageAnchor;

    public View progressView;
    public Dialog paymentDialog;
    public ClipboardManager clipboardManager;
    public AmountArrayAdapter amountAdapter;
    public AmountWrapper selectedAmount;
    public AppCompatSpinner cryptoSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crypto_payment);
        rootLayout = findViewById(R.id.root_layout);
        messageAnchor = rootLayout;
        progressView = findViewById(R.id.progress_view);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Coin codes shown in the spinner; requestDeposit lowercases the chosen one to build the
        // exchange pair.
        ArrayList<TextWithImage> cryptos = new ArrayList<>();
        cryptos.add(new TextWithImage("BTC", R.drawable.crypto_btc));
        cryptos.add(new TextWithImage("ETH", R.drawable.crypto_eth));
        cryptos.add(new TextWithImage("LTC", R.drawable.crypto_ltc));
        cryptoSpinner = findViewById(R.id.crypto_spinner);
        cryptoSpinner.setAdapter(new CryptoAdapter(this, cryptos));
        ArrayList<AmountWrapper> amounts = new ArrayList<>();
        // The amounts are fixed and kept as text; the first stays selected until the amount
        // spinner reports another choice.
        for (String amount : new String[]{"10", "25", "50", "100"}) {
            amounts.add(new AmountWrapper(amount));
        }
        amountAdapter = new AmountArrayAdapter(this, amounts);
        selectedAmount = amounts.get(0);
        AppCompatSpinner amountSpinner = findViewById(R.id.amount_spinner);
        amountSpinner.setAdapter(amountAdapter);
        amountSpinner.setOnItemSelectedListener(new CryptoSpinnerListener(this));
        findViewById(R.id.pay).setOnClickListener(view -> requestDeposit());
    }

    /** Asks the exchange for a deposit address that turns the chosen coin into the chosen XLM amount. */
    public void requestDeposit() {
        // The spinner's items are TextWithImage, so this cast holds for the three coins added in
        // onCreate.
        String currency = ((TextWithImage) cryptoSpinner.getSelectedItem()).text;
        progressView.setVisibility(View.VISIBLE);
        // The pair is the lowercased coin plus "_xlm", so BTC gives "btc_xlm"; Locale.ROOT keeps
        // this the same in every device language.
        ApiClientFactory.create("https://shapeshift.io/")
                .sendAmount(new WithdrawalRequest(selectedAmount.amount_text, PAYBO_XLM_ACCOUNT,
                        currency.toLowerCase(Locale.ROOT) + "_xlm", null))
                .enqueue(new DepositHandler(currency));
    }

    /** Called once the exchange reports the deposit complete: credits the XLM amount as PAYBOs. */
    public void completePayment(String amount) {
        progressView.setVisibility(View.VISIBLE);
        // Double.parseDouble throws NumberFormatException on non-numeric text, before any request
        // is made.
        ApiClientFactory.create("https://api.memberhub.example:8081/")
                .getPaybook(new MemberCount(SessionManager.getRegistrationKey(), Double.parseDouble(amount)))
                .enqueue(new Callback<CurrencyResponse>() {
                    @Override
                    public void onResponse(Call<CurrencyResponse> call, Response<CurrencyResponse> response) {
                        progressView.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            // Closes the send dialog that DepositHandler opened, then leaves the
                            // screen.
                            paymentDialog.dismiss();
                            Toast.makeText(CryptoPaymentActivity.this, R.string.payment_complete, Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            // On an error status the send dialog stays open, so the member can
                            // check the deposit again.
                            AppUtils.showAlertWithOptionalInstall(CryptoPaymentActivity.this, "Uh-oh!",
                                    JsonErrorParser.parseErrorMessage(response), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<CurrencyResponse> call, Throwable t) {
                        progressView.setVisibility(View.GONE);
                        // After a network failure the send dialog also stays open, so the same
                        // deposit can be checked again.
                        Toast.makeText(CryptoPaymentActivity.this, R.string.retry, Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the screen directly: only CancelPaymentDialogListener acts on the
        // positive answer, and the null listener on the negative one just dismisses the question.
        new AlertDialog.Builder(this).setTitle(R.string.cancel_payment)
                .setMessage(R.string.cancel_payment_question)
                .setPositiveButton(R.string.cancel_payment_yes, new CancelPaymentDialogListener(this))
                .setNegativeButton(R.string.cancel_payment_no, null).show();
    }

    /** Opens the send dialog with the exchange's deposit address and amount. */
    public class DepositHandler implements Callback<ExchangeResponse> {
        public final String currency;

        public DepositHandler(String currency) {
            this.currency = currency;
        }

        @Override
        public void onResponse(Call<ExchangeResponse> call, Response<ExchangeResponse> response) {
            progressView.setVisibility(View.GONE);
            ExchangeResponse body = response.body();
            // A success status that carries no details is treated the same as an error response.
            if (response.isSuccessful() && body != null && body.getSuccess() != null) {
                ExchangeResponse.ExchangeDetails details = body.getSuccess();
                // Argument order is deposit amount, deposit address, coin and XLM amount, then the
                // listener back to this screen.
                paymentDialog = new SendCryptoDialog(CryptoPaymentActivity.this, details.depositAmount,
                        details.deposit, currency, details.withdrawalAmount, new DepositDialogListener());
                paymentDialog.show();
            } else {
                AppUtils.showAlertWithOptionalInstall(CryptoPaymentActivity.this, "Uh-oh!",
                        JsonErrorParser.parseErrorMessage(response), false);
            }
        }

        @Override
        public void onFailure(Call<ExchangeResponse> call, Throwable t) {
            progressView.setVisibility(View.GONE);
            Toast.makeText(CryptoPaymentActivity.this, R.string.retry, Toast.LENGTH_LONG).show();
        }

        /** The send dialog's way back to this screen (clipboard, loading view, status check). */
        public class DepositDialogListener implements SendCryptoDialog.CryptoSendCallback {
            /**
             * The enclosing activity, reached from inside DepositHandler through
             * CryptoPaymentActivity.this.
             */
            public final CryptoPaymentActivity activity = CryptoPaymentActivity.this;
        }
    }
}
