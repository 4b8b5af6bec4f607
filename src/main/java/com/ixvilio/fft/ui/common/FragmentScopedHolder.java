package com.ixvilio.fft.ui.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Holds a value for a Fragment and drops it once the fragment manager reports
 * the lifecycle callback for that Fragment; the callback then unregisters itself.
 *
 * @param <T> The type of the value.
 */
public class FragmentScopedHolder<T> {
	private T value;

	/**
	 * The callback is registered before the value is stored. Passing false means only fragments
	 * this manager holds directly are reported.
	 */
	public FragmentScopedHolder (final Fragment fragment, T value) {
		final FragmentManager fragmentManager = fragment.getFragmentManager();
		fragmentManager.registerFragmentLifecycleCallbacks (new FragmentManager.FragmentLifecycleCallbacks () {
			@Override
			public void onFragmentViewDestroyed (FragmentManager fm, Fragment f) {
				// Every fragment of this manager reaches the callback, so the identity check stops
				// the others from clearing the value.
				if (f == fragment) {
					FragmentScopedHolder.this.value = null;
					fragmentManager.unregisterFragmentLifecycleCallbacks (this);
				}
			}
		}, false);

		this.value = value;
	}

	/**
	 * Returns null once the callback has fired for the fragment.
	 */
	public T getValue () {
		return value;
	}
}
