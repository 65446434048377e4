/*
 * Scans one directory without recursion and keeps the plain files whose names end with the suffix.
 */
package app.gallery;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the status files of one folder for the images and videos tabs.
 */
public final class FileLoader {

    /**
     * The files directly inside dir whose names end with ext; empty when dir is missing.
     */
    public final ArrayList<File> loadFiles(String ext, String dir) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles gives null when the path is missing, is not a directory or cannot be read, and
        // the method then returns the empty list.
        if (files != null) {
            for (File file : files) {
                if (!file.isDirectory() && file.getName().endsWith(ext)) {
                    list.add(file);
                }
            }
        }
        return list;
    }
}
