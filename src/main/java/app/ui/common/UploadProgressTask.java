/*
 * Runnable posted to the main thread that writes the upload progress, as a whole percent, into the
 * subtitle of the owner activity's progress dialog.
 */
package app.ui.common;

import app.listeners.RegistrationHolder;

public final class UploadProgressTask implements Runnable {
    public final ProgressiveFileBody owner;
    public final long bytesDone;
    public final long totalBytes;

    @Override
    public final void run() {
        ProgressiveFileBody body = this.owner;
        long progress = this.bytesDone;
        long total = this.totalBytes;
        RegistrationHolder holder = body.owner;
        // The percent is truncated: 1023 of 4096 bytes gives 102300/4096 = 24, shown as "24%
        // Done".
        holder.activity.progressDialog.binding.subtitle.setText(String.format("%d%% Done", (int) ((progress * 100) / total)));
    }

    public UploadProgressTask(ProgressiveFileBody owner, long bytesDone, long totalBytes) {
        this.owner = owner;
        this.bytesDone = bytesDone;
        this.totalBytes = totalBytes;
    }
}
