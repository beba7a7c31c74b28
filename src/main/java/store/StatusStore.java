package store;

import java.io.File;
import java.util.ArrayList;

/**
 * The app's static state and helpers.
 */
public class StatusStore {
    public static String language = "";
    public static File statusDirectory;
    public static int clickCount;
    public static boolean firstAdShown;
    public static int adFrequency = 3;
    public static ArrayList savedStatuses = new ArrayList();
    public static ArrayList imageItems = new ArrayList();
    public static ArrayList videoItems = new ArrayList();
}
