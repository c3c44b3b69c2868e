package sexy.veryhot.videos.videos;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import sexy.veryhot.videos.R;

/**
 * Rows of videos, each with its thumbnail and title. A tap opens the player with the row's video
 * and the whole list, and asks StartingActivity for an interstitial on its next resume.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    Context context;
    List<VideoModel> videoList;

    /**
     * No caller shows what the two flags change, so they are taken and not used.
     */
    public ListAdapter(Context context, List<VideoModel> videoList, boolean firstFlag, boolean secondFlag) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VideoModel videoModel = videoList.get(position);
        holder.tvTitle.setText(videoModel.getTitle());
        Glide.with(context).load("https://img.youtube.com/vi/"+videoModel.getId()+"/mqdefault.jpg")
                .centerCrop()
                .placeholder(R.drawable.loading_spinner)
                .into(holder.ivThumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.showAd = true;
                Intent intent = new Intent(context, YouTubeActivity.class);
                intent.putExtra(YouTubeActivity.KEY_VIDEO_ID, videoModel.getId());
                intent.putExtra(YouTubeActivity.KEY_VIDEO_STRING, videoModel.getTitle());
                intent.putExtra("LIST", new ArrayList<>(videoList));
                context.startActivity(intent);
            }
        });
    }

    /**
     * A missing list (no "LIST" extra for the player, or a null list given to SongsFragment) shows
     * no rows.
     */
    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumbnail;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
