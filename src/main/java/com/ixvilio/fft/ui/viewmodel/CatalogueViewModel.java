/*
 * Loads the catalogue list once when created and turns a catalogue PDF into one bitmap per page
 * for display. convertPdfToImageBitmaps shows a loading message and renders on the background
 * thread; the result list and any error are handed back on the main thread, where bitmaps LiveData
 * is updated. A failure partway still publishes the pages rendered before it.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Catalogue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CatalogueViewModel extends AppViewModel {

    private Catalogue itemCatalog;
    /**
     * Declared as MutableLiveData but built as a MediatorLiveData; only setValue on the main
     * thread is used here.
     */
    private MutableLiveData<List<Bitmap>> bitmaps = new MediatorLiveData<>();
    private final FirmRepository masterRepository;
    private LiveData<Resource<List<Catalogue>>> catalogueData;

    public CatalogueViewModel(FFT application) {
        super(application);
        masterRepository = application.getComponent().getFirmRepository();
        // Fetched once at construction; setCatalogueData only swaps the reference, so observers of
        // the old LiveData stay on it.
        catalogueData = masterRepository.getCatalogues();
    }

    public void setItemCatalog(Catalogue itemCatalog) {
        this.itemCatalog = itemCatalog;
    }

    public Catalogue getItemCatalog() {
        return itemCatalog;
    }

    @Override
    public void refresh() {

    }

    public void updateData(Catalogue data) {
        masterRepository.saveCatalogue(data);
    }

    public LiveData<Resource<List<Catalogue>>> getCatalogueData() {
        return catalogueData;
    }

    public void setCatalogueData(LiveData<Resource<List<Catalogue>>> catalogueData) {
        this.catalogueData = catalogueData;
    }

    // Renders every page of the PDF into a bitmap scaled by the given factors.
    private void renderPdfPages(String filePath, int width, int height) {
        ArrayList<Bitmap> imageCollection = new ArrayList<>();
        // The previous bitmap list is replaced with an empty one on the main thread before rendering.
        if (getBitmaps().getValue() != null) {
            ((FFT) getApplication()).getConfig().mainThread().execute(() -> getBitmaps().setValue(new ArrayList<>()));
        }
        File file = new File(filePath);
        // Try-with-resources closes the renderer and descriptor, and each page is closed before
        // the next opens, as PdfRenderer allows one open page at a time.
        try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer mPdfRenderer = new PdfRenderer(fileDescriptor)) {
            int pageCount = mPdfRenderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                try (PdfRenderer.Page page = mPdfRenderer.openPage(i)) {
                    // The factors multiply page size, so a 600 by 800 page with factors 2 and 2
                    // gives a 1200 by 1600 bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * width, page.getHeight() * height, Bitmap.Config.ARGB_8888);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    imageCollection.add(bitmap);
                }
            }
        } catch (Exception ex) {
            ((FFT) getApplication()).getConfig().mainThread().execute(() -> showError(ex));
        }
        ((FFT) getApplication()).getConfig().mainThread().execute(() -> publishBitmaps(imageCollection));
    }

    private void showError(Exception ex) {
        messageHandler.get().showMessage(ex.getMessage());
    }

    private void publishBitmaps(ArrayList<Bitmap> imageCollection) {
        getBitmaps().setValue(imageCollection);
    }

    public void convertPdfToImageBitmaps(String filePath, int width, int height) {
        // The message is shown before the background work is queued, so it appears at once.
        messageHandler.get().showMessage("Loading...");
        ((FFT) getApplication()).getConfig().backgroundThread().execute(() -> renderPdfPages(filePath, width, height));
    }

    public MutableLiveData<List<Bitmap>> getBitmaps() {
        return bitmaps;
    }

    public void setBitmaps(MutableLiveData<List<Bitmap>> bitmaps) {
        this.bitmaps = bitmaps;
    }
}
