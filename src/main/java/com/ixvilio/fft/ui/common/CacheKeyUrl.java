/*
 * Loads an image from a URL but gives Glide a separate non-empty cache key to find the cached
 * image by. toString still returns the parent's key, the URL text.
 */
package com.ixvilio.fft.ui.common;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.Preconditions;

public class CacheKeyUrl extends GlideUrl {
	private String cacheKey;

	public CacheKeyUrl(String url, String cacheKey) {
		super(url);
		Preconditions.checkNotNull(url);
		Preconditions.checkNotEmpty(url);
		Preconditions.checkNotNull(cacheKey);
		Preconditions.checkNotEmpty(cacheKey);
		this.cacheKey = cacheKey;
	}

	@Override
	public String getCacheKey() {
		return cacheKey;
	}

	@Override
	public String toString() {
		return super.getCacheKey();
	}
}
