/*
 * Holds one status file with its path and a video flag. The title is its only mutable field, and
 * the constructor derives the video flag once from the file name.
 */
package com.solvonix.statussaver.whatsappstatussaver.Models;

import java.io.File;
import java.io.Serializable;

/**
 * One status file; travels to the viewer screens as a serializable intent extra.
 */
public class Status implements Serializable {

    private final File file;
    private String title;
    private final String path;
    private final boolean isVideo;

    public Status(File file, String title, String path) {
        this.file = file;
        this.title = title;
        this.path = path;
        // The suffix test is case-sensitive: clip.mp4 counts as a video, but clip.MP4 or clip.3gp
        // does not.
        this.isVideo = file.getName().endsWith(".mp4");
    }

    public File getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
