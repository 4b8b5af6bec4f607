/*
 * Lets the user pick an image from a system chooser and copies it to the file path from the host
 * activity's intent, then moves to the imported-image screen. The picker opens on its own in
 * onViewCreated. pickerLaunched is saved in the instance state so a recreated fragment does not
 * open a second picker while the first is still up. onActivityResult resolves the picked URI to a
 * file path through FileUtils and copies it. The activity finishes when the user cancels or the
 * copy fails.
 */
package com.ixvilio.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ProgressBinding;
import com.ixvilio.fft.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class GalleryFragment extends Fragment {

    private ProgressBinding binding;

    private String filePath;

    /**
     * True from the moment the picker opens until its result arrives; onCreate restores it after
     * recreation.
     */
    private boolean pickerLaunched;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pickerLaunched = savedInstanceState.getBoolean("picker_launched", false);
        }
        if (getActivity() != null && getActivity().getIntent() != null) {
            filePath = getActivity().getIntent().getStringExtra("android.intent.extras.FILE_PATH");
        }
    }

    /**
     * Returns false without touching dest when the source is missing. Otherwise it copies the
     * whole source in one transferFrom starting at position 0 and returns true. Opening dest
     * truncates any existing file. Both channels close in finally, and an IOException from opening
     * or copying reaches the caller.
     */
    private boolean copyFile(File source, File dest) throws IOException {
        if (!source.exists()) {
            return false;
        }
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        boolean result = false;
        try {
            inputChannel = new FileInputStream(source).getChannel();
            outputChannel = new FileOutputStream(dest).getChannel();
            if (outputChannel != null && inputChannel != null) {
                outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
                result = true;
            }

        } finally {
            if (inputChannel != null) {
                inputChannel.close();
            }
            if (outputChannel != null) {
                outputChannel.close();
            }
        }
        return result;
    }

    private void showImportedMessage(){
        try {
            Navigation.findNavController(getActivity(),
                    R.id.nav_host_fragment).navigate(R.id.nav_image_imported_fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigation happens only after a successful copy. The progress flag is cleared whether the
     * copy succeeded or the source was missing. An IOException shows a toast and finishes the
     * activity instead.
     */
    private void copyAndNotify(File target, File source) {
        try {
            if (copyFile(source, target)) {
                if (getActivity() != null) {
                    // Called from onActivityResult on the UI thread, so runOnUiThread runs the
                    // navigation at once.
                    getActivity().runOnUiThread(() -> showImportedMessage());
                }
            }
            binding.setProgress(false);
        } catch (IOException e) {
            Toast.makeText(getActivity(), "Cannot use Gallery, Try Camera!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker has answered, so a view shown again (Cancel on the preview) opens it again.
        pickerLaunched = false;
        // RESULT_OK with request code 1122 starts the copy, and an OK result with any other code
        // does nothing. Any other result code, such as a backed-out picker, finishes the activity.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1122 && getActivity() != null) {
                try {
                    binding.setProgress(true);
                    File target = new File(filePath);
                    // resolveImageFile calls the handler synchronously, so the copy finishes on
                    // the UI thread before onActivityResult returns.
                    resolveImageFile(data, (source) -> copyAndNotify(target, source));
                } catch (Exception e) {
                    // Any runtime failure while resolving the path or copying ends here, with a
                    // toast and a finished activity.
                    Toast.makeText(getActivity(), "Cannot use Gallery!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        } else {
            if(getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Turns the content URI from the picker into a filesystem path through FileUtils and hands the
     * resulting File to the handler.
     */
    public void resolveImageFile(Intent data, ResultHandler<File> resultHandler) {
        Uri imageUri = data.getData();
        resultHandler.setResult(new File(FileUtils.getPath(getContext(), imageUri)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void openGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        String pickTitle = "Select an Image";
        Intent chooserIntent = Intent.createChooser(intent, pickTitle);
        chooserIntent.putExtra
                (
                        Intent.EXTRA_INITIAL_INTENTS,
                        new Intent[] { pickIntent }
                );
        startActivityForResult(chooserIntent, 1122);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The picker opens when the view is created, with no button press, unless it is still open.
        if (!pickerLaunched) {
            pickerLaunched = true;
            openGalleryPicker();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can tell after recreation that a picker is already open.
        outState.putBoolean("picker_launched", pickerLaunched);
    }

}
