/*
 * Shows a member's account screen: like, dislike, love, block and report counters, post, purchase,
 * spending and withdrawal figures, and the balance. onCreate binds the views and attaches listener
 * objects that each receive this activity. It also reads identity values from the "MyData"
 * preferences and starts two address-based requests. onResume requests the totals and the balance
 * each time the screen returns. The public fields are the state shared with those listener and
 * callback objects, and updateStats copies flagCounts, wallet and the two running totals into the
 * views. A spinner offers navigation actions, and a back press goes through an interstitial ad
 * whose close finishes the activity.
 */
package com.sylelix.paybook.paybookclub.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import androidx.appcompat.app.AppCompatActivity;

import com.sylelix.paybook.paybookclub.R;

import app.ads.AdLoader;
import app.ads.AdType;
import app.network.ApiClientFactory;
import app.listeners.AccountBackListener;
import app.listeners.WithdrawClickListener;
import app.listeners.CopyAddressClickListener;
import app.listeners.OpenStellarExpertClickListener;
import app.listeners.CopyTokenAddressClickListener;
import app.listeners.AccountCashoutClickListener;
import app.listeners.AccountBtcClickListener;
import app.listeners.AccountNoOpClickListener;
import app.listeners.AccountActionListener;
import app.listeners.AccountLoadCallback;
import app.listeners.AccountDataCallback;
import app.listeners.AccountPointsCallback;
import app.listeners.AccountPointsTotalCallback;
import app.listeners.OpenStellarAssetClickListener;
import app.ui.adapter.TypeAdapter;
import app.dialog.TradeDialogFragment;
import app.model.UserWallet;
import app.model.WithdrawRequest;
import app.model.FlagCounts;
import app.model.TypeItem;
import app.ui.common.AppUtils;

import java.util.ArrayList;

public class AccountActivity extends AppCompatActivity {
  public static final int DEFAULT_MODE = 0;
  public TextView payboKeyText, payboLabel;
  public TextView btcLabel, earningText;
  public Button payButton;
  /**
   * Read once from preferences in onCreate; onResume and openCryptoPayment use these copies, so
   * later preference changes are not seen until the activity is created again.
   */
  public String registrationKey, email, fromDemo;
  public ProgressBar progressBar;
  public ImageView btcKeyIcon, payboKeyIcon, menu;
  public TextView totalEarned, btcEarned, payboBought, totalSpent, btcSpent, payboSpent,
          totalLikes, payboLikes, totalDislikes, payboDislikes, totalLoves, payboLoves,
          totalBlocks, payboBlocks, totalReports, payboReports, payboPosts, payboWithdrawn,
          payboBalance;
  public SharedPreferences prefs;
  /**
   * Not assigned in this file; updateStats reads flagCounts and wallet, and openHome reads wallet,
   * so they must be set before either runs.
   */
  public FlagCounts flagCounts;
  public UserWallet wallet;
  public WithdrawRequest withdrawRequest;

  /**
   * Start at 0 and are not changed in this file; updateStats shows them divided by 10000 and
   * rounded.
   */
  public int earnedTotal = 0, spentTotal = 0;
  public AdLoader adLoader;

