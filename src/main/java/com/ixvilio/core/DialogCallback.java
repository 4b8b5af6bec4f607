package com.ixvilio.core;

/**
 * What a view model may ask of the screen that shows it: clicks of its bound views, messages,
 * dialogs and progress.
 */
public interface DialogCallback extends MessageHandler {
	boolean isActive();

	void hideLoading();

	void showConfirmDialog(String title, String message, String positive, String negative, ResultHandler<Boolean> callback);

	void showToast(String msg);

	void dismissDialog();

	void showError(String error);

	void setProgress(int msgId);
}
