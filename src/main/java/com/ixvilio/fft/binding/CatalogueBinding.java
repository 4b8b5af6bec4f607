/*
 * Holds the views of a catalogue entry: name, description and file name texts, a type icon, a
 * download icon, a thumbnail image and a YouTubeThumbnailView. It also keeps a Catalogue and two
 * ResultHandler slots that a concrete subclass fills. The primary and secondary handlers share a
 * type, but each has its own field and setter, so assigning one leaves the other untouched in this
 * class.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CatalogueBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView descriptionText;
  public final androidx.appcompat.widget.AppCompatTextView fileNameText;
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  public final androidx.appcompat.widget.AppCompatImageView typeIcon;
  public final androidx.appcompat.widget.AppCompatImageView downloadIcon;
  public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
  /**
   * This view comes from the YouTube player library, so inflating this layout needs that library
   * at runtime.
   */
  public final com.google.android.youtube.player.YouTubeThumbnailView videoThumbnailView;
  protected com.ixvilio.fft.db.model.master.Catalogue mCatalogue;
  protected com.ixvilio.core.ResultHandler mPrimaryCallback;
  protected com.ixvilio.core.ResultHandler mSecondaryCallback;

  /**
   * Views arrive in field order. The three text views and the three image views are
   * interchangeable to the compiler, so the argument order must match the layout.
   */
  protected CatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatTextView fileNameText
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatImageView typeIcon
        , androidx.appcompat.widget.AppCompatImageView downloadIcon
        , androidx.appcompat.widget.AppCompatImageView thumbnailImage
        , com.google.android.youtube.player.YouTubeThumbnailView videoThumbnailView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.fileNameText = fileNameText;
    this.nameText = nameText;
    this.typeIcon = typeIcon;
    this.downloadIcon = downloadIcon;
    this.thumbnailImage = thumbnailImage;
    this.videoThumbnailView = videoThumbnailView;
  }
  public abstract void setCatalogue(com.ixvilio.fft.db.model.master.Catalogue catalogue);
  public abstract void setPrimaryCallback(com.ixvilio.core.ResultHandler primaryCallback);
  public abstract void setSecondaryCallback(com.ixvilio.core.ResultHandler secondaryCallback);
}
