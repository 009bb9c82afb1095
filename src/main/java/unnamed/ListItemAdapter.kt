package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.uikit.interfaces.OnItemClickListener

/**
 * A plain list of items shown by their text; a tap on a row tells itemClickListener the row, its
 * position and the item there at tap time (DispatchingClickListener case 25).
 */
open class ListItemAdapter(items: List<Any> = emptyList()) : RecyclerView.Adapter<ListItemAdapter.ItemViewHolder>() {
    private val items: ArrayList<Any> = ArrayList(items)
    @JvmField var itemClickListener: OnItemClickListener<Any>? = null

    class ItemViewHolder(@JvmField val textView: TextView) : RecyclerView.ViewHolder(textView) {
        init {
            textView.setOnClickListener(DispatchingClickListener(this, 25))
        }
    }

    fun getItem(position: Int): Any = items[position]

    fun setItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ItemViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.textView.text = items[position].toString()
    }

    override fun getItemCount(): Int = items.size
}
