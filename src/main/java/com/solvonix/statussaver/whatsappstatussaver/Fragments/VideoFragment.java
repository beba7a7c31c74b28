/*
 * Lists status videos for the selected messaging app in a grid. onViewCreated binds the views,
 * reads the stored app type and starts a scan. getStatus picks the first existing status directory
 * for that type, and execute lists it on a background thread, then posts the filtered result to
 * the handler, which refills videoList and installs a fresh VideoAdapter. Pull-to-refresh and
 * onTypeChanged clear the list and rerun the same scan. Both the scan results and the no-directory
 * branches hide the progress bar and stop the refresh spinner.
 */
package com.solvonix.statussaver.whatsappstatussaver.Fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvonix.statussaver.whatsappstatussaver.Adapter.VideoAdapter;
import com.solvonix.statussaver.whatsappstatussaver.Models.Status;
import com.solvonix.statussaver.whatsappstatussaver.R;
import com.solvonix.statussaver.whatsappstatussaver.Utils.Common;
import com.solvonix.statussaver.whatsappstatussaver.Utils.Pref;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Shared with whichever VideoAdapter is current. Each posted scan result clears and refills it
     * in one step, so if two scans overlap, the last one to post wins.
     */
    private final List<Status> videoList = new ArrayList<>();
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout lolNoData;
    /**
     * Holds Common.WHATSAPP, BUSINESS_WHATSAPP or GB_WHATSAPP once onViewCreated has matched the
     * stored preference against those three.
     */
    private String whatsappType;
    /**
     * Null until a scan that finds files posts its result, which is why the notify calls elsewhere
     * sit inside try blocks.
     */
    private VideoAdapter videoAdapter;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * Posted scan results run on that thread, so it must be the UI thread for their view updates
     * to be legal.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerViewVideo);
        progressBar = view.findViewById(R.id.prgressBarVideo);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        lolNoData = view.findViewById(R.id.lolNoData);

        MaterialButton btnOpenWhatsapp = view.findViewById(R.id.btnOpenWhatsapp);

        // Maps the stored type to its package name and falls back to the standard package for any
        // unknown value. Any exception from getting the package manager or starting the launch
        // intent shows the not-installed toast.
        btnOpenWhatsapp.setOnClickListener(view1 -> {
            final String storedType = Pref.getString(getContext(), Common.WHATSAPP_TYPE_KEY);

            String appName;

            switch (storedType) {
                case Common.WHATSAPP:
                    appName = Common.WHATSAPP_PACKAGE;
                    break;

                case Common.BUSINESS_WHATSAPP:
                    appName = Common.BUSINESS_WHATSAPP_PACKAGE;
                    break;

                case Common.GB_WHATSAPP:
                    appName = Common.GB_WHATSAPP_PACKAGE;
                    break;

                default:
                    appName = Common.WHATSAPP_PACKAGE;

            }

            try {
                final PackageManager packageManager = getActivity().getPackageManager();

                final Intent whatsapp = packageManager.getLaunchIntentForPackage(appName);

                startActivity(whatsapp);

            } catch (Exception e) {
                Toast.makeText(getContext(), getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
            }
        });

        // Only the three known type strings are copied. Pref.getString returns Common.WHATSAPP
        // when nothing is stored, so a fresh install scans the standard app.
        final String whatsappTypeRaw = Pref.getString(getContext(), Common.WHATSAPP_TYPE_KEY);

        switch (whatsappTypeRaw) {
            case Common.WHATSAPP:
                whatsappType = Common.WHATSAPP;
                break;

            case Common.BUSINESS_WHATSAPP:
                whatsappType = Common.BUSINESS_WHATSAPP;
                break;

            case Common.GB_WHATSAPP:
                whatsappType = Common.GB_WHATSAPP;
                break;
        }

        // Installs a VM policy with no checks enabled, replacing any earlier VM policy for the
        // whole process, not just for this fragment.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_dark),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_dark),
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_dark));

        // Empties the grid first, then rescans with the current type. The try covers the case
        // where no adapter exists yet because no scan has found files.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            videoList.clear();
            try {
                videoAdapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
            getStatus(whatsappType);

        });

        recyclerView.setHasFixedSize(true);
        // Common.GRID_COUNT is 2, so the videos fill two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), Common.GRID_COUNT));

        getStatus(whatsappType);

        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Tries the older top-level location before the one under Android/media. If neither exists, it
     * shows the empty state directly without starting a thread. A type that matches none of the
     * three cases leaves the UI untouched.
     */
    private void getStatus(String whatsappType) {

        switch (whatsappType) {

            case Common.WHATSAPP:

                // Example: if both WhatsApp/Media/.Statuses and
                // Android/media/com.whatsapp/WhatsApp/Media/.Statuses exist, only the first is
                // scanned.
                if (Common.WHATSAPP_STATUS_DIRECTORY.exists()) {
                    execute(Common.WHATSAPP_STATUS_DIRECTORY);
                } else if (Common.STATUS_DIRECTORY_NEW.exists()) {
                    execute(Common.STATUS_DIRECTORY_NEW);
                } else {
                    // No directory found: show the empty placeholder, stop both progress
                    // indicators and drop any videos left from an earlier scan.
                    lolNoData.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    videoList.clear();
                    try {
                        videoAdapter.notifyDataSetChanged();
                    } catch (Exception ignored) {
                    }
                }
                break;

            case Common.GB_WHATSAPP:

                if (Common.GBWHATSAPP_STATUS_DIRECTORY.exists()) {
                    execute(Common.GBWHATSAPP_STATUS_DIRECTORY);
                } else if (Common.GB_whatsapp_DIRECTORY_NEW.exists()) {
                    execute(Common.GB_whatsapp_DIRECTORY_NEW);
                } else {
                    lolNoData.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    videoList.clear();
                    try {
                        videoAdapter.notifyDataSetChanged();
                    } catch (Exception ignored) {

                    }

                }
                break;

            case Common.BUSINESS_WHATSAPP:

                if (Common.BUSINESS_WHATSAPP_STATUS_DIRECTORY.exists()) {
                    execute(Common.BUSINESS_WHATSAPP_STATUS_DIRECTORY);
                } else if (Common.BUSINESS_WHATSAPP_STATUS_DIRECTORY_NEW.exists()) {
                    execute(Common.BUSINESS_WHATSAPP_STATUS_DIRECTORY_NEW);
                } else {
                    lolNoData.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    videoList.clear();
                    try {
                        videoAdapter.notifyDataSetChanged();
                    } catch (Exception ignored) {

                    }

                }

                break;
        }

    }


    /**
     * Runs listFiles off the UI thread, then posts the outcome back through the handler. A null or
     * empty listing (missing directory, unreadable path or nothing inside) only updates the
     * indicators and the empty-state view; it does not touch videoList or the adapter.
     */
    private void execute(File statusFileDirectory) {

        new Thread(() -> {
            final File[] allFiles = statusFileDirectory.listFiles();
            // The scan fills its own list. videoList, which the adapter reads, changes only in the
            // posted block below, on the handler's thread.
            final List<Status> found = new ArrayList<>();

            if (allFiles != null && allFiles.length > 0) {
                // File ordering compares abstract pathnames, so "a.mp4" sorts before "b.mp4", and
                // the grid shows videos in that name order.
                Arrays.sort(allFiles);

                for (final File file : allFiles) {

                    final Status statusModel = new Status(
                            file,
                            file.getName(),
                            file.getAbsolutePath());
                    // Only entries whose Status reports a video are kept. A directory that holds
                    // files but no videos ends with an empty list and the placeholder shown.
                    if (statusModel.isVideo()) {
                        found.add(statusModel);
                    }
                }
                handler.post(() -> {
                    videoList.clear();
                    videoList.addAll(found);
                    if (videoList.size() <= 0) {
                        lolNoData.setVisibility(View.VISIBLE);
                    } else {
                        lolNoData.setVisibility(View.GONE);
                    }
                    // A new adapter is built for every scan result. It reads videoList directly,
                    // so later clears of the list show through it.
                    videoAdapter = new VideoAdapter(videoList);
                    recyclerView.setAdapter(videoAdapter);
                    videoAdapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                });
            } else {
                handler.post(() -> {
                    progressBar.setVisibility(View.GONE);
                    lolNoData.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                });
            }
        }).start();
    }


    /**
     * Switches to another app type: stores it for later refreshes, empties the grid and rescans.
     * onViewCreated must have run first, because getStatus and the posted results write to the
     * bound views.
     */
    public void onTypeChanged(String whatsappType) {
        this.whatsappType = whatsappType;
        videoList.clear();
        try {
            videoAdapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }

        getStatus(whatsappType);
    }
}
