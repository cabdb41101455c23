package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * View holders for the payment detail screen; only fifteen info texts and the content layout are
 * kept.
 */
public final class PaymentDetailBinding implements ViewBinding {
    public final LinearLayout contentLayout;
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
     * Of forty-five text views and twelve table rows passed in, most are dropped; the kept texts
     * are picked out by position, not in sequence.
     */
    public PaymentDetailBinding(FrameLayout frameLayout, PBCTextView pBCTextView, PBCTextView pBCTextView2, PBCTextView pBCTextView3, PBCTextView pBCTextView4, PBCTextView pBCTextView5, PBCTextView pBCTextView6, PBCTextView pBCTextView7, PBCTextView pBCTextView8, PBCTextView pBCTextView9, PBCTextView pBCTextView10, PBCTextView pBCTextView11, LinearLayout linearLayout, PBCTextView pBCTextView12, PBCTextView pBCTextView13, PBCTextView pBCTextView14, PBCTextView pBCTextView15, PBCTextView pBCTextView16, PBCTextView pBCTextView17, PBCTextView pBCTextView18, PBCTextView pBCTextView19, PBCTextView pBCTextView20, PBCTextView pBCTextView21, PBCTextView pBCTextView22, PBCTextView pBCTextView23, PBCTextView pBCTextView24, PBCTextView pBCTextView25, PBCTextView pBCTextView26, PBCTextView pBCTextView27, PBCTextView pBCTextView28, PBCTextView pBCTextView29, PBCTextView pBCTextView30, PBCTextView pBCTextView31, PBCTextView pBCTextView32, PBCTextView pBCTextView33, PBCTextView pBCTextView34, TableRow tableRow, TableRow tableRow2, TableRow tableRow3, TableRow tableRow4, TableRow tableRow5, TableRow tableRow6, TableRow tableRow7, TableRow tableRow8, TableRow tableRow9, TableRow tableRow10, TableRow tableRow11, TableRow tableRow12, PBCTextView pBCTextView35, PBCTextView pBCTextView36, PBCTextView pBCTextView37, PBCTextView pBCTextView38, PBCTextView pBCTextView39, PBCTextView pBCTextView40, PBCTextView pBCTextView41, PBCTextView pBCTextView42, PBCTextView pBCTextView43, PBCTextView pBCTextView44, PBCTextView pBCTextView45) {
        this.rootView = frameLayout;
        this.contentLayout = linearLayout;
        // infoText1 to infoText4 map to arguments 24 to 27; argument 28 is skipped, so infoText5
        // takes 29.
        this.infoText1 = pBCTextView24;
        this.infoText2 = pBCTextView25;
        this.infoText3 = pBCTextView26;
        this.infoText4 = pBCTextView27;
        this.infoText5 = pBCTextView29;
        this.infoText6 = pBCTextView30;
        this.infoText7 = pBCTextView31;
        this.infoText8 = pBCTextView32;
        this.infoText9 = pBCTextView33;
        this.infoText10 = pBCTextView34;
        // From here the mapping skips every other or every few arguments: 36, 38, 40, 41 and 43.
        this.infoText11 = pBCTextView36;
        this.infoText12 = pBCTextView38;
        this.infoText13 = pBCTextView40;
        this.infoText14 = pBCTextView41;
        this.infoText15 = pBCTextView43;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
