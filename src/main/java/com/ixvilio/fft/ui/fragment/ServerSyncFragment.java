/*
 * Runs a server sync behind a dialog: it starts the ServerDataUpdate service in the foreground,
 * binds to it while the fragment is started, and registers syncCallback so the service can report
 * results, progress, firm errors, messages and completion. The callback hands UI work to the
 * executor from getExecutor(), which fills the list adapter, moves the progress bar and navigates
 * to the firm screen, the cloud screen or back. viewModel is set in onCreate and the binding and
 * adapter holders in onCreateView, so the callback and onActivityCreated depend on that order.
 * onStop unregisters the callback and unbinds before the fragment stops.
 */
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

public class ServerSyncFragment extends AppCompatDialogFragment
        implements View.OnClickListener {
    /**
     * Set in onCreate; onCreateView clears its error message and onActivityCreated hands it to the
     * layout, so both rely on onCreate having run.
     */
    private ServerSyncViewModel viewModel;
    private FragmentScopedHolder<BaseServerSyncBinding> binding;
    /**
     * Holds the result list adapter; every callback path that touches it checks getValue() for
     * null before use.
     */
    private FragmentScopedHolder<ServerSyncAdapter> listBinding;
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; onStop checks it before
     * unregistering the callback.
     */
    private ServerSyncInterface syncService;
    private final DataBindingComponent itemListener = new ImageLoaderHolder(this);
    /**
     * Each UI effect is posted through getExecutor(). The getActivity() null checks stop that work, because
     * getExecutor() itself calls getActivity().
     */
    private ServerSyncCallBack syncCallback = new ServerSyncCallBack.ServerSyncCallBackStub() {
        @Override
        public void onSynced(List<ServerSync> result) {
            if(getActivity() == null) return;
            if(isAdded()){
                // An empty result leads to the path that may leave the screen, while a non-empty
                // one sizes the progress bar first and only fills the list.
                if(result.size() == 0){
                    if (getActivity() != null)
                        getExecutor().execute(() -> postSyncResults(result));
                }else{
                    // The bar's maximum becomes the item count, so later onStatus values read as
                    // items done: with 8 results, status 2 shows 25% in updateProgress.
                    binding.getValue().progressBar.setMax(result.size());
                    if (getActivity() != null && isAdded())
                        getExecutor().execute(() -> applyResults(result));
                }
            }
        }

        @Override
        public void onFirmError(FirmErrorHandler error) {
            if(getActivity() == null) return;
            getExecutor().execute(() -> showFirmError(error));
        }

        private void showFirmError(final FirmErrorHandler error) {
            if (getActivity() != null) {
                // Stores the error text, then builds directions carrying the firm uid and field
                // name from the error and navigates through the executor.
                viewModel.getErrorMessage().set(error.getMessage());
                ServerSyncFragmentDirections.ActionSyncFragmentToFirmFragment action = ServerSyncFragmentDirections.toFirmFragment();
                action.setFirmUid(error.getFirmUid());
                action.setFieldName(error.getFieldName());
                navigateWithDirectionsAsync(action);
            }
        }

        @Override
        public void onStatus(int status) {
            if(getActivity() == null) return;
            if(isAdded()){
                getExecutor().execute(() -> applyProgress(status));
            }
        }

        @Override
        public void onComplete() {
            if (getActivity() != null) {
                // Clears the in-progress flag in shared preferences; onMessage clears the same
                // key.
                PrefsManager.getInstance().putBoolean("BOOKINGORDERS_SYNC_INPROGRESS", false);
                ServerSyncFragmentArgs args = ServerSyncFragmentArgs.fromBundle(getArguments());
                // A login argument of exactly 1 goes on to the cloud screen; 0, the default when
                // the argument is absent, and any other value pop back through navigateAsync.
                final boolean isLogin = args.getLogin() == 1;
                if (isLogin) {
                    navigateToActionAsync(R.id.action_syncFragment_to_cloudFragment);
                } else {
                    navigateAsync();
                }
            }
        }
        // Navigates back only when the adapter exists and its getItemCount() is 0.
        private void navigateIfIdle(){
            final ServerSyncAdapter inPendingAdapter = listBinding.getValue();
            if (inPendingAdapter != null && inPendingAdapter.getItemCount() == 0)
                navigateAsync();
        }

        @Override
        public void onMessage(final String message) {
            // Only shows the message and clears the in-progress flag; it neither navigates nor
            // touches the list or progress bar.
            viewModel.getErrorMessage().set(message);
            PrefsManager.getInstance().putBoolean("BOOKINGORDERS_SYNC_INPROGRESS", false);
        }

        private void postSyncResults(List<ServerSync> result) {
            if (listBinding.getValue() != null)
                listBinding.getValue().submitList(result);
            // Waits 2000 ms after submitting the empty list, then navigateIfIdle leaves only if
            // the adapter still reports no items. new Handler() uses the looper of the thread that
            // runs this lambda.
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
            // Wraps the binder in the sync interface and registers syncCallback; a RemoteException
            // from registration is only printed and syncService stays set.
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
                syncService.unRegisterCallback(syncCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Cleared so onStop skips unregistering against a lost connection.
            syncService = null;
        }
    };

    private void navigateAsync() {
        if (getActivity() != null) {
            // Pops the back stack on the executor from getExecutor(); nothing happens once the
            // fragment has no activity.
            getExecutor().execute(() -> navigateToSyncScreen());
        }
    }

    private Intent createSyncIntent(){
        // The same intent both starts the service and binds to it: login is true only for a login
        // argument of 1, and ui_sync is always true.
        Intent intent = new Intent(getActivity(), ServerDataUpdate.class);
        ServerSyncFragmentArgs args = ServerSyncFragmentArgs.fromBundle(getArguments());
        final boolean isLogin = args.getLogin() == 1;
        intent.putExtra("login", isLogin);
        intent.putExtra("ui_sync", true);
        return intent;
    }

    private void navigateToSyncScreen() {
        try {
            // Pops back to the destination with this id, keeping that destination; any exception,
            // such as no NavController on navHost, is printed and ignored.
            Navigation.findNavController(getActivity(), R.id.navHost).popBackStack(2131298068, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navigateWithDirections(NavDirections directions) {
        if (getActivity() != null) {
            try {
                // Exceptions from navigate are caught and dropped, so a failed navigation leaves
                // the dialog on screen.
                Navigation.findNavController(getActivity(), R.id.navHost).navigate(directions);
            } catch (Exception e) {
            }
        }
    }

    private void navigateToAction(int id) {
        if (getActivity() != null) {
            try {
                Navigation.findNavController(getActivity(), R.id.navHost).navigate(id);
            } catch (Exception e) {
            }
        }
    }

    private void navigateWithDirectionsAsync(final NavDirections directions) {
        if (getActivity() != null)
            getExecutor().execute(() -> navigateWithDirections(directions));
    }

    private void startSyncService() {
        Intent intent = createSyncIntent();
        // Starts the service as a foreground service from the application context; getActivity()
        // must be non-null here.
        ContextCompat.startForegroundService(getActivity().getApplicationContext(), intent);
    }

    private void updateProgress(int status) {
        BaseServerSyncBinding binding = this.binding.getValue();
        if (binding != null) {
            // ProgressBar keeps progress within 0 to max, so the text is computed from
            // getProgress() rather than from status.
            binding.progressBar.setProgress(status);
            if (binding.progressBar.getMax() > 0) {
                // Integer percentage rounded down: progress 3 of max 8 gives 300 / 8 = 37, shown
                // as 37%. The max > 0 check guards the division.
                String value = ((binding.progressBar.getProgress() * 100) / binding.progressBar.getMax()) + "%";
                binding.statusText.setText(value);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the binding already exists; the view model and click
        // listener are attached before the service is started.
        binding.getValue().setViewModel(viewModel);
        binding.getValue().setClickListener(this);
        viewModel.setStartTime(System.currentTimeMillis());
        startSyncService();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to getActivity() rather than to this dialog, so it can outlive the
        // dialog.
        ViewModelFactory factory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
        viewModel = new ViewModelProvider(getActivity(), factory).get(ServerSyncViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, wraps the binding and a new adapter in fragment-scoped holders, and
        // attaches the adapter to the recycler view.
        BaseServerSyncBinding serverSyncBinding = DataBindingUtil.inflate(inflater, R.layout.sync_server_fragment, container, false);
        binding = new FragmentScopedHolder<>(this, serverSyncBinding);
        listBinding = new FragmentScopedHolder<>(this, new ServerSyncAdapter(itemListener));
        binding.getValue().recyclerView.setAdapter(listBinding.getValue());
        // Clears any error left on the view model by an earlier showing of this dialog.
        viewModel.getErrorMessage().set(null);
        return binding.getValue().getRoot();
    }

    public Executor getExecutor() {
        // Returns the mainThread() executor from the application config, reached through the
        // activity's application context.
        return ((FFT) getActivity().getApplicationContext()).getConfig().mainThread();
    }

    public void navigateToActionAsync(final int action) {
        if (getActivity() != null) {
            getExecutor().execute(() -> {
                navigateToAction(action);
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binds with the same intent used to start the service; onStop undoes it with unbindService.
        Intent intent = createSyncIntent();
        getActivity().getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        // The callback is unregistered before unbinding, and only if a connection was made.
        if (syncService != null) {
            try {
                syncService.unRegisterCallback(syncCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (getActivity() != null)
            getActivity().getApplicationContext().unbindService(serviceConnection);
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // btnHome pops back; any other clicked view clears the error and restarts the sync, as a
        // master sync for a login argument of 1 and otherwise through startSync with true.
        if (v.getId() == R.id.btnHome) {
            navigateAsync();
        } else {
            viewModel.getErrorMessage().set(null);
            ServerSyncFragmentArgs args = ServerSyncFragmentArgs.fromBundle(getArguments());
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
