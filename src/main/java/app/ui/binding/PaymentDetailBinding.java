/*
 * Holds the content layout and fifteen numbered text views of a detail screen, and returns the
 * root FrameLayout from getRoot. The constructor takes far more views than it keeps. Which
 * on-screen text each infoText field shows depends only on its argument position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class PaymentDetailBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    /**
     * Fields are declared in text order (1, then 10 to 15, then 2 to 9). The numbers follow
     * argument order, which is also the order the constructor assigns them in.
     */
    public final PBCTextView infoText1;
    public final PBCTextView infoText10;
    public final PBCTextView infoText11;
    public final PBCTextView infoText12;
    public final PBCTextView infoText13;
    public final PBCTextView infoText14;
    public final PBCTextView infoText15;
    public final PBCTextView infoText2;
    public final PBCTextView infoText3;
    public final PBCTextView infoText4;
    public final PBCTextView infoText5;
    public final PBCTextView infoText6;
    public final PBCTextView infoText7;
    public final PBCTextView infoText8;
    public final PBCTextView infoText9;
    public final FrameLayout rootView;

    /**
     * Kept views are spread out. Counting the root as first, infoText1 is the twenty-sixth
     * argument, and infoText4 and infoText5 are split by one dropped text view. The twelve table
     * rows lie between infoText10 and infoText11. From there on, kept and dropped text views
     * alternate, except that infoText13 and infoText14 are adjacent.
     */
    public PaymentDetailBinding(FrameLayout rootView, PBCTextView pBCTextView, PBCTextView pBCTextView2, PBCTextView pBCTextView3, PBCTextView pBCTextView4, PBCTextView pBCTextView5, PBCTextView pBCTextView6, PBCTextView pBCTextView7, PBCTextView pBCTextView8, PBCTextView pBCTextView9, PBCTextView pBCTextView10, PBCTextView pBCTextView11, LinearLayout contentLayout, PBCTextView pBCTextView12, PBCTextView pBCTextView13, PBCTextView pBCTextView14, PBCTextView pBCTextView15, PBCTextView pBCTextView16, PBCTextView pBCTextView17, PBCTextView pBCTextView18, PBCTextView pBCTextView19, PBCTextView pBCTextView20, PBCTextView pBCTextView21, PBCTextView pBCTextView22, PBCTextView pBCTextView23, PBCTextView infoText1, PBCTextView infoText2, PBCTextView infoText3, PBCTextView infoText4, PBCTextView pBCTextView28, PBCTextView infoText5, PBCTextView infoText6, PBCTextView infoText7, PBCTextView infoText8, PBCTextView infoText9, PBCTextView infoText10, TableRow tableRow, TableRow tableRow2, TableRow tableRow3, TableRow tableRow4, TableRow tableRow5, TableRow tableRow6, TableRow tableRow7, TableRow tableRow8, TableRow tableRow9, TableRow tableRow10, TableRow tableRow11, TableRow tableRow12, PBCTextView pBCTextView35, PBCTextView infoText11, PBCTextView pBCTextView37, PBCTextView infoText12, PBCTextView pBCTextView39, PBCTextView infoText13, PBCTextView infoText14, PBCTextView pBCTextView42, PBCTextView infoText15, PBCTextView pBCTextView44, PBCTextView pBCTextView45) {
        this.rootView = rootView;
        // contentLayout is the thirteenth argument, after eleven text views that are not stored.
        this.contentLayout = contentLayout;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
        this.infoText11 = infoText11;
        this.infoText12 = infoText12;
        this.infoText13 = infoText13;
        this.infoText14 = infoText14;
        this.infoText15 = infoText15;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
