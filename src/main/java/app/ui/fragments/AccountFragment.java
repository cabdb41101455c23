/*
 * Builds the account screen by inflating the layout, finding every labelled cell and row, and
 * wrapping them in a PaymentDetailBinding kept in the fragment. While the view is being created,
 * it reads the saved email from preferences and queues a totals request for that email with a
 * ProfileCallback. It also takes the wallet from BalanceRepository's cache, or a default wallet,
 * calling fetchAccount when the cache is empty. bindSummary then copies counts from a FlagCounts,
 * and amounts from the stored wallet, into the binding's text views. bindSummary needs
 * onCreateView to have run first, because it reads both binding and balanceSheet and throws if
 * either is unset.
 */
package app.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import app.api.BalanceLambda;
import app.api.BalanceRepository;
import app.model.FlagCounts;
import app.model.UserWallet;
import app.network.ApiClientFactory;
import app.ui.binding.PaymentDetailBinding;
import app.ui.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * View state lives in three mutable fields filled during onCreateView. bindSummary is static and
 * takes the fragment as an explicit argument instead of working on this.
 */
public final class AccountFragment extends Fragment {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Assigned in onCreateView. Every read in bindSummary checks it for null and throws
     * UninitializedPropertyAccessException naming binding if the view was never created.
     */
    public PaymentDetailBinding binding;

    /**
     * Comes from BalanceRepository.cachedAccount when present, otherwise from
     * UserWallet.createDefault(), so it is non-null once onCreateView has run.
     */
    public UserWallet balanceSheet;

    public FlagCounts earningsSummary;

