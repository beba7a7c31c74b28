/*
 * Plays one Status video full screen in a loop, with a MediaController overlay. onCreate reads the
 * Status and the delete flag from the intent and starts preparing the video. Playback begins in
 * the prepared listener. The options menu works like the image viewer's, acting on this single
 * file: save copies it through Common.copyFile, share sends a FileProvider URI, and delete removes
 * the file and its Common.savedFilesList entry. If enabled, an interstitial is loaded at start and
 * shown on back press.
 */
package com.solvonix.statussaver.whatsappstatussaver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.MediaController
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.solvonix.statussaver.whatsappstatussaver.Models.Status
import com.solvonix.statussaver.whatsappstatussaver.Utils.Common
import com.solvonix.statussaver.whatsappstatussaver.Utils.Const
import com.solvonix.statussaver.whatsappstatussaver.databinding.ActivityVideoViewBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.io.File

class VideoViewActivity : AppCompatActivity() {
    private lateinit var status:Status
    private lateinit var binding:ActivityVideoViewBinding
    private var mInterstitialAd: InterstitialAd? = null
    private var isShowDelete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The "file" extra here must be a single Status, not a list.
        status = intent.getSerializableExtra("file") as Status
        isShowDelete = intent.getBooleanExtra("isShowDelete",false)
        if (Const.ADMOB_Interstitial_ENABLED == Const.TRUE){
            loadInterstitialAd()
        }
        // The second argument disables the fast-forward and rewind buttons.
        val mediaController = MediaController(this,false)
        // Runs once setVideoURI has finished preparing the file. Playback starts, and looping
        // makes the video restart when it ends.
        binding.videoFull.setOnPreparedListener { mp ->
            mp.start()
            mediaController.show()
            mp.isLooping = true
        }
        binding.videoFull.setMediaController(mediaController)
        // Links the controller and the VideoView both ways, so the controls drive playback and
        // reflect its position.
        mediaController.setMediaPlayer(binding.videoFull)
        binding.videoFull.setVideoURI(Uri.fromFile(status.file))
        // Focus lets the VideoView receive key events for the controller.
        binding.videoFull.requestFocus()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.download_menu, menu)
        val menuSave = menu.findItem(R.id.menu_save)
        val menuDelete = menu.findItem(R.id.menu_delete)
        if (isShowDelete){
            menuSave.isVisible = false
            menuDelete.isVisible = true
        }else{
            menuSave.isVisible = true
            menuDelete.isVisible = false
        }
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_save ->{
                Common.copyFile(status, this)
            }
            R.id.menu_share ->{
                val share = Intent(Intent.ACTION_SEND)
                // Shares the file with the video/mp4 MIME type.
                share.type = "video/mp4"
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                    "com.solvonix.statussaver.whatsappstatussaver.provider", status.file))
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, "Share image"))
            }
            R.id.menu_delete ->{
                // Drop the current file from the saved list before deleting it
                val len = Common.savedFilesList.size
                // Same first-match search by path as in the image viewer. With one saved entry
                // whose path differs, i=0 equals len-1, so the loop stops with nothing removed.
                if (len > 0) {
                    var i = 0
                    while (true) {
                        val next = i + 1
                        if (Common.savedFilesList[i].path == status.path) {
                            Common.savedFilesList.removeAt(i)
                            break
                        }
                        if (i == len - 1) {
                            break
                        }
                        i = next
                    }
                }
                val deleteFile = File(status.path)
                // Uses only File.delete, which cannot remove a non-empty directory; such a path
                // stays and leads to the error toast.
                deleteFile.delete()
                // Success is judged by whether the path still exists, so a failed delete keeps the
                // viewer open with no result.
                if (deleteFile.exists()) {
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                    return true
                }
                Toast.makeText(this, "Deleted Successfully", Toast.LENGTH_SHORT).show()
                // Signals the caller that the saved file was deleted; no data is attached.
                setResult(RESULT_OK, Intent())
                finish()
            }
            else ->{}

        }

        return true
    }
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // Stores the ad for onBackPressed, or null if loading failed.
        InterstitialAd.load(this,Const.ADMOB_Interstitial, adRequest, object : InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

        })
    }
    /**
     * No FullScreenContentCallback is attached, so mInterstitialAd is not cleared after the ad is
     * shown.
     */
    override fun onBackPressed() {
        if (mInterstitialAd != null) {
            finish()
            mInterstitialAd!!.show(this)

        } else {
            finish()
        }
    }

}
