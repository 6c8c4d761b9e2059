/*
 * Scans device storage for one chosen kind of file (documents, audio, images or video) and then
 * sends the user to a results screen. onCreate reads the requested kind from the intent, resets
 * the shared folderList, the counter and the set of seen paths, and starts ScanDoneTask in
 * lifecycleScope. When that task returns, stopRunnable is posted to the main looper and calls
 * openResults. scanDirectory walks a directory tree and hands each matching file to collectFile,
 * which builds a ResultModel, raises the on-screen count and records the path. Each directory with
 * matches becomes one FolderModel in the companion folderList, and openResults picks the next
 * screen by whether that list is empty.
 */
package com.torvoto.melbenex.activities

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.melbenex.tasks.BannerInitListener
import app.melbenex.tasks.ScanDoneTask
import com.google.android.gms.ads.MobileAds
import com.torvoto.melbenex.R
import com.torvoto.melbenex.config.Configs
import com.torvoto.melbenex.databinding.ActivityScanBinding
import com.torvoto.melbenex.models.FolderModel
import com.torvoto.melbenex.models.ResultModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LocaleHelper
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class ScanningActivity : AppCompatActivity() {
    lateinit var binding: ActivityScanBinding
    private lateinit var backCallback: OnBackPressedCallback
    /**
     * When false, scanDirectory skips hidden directories and any directory whose path contains
     * /Android/data/; it is read from the intent extra extra_scan_android_data, which defaults to
     * false.
     */
    var scanAndroidData: Boolean = false

    /**
     * Bound to the main looper, so stopRunnable runs on the UI thread even though it is posted
     * from a coroutine.
     */
    val handler = Handler(Looper.getMainLooper())

    private var enabled: Boolean = true
    /**
     * Number of files accepted by collectFile in the current scan; it is shown in tvFiles and set
     * back to 0 before each scan.
     */
    @JvmField
    val foundCount = AtomicInteger(0)
    /**
     * Paths already turned into a ResultModel, so a file reached twice is counted and listed once.
     */
    private val scannedPaths = HashSet<String>()
    /**
     * Posted once ScanDoneTask returns; it opens the results screen for the kind stored in
     * Configs.open, and orEmpty turns a null value into an empty string.
     */
    val stopRunnable = Runnable {
        enabled = false
        openResults(Configs.open.orEmpty())
    }

    override fun attachBaseContext(newBase: Context) {
        // The saved language applies here as in every other screen.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stored in the shared Configs so stopRunnable and the tvFiles click can later read which
        // kind was asked for; a missing extra becomes the empty string, which falls to the else
        // branch below and starts no scan.
        Configs.open = intent.getStringExtra("openFrom") ?: ""
        scanAndroidData = intent.getBooleanExtra("extra_scan_android_data", false)

        MobileAds.initialize(this) {
            Log.d("MobileAds", "Initialization complete")
            BannerInitListener(this, 3).onInitializationComplete(it)
        }

        binding.eRipple.startRippleAnimation()

        when (Configs.open) {
            "openDocument" -> {
                binding.tvScan.text = getString(R.string.doc)
                val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + resources.getString(R.string.app_name) + File.separator + getString(R.string.document_folder_path)
                val folder = File(folderPath)
                if (!folder.exists()) {
                    if (!folder.mkdirs()) {
                        Log.e("DocumentScanActivity", "Failed to create directories: ${folder.absolutePath}")
                    }
                }
                // folderList lives in the companion object and outlives this activity, so an
                // earlier scan's results must be dropped before a new scan; the counter and seen
                // paths are reset in the same way.
                folderList.clear()
                foundCount.set(0)
                scannedPaths.clear()
                startScan("openDocument")
            }
            "openAudio" -> {
                // Unlike the other kinds, audio gets no restore folder created here.
                binding.tvScan.text = getString(R.string.audio)
                folderList.clear()
                foundCount.set(0)
                scannedPaths.clear()
                startScan("openAudio")
            }
            "openPhoto" -> {
                binding.tvScan.text = getString(R.string.image)
                val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + resources.getString(R.string.app_name) + File.separator + getString(R.string.photo_folder_path)
                val folder = File(folderPath)
                if (!folder.exists()) {
                    if (!folder.mkdirs()) {
                        Log.e("PhotoScanActivity", "Failed to create directories: ${folder.absolutePath}")
                    }
                }
                folderList.clear()
                foundCount.set(0)
                scannedPaths.clear()
                startScan("openPhoto")
            }
            "openVideo" -> {
                binding.tvScan.text = getString(R.string.video)
                val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + resources.getString(R.string.app_name) + File.separator + getString(R.string.video_folder_path)
                val folder = File(folderPath)
                if (!folder.exists()) {
                    if (!folder.mkdirs()) {
                        Log.e("VideoScanActivity", "Failed to create directories: ${folder.absolutePath}")
                    }
                }
                folderList.clear()
                foundCount.set(0)
                scannedPaths.clear()
                startScan("openVideo")
            }
            else -> {
            }
        }

        // Tapping the count ends the wait early, and the results gathered so far decide which
        // screen opens.
        binding.tvFiles.setOnClickListener {
            openResults(Configs.open.orEmpty())
        }

        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Raises the shared stop flag in Configs before this screen closes.
                Configs.stopScanning = true
                handleBackNavigation("ScanningActivity")
            }
        }
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    fun handleBackNavigation(source: String) {
        Log.d(source, "back")
        finish()
    }

    override fun onDestroy() {
        // Drops a stopRunnable that was posted but has not yet run, so it cannot start another
        // activity after this one is destroyed.
        handler.removeCallbacks(stopRunnable)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button takes the same path as system back.
        if (item.itemId == android.R.id.home) {
            backCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Recursive walk: files directly inside folderPath go into list, while each non-empty
     * subdirectory is scanned with its own fresh list. As a result, every FolderModel holds only
     * the matching files of one directory, not of its whole subtree. A null files array is treated
     * as empty.
     */
    suspend fun scanDirectory(folderPath: String, files: Array<File>?, list: ArrayList<ResultModel>, scanType: String) {
        files?.forEach { file ->
            if (file.isDirectory) {
                // For example, /storage/emulated/0/.thumbnails and
                // /storage/emulated/0/Android/data/x are skipped unless scanAndroidData is true.
                if (!scanAndroidData && (file.name.startsWith(".") || file.path.contains("/Android/data/"))) {
                    return@forEach
                }
                // listFiles returns null for an unreadable directory; neither that case nor an
                // empty directory is descended into.
                val children = file.listFiles() ?: emptyArray()
                if (children.isNotEmpty()) {
                    scanDirectory(file.path, children, arrayListOf(), scanType)
                }
            } else {
                val lowerCasePath = file.path.lowercase()
                // Clamped to the Int range: a 3 GB file counts as Int.MAX_VALUE, which still
                // passes the 10000-byte minimum.
                val fileSize = file.length().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

                when (scanType) {
                    "openDocument" -> {
                        // Match extensions without spaces
                        if (".*\\.(abw|doc|zip|rar|tar|7z|docm|docx|dot|dotx|html|hwp|lwp|odt|pdf|rst|rtf|tex|wpd|wps|otf|ttf|txt|java|kt|xml|js|css|sass|php)".toRegex().matches(lowerCasePath)) {
                            collectFile(file, fileSize, 10000, list, scanType)
                        }
                    }
                    "openAudio" -> {
                        // As in each extension test here, matches requires the whole lowercased
                        // path to fit the pattern, so the path must end in a listed extension:
                        // /a/Song.MP3 passes, but /a/song.mp3.bak does not.
                        if (".*\\.(mp3|aac|opus|ogg|ac3|aif|aifc|aiff|amr|au|caf|flac|m4a|m4b|oga|voc|wav|weba|wma|midi|mid|asx|ra|ram|3gp|3gpp|3ga)".toRegex().matches(lowerCasePath)) {
                            collectFile(file, fileSize, 10000, list, scanType)
                        }
                    }
                    "openPhoto" -> {
                        if (".*\\.(png|jpg|jpeg|webp|gif|ief|jfif|jpe|tiff|ras|pnm|pbm|pgm|ppm|bmp|svg|svgz|tif|rgb|xbm|xpm|xwd|dng|heic|heif|ico)".toRegex().matches(lowerCasePath)) {
                            collectFile(file, fileSize, 10000, list, scanType)
                        }
                    }
                    "openVideo" -> {
                        // 3gp, 3gpp and ogg appear in both the audio and video lists, so such
                        // files are found by either scan.
                        if (".*\\.(mpe|ogv|qt|3g2|3gp|3gpp|avi|cavs|dvr|flv|m2ts|m4v|mkv|mod|mov|mp4|mpeg|mpg|mts|mxf|ogg|rmvb|swf|vob|webm|wmv|wtv)".toRegex().matches(lowerCasePath)) {
                            collectFile(file, fileSize, 10000, list, scanType)
                        }
                    }
                }
            }
        }

        // Only a directory with at least one newly accepted file becomes a FolderModel.
        if (list.isNotEmpty()) {
            val folderName = getString(getFolderPathRes(scanType))
            val appFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + resources.getString(R.string.app_name) + File.separator + folderName
            // Skip the app's own restore folder
            if (!folderPath.contains(appFolder)) {
                val folderModel = FolderModel().apply {
                    folder = folderPath
                    lastModify = File(folderPath).lastModified()
                    // Duplicates by path are dropped and the newest file comes first; the copy
                    // keeps details separate from list, which is cleared below.
                    details = ArrayList(list.distinctBy { it.pathFile }.sortedWith(compareByDescending { it.lastModify }))
                }
                folderList.add(folderModel)
                Log.d("ScanningActivity", "Added $scanType folder: $folderPath with ${folderModel.details?.size} items")
            }
        }
        // Empties the caller's list after use.
        list.clear()
    }

    suspend fun collectFile(file: File, fileSize: Int, minSize: Int, list: ArrayList<ResultModel>, scanType: String) {
        // With the minSize of 10000 used here, a file of 10000 bytes is skipped and one of 10001
        // bytes is kept.
        if (fileSize <= minSize) return
        if (scannedPaths.contains(file.path)) return

        val model = if (scanType == "openVideo") {
            // A failure reading the metadata, an unparsable value or a missing duration all give
            // 0, which shows as 00:00.
            val durationInMillis = try {
                MediaMetadataRetriever().use { retriever ->
                    retriever.setDataSource(file.path)
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
                }
            } catch (e: Exception) {
                Log.e("ScanningActivity", "Error getting video duration", e)
                0L
            }

            // Duration is shown as minutes and leftover seconds: 125000 ms gives 2 minutes and 125
            // - 120 = 5 seconds, shown as 02:05. Minutes are not capped at 59, so 75 minutes shows
            // as 75:00.
            ResultModel(
                pathFile = file.path,
                lastModify = file.lastModified(),
                size = file.length(),
                title = file.name.substringBeforeLast("."),
                duration = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(durationInMillis),
                    TimeUnit.MILLISECONDS.toSeconds(durationInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationInMillis))
                )
            )
        } else {
            // Other kinds record only the path, the modification time and the full byte size.
            ResultModel(
                pathFile = file.path,
                lastModify = file.lastModified(),
                size = file.length()
            )
        }

        list.add(model)
        foundCount.incrementAndGet()

        // The count label is a view, so it is written on the main thread.
        withContext(Dispatchers.Main) {
            binding.tvFiles.text = foundCount.get().toString()
        }

        // The path is marked as seen only at the end, after its model was added.
        scannedPaths.add(file.path)
    }

    private fun startScan(scanType: String) {
        lifecycleScope.launch {
            ScanDoneTask(this@ScanningActivity, scanType).invoke()
            handler.post(stopRunnable)
        }
    }

    fun openResults(scanType: String) {
        // A non-empty folderList means at least one folder had matches; otherwise the empty-result
        // screen opens. This activity finishes either way.
        val intent = if (folderList.isNotEmpty()) {
            Intent(applicationContext, FoldersActivity::class.java)
        } else {
            Intent(applicationContext, OopsActivity::class.java)
        }
        intent.putExtra("openFrom", scanType)
        startActivity(intent)
        finish()
    }

    companion object {
        @JvmField
        val folderList: ArrayList<FolderModel> = arrayListOf()

        /**
         * Maps a scan kind to the string resource naming its restore folder; any other string
         * throws IllegalArgumentException.
         */
        @JvmStatic
        @StringRes
        fun getFolderPathRes(type: String): Int {
            return when (type) {
                "openDocument" -> R.string.document_folder_path
                "openAudio" -> R.string.audio_folder_path
                "openPhoto" -> R.string.photo_folder_path
                "openVideo" -> R.string.video_folder_path
                else -> throw IllegalArgumentException("Invalid file type")
            }
        }
    }
}
