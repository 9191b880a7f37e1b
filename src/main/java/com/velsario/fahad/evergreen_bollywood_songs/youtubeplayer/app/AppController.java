/*
 * Keeps a static reference to the Application, set in onCreate, so getInstance gives null before
 * that runs. getImageLoader builds one Volley queue and ImageLoader on its first call and returns
 * that same loader afterwards. The loader looks in the LRU cache under its key before requesting
 * an image, and puts each decoded bitmap there.
 */
package com.velsario.fahad.evergreen_bollywood_songs.youtubeplayer.app;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Application: it holds the Volley queue and the image loader that both detail
 * screens share.
 */
public class AppController extends Application {

	private static AppController mInstance;
	private ImageLoader mImageLoader;

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
	}

	public static synchronized AppController getInstance() {
		return mInstance;
	}

	public ImageLoader getImageLoader() {
		if (mImageLoader == null) {
			RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
			// Thumbnails are kept in memory, up to an eighth of the heap.
			final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
					(int) (Runtime.getRuntime().maxMemory() / 8)) {
				@Override
				protected int sizeOf(String key, Bitmap bitmap) {
					// Counts bytes, the same unit as the maxMemory limit above, so a 256 MB heap
					// holds up to 32 MB of bitmaps.
					return bitmap.getByteCount();
				}
			};
			mImageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
				@Override
				public Bitmap getBitmap(String url) {
					return cache.get(url);
				}

				@Override
				public void putBitmap(String url, Bitmap bitmap) {
					cache.put(url, bitmap);
				}
			});
		}
		return mImageLoader;
	}
}
