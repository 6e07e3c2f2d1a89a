package app.image;

import app.common.FileService;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

/**
 * Holds the image header parsers together with the thumbnail query, byte array pool and content
 * resolver. All fields are final and set once in the constructor, and the parser list is kept by
 * reference.
 */
public class ImageHeaderHolder {
    public static final FileService sharedInstance = new FileService();

    public final ThumbnailQuery query;
    public final ArrayPool byteArrayPool;
    public final ContentResolver resolver;

    public final List<ImageHeaderParser> parsers;

    public ImageHeaderHolder(
        List<ImageHeaderParser> parsers,
        ThumbnailQuery query,
        ArrayPool byteArrayPool,
        ContentResolver resolver
    ) {

        this.query = query;
        this.byteArrayPool = byteArrayPool;
        this.resolver = resolver;
        this.parsers = parsers;
    }
}
