/*
 * Binds a list of TrackBean entries into RecyclerView rows for a location history list. Each row
 * shows a time or time range, an icon chosen from the period, SOS and latest flags, an optional
 * duration and SOS note, a connector line and an address. A tap on the whole row goes to
 * clickListener with the position and bean. The navigation icon gets a NavigateClickListener built
 * from this adapter, the bean and the position.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NavigateClickListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.TrackBean
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemHistoryLocationBinding

class LocationHistoryAdapter(
    var tracks: List<TrackBean>,
    val extendsLine: Boolean,
    val clickListener: OnItemClickListener<TrackBean?>?,
    val navigationListener: OnItemClickListener<TrackBean?>
) : RecyclerView.Adapter<LocationHistoryAdapter.ViewHolder>() {

    private val sosColor = Color.parseColor("#E54949")
    private val normalColor = Color.parseColor("#172B3E")
    /**
     * One formatter is shared by every bind and gives 24-hour hours and minutes, for example
     * 14:05.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHistoryLocationBinding.inflate(inflater, parent, false)
        val layoutParams = binding.line.layoutParams as ConstraintLayout.LayoutParams
        // The margin is set once per created holder, so every row shares it. A positive 8dp keeps
        // the connector line inside the row, while -21dp lets it run past the row's bottom edge.
        layoutParams.bottomMargin = DimenUtils.dpToPx(if (this.extendsLine) 8f else -21f)
        binding.line.layoutParams = layoutParams
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tracks.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val trackBean = tracks[position]
        // The lambda captures the position and bean from this bind, so a tap reports those values.
        ViewExtKt.setDebouncedClickListener(binding.root) {
            clickListener?.onItemClick(position, trackBean)
        }

        // Text colour and visibilities are set in every branch because holders are reused and may
        // still carry an earlier row's SOS styling. The first row gets the latest icon. The time
        // reads start-end, for example 09:00-10:30.
        if (trackBean.hasPeriod()) {
            binding.tvTime.setTextColor(normalColor)
            val icon = if (position == 0) R.mipmap.ic_history_latest else R.mipmap.ic_history_location
            binding.ivLocation.setImageResource(icon)
            binding.tvTime.text = "${timeFormat.format(trackBean.startTime)}-${
                timeFormat.format(
                    trackBean.endTime
                )
            }"
            binding.tvDuration.text = trackBean.duration
            binding.tvDuration.visibility = View.VISIBLE
            if (trackBean.hasSOS()) {
                binding.tvSOS.visibility = View.VISIBLE
                // If formatting the string resource throws, only sosTime and trailing spaces are
                // shown.
                binding.tvSOS.text = "${trackBean.sosTime} ${
                    try {
                        String.format(
                            binding.root.context.getString(R.string.pressed_sos), trackBean.name
                        )
                    } catch (e: Exception) {
                        ""
                    }
                } "
            } else {
                binding.tvSOS.visibility = View.GONE
            }
        } else {
            // Points without a period hide the duration. An SOS point shows sosTime in sosColor
            // with the SOS icon, and any other point shows only its start time.
            binding.tvDuration.visibility = View.GONE
            if (trackBean.hasSOS()) {
                binding.tvTime.text = trackBean.sosTime
                binding.tvTime.setTextColor(sosColor)
                binding.tvSOS.visibility = View.VISIBLE
                binding.tvSOS.text = "${
                    try {
                        String.format(
                            binding.root.context.getString(R.string.pressed_sos), trackBean.name
                        )
                    } catch (e: Exception) {
                        ""
                    }
                } "
                binding.ivLocation.setImageResource(R.mipmap.ic_history_sos)
            } else {
                binding.tvTime.text = timeFormat.format(trackBean.startTime)
                binding.tvTime.setTextColor(normalColor)
                binding.tvSOS.visibility = View.GONE
                binding.ivLocation.setImageResource(R.mipmap.ic_history_location)
            }
        }

        // The connector line follows each bean's hasLine flag, independent of extendsLine, which
        // only sets its margin.
        if (trackBean.hasLine) {
            binding.line.visibility = View.VISIBLE
        } else {
            binding.line.visibility = View.GONE
        }

        binding.ivNavigation.setOnClickListener(
            NavigateClickListener(
                this,
                trackBean,
                position
            )
        )
        // An empty or null address falls back to "latitude, longitude", for example "51.5, -0.12".
        binding.tvAddress.text =
            if (TextUtils.isEmpty(trackBean.address)) "${trackBean.latitude}, ${trackBean.longitude}" else trackBean.address
        // This runs after the branches above, so isLatest replaces whichever icon they chose,
        // including the SOS icon.
        if (trackBean.isLatest) {
            binding.ivLocation.setImageResource(R.mipmap.ic_history_latest)
        }
    }

    class ViewHolder(val binding: ItemHistoryLocationBinding) :
        RecyclerView.ViewHolder(binding.root)
}
