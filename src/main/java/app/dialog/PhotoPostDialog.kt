/*
 * Builds a dialog for writing a photo post: the user picks a gallery image or takes a camera
 * photo, sees a preview, fills two text fields and sends the post. onActivityResult writes the
 * chosen image to disk in photoFile, records the image source in postData and shows a preview.
 * submitPost first uploads that file, then creates the timeline post with the image path the
 * server returns. onViewCreated must run first because it fills userId, which file naming needs,
 * and it starts a one-second blink loop that onDestroyView stops.
 */
package app.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.network.ApiClientFactory
import app.api.PathCallback
import app.api.ResultCallback
import app.api.AppPreferences
import app.model.PostTimelineRequest
import app.model.PostTimelineResponse
import app.ui.binding.ScrollEditBinding
import app.ui.common.AppUtils
import app.ui.common.MediaFileUtils
import com.sylelix.paybook.paybookclub.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream

class PhotoPostDialog : DialogFragment() {

    /**
     * Filled in onViewCreated from preferences, with a fixed fallback when the key is missing.
     */
    lateinit var email: String
    lateinit var fullName: String
    /**
     * File that submitPost uploads; while it is null, submitPost does nothing.
     */
    @JvmField var photoFile: File? = null
    /**
     * Extension taken from the gallery item's MIME type; only "gif" selects the byte-copy path,
     * and an unknown type gives null, which falls to the bitmap path.
     */
    @JvmField var fileExtension: String? = null
    lateinit var userId : String

    /**
     * Runs the blink loop; onDestroyView removes its callbacks.
     */
    private var handler: Handler? = null

    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var chooserDialog: PhotoChooserDialog? = null
    @JvmField var listener: PostCallback? = null
    lateinit var binding: ScrollEditBinding
    /**
     * Replaced with a new copy on each image result rather than changed in place.
     */
    @JvmField var postData = PostTimelineRequest()

    /**
     * Compared against requestCode in onActivityResult, so they must match the codes the picker
     * and camera activities were started with.
     */
    @JvmField val galleryRequestCode = 1
    @JvmField val cameraRequestCode = 2

    /**
     * Flipped on each blink tick; all three labels read the same value, so they blink together.
     */
    private var blinkVisible = true

    /**
     * A single-method interface, so a lambda can serve as the listener.
     */
    fun interface PostCallback {
        fun onResult(name: String, response: PostTimelineResponse)
    }

