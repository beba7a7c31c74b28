/*
 * Shows the media of one status folder in a two-column grid. onViewCreated wires the adapter, the
 * open-app button (handed to the host, which must implement StatusTypeListener and be a
 * StatusesActivity) and pull-to-refresh, then calls loadStatuses. loadStatuses asks
 * listStatusFolder for every file of the folder, keeps those that isOfSection accepts for the
 * tab's section_number, and refills statusUris. StatusAdapter draws from statusUris and openStatus
 * indexes into it. The arguments must carry section_number and ARG_WHICH_TYPE before the view is
 * created.
 */
package statuses;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.statussaver.whatsappstatussaver.Activity.PreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.VideoPreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.status.StatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.databinding.FragmentImagesBinding;
import com.solvonix.statussaver.whatsappstatussaver.databinding.ItemStatusBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import prefs.AppPreferences;

/**
 * A tab of the statuses screen: the images (section_number 1) or videos (2) of the status folder
 * of ARG_WHICH_TYPE. A tap opens the image or video preview.
 */
public class StatusesFragment extends Fragment {
    public FragmentImagesBinding binding;
    public final ArrayList<Uri> statusUris = new ArrayList<>();

    /** Section 1 takes images (.jpg, .jpeg, .png), section 2 videos (.mp4); other files, such as .nomedia, neither. */
    public static boolean isOfSection(String name, int section) {
        // Lowercasing with Locale.ROOT makes the test case-insensitive whatever the device
        // language, so "A.MP4" counts as a video.
        String lowerName = name.toLowerCase(Locale.ROOT);
        // Any section other than 2, including 0 for a missing argument, is tested as images; for
        // example "x.png" gives true for section 1 and false for section 2.
        return section == 2 ? lowerName.endsWith(".mp4")
                : lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg") || lowerName.endsWith(".png");
    }

    /**
     * The files of the type's status folder: from API 30 through the persisted grant stored for
     * the type (waUri for "whatsapp", wbUri for any other), below API 30 from the folder's path.
     */
    public static ArrayList<Uri> listStatusFolder(Context context, String type, String statusesPath) {
        ArrayList<Uri> uris = new ArrayList<>();
        // SDK_INT above Q means API 30 or higher.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            String treeUri = new AppPreferences(context).get(type.equals("whatsapp") ? "waUri" : "wbUri");
            // An unset key comes back as "", so without a stored grant the list stays empty
            // instead of parsing an empty URI.
            if (!treeUri.isEmpty()) {
                // Every child is returned, .nomedia included; loadStatuses does the filtering.
                for (DocumentFile file : DocumentFile.fromTreeUri(context, Uri.parse(treeUri)).listFiles()) {
                    uris.add(file.getUri());
                }
            }
        } else {
            // Uri.decode turns percent escapes such as %2F back into characters, because the path
            // is resolved under the external storage root here.
            File[] files = new File(Environment.getExternalStorageDirectory(), Uri.decode(statusesPath)).listFiles();
            // listFiles gives null when the folder is missing or unreadable, which yields an empty
            // list.
            if (files != null) {
                for (File file : files) {
                    uris.add(Uri.fromFile(file));
                }
            }
        }
        return uris;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentImagesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.recyclerViewImage.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerViewImage.setAdapter(new StatusAdapter());
        // The host is cast and bound when this line runs, so a host that does not implement
        // StatusTypeListener throws ClassCastException here.
        binding.btnOpenWhatsapp.setOnClickListener(((StatusTypeListener) requireActivity())::onBtnOpenWhatsapp);
        // A swipe reruns the whole load, and loadStatuses ends by clearing the refresh spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadStatuses);
        loadStatuses();
    }

    public void loadStatuses() {
        int section = requireArguments().getInt("section_number");
        // Clearing first makes a refresh replace the list rather than append duplicates.
        statusUris.clear();
        for (Uri uri : listStatusFolder(requireContext(), requireArguments().getString("ARG_WHICH_TYPE"),
                ((StatusesActivity) requireActivity()).statusesPath)) {
            // For both file URIs and document URIs the last segment ends with the file's name, so
            // the extension test works on either.
            if (isOfSection(uri.getLastPathSegment(), section)) {
                statusUris.add(uri);
            }
        }
        // The whole list may have changed, so the adapter is told to rebind everything.
        binding.recyclerViewImage.getAdapter().notifyDataSetChanged();
        // The no-data view shows only when no file matched the section.
        binding.lolNoData.setVisibility(statusUris.isEmpty() ? View.VISIBLE : View.GONE);
        binding.prgressBarImage.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /** Images open in PreviewActivity with the whole list, videos in VideoPreviewActivity with their own URI. */
    public void openStatus(int index) {
        Intent intent;
        if (requireArguments().getInt("section_number") == 2) {
            intent = new Intent(requireContext(), VideoPreviewActivity.class);
            intent.putExtra("preview", statusUris.get(index).toString());
        } else {
            intent = new Intent(requireContext(), PreviewActivity.class);
            intent.putParcelableArrayListExtra("arrayList", statusUris);
        }
        // The index is the tapped position in statusUris; PreviewActivity uses it with the full
        // list to start on that image.
        intent.putExtra("index", index);
        startActivity(intent);
    }

    public static class StatusHolder extends RecyclerView.ViewHolder {
        public final ItemStatusBinding item;

        public StatusHolder(ItemStatusBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    public class StatusAdapter extends RecyclerView.Adapter<StatusHolder> {
        @NonNull
        @Override
        public StatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StatusHolder(ItemStatusBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StatusHolder holder, int position) {
            // Glide is tied to the fragment, so loads stop when the fragment's lifecycle ends.
            Glide.with(StatusesFragment.this).load(statusUris.get(position)).into(holder.item.ivThumbnail);
            // The position is read when the tap happens, not at bind time, so it follows items
            // that moved since binding.
            holder.item.getRoot().setOnClickListener(view -> openStatus(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return statusUris.size();
        }
    }
}
