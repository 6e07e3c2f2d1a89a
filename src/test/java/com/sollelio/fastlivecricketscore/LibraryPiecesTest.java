/*
 * Checks three small helpers against real inputs. Glide's header utilities must recognise a JPEG
 * built here and read its EXIF rotation. They must fall back to UNKNOWN and -1 when no parser
 * matches, the list is empty or the stream is null. LazyProvider must call its factory on every
 * get(), and AppInfoHelper must read the target SDK and write a shared preference. Each test
 * builds its own inputs, so none depends on another's state.
 */
package com.sollelio.fastlivecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;

import com.bumptech.glide.load.HeaderParserUtils;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.di.LazyProvider;
import app.listeners.AppInfoHelper;

// The library-like pieces (Glide's image-header helper, LazyProvider, AppInfoHelper), called as
// written.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPiecesTest {

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so the JPEG written below
     * never outlives its test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One Glide parser shared by both header tests; an immutable single-item list is enough
     * because the utilities only iterate it.
     */
    private final List<ImageHeaderParser> glideParsers =
            Collections.singletonList(new DefaultImageHeaderParser());

    // HeaderParserUtils with Glide's own header parser on a JPEG made here (rotated 90 degrees in
    // its EXIF): type from a stream and from a buffer, orientation from a stream without mark
    // support, and the marked stream handed back at its start.
    @Test
    public void imageHeaderTypeAndOrientationFromGlideParser() throws Exception {
        // A 16x16 solid red bitmap. With the class's NATIVE graphics mode, compress writes real
        // JPEG bytes that the parser can read.
        File jpeg = tmp.newFile("rotated.jpg");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The orientation tag must be saved before the bytes are read below, or the file would
        // carry no rotation.
        ExifInterface exif = new ExifInterface(jpeg.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        byte[] bytes = Files.readAllBytes(jpeg.toPath());

        // ByteArrayInputStream supports mark and reset, so getType can hand the stream back at its
        // start.
        InputStream marked = new ByteArrayInputStream(bytes);
        assertEquals(ImageType.JPEG, HeaderParserUtils.getType(glideParsers, marked, new LruArrayPool()));
        // A JPEG begins with FF D8. Reading those two bytes proves the stream was reset after
        // parsing.
        assertEquals(0xFF, marked.read());
        assertEquals(0xD8, marked.read());
        // The buffer variant needs no array pool.
        assertEquals(ImageType.JPEG, HeaderParserUtils.getType(glideParsers, ByteBuffer.wrap(bytes)));
        // FileInputStream does not support mark, so this covers orientation read from a stream
        // that cannot be rewound.
        try (InputStream unmarked = new FileInputStream(jpeg)) {
            // 6 is the EXIF value of ORIENTATION_ROTATE_90, written above.
            assertEquals(6, HeaderParserUtils.getOrientation(glideParsers, unmarked, new LruArrayPool()));
        }
    }

    // No parser knows the bytes (or there is none, or no stream): UNKNOWN and -1.
    @Test
    public void imageHeaderUnknownWhenNoParserKnowsIt() throws Exception {
        byte[] text = "not an image, just text".getBytes(StandardCharsets.UTF_8);
        assertEquals(ImageType.UNKNOWN, HeaderParserUtils.getType(glideParsers, new ByteArrayInputStream(text), new LruArrayPool()));
        assertEquals(ImageType.UNKNOWN, HeaderParserUtils.getType(glideParsers, ByteBuffer.wrap(text)));
        assertEquals(-1, HeaderParserUtils.getOrientation(glideParsers, new ByteArrayInputStream(text), new LruArrayPool()));
        // An empty parser list gives UNKNOWN without any parser being asked.
        assertEquals(ImageType.UNKNOWN, HeaderParserUtils.getType(new ArrayList<>(), new ByteArrayInputStream(text), new LruArrayPool()));
        // A null stream yields -1 instead of an exception.
        assertEquals(-1, HeaderParserUtils.getOrientation(glideParsers, null, new LruArrayPool()));
    }

    // LazyProvider forwards every get() to its delegate: no caching of its own.
    @Test
    public void lazyProviderForwardsEachCall() {
        // A one-element array lets the lambda count calls, since captured locals must be
        // effectively final.
        int[] calls = {0};
        LazyProvider<Object> provider = new LazyProvider<>(null, () -> {
            calls[0]++;
            return new Object();
        });
        Object first = provider.get();
        Object second = provider.get();
        // Two distinct objects and two factory calls show that nothing is memoised.
        assertNotSame(first, second);
        assertEquals(2, calls[0]);
        Object only = new Object();
        // The factory's own result comes back unchanged.
        assertSame(only, new LazyProvider<>(null, () -> only).get());
    }

    // AppInfoHelper extracts the app's target SDK (empty without ApplicationInfo) and saves a
    // string preference as SplashConfigListener uses it.
    @Test
    public void appInfoHelperExtractsTargetSdkAndSavesPreference() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("34", AppInfoHelper.INSTANCE.extract(app));
        // When the context has no ApplicationInfo, extract returns an empty string instead of
        // failing.
        assertEquals("", AppInfoHelper.INSTANCE.extract(new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return null;
            }
        }));

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The value is written through an activity and read back through the application context,
        // so both resolve to the same named preferences file.
        AppInfoHelper.savePreference(activity, "PREF_DATA", Context.MODE_PRIVATE, "PrivacyUrl", "https://example.org/p");
        assertEquals("https://example.org/p",
                app.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).getString("PrivacyUrl", null));
    }
}
