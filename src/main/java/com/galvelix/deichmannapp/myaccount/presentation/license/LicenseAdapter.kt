package com.galvelix.deichmannapp.myaccount.presentation.license

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.inflateViewHolderItemView
import com.galvelix.deichmannapp.databinding.LicenseListItemBinding
import com.galvelix.deichmannapp.myaccount.presentation.license.model.License
import com.galvelix.deichmannapp.myaccount.presentation.license.model.OSSDependency

/**
 * Adapter used to represent the licenses.
 *
 * [onOnOpenLicenseUrl] is invoked whenever a license url is clicked.
 */
class LicenseAdapter(
    private val onOnOpenLicenseUrl: ((String) -> Unit)
) : ListAdapter<OSSDependency, LicenseAdapter.LicenseViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        val item = getItem(position)
        // The same callback is handed to the holder on every bind, so a reused row gets its click
        // listener set again.
        holder.bind(item, onOnOpenLicenseUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        return LicenseViewHolder(parent)
    }

    class LicenseViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.inflateViewHolderItemView(R.layout.license_list_item)
    ) {

        /**
         * Created once per holder from the inflated item view and reused on every later bind.
         */
        private val viewBinding = LicenseListItemBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(model: OSSDependency, onOpenLicenseUrl: ((String) -> Unit)) {
            with(viewBinding) {
                dependencyTitle.text = model.project
                with(model) {
                    // Only the first license is shown; when licenses is null or empty, the name,
                    // the link and the link's listener are left untouched by this bind.
                    model.licenses?.firstOrNull()?.let {
                        licenseName.text = it.license
                        licenseName.isVisible = it.license.isNullOrBlank().not()
                        licenseLink.text = it.licenseUrl
                        licenseLink.isVisible = it.licenseUrl.isNullOrBlank().not()
                        // The listener captures the License object, so the URL is read from it
                        // only when the click happens.
                        licenseLink.setOnClickListener { _ ->
                            onLicenseLinkClick(it, onOpenLicenseUrl)
                        }
                    }
                    // The year is the format argument, or an empty string when it is null.
                    licenseCopyright.text =
                        if (year != null) licenseCopyright.context.getString(R.string.copyright, year)
                        else licenseCopyright.context.getString(R.string.copyright, "")
                    // Shown when there are developers or a non-blank year, so a blank year with no
                    // developers hides it.
                    licenseCopyright.isVisible =
                        (developers.isNullOrEmpty().not() || year.isNullOrBlank().not())
                    // Every developer is followed by a newline, so ["A", "B"] gives "A\nB\n",
                    // ending in a line break.
                    var developersText = ""
                    developers?.forEach {
                        developersText = developersText + it + "\n"
                    }
                    licenseCopyrightDevelopers.text = developersText
                    licenseCopyrightDevelopers.isVisible =
                        (developers.isNullOrEmpty().not())
                    // Inside with(model), this and description refer to the model, not to the
                    // binding.
                    viewBinding.description.text = this.description
                    viewBinding.description.isVisible = (description.isNullOrBlank().not())
                }
            }

        }

        private fun onLicenseLinkClick(
            it: License,
            function: (String) -> Unit
        ) {
            // A null URL makes the click a no-op.
            it.licenseUrl?.let {
                function.invoke(it)
            }
        }
    }

    companion object {
        /**
         * Compares license items for list updates.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OSSDependency>() {
            // Items count as the same when OSSDependency equals says so; because
            // areContentsTheSame always returns true, such items are never rebound as changed.
            override fun areItemsTheSame(
                oldItem: OSSDependency,
                newItem: OSSDependency
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: OSSDependency,
                newItem: OSSDependency
            ) = true
        }
    }
}
