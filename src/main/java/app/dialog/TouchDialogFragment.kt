/*
 * Shows a dialog for one timeline entry, lets the user attach a photo from the gallery or camera,
 * and uploads that photo as a multipart request. onCreateView builds the ContentBinding, then
 * onViewCreated reads the user's stored preferences and the entry picked by the CARD_NUMBER
 * argument, and wires the click listeners. A picked or captured image ends up in photoFile, which
 * createImageUri sets and which onActivityResult and uploadPhoto read. The lateinit user fields
 * must be set by onViewCreated before createImageUri runs, because the file name uses
 * loggedInUserId.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import app.network.ApiClientFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.sylelix.paybook.paybookclub.R
import com.sylelix.paybook.paybookclub.components.PBCEditText
import com.sylelix.paybook.paybookclub.components.PBCTextView
import app.api.PathCallback
import app.api.AppPreferences
import app.api.TypeStore
import app.model.PostTimelineResponse
import app.model.PostTouchRequest
import app.model.Timeline
import app.ui.binding.ContentBinding
import app.ui.common.AppUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class TouchDialogFragment : DialogFragment(){

    companion object {
        // Uploads the current photo file as a TIMELINE image
        @JvmStatic
        fun uploadPhoto(fragment: TouchDialogFragment, details: PostTouchRequest){
            // Returns without sending anything when no image has been picked or captured yet, so
            // callers need no check of their own.
            val photoFile = fragment.photoFile
            if(photoFile==null) return
            val onSuccess = PostSubmitLambda(fragment, details)
            val onError = ErrorDialogLambda(fragment)
            val textType = "text/plain".toMediaTypeOrNull()
            // The upload type goes as a plain-text part next to the file part.
            val typeBody = "TIMELINE".toRequestBody(textType)
            val imageType = "image/*".toMediaTypeOrNull()
            val imageBody = photoFile.asRequestBody(imageType)
            // The form field is named "image", and the part keeps the local file name, which has
            // the form "<epochSeconds>-<userId>.jpg".
            val part = MultipartBody.Part.createFormData("image", photoFile.name, imageBody)
            val service = ApiClientFactory.create("https://api.example/app/")
            val call = service.postImage(part, typeBody)
            // The request is sent asynchronously; the two lambda objects built above are given to
            // PathCallback.
            call.enqueue(PathCallback(onError, onSuccess))
        }
    }
    /**
     * Request codes compared against requestCode in onActivityResult to tell a gallery pick from a
     * camera capture.
     */
    @JvmField val requestGallery = 1
    @JvmField val requestCamera = 2

    lateinit var userEmail: String
    lateinit var userName: String
    lateinit var loggedInUserId: String
    lateinit var binding: ContentBinding
    /**
     * Built in onViewCreated from the selected entry's id and userId, with every other field left
     * null or false.
     */
    @JvmField var details: PostTouchRequest? = null
    /**
     * Set only by createImageUri, and read by the camera branch of onActivityResult and by
     * uploadPhoto.
     */
    @JvmField var photoFile: File? = null

    /**
     * Both dialogs are dismissed in onDestroyView so that no window outlives the fragment's view.
     */
    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var chooserDialog: Dialog? = null

    interface TouchResultListener {
        fun onResult(result: String, data: PostTimelineResponse)
    }
    @JvmField var listener: TouchResultListener? = null

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Each findViewById is followed by a throw, so a layout that lacks any listed id fails at
        // once with the resource name in the message.
        val root = layoutInflater.inflate(R.layout.touch_dialog, null as ViewGroup?, false)
        var cancelView = root.findViewById<PBCTextView>(R.id.cancel) 
              ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cancel))
        val descriptionInput = root.findViewById<PBCEditText>(R.id.description) 
              ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.description))
        val headerView = root.findViewById<PBCTextView>(R.id.header) 
              ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.header))
        val photoView = root.findViewById<AppCompatImageView>(R.id.photo) 
              ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.photo))
        val titleInput = root.findViewById<PBCEditText>(R.id.title) 
              ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title))
        val titleWrapper = root.findViewById<TextInputLayout>(R.id.title_wrapper)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title_wrapper))
        val touchDetails = root.findViewById<PBCTextView>(R.id.touch_details)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.touch_details))
        val touchIt = root.findViewById<PBCTextView>(R.id.touch_it)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.touch_it))
        val touchTitle = root.findViewById<PBCTextView>(R.id.touch_title)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.touch_title))
        val touchedPhoto = root.findViewById<ImageView>(R.id.touchedPhoto)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.touchedPhoto))

        val binding = ContentBinding(
            root as ScrollView,
            cancelView,
            descriptionInput,
            headerView,
            photoView,
            titleInput,
            titleWrapper,
            touchDetails,
            touchIt,
            touchTitle,
            touchedPhoto)
        this.binding = binding
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        val sharedPreferences = AppPreferences.getInstance().preferences
        // Each missing preference falls back to a fixed default, so these lateinit fields are
        // always assigned once this method runs.
        userEmail = sharedPreferences.getString("email", null) ?: "27a39amembers.example"
        val firstname = sharedPreferences.getString("firstname", "")
        val lastname = sharedPreferences.getString("lastname", "")
        userName = "$firstname $lastname"
        loggedInUserId = sharedPreferences.getString("registrationkey", null) ?: "27a39a"

        val arguments = arguments
        // Without arguments nothing is loaded and no click listeners are attached.
        if (arguments != null) {
            val cardNumber = arguments.getInt("CARD_NUMBER")
            // The cast throws ClassCastException if the stored item for that number is not a
            // Timeline.
            val timeline = TypeStore.getItem(cardNumber) as Timeline
            val id = timeline.id
            val userId = timeline.userId
            details = PostTouchRequest(null, null, null, null, null, id, userId, false, null, null, null, null, null)

            val requestManager = Glide.with(requireContext())
            val request = requestManager.load(timeline.imageUrl)
            val options = RequestOptions()
            val imageOptions = options.placeholder(R.drawable.paybookclubback)
            val requestWithOptions = request.apply(imageOptions)
            requestWithOptions.into(binding.image)

            binding.label3.text = timeline.title
            val infoView = binding.label1
            // Keeps the last six characters of the id, for example "abc123def456" becomes
            // "def456"; an id shorter than six characters throws here.
            val shortId = id.substring(id.length - 6)
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.getDefault())
            var date = ""
            try
            {
                // A null createdOn becomes "", which fails to parse; the exception is caught and
                // date stays "", so the info text ends with an empty third line.
                date = outputFormat.format(inputFormat.parse(timeline.createdOn?:""))
            }
            catch(e : Exception)
            {
                e.printStackTrace()
            }
            val info = String.format("Id: %s\nBy: %s\n%s", shortId, userId, date)
            infoView.text = info
            binding.title.setOnClickListener(DismissTradeListener(this))
            binding.label2.setOnClickListener(SubmitClickListener(this, timeline))
            binding.icon.setOnClickListener(ShowPickerClickListener(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        if(resultCode == Activity.RESULT_OK)
        {
            // Gallery images are decoded and copied into a new app-owned file, so that uploadPhoto
            // always reads from photoFile no matter where the image came from.
            if(requestCode==requestGallery) {
                val uri = imageReturnedIntent?.data
                if (uri != null) {
                    try {
                        val bitmap = loadBitmap(uri)
                        // Called for its side effect of assigning photoFile; the returned Uri is
                        // not used here.
                        createImageUri()
                        //Write file
                        val file = photoFile!!
                        val stream = FileOutputStream(file)
                        // For PNG the quality argument is ignored, since PNG compression is
                        // lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.flush()
                        stream.close()
                        binding.icon.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if(requestCode==requestCamera){
                // Relies on photoFile having been set before the camera was launched; if it is
                // null the result is ignored.
                photoFile?.apply {
                    val uri = FileProvider.getUriForFile(requireContext(), "com.sylelix.paybook.paybookclub", this)
                    val bitmap = loadBitmap(uri)
                    // Only the preview is scaled down to 100x100; the full capture stays in
                    // photoFile for the upload.
                    val scaled = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
                    binding.icon.setImageBitmap(scaled)
                }
            }
        } else if (resultCode != Activity.RESULT_CANCELED){
            AppUtils.showGenericError(context)
        }
    }

    fun loadBitmap(uri: Uri):Bitmap{
        // ImageDecoder exists from API 28, and older devices use the deprecated MediaStore call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(requireContext().contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
        }
    }

    /**
     * Builds "<epochSeconds>-<userId>.jpg" in the app's external Pictures directory, for example
     * epoch 1000 and id "u1" give "1000-u1.jpg". It then returns a FileProvider Uri for that path,
     * or null if anything throws.
     */
    fun createImageUri(): Uri?
    {
        try
        {
            val date = AppUtils.currentEpochSeconds()
            val filename = "$date-$loggedInUserId"
            val path = "" + requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + filename + ".jpg"
            // photoFile is assigned before getUriForFile, so it stays set even when this method
            // returns null.
            photoFile = File(path)
            val uri = FileProvider.getUriForFile(requireContext(), "com.sylelix.paybook.paybookclub", photoFile!!)
            return uri
        }
        catch(e : Exception)
        {
            return null
        }
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        chooserDialog?.dismiss()
        super.onDestroyView()

    }
}
