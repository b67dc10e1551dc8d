package com.veldetor.utils;

/**
 * Gets the result of a link preview lookup ({@link LinkUtil}); null when the page could not be
 * read.
 */
public interface LinkPreviewListener<T> {
    void onGetPreview(T result);
}
