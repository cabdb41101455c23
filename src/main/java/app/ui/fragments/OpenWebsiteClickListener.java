/*
 * Dialog button listener for a CardsFragment that closes the dialog and opens a fixed web address
 * in whatever app handles ACTION_VIEW.
 */
package app.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWebsiteClickListener implements DialogInterface.OnClickListener {
  public final CardsFragment fragment;

  public OpenWebsiteClickListener(CardsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    CardsFragment cardsFragment = fragment;
    Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    // The dialog is cancelled before the activity starts. requireContext throws if the fragment is
    // detached, so the click must arrive while the fragment is attached.
    dialog.cancel();
    cardsFragment.requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example")));
  }
}
