package app.image;

import app.common.DefaultHelper;
import app.resource.ResourceLoader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

/**
 * Holds the image header parsers together with the fragment host, resource loader and content
 * resolver. All fields are final and set once in the constructor, and the parser list is kept by
 * reference.
 */
public class ImageHeaderHolder {
    public static final DefaultHelper sharedInstance = new DefaultHelper();

    public final FragmentHost fragmentHost;
    public final ResourceLoader resourceLoader;
    public final ContentResolver resolver;

    public final List<ImageHeaderParser> parsers;

    public ImageHeaderHolder(
        List<ImageHeaderParser> parsers,
        FragmentHost fragmentHost,
        ResourceLoader resourceLoader,
        ContentResolver resolver
    ) {

        this.fragmentHost = fragmentHost;
        this.resourceLoader = resourceLoader;
        this.resolver = resolver;
        this.parsers = parsers;
    }
}
