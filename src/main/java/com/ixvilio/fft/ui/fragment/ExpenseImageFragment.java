/*
 * Lets the user attach images to the current expense. Tapping the add view runs requestImage. That
 * method waits until the view model holds a location address, showing a loader and registering a
 * location listener in the meantime. Once an address is there, it asks Camera or Gallery and
 * launches the capture through IntentHelper, using a file name that is stored on the expense. A
 * successful result is uploaded through SyncHelper, and addUploadedImage appends the uploaded
 * Image to the expense and refreshes the grid. The address observer added in onCreateView calls
 * requestImage again when an address arrives; onDestroyView removes that observer, detaches the
 * location listener and clears the address.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import app.location.AppLocationManager;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ImageItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ImageGridFragmentBinding;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.db.model.expense.Expense;
import com.ixvilio.fft.db.model.master.Profile;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.util.SyncHelper;

import java.util.ArrayList;
import java.util.Date;

public class ExpenseImageFragment extends BaseFragment<ExpenseViewModel>
{
	private DataBindingComponent rebindCallback;
	private FragmentScopedHolder<ImageGridFragmentBinding> binding;
	private FragmentScopedHolder<ImageItemAdapter> imageAdapter;
	/**
	 * Set through setResultCallback and handed to the adapter as its selection listener in
	 * onActivityCreated, so it must be set before that call to take effect.
	 */
	private ResultHandler<String> resultCallback;
	private Observable.OnPropertyChangedCallback addressCallback;
	
	public ExpenseImageFragment()
	{
		rebindCallback = new ImageLoaderHolder(this);
	}
	
	/**
	 * Holds the fix last accepted by locationListener; once non-null, later fixes replace it only
	 * while the view model still has no address.
	 */
	private Location location;
	
	AppLocationManager.TrackerListener locationListener = new AppLocationManager.TrackerListener ()
	{
		@Override
		public void onLocation(Location location)
		{
			// The first fix is always taken. After that, a fix is taken only while
			// getLocationAddress() is null, so each fix retries the address lookup until one
			// succeeds, then later fixes are ignored.
			if (ExpenseImageFragment.this.location == null || viewModel.getLocationAddress().get() == null)
			{
				ExpenseImageFragment.this.location = location;
				viewModel.updateLatestAddress(ExpenseImageFragment.this.location);
			}			
		}
		
		@Override
		public boolean isTrackerListener()
		{
			return false;
		}
	};
	
	private void requestImage()
	{
		 if (viewModel.getLocationAddress().get() != null)
		 {
			 viewModel.getLoaderMessage().setFlag(false);
			 ((FFT)viewModel.getApplication()).getAppComponent().getLocationManager().removeListener(locationListener);
			 // The choice goes straight to sendExpenseImage, where true launches the camera and
			 // false the gallery.
			 showConfirmDialog(null, "Get Image from Camera or Gallery?", "Camera", "Gallery", (choice) -> {sendExpenseImage(choice);});
		 }
		 else
		 {
			 // wait for an address before asking for the image
			 viewModel.getLoaderMessage().setText("Location Loading wait...");
			 viewModel.getLoaderMessage().setFlag(true);
			 ((FFT)viewModel.getApplication()).getAppComponent().getLocationManager().removeListener(locationListener);
			 ((FFT)viewModel.getApplication()).getAppComponent().getLocationManager().addListener(locationListener);
		 }		
	}
	
	private String buildFileName()
	{
		Expense expense = viewModel.getExpense().get();
		// Example: uid "E1" and next id 42 give "E1_42". The name is saved on the expense so that
		// onActivityResult can rebuild the local and upload paths after the capture returns.
		String fileName = expense.getUid()+"_"+IdGenerator.nextId();
		expense.setFileName(fileName);
		return fileName;
	}
	
	private void sendExpenseImage(Boolean useCamera)
	{
		// Built from the expense type, the images label and the current address, joined by
		// SEPARATOR, for example "<type>/<images>/Location: <address>" if SEPARATOR is "/".
		String path = viewModel.getExpense().get().getExpenseType().getType()+DateFormats.SEPARATOR+getString(R.string.images)+DateFormats.SEPARATOR+"Location: "+viewModel.getLocationAddress().get();
		if (useCamera)
		{
			IntentHelper.takePhoto(this,"ChannelActivity",buildFileName(),0,path,true,true);
		}
		else
		{
			IntentHelper.pickImageFromGallery(this,"ChannelActivity",buildFileName(),path,true,true);
		}
	}
	
	private void refreshImages(Expense expense)
	{
		// The adapter value can be null once the view is gone, in which case the refresh is
		// skipped.
		if (imageAdapter.getValue() != null)
		{
			imageAdapter.getValue().submitList(expense.getImages());
			imageAdapter.getValue().notifyDataSetChanged();
		}	
	}
	
	private void addUploadedImage(Expense expense, Intent data, Profile uploadResult)
	{
		viewModel.getLoaderMessage().setFlag(false);
		Image image = new Image();
		image.setCaptureTime(DateFormats.DATE_TIME_FORMAT.format(new Date()));
		// The notes of the upload result are preferred as the image URL; when they are empty, the
		// label is used instead.
		String imageUrl = uploadResult.getNotes();
		if (TextUtils.isEmpty(imageUrl))
		{
			imageUrl = uploadResult.getLabel();
		}
		image.setImage(uploadResult);
		image.setImageUrl(imageUrl);
		// The images list is created on first use, so an expense without images can still take
		// one.
		if (expense.getImages() == null)
		{
			expense.setImages(new ArrayList<>());
		}
		if (data != null) image.setDescription(data.getStringExtra("IMAGE_DESCRIPTION"));
		expense.getImages().add(image);		
		// The image is always added to the expense; the grid is refreshed only while the fragment
		// is active, attached and still has an adapter.
		if (isActive() && getActivity() != null && imageAdapter.getValue() != null)
		{
			getBackgroundExecutor().execute(()-> {
				refreshImages(expense);
			});
		}		
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		// Registering this fragment as listener lets onClick receive clicks from the add view; the
		// title view is enabled only for an editable expense.
		binding.getValue().setListener(this);
		binding.getValue().recycler.setAdapter(imageAdapter.getValue());
		binding.getValue().titleText.setEnabled(viewModel.getExpense().get().isEditable());
		Expense expense = viewModel.getExpense().get();
		imageAdapter.getValue().setSelectionListener(resultCallback);
		imageAdapter.getValue().submitList(expense != null ? expense.getImages() : new ArrayList<>());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == Activity.RESULT_OK)
		{
			Expense expense = viewModel.getExpense().get();
			// Only REQUEST_IMAGE is handled; other request codes and any result other than
			// RESULT_OK are ignored.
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
				// Example: file name "E1_42" on expense "E1" gives local
				// "<filesDir>/Recibo/ChannelActivity/E1_42.jpg" and remote "FootPrints/<staff
				// uid>/Uploads/ChannelActivity/E1/E1_42.jpg".
				localPath+=fileName+".jpg";
				String path = "FootPrints/"+viewModel.getStaff().get().getUid()+"/Uploads/ChannelActivity/"+entryId+"/"+fileName+".jpg";
				Profile profile = new Profile();
	 			// The profile carries the remote path in email, the local file in label, and rank
	 			// 5; it is passed to SyncHelper as the upload entry.
	 			profile.setEmail(path);
				profile.setRank(5);
				profile.setLabel(localPath);
		        SyncHelper.syncEntry(((FFT)getActivity().getApplicationContext()),this,profile,false,(uploaded)->
				{
   					addUploadedImage(expense,data,uploaded);
   			    });
			}					
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		ImageGridFragmentBinding v = DataBindingUtil.inflate(inflater,R.layout.image_grid_fragment,container,false);
		v.setLifecycleOwner(getViewLifecycleOwner());
		binding = new FragmentScopedHolder<>(this,v);
		// the image pages share one layout: this page's add view carries the id onClick reads,
		// and the list stands below it under that id
		v.titleText.setId(R.id.addImageBtn);
		((android.widget.RelativeLayout.LayoutParams) v.recycler.getLayoutParams()).addRule(android.widget.RelativeLayout.BELOW, R.id.addImageBtn);
		imageAdapter = new FragmentScopedHolder<>(this,new ImageItemAdapter(rebindCallback));
		// When the address changes, this re-enters requestImage. With an address set, that removes
		// the location listener and shows the camera/gallery prompt. The callback is added on each
		// onCreateView and removed in onDestroyView.
		addressCallback = new Observable.OnPropertyChangedCallback()
		{
			
			@Override
			public void onPropertyChanged(Observable sender, int propertyId)
			{
				if (isActive() && getActivity() != null)
				{
					requestImage();										
				}				
			}
		};
		viewModel.getLocationAddress().addOnPropertyChangedCallback(addressCallback);
	
		return binding.getValue().getRoot();
	}

	@Override
	public void onDestroyView()
	{
		if (addressCallback != null)
		{
			viewModel.getLocationAddress().removeOnPropertyChangedCallback(addressCallback);
			addressCallback = null;
		}
		((FFT)viewModel.getApplication()).getAppComponent().getLocationManager().removeListener(locationListener);
		// Runs after the observer is removed, so clearing the address does not call requestImage
		// again, and the next view has to wait for a fresh address.
		viewModel.getLocationAddress().set(null);
		super.onDestroyView();
	}

	@Override
	public Class<ExpenseViewModel> getViewModelClass() 
	{
		return ExpenseViewModel.class;
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.addImageBtn)
		{
			requestImage();
		}
	}
	
	public void setResultCallback(ResultHandler<String> resultCallback)
	{
		this.resultCallback = resultCallback;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults)
	{	
		// Unlike sendExpenseImage, this path has no location suffix.
		String path = viewModel.getExpense().get().getExpenseType().getType()+DateFormats.SEPARATOR+getString(R.string.images);
		switch (requestCode)
		{
			// The request code alone picks the action: 1117 and 1112 open the camera, 1118 the
			// gallery, and any other code does nothing.
			case 1117: 
			case 1112:
			{
				IntentHelper.takePhoto(this,"ChannelActivity",buildFileName(),0,path,true,true);
				break;
			}	
			case 1118:
			{
				IntentHelper.pickImageFromGallery(this,"ChannelActivity",buildFileName(),path,true,true);
				break;
			}	
		}	
	}
}
