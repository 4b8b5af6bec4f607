/*
 * Base fragment that creates its view model through the activity-scoped ViewModelProvider and
 * registers itself as that model's message handler. It answers the DialogCallback methods with
 * Material dialogs, snackbars, navigation and Play in-app updates. onCreate must run before
 * anything uses viewModel, because that is where the model is created and refreshed. hideLoading
 * opens the date settings and closes the activity task. dismissDialog starts an app-update check;
 * a failed check or an unavailable update leads to showErrorDialog, which offers the Play Store.
 * An update flow that returns under request code 1116 with a result other than RESULT_OK starts
 * that check again.
 */
package com.ixvilio.fft.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.NavDirections;

import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.concurrent.Executor;

public abstract class BaseFragment<T extends AppViewModel> extends Fragment implements DialogCallback {

    /**
     * Created in onCreate with the activity as owner, so fragments of the same activity asking for
     * the same class share one instance.
     */
    protected T viewModel;

    /**
     * If getActivity() is null, nothing is created and viewModel stays null.
     */
    private void initViewModel(ViewModelFactory factory) {
        if(getActivity() != null) {
            viewModel = new ViewModelProvider(getActivity(), factory).get(getViewModelClass());
            viewModel.setAppMessageHandler(this);
        }
    }

    public abstract Class<T> getViewModelClass();

    /**
     * Needs an attached activity whose application context is FFT; otherwise the call throws.
     */
    public Executor getBackgroundExecutor() {
        return ((FFT) getActivity().getApplicationContext()).getConfig().executor();
    }

