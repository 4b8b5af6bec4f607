/*
 * Holds the views of a camera screen for Android data binding: back and flash image buttons, a
 * CameraX PreviewView and an included button bar. The constructor sets the views once. The only
 * bound variable is a click listener, which changes only through an abstract setter that the
 * concrete subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    /**
     * This is the nested binding of an included layout, so code reaches the button bar's views
     * through this object rather than through fields here.
     */
    public final ButtonBarBinding buttonBar;

    public final AppCompatImageButton flashButton;

    public final PreviewView previewView;

    protected View.OnClickListener clickListener;

    protected CameraBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatImageButton backButton,
        ButtonBarBinding buttonBar,
        AppCompatImageButton flashButton,
        PreviewView previewView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonBar = buttonBar;
        this.flashButton = flashButton;
        this.previewView = previewView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
