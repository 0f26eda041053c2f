/*
 * Builds the Glide component registry for one Glide instance. Starting from a new Registry, it
 * adds image header parsers, then encoders, decoders, model loaders, rewinders and transcoders,
 * using the pools, application context and experiment options taken from the Glide object. Several
 * entries depend on the API level, on an experiment key and on whether the build fingerprint is
 * the Robolectric one. The calls run in a fixed sequence, so reordering them changes the order in
 * which components are registered. Library modules run last, after every default here.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GlideRegistryFactory {
    /**
     * Returns a fresh Registry on every call. modules must be non-null and each element must be a
     * LibraryModule; an element of another type throws ClassCastException after all defaults are
     * in place.
     */
    public static Registry createRegistry(Glide glide, List modules) {
        BitmapPool bitmapPool = glide.b_3;
        GlideContext context = glide.d;
        Context applicationContext = context.getApplicationContext();
        GlideExperiments options = context.h;
        Registry registry = new Registry();
        DefaultImageHeaderParser defaultParser = new DefaultImageHeaderParser();
        ImageHeaderParserRegistry parserRegistry = registry.imageHeaderParserRegistry;
        // The default parser goes straight into the parser list while the parser registry's lock
        // is held; on API 27 and above the Exif parser is registered after it.
        synchronized (parserRegistry) {
            parserRegistry.parsers.add(defaultParser);
        }
        if (Build.VERSION.SDK_INT >= 27) {
            registry.registerImageHeaderParser(new ExifInterfaceImageHeaderParser());
        }

        Resources resources = applicationContext.getResources();
        // Fetched once both parsers are in place; this returned list goes to the GIF, animated and
        // stream GIF decoders, while the Downsampler makes its own getImageHeaderParsers call.
        ArrayList imageHeaderParsers = registry.getImageHeaderParsers();
        ArrayPool arrayPool = glide.f;
        ByteBufferGifDecoder gifDrawableDecoder = new ByteBufferGifDecoder(applicationContext, imageHeaderParsers, bitmapPool, arrayPool);
        // One VideoDecoder instance serves ParcelFileDescriptor to Bitmap and, through a
        // BitmapDecoderAdapter, ParcelFileDescriptor to BitmapDrawable.
        Object parcelBitmapDecoder = new VideoDecoder(bitmapPool, new VideoDecoder.ParcelFileDescriptorInitializer());

        // Shared by the buffer, stream and ParcelFileDescriptor bitmap decoders, so all three use
        // the same parsers, display metrics and pools.
        Downsampler downsampler = new Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        Object byteBufferBitmapDecoder;
        Object streamBitmapDecoder;
        // Both conditions must hold for InputStreamImageDecoder and ByteBufferImageDecoder to be
        // used; on API 27, or with the experiment key absent, both sources go through the
        // Downsampler instead.
        if (Build.VERSION.SDK_INT >= 28 && options.experiments.containsKey(ImageDecoderForBitmapsExperiment.class)) {
            streamBitmapDecoder = new InputStreamImageDecoder();
            byteBufferBitmapDecoder = new ByteBufferImageDecoder();
        } else {
            byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
            streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
        }

        // Animated Drawable decoders are added only on API 28 and later, each with its own
        // AnimatedImageDecoder, ahead of every Bitmap decoder.
        if (Build.VERSION.SDK_INT >= 28) {
            registry.appendDecoder(new AnimatedImageDecoder.StreamDecoder(new AnimatedImageDecoder(imageHeaderParsers, arrayPool)), InputStream.class, Drawable.class, "Animation");
            registry.appendDecoder(new AnimatedImageDecoder.ByteBufferDecoder(new AnimatedImageDecoder(imageHeaderParsers, arrayPool)), ByteBuffer.class, Drawable.class, "Animation");
        }

        ResourceDrawableDecoder resourceDrawableDecoder = new ResourceDrawableDecoder(applicationContext);
        // Serves as the Bitmap resource encoder and is also wrapped by the BitmapEncoder
        // registered for BitmapDrawable.
        BitmapResourceEncoder bitmapDrawableEncoder = new BitmapResourceEncoder(arrayPool);
        BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
        // This ByteBufferCodec is the GifDrawable to byte[] transcoder and is also passed into
        // DrawableBytesTranscoder; the ByteBuffer encoder below is a separate instance.
        ByteBufferCodec gifDrawableBytesTranscoder = new ByteBufferCodec();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        registry.appendEncoder(ByteBuffer.class, new ByteBufferCodec());
        registry.appendEncoder(InputStream.class, new StreamEncoder(arrayPool));
        // The casts are needed because the branch above stores either decoder choice in an Object
        // variable.
        registry.appendDecoder((ResourceDecoder<ByteBuffer, Bitmap>) byteBufferBitmapDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
        registry.appendDecoder((ResourceDecoder<InputStream, Bitmap>) streamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");
        String fingerprint = Build.FINGERPRINT;
        // Skipped when Build.FINGERPRINT is "robolectric", as under Robolectric; the
        // ParcelFileDescriptor rewinder below is skipped by the same check.
        if (!"robolectric".equals(fingerprint)) {
            registry.appendDecoder(new ParcelFileDescriptorBitmapDecoder(downsampler), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        }

        // ParcelFileDescriptor sources get up to two Bitmap decoders, the Downsampler one first
        // and the VideoDecoder one second; AssetFileDescriptor sources get only a VideoDecoder.
        registry.appendDecoder(new VideoDecoder(bitmapPool, new VideoDecoder.AssetFileDescriptorInitializer()), AssetFileDescriptor.class, Bitmap.class, "Bitmap");
        registry.appendDecoder((ResourceDecoder) parcelBitmapDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
        // The unit loader passes a Bitmap model through unchanged, and UnitBitmapDecoder returns
        // it as the resource; the same pairing follows for GifDecoder, File and Drawable.
        registry.appendModelLoader(Bitmap.class, Bitmap.class, UnitModelLoader.Factory.instance);
        registry.appendDecoder(new UnitBitmapDecoder(), Bitmap.class, Bitmap.class, "Bitmap");
        registry.appendResourceEncoder(Bitmap.class, bitmapDrawableEncoder);
        registry.appendDecoder(new BitmapDecoderAdapter(resources, (ResourceDecoder) byteBufferBitmapDecoder),
                ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
        registry.appendDecoder(new BitmapDecoderAdapter(resources, (ResourceDecoder) streamBitmapDecoder),
                InputStream.class, BitmapDrawable.class, "BitmapDrawable");
        registry.appendDecoder(new BitmapDecoderAdapter(resources, (ResourceDecoder) parcelBitmapDecoder), ParcelFileDescriptor.class, BitmapDrawable.class, "BitmapDrawable");
        registry.appendResourceEncoder(BitmapDrawable.class, new BitmapEncoder(bitmapPool, bitmapDrawableEncoder));
        // The stream GIF decoder is given the same ByteBufferGifDecoder instance that is
        // registered for ByteBuffer sources next.
        registry.appendDecoder(new StreamGifDecoder(imageHeaderParsers, gifDrawableDecoder, arrayPool), InputStream.class, GifDrawable.class, "Animation");
        registry.appendDecoder(gifDrawableDecoder, ByteBuffer.class, GifDrawable.class, "Animation");
        registry.appendResourceEncoder(GifDrawable.class, new GifDrawableEncoder());
        registry.appendModelLoader(GifDecoder.class, GifDecoder.class, UnitModelLoader.Factory.instance);
        registry.appendDecoder(new GifFrameResourceDecoder(bitmapPool), GifDecoder.class, Bitmap.class, "Bitmap");
        // Uri sources decode to Drawable through ResourceDrawableDecoder, and to Bitmap through an
        // adapter around that same decoder and the bitmap pool.
        registry.appendDecoder(resourceDrawableDecoder, Uri.class, Drawable.class, "legacy_append");
        registry.appendDecoder(new BitmapDecoderAdapter(resourceDrawableDecoder, bitmapPool), Uri.class, Bitmap.class, "legacy_append");
        registry.registerRewinder(new ByteBufferRewinder.Factory());
        registry.appendModelLoader(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory());
        registry.appendModelLoader(File.class, InputStream.class, new FileLoader.StreamFactory());
        registry.appendDecoder(new FileDecoder(), File.class, File.class, "legacy_append");
        registry.appendModelLoader(File.class, ParcelFileDescriptor.class, new FileLoader.FileDescriptorFactory());
        registry.appendModelLoader(File.class, File.class, UnitModelLoader.Factory.instance);
        registry.registerRewinder(new InputStreamRewinder.Factory(arrayPool));

        if(!"robolectric".equals(fingerprint)) {
            registry.registerRewinder(new ParcelFileDescriptorRewinder.Factory());
        }

        // Each resource-id factory is registered for both int.class and Integer.class; the
        // DirectResourceLoader ones come before the ResourceLoader ones for the same pairs.
        DirectResourceLoader.InputStreamFactory directStreamFactory = new DirectResourceLoader.InputStreamFactory(applicationContext);
        DirectResourceLoader.AssetFileDescriptorFactory directAssetFactory = new DirectResourceLoader.AssetFileDescriptorFactory(applicationContext);
        DirectResourceLoader.DrawableFactory directDrawableFactory = new DirectResourceLoader.DrawableFactory(applicationContext);
        registry.appendModelLoader(Integer.TYPE, InputStream.class, directStreamFactory);
        registry.appendModelLoader(Integer.class, InputStream.class, directStreamFactory);
        registry.appendModelLoader(Integer.TYPE, AssetFileDescriptor.class, directAssetFactory);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, directAssetFactory);
        registry.appendModelLoader(Integer.TYPE, Drawable.class, directDrawableFactory);
        registry.appendModelLoader(Integer.class, Drawable.class, directDrawableFactory);
        registry.appendModelLoader(Uri.class, InputStream.class, new ResourceUriLoader.InputStreamFactory(applicationContext));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new ResourceUriLoader.AssetFileDescriptorFactory(applicationContext));
        ResourceLoader.UriFactory resourceUriFactory = new ResourceLoader.UriFactory(resources);
        ResourceLoader.AssetFileDescriptorFactory resourceAssetFactory = new ResourceLoader.AssetFileDescriptorFactory(resources);
        ResourceLoader.StreamFactory resourceStreamFactory = new ResourceLoader.StreamFactory(resources);
        registry.appendModelLoader(Integer.class, Uri.class, resourceUriFactory);
        registry.appendModelLoader(Integer.TYPE, Uri.class, resourceUriFactory);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, resourceAssetFactory);
        registry.appendModelLoader(Integer.TYPE, AssetFileDescriptor.class, resourceAssetFactory);
        registry.appendModelLoader(Integer.class, InputStream.class, resourceStreamFactory);
        registry.appendModelLoader(Integer.TYPE, InputStream.class, resourceStreamFactory);
        registry.appendModelLoader(String.class, InputStream.class, new DataUrlLoader.StreamFactory());
        registry.appendModelLoader(Uri.class, InputStream.class, new DataUrlLoader.StreamFactory());
        registry.appendModelLoader(String.class, InputStream.class, new UriModelLoader.InputStreamFactory());
        registry.appendModelLoader(String.class, ParcelFileDescriptor.class, new UriModelLoader.ParcelFileDescriptorFactory());
        registry.appendModelLoader(String.class, AssetFileDescriptor.class, new UriModelLoader.AssetFileDescriptorFactory());
        // Counting earlier entries, Uri to InputStream loaders run in this order: resource, data
        // URL, asset, image thumbnail, video thumbnail, scoped (API 29 and later only), content
        // resolver, URL.
        registry.appendModelLoader(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(applicationContext.getAssets()));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(applicationContext.getAssets()));
        registry.appendModelLoader(Uri.class, InputStream.class, new MediaStoreImageThumbLoader.Factory(applicationContext));
        registry.appendModelLoader(Uri.class, InputStream.class, new MediaStoreVideoThumbLoader.Factory(applicationContext));
        if (Build.VERSION.SDK_INT >= 29) {
            registry.appendModelLoader(Uri.class, InputStream.class, new ScopedMediaStoreUriLoader.InputStreamFactory(applicationContext));
            registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class, new ScopedMediaStoreUriLoader.FileDescriptorFactory(applicationContext));
        }

        registry.appendModelLoader(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver));
        registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(contentResolver));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFileDescriptorFactory(contentResolver));
        registry.appendModelLoader(Uri.class, InputStream.class, new UrlUriLoader.StreamFactory());
        registry.appendModelLoader(URL.class, InputStream.class, new UrlLoader.StreamFactory());
        registry.appendModelLoader(Uri.class, File.class, new MediaStoreFileLoader.Factory(applicationContext));
        registry.appendModelLoader(RemoteUrl.class, InputStream.class, new HttpUrlLoader.Factory());
        registry.appendModelLoader(byte[].class, ByteBuffer.class, new ByteArrayLoader.ByteBufferFactory());
        registry.appendModelLoader(byte[].class, InputStream.class, new ByteArrayLoader.StreamFactory());
        registry.appendModelLoader(Uri.class, Uri.class, UnitModelLoader.Factory.instance);
        registry.appendModelLoader(Drawable.class, Drawable.class, UnitModelLoader.Factory.instance);
        registry.appendDecoder(new UnitDrawableDecoder(), Drawable.class, Drawable.class, "legacy_append");
        // DrawableBytesTranscoder reuses the Bitmap bytes transcoder and the shared
        // ByteBufferCodec, the same objects registered alone for Bitmap and GifDrawable.
        registry.registerTranscoder(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(resources));
        registry.registerTranscoder(Bitmap.class, byte[].class, bitmapBytesTranscoder);
        registry.registerTranscoder(Drawable.class, byte[].class, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder));
        registry.registerTranscoder(GifDrawable.class, byte[].class, gifDrawableBytesTranscoder);
        // On API 23 and later, a third VideoDecoder, for ByteBuffer sources, is appended for
        // Bitmap and, through an adapter, for BitmapDrawable.
        if (Build.VERSION.SDK_INT >= 23) {
            Object byteBufferBitmapDecoderV23 = new VideoDecoder(bitmapPool, new VideoDecoder.ByteBufferInitializer());
            registry.appendDecoder((ResourceDecoder) byteBufferBitmapDecoderV23, ByteBuffer.class, Bitmap.class, "legacy_append");
            registry.appendDecoder(new BitmapDecoderAdapter(resources, (ResourceDecoder) byteBufferBitmapDecoderV23), ByteBuffer.class, BitmapDrawable.class, "legacy_append");
        }

        // Let each library module add its own components
        Iterator iterator = modules.iterator();
        while (iterator.hasNext()) {
            ComponentRegistrar module = (LibraryModule) iterator.next();
            try {
                module.registerComponents();
            } catch (AbstractMethodError error) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + module.getClass().getName(), error);
            }
        }

        // Module additions always come after the defaults registered above.
        return registry;
    }
}
