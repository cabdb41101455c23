/*
 * Validates the NFT form and uploads the chosen image when pickerLabel is clicked. The checks run
 * in order: title, description, price, quantity, image presence and image size. The first check
 * that fails shows an alert or toast and stops. When all of them pass, the dialog's draft is
 * updated with the form values and session details, and the image is compressed and hashed.
 * Progress is then shown, and the image is sent as a multipart request whose outcome goes to
 * NftPostSender or CreateNftErrorAction.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.api.PathCallback;
import app.api.SessionManager;
import app.model.PostNFTRequest;
import app.network.api.ApiService;
import app.ui.binding.ScrollFormBinding;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.network.ApiClientFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class NftSubmitClickListener implements View.OnClickListener {
    public final NftCreateDialog fragment;

    public NftSubmitClickListener(NftCreateDialog nftCreateDialog) {
        this.fragment = nftCreateDialog;
    }

    @Override
    public final void onClick(View view) {
        NftCreateDialog dialog = this.fragment;
        ScrollFormBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable titleText = binding.passwordInput.getText();
        // Trimming drops surrounding spaces, so "  abc  " counts as 3 characters. A null Editable
        // becomes the text "null", which has 4 characters and also fails the 5-character minimum.
        String title = String.valueOf(titleText == null ? null : StringsKt.trim(titleText));
        Context context;
        String message;
        // Title and description failures only set context and message, and the shared alert at the
        // end of the method shows them.
        if (title.length() < 5) {
            context = dialog.getContext();
            message = "Title should be 5 characters or more";
        } else {
            binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable captionText = binding.emailInput.getText();
            String description = String.valueOf(captionText == null ? null : StringsKt.trim(captionText));
            // Every path inside this branch returns before the final alert, after its own alert,
            // after a toast, or after starting the upload.
            if (description.length() >= 5) {
                binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable priceText = binding.codeInput.getText();
                Long price;
                // A null Editable leaves the price null and skips the range check. Empty or
                // non-numeric text does not: it fails to parse and is then treated as 0.
                if (priceText == null) {
                    price = null;
                } else {
                    // unparsable input falls back to 0, which the range check refuses
                    long parsedPrice = 0L;
                    try {
                        parsedPrice = Long.parseLong(StringsKt.trim(priceText).toString());
                    } catch (Exception ignored) {
                    }
                    // Both bounds are inclusive: "1" and "10000" pass, while "0" and "10001" show
                    // the alert and nothing is sent.
                    if (parsedPrice < 1L || parsedPrice > 10000L) {
                        AppUtils.showAlertWithOptionalInstall(dialog.getContext(), "", "Ask between 1 and 10000 XLM", false);
                        return;
                    }
                    price = parsedPrice;
                }
                binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable quantityText = binding.phoneInput.getText();
                Long quantity;
                // As with the price, a null Editable leaves quantity null without any range check.
                if (quantityText == null) {
                    quantity = null;
                } else {
                    long parsedQuantity = 0L;
                    try {
                        parsedQuantity = Long.parseLong(StringsKt.trim(quantityText).toString());
                    } catch (Exception ignored) {
                    }
                    // Accepts 1 to 10000000 inclusive. Empty, non-numeric or overflowing input
                    // fails to parse and is therefore treated as 0.
                    if (parsedQuantity < 1L || parsedQuantity > 10000000L) {
                        AppUtils.showAlertWithOptionalInstall(dialog.getContext(), "", "Quantity should be between 1 and 10000000", false);
                        return;
                    }
                    quantity = parsedQuantity;
                }
                PostNFTRequest draft = dialog.draft;
                // The copy is stored back into dialog.draft before the image checks, so a missing
                // or oversized image still leaves the new title, description, price and quantity
                // in the draft. The visibility is fixed to "PUBLIC", and the email, registration
                // key and user name come from SessionManager.
                PostNFTRequest request = dialog.draft = PostNFTRequest.copy(draft, title, description, "PUBLIC", "",
                        SessionManager.getUserEmail(), SessionManager.getRegistrationKey(), SessionManager.getUserName(),
                        null, null, null, null, null, price, quantity, 3968);
                File imageFile = dialog.imageFile;
                Unit posted;
                // With no image, posted stays null, which triggers the "Please select an image"
                // alert below.
                if (imageFile == null) {
                    posted = null;
                } else {
                    // Compression runs before the size check, so the limit of 5 * 1048576 =
                    // 5242880 bytes applies to the compressed file.
                    AppUtils.compressImageFile(imageFile);
                    // The size in bytes is compared, so a file even a byte over 5 MB is refused.
                    if (imageFile.length() > 5L * 1048576) {
                        Toast.makeText(dialog.requireContext(), "Please select small image file (less than 5MB)", Toast.LENGTH_LONG).show();
                        return;
                    }
                    binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress text and codeGroup are shown, and the picker group is hidden,
                    // while the upload runs.
                    binding.codeLabel.setText(dialog.getString(R.string.nft_post_progress));
                    binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.codeGroup.setVisibility(View.VISIBLE);
                    binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.pickerGroup.setVisibility(View.GONE);
                    // Only this local copy carries the file hash; dialog.draft keeps the request
                    // without it.
                    PostNFTRequest upload = PostNFTRequest.copy(request, null, null, null, null, null, null,
                            null, null, null, AppUtils.computeFileHash(dialog.imageFile), null, null, null, null, 15871);
                    File file = dialog.imageFile;
                    if (file != null) {
                        // NftPostSender receives the hashed request for the success path, while
                        // CreateNftErrorAction gets only the dialog.
                        NftPostSender onSuccess = new NftPostSender(dialog, upload);
                        CreateNftErrorAction onError = new CreateNftErrorAction(dialog);
                        RequestBody nameReqBody = RequestBody.create(MediaType.parse("text/plain"), "TIMELINE");
                        MediaType imageType = MediaType.parse("image/*");
                        RequestBody imageBody = RequestBody.create(imageType, file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), imageBody);
                        ApiService service = ApiClientFactory.create("https://uploads.example/api/");
                        // Uploads the image as the multipart part "image", with a plain-text part
                        // "TIMELINE". PathCallback routes the outcome to onSuccess, which receives
                        // the request including the file hash, or to onError.
                        service.postImage(part, nameReqBody).enqueue(new PathCallback(onError, onSuccess));
                    }
                    // Marks that the image path was taken, so the missing-image alert below is
                    // skipped.
                    posted = Unit.INSTANCE;
                }
                if (posted == null) {
                    AppUtils.showAlertWithOptionalInstall(dialog.requireContext(), "", "Please select an image", false);
                }
                return;
            }
            context = dialog.getContext();
            message = "Description should be 5 characters or more";
        }
        AppUtils.showAlertWithOptionalInstall(context, "", message, false);
    }
}
