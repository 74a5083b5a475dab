/*
 * Shows a result-count header row followed by one row per concept pair. The adapter observes
 * ConceptPairItemsWithHeader: each push rewrites the left and right image URLs of every pair
 * through getImageUrlUseCase with imageParameters, stores the list and the count, then redraws
 * everything. Position 0 is always the header, so row n reads items[n - 1]. Row clicks and badge
 * clicks from pair holders come back through lambdas and are re-emitted as DataEvent values on two
 * read-only LiveData streams.
 */
package cz.mitalor.feature.item.product.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.app.ui.viewholder.ResultCountViewHolder
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.databinding.ItemAaItemConceptPairBinding
import cz.mitalor.feature.item.product.domain.model.ConceptPairAdapterItemModel
import cz.mitalor.feature.item.product.presentation.model.BadgeClickedEventModel
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptPairItemViewHolder
import cz.mitalor.presentation.databinding.ItemAaItemResultCountBinding

class ConceptPairItemsWithHeaderAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader,
    private val imageParameters: ImageParameters,
    private val getImageUrlUseCase: GetImageUrlUseCase
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Observer<ConceptPairItemsWithHeaderAdapter.ConceptPairItemsWithHeader> {

    /**
     * Stays null until the first onChanged and is passed unchanged to the header holder.
     */
    private var resultCount: Int? = null
    /**
     * Holds pairs whose image URLs are already parametrized; the header is not in this list, which
     * is why bind positions are shifted by one.
     */
    private var items: List<ConceptPairAdapterItemModel> = emptyList()

    /**
     * Pair holders post into this stream from their click lambdas; the public LiveData below is
     * its read-only view.
     */
    private val mutableConceptClickedEvent = MutableLiveData<DataEvent<String>>()
    val conceptClickedEvent: LiveData<DataEvent<String>> = mutableConceptClickedEvent

    private val mutableBadgeClickedEvent = MutableLiveData<DataEvent<BadgeClickedEventModel>>()
    val badgeClickedEvent: LiveData<DataEvent<BadgeClickedEventModel>> = mutableBadgeClickedEvent

    // One extra row for the result count header
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    /**
     * Header and pair rows are told apart by holder class here; position 1 reads items[0], and
     * getOrNull hands null to the holder for an index outside the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResultCountViewHolder -> holder.setData(resultCount)
            is ConceptPairItemViewHolder -> holder.setData(items.getOrNull(position - 1))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        TYPE_RESULT -> {
            val binding = DataBindingUtil.inflate<ItemAaItemResultCountBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_aa_item_result_count, parent, false
            )
            // Setting the lifecycle owner lets the layout's data-binding expressions observe
            // LiveData exposed by the holder.
            binding.lifecycleOwner = lifecycleOwner
            // The holder is assigned into the binding so layout expressions can read its data and
            // call its methods.
            ResultCountViewHolder(binding.root).apply { binding.viewHolder = this }
        }
        else -> {
            val binding = DataBindingUtil.inflate<ItemAaItemConceptPairBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_aa_item_concept_pair, parent, false
            )
            binding.lifecycleOwner = lifecycleOwner
            // Both callbacks post DataEvent values, so they can be called from any thread and
            // observers get them on the main thread.
            ConceptPairItemViewHolder(
                binding.root,
                imageLoader,
                onItemClicked = { mutableConceptClickedEvent.postValue(DataEvent(it)) },
                onBadgeClicked = { mutableBadgeClickedEvent.postValue(DataEvent(it)) }
            ).apply {
                binding.viewHolder = this
            }
        }
    }

    override fun onChanged(newData: ConceptPairItemsWithHeader) {
        newData?.let {
            // For example, a push with 3 pairs yields 3 items and an item count of 4; a pair
            // missing its left or right concept keeps that side null.
            items = it.data.map { item ->
                val lUrl = item.leftConcept?.imageUrl
                val rUrl = item.rightConcept?.imageUrl

                item.copy(
                    leftConcept =
                        item.leftConcept?.copy(imageUrl = getImageUrlUseCase.getParametrizedUrl(lUrl, imageParameters, true)),
                    rightConcept =
                        item.rightConcept?.copy(imageUrl = getImageUrlUseCase.getParametrizedUrl(rUrl, imageParameters, true))
                )
            }
            resultCount = it.resultCount
        }
        // A full refresh is used because the header count and the whole list can change together.
        notifyDataSetChanged()
    }

    /**
     * Only position 0 is the header; every later position is a concept-pair row.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_RESULT else TYPE_CONCEPT

    /**
     * Payload pushed to this adapter: resultCount feeds the header, and data becomes the pair
     * rows.
     */
    data class ConceptPairItemsWithHeader(
        val resultCount: Int,
        val data: List<ConceptPairAdapterItemModel>
    )
}
