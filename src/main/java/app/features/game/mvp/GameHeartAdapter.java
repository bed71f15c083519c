/*
 * RecyclerView adapter that draws one heart icon per entry in items. Only the list's size matters,
 * since binding ignores both the position and the content. Rows are inflated from row_game_heart
 * and wired through ButterKnife in the holder, and RemoveFirstRunnable shrinks the list.
 */
package app.features.game.mvp;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public final class GameHeartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final AppCompatActivity activity;
    final List<String> items;

    public GameHeartAdapter(AppCompatActivity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an ImageViewHolder, whatever
        // viewType is.
        ImageViewHolder imageHolder = (ImageViewHolder) holder;

        imageHolder.itemImageView.setImageResource(R.drawable.game_ic_heart);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that the row's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_game_heart, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) public ImageView itemImageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
