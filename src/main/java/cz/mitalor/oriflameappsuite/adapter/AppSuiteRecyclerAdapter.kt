package cz.mitalor.oriflameappsuite.adapter

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import cz.mitalor.oriflameappsuite.AppSuiteContainer
import cz.mitalor.oriflameappsuite.R
import cz.mitalor.oriflameappsuite.database.model.AppItem
import cz.mitalor.oriflameappsuite.database.model.Labels
import cz.mitalor.oriflameappsuite.util.AppItemDiffUtilCallback
import cz.mitalor.oriflameappsuite.util.FontSwitcher
import cz.mitalor.oriflameappsuite.util.events.Event

/**
 * Adapter for the recycler view displaying available apps
 */
internal class AppSuiteRecyclerAdapter(private val context: Context) :
    RecyclerView.Adapter<AppSuiteRecyclerAdapter.AppViewHolder>() {

    private val VIEW_TYPE_INSTALLED = 1
    private val VIEW_TYPE_NOT_INSTALLED = 2
    private val GOOGLE_LINK = "https://play.google.com/store/apps/details?id="

    /**
     * the ArrayList of apps
     */
    private var apps = ArrayList<AppItem>()

    /**
     * FontSwitcher to switch the font of TextViews and Buttons
     */
    private val fontSwitcher = FontSwitcher("sans_regular.ttf", "sans_bold.ttf")

    /**
     * container for labels, with default values used until labels are loaded
     */
    private var labels = Labels("", "DOWNLOAD", "OPEN", "TALLAVIA APPS")

    // the observer to the live data of apps
    private val appsObserver = Observer<List<AppItem>> {
        it?.let {
            // Copies into a fresh list, because updateList clears apps before filling it from
            // newList, so the two must be separate lists.
            val newApps = ArrayList<AppItem>()
            newApps.addAll(it)
            updateList(newApps)
        }
    }

    // the observer to the live data of labels
    private val labelsObserver = Observer<Labels> { labels ->
        labels?.also {
            // A label set is taken only if it differs from the current one and has a non-empty
            // locale, download text and open text; otherwise the defaults or the previous labels
            // stay in use.
            if (this.labels != it && it.locale.isNotEmpty() && it.lblDownload?.isNotEmpty() == true && it.lblOpen?.isNotEmpty() == true) {
                this.labels = it
                // update the views
                notifyDataSetChanged()
            }
        }
    }

    /**
     * LiveData object with the list of apps
     */
    private val appsLd: LiveData<List<AppItem>>?

    /**
     * LiveData object with the list of labels
     */
    private val labelsLd: LiveData<Labels>?

    /**
     * primary constructor
     *
     * Opens the database to read the apps and the labels
     */
    init {
        appsLd = AppSuiteContainer.databaseInstance?.appItemDao()?.getAllItems()
        labelsLd = AppSuiteContainer.databaseInstance?.labelsDao()?.getLabels()

        // at the creation add the observers
        appsLd?.observeForever(appsObserver)
        labelsLd?.observeForever(labelsObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Observers added with observeForever have no lifecycle, so this is the only place they
        // are detached; without it the LiveData keeps this adapter referenced. LiveData requires
        // removeObserver on the main thread, and the post puts the removal there.
        Handler(context.mainLooper).post {
            appsLd?.removeObserver(appsObserver)
            labelsLd?.removeObserver(labelsObserver)
        }
    }

    /**
     * Create the ViewHolder for the position RecyclerView
     *
     * @param parent the ViewGroup parent of the holder in the RecyclerView
     * @param viewType the type of the view for this row
     * @return the new ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppViewHolder {
        // A single layout serves both view types; the type only decides how the left button is set
        // up.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_app_item, parent, false)
        return AppViewHolder(view)
    }

    /**
     * Get the number of items in the RecyclerView
     *
     * @return the number of apps in the list
     */
    override fun getItemCount(): Int = apps.size

    /**
     * Function called before the ViewHolder is shown
     *
     * @param viewHolder the ViewHolder to show
     * @param position the position in the Recyclerview
     */
    override fun onBindViewHolder(viewHolder: AppViewHolder, position: Int) {

        // The position is read when the posted block runs, so if the list shrank by then,
        // getOrNull gives null instead of throwing.
        Handler(context.mainLooper).post {
            // put the image
            viewHolder.icon?.let {
                Picasso.get().load(apps.getOrNull(position)?.image).into(it)
            }
        }

        // set the font to the views
        setFonts(viewHolder)

        // put the title
        viewHolder.title?.text = apps.getOrNull(position)?.name
        // put the description
        viewHolder.description?.text = apps.getOrNull(position)?.description

        // A null package name still reaches the click handlers; string concatenation then gives
        // "id=null".
        val packageName = apps.getOrNull(position)?.packageName

        // getItemViewType returns only the two known types, so the else branch exists only to make
        // the when exhaustive.
        when (getItemViewType(position)) {
            // installed
            VIEW_TYPE_INSTALLED -> setOpenButton(viewHolder.leftButton, packageName)

            // not installed
            VIEW_TYPE_NOT_INSTALLED -> setDownloadButton(viewHolder.leftButton, packageName)

            // any other type falls back to the download button
            else -> setDownloadButton(viewHolder.leftButton, packageName)
        }

        // put click listener for the share button
        viewHolder.shareButton?.setOnClickListener { shareApp(packageName) }
    }

    /**
     * Switches the font of the TextViews and Buttons
     *
     * @param viewHolder the viewHolder, data holder of current item in the RecyclerView
     */
    private fun setFonts(viewHolder: AppViewHolder) {
        FontSwitcher.changeFont(viewHolder.title)
        FontSwitcher.changeFont(viewHolder.description)
        FontSwitcher.changeFont(viewHolder.leftButton)
        FontSwitcher.changeFont(viewHolder.shareButton)
    }

    /**
     * Sets the button to be the open button
     *
     * @param button the button to set as the open button
     * @param packageName the packageName of the app
     */
    private fun setOpenButton(button: Button?, packageName: String?) {
        // Rows are recycled across both states, so background, text, color and listener are all
        // set here; leaving one out would keep the other state's value.
        button?.background = ContextCompat.getDrawable(context, R.drawable.green_outline_button_text)
        button?.text = labels.lblOpen
        button?.setTextColor(ContextCompat.getColor(context, R.color.green))
        button?.setOnClickListener { openApplication(packageName) }
    }

    /**
     * Sets the button to be the download button
     *
     * @param button the button to set as the download button
     * @param packageName the packageName of the app
     */
    private fun setDownloadButton(button: Button?, packageName: String?) {
        button?.background = ContextCompat.getDrawable(context, R.drawable.selectable_button_background_green)
        button?.text = labels.lblDownload
        button?.setTextColor(ContextCompat.getColor(context, R.color.white))
        button?.setOnClickListener { downloadApplication(packageName) }
    }

    /**
     * Get the view type based on the app, whether the app is installed or not
     *
     * @param position the position to get the corresponding item in the List
     * @return the value of VIEW_TYPE_INSTALLED or VIEW_TYPE_NOT_INSTALLED
     */
    override fun getItemViewType(position: Int): Int {
        // A missing item or an isInstalled that is not true counts as not installed and gets the
        // download button.
        return if (apps.getOrNull(position)?.isInstalled == true)
            VIEW_TYPE_INSTALLED else VIEW_TYPE_NOT_INSTALLED
    }

    /**
     * Starts the new application, if the app is installed
     *
     * @param packageName the package of the app to open
     */
    private fun openApplication(packageName: String?) {
        AppSuiteContainer.eventLogger?.logAscEvent(Event.OPEN, packageName)
        // This is null when the package has no launch activity, and the click then does nothing,
        // although the open event is already logged.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        launchIntent?.let {
            ContextCompat.startActivity(context, it, null)
        }
    }

    /**
     * Starts installation of the app, if the app is not installed
     *
     * @param packageName the package of the app to download
     */
    private fun downloadApplication(packageName: String?) {
        AppSuiteContainer.eventLogger?.logAscEvent(Event.DOWNLOAD, packageName)
        // The market scheme needs an app that handles it; if none does, the web store page is
        // opened instead.
        try {
            ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(
                "market://details?id=" + packageName)), null)
        } catch (anfe: ActivityNotFoundException) {
            ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(
                this.GOOGLE_LINK + packageName)), null)
        }

    }


    /**
     * Starts an intent of share app with a link to play store
     *
     * @param packageName the package of the app to share
     */
    private fun shareApp(packageName: String?) {
        AppSuiteContainer.eventLogger?.logAscEvent(Event.SHARE, packageName)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, this.GOOGLE_LINK+packageName)
        intent.type = "text/plain"
        // Nothing is started when no app can handle the share intent; the share event is logged
        // either way.
        intent.resolveActivity(context.packageManager)?.let {
            ContextCompat.startActivity(context, intent, null)
        }
    }

    /**
     * Updates the adapter content according to the newList
     * differences are calculated with help of DiffUtil class
     *
     * @param newList the new list to fill up the adapter
     */
    private fun updateList(newList: ArrayList<AppItem>) {
        // The diff must be computed while apps still holds the old items, and dispatched only
        // after apps holds the new ones, so the change callbacks match the size getItemCount then
        // reports.
        val diff = DiffUtil.calculateDiff(AppItemDiffUtilCallback(this.apps, newList))
        this.apps.clear()
        this.apps.addAll(newList)
        diff.dispatchUpdatesTo(this)
    }

    /**
     * class AppViewHolder
     *
     * Holder for one item of the RecyclerView
     */
    class AppViewHolder(v: View?) : RecyclerView.ViewHolder(v) {

        /**
         * the ImageView for the app icon
         */
        val icon: ImageView? = v?.findViewById(R.id.iw_app_icon)

        /**
         * the TextView for the app title
         */
        val title: TextView? = v?.findViewById(R.id.tw_app_title)

        /**
         * the TextView for the app description
         */
        val description: TextView? = v?.findViewById(R.id.tw_app_description)

        /**
         * the Button to control the starting or downloading an app based on whether that app is installed
         */
        val leftButton: Button? = v?.findViewById(R.id.btn_app_bottom_left)

        /**
         * the Button to share apps
         */
        val shareButton: Button? = v?.findViewById(R.id.btn_app_share)
    }

}
