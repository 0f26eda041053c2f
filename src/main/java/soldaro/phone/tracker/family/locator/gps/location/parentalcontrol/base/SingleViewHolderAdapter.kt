/*
 * Base RecyclerView adapter for lists with a single item layout: a subclass fixes the item type T
 * and a ViewBinding type VB, and only implements bindItem. onCreateViewHolder inflates VB by
 * reflection. onBindViewHolder attaches a debounced click that reports position and item to
 * onItemClickListener, then hands off to bindItem. items is read both for the count and for the
 * click lookup, so it should be replaced before the adapter is notified.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import kotlin.collections.emptyList
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemRoleBinding

abstract class SingleViewHolderAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigning this list does not notify the adapter by itself.
     */
    var items: List<T> = emptyList()
    var onItemClickListener: OnItemClickListener<T>? = null

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val bind = LayoutInflater.from(parent.context)
        // The binding class is the second type argument of the concrete subclass
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            as Class<VB>
        try {
            // Call the generated static inflate(LayoutInflater, ViewGroup, boolean)
            val method = type.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // The receiver is null because the generated inflate is static, and false leaves
            // attaching the view to RecyclerView.
            val vb = method.invoke(null, bind, parent, false) as VB
            return BaseViewHolder(vb)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // This is reached when the inflate lookup or call throws one of the three caught
        // exceptions, and it falls back to ItemRoleBinding cast to VB.
        return BaseViewHolder(ItemRoleBinding.inflate(bind) as VB)
    }

    abstract fun bindItem(holder: BaseViewHolder<VB>, position: Int)

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewHolder<VB>
        // The listener captures position at bind time.
        ViewExtKt.setDebouncedClickListener(holder.binding.root) {
            onItemClickListener?.onItemClick(position, items[position])
        }
        bindItem(holder, position)
    }

    final override fun getItemCount(): Int {
        return items.size
    }
}
