package unnamed

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * A multiple-choice question's options, one checkbox each (DispatchingClickListener case 21 keeps
 * selectedOptions by label). errorMessage is shown under the options until the next change, which
 * tells selectionListener that the answer is valid again.
 */
class CheckboxOptionAdapter(
    @JvmField val options: List<String>,
    @JvmField val selectionListener: SelectionListener,
) : RecyclerView.Adapter<CheckboxOptionAdapter.OptionViewHolder>() {
    @JvmField val selectedOptions: ArrayList<String> = ArrayList()
    @JvmField var errorMessage: String = ""

    fun interface SelectionListener {
        fun onSelectionChanged(valid: Boolean)
    }

    class OptionViewHolder(@JvmField val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val checkBox = CheckBox(parent.context)
        checkBox.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return OptionViewHolder(checkBox)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val label = options[position]
        holder.checkBox.text = label
        holder.checkBox.isChecked = selectedOptions.contains(label)
        // The last option carries the error text while there is one.
        holder.checkBox.error = if (position == options.size - 1 && errorMessage.isNotEmpty()) errorMessage else null
        holder.checkBox.setOnClickListener(DispatchingClickListener(this, 21))
    }

    override fun getItemCount(): Int = options.size
}
