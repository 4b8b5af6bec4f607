/*
 * Shows catalogue entries in a list and opens, downloads or shares an entry depending on its
 * integer type. Data comes from the view model's catalogue LiveData into the adapter. A tap
 * reaches setResult, which opens links and local files directly or calls startDownload.
 * startDownload checks the storage permission and then runs downloadCatalogue on the app's io
 * executor. Downloads and thumbnails are written under the app's external files folder, and each
 * new local path is written back through viewModel.updateData. A later permission grant resumes
 * the item stored in the view model, so setResult must store it before any download starts.
 */
package com.ixvilio.fft.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.CatalogueAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ListAppBarBinding;
import com.ixvilio.fft.cloud.S3Uploader;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Catalogue;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.CatalogueViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the adapter's click handler, so each tapped Catalogue comes back through setResult.
 */
public class CatalogueViewFragment extends BaseFragment<CatalogueViewModel> implements ResultHandler<Catalogue> {

    /**
     * Both holders are created in onCreateView, so every method that reads them must run after it,
     * and onActivityCreated and onDestroyView rely on that order.
     */
    private FragmentScopedHolder<CatalogueAdapter> adapterHolder;

    private FragmentScopedHolder<ListAppBarBinding> catalogueBinding;
    private final DataBindingComponent dataBindingComponent = new ImageLoaderHolder(this);

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the check. The
     * trailing separator stops a sibling with the same prefix from passing: for folder
     * /x/Catalogue, /x/Catalogue2/a.pdf fails while /x/Catalogue/a.pdf passes. If either path
     * can't be resolved, the file counts as outside and callers give up.
     */
    private static boolean isInsideFolder(File file, File folder) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Gives share targets a content URI from the app's FileProvider instead of a raw path;
     * getUriForFile throws for files outside the provider's roots, and shareCatalogue catches
     * that.
     */
    private Uri toFileUri(File file){
        return FileProvider.getUriForFile(getActivity(), "com.ixvilio.fft.FFT.fileprovider", file);
    }

