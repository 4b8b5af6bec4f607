package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the catalogue item layout. It has name, description and price texts, three image views
 * and a YouTube thumbnail, bound to one Catalogue. Two separate result callbacks go with it.
 */
public abstract class CatalogueBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView nameView;
  public final androidx.appcompat.widget.AppCompatTextView descriptionView;
  public final androidx.appcompat.widget.AppCompatTextView priceView;
  public final androidx.appcompat.widget.AppCompatImageView primaryImageView;
  public final androidx.appcompat.widget.AppCompatImageView secondaryImageView;
  public final androidx.appcompat.widget.AppCompatImageView tertiaryImageView;
  public final com.google.android.youtube.player.YouTubeThumbnailView videoThumbnailView;
  protected com.ixvilio.fft.db.model.master.Catalogue mCatalogue;
  /**
   * The two callbacks are kept apart so that each can be set on its own. Which views use them is
   * left to the subclass.
   */
  protected com.ixvilio.core.ResultHandler mPrimaryCallback;
  protected com.ixvilio.core.ResultHandler mSecondaryCallback;

  protected CatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView nameView
        , androidx.appcompat.widget.AppCompatTextView descriptionView
        , androidx.appcompat.widget.AppCompatTextView priceView
        , androidx.appcompat.widget.AppCompatImageView primaryImageView
        , androidx.appcompat.widget.AppCompatImageView secondaryImageView
        , androidx.appcompat.widget.AppCompatImageView tertiaryImageView
        , com.google.android.youtube.player.YouTubeThumbnailView videoThumbnailView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.descriptionView = descriptionView;
    this.priceView = priceView;
    this.primaryImageView = primaryImageView;
    this.secondaryImageView = secondaryImageView;
    this.tertiaryImageView = tertiaryImageView;
    this.videoThumbnailView = videoThumbnailView;
  }
  public abstract void setCatalogue(com.ixvilio.fft.db.model.master.Catalogue catalogue);
  public abstract void setPrimaryCallback(com.ixvilio.core.ResultHandler primaryCallback);
  public abstract void setSecondaryCallback(com.ixvilio.core.ResultHandler secondaryCallback);
}
