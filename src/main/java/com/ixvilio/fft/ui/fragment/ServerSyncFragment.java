package com.ixvilio.fft.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ServerSyncCallBack;
import com.ixvilio.fft.ServerSyncInterface;
import com.ixvilio.fft.binding.BaseServerSyncBinding;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.service.FirmErrorHandler;
import com.ixvilio.fft.service.ServerDataUpdate;
import com.ixvilio.fft.service.ServerSync;
import com.ixvilio.fft.ui.adapter.ServerSyncAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ServerSyncViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Dialog that starts the ServerDataUpdate foreground service and binds to it while shown. It turns
 * the service's sync callbacks into list updates, progress and navigation.
 */
public class ServerSyncFragment extends AppCompatDialogFragment
        implements View.OnClickListener {
    private ServerSyncViewModel viewModel;
    private FragmentScopedHolder<BaseServerSyncBinding> binding;
    private FragmentScopedHolder<ServerSyncAdapter> listBinding;
    private ServerSyncInterface syncService;
    private final DataBindingComponent itemListener = new ImageLoaderHolder(this);
    /**
     * Each UI effect is posted through getExecutor(). The x() null checks stop that work, because
     * getExecutor() itself calls x().
     */
    private ServerSyncCallBack syncCallback = new ServerSyncCallBack.ServerSyncCallBackStub() {
        @Override
        public void onSynced(List<ServerSync> result) {
            if(x() == null) return;
            if(q0()){
                // An empty result still reaches the list, and navigateIfIdle then runs two seconds
                // later.
                if(result.size() == 0){
                    if (x() != null)
                        getExecutor().execute(() -> postSyncResults(result));
                }else{
                    // The bar's maximum becomes the number of sync entries, so onStatus values
                    // count against result.size().
                    binding.getValue().progressBar.setMax(result.size());
                    if (x() != null && q0())
                        getExecutor().execute(() -> applyResults(result));
                }
            }
        }

        @Override
        public void onFirmError(FirmErrorHandler error) {
            if(x() == null) return;
            getExecutor().execute(() -> showFirmError(error));
        }

        // Stores the error message, then opens the firm screen with the firm uid and field name
        // taken from the error.
        private void showFirmError(final FirmErrorHandler error) {
            if (x() != null) {
                viewModel.getErrorMessage().c(error.getMessage());
                ServerSyncFragmentDirections.ActionSyncFragmentToFirmFragment action = ServerSyncFragmentDirections.toFirmFragment();
                action.setFirmUid(error.getFirmUid());
                action.setFieldName(error.getFieldName());
                navigateWithDirectionsAsync(action);
            }
        }

        @Override
        public void onStatus(int status) {
            if(x() == null) return;
            if(q0()){
                getExecutor().execute(() -> applyProgress(status));
            }
        }

        @Override
        public void onComplete() {
            // Clears the in-progress flag before leaving. A login argument of 1 goes to the cloud
            // screen; any other value pops back.
            if (x() != null) {
                PrefsManager.getInstance().putBoolean("BOOKINGORDERS_SYNC_INPROGRESS", false);
                ServerSyncFragmentArgs args = ServerSyncFragmentArgs.fromBundle(C());
                final boolean isLogin = args.getLogin() == 1;
                if (isLogin) {
                    navigateToActionAsync(R.id.action_syncFragment_to_cloudFragment);
                } else {
                    navigateAsync();
                }
            }
        }
        // Navigates back only when the adapter exists and its f() is 0.
        private void navigateIfIdle(){
            final ServerSyncAdapter inPendingAdapter = listBinding.getValue();
            if (inPendingAdapter != null && inPendingAdapter.f() == 0)
                navigateAsync();
        }

        @Override
        public void onMessage(final String message) {
            // Shows the message and clears the in-progress flag without navigating, so the dialog
            // stays open.
            viewModel.getErrorMessage().c(message);
            PrefsManager.getInstance().putBoolean("BOOKINGORDERS_SYNC_INPROGRESS", false);
        }

        private void postSyncResults(List<ServerSync> result) {
            if (listBinding.getValue() != null)
                listBinding.getValue().submitList(result);
            // Handler() binds to the looper of the thread running postSyncResults, which is the
            // thread getExecutor() ran it on.
            new Handler().postDelayed(() -> navigateIfIdle(), 2000);
        }

        private void applyResults(List<ServerSync> result) {
            if (listBinding.getValue() != null)
                listBinding.getValue().submitList(result);

        }

        private void applyProgress(int status) {
            updateProgress(status);
        }
    };

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The callback is registered on every connection, and onServiceDisconnected removes it
            // again.
            syncService = ServerSyncInterface.ServerSyncInterfaceStub.asInterface(iBinder);
            try {
                syncService.registerCallback(syncCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            try {
                // syncService is set to null only after unregistering, so later code sees no
                // service.
                syncService.unRegisterCallback(syncCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            syncService = null;
        }
    };

    private void navigateAsync() {
        if (x() != null) {
            getExecutor().execute(() -> navigateToSyncScreen());
        }
    }

    private Intent createSyncIntent(){
        Intent intent = new Intent(x(), ServerDataUpdate.class);
        ServerSyncFragmentArgs args = ServerSyncFragmentArgs.fromBundle(C());
        final boolean isLogin = args.getLogin() == 1;
        intent.putExtra("login", isLogin);
        intent.putExtra("ui_sync", true);
        return intent;
    }

    /**
     * Pops non-inclusively to a fixed destination id, so that destination stays on top; a failure
     * is only logged.
     */
    private void navigateToSyncScreen() {
        try {
            Navigation.findNavController(x(), R.id.nav_host_fragment).popBackStack(2131298068, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigation exceptions are swallowed, so a missing action or host leaves the screen
     * unchanged.
     */
    private void navigateWithDirections(NavDirections directions) {
        if (x() != null) {
            try {
                Navigation.findNavController(x(), R.id.nav_host_fragment).navigate(directions);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same as navigateWithDirections, but navigates by action id.
     */
    private void navigateToAction(int id) {
        if (x() != null) {
            try {
                Navigation.findNavController(x(), R.id.nav_host_fragment).navigate(id);
            } catch (Exception e) {
            }
        }
    }

    private void navigateWithDirectionsAsync(final NavDirections directions) {
        if (x() != null)
            getExecutor().execute(() -> navigateWithDirections(directions));
    }

    /**
     * startForegroundService is required to start the service in the background on API 26 and
     * later. The application context keeps the service independent of this dialog.
     */
    private void startSyncService() {
        Intent intent = createSyncIntent();
        ContextCompat.startForegroundService(x().getApplicationContext(), intent);
    }

    private void updateProgress(int status) {
        BaseServerSyncBinding binding = this.binding.getValue();
        if (binding != null) {
            binding.progressBar.setProgress(status);
            if (binding.progressBar.getMax() > 0) {
                // Integer percent: progress is multiplied by 100 before dividing, e.g. 3 of 8
                // gives 300 / 8 = 37%. The max > 0 check avoids dividing by zero before onSynced
                // sets the maximum.
                String value = ((binding.progressBar.getProgress() * 100) / binding.progressBar.getMax()) + "%";
                binding.progressText.setText(value);
            }
        }
    }

    /**
     * Relies on binding and viewModel already being set. It records the start time and only then
     * starts the sync service.
     */
    @Override
    public void B0(Bundle savedInstanceState) {
        super.B0(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        binding.getValue().setClickListener(this);
        viewModel.setStartTime(System.currentTimeMillis());
        startSyncService();
    }

    @Override
    public void H0(Bundle savedInstanceState) {
        super.H0(savedInstanceState);
        // The view model is scoped to x() rather than to this dialog, so it can outlive the
        // dialog.
        ViewModelFactory factory = new ViewModelFactory((FFT) x().getApplicationContext());
        viewModel = new ViewModelProvider(x(), factory).get(ServerSyncViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseServerSyncBinding serverSyncBinding = DataBindingUtil.inflate(inflater, R.layout.base_server_sync, container, false);
        binding = new FragmentScopedHolder<>(this, serverSyncBinding);
        listBinding = new FragmentScopedHolder<>(this, new ServerSyncAdapter(itemListener));
        binding.getValue().recyclerView.setAdapter(listBinding.getValue());
        // Clears any error left in the view model from an earlier showing.
        viewModel.getErrorMessage().c(null);
        return binding.getValue().V();
    }

    public Executor getExecutor() {
        return ((FFT) x().getApplicationContext()).getConfig().mainThread();
    }

    public void navigateToActionAsync(final int action) {
        if (x() != null) {
            getExecutor().execute(() -> {
                navigateToAction(action);
            });
        }
    }

    @Override
    public void e1() {
        super.e1();
        // Binds with the same intent used to start the service; f1 undoes it with unbindService.
        Intent intent = createSyncIntent();
        x().getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void f1() {
        if (x() != null)
            x().getApplicationContext().unbindService(serviceConnection);
        super.f1();
    }

    @Override
    public void onClick(View v) {
        // btnHome only navigates back. Any other click clears the error and retries: login queues
        // a master sync, otherwise a full sync starts.
        if (v.getId() == R.id.btnHome) {
            navigateAsync();
        } else {
            viewModel.getErrorMessage().c(null);
            ServerSyncFragmentArgs args = ServerSyncFragmentArgs.fromBundle(C());
            final boolean isLogin = args.getLogin() == 1;
            if(isLogin){
                SyncManager.getInstance()
                        .enqueueMasterSync((FFT) viewModel.getApplication());
            }else {
                SyncManager.getInstance()
                        .startSync((FFT) viewModel.getApplication(), true);
            }
        }
    }
}
