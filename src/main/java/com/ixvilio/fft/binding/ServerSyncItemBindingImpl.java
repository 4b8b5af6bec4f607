package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.IntTextBindings;
import com.ixvilio.fft.service.ServerState;
import com.ixvilio.fft.service.ServerSync;

/**
 * Shows one ServerSync as a status icon, a progress bar, the server name and the sync count. The
 * bits are 1 sync replaced or changed, 2 property 282, 4 property 298 and 8 first bind. Bits from
 * 0x10 upward are set within a pass to record which state branches apply.
 */
public class ServerSyncItemBindingImpl extends ServerSyncBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final CardView mRoot;
   private long mDirtyFlags;
   @NonNull
   private final ProgressBar mProgressBar;

   public ServerSyncItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private ServerSyncItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.statusIcon.setTag((Object)null);
      this.mRoot = (CardView)bindings[0];
      this.mRoot.setTag((Object)null);
      this.mProgressBar = (ProgressBar)bindings[1];
      this.mProgressBar.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.messageView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Field ids other than 0, 282 and 298 return false, and nothing is marked dirty.
    */
   private boolean onChangeSync(ServerSync sync, int fieldId) {
      boolean changed = true;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
      } else if(fieldId == 282) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
      } else {
         if(fieldId != 298) {
            changed = false;
            return changed;
         }

         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
      }

      return changed;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return localFieldId != 0?false:this.onChangeSync((ServerSync)object, fieldId);
   }

   @Override
   public void setServerSync(@Nullable ServerSync sync) {
      // The new object is registered in slot 0, so its property changes arrive through
      // onChangeSync.
      this.updateRegistration(0, sync);
      super.serverSync = sync;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(260);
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
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ServerSync sync = super.serverSync;
      String serverName = null;
      Object stateValue = null;
      boolean alwaysShown = true;
      int local;
      int completed;
      Drawable icon;
      int syncCount;
      boolean hasSyncs;
      // 0xf covers every input bit. With none set, all values keep their defaults and no view is
      // written.
      if((0xfL & dirtyFlags) != 0L) {
         // The state is read only on first bind, a new sync or property 282 (mask 0xb).
         long stateFlags = dirtyFlags & 0xbL;
         ServerState state;
         if(stateFlags != 0L) {
            if(sync != null) {
               state = sync.getState();
            } else {
               state = null;
            }
            if(state == ServerState.LOCAL) {
               local = 1;
            } else {
               local = 0;
            }
            if(state == ServerState.COMPLETED) {
               completed = 1;
            } else {
               completed = 0;
            }
            if(stateFlags != 0L) {
               if(local != 0) {
                  dirtyFlags |= 0x80L;
               } else {
                  dirtyFlags |= 0x40L;
               }
            }
            if((dirtyFlags & 0xbL) != 0L) {
               if(completed != 0) {
                  dirtyFlags = dirtyFlags | 0x20L | 0x800L;
               } else {
                  dirtyFlags = dirtyFlags | 0x10L | 0x400L;
               }
            }
            if((dirtyFlags & 0x1000L) != 0L) {
               if(completed != 0) {
                  dirtyFlags |= 0x200L;
               } else {
                  dirtyFlags |= 0x100L;
               }
            }
            // The first drawable is used only for COMPLETED; every other state, including null,
            // gets the second.
            icon = completed != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), 2131231041)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), 2131231076);
         } else {
            state = null;
            icon = null;
            local = 0;
            completed = 0;
         }
         if((dirtyFlags & 9L) != 0L && sync != null) {
            serverName = sync.getServerName();
            stateValue = serverName;
         }
         // The count is refreshed on bits 1, 4 or 8. A count of zero or less hides the message.
         if((dirtyFlags & 0xdL) != 0L) {
            if(sync != null) {
               syncCount = sync.getSyncCount();
            } else {
               syncCount = 0;
            }
            if(syncCount > 0) {
               hasSyncs = true;
            } else {
               hasSyncs = false;
            }
         } else {
            syncCount = 0;
            hasSyncs = false;
         }
         // This replaces the server name with the state just read, or with null when the state was
         // not read again.
         stateValue = state;
      } else {
         serverName = null;
         icon = null;
         local = 0;
         syncCount = 0;
         completed = 0;
         hasSyncs = false;
      }
      // 0x40: the state is not LOCAL
      long notLocalFlags = dirtyFlags & 0x40L;
      int serverCall;
      if(notLocalFlags != 0L) {
         stateValue = sync != null ? sync.getState() : stateValue;
         if(stateValue == ServerState.SERVER_CALL) {
            serverCall = 1;
         } else {
            serverCall = 0;
         }
         if(notLocalFlags != 0L) {
            if(serverCall != 0) {
               dirtyFlags |= 0x2000L;
            } else {
               dirtyFlags |= 0x1000L;
            }
         }
      } else {
         serverCall = 0;
      }
      // progress steps: 1 local, 2 server call, 3 completed
      int progress;
      // Later steps overwrite earlier ones. COMPLETED gives 3, SERVER_CALL 2, LOCAL 1, and ERROR,
      // null or any other state gives 0.
      if((dirtyFlags & 0x1000L) != 0L) {
         if(stateValue == ServerState.COMPLETED) {
            completed = 1;
         } else {
            completed = 0;
         }
         if((dirtyFlags & 0xbL) != 0L) {
            if(completed != 0) {
               dirtyFlags = dirtyFlags | 0x20L | 0x800L;
            } else {
               dirtyFlags = dirtyFlags | 0x10L | 0x400L;
            }
         }
         if((dirtyFlags & 0x1000L) != 0L) {
            dirtyFlags |= completed != 0 ? 512L : 256L;
         }
         if(completed != 0) {
            progress = 3;
         } else {
            progress = 0;
         }
      } else {
         progress = 0;
      }
      if((dirtyFlags & 0x40L) != 0L) {
         if(serverCall != 0) {
            progress = 2;
         }
      } else {
         progress = 0;
      }
      long stateDirty = dirtyFlags & 0xbL;
      if(stateDirty != 0L) {
         if(local != 0) {
            progress = 1;
         }
      } else {
         progress = 0;
      }
      // 0x400 is set for every state other than COMPLETED. The icon therefore shows for COMPLETED
      // and ERROR and is hidden for every other state.
      boolean errorShown = (dirtyFlags & 0x400L) != 0L && stateValue == ServerState.ERROR;
      boolean iconVisible = stateDirty != 0L ? completed == 0 ? errorShown : alwaysShown : false;
      // The icon, its visibility and the progress are written only when the state was read again.
      if(stateDirty != 0L) {
         EditTextBindings.setVisible(this.statusIcon, iconVisible);
         ImageViewBindingAdapter.setImageDrawable(this.statusIcon, icon);
         this.mProgressBar.setProgress(progress);
      }
      if((dirtyFlags & 9L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, serverName);
      }
      if((dirtyFlags & 0xdL) != 0L) {
         EditTextBindings.setVisible(this.messageView, hasSyncs);
         IntTextBindings.setIntTextView(this.messageView, syncCount);
      }
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (260 == variableId) {
            setServerSync((ServerSync) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
