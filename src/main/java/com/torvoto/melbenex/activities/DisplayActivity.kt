/*
 * Shows a preview and details for one file result handed over through the launching Intent.
 * onCreate inflates the layout, resolves each required child into an ActivityDisplayBinding, then
 * reads the open-from extra into the shared Configs.open and the file extra into result. The
 * open-from value picks the branch: photos and videos get a Glide thumbnail, with videos also
 * showing the play overlay, while audio and documents get a padded static icon and a tinted
 * corner. Each branch records viewMode, and any other value leaves it at DEFAULT_MODE and the
 * image untouched.
 */
package com.torvoto.melbenex.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torvoto.melbenex.R
import com.torvoto.melbenex.config.Configs
import com.torvoto.melbenex.models.ResultModel
import com.torvoto.melbenex.views.CornerLayout

import app.melbenex.tasks.ToolbarActivity
import app.melbenex.tasks.ViewClickListener
import app.bindings.ActivityDisplayBinding
import app.bindings.LoadingBinding
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import utils.FileUtils

class DisplayActivity : ToolbarActivity() {

    lateinit var binding: ActivityDisplayBinding
    /**
     * Assigned in onCreate from the file extra; loadPreview reads its path, so it must not run
     * before that assignment.
     */
    lateinit var result: ResultModel
    /**
     * Exposed as a plain Java field; it holds one of the MODE_ constants once onCreate matches an
     * open type.
     */
    @JvmField
    var viewMode = DEFAULT_MODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the binding can be assembled by hand from its children
        // before setContentView.
        val rootView = layoutInflater.inflate(R.layout.activity_display, null, false)

        // Looks up a child of the inflated layout and fails when the layout lacks it
        fun <T : View> requireView(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById<View>(rootView, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }

        val eDetails: LinearLayout = requireView(R.id.eDetails)
        val eRestore: TextView = requireView(R.id.eRestore)
        val eView: CornerLayout = requireView(R.id.eView)
        val ivImage: ImageView = requireView(R.id.ivImage)
        val ivPlay: ImageView = requireView(R.id.ivPlay)
        // The loading view is an included layout, so its own binding is built from the child that
        // was found.
        val lottie = LoadingBinding.bind(requireView<View>(R.id.lottie))
        val toolbar: Toolbar = requireView(R.id.toolbar)
        val tvSize: TextView = requireView(R.id.tvSize)
        val tvTitle: TextView = requireView(R.id.tvTitle)
        // eDetails and toolbar are not passed in here, but requireView has already thrown if
        // either is absent from the layout.
        binding = ActivityDisplayBinding(
            rootView as ConstraintLayout,
            eRestore,
            eView,
            ivImage,
            ivPlay,
            lottie,
            tvSize,
            tvTitle
        )
        setContentView(rootView)
        setupToolbar("")
        // A missing extra becomes an empty string, which matches none of the branches below.
        Configs.open = intent.getStringExtra(OPEN_FROM) ?: ""
        // A missing or differently typed extra makes this cast throw, which ends onCreate.
        result = intent.getSerializableExtra(FILE) as ResultModel
        // The dimension is truncated to whole pixels and used as equal padding on all four sides
        // of the static icons.
        val iconPadding = resources.getDimension(R.dimen._20sdp).toInt()
        binding.tvTitle.text = Configs.getPathTitle(result.pathFile)
        binding.tvSize.text = FileUtils.formatSize(result.sizeFile)
        when (Configs.open) {
            OPEN_PHOTO -> {
                binding.ivPlay.visibility = View.GONE
                loadPreview(binding)
                viewMode = MODE_PHOTO
            }

            OPEN_VIDEO -> {
                binding.ivPlay.visibility = View.VISIBLE
                loadPreview(binding)
                viewMode = MODE_VIDEO
            }

            OPEN_AUDIO -> {
                binding.ivPlay.visibility = View.GONE
                binding.ivImage.setImageResource(R.drawable.ic_audio)
                binding.ivImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                // Only the icon branches set the corner color; the preview branches keep the
                // layout's default.
                binding.eView.cornerColor = ContextCompat.getColor(this, R.color.mainColor)
                viewMode = MODE_AUDIO
            }

            OPEN_DOCUMENT -> {
                binding.ivPlay.visibility = View.GONE
                binding.ivImage.setImageResource(R.drawable.ic_doc)
                binding.ivImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                binding.eView.cornerColor = ContextCompat.getColor(this, R.color.mainColor)
                viewMode = MODE_DOC
            }
        }
        binding.eRestore.setOnClickListener(ViewClickListener(this, 4))
    }

    fun loadPreview(binding: ActivityDisplayBinding) {
        Glide.with(this).load("file://${result.pathFile}")
            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
            .centerCrop()
            .error(R.drawable.ic_error)
            .into(binding.ivImage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads binding, so a destroy before onCreate assigned it would throw from lateinit.
        binding.lottie.root.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The value viewMode keeps when Configs.open matches none of the four open types.
         */
        const val DEFAULT_MODE: Int = 0

        /**
         * Intent extra keys read in onCreate.
         */
        private const val OPEN_FROM = "openFrom"
        private const val FILE = "file"

        /**
         * Open-from values that onCreate recognises.
         */
        private const val OPEN_DOCUMENT = "openDocument"
        private const val OPEN_AUDIO = "openAudio"
        private const val OPEN_PHOTO = "openPhoto"
        private const val OPEN_VIDEO = "openVideo"

        /**
         * Values written to viewMode by the branches of onCreate.
         */
        private const val MODE_VIDEO = 1
        private const val MODE_PHOTO = 2
        private const val MODE_DOC = 3
        private const val MODE_AUDIO = 4
    }
}
