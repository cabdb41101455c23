/*
 * Shows each crypto choice as a row with a name and an icon from list_crypto. The same row is
 * served for both the closed view and the drop-down, since getView and getDropDownView both hand
 * off to bindView.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.TextWithImage;

import com.sylelix.paybook.paybookclub.R;

import java.util.ArrayList;

public class CryptoAdapter extends ArrayAdapter<TextWithImage> {


    public CryptoAdapter(Context context, ArrayList<TextWithImage> cryptoTypesList) {
        super(context, R.layout.list_crypto, R.id.tvName, cryptoTypesList);
        new ArrayList<>(cryptoTypesList);
        new ArrayList<>(cryptoTypesList);
    }

    /**
     * Reuses convertView when given and otherwise inflates list_crypto with no parent; the null
     * checks let a layout that lacks tvName or ivCrypto still bind without failing.
     */
    public final View bindView(final int position, View convertView) {

        TextWithImage item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_crypto, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.ivCrypto);
        if (tvName != null) {
            tvName.setText(item.text);
        }
        if (imageView != null) {
            imageView.setImageResource(item.imageId);
        }
        return convertView;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        return bindView(pos, convertView);
    }

    @Override
    public View getDropDownView(int pos, View convertView, ViewGroup parent) {
        return bindView(pos, convertView);
    }

}
