package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.listener.ViewClickListener;

/**
 * A row for a FieldActivity showing its name and a channel/detail line. Clicking the row hands the
 * activity to the ResultHandler. The bits are 1 handler, 2 activity and 4 first bind.
 */
public class StaffChannelListActivityBindingImpl extends StaffChannelListActivityBinding implements ViewClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final RelativeLayout mRoot;
   private long mDirtyFlags;
   @Nullable
   private final View.OnClickListener mClickListener;

   public StaffChannelListActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private StaffChannelListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.nameView.setTag((Object)null);
      this.mRoot = (RelativeLayout)bindings[0];
      this.mRoot.setTag((Object)null);
      this.detailView.setTag((Object)null);
      this.setRootTag(root);
      // There is a single callback id, and onItemClick does not check it because the row is the
      // only clickable view.
      this.mClickListener = new ViewClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setServiceModel(@Nullable ResultHandler handler) {
      super.serviceModel = handler;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(174);
      super.requestRebind();
   }

   @Override
   public void setStaffChannelActivity(@Nullable FieldActivity activity) {
      super.staffChannel = activity;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(272);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void onItemClick(int callbackId, View view) {
      // Both values are read at click time, so the handler receives the activity bound at that
      // moment, possibly null. With no handler the click does nothing.
      ResultHandler handler = super.serviceModel;
      FieldActivity activity = super.staffChannel;
      boolean present;
      if(handler != null) {
         present = true;
      } else {
         present = false;
      }

      if(present) {
         handler.setResult(activity);
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      FieldActivity activity = super.staffChannel;
      String name = null;
      // 6 means activity set (2) or first bind (4). A new handler alone (1) changes no text.
      long activityFlags = 6L & dirtyFlags;
      String detail;
      if(activityFlags != 0L) {
         String activityDetail;
         String activityName;
         ChannelActivity channel;
         if(activity != null) {
            activityDetail = activity.getDetail();
            activityName = activity.getName();
            channel = activity.getChannel();
         } else {
            channel = null;
            activityDetail = null;
            activityName = null;
         }
         if(channel != null) {
            name = channel.getName();
         }
         // "• <channel> : <detail>"
         String bulleted = "\u2022 " + name;
         // String concatenation prints null parts as "null". With no channel the line reads "•
         // null : <detail>", and with no activity it reads "• null : null".
         String prefix = bulleted + " : ";
         detail = prefix + activityDetail;
         name = activityName;
      } else {
         detail = null;
      }
      if(activityFlags != 0L) {
         TextViewBindingAdapter.setText(this.nameView, name);
         TextViewBindingAdapter.setText(this.detailView, detail);
      }
      // The row listener is attached once, on first bind.
      if((dirtyFlags & 4L) != 0L) {
         this.mRoot.setOnClickListener(this.mClickListener);
      }
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (174 == variableId) {
            setServiceModel((ResultHandler) variable);
        } else if (272 == variableId) {
            setStaffChannelActivity((FieldActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
