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
import app.api.SessionManager2;
import app.ui.common.AppUtils;
import app.util.TextBuilder;

import com.google.android.gms.internal.vision.zzs;
import com.google.android.gms.vision.face.internal.client.zzf;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Objects;

/**
 * Collects three selfies, one solo and two with exactly two faces, and checks each one for the
 * expected face count.
 */
public class SelfieFragment extends Fragment {
    public String picturesDir;
    public Context context;
    public c.g.a.f.r.d.FaceDetector faceDetector;
    public SelfieSlot currentSlot;
    public boolean blinkOn;
    public Handler handler;
    public Runnable blinkRunnable;

    /**
     * Returns the message to show the user, or null when the slot's picture has exactly faceCount
     * faces.
     */
    public final String validateSelfie(SelfieSlot slot) {
        if (slot.bitmap == null) {
            return slot.missingMessage;
        }
        c.g.a.f.r.Frame imageData = new c.g.a.f.r.Frame(null);
        Bitmap bitmap = slot.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        imageData.b = bitmap;
        c.g.a.f.r.Frame.Metadata dims = imageData.a;
        dims.a = width;
        dims.b = height;
        Objects.requireNonNull(imageData);
        if (imageData.b == null) {
            throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
        }
        c.g.a.f.r.d.FaceDetector detector = faceDetector;
        Objects.requireNonNull(detector);
        ByteBuffer buffer;
        Bitmap imageBitmap = imageData.b;
        // Convert the bitmap into a luminance plane followed by interleaved chroma samples
        if (imageBitmap != null) {
            int width1 = imageBitmap.getWidth();
            int height1 = imageBitmap.getHeight();
            int pixelCount = width1 * height1;
            int halfWidth = (width1 + 1) / 2;
            // Buffer size is the luma plane plus two bytes per 2x2 block. For a 3x3 image that is
            // 9 + (2*2)*2 = 17 bytes; the odd sizes round up.
            buffer = ByteBuffer.allocateDirect(((height1 + 1) / 2 * halfWidth << 1) + pixelCount);
            int uvIndex = pixelCount;
            for (int index = 0; index < pixelCount; index++) {
                int x = index % width1;
                int y = index / width1;
                int pixel = imageBitmap.getPixel(x, y);
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                float rf = red;
                float gf = green;
                float bf = blue;
                // BT.601 weights; the value is truncated toward zero and then narrowed to a byte,
                // so levels above 127 are stored as negative bytes.
                buffer.put(index, (byte) (int) (0.114F * bf + (0.587F * gf + 0.299F * rf)));
                // Chroma is sampled only at even x and even y, one Cb/Cr pair per 2x2 block,
                // written in order after the luma plane.
                if (y % 2 == 0 && x % 2 == 0) {
                    float cb = TextBuilder.multiplyAdd(bf, 0.5F, -0.331F * gf + -0.169F * rf, 128.0F);
                    float cr = TextBuilder.multiplyAdd(bf, -0.081F, gf * -0.419F + rf * 0.5F, 128.0F);
                    int uIndex = uvIndex + 1;
                    buffer.put(uvIndex, (byte) (int) cb);
                    uvIndex = uIndex + 1;
                    buffer.put(uIndex, (byte) (int) cr);
                }
            }
        } else if (imageBitmap != null) {
            int width1 = imageBitmap.getWidth();
            int height1 = imageData.b.getHeight();
            int pixelCount = width1 * height1;
            int[] pixels = new int[pixelCount];
            imageData.b.getPixels(pixels, 0, width1, 0, 0, width1, height1);
            byte[] gray = new byte[pixelCount];
            for (int k = 0; k < pixelCount; k++) {
                float rf = Color.red(pixels[k]) * 0.299F;
                float gf = Color.green(pixels[k]) * 0.587F + rf;
                gray[k] = (byte) (int) (Color.blue(pixels[k]) * 0.114F + gf);
            }
            buffer = ByteBuffer.wrap(gray);
        } else {
            buffer = null;
        }
        c.g.a.f.r.d.Face[] faces;
        // Detection holds the detector lock and fails if the detector has already been released.
        synchronized (detector.d) {
            if (!detector.e) {
                throw new IllegalStateException("Cannot use detector after release()");
            }
            c.g.a.f.r.d.e.a.a_2 engine = detector.c;
            Objects.requireNonNull(buffer, "null reference");
            faces = engine.f(buffer, zzs.p1(imageData));
        }
        // Give every detected face a unique id and map it to a tracking id
        HashSet set = new HashSet();
        SparseArray array = new SparseArray(faces.length);
        int maxId = 0;
        for (c.g.a.f.r.d.Face face : faces) {
            int id = face.a;
            maxId = Math.max(maxId, id);
            if (set.contains(id)) {
                id = maxId + 1;
                maxId = id;
            }
            set.add(id);
            c.g.a.f.r.f_2 tracker = detector.b;
            Objects.requireNonNull(tracker);
            int trackId;
            synchronized (c.g.a.f.r.f_2.a) {
                trackId = tracker.c.get(id, -1);
                if (trackId == -1) {
                    trackId = c.g.a.f.r.f_2.b;
                    c.g.a.f.r.f_2.b = trackId + 1;
                    tracker.c.append(id, trackId);
                    tracker.d.append(trackId, id);
                }
            }
            array.append(trackId, face);
        }
        if (array.size() == 0) {
            return slot.retakeHint;
        }
        // The count must match exactly, so extra faces are rejected the same way as too few.
        if (array.size() != slot.faceCount) {
            return slot.prompt;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 0 with RESULT_OK (-1) is handled; a cancelled capture leaves the slot
        // unchanged.
        if (requestCode == 0 && resultCode == -1) {
            try {
                File file = new File(currentSlot.imagePath);
                if (file.exists()) {
                    AppUtils.prepareImageFile(file);
                    SelfieSlot selfieSlot = currentSlot;
                    String path = file.getAbsolutePath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The image is decoded at full size, so memory use grows with the camera
                    // resolution.
                    options.inSampleSize = 1;
                    options.inJustDecodeBounds = false;
                    selfieSlot.bitmap = BitmapFactory.decodeFile(path, options);
                    SelfieSlot slot = currentSlot;
                    slot.imageView.setImageBitmap(slot.bitmap);
                    // A fully transparent filter clears any tint on the placeholder.
                    currentSlot.imageView.setColorFilter(Color.argb(0, 255, 255, 255));
                    currentSlot.label.setVisibility(View.GONE);
                } else {
                    Toast.makeText(j(), "Image is not available please capture your image again.", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selfie, container, false);
        int i = R.id.button_next;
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
                                        SharedPreferences preferences = SessionManager2.getInstance().preferences;
                                        zzf detectorOptions = new zzf();
                                        // The detector is built once per view creation and uses
                                        // the context saved in onAttach.
                                        detectorOptions.c_4 = 0;
                                        detectorOptions.d = 1;
                                        detectorOptions.e = 0;
                                        detectorOptions.f = false;
                                        detectorOptions.g = false;
                                        detectorOptions.h = -1.0F;
                                        if (1 == 0) {
                                            throw new IllegalArgumentException("Invalid build options");
                                        }
                                        c.g.a.f.r.d.e.a.a_2 engine = new c.g.a.f.r.d.e.a.a_2(context, detectorOptions);
                                        faceDetector = new c.g.a.f.r.d.FaceDetector(engine, null);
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
                                        // Each slot's picture is written as <name>.jpg in this
                                        // folder, so a retake overwrites the earlier file.
                                        picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/";
                                        firstImage.setOnClickListener(new CardClickListener(this, first));
                                        secondImage.setOnClickListener(new OpenClickListener(this, second));
                                        thirdImage.setOnClickListener(new SelfieCaptureClickListener(this, third));
                                        next.setOnClickListener(new FaceDetectorClickListener(this, first, second, third));
                                        skip.setOnClickListener(new RegisterClickListener(this));
                                        handler = new Handler();
                                        // Blink the labels of selfies not yet taken once a second
                                        handler.postDelayed(blinkRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                blinkOn ^= true;
                                                if (first.label.getVisibility() != View.GONE) {
                                                    first.label.setVisibility(blinkOn ? View.VISIBLE : View.INVISIBLE);
                                                }
                                                if (second.label.getVisibility() != View.GONE) {
                                                    second.label.setVisibility(blinkOn ? View.VISIBLE : View.INVISIBLE);
                                                }
                                                if (third.label.getVisibility() != View.GONE) {
                                                    third.label.setVisibility(blinkOn ? View.VISIBLE : View.INVISIBLE);
                                                }
                                                handler.postDelayed(this, 1000L);
                                            }
                                        }, 1000L);
                                        AppUtils.showAlertWithOptionalInstall(context, "Selfie Process", B(R.string.register_process), false);
                                        // Users with status "PENDING USER" cannot skip this step.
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
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void Z() {
        // Stops the blink loop, which otherwise reposts itself every second after the view is
        // gone.
        handler.removeCallbacksAndMessages(blinkRunnable);
        super.Z();
    }

    public final void captureSelfie(SelfieSlot selfie) {
        currentSlot = selfie;
        // createNewFile failures are ignored; the camera app writes to this path through the
        // FileProvider URI.
        File file = new File(picturesDir + selfie.name + ".jpg");
        Uri uri;
        try {
            file.createNewFile();
        } catch (Exception e) {
        }
        uri = FileProvider.b(context, "com.sylelix.paybook.paybookclub", file);
        currentSlot.imagePath = file.getAbsolutePath();
        try {
            // Resets the VM policy to an empty one before starting the camera intent.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", uri);
            // These extras ask for the front camera; camera apps may ignore them.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
            startActivityForResult(intent, 0);
        } catch (Exception ex) {
            Toast.makeText(j(), "Check Permission to use camera in setting.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * One selfie slot: its file name, the messages shown to the user, the expected face count, and
     * the views and image it fills in.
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
         * key is accepted but not stored.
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
