/*
 * Array adapter that shows each AmountWrapper's amount_text. Closed rows and drop-down rows are
 * built the same way through getRowView.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sylelix.paybook.paybookclub.R;

import java.util.ArrayList;

import app.model.AmountWrapper;

public class AmountArrayAdapter extends ArrayAdapter<AmountWrapper> {
    public AmountArrayAdapter(Context context, ArrayList<AmountWrapper> arrayList) {
        // Both view methods are overridden, so rows come from list_amounttext rather than the
        // layout passed to the superclass.
        super(context, R.layout.list_crypto, R.id.tvName, arrayList);
        new ArrayList<>(arrayList);
        new ArrayList<>(arrayList);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return getRowView(position, view);
    }

    public final View getRowView(int position, View view) {
        AmountWrapper item = getItem(position);
        // A recycled view is reused as it is, and a new row is inflated only when none is given;
        // if the view has no tvName, its text is left unchanged.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_amounttext, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.tvName);
        if (textView != null) {
            textView.setText(item.amount_text);
        }
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return getRowView(position, view);
    }
}
