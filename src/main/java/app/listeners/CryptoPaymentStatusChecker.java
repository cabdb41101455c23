package app.listeners;

import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.CryptoPaymentActivity;

import app.network.ApiClientFactory;
import app.util.Helpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This blocks on a network call, so it must run off the main thread. All view and toast work is
 * posted back to the UI thread.
 */
public class CryptoPaymentStatusChecker implements Runnable {
    public final String address;
    public final CryptoPaymentActivity activity;
    public final String txId;

    @Override
    public void run() {
        String str;
        final CryptoPaymentActivity cryptoPaymentActivity = this.activity;
        String statusUrl = Helpers.newBuilder("https://shapeshift.io/txStat/").append(this.txId).toString();
        Objects.requireNonNull(cryptoPaymentActivity);
        HttpURLConnection connection = null;
        BufferedReader bufferedReader = null;
        try {
            connection = (HttpURLConnection) ApiClientFactory.resolve(statusUrl).url().openConnection();
            connection.connect();
            StringBuilder builder = new StringBuilder(50000);
            bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            while (true) {
                int read = bufferedReader.read();
                // Stops at end of stream (-1) and also at a NUL character (0), so anything after a
                // NUL is dropped.
                if (read <= 0) {
                    break;
                }
                builder.append((char) read);
            }
            str = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while connecting or reading gives an empty body, which the UI step
            // reports as a failed check.
            str = "";
        } finally {
            // Closed and disconnected whether the check succeeds or fails.
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        final String body = str;
        cryptoPaymentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CryptoPaymentActivity cryptoPaymentActivity = CryptoPaymentStatusChecker.this.activity;
                String str = body;
                String address = CryptoPaymentStatusChecker.this.address;
                // 8 is View.GONE, so the progress view hides on every outcome.
                cryptoPaymentActivity.progressView.setVisibility(8);
                // An empty body means the check itself failed (no connection or an error status).
                if (str.isEmpty()) {
                    Toast.makeText(cryptoPaymentActivity, "Could not check the payment status. Please try again", 1).show();
                    return;
                }
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // A response without a status, or with a null one, shows no message at all.
                    if (!jSONObject.isNull("status")) {
                        String string = jSONObject.getString("status");
                        // 0 = failed, 1 = received, 2 = complete
                        char statusIndex = 65535;
                        int hashCode = string.hashCode();
                        // Each hash branch still needs equals to pass, so a string with a
                        // colliding hash cannot match the wrong status.
                        if (hashCode != -1281977283) {
                            if (hashCode != -808719903) {
                                if (hashCode == -599445191 && string.equals("complete")) {
                                    statusIndex = 2;
                                }
                            } else if (string.equals("received")) {
                                statusIndex = 1;
                            }
                        } else if (string.equals("failed")) {
                            statusIndex = 0;
                        }
                        Toast makeText;
                        if (statusIndex != 0) {
                            if (statusIndex != 1) {
                                if (statusIndex == 2) {
                                    // A complete payment goes to completePayment and shows no
                                    // toast.
                                    cryptoPaymentActivity.completePayment(address);
                                    return;
                                }
                                makeText = Toast.makeText(cryptoPaymentActivity.getApplicationContext(), "Money still not received. please wait and when you get confirmation on your wallet then click on done", 1);
                            } else {
                                // A received payment closes the payment dialog, so paymentDialog
                                // must be non-null here.
                                cryptoPaymentActivity.paymentDialog.dismiss();
                                makeText = Toast.makeText(cryptoPaymentActivity, "Payment Received.", 0);
                            }
                        } else {
                            makeText = Toast.makeText(cryptoPaymentActivity, "The transfer has failed. Please try again", 1);
                        }
                        makeText.show();
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is reported as a failed transfer.
                    e.printStackTrace();
                    Toast.makeText(cryptoPaymentActivity, "The transfer has failed. Please try again", 1).show();
                }
            }
        });
    }

    public CryptoPaymentStatusChecker(CryptoPaymentActivity cryptoPaymentActivity, String txId, String address) {
        this.activity = cryptoPaymentActivity;
        this.txId = txId;
        this.address = address;
    }
}
