/*
 * Turns the server's answer to a post request into user feedback. A success result carries a
 * status string: SUCCESS opens a dialog whose Ok button gets a website listener, three other known
 * statuses each show a long toast, and any other status throws. A failure result shows the generic
 * error toast. The method returns Unit in every case that does not throw.
 */
package app.ui.fragments;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.model.StatusResponse;
import app.ui.common.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultMessageHandler extends Lambda<Unit> implements Function1<Result<StatusResponse>, Unit> {
    public final CardsFragment fragment;

    public ResultMessageHandler(CardsFragment fragment) {
        // Arity 1: invoke takes the single Result argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result<StatusResponse> result) {
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            // data is cast to StatusResponse, and its status string decides which message the user
            // sees.
            String statusType = ((StatusResponse) success.data).getStatus();

            switch (statusType) {
                case "SUCCESS":
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setTitle("successfully posted on website.");
                    builder.setMessage("You just earned 10 paybo");
                    builder.setCancelable(true);
                    OpenWebsiteClickListener websiteListener = new OpenWebsiteClickListener(fragment);
                    builder.setPositiveButton("Ok", websiteListener);
                    builder.create().show();
                    break;
                case "PUBLISHED_ALREADY":
                    Toast.makeText(fragment.getContext(), "You have already en-cashed this post. Try en-cashing another post", Toast.LENGTH_LONG).show();
                    break;
                case "TIMER":
                    Toast.makeText(fragment.getContext(), "Looks like you are in a Que. Please wait for a minute and try again", Toast.LENGTH_LONG).show();
                    break;
                case "ERROR":
                    Toast.makeText(fragment.getContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                    break;
                default:
                    // An unknown status throws a plain checked Exception out of invoke, even
                    // though invoke declares none.
                    throw rethrow(new Exception());
            }
        } else if (result instanceof Result.Failure) {
            Toast.makeText(fragment.getContext(), "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it, as the Kotlin code does
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Exception is thrown unchanged;
        // the RuntimeException return type exists only so that callers can write throw in front of
        // the call.
        throw (T) thrown;
    }
}
