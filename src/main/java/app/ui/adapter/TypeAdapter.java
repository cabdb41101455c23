/*
 * Backs a selectable list of TypeItem entries. It draws the closed view with type_item and each
 * drop-down row with type_drop_down_item. Both paths inflate a view only when none is given, then
 * share bindView to set the image and name.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.TypeItem;

import com.sylelix.paybook.paybookclub.R;

public class TypeAdapter extends ArrayAdapter<TypeItem> {

    public TypeItem[] types;

    public TypeAdapter(Context context, TypeItem[] types) {
        super(context, R.layout.type_item, types);
        this.types = types;
    }

    /**
     * Needs a non-null convertView that holds image and text views, and reads the types array
     * directly rather than through getItem. Both layouts must therefore define those ids.
     */
    public final View bindView(final int position, View convertView) {

        TypeItem item = types[position];

        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(item.getImage());
        ((TextView) convertView.findViewById(R.id.text)).setText(item.getName());

        return convertView;
    }

    @Override
    public View getDropDownView(int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.type_drop_down_item, parent, false);
        }


        return bindView(pos, convertView);
    }


    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.type_item, parent, false);
        }


        return bindView(pos, convertView);
    }


}
