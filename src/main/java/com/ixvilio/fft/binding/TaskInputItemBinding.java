/*
 * Displays one TaskInputField as a card with its position, name, description, type and choices,
 * and forwards edit and delete clicks to two ResultHandler objects. The field is observed at slot
 * 0, so setTaskItem and the field's own whole-object notifications both mark bit 0x1.
 * executeBindings then rebuilds every label and visibility from one fresh read of the field.
 * Clicks go through ViewClickListener instances that carry ids 1 and 2 back to onItemClick, which
 * picks the handler at click time. The listeners are attached to the buttons only during a full
 * rebind.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.List;

/**
 * Binds one TaskInputField to a card with edit and delete buttons. Bit 0x1 means taskItem was replaced
 * or changed, 0x2 means coreItemSecondary was set, 0x4 means coreItemPrimary was set, and 0x8
 * means a full rebind. The handler bits feed no expression, because handlers are read when a click
 * arrives.
 */
public class TaskInputItemBinding extends TaskListBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView descriptionView;
    private final android.widget.TextView typeView;
    private final android.widget.TextView choicesView;
    private final android.widget.TextView nameView;
    private final android.widget.ImageButton editButton;
    private final android.widget.ImageButton deleteButton;
    /**
     * Created once in the constructor and reused by every rebind, so re-attaching them changes
     * nothing.
     */
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener editClickListener;

    public TaskInputItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: root card at 0, the five text views at 1 to 5, the recycler view at 6, the
        // linear layout at 7, and the edit and delete buttons at 8 and 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TaskInputItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tag that mapBindings used to find each view; every mapped view gets the same
        // treatment below.
        this.linearLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[3];
        this.typeView.setTag(null);
        this.choicesView = (android.widget.TextView) bindings[4];
        this.choicesView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[5];
        this.nameView.setTag(null);
        this.editButton = (android.widget.ImageButton) bindings[8];
        this.editButton.setTag(null);
        this.deleteButton = (android.widget.ImageButton) bindings[9];
        this.deleteButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Id 2 routes to case 2 of onItemClick and id 1 to case 1, so these numbers must match
        // that switch.
        deleteClickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        editClickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int value, View view) {
        switch(value) {
            case 1: {
                com.ixvilio.fft.db.model.task.TaskInputField taskItem = this.taskItem;
                com.ixvilio.core.ResultHandler coreItem = this.coreItemPrimary;
                boolean coreItemNotNull = false;


                coreItemNotNull = (coreItem) != (null);
                if (coreItemNotNull) {


                    coreItem.setResult(taskItem);
                }
                break;
            }
            case 2: {
                com.ixvilio.core.ResultHandler coreItem = this.coreItemSecondary;
                com.ixvilio.fft.db.model.task.TaskInputField taskItem = this.taskItem;
                boolean coreItemNotNull = false;


                coreItemNotNull = (coreItem) != (null);
                if (coreItemNotNull) {


                    coreItem.setResult(taskItem);
                }
                break;
            }
        }
    }

    private boolean onTaskItemChanged(com.ixvilio.fft.db.model.task.TaskInputField TaskItem, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the item dirty; a notification for
        // a single property returns false and does not refresh the card.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTaskItemChanged((com.ixvilio.fft.db.model.task.TaskInputField) object, fieldId);
        }
        return false ;
    }

    @Override
    public void setTaskItem(TaskInputField TaskItem) {
        // Replaces any previously observed item at slot 0 before the new one is stored, so the old
        // item can no longer mark this card dirty.
        updateRegistration(0, TaskItem);
        this.taskItem = TaskItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }
    @Override
    public void setCoreItemPrimary(ResultHandler CoreItemPrimary) {
        this.coreItemPrimary = CoreItemPrimary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setCoreItemSecondary(ResultHandler CoreItemSecondary) {
        this.coreItemSecondary = CoreItemSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every derived value below comes from the same object.
        com.ixvilio.fft.db.model.task.TaskInputField taskItem = this.taskItem;
        java.lang.String taskItemInputKey = null;
        java.lang.String inputChoices = null;
        boolean hasChildren = false;
        java.lang.String inputTypeComputeTypeLabel = null;
        java.lang.String nameViewAndroidStringInputNameInputKey = null;
        int defaultInputType1 = 0;
        boolean viewChoices = false;
        java.lang.String choicesValueInputChoices = null;
        List<TaskInputField> children = null;
        java.lang.String taskItemDescription = null;
        java.lang.String typeViewAndroidStringInputTypeInputTypeComputeTypeLabel = null;
        java.lang.String descriptionValueInputDesc = null;
        boolean linearVisible = false;
        int childrenSize = 0;
        int taskItemPosition = 0;

        // Mask 0x9 is the item bit or the full-rebind bit; handler updates (0x2, 0x4) skip this
        // block and leave the texts untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every local keeps its default: null strings, no children,
                // position 0 and defaultInput 0.
                if (taskItem != null) {
                    // read taskItem.inputChoices
                    inputChoices = taskItem.getInputChoices();
                    // read taskItem.inputKey
                    taskItemInputKey = taskItem.getInputKey();
                    defaultInputType1 = taskItem.getDefaultInput();
                    // read taskItem.computeTypeLabel()
                    inputTypeComputeTypeLabel = taskItem.computeTypeLabel();
                    // read taskItem.description
                    taskItemDescription = taskItem.getDescription();
                    // read taskItem.children
                    children = taskItem.getChildren();
                    // read taskItem.position
                    taskItemPosition = taskItem.getPosition();
                }


                // read "Input Choices : " + (taskItem.inputChoices)
                choicesValueInputChoices = "Input Choices : " + (inputChoices);
                // read (taskItem.inputChoices) != (null)
                viewChoices = (inputChoices) != (null);
                // Example: defaultInput 1 gives false for the linear layout; any other value,
                // including the null-item default 0, gives true.
                linearVisible = defaultInputType1 != 1;
                // read "Input Type : " + (taskItem.computeTypeLabel())
                typeViewAndroidStringInputTypeInputTypeComputeTypeLabel = "Input Type : " + (inputTypeComputeTypeLabel);
                // read "Input Desc : " + (taskItem.description)
                descriptionValueInputDesc = "Input Desc : " + (taskItemDescription);
                if (children != null) {
                    // read taskItem.children.size()
                    childrenSize = children.size();
                }


                // read position + ". Input Name : " + (taskItem.inputKey)
                nameViewAndroidStringInputNameInputKey = taskItemPosition + ". Input Name : " + (taskItemInputKey);


                // read taskItem.children.size() > 0
                hasChildren = childrenSize > 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            EditTextBindings.setVisible(this.linearLayout, linearVisible);
            TextViewBindingAdapter.setText(this.titleView, nameViewAndroidStringInputNameInputKey);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionValueInputDesc);
            TextViewBindingAdapter.setText(this.typeView, typeViewAndroidStringInputTypeInputTypeComputeTypeLabel);
            TextViewBindingAdapter.setText(this.choicesView, choicesValueInputChoices);
            EditTextBindings.setVisible(this.choicesView, viewChoices);
            EditTextBindings.setVisible(this.nameView, hasChildren);
            EditTextBindings.setVisible(this.recyclerView, hasChildren);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full rebind, because the listeners never change and the handlers are
            // read when a click arrives.
            this.editButton.setOnClickListener(editClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its setter; any other id returns false.
        if (304 == variableId) {
            setTaskItem((TaskInputField) variable);
        } else if (73 == variableId) {
            setCoreItemPrimary((ResultHandler) variable);
        } else if (87 == variableId) {
            setCoreItemSecondary((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
