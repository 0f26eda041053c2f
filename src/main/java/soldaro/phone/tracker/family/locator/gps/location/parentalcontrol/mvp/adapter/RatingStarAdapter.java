/*
 * Draws a fixed row of five rating stars whose icons depend on selectedRating, and reports each
 * tap as the star's position. selectedRating is set from outside. The adapter neither changes it
 * on click nor requests a rebind, so the caller updates it and refreshes the rows.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ItemRatingStarBinding;

public class RatingStarAdapter extends RecyclerView.Adapter {
    public final OnItemClickListener<Integer> clickListener;
    /**
     * Zero-based index of the chosen star; 4 is the top rating.
     */
    public int selectedRating = 0;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemRatingStarBinding binding;

        public ViewHolder(@NonNull ItemRatingStarBinding itemRatingStarBinding) {
            super(itemRatingStarBinding.getRoot());
            this.binding = itemRatingStarBinding;
        }
    }

    public RatingStarAdapter(OnItemClickListener<Integer> onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    @Override
    public final int getItemCount() {
        // Always five stars, at positions 0 to 4.
        return 5;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        int starIcon = 0;
        int cryChecked = 0;
        int smileChecked = 0;
        // Top rating shows smiling stars; any lower rating shows crying stars and leaves the last star empty
        if (this.selectedRating == 4) {
            // With selectedRating 4, positions 0 to 3 get checked smiling stars and position 4
            // gets ic_star5_checked.
            if (i < 4) {
                smileChecked = 1;
            }
            if (smileChecked != 0) {
                starIcon = R.mipmap.ic_rate_smile_star_checked;
            } else {
                starIcon = R.mipmap.ic_star5_checked;
            }
        } else {
            int rating = this.selectedRating;
            // Example with selectedRating 2: positions 0, 1 and 2 get checked crying stars, 3 gets
            // an unchecked crying star, and 4 gets ic_star5_unchecked.
            if (i == 4) {
                starIcon = R.mipmap.ic_star5_unchecked;
            } else {
                // The test is i <= rating, so the chosen star and every star before it are
                // checked.
                if (i <= rating) {
                    cryChecked = 1;
                }
                if (cryChecked != 0) {
                    starIcon = R.mipmap.ic_rate_cry_star_checked;
                } else {
                    starIcon = R.mipmap.ic_rate_cry_star_unchecked;
                }
            }
        }
        holder.binding.ivStar.setImageResource(starIcon);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Read at click time and passed as both position and value, so the listener
                // receives 0 to 4, or NO_POSITION (-1) while the holder is being removed.
                // clickListener is called without a null check.
                int adapterPosition = holder.getAdapterPosition();
                clickListener.onItemClick(adapterPosition, adapterPosition);
            }
        });
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRatingStarBinding inflate = ItemRatingStarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(inflate);
    }
}
