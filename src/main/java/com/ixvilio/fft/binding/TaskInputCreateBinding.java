package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.db.model.task.TaskInputField;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

// Binding class
public abstract class TaskInputCreateBinding extends ViewDataBinding {

  public final MaterialButton saveButton;
  public final TextInputLayout titleLayout;
  /**
   * taskRecord, viewModel and clickListener are not constructor arguments and start null.
   */
  protected TaskInputField taskRecord;
  public final AppCompatEditText titleInput;
  public final AppCompatEditText descriptionInput;
  public final TextInputLayout dueDateLayout;
  public final TextInputLayout assigneeLayout;
  public final AppCompatEditText assigneeInput;
  public final TextInputLayout priorityLayout;
  public final AppCompatEditText priorityInput;
  public final AppCompatTextView reminderLabel;
  /**
   * reminderSwitch precedes repeatSwitch in the argument list. Both are SwitchCompat, so a swap
   * compiles.
   */
  public final SwitchCompat reminderSwitch;
  public final SwitchCompat repeatSwitch;
  protected TaskManagementViewModel viewModel;
  public final AppCompatSpinner categorySpinner;
  public final MaterialButton deleteButton;

  protected View.OnClickListener clickListener;

  /**
   * Fourteen positional views: four TextInputLayouts, four edit texts, two switches and two
   * buttons among them. A swapped pair of the same type compiles but binds the wrong view.
   */
  protected TaskInputCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton saveButton,
      TextInputLayout titleLayout, AppCompatEditText titleInput,
      AppCompatEditText descriptionInput, TextInputLayout dueDateLayout,
      TextInputLayout assigneeLayout, AppCompatEditText assigneeInput,
      TextInputLayout priorityLayout, AppCompatEditText priorityInput,
      AppCompatTextView reminderLabel, SwitchCompat reminderSwitch,
      SwitchCompat repeatSwitch, AppCompatSpinner categorySpinner,
      MaterialButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.titleLayout = titleLayout;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.dueDateLayout = dueDateLayout;
    this.assigneeLayout = assigneeLayout;
    this.assigneeInput = assigneeInput;
    this.priorityLayout = priorityLayout;
    this.priorityInput = priorityInput;
    this.reminderLabel = reminderLabel;
    this.reminderSwitch = reminderSwitch;
    this.repeatSwitch = repeatSwitch;
    this.categorySpinner = categorySpinner;
    this.deleteButton = deleteButton;
  }

  /**
   * Supplies the default binding component, so callers need not pass one.
   */
  public static TaskInputCreateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component entry point, kept deprecated. Prefer inflate.
   */
  @Deprecated
  public static TaskInputCreateBinding inflateInternal(
      LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if inflating the numeric resource here yields a TaskInputCreateBinding.
    // Otherwise it throws ClassCastException.
    return (TaskInputCreateBinding) ViewDataBinding.inflateInternal(inflater, 2131493268, root, attachToRoot, bindingComponent);
  }

  public abstract void setTaskRecord(TaskInputField taskRecord);

  public abstract void setViewModel(TaskManagementViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
