/*
 * Shows a list of drawable resource ids as images in a RecyclerView, one item per id. Each row is
 * inflated from item_rv, and the holder looks up its ImageView once. Binding only sets the image
 * for the position. The list is held by reference, so a change to it shows only after the adapter
 * is notified.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerex.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public List<Integer> images;

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv, parent, false));
    }
    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.imageView.setImageResource(images.get(position));
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;


        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.im_item_rv);

        }
    }

    public ImageAdapter(List<Integer> images) {
        this.images = images;

    }
    @Override
    public int getItemCount() {
        return images.size();
    }
}
