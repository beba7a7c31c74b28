/*
 * Lists one section of saved statuses as a two-column grid. The section_number argument picks
 * StatusStore.videoItems for 2 and imageItems for any other value, and every adapter call reads
 * that list afresh rather than a copy. Taps go through openStatus, which builds the preview
 * intent. Pull-to-refresh is turned off and the progress bar hidden, so the grid changes only when
 * onResume reloads it.
 */
package fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.statussaver.whatsappstatussaver.Activity.PreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.VideoPreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.databinding.FragmentSavedFilesBinding;
import com.solvonix.statussaver.whatsappstatussaver.databinding.ItemSavedFilesBinding;

import java.io.File;
import java.util.ArrayList;

import store.SavedStatus;
import store.StatusStore;

/**
 * A tab of the saved statuses screen: the saved photos (section_number 1) or videos (2) that the
 * loader put in StatusStore. A tap opens the photo or video preview as from the downloads.
 */
public class StatusFragment extends Fragment {
    public FragmentSavedFilesBinding binding;

    public ArrayList savedItems() {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so the section_number bundle must be set before any adapter call.
        return requireArguments().getInt("section_number") == 2 ? StatusStore.videoItems : StatusStore.imageItems;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSavedFilesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The adapter set here is the one that onResume later notifies, so the two must stay in
        // this order across the lifecycle.
        binding.recyclerViewFiles.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerViewFiles.setAdapter(new SavedAdapter());
        binding.swipeRefreshLayoutFiles.setEnabled(false);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A status deleted in its preview leaves the lists, so the grid is refreshed on return.
        binding.recyclerViewFiles.getAdapter().notifyDataSetChanged();
        // The empty-state view follows the list size at each resume, not changes made while the
        // tab stays visible.
        binding.lolNoData.setVisibility(savedItems().isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void openStatus(int index) {
        Intent intent;
        // Videos open a single file by path. Photos pass the whole section as file URIs together
        // with the tapped index, so the preview can page through the others.
        if (requireArguments().getInt("section_number") == 2) {
            intent = new Intent(requireContext(), VideoPreviewActivity.class);
            intent.putExtra("preview", ((SavedStatus) savedItems().get(index)).path);
        } else {
            ArrayList<Uri> uris = new ArrayList<>();
            for (Object item : savedItems()) {
                uris.add(Uri.fromFile(new File(((SavedStatus) item).path)));
            }
            intent = new Intent(requireContext(), PreviewActivity.class);
            intent.putParcelableArrayListExtra("arrayList", uris);
        }
        intent.putExtra("index", index);
        intent.putExtra("isFromDownload", true);
        startActivity(intent);
    }

    public static class SavedHolder extends RecyclerView.ViewHolder {
        public final ItemSavedFilesBinding item;

        public SavedHolder(ItemSavedFilesBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    public class SavedAdapter extends RecyclerView.Adapter<SavedHolder> {
        @NonNull
        @Override
        public SavedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the fragment's inflater and without attaching, because RecyclerView
            // adds the cell to the grid itself.
            return new SavedHolder(ItemSavedFilesBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SavedHolder holder, int position) {
            // Glide is tied to this fragment, so loads stop with its lifecycle. The path is read
            // from the store list at bind time.
            Glide.with(StatusFragment.this).load(new File(((SavedStatus) savedItems().get(position)).path)).into(holder.item.ivThumbnail);
            holder.item.imgVideo.setVisibility(requireArguments().getInt("section_number") == 2 ? View.VISIBLE : View.GONE);
            // Reads the holder's position at click time instead of capturing position, so an item
            // that shifted since binding still opens the one now shown.
            holder.item.getRoot().setOnClickListener(view -> openStatus(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // Counts the live store list, which is why notifyDataSetChanged in onResume is enough
            // to pick up deletions.
            return savedItems().size();
        }
    }
}
