package app.network.api;

/**
 * Marks the holder that an image upload reports to; RegistrationActivity.RegistrationUploadCallback is the one kind.
 */
public interface UploadCallback {
}
