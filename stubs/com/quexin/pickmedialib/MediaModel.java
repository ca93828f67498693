package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library's model, which no registry serves: one local video's
 * name and file path.
 */
public class MediaModel {
    private final String name;
    private final String path;

    public MediaModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