  /**
   * Takes the activity as an argument instead of using this. It needs onCreate to have bound every
   * view, and flagCounts and wallet to be non-null, or a NullPointerException follows. The same
   * flag counts fill both the total and PAYBO columns, and hiding the progress bar comes last,
   * after all values are written.
   */
  public static void updateStats(AccountActivity activity) {
    activity.payboLikes.setText(String.valueOf(activity.flagCounts.getLikes()));
    activity.payboDislikes.setText(String.valueOf(activity.flagCounts.getDislikes()));
    activity.payboLoves.setText(String.valueOf(activity.flagCounts.getLoves()));
    activity.payboBlocks.setText(String.valueOf(activity.flagCounts.getBlocks()));
    activity.payboReports.setText(String.valueOf(activity.flagCounts.getReports()));
    activity.payboPosts.setText(AppUtils.formatNumber(activity.wallet.getPayboCount()));
    activity.payboBought.setText(AppUtils.formatNumber(activity.wallet.getPayboCountAsSponsor()));
    activity.payboSpent.setText(AppUtils.formatNumber(activity.wallet.getPayboSpent()));
    activity.payboReports.setText(AppUtils.formatNumber(activity.wallet.getPayboMonetize()));
    activity.payboWithdrawn.setText(AppUtils.formatNumber(activity.wallet.getPayboCashed()));
    activity.payboBalance.setText(AppUtils.formatNumber(activity.wallet.getBalance()));
    // Float division then Math.round: an earnedTotal of 25000 gives 2.5, which rounds to 3; 14999
    // gives 1.4999, shown as 1.
    activity.totalEarned.setText(String.valueOf(Math.round(activity.earnedTotal / 10000.0F)));
    activity.totalSpent.setText(String.valueOf(Math.round(activity.spentTotal / 10000.0F)));
    activity.totalLikes.setText(String.valueOf(activity.flagCounts.getLikes()));
    activity.totalDislikes.setText(String.valueOf(activity.flagCounts.getDislikes()));
    activity.totalLoves.setText(String.valueOf(activity.flagCounts.getLoves()));
    activity.totalBlocks.setText(String.valueOf(activity.flagCounts.getBlocks()));
    activity.totalReports.setText(String.valueOf(activity.flagCounts.getReports()));
    // Two-line heading with the registration key in parentheses; a key abc gives "MY MONEY" above
    // "(abc)".
    activity.earningText.setText(String.format("MY MONEY\n(%s)", activity.registrationKey));
    activity.progressBar.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Every findViewById below depends on this layout being set first; the lookups return null
    // without it.
    setContentView(R.layout.activity_account);
    progressBar = findViewById(R.id.progress_bar);
    // Locals are used only inside onCreate; the views kept in fields are the ones updateStats
    // writes later.
    TextView monthEarned = findViewById(R.id.month_earned);
    totalEarned = findViewById(R.id.total_earned);
    btcEarned = findViewById(R.id.btc_earned);
    TextView payboEarned = findViewById(R.id.paybo_earned);

    TextView monthBought = findViewById(R.id.month_bought);
    TextView totalBought = findViewById(R.id.total_bought);
    TextView btcBought = findViewById(R.id.btc_bought);
    payboBought = findViewById(R.id.paybo_bought);

    TextView monthSpent = findViewById(R.id.month_spent);
    totalSpent = findViewById(R.id.total_spent);
    btcSpent = findViewById(R.id.btc_spent);
    payboSpent = findViewById(R.id.paybo_spent);

    TextView monthLikes = findViewById(R.id.month_likes);
    totalLikes = findViewById(R.id.total_likes);
    TextView btcLikes = findViewById(R.id.btc_likes);
    payboLikes = findViewById(R.id.paybo_likes);

    TextView monthDislikes = findViewById(R.id.month_dislikes);
    totalDislikes = findViewById(R.id.total_dislikes);
    TextView btcDislikes = findViewById(R.id.btc_dislikes);
    payboDislikes = findViewById(R.id.paybo_dislikes);

    TextView monthLoves = findViewById(R.id.month_loves);
    totalLoves = findViewById(R.id.total_loves);
    TextView btcLoves = findViewById(R.id.btc_loves);
    payboLoves = findViewById(R.id.paybo_loves);

    TextView monthBlocks = findViewById(R.id.month_blocks);
    totalBlocks = findViewById(R.id.total_blocks);
    TextView btcBlocks = findViewById(R.id.btc_blocks);
    payboBlocks = findViewById(R.id.paybo_blocks);

    TextView monthReports = findViewById(R.id.month_reports);
    totalReports = findViewById(R.id.total_reports);
    TextView btcReports = findViewById(R.id.btc_reports);
    payboReports = findViewById(R.id.paybo_reports);

    TextView monthPosts = findViewById(R.id.month_posts);
    TextView totalPosts = findViewById(R.id.total_posts);
    TextView btcPosts = findViewById(R.id.btc_posts);
    payboPosts = findViewById(R.id.paybo_posts);

    TextView monthWithdrawn = findViewById(R.id.month_withdrawn);
    TextView totalWithdrawn = findViewById(R.id.total_withdrawn);
    TextView btcWithdrawn = findViewById(R.id.btc_withdrawn);
    payboWithdrawn = findViewById(R.id.paybo_withdrawn);

    TextView monthBalance = findViewById(R.id.month_balance);
    TextView totalBalance = findViewById(R.id.total_balance);
    TextView btcBalance = findViewById(R.id.btc_balance);
    payboBalance = findViewById(R.id.paybo_balance);

    btcLabel = findViewById(R.id.btcLabel);
    TextView btcKeyText = findViewById(R.id.tv_btc_key);
    btcKeyIcon = findViewById(R.id.iv_btc_key);
    payboLabel = findViewById(R.id.text_paybo);
    payboKeyText = findViewById(R.id.tv_paybo_key);
    payboKeyIcon = findViewById(R.id.iv_paybo_key);
    earningText = findViewById(R.id.my_earning_text);
    payButton = findViewById(R.id.btnPay);
    payButton.setText("Buy Paybos");
    menu = findViewById(R.id.menu);

    // Each listener is handed this activity, so it can reach the public fields and methods such as
    // openUrl, openHome and openCryptoPayment.
    btcKeyIcon.setOnClickListener(new CopyAddressClickListener(this));
    payboKeyIcon.setOnClickListener(new CopyTokenAddressClickListener(this));
    findViewById(R.id.back).setOnClickListener(new AccountBackListener(this));
    findViewById(R.id.menu_btc).setOnClickListener(new AccountBtcClickListener(this));
    findViewById(R.id.menu_pbc).setOnClickListener(new OpenStellarAssetClickListener(this));

    SpannableString btcText = new SpannableString("BTC");
    // Underlines the whole label, from index 0 to its length, with flags 0.
    btcText.setSpan(new UnderlineSpan(), 0, btcText.length(), 0);
    btcLabel.setText(btcText);
    btcLabel.setOnClickListener(new AccountNoOpClickListener(this));
    SpannableString payboText = new SpannableString("PAYBO");
    payboText.setSpan(new UnderlineSpan(), 0, payboText.length(), 0);
    payboLabel.setText(payboText);
    payboLabel.setOnClickListener(new OpenStellarExpertClickListener(this));
    payButton.setOnClickListener(new AccountActionListener(this));

    // Private preferences file; each getString below returns its default when the key is absent,
    // so email and registrationKey fall back to fixed values and fromDemo to an empty string.
    prefs = getSharedPreferences("MyData", Context.MODE_PRIVATE);
    prefs.getString("Img_url",
            "https://memberhub.example/app/profile/default.jpg");
    email = prefs
            .getString("email",
                    "27a39amemberhub.example");
    registrationKey = prefs.getString("registrationkey",
            "27a39a");
    fromDemo = prefs
            .getString("from_demo",
                    "");

    // The stored address is appended as a path segment ending in a slash, and the response goes to
    // AccountPointsCallback with this activity.
    ApiClientFactory.create("https://api.memberhub.example:8081/getbitcointoaddress/" + prefs.getString("login_address","") + "/").getList().enqueue(new AccountPointsCallback(this));
    String loginAddress = prefs.getString("login_address","");
    // A blank or whitespace-only address skips the second request; btcSpent then shows spentTotal,
    // which is still 0 at this point.
    if(loginAddress != null && loginAddress.trim().length() > 0){
      ApiClientFactory.create("https://api.memberhub.example:8081/getbitcoinfromaddress/" + loginAddress + "/").getList().enqueue(new AccountPointsTotalCallback(this));

    } else {
      btcSpent.setText(String.valueOf(spentTotal));
    }
    menu.setOnClickListener(new AccountCashoutClickListener(this));
    // Stored counts are strings; a missing key becomes "0" before abbreviation, and the two
    // results fill the two placeholders of stats_line.
    String memberCount = AppUtils.abbreviateCount(prefs.getString("KEY_MEMBER_COUNT",
            String.valueOf(0)));
    String cashedOut= AppUtils.abbreviateCount(prefs.getString("KEY_CASHED_OUT", String.valueOf(0)));
    String statsLine = getString(R.string.stats_line, memberCount, cashedOut);
    ((TextView) findViewById(R.id.stats)).setText(statsLine);
    // Order matters: the listener maps a position back to an item and later resets to position 0,
    // so the first entry has to be the no-op account key.
    final ArrayList<TypeItem> items = new ArrayList<>();
    items.add(new TypeItem("ACCOUNT", "account", R.drawable.account));
    items.add(new TypeItem("EXCHANGE", "exchange", R.drawable.stock_market));
    items.add(new TypeItem("WALLET", "wallet", R.drawable.wallet));
    items.add(new TypeItem("TRADE PAYBO", "trade", R.drawable.chart));
    items.add(new TypeItem("SPONSOR", "sponsor", R.drawable.bribery));
    items.add(new TypeItem("BUY", "buy", R.drawable.exchange));
    AppCompatSpinner typeSpinner = findViewById(R.id.type);

    typeSpinner.setAdapter(new TypeAdapter(this, items.toArray(new TypeItem[0])));
    typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String key = items.get(position).getKey();
            // A key with no matching case does nothing. After the switch, selection returns to
            // position 0; that change lands on "account", which breaks at once, and it lets the
            // same action be picked again later.
            switch (key) {
                case "account":
                    break;
                case "exchange":
                    openUrl("https://stellarterm.com/exchange/PAYBO-GDNUDY5LNUVCO55LLK6H2RCOILB6EO7UOVAOGDTV3FB7Y2U45TMAXD3D/XLM-native");
                    break;
                case "wallet":
                    openUrl("https://stellarterm.com/account/");
                    break;
                case "trade":
                    // Shown through the support fragment manager under the tag "Trade".
                    new TradeDialogFragment().show(getSupportFragmentManager(), "Trade");
                    break;
                case "buy":
                    openCryptoPayment();
                    break;
                case "sponsor":
                    openUrl("https://memberhub.example/sponsor.php");
                    break;
            }
            // Reset selection
            typeSpinner.setSelection(0);
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) { }
    });

    findViewById(R.id.cash_out).setOnClickListener(new WithdrawClickListener(this));
    // Loaded during onCreate, before any back press calls show; onClosed finishes the activity
    // once the ad is dismissed.
    final AdLoader loader = AdLoader.create();
    loader.setAdType(AdType.forPlacement("YOUR_INTERSTITIAL_ID"));
    loader.onClosed = this::finish;
    loader.load(this);
    // Kept in a field because onBackPressed shows this same loader.
    this.adLoader = loader;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including right after onCreate; an empty stored email is replaced by
    // the fixed default before the totals request.
    ApiClientFactory.create("https://api.memberhub.example:8081/").getTotal(email.isEmpty() ? "27a39amemberhub.example" : email).enqueue(new AccountLoadCallback(this));
    // The balance request is keyed by registrationKey, and AccountDataCallback receives this
    // activity.
    ApiClientFactory.create("https://api.memberhub.example:8081/").getBalance(registrationKey).enqueue(new AccountDataCallback(this));
  }

  public final void openUrl(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  public final void openCryptoPayment() {
    // Only the exact value "Y" counts as demo; the empty default leads to CryptoPaymentActivity.
    if (fromDemo.equals("Y")) {
      AppUtils.showDemoAccountDialog(AccountActivity.this);
    }  else {
      startActivity(new Intent(AccountActivity.this, CryptoPaymentActivity.class));
    }
  }

  /**
   * Reads wallet.getBalance, so wallet must be set first. The flags start HomeActivity in a fresh
   * task and clear the existing one, and finish also closes this screen; NAVIGATION and BALANCE
   * travel as extras.
   */
  public final void openHome(String navigation) {
    Intent intent = new Intent(AccountActivity.this, HomeActivity.class);
    intent.putExtra("NAVIGATION", navigation);
    intent.putExtra("BALANCE", wallet.getBalance());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  @Override
  public void onBackPressed() {
    this.adLoader.show(this);
  }
}
