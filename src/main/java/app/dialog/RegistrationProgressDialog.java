/*
 * A title-less dialog that shows registration progress as a list of labelled steps, each with an
 * indicator view. onCreate inflates the layout, finds every required view in a fixed order and
 * wraps them in a ButtonListBinding. The first missing view ends the build with a
 * NullPointerException that names its resource. The helper methods switch steps between visible,
 * hidden, uploading and done states, and the binding's confirm button hands control to the
 * listener through RetryClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.ButtonListBinding;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public class RegistrationProgressDialog extends Dialog {
    /**
     * Set only at the end of a successful onCreate. Callers reach the step views through this
     * field once the dialog has been created.
     */
    public ButtonListBinding binding;
    /**
     * Declares no methods. RetryClickListener expects it to be a RegistrationCallback and reads
     * that object's activity.
     */
    public final DialogListener listener;
    /**
     * Holds the indicator last marked as uploading by setUploadingState.
     */
    public TextView statusView;

    public interface DialogListener {
    }

    public RegistrationProgressDialog(Context context, DialogListener dialogListener) {
        super(context);
        this.listener = dialogListener;
    }

    /**
     * Colours only the label with the accent colour and puts the uploading text in the indicator,
     * which keeps its previous colour.
     */
    public final void setUploadingState(TextView label, TextView indicator) {
        this.statusView = indicator;
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        indicator.setText(R.string.uploading);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Window.FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and not attached, so the views can be checked before the root
        // becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.registration_progress_dialog, null, false);
        // missingId is set to each id just before that view is looked up, so after the first
        // failed lookup it still names the missing view. For example, if the header is absent, the
        // chain stops there and the exception message ends with the header's resource name.
        int missingId = R.id.first_selfie;
        PBCTextView firstSelfie = (PBCTextView) root.findViewById(R.id.first_selfie);
        if (firstSelfie != null) {
            missingId = R.id.first_selfie_indicator;
            PBCTextView firstSelfieIndicator = (PBCTextView) root.findViewById(R.id.first_selfie_indicator);
            if (firstSelfieIndicator != null) {
                missingId = R.id.header;
                PBCTextView header = (PBCTextView) root.findViewById(R.id.header);
                if (header != null) {
                    missingId = R.id.next;
                    PBCButton nextButton = (PBCButton) root.findViewById(R.id.next);
                    if (nextButton != null) {
                        missingId = R.id.processing_selfies;
                        PBCTextView processingSelfies = (PBCTextView) root.findViewById(R.id.processing_selfies);
                        if (processingSelfies != null) {
                            missingId = R.id.processing_selfies_indicator;
                            PBCTextView processingSelfiesIndicator = (PBCTextView) root.findViewById(R.id.processing_selfies_indicator);
                            if (processingSelfiesIndicator != null) {
                                missingId = R.id.progress_bar;
                                ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
                                if (progressBar != null) {
                                    missingId = R.id.registration;
                                    PBCTextView registration = (PBCTextView) root.findViewById(R.id.registration);
                                    if (registration != null) {
                                        missingId = R.id.registration_indicator;
                                        PBCTextView registrationIndicator = (PBCTextView) root.findViewById(R.id.registration_indicator);
                                        if (registrationIndicator != null) {
                                            missingId = R.id.second_selfie;
                                            PBCTextView secondSelfie = (PBCTextView) root.findViewById(R.id.second_selfie);
                                            if (secondSelfie != null) {
                                                missingId = R.id.second_selfie_indicator;
                                                PBCTextView secondSelfieIndicator = (PBCTextView) root.findViewById(R.id.second_selfie_indicator);
                                                if (secondSelfieIndicator != null) {
                                                    missingId = R.id.third_selfie;
                                                    PBCTextView thirdSelfie = (PBCTextView) root.findViewById(R.id.third_selfie);
                                                    if (thirdSelfie != null) {
                                                        missingId = R.id.third_selfie_indicator;
                                                        PBCTextView thirdSelfieIndicator = (PBCTextView) root.findViewById(R.id.third_selfie_indicator);
                                                        if (thirdSelfieIndicator != null) {
                                                            // The root must be a RelativeLayout for this cast.
                                                            // The views are passed in the same order in which
                                                            // they were looked up.
                                                            this.binding = new ButtonListBinding((RelativeLayout) root, firstSelfie, firstSelfieIndicator, header, nextButton, processingSelfies, processingSelfiesIndicator, progressBar, registration, registrationIndicator, secondSelfie, secondSelfieIndicator, thirdSelfie, thirdSelfieIndicator);
                                                            setContentView(root);
                                                            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                            // Each click on the confirm button asks the
                                                            // listener's activity to continue registration.
                                                            this.binding.confirmButton.setOnClickListener(new RetryClickListener(this));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * GONE takes the views out of the layout. Called with no views, it does nothing.
     */
    public final void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The counterpart of hideViews: each given view becomes visible again and takes its place in
     * the layout.
     */
    public final void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Label and indicator both take the success colour, and the indicator shows the check text.
     */
    public final void setSuccessState(TextView label, TextView indicator) {
        int color = ContextCompat.getColor(getContext(), R.color.success_color);
        label.setTextColor(color);
        indicator.setTextColor(color);
        indicator.setText(R.string.task_check);
    }
}
