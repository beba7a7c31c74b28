/*
 * Shows a list of Status images full screen in a swipeable ViewPager, starting at the position
 * passed in the launching intent. onCreate reads the list, the start index and the delete flag
 * from the intent extras, then attaches an adapter that inflates one page per item and loads its
 * file with Glide. Save, share and delete in the options menu all act on the pager's current item.
 * The menu shows either save or delete, depending on the flag. Delete also removes the matching
 * entry from Common.savedFilesList and returns RESULT_OK. If interstitials are enabled, one is
 * loaded at start and shown on back press before the activity closes.
 */
package com.solvonix.statussaver.whatsappstatussaver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.solvonix.statussaver.whatsappstatussaver.Models.Status
import com.solvonix.statussaver.whatsappstatussaver.Utils.Common
import com.solvonix.statussaver.whatsappstatussaver.Utils.Const
import com.solvonix.statussaver.whatsappstatussaver.databinding.ActivityFullImageScreenBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.io.File

import org.apache.commons.io.FileUtils

class FullImageScreenActivity : AppCompatActivity() {
    private lateinit var status:List<Status>
    private lateinit var adapterImageSlider: AdapterImageSlider
    private lateinit var binding: ActivityFullImageScreenBinding
    /**
     * Set only by the load callback; it stays null if ads are disabled, the load failed or the ad
     * was already shown, and back press then finishes at once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Read from the "isShowDelete" extra, default false, and decides whether save or delete
     * appears in the menu.
     */
    private var isShowDelete = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullImageScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loading is asynchronous, so the ad may not be ready by the time the user presses back.
        if (Const.ADMOB_Interstitial_ENABLED == Const.TRUE){
            loadInterstitialAd()
        }
        // The cast is unchecked: the "file" extra must hold a serializable List<Status>, and an
        // absent extra makes the cast to a non-null List throw.
        status = intent.getSerializableExtra("file") as List<Status>
        isShowDelete = intent.getBooleanExtra("isShowDelete", false)
        val index = intent.getIntExtra("index", 0)
        adapterImageSlider = AdapterImageSlider(this, status)
        binding.viewPager.adapter = adapterImageSlider
        // Set after the adapter is attached so the pager can move to that page; a missing "index"
        // extra opens the first item.
        binding.viewPager.currentItem = index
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
                // Reads currentItem at click time, so the action follows whatever page the user
                // has swiped to.
                Common.copyFile(status[binding.viewPager.currentItem], this)
            }
            R.id.menu_share ->{
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/jpg"
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws IllegalArgumentException.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                    "com.solvonix.statussaver.whatsappstatussaver.provider", status[binding.viewPager.currentItem].file))
                // Without this grant, the app picked in the chooser could not open the content
                // URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, "Share image"))
            }
            R.id.menu_delete ->{
                // Drop the current file from the saved list before deleting it
                val len = Common.savedFilesList.size
                // Linear search for the first entry with the same path. For example, with paths A,
                // B, C and the current page showing B, i=0 does not match and i=1 is removed.
                if (len > 0) {
                    var i = 0
                    while (true) {
                        val next = i + 1
                        if (Common.savedFilesList[i].path == status[binding.viewPager.currentItem].path) {
                            Common.savedFilesList.removeAt(i)
                            break
                        }
                        // Stops after the last index when no path matches, so the list is left
                        // unchanged.
                        if (i == len - 1) {
                            break
                        }
                        i = next
                    }
                }
                val deleteFile = File(status[binding.viewPager.currentItem].path)
                // A directory status is removed recursively through commons-io, and a plain file
                // with File.delete.
                if (deleteFile.isDirectory) {
                    FileUtils.deleteDirectory(deleteFile)
                } else {
                    deleteFile.delete()
                }
                // Success is judged by whether the path still exists; on failure the activity
                // stays open and no result is set.
                if (deleteFile.exists()) {
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                    return true
                }
                Toast.makeText(this, "Deleted Successfully", Toast.LENGTH_SHORT).show()
                // Tells the caller that a file was removed; the Intent carries no extras.
                setResult(RESULT_OK, Intent())
                finish()
            }
            else ->{}

        }
        return true
    }
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,Const.ADMOB_Interstitial, adRequest, object : InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

        })
    }
    private class AdapterImageSlider(activity: Activity, imagesLists: List<Status>) : PagerAdapter() {
        private val act: Activity = activity
        val imagesLists: List<Status> = imagesLists

        override fun getCount(): Int {
            return imagesLists.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Pages are the root views returned by instantiateItem.
            return view === `object`
        }

        /**
         * Each page is inflated fresh, and its image is loaded asynchronously by Glide from the
         * Status file. The root view is then added to the pager and returned as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = act.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.item_image_1, container, false)!!
            val imageView = view.findViewById<View>(R.id.section_label) as ImageView
            Glide.with(view).asBitmap().load(imagesLists[position].file).into(imageView)
            (container as ViewPager).addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as RelativeLayout)

        }
    }
    /**
     * When an ad is loaded, the activity closes only after the ad is dismissed or fails to show.
     */
    override fun onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this@FullImageScreenActivity)
            // Dismissal finishes the activity, and a failed show clears the ad and finishes.
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    this@FullImageScreenActivity.finish()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                    this@FullImageScreenActivity.finish()
                }

                override fun onAdShowedFullScreenContent() {
                    // Cleared once shown, so a second back press after dismissal cannot reuse the
                    // same ad.
                    mInterstitialAd = null
                }
            }
        } else {
            finish()
        }
    }
}
