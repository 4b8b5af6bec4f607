/*
 * Shows a dialog that starts a cleanup service, binds to it, and mirrors its progress.
 * startCleanService launches the service in the foreground once the activity exists, and onStart
 * binds to it. When the connection is made, cleanCallback is registered so the service can push
 * the item list, progress counts and a finish signal. Each push is moved onto getExecutor() and
 * written into the binding and adapter held in listBinding and adapterBinding. Three events go
 * through startCleanTask, which dismisses the dialog: a finish signal, a tap on btnShowUi, or an
 * item list that is still empty two seconds after an empty push. onCreate must run before
 * onCreateView because the latter uses syncViewModel.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilio.fft.DataClearCallBack;
import com.ixvilio.fft.DataClearInterface;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BaseServerSyncBinding;
import com.ixvilio.fft.service.AutoCleanUp;
import com.ixvilio.fft.service.DataClear;
import com.ixvilio.fft.service.DataDeleteUtility;
import com.ixvilio.fft.ui.adapter.DataClearAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ServerSyncViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;

import java.util.List;
import java.util.concurrent.Executor;

public class DataCleanFragment extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Remote handle to the bound service. It is set in onServiceConnected, cleared in
     * onServiceDisconnected, and null before the first connection, which is why onStop checks it
     * before unregistering.
     */
    private DataClearInterface cleanService;

    @SuppressWarnings("FieldCanBeLocal")
    private final DataBindingComponent clickHandler = new ImageLoaderHolder(this);
    /**
     * Service-side updates are handed to getExecutor() before they touch any view. They are
     * dropped once getActivity() returns null or isAdded() is false.
     */
    private DataClearCallBack cleanCallback = new DataClearCallBack.DataClearCallBackStub() {
        @Override
        public void onDataCleared(final List<DataClear> dataClears) {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // An empty list skips the progress bar update: the empty list is shown, and a delayed
            // check decides whether to dismiss the dialog.
            if (dataClears.size() == 0) {
                if (getActivity() == null) return;
                getExecutor().execute(() -> updateListAndCheck(dataClears));
                return;
            }
            getExecutor().execute(() -> {
                final BaseServerSyncBinding syncBinding = listBinding.getValue();
                if (syncBinding != null) {
                    // The bar's maximum becomes the item count, so onResult values are read
                    // against it; with 8 items, a progress of 2 shows 25%.
                    syncBinding.progressBar.setMax(dataClears.size());
                }
                updateList(dataClears);
            });
        }

        @Override
        public void onResult(final int progress) {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            getExecutor().execute(() -> onProgress(progress));
        }

        @Override
        public void onFinished() {
            // Unlike the two callbacks above, this one does not check isAdded(). The next run is queued
            // whenever getActivity() is non-null.
            if (getActivity() == null) return;

            // startCleanTask dismisses the dialog through runCleanTask, so a finished run closes
            // this screen.
            startCleanTask();
        }

        private void updateListAndCheck(List<DataClear> dataClears) {
            if (adapterBinding.getValue() != null) {
                adapterBinding.getValue().submitList(dataClears);
            }
            // new Handler() attaches to the Looper of the thread running this task. The 2000 ms
            // delay leaves room for a non-empty list to replace the empty one before
            // checkEmptyAndStart looks at the adapter.
            new Handler().postDelayed(() -> checkEmptyAndStart(), 2000);
        }

        private void checkEmptyAndStart() {

            BindingListAdapter dataClearAdapter = adapterBinding.getValue();
            if (dataClearAdapter == null) {
                return;
            }
            // If a non-empty list arrived during the wait, the count is above zero and the dialog
            // stays open.
            if (dataClearAdapter.getItemCount() == 0) {
                startCleanTask();
            }
        }

        private void updateList(List<DataClear> dataClears) {
            if (adapterBinding.getValue() != null) {
                adapterBinding.getValue().submitList(dataClears);
            }
        }

        private void onProgress(int progress) {
            updateProgress(progress);
        }
    };


    /**
     * getExecutor() dereferences getActivity(), so the null check has to come first.
     */
    private void startCleanTask() {
        if (getActivity() == null) {
            return;
        }
        getExecutor().execute(this::runCleanTask);
    }

    private Intent createCleanIntent() {
        Intent intent = new Intent(getActivity(), AutoCleanUp.class);
        // Both the start and the bind use this intent, so they reach the same AutoCleanUp
        // component with the ui_clean flag set.
        intent.putExtra("ui_clean", true);
        return intent;
    }

    /**
     * Any exception from dismiss() is printed and not rethrown.
     */
    private void runCleanTask() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCleanService() {
        Intent intent = createCleanIntent();
        // The application context is used so the start does not depend on the activity.
        // ContextCompat calls startForegroundService on API 26 and later and startService on older
        // releases.
        ContextCompat.startForegroundService(getActivity().getApplicationContext(), intent);
    }

    /**
     * Both holders are assigned in onCreateView. Service callbacks reach them only after onStart
     * binds, and their getValue() may return null, which the callers check.
     */
    private FragmentScopedHolder<BaseServerSyncBinding> listBinding;
    private FragmentScopedHolder<DataClearAdapter> adapterBinding;

    private void updateProgress(int progress) {
        final BaseServerSyncBinding syncBinding = listBinding.getValue();
        if (syncBinding != null) {
            syncBinding.progressBar.setProgress(progress);
            // The guard keeps the division below from running with a zero maximum.
            if (syncBinding.progressBar.getMax() > 0) {
                // getProgress() is used instead of progress because ProgressBar clamps the value
                // to the maximum. With max 8, progress 3 gives 300 / 8 = 37 in integer division,
                // shown as 37%, and progress 10 is read back as 8, shown as 100%.
                String percent = (syncBinding.progressBar.getProgress() * 100) / syncBinding.progressBar.getMax() + "%";
                syncBinding.statusText.setText(percent);
            }
        }
    }


    private ServerSyncViewModel syncViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // listBinding was set in onCreateView, which runs before this method.
        listBinding.getValue().setViewModel(syncViewModel);
        listBinding.getValue().setClickListener(this);
        // The start time is recorded before startCleanService, so it precedes the service launch.
        syncViewModel.setStartTime(System.currentTimeMillis());
        startCleanService();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application context to be an FFT instance.
        ViewModelFactory factory = new ViewModelFactory((FFT) getActivity().getApplicationContext());
        // Scoped to getActivity(), so every fragment using the same getActivity() shares this ServerSyncViewModel.
        syncViewModel = new ViewModelProvider(getActivity(), factory).get(ServerSyncViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final BaseServerSyncBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.sync_server_fragment, container,
                false);
        dataBinding.toolbar.setTitle("Data Clean");
        listBinding = new FragmentScopedHolder<>(this, dataBinding);
        adapterBinding = new FragmentScopedHolder<>(this,
                new DataClearAdapter(clickHandler));
        listBinding.getValue().recyclerView.setAdapter(adapterBinding.getValue());
        // The view model is shared at activity scope, so an error message left by an earlier
        // screen is cleared when this view is built.
        syncViewModel.getErrorMessage().set(null);
        return listBinding.getValue().getRoot();
    }

    /**
     * Throws if getActivity() is null, which is why the callers check getActivity() first.
     */
    public Executor getExecutor() {
        return ((FFT) getActivity().getApplicationContext()).getConfig().mainThread();
    }

    /**
     * Binds through the application context with BIND_AUTO_CREATE. The binding is released in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        Intent intent = createCleanIntent();
        getActivity().getApplicationContext().bindService(intent, serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        if (cleanService != null) {
            try {
                // Unregistering before unbinding stops the service from calling back into a
                // fragment that is no longer started; a RemoteException is only printed.
                cleanService.unRegisterCallback(cleanCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // When getActivity() is null, the unbind is skipped.
        if (getActivity() != null) {
            getActivity().getApplicationContext().unbindService(serviceConnection);
        }
        super.onStop();
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // asInterface turns the raw binder into the DataClearInterface proxy; registering the
            // callback here is what starts updates flowing to this fragment.
            cleanService = DataClearInterface.DataClearInterfaceStub.asInterface(binder);
            try {
                cleanService.registerCallback(cleanCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            try {
                // Called when the service connection is lost. The reference is cleared afterwards
                // so onStop does not try to unregister again.
                cleanService.unRegisterCallback(cleanCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            cleanService = null;
        }
    };

    @Override
    public void onClick(View v) {
        // The btnShowUi button dismisses the dialog through startCleanTask. Any other view that
        // reaches this listener clears the error message and asks DataDeleteUtility to create a
        // delete task for the application.
        if (v.getId() == R.id.btnShowUi) {
            startCleanTask();
        } else {
            syncViewModel.getErrorMessage().set(null);
            DataDeleteUtility.getInstance().createDeleteTask((FFT) syncViewModel.getApplication());
        }
    }
}
