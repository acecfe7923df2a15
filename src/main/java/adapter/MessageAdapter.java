package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list of the video call page (the page itself comes with another part of the app);
 * the game rows it shows are redrawn through it.
 */
public abstract class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
