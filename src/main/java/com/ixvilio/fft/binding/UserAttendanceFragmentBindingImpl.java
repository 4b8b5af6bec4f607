package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.MessageHandler;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.AppTheme;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.ImageViewBindings;

import java.util.Date;

public class UserAttendanceFragmentBindingImpl extends UserAttendanceFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * There are 30 view slots. Slot 17 hosts an included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    private static final SparseIntArray sViewsWithIds;
    // Inverse binding listener that writes the toggle state back to the travel mode
    private InverseBindingListener travelModeBindingListener = new InverseBindingListener() {
        // With a null model or a null travelMode field, the new checked state is dropped.
        @Override
        public void onChange() {
            boolean checked = toggleButton.isChecked();
            UserAttendanceViewModel viewModel = UserAttendanceFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean travelMode = viewModel.getTravelMode();
                if (travelMode != null) {
                    travelMode.set(checked);
                }
            }
        }
    };
    // One bit per observed field or dirty expression
    private long dirtyFlags = -1L;
    private final AppCompatImageView selfieImage;
    private final RelativeLayout gridContainer;
    private final AppCompatTextView labelOneText;
    private final AppCompatTextView labelTwoText;
    private final AppCompatTextView labelThreeText;
    private final AppCompatTextView labelFourText;
    private final RelativeLayout statusContainer;
    private final View.OnClickListener messageClickListener;
    private final View.OnClickListener travelModeClickListener;
    private final View.OnClickListener messageHandlerClickListener;
    private final View.OnClickListener syncClickListener;
    private final View.OnClickListener attendanceClickListener;
    private final View.OnClickListener secondMessageClickListener;

    static {
        // The included loading_local_state layout at slot 17 is stored in bindings slot 21.
        sIncludes.setIncludes(17, new String[]{"loading_local_state"}, new int[]{21}, new int[]{2131493068});
        // Views that have ids but no expressions are stored in slots 22 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296617, 22);
        sViewsWithIds.put(2131296734, 23);
        sViewsWithIds.put(2131296637, 24);
        sViewsWithIds.put(2131297305, 25);
        sViewsWithIds.put(2131298075, 26);
        sViewsWithIds.put(2131297150, 27);
        sViewsWithIds.put(com.google.maps.android.R.id.scrollView, 28);
        sViewsWithIds.put(2131297297, 29);
    }

    public UserAttendanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 means the whole object changed. Field 337 sets 0x1000, which sits in the
     * attendance button's enabled mask 0x3880 but not in 0x2880. So it re-evaluates the enabled
     * state without pushing the message into the included layout again. Any other field id returns
     * false and causes no rebind.
     */
    private boolean onLoaderMessageChanged(ObservableState loaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 337) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onTravelModeChanged(ObservableBoolean travelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onUserChanged(ObservableField<Staff> user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onUserAttendanceChanged(ObservableField<StaffAttendance> userAttendance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onStaffChanged(Staff staff, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is in no mask here. The included binding runs its own bindings through
     * executeBindingsOn at the end of executeBindings.
     */
    private boolean onLoadingLocalStateChanged(ButtonBarBinding loadingLocalState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onAppThemeChanged(ObservableField<AppTheme> appTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onDistanceEnableChanged(ObservableBoolean distanceEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onLastLocationChanged(ObservableField<String> lastLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onLastSelfiePicChanged(ObservableField<String> lastSelfiePic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bindings are pending if any own bit is set or the included layout still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingLocalState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2000 is in every mask, so a full pass follows, including the listener setup
            // that runs only under 0x2000. Assigning instead of OR-ing is enough, because this bit
            // covers every other bit.
            dirtyFlags = 8192L;
        }
        loadingLocalState.invalidateAll();
        requestRebind();
    }

    /**
     * Each case checks the model for null, so clicks before a model is set do nothing. Ids 3, 4
     * and 6 all go to the message handler.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                UserAttendanceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTravelModeClick();
                }
                break;
            }
            case 2: {
                UserAttendanceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAttendanceAction();
                }
                break;
            }
            case 3: {
                AppViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MessageHandler messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(view);
                    }
                }
                break;
            }
            case 4: {
                AppViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MessageHandler messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(view);
                    }
                }
                break;
            }
            case 5: {
                UserAttendanceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.syncData();
                }
                break;
            }
            case 6: {
                AppViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MessageHandler messageHandler = viewModel.getMessageHandler();
                    if (messageHandler != null) {
                        messageHandler.onClick(view);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * localFieldId is the index passed to updateRegistration, from 0 to 10. Each handler sets one
     * bit: 0x1 userAttendance, 0x2 appTheme, 0x4 user, 0x8 lastLocation, 0x10 staff, 0x20
     * loading_local_state, 0x40 travelMode, 0x80 loaderMessage, 0x100 distanceEnable, 0x200
     * loading and 0x400 lastSelfiePic. Bit 0x800 marks a new view model, 0x1000 marks field 337 of
     * loaderMessage, and 0x2000 marks full invalidation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserAttendanceChanged((ObservableField<StaffAttendance>) object, fieldId);
            case 1:
                return onAppThemeChanged((ObservableField<AppTheme>) object, fieldId);
            case 2:
                return onUserChanged((ObservableField<Staff>) object, fieldId);
            case 3:
                return onLastLocationChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onStaffChanged((Staff) object, fieldId);
            case 5:
                return onLoadingLocalStateChanged((ButtonBarBinding) object, fieldId);
            case 6:
                return onTravelModeChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onLoaderMessageChanged((ObservableState) object, fieldId);
            case 8:
                return onDistanceEnableChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onLastSelfiePicChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The owner is forwarded so the included binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLocalState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x800 is in every model mask, so a new model makes every derived value and registration
     * recompute.
     */
    @Override
    public void setViewModel(UserAttendanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserAttendanceViewModel viewModel = this.viewModel;
        int hasAttendance;
        ObservableField<String> lastLocation;
        boolean distanceEnabled;
        int gridVisibility;
        int loadingBarVisibility;
        int outTimeVisibility;
        boolean notLoading;
        String outTimeLabel;
        int hasInTime;
        int brandLogoVisibility;
        String fullName;
        ObservableState loaderMessage;
        int noAttendance;
        boolean hasDuration;
        int addressVisibility;
        Date inTime;
        String addressLabel;
        Date outTime;
        boolean hasOutTime;
        int inTimeVisibility;
        int notCheckedInVisibility;
        StaffAttendance attendance;
        int noInTime;
        String inTimeLabel;
        String logoUrl;
        boolean attendanceEnabled;
        ObservableBoolean travelMode;
        boolean travelModeOn;
        int statusGravity;
        ObservableField<StaffAttendance> userAttendance;
        String durationLabel;
        String lastLocationValue;
        if ((0x3fdfL & flags) != 0L) {
            // The record is also read when lastLocation or lastSelfiePic changes, because location
            // visibility needs hasAttendance and the selfie image needs noAttendance.
            if ((0x2c09L & flags) != 0L) {
                if (viewModel != null) {
                    userAttendance = viewModel.getUserAttendance();
                } else {
                    userAttendance = null;
                }
                // Registering here ties onFieldChange case 0 to the field that the current model
                // returns.
                updateRegistration(0, userAttendance);
                if (userAttendance != null) {
                    attendance = userAttendance.get();
                } else {
                    attendance = null;
                }
                long attendanceDirty = flags & 0x2801L;
                if (attendanceDirty != 0L) {
                    String outTimeText;
                    String address;
                    String inTimeText;
                    String duration;
                    if (attendance != null) {
                        outTime = attendance.getCheckOutTime();
                        outTimeText = attendance.getCheckOutTimeText();
                        address = attendance.getAddress();
                        inTime = attendance.getCheckInTime();
                        inTimeText = attendance.getCheckInTimeText();
                        duration = attendance.getDuration();
                    } else {
                        outTimeText = null;
                        inTimeText = null;
                        duration = null;
                        address = null;
                        inTime = null;
                        outTime = null;
                    }
                    if (outTime != null) {
                        hasOutTime = true;
                    } else {
                        hasOutTime = false;
                    }
                    // Each label is a resource string, a separator and the value. The duration
                    // label uses a single space instead of " : ".
                    outTimeLabel = labelThreeText.getResources().getString(2131886516) + " : " + outTimeText;
                    addressLabel = labelOneText.getResources().getString(2131886279) + " : " + address;
                    boolean addressEmpty = TextUtils.isEmpty(address);
                    if (inTime != null) {
                        hasInTime = 1;
                    } else {
                        hasInTime = 0;
                    }
                    if (inTime == null) {
                        noInTime = 1;
                    } else {
                        noInTime = 0;
                    }
                    inTimeLabel = labelTwoText.getResources().getString(2131886511) + " : " + inTimeText;
                    durationLabel = labelFourText.getResources().getString(2131886986) + " " + duration;
                    boolean durationEmpty = TextUtils.isEmpty(duration);
                    if (attendanceDirty != 0L) {
                        flags |= hasOutTime ? 36028797018963968L : 18014398509481984L;
                    }
                    if ((flags & 0x2801L) != 0L) {
                        flags |= addressEmpty ? 33554432L : 16777216L;
                    }
                    if ((flags & 0x2801L) != 0L) {
                        if (hasInTime != 0) {
                            flags |= 0x2000000000000000L;
                        } else {
                            flags |= 0x1000000000000000L;
                        }
                    }
                    if ((flags & 0x2801L) != 0L) {
                        long withFlag;
                        long extraFlag;
                        if (noInTime != 0) {
                            withFlag = flags | 0x800000L;
                            extraFlag = 8589934592L;
                        } else {
                            withFlag = flags | 0x400000L;
                            extraFlag = 4294967296L;
                        }
                        flags = withFlag | extraFlag;
                    }
                    if (hasOutTime) {
                        outTimeVisibility = 0;
                    } else {
                        outTimeVisibility = 8;
                    }
                    // A missing address uses INVISIBLE (4) and keeps the row's space. The other
                    // rows use GONE (8).
                    addressVisibility = addressEmpty ? 4 : 0;
                    if (hasInTime != 0) {
                        inTimeVisibility = 0;
                    } else {
                        inTimeVisibility = 8;
                    }
                    if (noInTime != 0) {
                        notCheckedInVisibility = 0;
                    } else {
                        notCheckedInVisibility = 8;
                    }
                    // Gravity 17 is CENTER, used while not checked in. 8388611 is START.
                    if (noInTime != 0) {
                        statusGravity = 17;
                    } else {
                        statusGravity = 8388611;
                    }
                    hasDuration = !durationEmpty;
                    if ((flags & 0x2801L) != 0L) {
                        flags |= hasDuration ? 140737488355328L : 70368744177664L;
                    }
                } else {
                    outTimeLabel = null;
                    inTimeLabel = null;
                    durationLabel = null;
                    hasDuration = false;
                    hasInTime = 0;
                    noInTime = 0;
                    outTimeVisibility = 0;
                    hasOutTime = false;
                    inTimeVisibility = 0;
                    inTime = null;
                    outTime = null;
                    notCheckedInVisibility = 0;
                    addressVisibility = 0;
                    addressLabel = null;
                    statusGravity = 0;
                }
                if ((flags & 0x2809L) != 0L) {
                    if (attendance != null) {
                        hasAttendance = 1;
                    } else {
                        hasAttendance = 0;
                    }
                    if ((flags & 0x2801L) != 0L) {
                        if (hasAttendance != 0) {
                            flags |= 0x80000L;
                        } else {
                            flags |= 0x40000L;
                        }
                    }
                    if ((flags & 0x800000000000000L) != 0L) {
                        if (hasAttendance != 0) {
                            flags |= 0x200000000000L;
                        } else {
                            flags |= 0x100000000000L;
                        }
                    }
                    if ((flags & 0x2809L) != 0L) {
                        if (hasAttendance != 0) {
                            flags |= 0x8000000000000L;
                        } else {
                            flags |= 0x4000000000000L;
                        }
                    }
                } else {
                    hasAttendance = 0;
                }
                if ((flags & 0x2c01L) != 0L) {
                    if (attendance == null) {
                        noAttendance = 1;
                    } else {
                        noAttendance = 0;
                    }
                    if ((flags & 0x2801L) != 0L) {
                        flags |= noAttendance != 0 ? 32768L : 16384L;
                    }
                    if ((flags & 0x2c01L) != 0L) {
                        if (noAttendance != 0) {
                            flags |= 0x20000000L;
                        } else {
                            flags |= 0x10000000L;
                        }
                    }
                    if ((flags & 0x80000000L) != 0L) {
                        flags |= noAttendance != 0 ? 8796093022208L : 4398046511104L;
                    }
                } else {
                    noAttendance = 0;
                }
            } else {
                outTimeLabel = null;
                inTimeLabel = null;
                userAttendance = null;
                attendance = null;
                durationLabel = null;
                hasDuration = false;
                hasInTime = 0;
                noInTime = 0;
                outTimeVisibility = 0;
                hasOutTime = false;
                inTimeVisibility = 0;
                inTime = null;
                outTime = null;
                notCheckedInVisibility = 0;
                addressVisibility = 0;
                addressLabel = null;
                statusGravity = 0;
                hasAttendance = 0;
                noAttendance = 0;
            }
            long themeDirty = flags & 0x2802L;
            if (themeDirty != 0L) {
                ObservableField<AppTheme> appTheme;
                if (viewModel != null) {
                    appTheme = viewModel.getAppTheme();
                } else {
                    appTheme = null;
                }
                updateRegistration(1, appTheme);
                AppTheme theme;
                if (appTheme != null) {
                    theme = appTheme.get();
                } else {
                    theme = null;
                }
                if (theme != null) {
                    logoUrl = theme.getLogoUrl();
                } else {
                    logoUrl = null;
                }
                // The default logo is shown separately only when the theme uses another logo
                boolean isCustomLogo = !(logoUrl != null
                        ? logoUrl.equals("https://cdn.example/images/default-logo.png")
                        : false);
                if (themeDirty != 0L) {
                    flags |= isCustomLogo ? 2097152L : 1048576L;
                }
                if (!isCustomLogo) {
                    brandLogoVisibility = 8;
                } else {
                    brandLogoVisibility = 0;
                }
            } else {
                logoUrl = null;
                brandLogoVisibility = 0;
            }
            if ((flags & 0x2814L) != 0L) {
                ObservableField<Staff> user;
                if (viewModel != null) {
                    user = viewModel.getUser();
                } else {
                    user = null;
                }
                updateRegistration(2, user);
                Staff staff;
                if (user != null) {
                    staff = user.get();
                } else {
                    staff = null;
                }
                updateRegistration(4, staff);
                if (staff != null) {
                    fullName = staff.getFullName();
                } else {
                    fullName = null;
                }
            } else {
                fullName = null;
            }
            if ((flags & 0x2808L) != 0L) {
                if (viewModel != null) {
                    lastLocation = viewModel.getLastLocation();
                } else {
                    lastLocation = null;
                }
                updateRegistration(3, lastLocation);
                if (lastLocation != null) {
                    lastLocationValue = lastLocation.get();
                } else {
                    lastLocationValue = null;
                }
            } else {
                lastLocationValue = null;
                lastLocation = null;
            }
            if ((flags & 0x2840L) != 0L) {
                if (viewModel != null) {
                    travelMode = viewModel.getTravelMode();
                } else {
                    travelMode = null;
                }
                updateRegistration(6, travelMode);
                if (travelMode != null) {
                    travelModeOn = travelMode.get();
                } else {
                    travelModeOn = false;
                }
            } else {
                travelMode = null;
                travelModeOn = false;
            }
            if ((flags & 0x3880L) != 0L) {
                if (viewModel != null) {
                    loaderMessage = viewModel.getLoaderMessage();
                } else {
                    loaderMessage = null;
                }
                updateRegistration(7, loaderMessage);
                // A null loaderMessage counts as not loading, so the button stays enabled.
                attendanceEnabled = !(loaderMessage != null ? loaderMessage.isLoading() : false);
            } else {
                loaderMessage = null;
                attendanceEnabled = false;
            }
            long distanceEnableDirty = flags & 0x2901L;
            if (distanceEnableDirty != 0L) {
                ObservableBoolean distanceEnable;
                if (viewModel != null) {
                    distanceEnable = viewModel.getDistanceEnable();
                } else {
                    distanceEnable = null;
                }
                updateRegistration(8, distanceEnable);
                if (distanceEnable != null) {
                    distanceEnabled = distanceEnable.get();
                } else {
                    distanceEnabled = false;
                }
                if (distanceEnableDirty != 0L) {
                    flags |= distanceEnabled ? 134217728L : 67108864L;
                }
            } else {
                distanceEnabled = false;
            }
            if ((flags & 0x2a41L) != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                updateRegistration(9, loading);
                boolean isLoading;
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
                if ((flags & 0x2a00L) != 0L) {
                    flags |= isLoading ? 9007199254740992L : 4503599627370496L;
                }
                notLoading = !isLoading;
                if ((flags & 0x2a00L) != 0L) {
                    flags |= notLoading ? 131072L : 65536L;
                }
                if ((flags & 0x2a41L) != 0L) {
                    flags |= notLoading ? 549755813888L : 274877906944L;
                }
                long loadingViewsDirty = flags & 0x2a00L;
                // While loading, the grid is GONE and the loading bar is VISIBLE. Otherwise the
                // grid is shown and the bar is GONE.
                if (loadingViewsDirty != 0L && !notLoading) {
                    gridVisibility = 8;
                } else {
                    gridVisibility = 0;
                }
                if (loadingViewsDirty != 0L) {
                    loadingBarVisibility = isLoading ? 0 : 8;
                } else {
                    loadingBarVisibility = 0;
                }
            } else {
                notLoading = false;
                gridVisibility = 0;
                loadingBarVisibility = 0;
            }
        } else {
            outTimeVisibility = 0;
            outTimeLabel = null;
            loaderMessage = null;
            logoUrl = null;
            addressLabel = null;
            addressVisibility = 0;
            attendanceEnabled = false;
            inTimeLabel = null;
            statusGravity = 0;
            inTimeVisibility = 0;
            notCheckedInVisibility = 0;
            durationLabel = null;
            travelMode = null;
            hasOutTime = false;
            userAttendance = null;
            inTime = null;
            outTime = null;
            notLoading = false;
            hasAttendance = 0;
            hasDuration = false;
            hasInTime = 0;
            attendance = null;
            noInTime = 0;
            fullName = null;
            loadingBarVisibility = 0;
            lastLocationValue = null;
            lastLocation = null;
            brandLogoVisibility = 0;
            travelModeOn = false;
            noAttendance = 0;
            distanceEnabled = false;
            gridVisibility = 0;
        }
        boolean canMarkAttendance;
        // The earlier block computes each operand only when its own mask is dirty. This block
        // re-reads the record and travelMode when a branch bit shows the value is needed, because
        // in this pass it may still be at its default. For example, bit 0x8000000 is set when
        // distanceEnable is on, so hasAttendance is needed.
        if ((flags & 0x808008000000L) != 0L) {
            if ((flags & 0x800008000000L) != 0L) {
                userAttendance = viewModel != null ? viewModel.getUserAttendance() : userAttendance;
                updateRegistration(0, userAttendance);
                if (userAttendance != null) {
                    attendance = userAttendance.get();
                }
                if ((flags & 0x8000000L) != 0L) {
                    if (attendance != null) {
                        hasAttendance = 1;
                    } else {
                        hasAttendance = 0;
                    }
                    if ((flags & 0x2801L) != 0L) {
                        if (hasAttendance != 0) {
                            flags |= 0x80000L;
                        } else {
                            flags |= 0x40000L;
                        }
                    }
                    if ((flags & 0x800000000000000L) != 0L) {
                        if (hasAttendance != 0) {
                            flags |= 0x200000000000L;
                        } else {
                            flags |= 0x100000000000L;
                        }
                    }
                    if ((flags & 0x2809L) != 0L) {
                        if (hasAttendance != 0) {
                            flags |= 0x8000000000000L;
                        } else {
                            flags |= 0x4000000000000L;
                        }
                    }
                }
                if ((flags & 0x800000000000L) != 0L) {
                    if (attendance != null) {
                        inTime = attendance.getCheckInTime();
                    }
                    if (inTime != null) {
                        hasInTime = 1;
                    } else {
                        hasInTime = 0;
                    }
                    if ((flags & 0x2801L) != 0L) {
                        if (hasInTime != 0) {
                            flags |= 0x2000000000000000L;
                        } else {
                            flags |= 0x1000000000000000L;
                        }
                    }
                }
            }
            if ((flags & 0x8000000000L) != 0L) {
                if (viewModel != null) {
                    travelMode = viewModel.getTravelMode();
                }
                updateRegistration(6, travelMode);
                if (travelMode != null) {
                    travelModeOn = travelMode.get();
                }
                // The value is true only when travel mode is off. The loading check below also
                // forces it false. So with loading false and travel mode false, the attendance and
                // secondary buttons may show.
                canMarkAttendance = !travelModeOn;
            } else {
                canMarkAttendance = false;
            }
        } else {
            canMarkAttendance = false;
        }
        long distanceDirty = flags & 0x2901L;
        int distanceAndAttendance;
        if (distanceDirty != 0L) {
            if (distanceEnabled) {
                distanceAndAttendance = hasAttendance;
            } else {
                distanceAndAttendance = 0;
            }
            if (distanceDirty != 0L) {
                flags |= distanceAndAttendance != 0 ? 34359738368L : 17179869184L;
            }
        } else {
            distanceAndAttendance = 0;
        }
        long loadingDirty = flags & 0x2a41L;
        if (loadingDirty != 0L) {
            // The attendance action is blocked while loading, whatever the travel mode.
            if (!notLoading) {
                canMarkAttendance = false;
            }
            if (loadingDirty != 0L) {
                if (canMarkAttendance) {
                    flags = flags | 0x80000000L | 0x800000000000000L;
                } else {
                    flags = flags | 0x40000000L | 0x400000000000000L;
                }
            }
        } else {
            canMarkAttendance = false;
        }
        // The duration row shows only when the duration text is non-empty and a check-in time
        // exists. This reads hasInTime before it is narrowed below.
        long durationDirty = flags & 0x2801L;
        int durationVisibility;
        if (durationDirty != 0L) {
            int showDuration;
            if (hasDuration) {
                showDuration = hasInTime;
            } else {
                showDuration = 0;
            }
            if (durationDirty != 0L) {
                flags |= showDuration != 0 ? 137438953472L : 68719476736L;
            }
            durationVisibility = showDuration != 0 ? 0 : 8;
        } else {
            durationVisibility = 0;
        }
        // These are lazy operands again. Bit 59 (canMarkAttendance) needs hasAttendance, bit 35
        // (distance and attendance) needs hasInTime, and bit 31 needs noAttendance for the
        // attendance button.
        if ((flags & 0x800000880000000L) != 0L) {
            userAttendance = viewModel != null ? viewModel.getUserAttendance() : userAttendance;
            updateRegistration(0, userAttendance);
            if (userAttendance != null) {
                attendance = userAttendance.get();
            }
            if ((flags & 0x800000000000000L) != 0L) {
                if (attendance != null) {
                    hasAttendance = 1;
                } else {
                    hasAttendance = 0;
                }
                if ((flags & 0x2801L) != 0L) {
                    if (hasAttendance != 0) {
                        flags |= 0x80000L;
                    } else {
                        flags |= 0x40000L;
                    }
                }
                if ((flags & 0x800000000000000L) != 0L) {
                    if (hasAttendance != 0) {
                        flags |= 0x200000000000L;
                    } else {
                        flags |= 0x100000000000L;
                    }
                }
                if ((flags & 0x2809L) != 0L) {
                    if (hasAttendance != 0) {
                        flags |= 0x8000000000000L;
                    } else {
                        flags |= 0x4000000000000L;
                    }
                }
            }
            if ((flags & 0x800000000L) != 0L) {
                // If no record was read in this pass, this falls back to the inTime computed
                // earlier.
                if ((attendance != null ? attendance.getCheckInTime() : inTime) != null) {
                    hasInTime = 1;
                } else {
                    hasInTime = 0;
                }
                if ((flags & 0x2801L) != 0L) {
                    flags |= hasInTime != 0 ? 2305843009213693952L : 1152921504606846976L;
                }
            }
            if ((flags & 0x80000000L) != 0L) {
                if (attendance == null) {
                    noAttendance = 1;
                } else {
                    noAttendance = 0;
                }
                if ((flags & 0x2801L) != 0L) {
                    flags |= noAttendance != 0 ? 32768L : 16384L;
                }
                if ((flags & 0x2c01L) != 0L) {
                    if (noAttendance != 0) {
                        flags |= 0x20000000L;
                    } else {
                        flags |= 0x10000000L;
                    }
                }
                if ((flags & 0x80000000L) != 0L) {
                    flags |= noAttendance != 0 ? 8796093022208L : 4398046511104L;
                }
            }
        }
        // From here on, hasInTime means distance tracking is on, a record exists and a check-in
        // time is set. Every use of the plain check-in state, such as durationVisibility above,
        // must stay before this line, or the duration row would also hide whenever distanceEnable
        // is off.
        long distanceInTimeDirty = flags & 0x2901L;
        if (distanceInTimeDirty != 0L) {
            if (distanceAndAttendance == 0) {
                hasInTime = 0;
            }
            if (distanceInTimeDirty != 0L) {
                flags |= hasInTime != 0 ? 562949953421312L : 281474976710656L;
            }
        } else {
            hasInTime = 0;
        }
        // A missing record already means a missing check-in time. One resource string is used
        // before check-in and another after it. The status text and gravity were computed earlier
        // from noInTime alone.
        long buttonTextDirty = flags & 0x2801L;
        String attendanceButtonText;
        if (buttonTextDirty != 0L) {
            if (noAttendance != 0) {
                noInTime = 1;
            }
            if (buttonTextDirty != 0L) {
                flags |= noInTime != 0 ? 2199023255552L : 1099511627776L;
            }
            if (noInTime != 0) {
                attendanceButtonText = attendanceButton.getResources().getString(2131886505);
            } else {
                attendanceButtonText = attendanceButton.getResources().getString(2131886513);
            }
        } else {
            attendanceButtonText = null;
        }
        boolean statusZero;
        String selfieUrl;
        boolean noOutTime;
        if ((flags & 0x2240010080000L) != 0L) {
            if (viewModel != null) {
                userAttendance = viewModel.getUserAttendance();
            }
            updateRegistration(0, userAttendance);
            if (userAttendance != null) {
                attendance = userAttendance.get();
            }
            if ((flags & 0x2240000000000L) != 0L) {
                if (attendance != null) {
                    outTime = attendance.getCheckOutTime();
                }
                if ((flags & 0x200000000000L) != 0L) {
                    if (outTime != null) {
                        hasOutTime = true;
                    } else {
                        hasOutTime = false;
                    }
                    if ((flags & 0x2801L) != 0L) {
                        flags |= hasOutTime ? 36028797018963968L : 18014398509481984L;
                    }
                }
                // This is true only when a branch bit asks for it and no check-out time is set. It
                // feeds both the attendance button and the travel toggle.
                if ((flags & 0x2040000000000L) != 0L && outTime == null) {
                    noOutTime = true;
                } else {
                    noOutTime = false;
                }
            } else {
                noOutTime = false;
            }
            // A null record would count as status 0, but the bit test above keeps that case out.
            statusZero = (flags & 0x80000L) != 0L && (attendance != null ? attendance.getStatusCode() : 0) == 0;
            if ((flags & 0x10000000L) != 0L && attendance != null) {
                selfieUrl = attendance.getSelfieUrl();
            } else {
                selfieUrl = null;
            }
        } else {
            noOutTime = false;
            statusZero = false;
            selfieUrl = null;
        }
        boolean hasLastLocation;
        if ((flags & 0x8000000000000L) != 0L) {
            ObservableField<String> locationField = viewModel != null ? viewModel.getLastLocation() : lastLocation;
            updateRegistration(3, locationField);
            if (locationField != null) {
                lastLocationValue = locationField.get();
            }
            hasLastLocation = !TextUtils.isEmpty(lastLocationValue);
        } else {
            hasLastLocation = false;
        }
        String lastSelfie;
        if ((flags & 0x20000000L) != 0L) {
            ObservableField<String> lastSelfiePic;
            if (viewModel != null) {
                lastSelfiePic = viewModel.getLastSelfiePic();
            } else {
                lastSelfiePic = null;
            }
            updateRegistration(10, lastSelfiePic);
            if (lastSelfiePic != null) {
                lastSelfie = lastSelfiePic.get();
            } else {
                lastSelfie = null;
            }
        } else {
            lastSelfie = null;
        }
        // The sync button shows only when a record exists and its status is 0. statusZero was read
        // only under bit 0x80000, which is set when a record exists.
        boolean showSyncButton = (flags & 0x2801L) != 0L ? hasAttendance == 0 ? false : statusZero : false;
        String selfieImageUrl;
        if ((flags & 0x2c01L) != 0L) {
            // With no record, the image comes from lastSelfiePic; with a record, from the record's
            // selfie URL. Each source is read only when chosen (bits 0x20000000 and 0x10000000).
            selfieImageUrl = noAttendance != 0 ? lastSelfie : selfieUrl;
        } else {
            selfieImageUrl = null;
        }
        boolean noAttendanceOrOut = (flags & 0x80000000L) != 0L ? noAttendance != 0 ? true : noOutTime : false;
        // From here on, hasOutTime means attendance can be marked, a record exists and a check-out
        // time is set. Only the secondary button reads it after this.
        if ((flags & 0x800000000000000L) == 0L || hasAttendance == 0) {
            hasOutTime = false;
        }
        boolean showTravelToggle;
        if ((flags & 0x2901L) != 0L) {
            // The travel toggle shows only when distanceEnable is on, a record exists, check-in is
            // set and check-out is still null. After check-out it hides.
            showTravelToggle = hasInTime == 0 ? false : noOutTime;
        } else {
            showTravelToggle = false;
        }
        long locationDirty = flags & 0x2809L;
        int locationVisibility;
        if (locationDirty != 0L) {
            // The location text shows only when a record exists and the last location is
            // non-empty. Its text is bound separately under 0x2808.
            if (hasAttendance == 0) {
                hasLastLocation = false;
            }
            if (locationDirty != 0L) {
                flags |= hasLastLocation ? 144115188075855872L : 72057594037927936L;
            }
            locationVisibility = hasLastLocation ? 0 : 8;
        } else {
            locationVisibility = 0;
        }
        long buttonsDirty = flags & 0x2a41L;
        boolean showSecondaryButton;
        boolean showAttendanceButton;
        if (buttonsDirty != 0L) {
            showSecondaryButton = canMarkAttendance ? hasOutTime : false;
            // The secondary button needs a record with a check-out time. The attendance button
            // needs either no record or no check-out yet. Both also require that attendance can be
            // marked.
            showAttendanceButton = !canMarkAttendance ? false : noAttendanceOrOut;
        } else {
            showAttendanceButton = false;
            showSecondaryButton = false;
        }
        if ((flags & 0x2880L) != 0L) {
            loadingLocalState.setProgressModel(loaderMessage);
        }
        // This runs only on full invalidation, so click listeners and fixed texts are set once and
        // not on every change.
        if ((flags & 0x2000L) != 0L) {
            syncButton.setOnClickListener(syncClickListener);
            TextViewBindingAdapter.setText(syncButton,
                    syncButton.getResources().getString(2131886155) + "\n" + syncButton.getResources().getString(2131886888));
            attendanceButton.setOnClickListener(attendanceClickListener);
            // brandLogo always loads the same default image. Only its visibility follows the
            // theme.
            ImageViewBindings.loadImageIfNotEmpty(brandLogo,
                    "https://cdn.example/images/default-logo.png");
            secondaryButton.setOnClickListener(secondMessageClickListener);
            toggleButton.setOnClickListener(travelModeClickListener);
            // The inverse listener writes the checked state back into travelMode. The click
            // listener separately calls onTravelModeClick.
            CompoundButtonBindingAdapter.setListeners(toggleButton, null, travelModeBindingListener);
            locationText.setOnClickListener(this.messageHandlerClickListener);
            footerText.setOnClickListener(messageClickListener);
        }
        if ((flags & 0x2801L) != 0L) {
            EditTextBindings.setVisible(syncButton, showSyncButton);
            TextViewBindingAdapter.setText(attendanceButton, attendanceButtonText);
            titleText.setVisibility(notCheckedInVisibility);
            TextViewBindingAdapter.setText(labelOneText, addressLabel);
            labelOneText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(labelTwoText, inTimeLabel);
            labelTwoText.setVisibility(inTimeVisibility);
            TextViewBindingAdapter.setText(labelThreeText, outTimeLabel);
            labelThreeText.setVisibility(outTimeVisibility);
            TextViewBindingAdapter.setText(labelFourText, durationLabel);
            labelFourText.setVisibility(durationVisibility);
            statusContainer.setGravity(statusGravity);
            statusText.setVisibility(notCheckedInVisibility);
        }
        if ((0x3880L & flags) != 0L) {
            attendanceButton.setEnabled(attendanceEnabled);
        }
        if (buttonsDirty != 0L) {
            EditTextBindings.setVisible(attendanceButton, showAttendanceButton);
            EditTextBindings.setVisible(secondaryButton, showSecondaryButton);
        }
        if ((0x2802L & flags) != 0L) {
            ImageViewBindings.loadImageIfNotEmpty(logoImage, logoUrl);
            brandLogo.setVisibility(brandLogoVisibility);
        }
        if ((flags & 0x2c01L) != 0L) {
            ImageViewBindings.loadImage(selfieImage, selfieImageUrl);
        }
        if ((flags & 0x2a00L) != 0L) {
            itemGrid.setVisibility(gridVisibility);
            loadingBar.setVisibility(loadingBarVisibility);
        }
        if ((0x2814L & flags) != 0L) {
            toolbar.setTitle(fullName);
        }
        if ((0x2840L & flags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(toggleButton, travelModeOn);
        }
        if ((flags & 0x2901L) != 0L) {
            EditTextBindings.setVisible(toggleButton, showTravelToggle);
        }
        if ((0x2808L & flags) != 0L) {
            TextViewBindingAdapter.setText(locationText, lastLocationValue);
        }
        if ((flags & 0x2809L) != 0L) {
            locationText.setVisibility(locationVisibility);
        }
        // The included binding runs last, so it sees the loader message set earlier in this pass.
        ViewDataBinding.executeBindingsOn(loadingLocalState);
    }

    /**
     * Slots 0 to 20 hold bound views, 21 holds the included binding and 22 to 29 hold views with
     * ids only. The count 11 matches the local fields in onFieldChange.
     */
    private UserAttendanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11, (AppBarLayout) bindings[22], (ConstraintLayout) bindings[24],
                (ButtonBarBinding) bindings[21], (AppCompatButton) bindings[15], (CardView) bindings[23],
                (LinearLayout) bindings[27], (RelativeLayout) bindings[0], (MaterialButton) bindings[11],
                (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[29],
                (GridRecyclerView) bindings[18], (Guideline) bindings[25], (ProgressBar) bindings[16],
                (AppCompatImageView) bindings[19], (ScrollView) bindings[28], (MaterialButton) bindings[12],
                (Toolbar) bindings[1], (AppCompatToggleButton) bindings[10], (AppCompatTextView) bindings[14],
                (LinearLayout) bindings[26], (MaterialButton) bindings[20], (AppCompatTextView) bindings[4]);
        // This links the included binding to this one, so it is rebound with it.
        setContainedBinding(loadingLocalState);
        // Clearing the tags removes the layout markers that were used to find each bound view.
        syncButton.setTag(null);
        footerLayout.setTag(null);
        attendanceButton.setTag(null);
        titleText.setTag(null);
        logoImage.setTag(null);
        selfieImage = (AppCompatImageView) bindings[13];
        selfieImage.setTag(null);
        gridContainer = (RelativeLayout) bindings[17];
        gridContainer.setTag(null);
        labelOneText = (AppCompatTextView) bindings[3];
        labelOneText.setTag(null);
        labelTwoText = (AppCompatTextView) bindings[5];
        labelTwoText.setTag(null);
        labelThreeText = (AppCompatTextView) bindings[6];
        labelThreeText.setTag(null);
        labelFourText = (AppCompatTextView) bindings[7];
        labelFourText.setTag(null);
        statusContainer = (RelativeLayout) bindings[9];
        statusContainer.setTag(null);
        itemGrid.setTag(null);
        loadingBar.setTag(null);
        brandLogo.setTag(null);
        secondaryButton.setTag(null);
        toolbar.setTag(null);
        toggleButton.setTag(null);
        locationText.setTag(null);
        footerText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // Ids 1 to 6 match the cases in onItemClick.
        messageClickListener = new ViewClickListener(this, 6);
        travelModeClickListener = new ViewClickListener(this, 1);
        messageHandlerClickListener = new ViewClickListener(this, 4);
        syncClickListener = new ViewClickListener(this, 5);
        attendanceClickListener = new ViewClickListener(this, 2);
        secondMessageClickListener = new ViewClickListener(this, 3);
        // This runs the first full pass, which sets the listeners. It also replaces the initial -1
        // dirty flags with the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (327 == variableId) {
            setViewModel((UserAttendanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
