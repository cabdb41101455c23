/*
 * Fills a side-menu RecyclerView with NavOption rows, each holding a label and an icon from
 * side_menu. onCreateViewHolder inflates a row, and MenuViewHolder caches its views.
 * onBindViewHolder sets the text and icon, then attaches an OptionClickListener to the container
 * view, built from this adapter and the option, so taps on the container reach that option.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.NavOption;

import com.sylelix.paybook.paybookclub.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuAdapter
        extends RecyclerView.Adapter {

    public Context context;
    public List<NavOption> options;
    /**
     * Kotlin callback that takes the chosen option; its Unit return means it is called only for
     * its effect.
     */
    public Function1<? super NavOption, Unit> listener;

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;
        public LinearLayout container;

        public MenuViewHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.label);
            this.label = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.icon);
            this.icon = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.container);
            this.container = (LinearLayout) findViewById3;
        }
    }

    /**
     * All three fields are public and not final, so a caller may swap options but must then notify
     * the adapter.
     */
    public MenuAdapter(Context context, List<NavOption> options,
                       Function1<? super NavOption, Unit> listener) {
        super();
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuHolder = (MenuViewHolder) holder;
        NavOption option = options.get(position);

        menuHolder.label.setText(option.getName());
        // getIcon must return a drawable resource id, since the value goes straight to
        // setImageResource.
        menuHolder.icon.setImageResource(option.getIcon());

        menuHolder.container.setOnClickListener(new OptionClickListener(this, option));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.side_menu, parent, false);
        return new MenuViewHolder(inflate);
    }
}
