/*
 * Static helpers used by the screens in this package: shrinking and re-encoding images, hashing
 * files, formatting counts, numbers and times, checking the network, finding an activity, and
 * showing alert dialogs. Each dialog is built with a builder and gets its buttons from the small
 * listener classes beside this one, so what a button does lives in that listener. A listener may
 * run a caller's callback, start another activity and finish the current one, or do nothing beyond
 * the default close. The stats text reads its counts from the shared preferences in AppPreferences
 * and shortens them with abbreviateCount. Only showSnackbar needs an instance.
 */
package app.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import app.api.EventBus;
import app.api.AppPreferences;
import app.api.ShowAppBrainsAd;
import app.network.api.VoidCallback;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.sylelix.paybook.paybookclub.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    public static Gson gson;

    /**
     * Suffix for the number of three-digit groups after the leading group; abbreviateCount picks
     * the index from the string length, so index 1 is thousands and index 2 is millions.
     */
    public static final String[] unitSuffixes = {"", "K", "M", "B", "T", "aa", "ab", "ac", "ad", "ae", "af", "ag"};

    /**
     * Shrinks the image to fit within 768 wide by 1024 high, keeping its aspect ratio, applies the
     * EXIF rotation, and overwrites the same file as WEBP at quality 80. Any exception is printed
     * and swallowed, so the caller gets no sign of failure.
     */
    public static void compressImageFile(File file){

        try {

            String filePath = file.getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode only reads the dimensions into outWidth and outHeight; no pixels
            // are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;

            float maxHeight = 1024.0f;
            float maxWidth = 768.0f;

            float imgRatio = (float) actualWidth / actualHeight;

            // Only images larger than the box are resized; smaller ones keep their size and are
            // just re-encoded. Example: 4000 wide by 3000 high has a ratio of 1.33, above 0.75, so
            // the width is pinned to 768 and the height becomes 768/4000*3000 = 576.
            if (actualHeight > maxHeight || actualWidth > maxWidth) {

                // 0.75 is the box's own width-to-height ratio (768/1024). Narrower images are
                // limited by height, wider ones by width, and an exact match takes both limits.
                if (imgRatio < 0.75f) {
                    actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                    actualHeight = (int) maxHeight;

                } else if (imgRatio > 0.75f) {
                    actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                    actualWidth = (int) maxWidth;
                }
                else {
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;
                }
            }

            // The sample size doubles while half the source still covers the target on both axes,
            // so the coarse decode is never smaller than the target. For 4000x3000 to 768x576,
            // 2000 and 1500 pass at 1 and 2, but 1500/4 = 375 fails, so the size stays at 4 and
            // the decode is about 1000x750.
            int inSampleSize = 1;
            int height = options.outHeight;
            int width = options.outWidth;
            if (height > actualHeight || width > actualWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;

                while ((halfHeight / inSampleSize) >= actualHeight
                        && (halfWidth / inSampleSize) >= actualWidth) {
                    inSampleSize *= 2;
                }
            }

            options.inSampleSize = inSampleSize;

            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
            Bitmap scaledBitmap = Bitmap.createBitmap((int) actualWidth, (int) actualHeight,
                                                        Bitmap.Config.ARGB_8888);


            // After the real decode, outWidth and outHeight hold the sampled size, so these ratios
            // finish the scaling exactly. In the example, both are 768/1000 = 576/750 = 0.768.
            float ratioXwidth = actualWidth / (float) options.outWidth;
            float ratioYheight = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0F;
            float middleY = actualHeight / 2.0F;

            Matrix scaleMatrix = new Matrix();
            // The matrix scales about the centre, and the bitmap is drawn centred on the same
            // point, so the scaled image fills the canvas.
            scaleMatrix.setScale(ratioXwidth, ratioYheight, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2.0f, middleY - bmp.getHeight() / 2.0f
                    , new Paint(Paint.FILTER_BITMAP_FLAG));

            // EXIF orientations 6, 3 and 8 call for turns of 90, 180 and 270 degrees. A missing
            // tag reads as 0 and leaves the identity matrix.
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            // The turn is applied to the pixels themselves; a 90 or 270 degree turn swaps the
            // output's width and height.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                    scaledBitmap.getHeight(), matrix, true);

            try (FileOutputStream out = new FileOutputStream(file)) {
                scaledBitmap.compress(Bitmap.CompressFormat.WEBP, 80, out);
                out.flush();
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the SHA-256 of the whole file as lowercase hex, or null if reading fails.
     */
    public static String computeFileHash(File file){

        String hashString = null;
        try {
            if (false) {
                throw (IOException) null;
            }
            com.google.common.io.ByteSource source = com.google.common.io.Files.asByteSource(file);
            hashString = source.hash(com.google.common.hash.Hashing.sha256()).toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return hashString;
    }

    /**
     * Each preference string defaults to "0" when unset and is shortened before formatting, so
     * "1234" shows as "1.2K".
     */
    public static String getStatsText(Context context){


        SharedPreferences sharedPreferences = AppPreferences.getInstance().preferences;

        String count = sharedPreferences.getString("KEY_MEMBER_COUNT",
                String.valueOf(0));

        String cashed = sharedPreferences.getString("KEY_CASHED_OUT",
                String.valueOf(0));

        return context.getString(R.string.stats_line,
                AppUtils.abbreviateCount(count),
                AppUtils.abbreviateCount(cashed));
    }

    /**
     * The OK button runs callback.onConfirm, and the dialog closes on the click as builder buttons
     * do by default.
     */
    public static void showMessageDialog(Context context, String title, CharSequence message, Callback callback){


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        DialogInterface.OnClickListener okListener = new CallbackClickListener(callback);
        builder.setPositiveButton("OK", okListener);
        builder.show();
    }

    /** The message dialog whose OK only closes it. */
    public static void showMessageDialog(Context context, String title, CharSequence message){
        showMessageDialog(context, title, message, () -> { });
    }

    /**
     * OK only closes the dialog. The install button is added only when install is true, and it
     * posts the refresh event just when context is a HomeActivity.
     */
    public static void showAlertWithOptionalInstall(Context context, String title, String msg, boolean install){

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);

        DialogInterface.OnClickListener okAction = OkClickListener.instance;
        builder.setPositiveButton("OK", okAction);

        if(install) {
            builder.setNegativeButton( R.string.install_app_and_earn_paybos, new HomeRedirectDialogListener(context));
        }

        builder.show();
    }


    public static void showInstallPrompt(Context context, String title, String msg){

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);

        // An empty title becomes "", and the message is set only when non-empty.
        if(TextUtils.isEmpty(title)){
            title = "";
        }

        builder.setTitle(title);

        // Back and outside taps don't close it; only one of the two buttons does.
        builder.setCancelable(false);

        if(!TextUtils.isEmpty(msg)){
            builder.setMessage(msg);
        }

        builder.setNegativeButton( R.string.install_app_and_earn_paybos, new HomeRedirectDialogAction(context));

        DialogInterface.OnClickListener okAction = DismissClickListener.instance;
        builder.setPositiveButton("OK", okAction);

        builder.show();
    }

    public static void showConsentDialog(Context context, String title, String msg, VoidCallback consentCallback){


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);

        DialogInterface.OnClickListener okListener = new ConsentCallbackClickListener(consentCallback);
        builder.setPositiveButton("OK", okListener);
        builder.show();
    }

    /**
     * Keeps the leading group plus one more digit and adds a unit suffix, truncating rather than
     * rounding. Strings of three characters or fewer come back unchanged, and null gives "0".
     */
    public static String abbreviateCount(String value){

        if(value == null){
            return String.valueOf(0);
        }

        int length = value.length();
        if (length > 3) {

            // end counts the groups after the leading one, and rem is the leading group's width; a
            // length divisible by 3 has a full leading group, so one group moves into it.
            // Examples: "1234567" gives end 2, rem 1 and "1.2M"; "123456" gives end 1, rem 3 and
            // "123.4K".
            int end = length / 3;
            int rem = length % 3;
            if (rem == 0) {
                end -= 1;
                rem = 3;
            }

            return value.substring(0, rem) + "." + value.substring(rem, 1 + rem) + unitSuffixes[end];
        }

        return value;
    }

    /**
     * Custom method to avoid decimals for whole numbers
     */
    public static String formatNumber(double value){

        // A value equal to its long cast has no fraction and prints as a whole number, so 5.0
        // gives "5" while 5.5 gives "5.50". The default locale chooses the decimal separator.
        long sVal = (long)value;
        if(value == sVal){
            return String.format(Locale.getDefault(), "%d", sVal);
        }
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    /**
     * Returns the current epoch time in seconds
     */
    public static String currentEpochSeconds(){
        // Integer division drops the leftover milliseconds.
        return Long.toString(System.currentTimeMillis() / 1000L);
    }

    /** A new random id for a registration. */
    public static String generateId(){
        return java.util.UUID.randomUUID().toString();
    }

    public static String currentDateTime(){
        try {
          Date date =  new Date();
          // Uses the device's default time zone and locale. Any exception is printed and null is
          // returned.
          SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          String dateTime = formatter.format(date);
          return dateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Check if internet is connected
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the second call is made only when there is
        // one.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Follows getBaseContext down the ContextWrapper chain until it reaches an Activity. A null
     * context, or a chain that ends on something else, gives null.
     */
    public static Activity findActivity(Context context) {
        if (context == null)  {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Posts the event built with true on EventBus; the install buttons call this only from
     * HomeActivity.
     */
    public static void postRefreshEvent(){
        ShowAppBrainsAd event = new ShowAppBrainsAd(true);
        EventBus.post(event);
    }

    public static void showGenericError(Context context){

        showAlertWithOptionalInstall(context, "⚠ Alert",
                "Something Went Wrong! Please try again", true);

    }

    /**
     * Uses the framework AlertDialog, not the AppCompat one. LOGIN and REGISTER finish the current
     * screen after starting the next one, so context must be an Activity.
     */
    public static void showDemoAccountDialog(Context context){
        new AlertDialog.Builder(context)
                .setTitle("DEMO ACCOUNT")
                .setMessage("This is Demo Account. Please Register or Log In")
                .setPositiveButton("LOGIN", new LoginClickListener(context))
                .setNeutralButton("CANCEL", CancelClickListener.instance)
                .setNegativeButton("REGISTER", new ConsentClickListener(context))
                .show();
    }

    /**
     * An instance method, unlike the rest. The action has an empty label; tapping it finishes the
     * activity behind context, which must be an Activity.
     */
    public void showSnackbar(View root, Context context, String message){

        Snackbar snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);
        FinishActivityClickListener listener = new FinishActivityClickListener(context);
        snackbar.setAction("", listener);
        TextView messageText = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        int whiteColor = Color.WHITE;
        messageText.setTextColor(whiteColor);
        snackbar.show();
    }

}
