package androidx.databinding;

import com.ixvilio.fft.binding2.FragmentImageLoader;

/**
 * The app's data-binding component: a normal build generates it from the binding adapters that
 * need an instance (here {@link FragmentImageLoader}, handed out by ImageLoaderHolder).
 */
public interface DataBindingComponent {
    FragmentImageLoader getFragmentImageLoader();
}
