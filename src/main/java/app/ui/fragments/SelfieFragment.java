/*
 * Collects three selfies through the device camera and checks each one's face count. Each selfie
 * is a SelfieSlot that holds its image view, label, messages, expected face count, file path and
 * decoded bitmap. captureSelfie records the slot in currentSlot and launches the camera to write a
 * file under the app's external pictures directory. onActivityResult then decodes that file into
 * the same slot, so only one capture can be pending at a time. validateSelfie runs the face
 * detector on a slot's bitmap. A Handler loop blinks the labels of untaken slots until
 * onDestroyView removes it, and onAttach must supply the context before onCreateView uses it.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.api.SessionManager;
import app.api.AppPreferences;
import app.ui.common.AppUtils;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import java.io.File;

public class SelfieFragment extends Fragment {
    /**
     * Ends with a slash so captureSelfie can append a slot name and ".jpg" directly.
     */
    public String picturesDir;
    /**
     * Set in onAttach and used for the detector, the pictures directory, FileProvider and alerts;
     * it is null before attachment.
     */
    public Context context;
    public FaceDetector faceDetector;
    /**
     * The slot whose capture is in progress; captureSelfie writes it and onActivityResult reads it
     * to know where the photo belongs.
     */
    public SelfieSlot currentSlot;
    /**
     * Toggled on each blink tick; true shows the untaken labels and false hides them.
     */
    public boolean blinkOn;
    public Handler handler;
    public Runnable blinkRunnable;

    /**
     * Returns null when the slot is acceptable, otherwise the message to show. No bitmap gives
     * missingMessage, zero faces gives retakeHint, and any other count that differs from faceCount
     * gives prompt. For example, a second slot (faceCount 2) with one face gets its prompt.
     */
    public final String validateSelfie(SelfieSlot slot) {
        if (slot.bitmap == null) {
            return slot.missingMessage;
        }
        // The face detector gives each detected face its own tracking id.
        Frame imageData = new Frame.Builder().setBitmap(slot.bitmap).build();
        SparseArray<Face> array = faceDetector.detect(imageData);
        // Zero faces is checked before the count comparison, so an empty detection gives the
        // retake hint rather than the count prompt.
        if (array.size() == 0) {
            return slot.retakeHint;
        }
        if (array.size() != slot.faceCount) {
            return slot.prompt;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches captureSelfie, and -1 is Activity.RESULT_OK; a cancelled capture
        // leaves the slot untouched.
        if (requestCode == 0 && resultCode == -1) {
            try {
                // The returned intent is not read, because the camera wrote to the output URI and
                // the file path was saved on the slot beforehand.
                File file = new File(currentSlot.imagePath);
                if (file.exists()) {
                    // The file is compressed before decoding, so the bitmap and the face check
                    // both see the compressed image.
                    AppUtils.compressImageFile(file);
                    SelfieSlot selfieSlot = currentSlot;
                    String path = file.getAbsolutePath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 1 decodes the image at full resolution, with no
                    // downscaling.
                    options.inSampleSize = 1;
                    options.inJustDecodeBounds = false;
                    selfieSlot.bitmap = BitmapFactory.decodeFile(path, options);
                    SelfieSlot slot = currentSlot;
                    slot.imageView.setImageBitmap(slot.bitmap);
                    // An alpha-0 filter has no visible effect on the image; setting the label to
                    // GONE marks the slot as taken, which the blink loop checks for.
                    currentSlot.imageView.setColorFilter(Color.argb(0, 255, 255, 255));
                    currentSlot.label.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getActivity(), "Image is not available please capture your image again.", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Image is not available please capture your image again.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selfie, container, false);
        // i holds the id of the view being looked up, so the error at the end names the first view
        // that is missing.
        int i = R.id.button_next;
        // Found as a PBCButton and held as a plain Button, since only click handling and
        // visibility are used.
        Button next = (PBCButton) view.findViewById(R.id.button_next);
        if (next != null) {
            i = R.id.button_skip;
            Button skip = (PBCButton) view.findViewById(R.id.button_skip);
            if (skip != null) {
                i = R.id.first_selfie;
                ImageView firstImage = (AppCompatImageView) view.findViewById(R.id.first_selfie);
                if (firstImage != null) {
                    i = R.id.first_selfie_label;
                    PBCTextView firstLabel = (PBCTextView) view.findViewById(R.id.first_selfie_label);
                    if (firstLabel != null) {
                        i = R.id.second_selfie;
                        ImageView secondImage = (AppCompatImageView) view.findViewById(R.id.second_selfie);
                        if (secondImage != null) {
                            i = R.id.second_selfie_label;
                            PBCTextView secondLabel = (PBCTextView) view.findViewById(R.id.second_selfie_label);
                            if (secondLabel != null) {
                                i = R.id.third_selfie;
                                ImageView thirdImage = (AppCompatImageView) view.findViewById(R.id.third_selfie);
                                if (thirdImage != null) {
                                    i = R.id.third_selfie_label;
                                    PBCTextView thirdLabel = (PBCTextView) view.findViewById(R.id.third_selfie_label);
                                    if (thirdLabel != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        SharedPreferences preferences = AppPreferences.getInstance().preferences;
                                        // ProminentFaceOnly is off so that every face in the frame
                                        // is returned, which the two-face slots need for their
                                        // count; no eye or smile classification is computed.
                                        faceDetector = new FaceDetector.Builder(context).setMode(FaceDetector.FAST_MODE)
                                                .setLandmarkType(FaceDetector.ALL_LANDMARKS).setClassificationType(FaceDetector.NO_CLASSIFICATIONS)
                                                .setProminentFaceOnly(false).setTrackingEnabled(false).build();
                                        // The first slot expects one face; the second and third
                                        // expect two, matching their prompts.
                                        SelfieSlot first = new SelfieSlot("FIRST_SELFIE", "name",
                                                "Please take your own selfie (You alone)...",
                                                "Take again,show your own face.",
                                                "First Selfie is not available please capture one.", firstImage, 1, firstLabel);
                                        SelfieSlot second = new SelfieSlot("SECOND_SELFIE", "name2",
                                                "Your second selfie must capture TWO faces(you and the second person).Please retake your selfie with the second person capturing BOTH faces.",
                                                "Take again,show real human faces.",
                                                "Second Selfie is not available please capture one.", secondImage, 2, secondLabel);
                                        SelfieSlot third = new SelfieSlot("THIRD_SELFIE", "name3",
                                                "Your third selfie must capture TWO faces(you and the third person). Please retake your selfie with the third person capturing BOTH faces.",
                                                "Take again,show real human faces.",
                                                "Third Selfie is not available please capture one.", thirdImage, 2, thirdLabel);
                                        // For example, the first slot's photo becomes this
                                        // directory followed by "name.jpg".
                                        picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                                        firstImage.setOnClickListener(new SelfieSlotClickListener(this, first));
                                        secondImage.setOnClickListener(new OpenClickListener(this, second));
                                        thirdImage.setOnClickListener(new SelfieSlotClickListener(this, third));
                                        // The next button receives all three slots, so it has
                                        // everything needed to validate them together.
                                        next.setOnClickListener(new FaceDetectorClickListener(this, first, second, third));
                                        skip.setOnClickListener(new RegisterClickListener(this));
                                        // A Handler created with no arguments uses the looper of
                                        // the current thread, so the blink runnable runs on the UI
                                        // thread.
                                        handler = new Handler();
                                        // Blink the labels of selfies not yet taken once a second
                                        handler.postDelayed(blinkRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                // With blinkOn starting false, the first tick after
                                                // one second shows the labels and the next one hides
                                                // them.
                                                blinkOn ^= true;
                                                // Labels already set to GONE belong to captured
                                                // selfies and are skipped, so they stay hidden.
                                                if (first.label.getVisibility() != View.GONE) {
                                                    first.label.setVisibility(blinkOn ? View.VISIBLE : View.INVISIBLE);
                                                }
                                                if (second.label.getVisibility() != View.GONE) {
                                                    second.label.setVisibility(blinkOn ? View.VISIBLE : View.INVISIBLE);
                                                }
                                                if (third.label.getVisibility() != View.GONE) {
                                                    third.label.setVisibility(blinkOn ? View.VISIBLE : View.INVISIBLE);
                                                }
                                                // The runnable posts itself again, so the loop
                                                // continues until onDestroyView removes it.
                                                handler.postDelayed(this, 1000L);
                                            }
                                        }, 1000L);
                                        AppUtils.showAlertWithOptionalInstall(context, "Selfie Process", getString(R.string.register_process), false);
                                        // The skip button is hidden only when the session's user
                                        // status equals "PENDING USER".
                                        skip.setVisibility("PENDING USER".equals(SessionManager.getUserStatus()) ? View.GONE : View.VISIBLE);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message names that view's resource.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // Removing the runnable stops the loop; otherwise it would keep posting itself and
        // changing the labels of a destroyed view.
        handler.removeCallbacks(blinkRunnable);
        super.onDestroyView();
    }

    /**
     * currentSlot is set first so the later onActivityResult stores the photo in this slot; a
     * second capture before the result would redirect it.
     */
    public final void captureSelfie(SelfieSlot selfie) {
        currentSlot = selfie;
        File file = new File(picturesDir + selfie.name + ".jpg");
        Uri uri;
        try {
            // A failure to create the file is ignored and the URI is still requested for the same
            // path.
            file.createNewFile();
        } catch (Exception e) {
        }
        // The authority must match a FileProvider declared by the app; this call is outside the
        // try block below, so its failure is not turned into the camera toast.
        uri = FileProvider.getUriForFile(context, "com.sylelix.paybook.paybookclub", file);
        currentSlot.imagePath = file.getAbsolutePath();
        try {
            // Installs an empty VM policy, which turns off any VM-level StrictMode checks for the
            // process.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // "output" is the standard extra key that tells the camera app where to write the
            // full-size photo.
            intent.putExtra("output", uri);
            // These three extras ask for the front camera; whether that is honoured depends on the
            // camera app that handles the intent.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            // Request code 0 is the value onActivityResult checks.
            startActivityForResult(intent, 0);
        } catch (Exception ex) {
            // Any exception from building or starting the capture, such as no camera app being
            // available, shows this toast.
            Toast.makeText(getActivity(), "Check Permission to use camera in setting.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Per-selfie state: the texts and faceCount are fixed at construction, while imagePath and
     * bitmap are filled in by captureSelfie and onActivityResult.
     */
    public static class SelfieSlot {
        public String name;
        public String prompt;
        public String retakeHint;
        public String missingMessage;
        public Bitmap bitmap;
        public ImageView imageView;
        public int faceCount;
        public TextView label;
        public String imagePath;

        /**
         * name becomes the photo's file name stem; imagePath and bitmap start null, so
         * validateSelfie reports missingMessage until a capture has been decoded.
         */
        public SelfieSlot(String key, String name, String prompt, String retakeHint, String missingMessage, ImageView imageView, int faceCount, TextView label) {
            this.name = name;
            this.prompt = prompt;
            this.retakeHint = retakeHint;
            this.missingMessage = missingMessage;
            this.imageView = imageView;
            this.faceCount = faceCount;
            this.label = label;
        }
    }
}
