/*
 * Shows a picture from a URL in an ImageView, keeping each decoded bitmap in memory by URL. A
 * cache hit is shown at once on the calling thread. A miss is downloaded and decoded on a
 * background pool, then handed back through a main-looper handler that both stores the bitmap and
 * sets it on the view. The map is therefore only written on the main thread.
 */
package com.and.contentsharing.lazyloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader1 {

    // Pictures already fetched, by URL; read and written on the main thread only
    private final HashMap<String, Bitmap> memoryCache = new HashMap<String, Bitmap>();
    /**
     * At most three downloads run at once; further requests wait in the pool's queue.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(3);
    private final Handler handler;

    public ImageLoader1(Context context) {
        handler = new Handler(Looper.getMainLooper());
    }

    public void DisplayImage(final String url, final ImageView imageView) {

        // Two calls for the same uncached URL both download it, and the later result overwrites
        // the earlier entry.
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream is = new URL(url).openStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // A stream that doesn't decode caches nothing, so the next call for that URL
                    // downloads it again.
                    if (bitmap == null) return;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            memoryCache.put(url, bitmap);
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // A picture that can't be fetched leaves the view as it was
                    e.printStackTrace();
                }
            }
        });
    }
}
