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

	// The same requests under the names that some view models use.

	default void showConfirmation(String title, String message, String positive, String negative, ResultHandler<Boolean> callback) {
		showConfirmDialog(title, message, positive, negative, callback);
	}

	default void showDialog(String title, String message, String positive, String negative, ResultHandler<Boolean> callback) {
		showConfirmDialog(title, message, positive, negative, callback);
	}

	default void showMessage(String msg) {
		showToast(msg);
	}

	default void showMessage(int msgId) {
		setProgress(msgId);
	}
}
