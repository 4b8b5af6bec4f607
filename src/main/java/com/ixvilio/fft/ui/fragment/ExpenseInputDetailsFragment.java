/*
 * Shows and edits the input details (form fields) of the current expense in a list backed by
 * InputDetailsAdapter. When the expense reports property 102, ExpenseTypeChangeCallback drops
 * inactive details. It then either seeds the expense's details and defaults from its expense type,
 * or rebuilds the defaults from the type's active details. Tapping a detail goes to
 * InputChoiceListener.setResult, which opens a dialog by input type and writes the chosen value
 * back, or launches the camera for a photo. A photo comes back through onActivityResult, is
 * uploaded by SyncHelper, and addImageToDetail stores it on the detail remembered as selected. The
 * add and remove buttons grow or shrink the list by one group of default details and keep the
 * group counter and amount in step.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.InputDetailsAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ExpenseTypeListBinding;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.collection.InputDetails;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FilePathResolver;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ExpenseInputDetailsFragment extends BaseFragment<ExpenseViewModel> 
{	
	private DataBindingComponent rebindCallback;
	private FragmentScopedHolder<ExpenseTypeListBinding> binding;
	private FragmentScopedHolder<InputDetailsAdapter> adapter;
	/**
	 * A single instance is shared with every adapter this fragment creates; its selected field
	 * links a photo request to the detail that later receives the upload in addImageToDetail.
	 */
	private InputChoiceListener choiceListener = new InputChoiceListener();
	/**
	 * Registered on the expense in onActivityCreated and removed in onDestroyView.
	 */
	private ExpenseTypeChangeCallback typeChangeCallback = new ExpenseTypeChangeCallback();
	private ResultHandler<String> resultCallback;
	
	public ExpenseInputDetailsFragment()
	{
		super();
		rebindCallback = new ImageLoaderHolder(this);
	}
	
	private void addDefaultDetails(Expense expense)
	{
		// Copies each default detail field by field into a new object; value and amount are not
		// carried over, so the new group's rows do not inherit the entries of earlier rows.
		List<InputDetails>clone = new ArrayList<>();
		for(InputDetails d:expense.getDefaultInputDetails())
		{
			InputDetails c = new InputDetails();
			c.setInputKey(d.getInputKey());
			c.setInputType(d.getInputType());
			c.setDescription(d.getDescription());
			c.setAutocheck(d.isAutocheck());
			c.setInputChoices(d.getInputChoices());
			c.setMandatory(d.getMandatory());
			c.setPosition(d.getPosition());
			// Tags the copies with the group number that onClick has already incremented.
			c.setGroup(expense.group);
			// Removing before adding keeps the distance listener from being registered twice on
			// the same detail.
			c.removeOnPropertyChangedCallback(viewModel.getDistanceUpdateListener());
			c.addOnPropertyChangedCallback(viewModel.getDistanceUpdateListener());
			clone.add(c);
		}
		expense.getInputDetails().addAll(clone);
		adapter.getValue().submitList(expense.getInputDetails());
		expense.getExpenseType().setSummary("");
	}
	
	private class ExpenseTypeChangeCallback extends Observable.OnPropertyChangedCallback
	{
		@Override
		public void onPropertyChanged(Observable sender, int propertyId) 
		{
			// Only property id 102 triggers the rebuild; every other property change is ignored.
			if (propertyId == 102)
			{
			  	Expense expense = viewModel.getExpense().get();
				// A saved expense (id not 0) that has details is filtered in its own list;
				// otherwise the expense type's list is filtered. The iterator removes entries
				// whose active flag is not 1 in place, so the source list itself shrinks.
				Iterator<InputDetails> iterator = (expense.getId() != 0 && expense.getInputDetails() != null ? expense.getInputDetails() 
																				: expense.getExpenseType().getInputDetails()).iterator();
				// drop inactive details
	    		while (iterator.hasNext()) 
	    		{
				    InputDetails details = iterator.next();
				    if (details.getActive() != 1)
				    {
				    	iterator.remove();
				    }
				}
	    		// Example: the type has A (active) and B (inactive). After the loop the type list
	    		// is [A]; defaults become that same list, and details become a new list that holds
	    		// the same A object.
	    		if (expense.getId() == 0 || expense.getInputDetails() == null)
	    		{
	    			List<InputDetails> list = expense.getExpenseType().getInputDetails();
		    		List<InputDetails> clone = new ArrayList<>();
		    		for(InputDetails d:list)
		    		{
		    			clone.add(d);
		    			d.removeOnPropertyChangedCallback(viewModel.getDistanceUpdateListener());
		    			d.addOnPropertyChangedCallback(viewModel.getDistanceUpdateListener());
		    		}
		    		expense.setDefaultInputDetails(list);
		    		expense.setInputDetails(clone);
	    		}
	    		else if (expense.getDefaultInputDetails() == null && expense.getExpenseType() != null)
	    		{
	    			List<InputDetails> list = new ArrayList<>();
	    			Iterator<InputDetails> typeIterator = (expense.getExpenseType().getInputDetails()).iterator();
		    		while (typeIterator.hasNext()) 
		    		{
					    InputDetails d = typeIterator.next();
					    if (d.getActive() != 1)
					    {
					    	typeIterator.remove();
					    	continue;
					    }
					    list.add(d);
					}
		    		expense.setDefaultInputDetails(list);
	    		}
				
	    		adapter.getValue().submitList(expense.getInputDetails());
	    		viewModel.getRefreshAllowanceList().setResult(true);
	    		binding.getValue().setExpenseType(expense.getExpenseType());
			}
		}		
	}
	
	private class InputChoiceListener implements ResultHandler<InputDetails> 
	{
		private InputDetails selected;
		/**
		 * The working set for the multi-choice dialog. setResult clears it and reseeds it from the
		 * current value each time the dialog opens, toggleChoice edits it, and applyMultiChoice
		 * joins it.
		 */
		private List<String> selectedValues = new ArrayList<>();
		public InputDetails getSelected()
		{
			return selected;
		}
		public void setSelected(InputDetails selected)
		{
			this.selected = selected;
		}
		
		private void applyChoice(InputDetails arg,String []choices,Expense expense,DialogInterface dialog, int which)
		{
			arg.setValue(choices[which]);
			// The row is found by its index in the expense's details; indexOf gives -1 if the
			// detail is not in that list.
			adapter.getValue().notifyItemChanged(expense.getInputDetails().indexOf(arg));
		}
		
		private void toggleChoice(String []choices,  DialogInterface dialog, int which, boolean isChecked)
		{
			String selection = choices[which];			
			if (isChecked)
			{
				selectedValues.add(selection);
			}
			else
            {
				// List.remove(Object) drops only the first equal entry.
				selectedValues.remove(selection);
			}
		}
		
		private void applyMultiChoice(InputDetails arg, Expense expense,DialogInterface dialog, int which)
		{
			// Example: selections "Fuel" and "Toll" give "Fuel,Toll", because the trailing comma
			// is trimmed; no selection gives an empty value.
			StringBuilder values = new StringBuilder();
			
			for(String val:selectedValues)
			{
				values.append(val).append(",");
			}
			if (values.length() > 0)
			{
				values.setLength(values.length() - 1);
			}
			
			arg.setValue(values.toString());
			adapter.getValue().notifyItemChanged(expense.getInputDetails().indexOf(arg));
		}
		
		private void applyDate(Calendar calendar, InputDetails arg, Expense expense,DatePicker datePicker, int year, int month, int day) 
		{
		    // The month from DatePicker is zero-based, which matches Calendar.set; the time fields
		    // keep whatever the calendar already held.
		    calendar.set(year, month, day);
		    arg.setValue(DateFormats.DATE_FORMAT.format(calendar.getTime()));
		    adapter.getValue().notifyItemChanged(expense.getInputDetails().indexOf(arg));
		}
		
		private void applyTime(Calendar calendar,InputDetails arg, Expense expense,TimePicker timePicker, int hour, int minute) 
		{
		    // Only hour and minute change; the result is formatted with TIME_FORMAT, so only the
		    // time part is stored.
		    calendar.set(Calendar.HOUR_OF_DAY, hour);
		    calendar.set(Calendar.MINUTE, minute);
		    arg.setValue(DateFormats.TIME_FORMAT.format(calendar.getTime()));	    
		    adapter.getValue().notifyItemChanged(expense.getInputDetails().indexOf(arg));
		}
		
		@Override
		public void setResult(final InputDetails arg) 
		{
			// The selection is recorded before the activity check, so selected is updated even
			// when no dialog can open.
			setSelected(arg);
			final Expense expense = viewModel.getExpense().get();
			if (getActivity() == null) return;
			if (arg.getInputType() == 3)  
			{
				// single choice
				final String []choices = arg.getInputChoices().split(",");
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(arg.getInputKey()).setItems(choices, (dialog, which)->{applyChoice( arg, choices, expense, dialog, which);});
				builder.create().show();				
			}
			else if (arg.getInputType() == 4) 
			{
				// multiple choice
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				final String []choices = arg.getInputChoices().split(",");
				boolean[] checkedItems = new boolean[choices.length];
				String value = arg.getValue();
				selectedValues.clear();
				if (!TextUtils.isEmpty(value))
				{
					// Example: value "A,C" with choices A, B and C gives checked [true, false,
					// true]. Entries that are not among the choices stay in selectedValues and are
					// written back on OK.
					selectedValues.addAll(Arrays.asList(value.split(",")));
				}
				
				if (!TextUtils.isEmpty(value))
				{
			        for (int i = 0; i < choices.length; i++) 
			        {
			            checkedItems[i] = selectedValues.contains(choices[i]);
			        }					
				}
				
				builder.setTitle(arg.getInputKey()).setMultiChoiceItems(choices,checkedItems
				,(dialog, which, isChecked) -> // this is callback, which is fired whenever the user select items
				{
					toggleChoice( choices, dialog, which, isChecked);
				}).setPositiveButton(R.string.ok,(dialog, which)->{applyMultiChoice(arg,expense,dialog,which);})
				.setNegativeButton(R.string.cancel,(dialog, which)->{});
			    builder.create().show();					
			
			} 
			else if (arg.getInputType() == 5) 
			{
				// date
			    final Calendar calendar = Calendar.getInstance();
			    try
			    {
			    	// With an empty or unparseable value, the picker starts at today's date.
			    	if (!TextUtils.isEmpty(arg.getValue()))
			    	{
			    		calendar.setTime(DateFormats.DATE_FORMAT.parse(arg.getValue()));
			    	}
			    }
   				catch(ParseException e){}
			    DatePickerDialog dialog =  new DatePickerDialog(getActivity(), (v, y, m, d)->{applyDate(calendar,arg,expense,v,y,m,d);}
			            , calendar.get(Calendar.YEAR)
			            , calendar.get(Calendar.MONTH)
			            , calendar.get(Calendar.DAY_OF_MONTH));
			    dialog.show();
			} 
			else if (arg.getInputType() == 6) 
			{
				// time
				final Calendar calendar = Calendar.getInstance();
			    try
			    {
			    	// A null or unparseable value throws, the exception is swallowed, and the
			    	// picker opens at the current time; only the hour and minute of the parsed
			    	// time are read.
			    	calendar.setTimeInMillis(DateFormats.TIME_FORMAT.parse(arg.getValue()).getTime());
			    }
   				catch(Exception e){}
   			
			    (new TimePickerDialog(getActivity(),(v,h,m)->{applyTime(calendar,arg,expense,v,h,m);}
			            , calendar.get(Calendar.HOUR_OF_DAY)
			            , calendar.get(Calendar.MINUTE)
			            , false)).show();
			} 
			else if (arg.getInputType() == 7) 
			{
				// photo
				if (expense != null && !TextUtils.isEmpty(expense.getUid()))
				{
					// The camera opens only for a photo detail that has no value yet. A filled
					// photo detail does nothing, and an expense without a uid only shows the
					// save-first message.
					if (TextUtils.isEmpty(arg.getValue()))
					{
						IntentHelper.takePhoto(ExpenseInputDetailsFragment.this,"ChannelActivity",buildFileName(),0,"",false,true);
					}
				}
				else
				{
					setProgress(R.string.save_to_add_image_message);
				}						
	
			}
		}
	}
	
	private String buildFileName()
	{
		Expense expense = viewModel.getExpense().get();
		String fileName = expense.getUid()+"_"+IdGenerator.nextId();
		expense.setFileName(fileName);
		return fileName;
	}
	
	private void refreshDetail(InputDetails arg)
	{
		// Guards against a missing adapter, expense or details list, for example when the executor
		// runs after the view has gone.
		if (adapter.getValue() != null &&  viewModel.getExpense().get() !=  null
			 && viewModel.getExpense().get().getInputDetails() != null)
		{
			adapter.getValue().notifyItemChanged(viewModel.getExpense().get().getInputDetails().indexOf(arg));
		}
		
	}
	
	private void addImageToDetail(Profile uploadResult)
	{
		viewModel.getLoaderMessage().setFlag(false);
		Image image = new Image();
		image.setCaptureTime(DateFormats.DATE_TIME_FORMAT.format(new Date()));
		String imageUrl = uploadResult.getNotes();
		if (TextUtils.isEmpty(imageUrl))
		{
			imageUrl = uploadResult.getLabel();
		}
		image.setImage(uploadResult);
		image.setImageUrl(imageUrl);
		// The detail chosen in the latest setResult receives the URL as its value and the Image
		// object.
		InputDetails arg = choiceListener.getSelected();
		arg.setValue(imageUrl);arg.setImage(image);
		if (isActive() && getActivity() != null && adapter.getValue() != null)
		{
			getBackgroundExecutor().execute(()-> {
				refreshDetail(arg);
			});
		}		
	}
	
	private void removeExtraDetails(Expense expense)
	{
		List<InputDetails> list = expense.getDefaultInputDetails();
		int defaultDetailsCount = 0;
		if (list != null)
		{
			defaultDetailsCount = expense.getDefaultInputDetails().size();
		}
		int currentDetailsCount = 0;
		if (expense.getInputDetails() != null)
		{
			currentDetailsCount = expense.getInputDetails().size();
		}
		// The amount is reduced by the amount of each removed detail and written back after the
		// loop.
		double cAmount = expense.getAmount();
		if (currentDetailsCount > defaultDetailsCount)
		{
			// remove the last group of details from the end of the list
			currentDetailsCount--;
			// Example: 3 defaults and 9 details. The index starts at 8, indices 8, 7 and 6 are
			// removed, and the counter ends at 5, so removable is 5 > 3, which is true. With 6
			// details the counter ends at 2, so removable is false.
			for(int i=0;i<defaultDetailsCount;i++)
			{
				cAmount-=expense.getInputDetails().get(currentDetailsCount).getAmount();
				expense.getInputDetails().remove(currentDetailsCount);		
				--currentDetailsCount;
			}
			expense.getExpenseType().setRemovable(currentDetailsCount > defaultDetailsCount);
			expense.setAmount(cAmount);
			// A new adapter is created and wired exactly as in onCreateView, then attached to the
			// list in place of the old one.
			adapter = new FragmentScopedHolder<>(this,new InputDetailsAdapter(rebindCallback));
			adapter.getValue().setInputCallback(choiceListener);
			adapter.getValue().setExpense(viewModel.getExpense().get());
			adapter.getValue().setInputValueCallback(resultCallback);
			binding.getValue().listView.setAdapter(adapter.getValue());
			adapter.getValue().submitList(expense.getInputDetails());
		}
		
	}	
	
	@Override	
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		binding.getValue().setSession(this);
		binding.getValue().listView.setAdapter(adapter.getValue());
		List<InputDetails> details = viewModel.getExpense().get().getInputDetails();
		adapter.getValue().submitList(new ArrayList<InputDetails>());
		adapter.getValue().submitList(details);
		viewModel.getExpense().get().addOnPropertyChangedCallback(typeChangeCallback);
		if (viewModel.getExpense().get().getInputDetails() != null)
		{
			for(InputDetails arg:viewModel.getExpense().get().getInputDetails())
			{
				// For autocheck details, a numeric value is copied into amount (for example "12.5"
				// becomes 12.5); non-numeric values leave the amount unchanged.
				if (arg.isAutocheck())
				{
					try
					{
						String value = arg.getValue();
						if (!TextUtils.isEmpty(value))
						{
							arg.setAmount(Double.parseDouble(value));
						}
					}
					catch(Exception ex){}
				}
				arg.addOnPropertyChangedCallback(viewModel.getDistanceUpdateListener());
			}
		}	
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == Activity.RESULT_OK)
		{
			Expense expense = viewModel.getExpense().get();
			if (requestCode == IntentHelper.REQUEST_IMAGE)
			{
				if (getActivity() == null)
				{
					return;
				}
				viewModel.getLoaderMessage().setText(getString(R.string.uploading_image));
				viewModel.getLoaderMessage().setFlag(true);
				String localPath = requireContext().getFilesDir().getAbsolutePath()+"/Recibo/ChannelActivity/";
				String fileName = expense.getFileName();
				String entryId = expense.getUid();
				localPath+=fileName+".jpg";
				String path = "FootPrints/"+viewModel.getStaff().get().getUid()+"/Uploads/ChannelActivity/"+entryId+"/"+fileName+".jpg";
				Profile profile = new Profile();
	 			profile.setEmail(path);
				// Same layout as the image fragment's upload entry: remote path in email, local
				// file in label, but rank 8.
				profile.setRank(8);
				profile.setLabel(localPath);
				FilePathResolver resolver = new FilePathResolver(requireContext());
				// The resolver callback overwrites the label with the path it reports.
				resolver.resolve((resolvedLocalPath)->{
					profile.setLabel(resolvedLocalPath);
				});	
				SyncHelper.syncEntry(((FFT)getActivity().getApplicationContext()),this,profile,false,(uploaded)->
				{
		 			// The upload result goes to addImageToDetail, which attaches it to
		 			// choiceListener's selected detail.
		 			addImageToDetail(uploaded);
			    });
			}					
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		ExpenseTypeListBinding v = DataBindingUtil.inflate(inflater,R.layout.input_details_fragment,container,false);
		v.setLifecycleOwner(getViewLifecycleOwner());
		binding = new FragmentScopedHolder<>(this,v);
		adapter = new FragmentScopedHolder<>(this,new InputDetailsAdapter(rebindCallback));
		adapter.getValue().setInputCallback(choiceListener);
		adapter.getValue().setExpense(viewModel.getExpense().get());
		adapter.getValue().setInputValueCallback(resultCallback);		
		return binding.getValue().getRoot();
	}

	@Override
	public void onDestroyView()
	{
		viewModel.getExpense().get().removeOnPropertyChangedCallback(typeChangeCallback);
		
		if (viewModel.getExpense().get() != null && viewModel.getExpense().get().getInputDetails() != null)
		{
			for(InputDetails arg:viewModel.getExpense().get().getInputDetails())
			{
				// Detaches the distance listener that onActivityCreated and addDefaultDetails
				// attached to each detail.
				arg.removeOnPropertyChangedCallback(viewModel.getDistanceUpdateListener());
			}
		}
		super.onDestroyView();
	}
	
	public void setResultCallback(ResultHandler<String> resultCallback)
	{
		this.resultCallback = resultCallback;
	}
	
	@Override
	public Class<ExpenseViewModel> getViewModelClass() 
	{
		return ExpenseViewModel.class;
	}

	@Override
	public void onClick(View view)
	{
		Expense expense = viewModel.getExpense().get();
		if (expense != null)
		{
			// Both buttons reset the start and end readings to 0 before the list changes.
			expense.setStartReading(0);
			expense.setEndReading(0);
			if (view.getId() == R.id.addExpenseBtn)
			{
				//Add to group
				expense.group+=1;
				addDefaultDetails(expense);
				expense.getExpenseType().setRemovable(true);
			}
			else
			{
				//Remove from group
				removeExtraDetails(expense);
				// The group counter goes down after the removal, mirroring the increment made
				// before addDefaultDetails.
				expense.group-=1;
			}
			// Rebinding the expense type lets the view pick up the updated removable flag.
			binding.getValue().setExpenseType(expense.getExpenseType());
		}
	}
}
