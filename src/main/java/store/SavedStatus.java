package store;

import java.io.File;

/**
 * A status saved in the app's folder: its file name and path.
 */
public class SavedStatus {
    public final String name;
    public final String path;

    public SavedStatus(File file) {
        this.name = file.getName();
        this.path = file.getPath();
    }
}
