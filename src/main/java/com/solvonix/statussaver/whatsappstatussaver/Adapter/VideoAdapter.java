/*
 * Shows each Status of the given list as a grid cell with a Glide thumbnail and wires three
 * actions per cell. Tapping the cell opens VideoViewActivity with the Status as a serializable
 * extra, save passes it to Common.copyFile, and share sends it through a content URI. The adapter
 * keeps the caller's list rather than a copy, so a caller that changes the list must notify the
 * adapter.
 */
package com.solvonix.statussaver.whatsappstatussaver.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.statussaver.whatsappstatussaver.Models.Status;
import com.solvonix.statussaver.whatsappstatussaver.Utils.Common;
import com.solvonix.statussaver.whatsappstatussaver.VideoViewActivity;
import com.solvonix.statussaver.whatsappstatussaver.databinding.ItemVideoStatusBinding;

import java.util.List;

/**
 * Grid of video statuses: a tap plays one, the buttons save or share it.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ItemViewHolder> {

    private final List<Status> videoList;

    public VideoAdapter(List<Status> videoList) {
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemVideoStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final Status status = videoList.get(position);
        final Context context = holder.itemView.getContext();
        // asBitmap makes Glide decode a single frame of the video file to use as the thumbnail.
        Glide.with(context).asBitmap().load(status.getFile()).into(holder.binding.ivThumbnail);

        // Listeners are set again on every bind, so a recycled holder acts on the status it
        // currently shows, captured in these lambdas.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, VideoViewActivity.class);
            intent.putExtra("file", status);
            context.startActivity(intent);
        });
        holder.binding.save.setOnClickListener(view -> Common.copyFile(status, context));
        holder.binding.share.setOnClickListener(view -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/mp4");
            // FileProvider turns the file into a content URI under this authority. getUriForFile
            // throws IllegalArgumentException when the file lies outside the paths the provider is
            // configured to serve.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                    "com.solvonix.statussaver.whatsappstatussaver.provider", status.getFile()));
            // Lets the receiving app read the URI without holding storage permission itself.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(share, "Share video"));
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoStatusBinding binding;

        ItemViewHolder(ItemVideoStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
