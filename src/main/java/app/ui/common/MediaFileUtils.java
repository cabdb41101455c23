/*
 * File helpers for media: one names a new GIF file in the app's external pictures folder, and the
 * other copies a content Uri's bytes into a file. Both reject null arguments at once through
 * Kotlin's parameter checks, which throw before any work is done.
 */
package app.ui.common;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.sylelix.paybook.paybookclub.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFileUtils {
   /**
    * Only builds the path <external pictures dir>/<epoch seconds>-<nameSuffix>.gif; nothing is
    * created on disk. Two calls in the same second with the same suffix give the same path, and
    * null comes back if building the path throws.
    */
   public static final File createGifFile(Context context, String nameSuffix) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(nameSuffix, "nameSuffix");
      File gifFile = null;

      try {
         StringBuilder builder = new StringBuilder();
         builder.append(AppUtils.currentEpochSeconds());
         builder.append("-");
         builder.append(nameSuffix);
         String fileName = builder.toString();
         builder = new StringBuilder();
         builder.append("");
         builder.append(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
         builder.append(File.separator);
         builder.append(fileName);
         builder.append(".gif");
         File file = new File(builder.toString());
         gifFile = file;
      } catch (Exception e) {
      }

      return gifFile;
   }

   /**
    * On any failure outFile is deleted, so no partly written file is left, and the user is told.
    */
   public static final void copyUriToFile(Context context, Uri contentToCopy, File outFile) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(contentToCopy, "contentToCopy");
      Intrinsics.checkNotNullParameter(outFile, "outFile");

      // Try-with-resources closes both streams, output first, before the catch block runs, so the
      // delete acts on a closed file.
      try (BufferedInputStream input = new BufferedInputStream(context.getContentResolver().openInputStream(contentToCopy));
           BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(outFile))) {
         byte[] buffer = new byte[1024];
         int read;

         // Copies in chunks of up to 1024 bytes, writing only the count each read returned.
         while((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }

         output.flush();
      } catch (Exception e) {
         outFile.delete();
         Toast.makeText(context, R.string.retry, Toast.LENGTH_LONG).show();
      }

   }
}
