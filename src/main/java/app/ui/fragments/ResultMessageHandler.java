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

    public ResultMessageHandler(CardsFragment cardsFragment) {
        super(1);
        this.fragment = cardsFragment;
    }

    @Override
    public Unit invoke(Result<StatusResponse> t) {
        Result it = t;
        CardsFragment cardsFragment;
        if (it instanceof Result.Success) {
            Result.Success success = (Result.Success) it;
            String statusType = ((StatusResponse) success.data).getStatus();

            switch (statusType) {
                case "SUCCESS":
                    AlertDialog.Builder a = new AlertDialog.Builder(fragment.requireContext());
                    a.setTitle("successfully posted on website.");
                    a.setMessage("You just earned 10 paybo");
                    a.setCancelable(true);
                    cardsFragment = fragment;
                    OpenWebsiteClickListener owcl = new OpenWebsiteClickListener(cardsFragment);
                    a.setPositiveButton("Ok", owcl);
                    a.create().show();
                    break;
                case "PUBLISHED_ALREADY":
                    Toast.makeText(fragment.getContext(), "You have already en-cashed this post. Try en-cashing another post", 1).show();
                    break;
                case "TIMER":
                    Toast.makeText(fragment.getContext(), "Looks like you are in a Que. Please wait for a minute and try again", 1).show();
                    break;
                case "ERROR":
                    Toast.makeText(fragment.getContext(), "Something went wrong. Please try again", 1).show();
                    break;
                default:
                    throw rethrow(new Exception());
            }
        } else if (it instanceof Result.Failure) {
            Toast.makeText(fragment.getContext(), "Something went wrong. Please try again", 1).show();
        }
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it, as the Kotlin code does
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