    /**
     * Returns null for every type except 1 and 4, and whenever building the image fails early.
     */
    private Bitmap createThumbnail(Catalogue catalogue) {
        Bitmap bitmap = null;
        // Type 1 is read from the downloaded local file, and only page 0 is rendered, at the
        // page's own width and height.
        if (catalogue.getType() == 1) {
            PdfRenderer pdfRenderer = null;
            PdfRenderer.Page currentPage = null;
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                parcelFileDescriptor = ParcelFileDescriptor
                        .open(new File(catalogue.getFilePath()), ParcelFileDescriptor.MODE_READ_ONLY);
                pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                currentPage = pdfRenderer.openPage(0);
                bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (Exception e) {
                // If opening fails, whatever was opened is closed and null is returned. The
                // descriptor is closed on its own only when no renderer was made, because a
                // renderer closes its descriptor itself.
                try {
                    if (currentPage != null) {
                        currentPage.close();
                    }
                    if (pdfRenderer != null) {
                        pdfRenderer.close();
                    } else if (parcelFileDescriptor != null) {
                        parcelFileDescriptor.close();
                    }
                } catch (Exception ignored) { }
                return bitmap;
            }
            try {
                currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // The page is closed before its renderer, the order PdfRenderer requires.
                currentPage.close();
                pdfRenderer.close();
            } catch (Exception e) { }
        } else if (catalogue.getType() == 4) {
            MediaMetadataRetriever m = null;
            try {
                m = new MediaMetadataRetriever();
                m.setDataSource(S3Uploader.getInstance(getActivity()).getPresignedUrl(catalogue.getDocumentUrl()), new HashMap<String, String>());
                // Asks for the first sync frame at or after 1,000,000 microseconds, one second in;
                // if that gives null, the retriever is left to pick any frame.
                bitmap = m.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                if(bitmap == null){
                    bitmap = m.getFrameAtTime();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (m != null) {
                    try {
                        m.release();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * Before Android 10 (Q), writing needs WRITE_EXTERNAL_STORAGE. From Q on this always returns
     * true. A false result means a request or the settings screen was started, so callers stop,
     * and onRequestPermissionsResult restarts the pending download on a grant.
     */
    private boolean checkStoragePermission() {
        if((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)){
            // On this path no request is made, so onRequestPermissionsResult is not called and
            // nothing here restarts the download.
            if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                IntentHelper.openAppSettings(getActivity());
            } else {
                // onRequestPermissionsResult does not check this request code, so any granted request restarts the
                // download.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
            }
            return false;
        }
        return true;
    }

    /**
     * Types 5 and 3 share text: the document URL, followed by DateFormats.SEPARATOR and the
     * description when one is set. Every other type shares the downloaded file, so it needs a file
     * path from an earlier download. Any failure while building or sending the file share is only
     * printed.
     */
    private void shareCatalogue(Catalogue catalogue){
        if(catalogue.getType() == 5 || catalogue.getType() == 3){
            String shareUrl = catalogue.getDocumentUrl();
            if(!TextUtils.isEmpty(catalogue.getDescription())){
                shareUrl += DateFormats.SEPARATOR + catalogue.getDescription();
            }
            IntentHelper.shareUrl(getActivity(), shareUrl, catalogue.getName());
            return;
        }

        try{
            ArrayList<Uri> attachments = new ArrayList<>();
            attachments.add(toFileUri(new File(catalogue.getFilePath())));
            IntentHelper.shareToWhatsApp(getActivity(), "Catalogue",
                    attachments, null, false);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Before the list is shown, each entry that asks for a thumbnail starts its own background
     * render, and saveThumbnailUrl saves each finished file onto its entry. A null data list
     * clears the adapter rather than leaving the old rows.
     */
    private void onCatalogueDataLoaded(Resource<List<Catalogue>> listResource) {
        if(listResource.data != null) {
            for(Catalogue catalogue  : listResource.data){
                if(catalogue.shouldDownloadThumbnail()){
                    downloadThumbnail(catalogue, file -> saveThumbnailUrl(catalogue, file));
                }
            }
            adapterHolder.getValue().submitList(listResource.data);
        } else {
            adapterHolder.getValue().submitList(Collections.emptyList());
        }
    }

    /**
     * Stores the local PNG path as the thumbnail URL and persists the entry; a null file leaves it
     * unchanged.
     */
    private void saveThumbnailUrl(Catalogue catalogue, File file) {
        if(file != null){
            catalogue.setThumbnailUrl(file.getPath());
            viewModel.updateData(catalogue);
        }
    }

    /**
     * refreshItem, refreshItemAfterDownload and refreshItemOnError each redraw one row with the
     * item as payload. They are called at download start, on success and on failure.
     */
    private void refreshItem(int position, Catalogue item){
        if(adapterHolder.getValue() != null) {
            adapterHolder.getValue().notifyItemChanged(position, item);
        }
    }

    private void refreshItemAfterDownload(int position, Catalogue item){
        if(adapterHolder.getValue() != null) {
            adapterHolder.getValue().notifyItemChanged(position, item);
        }
    }

    /**
     * Same steps as saveThumbnailUrl, used for the thumbnail made after a type 1 download.
     */
    private void saveThumbnailAfterDownload(Catalogue catalogue, File file) {
        if(file != null){
            catalogue.setThumbnailUrl(file.getPath());
            viewModel.updateData(catalogue);
        }
    }

    private void refreshItemOnError(int position, Catalogue item){
        if(adapterHolder.getValue() != null) {
            adapterHolder.getValue().notifyItemChanged(position, item);
        }
    }

    /**
     * Runs on the io executor from startDownload. The target is the S3 object key under the
     * catalogue folder, with an extension added from the type when the key has none; for example,
     * key brochure of type 1 becomes brochure.pdf.
     */
    private void downloadCatalogue(Catalogue item){
        // The object key is the document URL without the bucket prefix
        String fileName = S3Uploader.objectKey(item.getDocumentUrl());
        String filePath = getActivity().getExternalFilesDir(null) + "/Acme/Catalogue/" + fileName;

        // getFileExtensionFromUrl gives an empty string when the last segment has no dot; types
        // not listed below keep the bare name.
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if(TextUtils.isEmpty(extension)){
            if(item.getType() == 0)
                filePath += ".jpg";
            else if(item.getType() == 4)
                filePath += ".mp4";
            else if(item.getType() == 6)
                filePath += ".mp3";
            else if(item.getType() == 1)
                filePath += ".pdf";
            else if(item.getType() == 2)
                filePath += ".doc";

        }

        File file = new File(filePath);
        // A key whose ".." segments resolve outside the catalogue folder stops the download before
        // anything is created.
        if(!isInsideFolder(file, new File(getActivity().getExternalFilesDir(null) + "/Acme/Catalogue/")))
            return;
        file.getParentFile().mkdirs();
        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        item.setFilePath(file.getPath());
        // Percentage 1 marks the item as downloading, so startDownload ignores further taps until
        // it is reset to 0 on success or failure.
        item.setDownloadPercentage(1);
        if(adapterHolder.getValue() == null)
            return;
        // Position is read once, before the download, and reused for all three refreshes.
        int position = adapterHolder.getValue().getItems().indexOf(item);
        // Adapter refreshes are skipped when isAdded() is false or getActivity() is null.
        if(isAdded() && getActivity() != null)
            getBackgroundExecutor().execute(() -> refreshItem(position, item));
        try {
            // The call runs on this io thread and the success steps follow it directly, so any
            // exception it throws is handled as a failed download.
            S3Uploader.getInstance(getContext()).downloadFile(fileName, file);
            item.setDownloadPercentage(0);
            if(isAdded() && getActivity() != null)
                getBackgroundExecutor().execute(() -> refreshItemAfterDownload(position, item));

            // Only type 1 gets a thumbnail here; createThumbnail reads the file path set above.
            if(item.getType() == 1){
                downloadThumbnail(item, thumbnailFile -> saveThumbnailAfterDownload(item, thumbnailFile));
            }

            // Persists the new file path and the reset percentage, so a later tap opens the file
            // unless shouldDownload asks for a new download.
            viewModel.updateData(item);
        } catch (Exception e) {
            setProgress(2131886936);
            item.setDownloadPercentage(0);
            if(isAdded() && getActivity() != null)
                getBackgroundExecutor().execute(() -> refreshItemOnError(position, item));
        }
    }

    /**
     * Guards in order: no activity, a download already running, then permission; a denied
     * permission leaves the item unchanged so the grant callback can start it again.
     */
    private void startDownload(Catalogue item){
        if(getActivity() == null)
            return;
        if(item.getDownloadPercentage() > 0)
            return;
        if(!checkStoragePermission())
            return;

        ((FFT)getActivity().getApplicationContext()).getConfig().ioExecutor().execute(() -> downloadCatalogue(item));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListAppBarBinding dataBinding = DataBindingUtil.inflate(inflater, 2131492931, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        catalogueBinding = new FragmentScopedHolder<>(this, dataBinding);

        adapterHolder = new FragmentScopedHolder<>(this, new CatalogueAdapter(dataBindingComponent));
        // Taps reach setResult through this fragment's ResultHandler, and a long press shares the
        // entry.
        adapterHolder.getValue().setClickCallback(this);
        adapterHolder.getValue().setLongClickCallback(catalogue -> shareCatalogue(catalogue));

        // The observer is removed again in onDestroyView.
        viewModel.getCatalogueData().observe(getViewLifecycleOwner(), resource -> onCatalogueDataLoaded(resource));
        return catalogueBinding.getValue().getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * result is called on the io thread, and only after the whole PNG is written. Nothing is
     * reported when no thumbnail is made, when getActivity() is null, or when writing fails.
     */
    public void downloadThumbnail(Catalogue item, ResultHandler<File> result){
        // Nothing is scheduled without permission; the same check may start a permission request.
        if(!checkStoragePermission())
            return;

        ((FFT)getActivity().getApplicationContext()).getConfig().ioExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap thumbnail = createThumbnail(item);
                // getActivity() is checked again because this runs later on another thread.
                if(thumbnail != null && getActivity() != null) {

                    // The thumbnail uses the object key as its name in a Thumbnail subfolder, with
                    // no .png suffix added.
                    String fileName = S3Uploader.objectKey(item.getDocumentUrl());
                    String filePath = getActivity().getExternalFilesDir(null)
                            + "/Acme/Catalogue/Thumbnail/" + fileName;
                    File thumbnailFile = new File(filePath);
                    if(!isInsideFolder(thumbnailFile, new File(getActivity().getExternalFilesDir(null)
                            + "/Acme/Catalogue/Thumbnail/"))) {
                        return;
                    }
                    thumbnailFile.getParentFile().mkdirs();
                    if(!thumbnailFile.exists()) {
                        try {
                            thumbnailFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The result is set inside the try, after compress has finished writing, so a
                    // failed write reports nothing.
                    try (java.io.FileOutputStream out = new FileOutputStream(thumbnailFile)) {
                        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, out);
                        result.setResult(thumbnailFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the observer and releases the adapter's player before the view goes away.
        viewModel.getCatalogueData().removeObservers(getViewLifecycleOwner());
        adapterHolder.getValue().releasePlayer();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked, and the request code is ignored.
        if(permissions.length > 0 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Catalogue item = viewModel.getItemCatalog();
            // Types 5 and 3 open links without a download, so they are never restarted here.
            if(item != null && item.getType() != 5 && item.getType() != 3) {
                startDownload(item);
            }
        }
    }

    @Override
    public Class<CatalogueViewModel> getViewModelClass() {
        return CatalogueViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so both holders already exist when the adapter is attached.
        catalogueBinding.getValue().recyclerView.setAdapter(adapterHolder.getValue());
    }

    @Override
    public void setResult(Catalogue data) {
        // Stored first, so a grant handled in onRequestPermissionsResult can restart the download of this item.
        viewModel.setItemCatalog(data);
        // Type 5 plays the id from the URL's v query parameter: for a URL ending in ?v=abc the id
        // is abc, and with no such parameter it is null.
        if(data.getType() == 5){
            Uri data_uri = Uri.parse(data.getDocumentUrl());
            String id = data_uri.getQueryParameter("v");
            IntentHelper.playYouTubeVideo(getActivity(), id);
        } else if(data.getType() == 3){
            IntentHelper.openLink(getActivity(), data.getDocumentUrl());
        } else if(TextUtils.isEmpty(data.getFilePath()) || data.shouldDownload()) {
            startDownload(data);
        } else {
            if(data.getType() == 0 ) {
                CatalogueViewFragmentDirections.ActionDigitalCatalogueToImageViewFragment d =
                        CatalogueViewFragmentDirections.newImageViewAction()
                        .setImageUrl(data.getFilePath());
                navigateTo(d);
            } else {
                if(data.getType() == 4
                    || data.getType() == 6) {
                    IntentHelper.openVideo(getActivity(), data.getFilePath());
                } else {
                    IntentHelper.openDocument(getActivity(), data.getFilePath());
                }
            }
        }
    }
}
