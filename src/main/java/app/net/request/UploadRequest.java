/*
 * Carries the settings for one upload, with either a URL or an already open buffered stream as the
 * source, plus headers, a file, its content type and cacheable, async and scale flags. The class
 * sends nothing itself; it only holds values that other code reads through the public fields or
 * the getters. Each constructor fills one source and leaves the other null.
 */
package app.net.request;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class UploadRequest {
    public String url;
    /**
     * Stored by reference, so later changes the caller makes to the map are seen through
     * getHeaders.
     */
    public Map<String, String> headers;
    public boolean cacheable;
    public float scale = 1;
    public boolean async;
    public File file;
    public BufferedInputStream stream;
    public String contentType;

    /**
     * The URL form; stream stays null here.
     */
    public UploadRequest(String url, Map<String, String> headers, boolean cacheable, float scale, boolean async, File file, String contentType) {
        this.url = url;
        this.headers = headers;
        this.cacheable = cacheable;
        this.scale = scale;
        this.async = async;
        this.file = file;
        this.contentType = contentType;
    }

    /**
     * The stream form; url is not assigned, so getUrl returns null unless setUrl is called
     * afterwards.
     */
    public UploadRequest(BufferedInputStream input, Map<String, String> headers, boolean cacheable, float scale, boolean async, File file, String contentType) {
        this.headers = headers;
        this.cacheable = cacheable;
        this.scale = scale;
        this.async = async;
        this.file = file;
        this.contentType = contentType;
        this.stream = input;
    }

    public File getFile() {
        return file;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getContentType() {
        return contentType;
    }

    public float getScale() {
        return scale;
    }

    public String getUrl() {
        return url;
    }

    public BufferedInputStream getStream() {
        return stream;
    }

    public boolean isAsync() {
        return async;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStream(BufferedInputStream stream) {
        this.stream = stream;
    }

}