    /**
     * Same lookup as getBackgroundExecutor, but it returns the main-thread executor.
     */
    public Executor getMainThreadExecutor() {
        return ((FFT) getActivity().getApplicationContext()).getConfig().mainThread();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getActivity() != null)
            viewModel.setAppMessageHandler(this);
    }

   @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1116 is the request code startAppUpdate passes to the update flow. Any result other than
        // -1 (RESULT_OK), such as the user backing out, calls dismissDialog, which checks for the
        // update again.
        if(requestCode == 1116 && resultCode != -1) dismissDialog();
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Navigation errors, such as an action that is not valid from the current destination, are
     * swallowed, so a failed navigation does nothing.
     */
    public void navigateTo(int actionId) {
        try {
            if (getActivity() != null) {
                Navigation.findNavController(getActivity(), R.id.navHost)
                        .navigate(actionId);
            }
        }catch (Exception ignored) { }
    }

    /**
     * Same as navigateTo(int), except that a failure's stack trace is printed.
     */
    public void navigateTo(NavDirections navDirections) {
        try {
            if (getActivity() != null) {
                Navigation.findNavController(getActivity(), R.id.navHost)
                        .navigate(navDirections);
            }
        }catch (Exception e) { e.printStackTrace(); }
    }

    public void navigate(NavDirections navDirections) {
        navigateTo(navDirections);
    }

    public void navigateBack() {
        navigateUp();
    }

    /**
     * Pops one destination off the navHost back stack; errors are ignored.
     */
    public void navigateUp() {
        try {
            if (getActivity() != null) {
                Navigation.findNavController(getActivity(), R.id.navHost).popBackStack();
            }
        }catch (Exception ignored) { }
    }

    /**
     * Pops destinations until actionId is on top, and removes that one too when inclusive is true.
     * Nothing is popped if actionId is not on the stack.
     */
    public void popBackStack(int actionId, boolean inclusive) {
        try {
            if (getActivity() != null) {
                Navigation.findNavController(getActivity(), R.id.navHost).popBackStack(actionId, inclusive);
            }
        }catch (Exception ignored) { }
    }

    /**
     * error is a string resource id; it is resolved here and shown through showError's dialog.
     */
    public void showErrorById(int error) {
        showError(getString(error));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity() != null) {
            FFT application = (FFT) getActivity().getApplication();
            ViewModelFactory factory = new ViewModelFactory(application);
            initViewModel(factory);
        }
        viewModel.getLoaderMessage().setFlag(false);
        viewModel.refresh();
    }

    /**
     * Shows a non-cancelable alert whose only button opens the Play Store and closes the activity
     * task. It is reached when an in-app update cannot start.
     */
    public void showErrorDialog() {
        if(getActivity() == null) return;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), 2131958151);
        builder.setTitle(2131886946);
        builder.setCancelable(false);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(getString(2131886143));
        builder.setPositiveButton(2131886460,  (dialogInterface, i) -> openPlayStore(dialogInterface, i));

        getBackgroundExecutor().execute(() -> {
            try {
                builder.create().show();
            }catch (Exception ignored) { }
        });
    }

    /**
     * The title is set only when message is non-empty. There is a single positive button and the
     * dialog cannot be cancelled, so callback is only ever called with true.
     */
    public void showConfirmDialog(String message, ResultHandler<Boolean> callback) {
        if(getActivity() == null) return;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), 2131958151);
        if(!TextUtils.isEmpty(message)) {
            builder.setTitle(message);
            builder.setIcon(getResources().getDrawable(2131231009));
        }
        builder.setCancelable(false);
        builder.setPositiveButton(2131886660, (dialogInterface, i) -> {
            if(callback != null) callback.setResult(true);
        });

        getBackgroundExecutor().execute(() -> {
            try {
                builder.create().show();
            }catch (Exception ignored) { }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The exception is not inspected, so every failure gets the same dialog.
     */
    private void onUpdateError(Exception e) {
        showErrorDialog();
    }

    /**
     * Opens the system date settings and then finishes the activity task. Request code 1113 is
     * never handled, because onActivityResult only checks 1116.
     */
    @Override
    public void hideLoading() {
        if (getActivity() == null) return;
        Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
        startActivityForResult(intent, 1113);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) getActivity().finishAffinity();
        else getActivity().finish();
    }

    @Override
    public void showConfirmDialog(String title, String message, String positive, String negative, ResultHandler<Boolean> callback) {
        if(getActivity() == null) return;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), 2131958151);
        if(!TextUtils.isEmpty(title)) builder.setTitle(title);
        if(!TextUtils.isEmpty(message)) builder.setMessage(message);
        builder.setPositiveButton(positive, (dialogInterface, i) -> {
            if(callback != null) callback.setResult(true);
        });
        if(!TextUtils.isEmpty(negative)) {
            builder.setCancelable(false);
            builder.setNegativeButton(negative, (dialogInterface, i) -> {
                if(callback != null) callback.setResult(false);
            });
        }

        getBackgroundExecutor().execute(() -> {
            try {
                builder.create().show();
            }catch (Exception ignored) { }
        });
    }

    @Override
    public void showToast(String msg) {
        // Acts only on non-empty messages while the fragment has a view, and shows them as a long
        // snackbar rather than a toast.
        if (msg != null && !msg.isEmpty() && getView() != null)
            getBackgroundExecutor().execute(() -> showSnackbar(msg));
    }

    @Override
    public void dismissDialog() {
        if (getActivity() == null) return;
        AppUpdateManager manager = AppUpdateManagerFactory.create(getActivity());
        Task<AppUpdateInfo> task = manager.getAppUpdateInfo();
        task.addOnSuccessListener(info -> startAppUpdate(manager, info));
        task.addOnFailureListener(e -> onUpdateError(e));
    }

    @Override
    public void showError(String error) {
        if (getActivity() != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), 2131958151);
            builder.setTitle(2131886376);
            builder.setMessage(error).setCancelable(true).setPositiveButton("Continue", null)
                    .setIcon(android.R.drawable.ic_dialog_alert);
            getActivity().runOnUiThread(() -> {
                try {
                    builder.create().show();
                } catch (Exception ignored) { }
            });
        }
    }

    @Override
    public void setProgress(int msgId) {
        if (msgId != -1 && isAdded())
            if (getActivity() != null)
                showToast(getString(msgId));
    }

    /**
     * Only UPDATE_AVAILABLE starts a flow. Any other availability, an update type that is not
     * allowed, or an exception from starting the flow leads to showErrorDialog.
     */
    private void startAppUpdate(AppUpdateManager manager, AppUpdateInfo info) {
        if(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                // For a flexible update, the downloaded package is installed as soon as the
                // listener sees DOWNLOADED.
                manager.registerListener(state -> {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        manager.completeUpdate();
                    }
                });
                // IMMEDIATE is preferred and FLEXIBLE is the fallback; both use request code 1116,
                // which onActivityResult checks.
                if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, getActivity(), 1116);
                } else if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, getActivity(), 1116);
                } else showErrorDialog();
            } catch (Exception e) {
                showErrorDialog();
            }
        }
        else showErrorDialog();
    }

    /**
     * Tries the Play Store app first. If that throws, it retries the same intent with the web
     * details address. Either way the activity task is finished afterwards.
     */
    private void openPlayStore(DialogInterface dialog, int whichButton) {
        if(getActivity() == null) return;
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        String packageName = getActivity().getPackageName();
        marketIntent.setData(Uri.parse("market://details?id=" + packageName));
        marketIntent.setPackage("com.android.vending");
        try {
            startActivity(marketIntent);
        }catch (Exception e) {
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
            startActivity(marketIntent);
        }
        // finishAffinity ends every activity in this task, not just the host activity.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            getActivity().finishAffinity();
        else getActivity().finish();
    }

    /**
     * The last snackbar asked for. Its manager holds one that waits behind another only weakly, so
     * without this a message such as a closed screen's last one could be collected before it shows.
     */
    private static Snackbar shown;

    /**
     * getView() can be null once the view is destroyed; Snackbar.make then throws, and the message
     * is dropped.
     */
    private void showSnackbar(String msg) {
        try {
            shown = Snackbar.make(getView(), msg, Snackbar.LENGTH_LONG);
            shown.show();
        }catch (Exception ignored) { }
    }
}
