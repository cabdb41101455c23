/*
 * OkHttp request body that streams a file in 2048-byte chunks. After each chunk it posts an
 * UploadProgressTask to the main thread so the owner's progress dialog can show a percentage. The
 * file length is read both in contentLength and at the start of each write.
 */
package app.ui.common;

import android.os.Handler;
import android.os.Looper;

import app.listeners.RegistrationHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ProgressiveFileBody extends RequestBody {

    public final RegistrationHolder owner;
    public final File file;
    public final MediaType contentType;
    /**
     * Counts how many times writeTo has started.
     */
    public int readCount = 0;
    public Handler handler;



    public ProgressiveFileBody(File file, MediaType mediaType, RegistrationHolder owner){
        this.file = file;
        this.owner = owner;
        this.contentType = mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();

        byte[] rswrite = new byte[2048];

        readCount++;

        try (FileInputStream in = new FileInputStream(file)) {
            long uploaded = 0;
            int read;
            // A fresh main-looper handler for each write. The finally block removes any progress
            // posts still queued, so updates that have not run when writing ends are dropped.
            handler = new Handler(Looper.getMainLooper());

            while ((read = in.read(rswrite)) != -1) {
                uploaded += read;
                sink.write(rswrite, 0, read);

                // update progress on UI thread
                handler.post( new UploadProgressTask( this, uploaded, fileLength));
            }
        } catch (Exception e){
            // OkHttp fails the call with the real cause.
            throw e;
        } finally {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = null;
        }
    }
}
