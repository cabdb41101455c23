/*
 * Runs the NFT creation dialog: onCreateView inflates the form binding and posts
 * ShowCircularMenu(false) on the event bus, and onViewCreated wires the click listeners and then
 * takes one of two paths. For a user whose status is "DEMO USER" it only shows a sign-up message.
 * Otherwise it requests an NFT address with the registration key, shows progress until the reply
 * arrives, and installs the image picker listener. The dialog's fields act as shared state: the
 * picker fills imageFile and the draft's image source, and the address reply fills publicKey and
 * secretKey. NftSubmitClickListener then reads these fields together with binding, and picker
 * activity results reach the picker through onActivityResult.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.api.ApiConfig;
import app.api.EventBus;
import app.api.SessionManager;
import app.api.ShowCircularMenu;
import app.api.ValueCallback;
import app.model.NftAddressResponse;
import app.model.PostNFTRequest;
import app.ui.binding.ScrollFormBinding;
import app.ui.common.Result;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.copytext.CopyView;
import com.sylelix.paybook.paybookclub.components.picker.PickerView;
import com.sylelix.paybook.paybookclub.models.NFTAddressRequest;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NftCreateDialog extends DialogFragment {
    /**
     * Set in onCreateView. Every read checks it for null and throws an uninitialized-property
     * exception, so the view must be created before any listener or callback touches it.
     */
    public ScrollFormBinding binding;
    // the trailing mask leaves every field at its default value
    public PostNFTRequest draft = new PostNFTRequest(null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, 16383);
    /**
     * The picked image, set by the picker's onImageReady. It stays null until then, which
     * NftSubmitClickListener reports as a missing image.
     */
    public File imageFile;
    /**
     * Both keys stay null until a successful address reply sets them from its key and secret.
     */
    public String publicKey;
    public String secretKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollFormBinding binding = ScrollFormBinding.inflate(inflater);
        this.binding = binding;
        // Posted with false each time the view is created, before the binding is returned.
        EventBus.post(new ShowCircularMenu(false));
        ScrollFormBinding scrollFormBinding = this.binding;
        if (scrollFormBinding != null) {
            return scrollFormBinding.rootView;
        }
        // The Intrinsics call always throws, so throw null only closes the path and the method
        // needs no return value there; the same pair follows every binding check below.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ScrollFormBinding scrollFormBinding = this.binding;
        if (scrollFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These four listeners are set before the demo check, so they are active for demo users as
        // well.
        scrollFormBinding.titleText.setOnClickListener(new NftDialogCloseListener(this));
        scrollFormBinding = this.binding;
        if (scrollFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        scrollFormBinding.confirmLabel.setOnClickListener(new DismissNftListener(this));
        scrollFormBinding = this.binding;
        if (scrollFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicking emailLabel simply dismisses the dialog.
        scrollFormBinding.emailLabel.setOnClickListener(new DismissClickListener(this));
        scrollFormBinding = this.binding;
        if (scrollFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        scrollFormBinding.phoneLabel.setOnClickListener(new ConsentClickListener(this));
        // Demo users get a sign-up message and the email group, and then the method returns early.
        // No address request is sent, the noteLabel, pickerLabel and picker listeners are never
        // set, and group is not hidden.
        if (Intrinsics.areEqual(SessionManager.getUserStatus(), "DEMO USER")) {
            scrollFormBinding = this.binding;
            if (scrollFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            scrollFormBinding.submitLabel.setText("DEMO ACCOUNT");
            scrollFormBinding = this.binding;
            if (scrollFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            scrollFormBinding.passwordLabel.setText("You need to SIGN UP to mint NFT on Mintora. Please Sign Up now.");
            scrollFormBinding = this.binding;
            if (scrollFormBinding != null) {
                scrollFormBinding.emailGroup.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        scrollFormBinding = this.binding;
        if (scrollFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress text and codeGroup stay visible until the address handler hides codeGroup
        // as its first step, whatever the result.
        scrollFormBinding.codeLabel.setText(getString(R.string.nft_address_fetch_progress));
        scrollFormBinding = this.binding;
        if (scrollFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        scrollFormBinding.codeGroup.setVisibility(View.VISIBLE);
        // Receives the address reply as a Result through ValueCallback. Success stores the key and
        // secret, shows the key in the copy view and reveals group. Failure shows the retry text
        // in passwordGroup, and any other Result only hides the progress.
        final class AddressResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
            AddressResultHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Object value) {
                Result result = (Result) value;
                ScrollFormBinding resultBinding = NftCreateDialog.this.binding;
                if (resultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resultBinding.codeGroup.setVisibility(View.GONE);
                if (result instanceof Result.Success) {
                    NftCreateDialog nftCreateDialog = NftCreateDialog.this;
                    Result.Success success = (Result.Success) result;
                    nftCreateDialog.publicKey = ((NftAddressResponse) success.data).getKey();
                    NftCreateDialog.this.secretKey = ((NftAddressResponse) success.data).getSecret();
                    resultBinding = nftCreateDialog.binding;
                    if (resultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CopyView copyView = resultBinding.copyView;
                    String key = nftCreateDialog.publicKey;
                    // A null key from the reply throws here, after secretKey has already been
                    // stored.
                    if (key == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("publicKey");
                        throw null;
                    }
                    copyView.setText(key);
                    resultBinding = NftCreateDialog.this.binding;
                    if (resultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    resultBinding.group.setVisibility(View.VISIBLE);
                } else if (result instanceof Result.Failure) {
                    NftCreateDialog nftCreateDialog = NftCreateDialog.this;
                    resultBinding = nftCreateDialog.binding;
                    if (resultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    resultBinding.passwordLabel.setText(nftCreateDialog.getString(R.string.retry));
                    resultBinding = NftCreateDialog.this.binding;
                    if (resultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    resultBinding.passwordGroup.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
        AddressResultHandler addressHandler = new AddressResultHandler();
        // The address request is sent asynchronously with the session's registration key, and the
        // rest of this method runs without waiting for the reply.
        ApiConfig.retrofit.postNFT(new NFTAddressRequest(SessionManager.getRegistrationKey())).enqueue(new ValueCallback(addressHandler));
        scrollFormBinding = this.binding;
        if (scrollFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // noteLabel and pickerLabel get their listeners only on this non-demo path. pickerLabel
        // leads to NftSubmitClickListener, which validates the form and uploads the image.
        scrollFormBinding.noteLabel.setOnClickListener(new NftVerifyClickListener(this));
        scrollFormBinding = this.binding;
        if (scrollFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        scrollFormBinding.pickerLabel.setOnClickListener(new NftSubmitClickListener(this));
        scrollFormBinding = this.binding;
        if (scrollFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // group starts hidden here and is shown again by a successful address reply or by
        // RequestStateHandler on failure.
        scrollFormBinding.group.setVisibility(View.GONE);
        scrollFormBinding = this.binding;
        if (scrollFormBinding != null) {
            // The picker reports a chosen image through onImageReady and asks the fragment to
            // launch activities through onIntentRequested.
            scrollFormBinding.picker.setListener(new PickerView.PickerListener() {
                @Override
                public void onImageReady(File file, String source) {
                    NftCreateDialog nftCreateDialog = NftCreateDialog.this;
                    // only the image source is replaced, the other fields keep their values
                    nftCreateDialog.draft = PostNFTRequest.copy(nftCreateDialog.draft, null, null, null, null,
                            null, null, null, null, source, null, null, null, null, null, 16127);
                    // imageFile is replaced on every pick, so only the latest image is uploaded on
                    // submit.
                    NftCreateDialog.this.imageFile = file;
                }

                @Override
                public void onIntentRequested(Intent intent, int code) {
                    // The activity is started from the fragment rather than the activity, so its
                    // result comes back to this fragment's onActivityResult.
                    NftCreateDialog.this.startActivityForResult(intent, code);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the picker whatever its requestCode, and the picker decides
        // which ones it handles.
        super.onActivityResult(requestCode, resultCode, data);
        ScrollFormBinding scrollFormBinding = this.binding;
        if (scrollFormBinding != null) {
            scrollFormBinding.picker.onActivityResult(requestCode, resultCode, data);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