    /**
     * Only RESULT_OK is handled; a cancel is ignored silently, and any other result code shows a
     * generic error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                if (intent != null) {
                    // Marks the gallery as the source before the image is read, so this stays set
                    // even if decoding below fails.
                    postData = PostTimelineRequest.copy(postData, null, null, null, null, null, null, null, null, null, null, null, "Gallery", null, null, null, 30719)

                    val imageUri = intent.data
                    if (imageUri != null) {
                        try {
                            val resolver = requireContext().contentResolver
                            val mime = MimeTypeMap.getSingleton()
                            fileExtension = mime.getExtensionFromMimeType(resolver.getType(imageUri))

                            // A GIF is copied byte for byte and shown through Glide, because
                            // decoding it to one bitmap would keep only one frame.
                            if (fileExtension == "gif") {
                                photoFile = MediaFileUtils.createGifFile(requireContext(), userId)
                                MediaFileUtils.copyUriToFile(requireContext(), imageUri, photoFile!!)
                                Glide.with(requireContext()).load(Uri.fromFile(photoFile))
                                    .apply(RequestOptions().placeholder(R.drawable.paybookclubback))
                                    .into(binding.arrowImage)
                            }
                            // Otherwise, simply use the chosen image
                            else {
                                // Any other format is decoded to a full-size bitmap and written
                                // out again.
                                val imageBitmap =
                                    MediaStore.Images.Media.getBitmap(
                                        requireContext().contentResolver,
                                        imageUri
                                    )
                                // Called only to point photoFile at a new timestamped file; the
                                // returned URI is not needed here.
                                createPhotoUri()
                                val out = FileOutputStream(photoFile)
                                // PNG is lossless, so Android ignores the quality value of 100.
                                imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                out.flush()
                                out.close()
                                binding.arrowImage.setImageBitmap(imageBitmap)
                            }
                        } catch (e: Exception) {
                            // Any failure here is only logged; the dialog stays open with the
                            // previous preview.
                            e.printStackTrace()
                        }
                    }
                }
            } else if (requestCode == cameraRequestCode) {
                // photoFile should already be the file whose URI the camera wrote to; if it is
                // null, nothing is previewed.
                postData = PostTimelineRequest.copy(postData, null, null, null, null, null, null, null, null, null, null, null, "Camera", null, null, null, 30719)

                photoFile?.let { file ->
                    val authority = "com.sylelix.paybook.paybookclub"
                    // Uses the same authority as createPhotoUri, so the URI resolves back to the
                    // same file.
                    val photoURI =  FileProvider.getUriForFile(requireContext(), authority, file)
                    // ImageDecoder is used from API 28 on; older devices fall back to
                    // MediaStore.getBitmap.
                    val cameraImageBitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val source = ImageDecoder.createSource(requireContext().contentResolver, photoURI)
                        ImageDecoder.decodeBitmap(source)
                    } else {
                        MediaStore.Images.Media.getBitmap(requireContext().contentResolver, photoURI)
                    }
                    val newSize = 100
                    // Only the preview is scaled, to 100x100 without keeping the aspect ratio (a
                    // 4000x3000 photo is squashed to 100x100); the file on disk stays full size.
                    val preview = Bitmap.createScaledBitmap(cameraImageBitmap, newSize, newSize, true)
                    binding.arrowImage.setImageBitmap(preview)
                }
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            AppUtils.showGenericError(activity)
        }
    }

    /**
     * Builds the request from the post argument, not from postData. Both the upload and the later
     * timeline call report errors to the same onFailure.
     */
    fun submitPost(post: PostTimelineRequest) {
        photoFile?.let { file ->
            val onFailure = ErrorResultLambda(this)

            // The upload returns the stored image, which goes into the post before it is created
            val onSuccess: (String) -> Unit = { image ->
                ApiClientFactory.create("https://api.sample-app.example:8081/")
                    .postTimeline(PostTimelineRequest.copy(post, null, null, null, null, null, null, null, null, null, null, null, null, null, image, null, 24575))
                    .enqueue(ResultCallback(EmailResultLambda(this), onFailure))
            }

            // Plain-text form part that tags the upload as a timeline image.
            val typeBody = "TIMELINE".toRequestBody("text/plain".toMediaTypeOrNull())
            val imageBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            // The server reads the file from the "image" form field, using the file's own name.
            val part = MultipartBody.Part.createFormData("image", file.name, imageBody)
            // Step one: upload the image. PathCallback takes the failure handler first and then
            // the success handler, which starts step two.
            ApiClientFactory.create("https://sample-app.example/mobileapp/")
                .postImage(part, typeBody).enqueue(PathCallback(onFailure, onSuccess))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set here before onViewCreated or onActivityResult touch it.
        binding = ScrollEditBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val preferences = AppPreferences.getInstance().preferences
        email = preferences.getString("email", null) ?: "27a39asample-app.example"
        // Missing names default to empty, so "Ann" and "Lee" give "Ann Lee", and two missing names
        // give a single space.
        fullName = "${preferences.getString("firstname", "")} ${preferences.getString("lastname", "")}"
        userId = preferences.getString("registrationkey", null) ?: "27a39a"

        // The category goes to the server as the post's category (PhotoPostSubmitClickListener).
        val category = arguments?.getString("category") ?: "Story"

        // Keys are the labels shown in the spinner and values are what is sent, so choosing "MY
        // CLUB" sends "FAMILY"; mapOf keeps insertion order, so the spinner lists them as written.
        val categories = mapOf(
            "PUBLIC" to "PUBLIC",
            "MY CLUB" to "FAMILY",
            "FRIEND" to "FRIEND",
            "PRIVATE" to "PRIVATE",
            "SPONSOR" to "SPONSOR",
        )

        binding.stateInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // With the other field filled, Post is enabled while this one has text and disabled
            // when it is cleared. Both watchers work alike.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s != "") {
                    // If the other field is empty, the button's state is left unchanged.
                    if (binding.nameInput.text.toString().isNotEmpty()) {
                        binding.countryLabel.isEnabled = s.isNotEmpty()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.nameInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s != "") {
                    if (binding.stateInput.text.toString().isNotEmpty()) {
                        binding.countryLabel.isEnabled = s.isNotEmpty()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // The spinner shows only the map keys; the value lookup happens when the post is
        // submitted.
        binding.countrySpinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_list_item, categories.keys.toTypedArray())
        // Starts disabled until both text fields hold text.
        binding.countryLabel.isEnabled = false
        // Each listener gets this dialog so it can reach its fields and methods.
        binding.nameLabel.setOnClickListener(PhotoPostDismissClickListener(this))
        // Checks the form and posts by the user's status (PhotoPostSubmitClickListener).
        binding.countryLabel.setOnClickListener(PhotoPostSubmitClickListener(this, categories, category))
        binding.containerOne.setOnClickListener(ToggleArrowClickListener(this))
        binding.arrowImage.setOnClickListener(PhotoChooserClickListener(this))
        binding.nameInput.onFocusChangeListener = FocusHideListener(this)
        binding.stateInput.onFocusChangeListener = FocusHideSecondaryListener(this)

        // Blink the visible hints once a second
        handler = Handler()
        // The first tick comes after one second. Each run schedules itself again, so the loop
        // lasts until onDestroyView removes all callbacks.
        handler?.let {
            it.postDelayed(object : java.lang.Runnable {
                override fun run() {
                    blinkVisible = !blinkVisible
                    // A label set to GONE is left alone; visible labels switch between VISIBLE and
                    // INVISIBLE every second, giving a two-second cycle.
                    if (binding.detailsLabel.visibility != View.GONE) {
                        binding.detailsLabel.visibility = if (blinkVisible) View.VISIBLE else View.INVISIBLE
                    }
                    if (binding.footerText.visibility != View.GONE) {
                        binding.footerText.visibility = if (blinkVisible) View.VISIBLE else View.INVISIBLE
                    }
                    if (binding.regionLabel.visibility != View.GONE) {
                        binding.regionLabel.visibility = if (blinkVisible) View.VISIBLE else View.INVISIBLE

                    }
                    handler?.postDelayed(this, 1000)
                }
            }, 1000)
        }
    }

    /**
     * Names the file "<seconds>-<userId>.jpg" in the app's external pictures directory, sets
     * photoFile, then returns a FileProvider URI for it. Any exception returns null, including an
     * unset userId when onViewCreated has not yet run.
     */
    fun createPhotoUri(): Uri? {
        return try {
            val timeStamp: String = AppUtils.currentEpochSeconds().toString()
            val imageFileName = "$timeStamp-$userId"
            val storagePictures: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val photoFileName = "$storagePictures${File.separator}$imageFileName.jpg"

            val file = File(photoFileName)
            // Set before the URI is built, so photoFile already points at the new file even if
            // getUriForFile throws afterwards.
            photoFile = file
            val authority = "com.sylelix.paybook.paybookclub"
            // getUriForFile throws if the file is outside the provider's configured paths; the
            // catch below turns that into null.
            FileProvider.getUriForFile(requireContext(), authority, file)
        } catch (ex: Exception) {
            null
        }
    }

    override fun onDestroyView() {
        // Clearing the queued blink runnables keeps them from touching binding after the view is
        // gone.
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        progressDialog?.dismiss()
        chooserDialog?.dismiss()
        super.onDestroyView()
    }
}
