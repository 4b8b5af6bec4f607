/*
 * BasePrinter variant that supports the line-spacing command. Its bold and double-height hooks
 * write empty byte arrays, and every double-height change also resets line spacing.
 */
package com.ixvilio.printer;

public class SpacingPrinter extends BasePrinter {

	public SpacingPrinter(PrinterTransport transport) {
		super(transport);
	}

	@Override
	public void doubleHeightOff() {
		transport.write(new byte[] {});
		// resetLineSpacing goes through defaultSpacing, which sends another empty command.
		resetLineSpacing();
	}

	@Override
	public void doubleHeightOn() {
		transport.write(new byte[] {});
		resetLineSpacing();
	}

	@Override
	public void boldOff() {
		transport.write(new byte[] {});
	}

	@Override
	public void boldOn() {
		transport.write(new byte[]{});
	}

	@Override
	public void resetLineSpacing() {
		defaultSpacing();
	}

	@Override
	public void setLineSpacing(byte spacing) { // = amount of dots to feed
		byte[] command = {0x1b, 0x33, spacing}; // Command to add [spacing] white space after line { 27, 51}
		transport.write(command);
	}

	public byte[] defaultSpacing() {
		// The same empty array that is written is also returned.
		byte[] command = new byte[]{};
		transport.write(command);
		return command;
	}

}
