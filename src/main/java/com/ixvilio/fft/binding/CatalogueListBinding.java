/*
 * Binds one catalogue entry to a list-item card and routes the card's clicks to callbacks. Each
 * setter stores its value, sets a bit in dirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears those bits and works out text, images, the type icon and
 * visibility from the entry's type, file path, download state and URLs, then pushes them to the
 * views. Click listeners are attached only on a pass where bit 8 is set, and each carries an id
 * that onItemClick maps to a callback read at click time.
 */
package com.ixvilio.fft.binding;

import com.ixvilio.fft.binding2.EditTextBindings;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Catalogue;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.FragmentImageLoader;

/**
 * Implements ClickCallback so that every ViewClickListener built in the constructor reports back
 * to onItemClick with its own id.
 */
public class CatalogueListBinding extends CatalogueBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final AppCompatImageButton actionButton;
    private final AppCompatImageButton downloadButton;
    private final AppCompatImageView imageView;
    private final AppCompatTextView documentText;
    private final ProgressBar downloadProgress;
    private final AppCompatImageButton primaryButton;
    private final AppCompatImageButton secondaryButton;
    private final FrameLayout frameContainer;
    private final ProgressBar progressIndicator;
    private final RelativeLayout rootLayout;
    private final FrameLayout thumbnailContainer;
    // Bits: 1 = secondary callback, 2 = catalogue, 4 = primary callback, 8 = invalidate all
    private long dirtyFlags = -1L;
    /**
     * Each listener carries a fixed id: image 1, action 2, secondary 3, root layout 4, thumbnail
     * 5, video thumbnail 6, primary 7, download 8.
     */
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener youtubeClickListener;
    private final View.OnClickListener downloadClickListener;
    private final View.OnClickListener imageClickListener;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener thumbnailClickListener;

    public CatalogueListBinding(DataBindingComponent bindingComponent, View view) {
        // Resolves the 19 views of the layout into an array whose indexes the private constructor
        // casts one by one, so the index order must match the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so every bit is set and this reports pending work until a
            // binding pass clears the flags.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits instead of adding to them. Bit 8 on its own is enough, because the
            // view block tests 8 through the mask 0xa and the listener block tests 8 directly.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // Ids 1 to 7 pass the current catalogue to mPrimaryCallback and id 8, the download button,
        // passes it to mSecondaryCallback. A null handler means the click does nothing. Both
        // handlers are read at click time, so a newly set callback takes effect on the next click
        // without rebinding.
        boolean callback;
        Catalogue cat;
        ResultHandler handler;
        callback = false;
        switch (callbackId)
        {
            default:
                break;
            case 1:
                cat = mCatalogue;
                handler = mPrimaryCallback;
                if(handler != null)
                    callback = true;
                if(callback)
                    handler.setResult(cat);
                break;
            case 2:
                cat = mCatalogue;
                handler = mPrimaryCallback;
                if(handler != null)
                    callback = true;
                if(callback)
                    handler.setResult(cat);
                break;
            case 3:
                cat = mCatalogue;
                handler = mPrimaryCallback;
                if(handler != null)
                    callback = true;
                if(callback)
                    handler.setResult(cat);
                break;
            case 4:
                cat = mCatalogue;
                handler = mPrimaryCallback;
                if(handler != null)
                    callback = true;
                if(callback)
                    handler.setResult(cat);
                break;
            case 5:
                cat = mCatalogue;
                handler = mPrimaryCallback;
                if(handler != null)
                    callback = true;
                if(callback)
                    handler.setResult(cat);
                break;
            case 6:
                cat = mCatalogue;
                handler = mPrimaryCallback;
                if(handler != null)
                    callback = true;
                if(callback)
                    handler.setResult(cat);
                break;
            case 7:
                cat = mCatalogue;
                handler = mPrimaryCallback;
                if(handler != null)
                    callback = true;
                if(callback)
                    handler.setResult(cat);
                break;
            case 8:
                handler = mSecondaryCallback;
                cat = mCatalogue;
                if(handler != null)
                    callback = true;
                if(callback)
                    handler.setResult(cat);
                break;
        }
    }

    @Override
    public void setCatalogue(Catalogue catalogue) {
        // The field is written before the flag is set, so a pass that sees bit 2 also sees the new
        // catalogue.
        mCatalogue = catalogue;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 37 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setPrimaryCallback(ResultHandler callback) {
        mPrimaryCallback = callback;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs while this pass is
            // binding leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Catalogue catalogue = mCatalogue;
        // Bits 2 (catalogue) and 8 (invalidate all) both cause the views to be rebound. Bits 1 and
        // 4 alone change no views.
        long catalogueDirty = dirtyFlags & 0xaL;
        long downloadPercentage;
        int type;
        boolean hasFilePath;
        boolean missingFilePath;
        boolean isType4;
        boolean isType5;
        boolean isType3;
        boolean isType0;
        boolean isType6;
        boolean hasThumbnail;
        String documentUrl;
        String name;
        String thumbnailUrl;
        String description;
        String fileName;
        boolean hasDescription;
        boolean isDownloading;
        if (catalogueDirty != 0L) {
            String filePath;
            // With a null catalogue every value falls back to null, 0 or false. A null entry
            // therefore looks like type 0 with no file and no download, which shows the thumbnail
            // container and nothing else.
            if (catalogue != null) {
                downloadPercentage = catalogue.getDownloadPercentage();
                filePath = catalogue.getFilePath();
                documentUrl = catalogue.getDocumentUrl();
                name = catalogue.getName();
                thumbnailUrl = catalogue.getThumbnailUrl();
                description = catalogue.getDescription();
                type = catalogue.getType();
                fileName = catalogue.getFileName();
            } else {
                downloadPercentage = 0L;
                type = 0;
                filePath = null;
                documentUrl = null;
                name = null;
                thumbnailUrl = null;
                description = null;
                fileName = null;
            }
            isDownloading = downloadPercentage > 0L;
            hasFilePath = filePath != null;
            missingFilePath = filePath == null;
            boolean thumbnailEmpty = TextUtils.isEmpty(thumbnailUrl);
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            isType4 = type == 4;
            isType5 = type == 5;
            isType3 = type == 3;
            isType0 = type == 0;
            isType6 = type == 6;
            // From here on, the local flags record which branch each condition took, and later
            // blocks test those bits instead of the booleans. For example, 0x80000000 and 0x1000
            // both mean that a file path exists.
            if (catalogueDirty != 0L) {
                if (hasFilePath) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= missingFilePath ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isType4) {
                    dirtyFlags = dirtyFlags | 0x8000L | 536870912L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 268435456L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isType0 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isType6) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100000L;
                }
            }
            hasThumbnail = !thumbnailEmpty;
            hasDescription = !descriptionEmpty;
        } else {
            isType6 = false;
            downloadPercentage = 0L;
            isType5 = false;
            isType3 = false;
            type = 0;
            isType4 = false;
            missingFilePath = false;
            hasFilePath = false;
            isType0 = false;
            hasThumbnail = false;
            documentUrl = null;
            name = null;
            thumbnailUrl = null;
            description = null;
            fileName = null;
            isDownloading = false;
            hasDescription = false;
        }
        boolean isType1Or6;
        Drawable typeDrawable;
        // Bit 0x100010 is set only when the type is not 6, so this drawable is chosen just for
        // non-6 types: one icon for type 1 and another for every other type.
        if ((dirtyFlags & 0x100010L) != 0L) {
            isType1Or6 = type == 1;
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= isType1Or6 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                typeDrawable = AppCompatResources.getDrawable(typeIcon.getContext(), isType1Or6 ? 2131231124 : 2131231055);
            } else {
                typeDrawable = null;
            }
        } else {
            isType1Or6 = false;
            typeDrawable = null;
        }
        long imageDirty = dirtyFlags & 0xaL;
        boolean isType4WithFile;
        String imageUrl;
        boolean showThumbnailContainer;
        // The thumbnail container shows for types 0 and 4. Type 4 loads its thumbnail URL into the
        // image view and every other type loads the document URL. Type 4 with a file path sets bit
        // 0x200.
        if (imageDirty != 0L) {
            if (isType4) {
                isType4WithFile = hasFilePath;
            } else {
                isType4WithFile = false;
            }
            showThumbnailContainer = isType0 ? true : isType4;
            imageUrl = isType4 ? thumbnailUrl : documentUrl;
            if (imageDirty != 0L) {
                if (isType4WithFile) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            showThumbnailContainer = false;
            imageUrl = null;
            isType4WithFile = false;
        }
        boolean shouldDownload;
        boolean skipDownload;
        // shouldDownload is read only when a file path exists. skipDownload then holds its
        // negation, and a missing path leaves both false.
        if ((dirtyFlags & 0x80001000L) != 0L) {
            if (catalogue != null) {
                shouldDownload = catalogue.shouldDownload();
            } else {
                shouldDownload = false;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                skipDownload = !shouldDownload;
            } else {
                skipDownload = false;
            }
        } else {
            skipDownload = false;
            shouldDownload = false;
        }
        long iconDirty = dirtyFlags & 0xaL;
        boolean downloadNeeded;
        Drawable iconDrawable;
        boolean hasDownloadedFile;
        if (iconDirty != 0L) {
            // After this, isType1Or6 is true for type 1 or 6. A type 6 entry gets its own icon in
            // place of typeDrawable. downloadNeeded is true when the path is missing or the entry
            // asks to download. hasDownloadedFile is true when a path exists and no download is
            // asked for.
            if (isType6) {
                isType1Or6 = true;
            }
            if (missingFilePath) {
                downloadNeeded = true;
            } else {
                downloadNeeded = shouldDownload;
            }
            iconDrawable = isType6 ? AppCompatResources.getDrawable(typeIcon.getContext(), 2131231110) : typeDrawable;
            if (hasFilePath) {
                hasDownloadedFile = skipDownload;
            } else {
                hasDownloadedFile = false;
            }
            if (iconDirty != 0L) {
                if (isType1Or6) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (downloadNeeded) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasDownloadedFile ? 128L : 64L;
            }
        } else {
            iconDrawable = null;
            isType1Or6 = false;
            hasDownloadedFile = false;
            downloadNeeded = false;
        }
        long downloadDirty = dirtyFlags & 0xaL;
        boolean downloadedOrType5;
        // True for a file already present with no download requested, or for type 5. It decides
        // the download button below.
        if (downloadDirty != 0L) {
            if (hasDownloadedFile) {
                downloadedOrType5 = true;
            } else {
                downloadedOrType5 = isType5;
            }
            if (downloadDirty != 0L) {
                dirtyFlags |= downloadedOrType5 ? 524288L : 262144L;
            }
        } else {
            downloadedOrType5 = false;
        }
        boolean notStarted;
        // Bit 0x800000 marks downloadNeeded, so this is true only for an entry that needs a
        // download and is still at 0 percent.
        if ((dirtyFlags & 0x800000L) != 0L && downloadPercentage == 0L) {
            notStarted = true;
        } else {
            notStarted = false;
        }
        // Bit 0x10000 marks that the type is neither 1 nor 6, so this just tests type 2.
        boolean isType2 = (dirtyFlags & 0x10000L) != 0L && type == 2;
        boolean showDownloadButton;
        // For type 4 with a file path, shouldDownload is read again from the catalogue. The null
        // branch keeps the earlier value.
        if ((dirtyFlags & 0x200L) != 0L) {
            boolean recheckedShouldDownload = catalogue != null ? catalogue.shouldDownload() : shouldDownload;
            showDownloadButton = true;
            skipDownload = !recheckedShouldDownload;
        } else {
            showDownloadButton = true;
        }
        long visibilityDirty = dirtyFlags & 0xaL;
        boolean showRootLayout;
        boolean showDownloadIcon;
        if (visibilityDirty != 0L) {
            // Only type 4 with a file path keeps skipDownload. Every other type clears it, so the
            // action button can only appear for that case.
            if (!isType4WithFile) {
                skipDownload = false;
            }
            showRootLayout = isType1Or6 ? true : isType2;
            if (downloadNeeded) {
                showDownloadIcon = notStarted;
            } else {
                showDownloadIcon = false;
            }
            if (visibilityDirty != 0L) {
                if (skipDownload) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            showRootLayout = false;
            showDownloadIcon = false;
            skipDownload = false;
        }
        // Bit 0x2000000 marks skipDownload. In that case notStarted is recomputed from the
        // percentage alone, because downloadNeeded is false there and the earlier value would
        // always be false.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            notStarted = downloadPercentage == 0L;
        }
        long bindDirty = 0xaL & dirtyFlags;
        if (bindDirty != 0L) {
            // The download button shows for a downloaded file, for type 5, or otherwise only for
            // type 3. Type 3 with no path at 40 percent shows this button, the document text and
            // both progress bars, and hides the download icon.
            if (!downloadedOrType5) {
                showDownloadButton = isType3;
            }
        } else {
            showDownloadButton = false;
        }
        // Type 4 with a path, no download requested and 0 percent gives skipDownload true and
        // notStarted true, so the action button shows. The download button also shows, since the
        // file counts as downloaded.
        boolean showActionButton = bindDirty != 0L ? skipDownload ? notStarted : false : false;
        // All view state is written together, so every visibility reflects the same snapshot of
        // the catalogue.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(descriptionText, description);
            EditTextBindings.setVisible(descriptionText, hasDescription);
            TextViewBindingAdapter.setText(fileNameText, fileName);
            TextViewBindingAdapter.setText(nameText, name);
            ViewBindingAdapter.setBackground(typeIcon, iconDrawable);
            EditTextBindings.setVisible(downloadIcon, showDownloadIcon);
            EditTextBindings.setVisible(downloadProgress, isDownloading);
            EditTextBindings.setVisible(documentText, isType3);
            TextViewBindingAdapter.setText(documentText, documentUrl);
            EditTextBindings.setVisible(frameContainer, isType5);
            EditTextBindings.setVisible(downloadButton, showDownloadButton);
            EditTextBindings.setVisible(thumbnailContainer, showThumbnailContainer);
            // The image loader comes from the binding component that the constructor checked with
            // ensureBindingComponentIsNotNull, so a null component fails at construction and not
            // here.
            mBindingComponent.getFragmentImageLoader().load(imageView, imageUrl);
            EditTextBindings.setVisible(actionButton, showActionButton);
            EditTextBindings.setVisible(secondaryButton, showDownloadIcon);
            EditTextBindings.setVisible(progressIndicator, isDownloading);
            EditTextBindings.setVisible(rootLayout, showRootLayout);
            mBindingComponent.getFragmentImageLoader().load(thumbnailImage, thumbnailUrl);
            EditTextBindings.setVisible(thumbnailImage, hasThumbnail);
        }

        // Listeners are set only when bit 8 is present. In practice that is the pass after
        // invalidateAll, and the listeners stay attached afterwards.
        if((dirtyFlags & 8L) != 0L)
        {
            primaryButton.setOnClickListener(primaryClickListener);
            downloadButton.setOnClickListener(downloadClickListener);
            imageView.setOnClickListener(imageClickListener);
            actionButton.setOnClickListener(actionClickListener);
            secondaryButton.setOnClickListener(secondaryClickListener);
            rootLayout.setOnClickListener(rootClickListener);
            thumbnailImage.setOnClickListener(thumbnailClickListener);
            videoThumbnailView.setOnClickListener(youtubeClickListener);
        }
        return;
    }

    @Override
    public void setSecondaryCallback(ResultHandler callback)
    {
        mSecondaryCallback = callback;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    private CatalogueListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Seven of the views belong to the superclass and are passed in by array index. The 0 is
        // the count of observable fields this binding watches.
        super(bindingComponent, view, 0, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[1],
                (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[9],
                (YouTubeThumbnailView)bindings[16]);
        // Fails at construction when no binding component was supplied, because executeBindings
        // needs its FragmentImageLoader.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        // Clears the binding tags that mapBindings used to find each view, so the views carry no
        // leftover tag.
        descriptionText.setTag(null);
        fileNameText.setTag(null);
        nameText.setTag(null);
        typeIcon.setTag(null);
        downloadIcon.setTag(null);
        cardView = (CardView)bindings[0];
        cardView.setTag(null);
        downloadProgress = (ProgressBar)bindings[13];
        downloadProgress.setTag(null);
        documentText = (AppCompatTextView)bindings[14];
        documentText.setTag(null);
        frameContainer = (FrameLayout)bindings[15];
        frameContainer.setTag(null);
        primaryButton = (AppCompatImageButton)bindings[17];
        primaryButton.setTag(null);
        downloadButton = (AppCompatImageButton)bindings[18];
        downloadButton.setTag(null);
        thumbnailContainer = (FrameLayout)bindings[3];
        thumbnailContainer.setTag(null);
        imageView = (AppCompatImageView)bindings[4];
        imageView.setTag(null);
        actionButton = (AppCompatImageButton)bindings[5];
        actionButton.setTag(null);
        secondaryButton = (AppCompatImageButton)bindings[6];
        secondaryButton.setTag(null);
        progressIndicator = (ProgressBar)bindings[7];
        progressIndicator.setTag(null);
        rootLayout = (RelativeLayout)bindings[8];
        rootLayout.setTag(null);
        thumbnailImage.setTag(null);
        videoThumbnailView.setTag(null);
        setRootTag(view);
        // The ids given here must match the cases in onItemClick.
        rootClickListener = new ViewClickListener(this, 4);
        thumbnailClickListener = new ViewClickListener(this, 5);
        imageClickListener = new ViewClickListener(this, 1);
        primaryClickListener = new ViewClickListener(this, 7);
        youtubeClickListener = new ViewClickListener(this, 6);
        actionClickListener = new ViewClickListener(this, 2);
        downloadClickListener = new ViewClickListener(this, 8);
        secondaryClickListener = new ViewClickListener(this, 3);
        // Sets bit 8 and requests a rebind, so the first pass binds the views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type fails the cast with ClassCastException.
        if (37 == variableId) {
            setCatalogue((Catalogue) variable);
        } else if (38 == variableId) {
            setPrimaryCallback((ResultHandler) variable);
        } else if (39 == variableId) {
            setSecondaryCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
