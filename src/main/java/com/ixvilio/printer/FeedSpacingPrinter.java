package com.ixvilio.printer;

/**
 * This printer is for devices for point of sale which do not recognize the command of set line spacing.
 */
public class FeedSpacingPrinter extends BasePrinter {
	public FeedSpacingPrinter(PrinterTransport transport) {
		super(transport);
	}
	/** this printer does not support double height **/

	@Override public void doubleHeightOff() {
		transport.write(new byte[0]);
	}

	@Override
	public void doubleHeightOn() {
		transport.write(new byte[0]);
	}

	/** this printer does not support bold **/
	@Override
	public void boldOff() {
		transport.write(new byte[0]);
	}

	@Override
	public void boldOn() {
		transport.write(new byte[0]);
	}

	@Override
	public void endPrint() {
		feedDots((byte) -6);
		feedDots((byte) -106);
	}

	@Override
	public void startPrint() {
		reverseFeedDots((byte) -56);
		reverseFeedDots((byte) 75);
	}

	@Override
	public void resetLineSpacing() {
		defaultSpacing();
	}

	/**
	 * Feeds the paper by the given amount of dots.
	 * @param amount Amount of dots to feed.
	 */
	public void feedDots(byte amount) {
		byte[] command = {0x1b, 0x4A, amount}; // decimal {27, 74}
		transport.write(command);
	}

	/**
	 * Feeds the paper backwards by the given amount of dots.
	 * @param amount Amount of dots to feed.
	 */
	public void reverseFeedDots(byte amount) {
		byte[] command = {0x1b, 0x6A, amount}; // decimal {27, 106}
		transport.write(command);
	}

	/**
	 * Sends the default spacing command, which is empty for this printer.
	 */
	public byte[] defaultSpacing() {
		byte[] command = {};
		transport.write(command);
		return command;
	}

	@Override
	public void setLineSpacing(byte spacing) {
		// Not supported
	}
}