    /**
     * Inflates and binds the view, stores the binding, starts the totals request and the wallet
     * lookup, sets balanceSheet, attaches the click listener and returns the root. Throws
     * NullPointerException naming the first view that account_fragment lacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework adds the returned view itself.
        final View view = inflater.inflate(R.layout.account_fragment, container, false);
        PBCTextView btcBalance, btcBlocks, btcBought, btcDislikes, btcEarned, btcLikes, btcLoves, btcPosts, btcReports, btcSpent, btcWithdrawn;
        LinearLayout containerLayout;
        PBCTextView monthBalance, monthBlocks, monthBought, monthDislikes, monthEarned, monthLikes, monthLoves, monthPosts, monthReports, monthSpent, monthWithdrawn;
        PBCTextView myEarningText;
        PBCTextView payboBalance, payboBlocks, payboBought, payboDislikes, payboEarned, payboLikes, payboLoves, payboPosts, payboReports, payboSpent, payboWithdrawn;
        TableRow rowEight, rowFive, rowFour, rowNine, rowOne, rowSeven, rowSix, rowTen, rowThree, rowTotal, rowTwo, rowWithdraw;
        PBCTextView totalBalance, totalBlocks, totalBought, totalDislikes, totalEarned, totalLikes, totalLoves, totalPosts, totalReports, totalSpent, totalWithdrawn;
        // The first view that is missing leaves its id in "id" for the error message
        if ((btcBalance = (PBCTextView) view.findViewById(id = R.id.btc_balance)) == null
                || (btcBlocks = (PBCTextView) view.findViewById(id = R.id.btc_blocks)) == null
                || (btcBought = (PBCTextView) view.findViewById(id = R.id.btc_bought)) == null
                || (btcDislikes = (PBCTextView) view.findViewById(id = R.id.btc_dislikes)) == null
                || (btcEarned = (PBCTextView) view.findViewById(id = R.id.btc_earned)) == null
                || (btcLikes = (PBCTextView) view.findViewById(id = R.id.btc_likes)) == null
                || (btcLoves = (PBCTextView) view.findViewById(id = R.id.btc_loves)) == null
                || (btcPosts = (PBCTextView) view.findViewById(id = R.id.btc_posts)) == null
                || (btcReports = (PBCTextView) view.findViewById(id = R.id.btc_reports)) == null
                || (btcSpent = (PBCTextView) view.findViewById(id = R.id.btc_spent)) == null
                || (btcWithdrawn = (PBCTextView) view.findViewById(id = R.id.btc_withdrawn)) == null
                || (containerLayout = (LinearLayout) view.findViewById(id = R.id.container)) == null
                || (monthBalance = (PBCTextView) view.findViewById(id = R.id.month_balance)) == null
                || (monthBlocks = (PBCTextView) view.findViewById(id = R.id.month_blocks)) == null
                || (monthBought = (PBCTextView) view.findViewById(id = R.id.month_bought)) == null
                || (monthDislikes = (PBCTextView) view.findViewById(id = R.id.month_dislikes)) == null
                || (monthEarned = (PBCTextView) view.findViewById(id = R.id.month_earned)) == null
                || (monthLikes = (PBCTextView) view.findViewById(id = R.id.month_likes)) == null
                || (monthLoves = (PBCTextView) view.findViewById(id = R.id.month_loves)) == null
                || (monthPosts = (PBCTextView) view.findViewById(id = R.id.month_posts)) == null
                || (monthReports = (PBCTextView) view.findViewById(id = R.id.month_reports)) == null
                || (monthSpent = (PBCTextView) view.findViewById(id = R.id.month_spent)) == null
                || (monthWithdrawn = (PBCTextView) view.findViewById(id = R.id.month_withdrawn)) == null
                || (myEarningText = (PBCTextView) view.findViewById(id = R.id.my_earning_text)) == null
                || (payboBalance = (PBCTextView) view.findViewById(id = R.id.paybo_balance)) == null
                || (payboBlocks = (PBCTextView) view.findViewById(id = R.id.paybo_blocks)) == null
                || (payboBought = (PBCTextView) view.findViewById(id = R.id.paybo_bought)) == null
                || (payboDislikes = (PBCTextView) view.findViewById(id = R.id.paybo_dislikes)) == null
                || (payboEarned = (PBCTextView) view.findViewById(id = R.id.paybo_earned)) == null
                || (payboLikes = (PBCTextView) view.findViewById(id = R.id.paybo_likes)) == null
                || (payboLoves = (PBCTextView) view.findViewById(id = R.id.paybo_loves)) == null
                || (payboPosts = (PBCTextView) view.findViewById(id = R.id.paybo_posts)) == null
                || (payboReports = (PBCTextView) view.findViewById(id = R.id.paybo_reports)) == null
                || (payboSpent = (PBCTextView) view.findViewById(id = R.id.paybo_spent)) == null
                || (payboWithdrawn = (PBCTextView) view.findViewById(id = R.id.paybo_withdrawn)) == null
                || (rowEight = (TableRow) view.findViewById(id = R.id.row_eight)) == null
                || (rowFive = (TableRow) view.findViewById(id = R.id.row_five)) == null
                || (rowFour = (TableRow) view.findViewById(id = R.id.row_four)) == null
                || (rowNine = (TableRow) view.findViewById(id = R.id.row_nine)) == null
                || (rowOne = (TableRow) view.findViewById(id = R.id.row_one)) == null
                || (rowSeven = (TableRow) view.findViewById(id = R.id.row_seven)) == null
                || (rowSix = (TableRow) view.findViewById(id = R.id.row_six)) == null
                || (rowTen = (TableRow) view.findViewById(id = R.id.row_ten)) == null
                || (rowThree = (TableRow) view.findViewById(id = R.id.row_three)) == null
                || (rowTotal = (TableRow) view.findViewById(id = R.id.row_total)) == null
                || (rowTwo = (TableRow) view.findViewById(id = R.id.row_two)) == null
                || (rowWithdraw = (TableRow) view.findViewById(id = R.id.row_withdraw)) == null
                || (totalBalance = (PBCTextView) view.findViewById(id = R.id.total_balance)) == null
                || (totalBlocks = (PBCTextView) view.findViewById(id = R.id.total_blocks)) == null
                || (totalBought = (PBCTextView) view.findViewById(id = R.id.total_bought)) == null
                || (totalDislikes = (PBCTextView) view.findViewById(id = R.id.total_dislikes)) == null
                || (totalEarned = (PBCTextView) view.findViewById(id = R.id.total_earned)) == null
                || (totalLikes = (PBCTextView) view.findViewById(id = R.id.total_likes)) == null
                || (totalLoves = (PBCTextView) view.findViewById(id = R.id.total_loves)) == null
                || (totalPosts = (PBCTextView) view.findViewById(id = R.id.total_posts)) == null
                || (totalReports = (PBCTextView) view.findViewById(id = R.id.total_reports)) == null
                || (totalSpent = (PBCTextView) view.findViewById(id = R.id.total_spent)) == null
                || (totalWithdrawn = (PBCTextView) view.findViewById(id = R.id.total_withdrawn)) == null) {
            // Because || stops at the first null, none of the lookups after it run. For example,
            // if row_total is absent, every find before it succeeded and the message carries
            // row_total's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The layout root must be a FrameLayout or this cast throws ClassCastException. Arguments
        // are positional, so swapping two views of the same type would still compile but wire the
        // wrong cell.
        PaymentDetailBinding paymentDetailBinding = new PaymentDetailBinding((FrameLayout) view,
                btcBalance, btcBlocks, btcBought, btcDislikes, btcEarned,
                btcLikes, btcLoves, btcPosts, btcReports, btcSpent,
                btcWithdrawn, containerLayout, monthBalance, monthBlocks, monthBought,
                monthDislikes, monthEarned, monthLikes, monthLoves, monthPosts,
                monthReports, monthSpent, monthWithdrawn, myEarningText, payboBalance,
                payboBlocks, payboBought, payboDislikes, payboEarned, payboLikes,
                payboLoves, payboPosts, payboReports, payboSpent, payboWithdrawn,
                rowEight, rowFive, rowFour, rowNine, rowOne, rowSeven, rowSix,
                rowTen, rowThree, rowTotal, rowTwo, rowWithdraw, totalBalance,
                totalBlocks, totalBought, totalDislikes, totalEarned, totalLikes,
                totalLoves, totalPosts, totalReports, totalSpent, totalWithdrawn);
        Intrinsics.checkNotNullExpressionValue(paymentDetailBinding, "inflate(inflater, container, false)");
        this.binding = paymentDetailBinding;
        // Mode 0 is Context.MODE_PRIVATE. Values are read from the preferences file named MyData.
        SharedPreferences sharedPreferences = this.requireContext().getSharedPreferences("MyData", 0);
        String defaultEmail = "000000sample.example";
        // A missing email key yields the fallback directly. The null check below and the
        // empty-string test on the request line handle the remaining cases, so the request is
        // never sent with a null or empty email.
        String email = sharedPreferences.getString("email", "000000sample.example");
        if (email == null) {
            email = "000000sample.example";
        }
        sharedPreferences.getString("registrationkey", "000000");
        // The request is queued with a ProfileCallback that holds this fragment. Nothing here
        // waits for it, and onCreateView goes on to set up the wallet and return the view.
        ApiClientFactory.create("https://api.sample.example:8081/").getTotal(email.length() == 0 ? defaultEmail : email).enqueue(new ProfileCallback(this));
        final BalanceRepository repo = BalanceRepository.instance;
        UserWallet accountBalance = BalanceRepository.cachedAccount;
        // When the cache is empty, fetchAccount is called with a BalanceLambda around the
        // repository. Its outcome is not read here: the local accountBalance cannot change through
        // that call, so this view starts from the default wallet.
        if (accountBalance == null) {
            repo.fetchAccount(new BalanceLambda(repo));
        }
        if (accountBalance == null) {
            accountBalance = UserWallet.createDefault();
            Intrinsics.checkNotNullExpressionValue(accountBalance, "empty()");
        }
        // bindSummary reads this field, so it must be set before any call to bindSummary.
        this.balanceSheet = accountBalance;
        PaymentDetailBinding binding = this.binding;
        // binding was assigned a few lines above, so this branch is the one taken. The throws
        // further down run only if the field were null.
        if (binding != null) {
            // Clicks on contentLayout are handled by an OpenAccountListener built around this
            // fragment.
            binding.contentLayout.setOnClickListener(new OpenAccountListener(this));
            PaymentDetailBinding paymentDetailBinding2 = this.binding;
            if (paymentDetailBinding2 != null) {
                // rootView is the inflated FrameLayout and becomes the fragment's view.
                FrameLayout frameLayout2 = paymentDetailBinding2.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.root");
                return frameLayout2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Fills fifteen text writes on the fragment's binding. First it writes five FlagCounts values,
     * then six balanceSheet amounts, then the same five counts again into a second set of views.
     * binding is re-read and null-checked before every write, and balanceSheet before every
     * amount. Calling this before onCreateView therefore throws
     * UninitializedPropertyAccessException at the first write, and a null earning throws when its
     * first getter is called.
     */
    public static final void bindSummary(AccountFragment accountFragment, FlagCounts earning) {
        PaymentDetailBinding paymentDetailBinding = accountFragment.binding;
        if (paymentDetailBinding == null) {
            // The Intrinsics call throws by itself, so the throw null after it only closes the
            // branch; the same pattern repeats for each check below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Counts are shown as plain decimal text through String.valueOf; for example, a likes
        // count of 12 becomes 12.
        paymentDetailBinding.infoText5.setText(String.valueOf(earning.getLikes()));
        PaymentDetailBinding paymentDetailBinding2 = accountFragment.binding;
        if (paymentDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentDetailBinding2.infoText4.setText(String.valueOf(earning.getDislikes()));
        PaymentDetailBinding paymentDetailBinding3 = accountFragment.binding;
        if (paymentDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentDetailBinding3.infoText6.setText(String.valueOf(earning.getLoves()));
        PaymentDetailBinding paymentDetailBinding4 = accountFragment.binding;
        if (paymentDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentDetailBinding4.infoText2.setText(String.valueOf(earning.getBlocks()));
        PaymentDetailBinding paymentDetailBinding5 = accountFragment.binding;
        if (paymentDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentDetailBinding5.infoText8.setText(String.valueOf(earning.getReports()));
        PaymentDetailBinding paymentDetailBinding6 = accountFragment.binding;
        if (paymentDetailBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // From here on the amounts come from the wallet stored in onCreateView, either the cached
        // one or the default.
        UserWallet balanceSheet = accountFragment.balanceSheet;
        if (balanceSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceSheet");
            throw null;
        }
        // Wallet amounts go through AppUtils.formatNumber, unlike the counts, which use
        // String.valueOf.
        paymentDetailBinding6.infoText7.setText(AppUtils.formatNumber(balanceSheet.getPayboCount()));
        PaymentDetailBinding paymentDetailBinding7 = accountFragment.binding;
        if (paymentDetailBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        UserWallet balanceSheet2 = accountFragment.balanceSheet;
        if (balanceSheet2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceSheet");
            throw null;
        }
        paymentDetailBinding7.infoText3.setText(AppUtils.formatNumber(balanceSheet2.getPayboCountAsSponsor()));
        PaymentDetailBinding paymentDetailBinding8 = accountFragment.binding;
        if (paymentDetailBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        UserWallet balanceSheet3 = accountFragment.balanceSheet;
        if (balanceSheet3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceSheet");
            throw null;
        }
        paymentDetailBinding8.infoText9.setText(AppUtils.formatNumber(balanceSheet3.getPayboSpent()));
        PaymentDetailBinding paymentDetailBinding9 = accountFragment.binding;
        if (paymentDetailBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        UserWallet balanceSheet4 = accountFragment.balanceSheet;
        if (balanceSheet4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceSheet");
            throw null;
        }
        paymentDetailBinding9.infoText8.setText(AppUtils.formatNumber(balanceSheet4.getPayboMonetize()));
        PaymentDetailBinding paymentDetailBinding10 = accountFragment.binding;
        if (paymentDetailBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        UserWallet balanceSheet5 = accountFragment.balanceSheet;
        if (balanceSheet5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceSheet");
            throw null;
        }
        paymentDetailBinding10.infoText10.setText(AppUtils.formatNumber(balanceSheet5.getPayboCashed()));
        PaymentDetailBinding paymentDetailBinding11 = accountFragment.binding;
        if (paymentDetailBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        UserWallet balanceSheet6 = accountFragment.balanceSheet;
        if (balanceSheet6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balanceSheet");
            throw null;
        }
        paymentDetailBinding11.infoText1.setText(AppUtils.formatNumber(balanceSheet6.getBalance()));
        PaymentDetailBinding paymentDetailBinding12 = accountFragment.binding;
        if (paymentDetailBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same five FlagCounts values are written again into infoText11 to infoText15, so both
        // sets show identical counts.
        paymentDetailBinding12.infoText13.setText(String.valueOf(earning.getLikes()));
        PaymentDetailBinding paymentDetailBinding13 = accountFragment.binding;
        if (paymentDetailBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentDetailBinding13.infoText12.setText(String.valueOf(earning.getDislikes()));
        PaymentDetailBinding paymentDetailBinding14 = accountFragment.binding;
        if (paymentDetailBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentDetailBinding14.infoText14.setText(String.valueOf(earning.getLoves()));
        PaymentDetailBinding paymentDetailBinding15 = accountFragment.binding;
        if (paymentDetailBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentDetailBinding15.infoText11.setText(String.valueOf(earning.getBlocks()));
        PaymentDetailBinding paymentDetailBinding16 = accountFragment.binding;
        // Same check as the others with the branches swapped; the last write happens only when
        // binding is non-null.
        if (paymentDetailBinding16 != null) {
            paymentDetailBinding16.infoText15.setText(String.valueOf(earning.getReports()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
