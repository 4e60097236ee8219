package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import utils.setBindingVisible
import app.databinding.ReceiverImageMessageBinding
import app.databinding.ReceiverMessageItemBinding
import app.databinding.ReceiverTextMessageBinding
import app.databinding.ItemReceiverVideoMessageBinding
import app.databinding.SenderImageMessageBinding
import app.databinding.SenderRecordMessageBinding
import app.databinding.SenderTextMessageBinding
import app.databinding.SenderVideoMessageBinding
import app.helpers.PrefsManager
import app.ui.base.BaseBindingViewHolder

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data

/**
 * Chooses a sender or receiver layout per message, depending on whether fromId matches the stored
 * "user_id", and shows each day label once.
 */
class ChatMessageAdapter(private val preferencesUtils: PrefsManager) :
    RecyclerView.Adapter<BaseBindingViewHolder<*>>() {


    /**
     * Codes 1000–1004 are used when fromId equals the stored "user_id", and 2000–2004 otherwise.
     * getItemViewType and onCreateViewHolder must agree on them, or the casts in onBindViewHolder
     * fail.
     */
    companion object {
        const val MESSAGE_TYPE_OUT_TEXT = 1000
        const val MESSAGE_TYPE_OUT_IMAGE = 1001
        const val MESSAGE_TYPE_OUT_FILE = 1002
        const val MESSAGE_TYPE_OUT_VOICE = 1003
        const val MESSAGE_TYPE_OUT_LOCATION = 1004
        const val MESSAGE_TYPE_IN_TEXT = 2000
        const val MESSAGE_TYPE_IN_IMAGE = 2001
        const val MESSAGE_TYPE_IN_FILE = 2002
        const val MESSAGE_TYPE_IN_VOICE = 2003
        const val MESSAGE_TYPE_IN_LOCATION = 2004


    }

    private val differ : AsyncListDiffer<Data> = AsyncListDiffer(this, ChatMessageDiffCallback())

    /**
     * Returns false only when the item at position + 1 has the same day text. Older messages are
     * expected at higher indexes. Example: if positions 3 and 4 both carry the same day, the label
     * at 3 is hidden.
     */
    fun shouldShowDate(date: String, position: Int): Boolean {
        var shouldShowDate = true
        // NO_POSITION (-1) skips the lookup and always shows the date.
        if (position >= 0) {
            try {
                // On the last index this read throws, is caught, and the date stays shown.
                val previousMessage = differ.currentList[position + 1]
                // A null formattedDay becomes the text "null", so two messages without a day
                // compare equal.
                shouldShowDate = date != previousMessage?.formattedDay.toString()
            } catch (e: Throwable) {
            }
        }
        return shouldShowDate
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<*>, position: Int) {
        // The item and the type both come from the position argument, so they point at the same
        // message.
        val currentMessage = differ.currentList[position]
        val userId = currentMessage?.fromId == preferencesUtils.getString("user_id")

        if (!userId) {
            // Incoming message types
            when (getItemViewType(position)) {
                MESSAGE_TYPE_IN_IMAGE -> {
                    (holder as IncomingImageViewHolder).bind(currentMessage)
                }
                MESSAGE_TYPE_IN_FILE -> {
                    (holder as IncomingFileViewHolder).bind(currentMessage)
                }
                MESSAGE_TYPE_IN_VOICE -> {
                    (holder as IncomingVoiceViewHolder).bind(currentMessage)
                }
                else -> {
                    (holder as IncomingTextViewHolder).bind(currentMessage)
                }
            }
        } else {
            // Outgoing message types
            when (getItemViewType(position)) {
                // The OUT image code is paired with OutgoingTextViewHolder, the holder built for
                // SenderImageMessageBinding in onCreateViewHolder.
                MESSAGE_TYPE_OUT_IMAGE -> {
                    (holder as OutgoingTextViewHolder).bind(currentMessage)
                }
                MESSAGE_TYPE_OUT_FILE -> {
                    (holder as OutgoingVideoViewHolder).bind(currentMessage)
                }
                MESSAGE_TYPE_OUT_VOICE -> {
                    (holder as OutgoingFileViewHolder).bind(currentMessage)
                }
                else -> {
                    (holder as OutgoingSenderTextViewHolder).bind(currentMessage)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
        return when (viewType) {
            MESSAGE_TYPE_OUT_IMAGE -> {
                val binding = SenderImageMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OutgoingTextViewHolder(binding)
            }
            MESSAGE_TYPE_OUT_FILE -> {
                val binding = SenderVideoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OutgoingVideoViewHolder(binding)
            }
            MESSAGE_TYPE_OUT_VOICE -> {
                val binding = SenderRecordMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OutgoingFileViewHolder(binding)
            }
            // Incoming location messages reuse the incoming text layout.
            MESSAGE_TYPE_IN_TEXT, MESSAGE_TYPE_IN_LOCATION -> {
                val binding = ReceiverTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IncomingTextViewHolder(binding)
            }
            MESSAGE_TYPE_IN_IMAGE -> {
                val binding = ReceiverImageMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IncomingImageViewHolder(binding)
            }
            MESSAGE_TYPE_IN_FILE -> {
                val binding = ItemReceiverVideoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IncomingFileViewHolder(binding)
            }
            MESSAGE_TYPE_IN_VOICE -> {
                val binding = ReceiverMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IncomingVoiceViewHolder(binding)
            }
            else -> {
                val binding = SenderTextMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OutgoingSenderTextViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = differ.currentList[position]
        // A message whose fromId equals the stored "user_id" gets the 1000-range codes.
        val userId = data?.fromId == preferencesUtils.getString("user_id")

        // The view type combines the message direction with its numeric type code
        return if (!userId) {
            // Type codes map as 0 text, 1 image, 2 voice, 3 file, 4 location. A null item or an
            // unknown code falls back to text.
            when (data?.type) {
                0 -> MESSAGE_TYPE_IN_TEXT
                1 -> MESSAGE_TYPE_IN_IMAGE
                3 -> MESSAGE_TYPE_IN_FILE
                2 -> MESSAGE_TYPE_IN_VOICE
                4 -> MESSAGE_TYPE_IN_LOCATION
                else -> MESSAGE_TYPE_IN_TEXT
            }
        } else {
            when (data?.type) {
                0 -> MESSAGE_TYPE_OUT_TEXT
                1 -> MESSAGE_TYPE_OUT_IMAGE
                3 -> MESSAGE_TYPE_OUT_FILE
                2 -> MESSAGE_TYPE_OUT_VOICE
                4 -> MESSAGE_TYPE_OUT_LOCATION
                else -> MESSAGE_TYPE_OUT_TEXT
            }
        }
    }

    fun submitList(list: List<Data>) {
        differ.submitList(list)
    }

    /**
     * Items are matched by chatId, and content changes are found with data-class equality.
     */
    class ChatMessageDiffCallback : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.chatId == newItem.chatId
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }

    }

    inner class IncomingTextViewHolder(private val binding: ReceiverTextMessageBinding) : BaseBindingViewHolder<Data>(binding) {

        fun bind(data: Data?) {
            binding.setChatMessage(data)

            // Control the visibility of the date text based on whether it should be shown
            val shouldShowDate = shouldShowDate(data?.formattedDay.toString(), absoluteAdapterPosition)
            binding.tvChatDate.setBindingVisible(shouldShowDate)

            binding.executePendingBindings()
        }
    }

    inner class IncomingImageViewHolder(private val binding: ReceiverImageMessageBinding) : BaseBindingViewHolder<Data>(binding) {
        fun bind(data: Data?) {
            binding.setData(data)

            // Control the visibility of the date text based on whether it should be shown
            val shouldShowDate = shouldShowDate(data?.formattedDay.toString(), absoluteAdapterPosition)
            binding.tvChatDate.setBindingVisible(shouldShowDate)
            binding.executePendingBindings()
            // A tap on a picture message opens the picture full size.
            binding.root.setOnClickListener { it.findNavController().navigate(R.id.chatImageFragment, bundleOf("imageUrl" to data?.fileName)) }
        }
    }

    inner class IncomingFileViewHolder(private val binding: ItemReceiverVideoMessageBinding) : BaseBindingViewHolder<Data>(binding) {
        fun bind(data: Data?) {
            binding.setData(data)
            // Control the visibility of the date text based on whether it should be shown
            val shouldShowDate = shouldShowDate(data?.formattedDay.toString(), absoluteAdapterPosition)
            binding.tvChatDate.setBindingVisible(shouldShowDate)
            binding.executePendingBindings()

        }
    }

    inner class IncomingVoiceViewHolder(private val binding: ReceiverMessageItemBinding) :
        BaseBindingViewHolder<Data>(binding) {
        fun bind(data: Data?) {
            binding.bindData(data)
            // Control the visibility of the date text based on whether it should be shown
            val shouldShowDate = shouldShowDate(data?.formattedDay.toString(), absoluteAdapterPosition)
            binding.tvChatDate.setBindingVisible(shouldShowDate)
            binding.executePendingBindings()

        }
    }

    inner class OutgoingTextViewHolder(private val binding: SenderImageMessageBinding) :
        BaseBindingViewHolder<Data>(binding) {
        fun bind(data: Data?) {
            binding.setMessage(data)
            // Control the visibility of the date text based on whether it should be shown
            val shouldShowDate = shouldShowDate(data?.formattedDay.toString(), absoluteAdapterPosition)
            binding.tvChatDate.setBindingVisible(shouldShowDate)
            binding.executePendingBindings()
            // A tap on a picture message opens the picture full size.
            binding.root.setOnClickListener { it.findNavController().navigate(R.id.chatImageFragment, bundleOf("imageUrl" to data?.fileName)) }
        }
    }

    inner class OutgoingSenderTextViewHolder(private val binding: SenderTextMessageBinding) :
        BaseBindingViewHolder<Data>(binding) {
        fun bind(data: Data?) {
            binding.setMessage(data)

            // Control the visibility of the date text based on whether it should be shown
            val shouldShowDate = shouldShowDate(data?.formattedDay.toString(), absoluteAdapterPosition)
            binding.tvChatDate.setBindingVisible(shouldShowDate)
            binding.executePendingBindings()
        }
    }

    inner class OutgoingVideoViewHolder(private val binding: SenderVideoMessageBinding) :
        BaseBindingViewHolder<Data>(binding) {
        fun bind(data: Data?) {
            binding.setMessage(data)

            // Control the visibility of the date text based on whether it should be shown
            val shouldShowDate = shouldShowDate(data?.formattedDay.toString(), absoluteAdapterPosition)
            binding.tvChatDate.setBindingVisible(shouldShowDate)
            binding.executePendingBindings()
        }
    }

    inner class OutgoingFileViewHolder(private val binding: SenderRecordMessageBinding) :
        BaseBindingViewHolder<Data>(binding) {
        fun bind(data: Data?) {
            binding.setMessage(data)
            // Control the visibility of the date text based on whether it should be shown
            val shouldShowDate = shouldShowDate(data?.formattedDay.toString(), absoluteAdapterPosition)
            binding.tvChatDate.setBindingVisible(shouldShowDate)
            binding.executePendingBindings()
        }
    }
}
