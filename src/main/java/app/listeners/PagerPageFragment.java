/*
 * Fragment for one page of an intro pager. onCreate reads the page position from the POSITION
 * argument, and onCreateView inflates the layout that matches it. Only position 4 wires the demo,
 * register and login buttons to their listeners, each of which is given this fragment.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;

import kotlin.jvm.internal.Intrinsics;

public final class PagerPageFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public int position;

    public PagerPageFragment() {
        // -1 means no position yet; onCreate replaces it from the arguments.
        this.position = -1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fragment created without arguments fails the not-null check and crashes in onCreate; a
        // bundle that lacks POSITION gives 0 from getInt.
        Bundle arguments = getArguments();
        Integer num = null;
        if (arguments != null) {
            num = Integer.valueOf(arguments.getInt("POSITION"));
        }
        Intrinsics.checkNotNull(num);
        this.position = num.intValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int page = this.position;
        int layout;
        // Positions 1 to 3 map to the first to third layouts; every other value, including 0 and
        // 4, inflates fourth_page.
        if (page != 1) {
            if (page != 2) {
                if (page != 3) {
                    layout = R.layout.fourth_page;
                } else {
                    layout = R.layout.third_page;
                }
            } else {
                layout = R.layout.second_page;
            }
        } else {
            layout = R.layout.first_page;
        }
        // Inflating with attachToRoot set to false returns the page view and leaves attaching it
        // to the container.
        View view = getLayoutInflater().inflate(layout, viewGroup, false);
        // Buttons are wired only when the position is exactly 4.
        if (this.position == 4) {
            Button demoButton = (PBCButton) view.findViewById(R.id.demo);
            Button loginButton = (PBCButton) view.findViewById(R.id.login);
            Button registerButton = (PBCButton) view.findViewById(R.id.register);
            demoButton.setOnClickListener(new FragmentHomeListener(this));
            registerButton.setOnClickListener(new ConsentClickListener(this));
            loginButton.setOnClickListener(new LoginNavListener(this));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
