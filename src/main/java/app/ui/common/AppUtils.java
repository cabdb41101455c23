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

import androidx.appcompat.app.AlertController;
import androidx.exifinterface.media.ExifInterface;

import app.api.EventBus;
import app.api.SessionManager2;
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
     * Index is the number of three-digit groups above the first, e.g. 1 is K and 2 is M.
     */
    public static final String[] unitSuffixes = {"", "K", "M", "B", "T", "aa", "ab", "ac", "ad", "ae", "af", "ag"};

    public static void compressImageFile(File file){

        try {

            String filePath = file.getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;

            float maxHeight = 1024.0f;
            float maxWidth = 768.0f;

            float imgRatio = (float) actualWidth / actualHeight;

            if (actualHeight > maxHeight || actualWidth > maxWidth) {

                // 0.75 is maxWidth/maxHeight; taller images are fitted to height and wider ones to
                // width. E.g. 2000x3000 has ratio 0.67, so it becomes 682x1024.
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

            int inSampleSize = 1;
            int height = options.outHeight;
            int width = options.outWidth;
            if (height > actualHeight || width > actualWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;

                // Largest power-of-two sample that keeps the decoded size at or above the target,
                // so the final scale only shrinks.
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


            // Scale from the sampled decode to the target, centered on the target's middle.
            float ratioXwidth = actualWidth / (float) options.outWidth;
            float ratioYheight = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0F;
            float middleY = actualHeight / 2.0F;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioXwidth, ratioYheight, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2.0f, middleY - bmp.getHeight() / 2.0f
                    , new Paint(Paint.FILTER_BITMAP_FLAG));

            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            // EXIF orientations 6, 3 and 8 rotate by 90, 180 and 270; any other value leaves the
            // image unrotated.
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                    scaledBitmap.getHeight(), matrix, true);

            // Overwrites the source file with WEBP at quality 80 while keeping its name.
            FileOutputStream out = new FileOutputStream(file);
            scaledBitmap.compress(Bitmap.CompressFormat.WEBP, 80, out);
            out.flush();
            out.close();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String computeFileHash(File file){

        // Returns null if reading the file throws IOException.
        String hashString = null;
        try {
            if (false) {
                throw (IOException) null;
            }
            c.g.b.d.b_2 source = new c.g.b.d.g_2(file, null);
            int seed = c.g.b.c.f_2.a;
            hashString = source.a(c.g.b.c.f_2.a_2.a).toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return hashString;
    }

    public static String getStatsText(Context context){


        SharedPreferences sharedPreferences = SessionManager2.getInstance().preferences;

        // Stored counts are strings and default to "0".
        String count = sharedPreferences.getString("KEY_MEMBER_COUNT",
                String.valueOf(0));

        String cashed = sharedPreferences.getString("KEY_CASHED_OUT",
                String.valueOf(0));

        return context.getString(R.string.stats_line,
                AppUtils.abbreviateCount(count),
                AppUtils.abbreviateCount(cashed));
    }

    public static void showMessageDialog(Context context, String title, CharSequence message, Callback callback){


        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(context);
        AlertController.b_2 params = builder.a;
        params.e = title;
        params.g = message;

        DialogInterface.OnClickListener okListener = new CallbackClickListener(callback);
        // Builder fields: e is the title, g the message, h and i the positive button text and
        // listener.
        params.h = "OK";
        params.i = okListener;
        builder.c();
    }

    public static void showAlertWithOptionalInstall(Context context, String title, String msg, boolean install){

        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(context);
        AlertController.b_2 alert = builder.a;
        alert.e = title;
        alert.g = msg;

        DialogInterface.OnClickListener okAction = OkClickListener.instance;
        alert.h = "OK";
        alert.i = okAction;

        if(install) {
            builder.b( R.string.install_app_and_earn_paybos, new HomeRedirectDialogListener(context));
        }

        builder.c();
    }


    public static void showInstallPrompt(Context context, String title, String msg){

        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(context);

        if(TextUtils.isEmpty(title)){
            title = "";
        }

        AlertController.b_2 alert = builder.a;
        alert.e = title;

        // Non-cancelable, so the user has to choose one of the buttons.
        alert.n = false;

        if(!TextUtils.isEmpty(msg)){
            alert.g = msg;
        }

        builder.b( R.string.install_app_and_earn_paybos, new HomeRedirectDialogAction(context));

        DialogInterface.OnClickListener okAction = DismissClickListener.instance;
        alert.h = "OK";
        alert.i = okAction;

        builder.c();
    }

    public static void showConsentDialog(Context context, String title, String msg, VoidCallback consentCallback){


        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(context);
        AlertController.b_2 params = builder.a;
        params.e = title;
        params.g = msg;

        DialogInterface.OnClickListener okListener = new ConsentCallbackClickListener(consentCallback);
        params.h = "OK";
        params.i = okListener;
        builder.c();
    }

    public static String abbreviateCount(String value){

        // A null value shows as "0".
        if(value == null){
            return String.valueOf(0);
        }

        int length = value.length();
        if (length > 3) {

            // E.g. "1234567": length 7 gives end 2, rem 1, so "1.2M". Length 6 gives rem 3, so
            // "123.4K".
            int end = length / 3;
            int rem = length % 3;
            if (rem == 0) {
                end -= 1;
                rem = 3;
            }

            // Keeps one digit after the point with no rounding; lengths beyond the suffix table
            // throw ArrayIndexOutOfBoundsException.
            return value.substring(0, rem) + "." + value.substring(rem, 1 + rem) + unitSuffixes[end];
        }

        return value;
    }

    /**
     * Custom method to avoid decimals for whole numbers
     */
    public static String formatNumber(double value){

        long sVal = (long)value;
        // Whole values print with no decimals, e.g. 5.0 gives "5" and 5.5 gives "5.50".
        if(value == sVal){
            return String.format(Locale.getDefault(), "%d", sVal);
        }
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    /**
     * Returns the current epoch time in seconds
     */
    public static String currentEpochSeconds(){
        return Long.toString(System.currentTimeMillis() / 1000L);
    }

    public static String currentDateTime(){
        try {
          Date date =  new Date();
          // Uses the default locale and time zone of the device.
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
        // False when there is no active network; connected does not mean traffic will actually go
        // through.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public static Activity findActivity(Context context) {
        if (context == null)  {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            // Unwraps nested ContextWrappers until an Activity is found, or returns null.
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void postRefreshEvent(){
        EventBus eventBus = EventBus.INSTANCE;

        // The refresh is sent as a ShowAppBrainsAd event with true.
        ShowAppBrainsAd ev = new ShowAppBrainsAd(true);
        EventBus.post(ev);
    }

    public static void showGenericError(Context context){

        showAlertWithOptionalInstall(context, "⚠ Alert",
                "Something Went Wrong! Please try again", true);

    }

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
     * The action is given empty text, so it is not visible to tap.
     */
    public void showSnackbar(View root, Context context, String message){

        Snackbar snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);
        FinishActivityClickListener listener = new FinishActivityClickListener(context);
        snackbar.setAction("", listener);
        // Forces the message text white regardless of theme.
        TextView t = snackbar.f.findViewById(R.id.snackbar_text);
        int whiteColor = Color.WHITE;
        t.setTextColor(whiteColor);
        snackbar.show();
    }

}
